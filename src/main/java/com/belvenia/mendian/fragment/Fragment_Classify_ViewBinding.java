/*
 * Connects a Fragment_Classify instance to its inflated layout through ButterKnife. The
 * constructor looks up each view by id, stores it in the fragment's fields, and sends clicks on
 * seven views to the fragment's single onViewClicked method. unbind reverses that work once: it
 * clears the fragment's fields and detaches the listeners it installed. The binder keeps its own
 * references to the clickable views so those listeners can still be removed after the fragment's
 * fields are nulled. The constructor must run on the UI thread once the layout exists, and unbind
 * may run only once per binder.
 */
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fragment_Classify_ViewBinding implements Unbinder {
  private Fragment_Classify target;

  /**
   * Private references to the seven clickable views. unbind uses these rather than the fragment's
   * fields, because it has already nulled those fields by the time it removes the listeners.
   */
  private View imgViewRightImgView;

  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View llFourView;

  private View llFiveView;

  private View llSixView;

  /**
   * Every lookup is required. If an id is absent from source, or the view has another type,
   * ButterKnife throws during construction with the quoted description in the message. The layout
   * and these fields must therefore change together.
   */
  @UiThread
  public Fragment_Classify_ViewBinding(final Fragment_Classify target, View source) {
    this.target = target;

    target.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", RelativeLayout.class);
    target.img_view_titleLeftImg = Utils.findRequiredViewAsType(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    View view;
    // Clickable views are found with findRequiredView and then cast in a separate step. The
    // untyped view is needed for the fragment field, for the listener and for the saved reference
    // below.
    view = Utils.findRequiredView(source, R.id.img_view_right_img, "field 'img_view_right_img' and method 'onViewClicked'");
    target.img_view_right_img = Utils.castView(view, R.id.img_view_right_img, "field 'img_view_right_img'", ImageView.class);
    imgViewRightImgView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once. The fragment tells the clicked views apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.recyclerView_left = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerView_left'", RecyclerView.class);
    target.recyclerView_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerView_goods'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_shop_car_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_num, "field 'tv_shop_car_num'", TextView.class);
    target.rl_shop_car = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'rl_shop_car'", RelativeLayout.class);
    // The six numbered groups repeat one pattern: a label, an icon typed as ImageButton, and a
    // LinearLayout row that is the only clickable part. For example, a tap on ll_4 reaches
    // onViewClicked with the ll_4 view as its argument.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.img_view_1 = Utils.findRequiredViewAsType(source, R.id.img_view_1, "field 'img_view_1'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll_1' and method 'onViewClicked'");
    target.ll_1 = Utils.castView(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.img_view_2 = Utils.findRequiredViewAsType(source, R.id.img_view_2, "field 'img_view_2'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll_2' and method 'onViewClicked'");
    target.ll_2 = Utils.castView(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.img_view_3 = Utils.findRequiredViewAsType(source, R.id.img_view_3, "field 'img_view_3'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll_3' and method 'onViewClicked'");
    target.ll_3 = Utils.castView(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.img_view_4 = Utils.findRequiredViewAsType(source, R.id.img_view_4, "field 'img_view_4'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll_4' and method 'onViewClicked'");
    target.ll_4 = Utils.castView(view, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.img_view_5 = Utils.findRequiredViewAsType(source, R.id.img_view_5, "field 'img_view_5'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_5, "field 'll_5' and method 'onViewClicked'");
    target.ll_5 = Utils.castView(view, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    llFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.img_view_6 = Utils.findRequiredViewAsType(source, R.id.img_view_6, "field 'img_view_6'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ll_6, "field 'll_6' and method 'onViewClicked'");
    target.ll_6 = Utils.castView(view, R.id.ll_6, "field 'll_6'", LinearLayout.class);
    llSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * this.target is cleared before anything else, so a second unbind call fails with
   * IllegalStateException instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment_Classify target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field stops the fragment from holding views of a layout that has been torn
    // down.
    target.rl_activity = null;
    target.img_view_titleLeftImg = null;
    target.img_view_right_img = null;
    target.tv_titleText = null;
    target.edit_search = null;
    target.recyclerView_left = null;
    target.recyclerView_goods = null;
    target.smartRefreshLayout = null;
    target.tv_shop_car_num = null;
    target.rl_shop_car = null;
    target.tv_1 = null;
    target.img_view_1 = null;
    target.ll_1 = null;
    target.tv_2 = null;
    target.img_view_2 = null;
    target.ll_2 = null;
    target.tv_3 = null;
    target.img_view_3 = null;
    target.ll_3 = null;
    target.tv_4 = null;
    target.img_view_4 = null;
    target.ll_4 = null;
    target.tv_5 = null;
    target.img_view_5 = null;
    target.ll_5 = null;
    target.tv_6 = null;
    target.img_view_6 = null;
    target.ll_6 = null;

    // Each listener captured the fragment through the final constructor parameter. Removing the
    // listener stops the view from keeping the fragment reachable, and the saved reference is then
    // dropped as well.
    imgViewRightImgView.setOnClickListener(null);
    imgViewRightImgView = null;
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
    llFiveView.setOnClickListener(null);
    llFiveView = null;
    llSixView.setOnClickListener(null);
    llSixView = null;
  }
}
