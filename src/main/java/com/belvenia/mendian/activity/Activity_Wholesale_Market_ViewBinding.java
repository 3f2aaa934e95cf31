/*
 * Connects Activity_Wholesale_Market's view fields to views looked up by id, and routes clicks on
 * the back image and the cart layout to onViewClicked through debouncing listeners. unbind clears
 * those fields and detaches the listeners, and it can run only once per binding.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Activity_Wholesale_Market_ViewBinding implements Unbinder {
  private Activity_Wholesale_Market target;

  private View viewTitleLeftImg;
  private View viewShopCar;

  @UiThread
  public Activity_Wholesale_Market_ViewBinding(Activity_Wholesale_Market target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Wholesale_Market_ViewBinding(final Activity_Wholesale_Market target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has a
    // different type.
    target.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    // The clickable view is kept here so unbind can remove its listener after the target's fields
    // are nulled.
    viewTitleLeftImg = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "field 'rl_shop_car' and method 'onViewClicked'");
    target.rl_shop_car = Utils.castView(view, R.id.rl_shop_car, "field 'rl_shop_car'", RelativeLayout.class);
    viewShopCar = view;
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
    Activity_Wholesale_Market target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_activity = null;
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.edit_search = null;
    target.recyclerView_left = null;
    target.recyclerView_goods = null;
    target.smartRefreshLayout = null;
    target.tv_shop_car_num = null;
    target.rl_shop_car = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewShopCar.setOnClickListener(null);
    viewShopCar = null;
  }
}
