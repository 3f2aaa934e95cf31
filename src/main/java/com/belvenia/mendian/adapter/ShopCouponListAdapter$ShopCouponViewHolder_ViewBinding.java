/*
 * Fills a coupon list row's view holder from its inflated item view, and later clears those
 * references. The constructor looks up each of the thirteen views by resource id in source and
 * stores it in the matching holder field. unbind reverses this by nulling every field.
 * ButterKnife.bind in the holder's constructor reaches this class, so it runs once per created
 * holder.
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

public class ShopCouponListAdapter$ShopCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which marks the bindings as cleared.
   */
  private ShopCouponListAdapter.ShopCouponViewHolder target;

  @UiThread
  public ShopCouponListAdapter$ShopCouponViewHolder_ViewBinding(
      ShopCouponListAdapter.ShopCouponViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent from source or the view has another type, so the layout must contain every id
    // below.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'mTvFunction'", TextView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponNumber = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'mTvCouponNumber'", TextView.class);
    target.mTvCouponPassword = Utils.findRequiredViewAsType(source, R.id.tv_coupon_password, "field 'mTvCouponPassword'", TextView.class);
    target.mTvFaceValue = Utils.findRequiredViewAsType(source, R.id.tv_face_value, "field 'mTvFaceValue'", TextView.class);
    target.mTvUseRange = Utils.findRequiredViewAsType(source, R.id.tv_use_range, "field 'mTvUseRange'", TextView.class);
    target.mTvCouponValidity = Utils.findRequiredViewAsType(source, R.id.tv_coupon_validity, "field 'mTvCouponValidity'", TextView.class);
    target.mTvCouponRemark = Utils.findRequiredViewAsType(source, R.id.tv_coupon_remark, "field 'mTvCouponRemark'", TextView.class);
    target.mImgViewStatus = Utils.findRequiredViewAsType(source, R.id.img_view_status, "field 'mImgViewStatus'", ImageView.class);
    target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponListAdapter.ShopCouponViewHolder target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder.
    this.target = null;

    target.mTvMoney = null;
    target.mTvFunction = null;
    target.mLlLeft = null;
    target.mTvShopName = null;
    target.mTvCouponName = null;
    target.mTvCouponNumber = null;
    target.mTvCouponPassword = null;
    target.mTvFaceValue = null;
    target.mTvUseRange = null;
    target.mTvCouponValidity = null;
    target.mTvCouponRemark = null;
    target.mImgViewStatus = null;
    target.mLlData = null;
  }
}
