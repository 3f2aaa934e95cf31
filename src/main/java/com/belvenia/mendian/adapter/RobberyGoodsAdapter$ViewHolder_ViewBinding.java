/*
 * Connects the four fields of RobberyGoodsAdapter.ViewHolder, which hold the name, count, image
 * and spec text, to their widgets in a row view, and clears them again in unbind.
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

public class RobberyGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls it, so a second unbind throws IllegalStateException.
   */
  private RobberyGoodsAdapter.ViewHolder target;

  @UiThread
  public RobberyGoodsAdapter$ViewHolder_ViewBinding(RobberyGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_good_num = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tv_good_num'", TextView.class);
    target.img_view_goods = Utils.findRequiredViewAsType(source, R.id.img_view_goods, "field 'img_view_goods'", ImageView.class);
    // A missing id or a widget of another class makes the lookup fail here, at bind time, rather
    // than later when the field is used.
    target.tv_goods_norm = Utils.findRequiredViewAsType(source, R.id.tv_goods_norm, "field 'tv_goods_norm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RobberyGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_good_name = null;
    target.tv_good_num = null;
    target.img_view_goods = null;
    target.tv_goods_norm = null;
  }
}
