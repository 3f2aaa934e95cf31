/*
 * Binds the six view fields of a goods-list row holder to views found by id in the row layout, and
 * clears them again on unbind. The constructor finds each view under source and casts it to the
 * field's type. unbind nulls the same fields and may run only once per binding.
 */
package com.belvenia.mendian.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class PolyvGoodsListAdapter$MyGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which is how a second unbind is detected.
   */
  private PolyvGoodsListAdapter.MyGoodsViewHolder target;

  @UiThread
  public PolyvGoodsListAdapter$MyGoodsViewHolder_ViewBinding(PolyvGoodsListAdapter.MyGoodsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is not found under source or the
    // view has a different type, so every id below must exist in the row layout.
    target.mImageviewGoods = Utils.findRequiredViewAsType(source, R.id.imageview_goods, "field 'mImageviewGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvAddShopcar = Utils.findRequiredViewAsType(source, R.id.tv_add_shopcar, "field 'mTvAddShopcar'", TextView.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
    target.mCardviewGoodData = Utils.findRequiredViewAsType(source, R.id.cardview_good_data, "field 'mCardviewGoodData'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolyvGoodsListAdapter.MyGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageviewGoods = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvAddShopcar = null;
    target.mTvBuy = null;
    target.mCardviewGoodData = null;
  }
}
