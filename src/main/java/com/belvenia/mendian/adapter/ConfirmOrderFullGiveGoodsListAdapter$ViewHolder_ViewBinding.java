/*
 * Binds a free-gift row holder's checkbox, name, count, image and row container by id, and clears
 * them on unbind. Every lookup is required, so a layout missing any of these ids fails when the
 * row is built.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class ConfirmOrderFullGiveGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderFullGiveGoodsListAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderFullGiveGoodsListAdapter$ViewHolder_ViewBinding(
      ConfirmOrderFullGiveGoodsListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    target.mTvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'mTvSkuName'", TextView.class);
    target.mTvSkuNum = Utils.findRequiredViewAsType(source, R.id.tv_sku_num, "field 'mTvSkuNum'", TextView.class);
    target.mImgSkuImage = Utils.findRequiredViewAsType(source, R.id.img_sku_image, "field 'mImgSkuImage'", ImageView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderFullGiveGoodsListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.mTvSkuName = null;
    target.mTvSkuNum = null;
    target.mImgSkuImage = null;
    target.mRlItem = null;
  }
}
