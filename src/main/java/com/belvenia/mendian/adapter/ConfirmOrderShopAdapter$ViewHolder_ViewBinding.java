/*
 * Copies views from an inflated shop card into the fields of a ConfirmOrderShopAdapter.ViewHolder,
 * and clears them again on unbind. The constructor finds each of sixteen view ids in source with
 * Utils.findRequiredViewAsType, which throws when an id is missing or has the wrong type. A layout
 * that drops or retypes a view therefore fails when the card is bound, not later when the field is
 * used. unbind nulls the same sixteen fields and can succeed only once per binding.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.belvenia.mendian.view.NestedRecyclerView;

public class ConfirmOrderShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a second unbind call is detected.
   */
  private ConfirmOrderShopAdapter.ViewHolder target;

  /**
   * The text passed with each lookup names the field, so a failed lookup reports which holder
   * field had no matching view.
   */
  @UiThread
  public ConfirmOrderShopAdapter$ViewHolder_ViewBinding(ConfirmOrderShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field's declared type must match the view class in the layout; recyclerView_delivery
    // must be a NestedRecyclerView, not a plain RecyclerView.
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.recyclerView_goods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerView_goods'", RecyclerView.class);
    target.recyclerView_delivery = Utils.findRequiredViewAsType(source, R.id.recyclerView_delivery, "field 'recyclerView_delivery'", NestedRecyclerView.class);
    target.tv_delivery_hint = Utils.findRequiredViewAsType(source, R.id.tv_delivery_hint, "field 'tv_delivery_hint'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.tv_Modify = Utils.findRequiredViewAsType(source, R.id.tv_Modify, "field 'tv_Modify'", TextView.class);
    target.ll_point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", LinearLayout.class);
    target.edit_remake = Utils.findRequiredViewAsType(source, R.id.edit_remake, "field 'edit_remake'", EditText.class);
    target.tv_red_bag = Utils.findRequiredViewAsType(source, R.id.tv_red_bag, "field 'tv_red_bag'", TextView.class);
    target.rl_shop_red_bag = Utils.findRequiredViewAsType(source, R.id.rl_shop_red_bag, "field 'rl_shop_red_bag'", RelativeLayout.class);
    target.rl_delivery = Utils.findRequiredViewAsType(source, R.id.rl_delivery, "field 'rl_delivery'", RelativeLayout.class);
    target.recyclerView_red_bag = Utils.findRequiredViewAsType(source, R.id.recyclerView_red_bag, "field 'recyclerView_red_bag'", RecyclerView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.rl_shop_coupon = Utils.findRequiredViewAsType(source, R.id.rl_shop_coupon, "field 'rl_shop_coupon'", RelativeLayout.class);
    target.recyclerView_coupon = Utils.findRequiredViewAsType(source, R.id.recyclerView_coupon, "field 'recyclerView_coupon'", RecyclerView.class);
    target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tv_coupon_name'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is set to null before the fields
   * are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderShopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees null and stops at the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a view added to one list must be
    // added to the other too.
    target.tv_shop_name = null;
    target.recyclerView_goods = null;
    target.recyclerView_delivery = null;
    target.tv_delivery_hint = null;
    target.tv_point = null;
    target.tv_Modify = null;
    target.ll_point = null;
    target.edit_remake = null;
    target.tv_red_bag = null;
    target.rl_shop_red_bag = null;
    target.rl_delivery = null;
    target.recyclerView_red_bag = null;
    target.tv_all_money = null;
    target.rl_shop_coupon = null;
    target.recyclerView_coupon = null;
    target.tv_coupon_name = null;
  }
}
