/*
 * Binds the shopping-cart screen's views into Activity_Shop_Car. The constructor looks up thirteen
 * fields by id and casts each to its view type. Six of them send their clicks to the single
 * onViewClicked method: the back arrow, the right title text, the select-all checkbox, settlement,
 * clear-failure and to-buy. onViewClicked has to tell these views apart by view id. Each clickable
 * view is also kept in its own field so unbind can detach its listener, and unbind nulls every
 * field and may run only once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_Shop_Car_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Activity_Shop_Car target;

  /**
   * Each of the six fields from here down holds one clickable view, so unbind can clear that
   * view's listener.
   */
  private View view2131296631;

  private View view2131297256;

  private View view2131296386;

  private View view2131297269;

  private View view2131297114;

  private View view2131297300;

  @UiThread
  public Activity_Shop_Car_ViewBinding(Activity_Shop_Car target) {
    // The window's decor view is used as the search root, so the activity's layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Shop_Car_ViewBinding(final Activity_Shop_Car target, View source) {
    this.target = target;

    View view;
    // A required view that is missing throws, and this text names the field and the handler method
    // in the message.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296631 = view;
    // Every clickable view gets its own debouncing listener, which drops rapid repeat taps before
    // they call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rightText, "field 'tv_rightText' and method 'onViewClicked'");
    target.tv_rightText = Utils.castView(view, R.id.tv_rightText, "field 'tv_rightText'", TextView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_shop_car = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop_car, "field 'recyclerView_shop_car'", RecyclerView.class);
    // The checkbox also routes its clicks to onViewClicked. A CheckBox toggles its checked state
    // before the click listener runs, so the handler sees the new state.
    view = Utils.findRequiredView(source, R.id.cbox_all, "field 'cbox_all' and method 'onViewClicked'");
    target.cbox_all = Utils.castView(view, R.id.cbox_all, "field 'cbox_all'", CheckBox.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_allMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tv_allMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tv_settlement' and method 'onViewClicked'");
    target.tv_settlement = Utils.castView(view, R.id.tv_settlement, "field 'tv_settlement'", TextView.class);
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView_failure = Utils.findRequiredViewAsType(source, R.id.recyclerView_failure, "field 'recyclerView_failure'", RecyclerView.class);
    target.ll_failure = Utils.findRequiredViewAsType(source, R.id.ll_failure, "field 'll_failure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_failure, "field 'tv_clear_failure' and method 'onViewClicked'");
    target.tv_clear_failure = Utils.castView(view, R.id.tv_clear_failure, "field 'tv_clear_failure'", TextView.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_buy, "field 'tv_to_buy' and method 'onViewClicked'");
    target.tv_to_buy = Utils.castView(view, R.id.tv_to_buy, "field 'tv_to_buy'", TextView.class);
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two containers are bound for the activity's use only and have no listener.
    target.ll_shop_car_empty = Utils.findRequiredViewAsType(source, R.id.ll_shop_car_empty, "field 'll_shop_car_empty'", LinearLayout.class);
    target.rl_shop_car = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'rl_shop_car'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Shop_Car target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.tv_rightText = null;
    target.recyclerView_shop_car = null;
    target.cbox_all = null;
    target.tv_allMoney = null;
    target.tv_settlement = null;
    target.recyclerView_failure = null;
    target.ll_failure = null;
    target.tv_clear_failure = null;
    target.tv_to_buy = null;
    target.ll_shop_car_empty = null;
    target.rl_shop_car = null;

    // Each of the six clickable views has its listener removed and its reference dropped, in the
    // same order they were bound.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131297269.setOnClickListener(null);
    view2131297269 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}
