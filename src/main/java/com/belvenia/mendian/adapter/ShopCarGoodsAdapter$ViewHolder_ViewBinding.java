/*
 * Wires the twelve child views of one goods row in the cart into a ShopCarGoodsAdapter.ViewHolder,
 * and nulls them again in unbind(). These include the selection checkbox, image, name, spec text,
 * price, delete, add and minus buttons, quantity, tab label, minimum-order note and the row
 * container. The constructor must run first, and unbind() may run only once.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class ShopCarGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled, and unbind() sets it to null, which is how a repeated unbind()
   * is detected.
   */
  private ShopCarGoodsAdapter.ViewHolder target;

  @UiThread
  public ShopCarGoodsAdapter$ViewHolder_ViewBinding(ShopCarGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view has another class,
    // so the row layout must define all twelve ids.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.img_view_goods = Utils.findRequiredViewAsType(source, R.id.img_view_goods, "field 'img_view_goods'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_attribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tv_attribute'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.img_view_minus = Utils.findRequiredViewAsType(source, R.id.img_view_minus, "field 'img_view_minus'", ImageView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
    target.tv_goods_moq = Utils.findRequiredViewAsType(source, R.id.tv_goods_moq, "field 'tv_goods_moq'", TextView.class);
    target.img_view_add = Utils.findRequiredViewAsType(source, R.id.img_view_add, "field 'img_view_add'", ImageView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarGoodsAdapter.ViewHolder target = this.target;
    // Fails on a second call instead of silently nulling the fields of a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.img_view_goods = null;
    target.tv_goods_name = null;
    target.tv_attribute = null;
    target.tv_money = null;
    target.img_del = null;
    target.img_view_minus = null;
    target.tv_goods_num = null;
    target.tv_tab = null;
    target.tv_goods_moq = null;
    target.img_view_add = null;
    target.ll_goods = null;
  }
}
