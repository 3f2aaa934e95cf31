/*
 * Connects the six view fields of RecommendGoodsListAdapter.ViewHolder to widgets inside a row
 * view, and disconnects them again. The constructor looks up each widget by id in the source view
 * and writes it into the holder's package-visible field. unbind clears the same fields and drops
 * the holder, and it can succeed only once.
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

public class RecommendGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private RecommendGoodsListAdapter.ViewHolder target;

  @UiThread
  public RecommendGoodsListAdapter$ViewHolder_ViewBinding(RecommendGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given widget class, and the
    // quoted field name goes into the failure message.
    target.mImgViewGoods = Utils.findRequiredViewAsType(source, R.id.img_view_goods, "field 'mImgViewGoods'", ImageView.class);
    target.mImgViewHot = Utils.findRequiredViewAsType(source, R.id.img_view_hot, "field 'mImgViewHot'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'mTvStoreType'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendGoodsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgViewGoods = null;
    target.mImgViewHot = null;
    target.mTvGoodsName = null;
    target.mTvStoreType = null;
    target.mTvStoreName = null;
    target.mTvGoodsPrice = null;
  }
}
