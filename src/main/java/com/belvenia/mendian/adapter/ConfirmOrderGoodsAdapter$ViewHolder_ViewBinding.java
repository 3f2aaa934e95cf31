/*
 * Binds the seven views of a confirm-order goods row holder by id and clears them on unbind. Each
 * lookup is required, so the row layout must contain every id with the matching widget type, or
 * building the row fails with an exception.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class ConfirmOrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderGoodsAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderGoodsAdapter$ViewHolder_ViewBinding(ConfirmOrderGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img_view_goods = Utils.findRequiredViewAsType(source, R.id.img_view_goods, "field 'img_view_goods'", ImageView.class);
    target.img_view_no = Utils.findRequiredViewAsType(source, R.id.img_view_no, "field 'img_view_no'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_attribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tv_attribute'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderGoodsAdapter.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view_goods = null;
    target.img_view_no = null;
    target.tv_goods_name = null;
    target.tv_attribute = null;
    target.tv_money = null;
    target.tv_num = null;
    target.ll_goods = null;
  }
}
