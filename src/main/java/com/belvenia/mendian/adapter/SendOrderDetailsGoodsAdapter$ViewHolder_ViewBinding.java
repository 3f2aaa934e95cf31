/*
 * Wires the five child views of one order-details goods row into the matching fields of a
 * SendOrderDetailsGoodsAdapter.ViewHolder, and later clears them. The constructor looks up each
 * view by id in the row's root view. unbind() releases the holder, must come after the
 * constructor, and may run only once.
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

public class SendOrderDetailsGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SendOrderDetailsGoodsAdapter.ViewHolder target;

  @UiThread
  public SendOrderDetailsGoodsAdapter$ViewHolder_ViewBinding(SendOrderDetailsGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and it names the quoted field in that error.
    target.img_view_goods = Utils.findRequiredViewAsType(source, R.id.img_view_goods, "field 'img_view_goods'", ImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_goods_norm = Utils.findRequiredViewAsType(source, R.id.tv_goods_norm, "field 'tv_goods_norm'", TextView.class);
    target.tv_good_num = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tv_good_num'", TextView.class);
    target.tv_good_price = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tv_good_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderDetailsGoodsAdapter.ViewHolder target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view_goods = null;
    target.tv_good_name = null;
    target.tv_goods_norm = null;
    target.tv_good_num = null;
    target.tv_good_price = null;
  }
}
