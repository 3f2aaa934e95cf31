/*
 * Attaches Activity_WholesaleOrderDetails to its layout. The constructor looks up each required
 * view by id under the source view, casts it and stores it in the activity's package-visible
 * fields. It also gives the back image a debounced click listener that forwards to onViewClicked.
 * unbind reverses this by nulling the fields and removing the listener, and it may succeed only
 * once per binding.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.belvenia.mendian.view.NoScrollListView;

public class Activity_WholesaleOrderDetails_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where null marks that the bindings have already been released.
   */
  private Activity_WholesaleOrderDetails target;

  /**
   * Kept separately so unbind can still detach the click listener after the activity's field is
   * nulled.
   */
  private View titleLeftImgView;

  @UiThread
  public Activity_WholesaleOrderDetails_ViewBinding(Activity_WholesaleOrderDetails target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_WholesaleOrderDetails_ViewBinding(final Activity_WholesaleOrderDetails target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the message names the field and the click
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
    target.tv_order_sign = Utils.findRequiredViewAsType(source, R.id.tv_order_sign, "field 'tv_order_sign'", TextView.class);
    target.tv_freight_money = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tv_freight_money'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_goods_money = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tv_goods_money'", TextView.class);
    target.nlv_time = Utils.findRequiredViewAsType(source, R.id.nlv_time, "field 'nlv_time'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_WholesaleOrderDetails target = this.target;
    // A second unbind throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.tv_status = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.recycler_goods = null;
    target.tv_order_sign = null;
    target.tv_freight_money = null;
    target.tv_order_money = null;
    target.tv_goods_money = null;
    target.nlv_time = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
