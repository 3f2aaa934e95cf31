/*
 * Connects the purchase-record row holder's six fields to views in its inflated layout. The
 * constructor finds each view by id and casts it. unbind nulls the views and the held target, and
 * refuses a second call.
 */
package com.belvenia.mendian.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class MyShopCouponRecordListAdapter$ShopCouponRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings were cleared.
   */
  private MyShopCouponRecordListAdapter.ShopCouponRecordViewHolder target;

  @UiThread
  public MyShopCouponRecordListAdapter$ShopCouponRecordViewHolder_ViewBinding(
      MyShopCouponRecordListAdapter.ShopCouponRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error quoting the field description if the id is absent from
    // source or the view has another type.
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvUseType = Utils.findRequiredViewAsType(source, R.id.tv_use_type, "field 'mTvUseType'", TextView.class);
    target.mTvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'mTvOrderSn'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopCouponRecordListAdapter.ShopCouponRecordViewHolder target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSn = null;
    target.mTvUseType = null;
    target.mTvOrderSn = null;
    target.mTvAmount = null;
    target.mTvTime = null;
    target.mLlData = null;
  }
}
