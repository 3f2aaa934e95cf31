/*
 * Wires an Activity_SonHome to the views of its layout, and later detaches them. The constructor
 * finds each required view by id under a source root, casts it to the field's type and stores it
 * on the target. Four of those views also get a debouncing click listener that forwards to
 * target.onViewClicked. unbind may run once after construction: it nulls every bound field and
 * removes the four listeners through the view references kept in this object.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Activity_SonHome_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private Activity_SonHome target;

  /**
   * Kept only so unbind can remove the click listener from the right-image view. The next three
   * view fields do the same for the scan, message and back views.
   */
  private View view2131296622;

  private View view2131296624;

  private View view2131296610;

  private View view2131296588;

  @UiThread
  public Activity_SonHome_ViewBinding(Activity_SonHome target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_SonHome_ViewBinding(final Activity_SonHome target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root. The description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.img_view_right_img, "field 'img_view_right_img' and method 'onViewClicked'");
    target.img_view_right_img = Utils.castView(view, R.id.img_view_right_img, "field 'img_view_right_img'", ImageView.class);
    view2131296622 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a rapid double tap reaches onViewClicked once. All four listeners call the
    // same method, so the passed view is its only way to tell which view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use the combined find-and-cast helper, and no reference is kept
    // here, because unbind only needs to null the target field.
    target.mImageViewLogo = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mImageViewLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_view_scan, "field 'mImgViewScan' and method 'onViewClicked'");
    target.mImgViewScan = Utils.castView(view, R.id.img_view_scan, "field 'mImgViewScan'", ImageView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mTvMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_message, "field 'mImgViewMessage' and method 'onViewClicked'");
    target.mImgViewMessage = Utils.castView(view, R.id.img_view_message, "field 'mImgViewMessage'", ImageView.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlViewMessage = Utils.findRequiredViewAsType(source, R.id.rl_view_message, "field 'mRlViewMessage'", RelativeLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_shop_car_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_num, "field 'tv_shop_car_num'", TextView.class);
    target.rl_shop_car = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'rl_shop_car'", RelativeLayout.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_view_back, "field 'mImgViewBack' and method 'onViewClicked'");
    target.mImgViewBack = Utils.castView(view, R.id.img_view_back, "field 'mImgViewBack'", ImageView.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_SonHome target = this.target;
    // A repeat unbind fails fast here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of its layout.
    target.img_view_right_img = null;
    target.mImageViewLogo = null;
    target.mImgViewScan = null;
    target.mTvMessageCount = null;
    target.mImgViewMessage = null;
    target.mRlViewMessage = null;
    target.mRvList = null;
    target.mSmartRefreshLayout = null;
    target.tv_shop_car_num = null;
    target.rl_shop_car = null;
    target.mViewFlipper = null;
    target.mTvTitleText = null;
    target.mImgViewBack = null;

    // Listeners are removed through the references kept here because the target fields were just
    // nulled. Each listener captures the target, so clearing it also releases that reference.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;
  }
}
