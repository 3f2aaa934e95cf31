/*
 * Connects the eight fields of SendOrderAdapter.ViewHolder to the widgets of one order card: order
 * number, details text, status, three action buttons, the card layout and the nested goods list.
 * The constructor looks up each one by id with a required type, and unbind nulls all of them once.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class SendOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind clears it, so a second unbind throws.
   */
  private SendOrderAdapter.ViewHolder target;

  @UiThread
  public SendOrderAdapter$ViewHolder_ViewBinding(SendOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_order_sign = Utils.findRequiredViewAsType(source, R.id.tv_order_sign, "field 'tv_order_sign'", TextView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.btn_one = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btn_one'", Button.class);
    target.btn_two = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btn_two'", Button.class);
    target.btn_three = Utils.findRequiredViewAsType(source, R.id.btn_three, "field 'btn_three'", Button.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    // The nested list is found as a RecyclerView. SendOrderAdapter gives it a layout manager and
    // an adapter on every bind.
    target.recycler_goods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recycler_goods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    target.tv_order_sign = null;
    target.tv_details = null;
    target.tv_status = null;
    target.btn_one = null;
    target.btn_two = null;
    target.btn_three = null;
    target.ll_item = null;
    target.recycler_goods = null;
  }
}
