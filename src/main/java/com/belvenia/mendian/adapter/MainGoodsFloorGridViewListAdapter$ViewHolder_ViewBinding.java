/*
 * Links the four view fields of a MainGoodsFloorGridViewListAdapter.ViewHolder to the icon, name,
 * price and sales views of a grid cell, and clears them again in unbind.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class MainGoodsFloorGridViewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind.
   */
  private MainGoodsFloorGridViewListAdapter.ViewHolder target;

  @UiThread
  public MainGoodsFloorGridViewListAdapter$ViewHolder_ViewBinding(
      MainGoodsFloorGridViewListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find its id with a matching type in the inflated cell, or construction
    // fails with a message naming the field.
    target.mImgViewGoodsIcon = Utils.findRequiredViewAsType(source, R.id.img_view_goods_icon, "field 'mImgViewGoodsIcon'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'mTvSaleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGoodsFloorGridViewListAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewGoodsIcon = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvSaleNum = null;
  }
}
