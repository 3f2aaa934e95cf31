/*
 * Connects the coupon card holder's fields to views in an inflated coupon item. The constructor
 * looks each one up by resource id and stores it in the holder. unbind clears them all, along with
 * the held target, so the views can be released. unbind may run once per instance, and the target
 * field records whether it already has.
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

public class MyShopCouponListAdapter$ShopCouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private MyShopCouponListAdapter.ShopCouponViewHolder target;

  /**
   * Each findRequiredViewAsType call finds the id within source and casts the view to the given
   * class. It raises an error quoting the field description if the view is absent or of another
   * type, so the layout must contain all fourteen ids.
   */
  @UiThread
  public MyShopCouponListAdapter$ShopCouponViewHolder_ViewBinding(MyShopCouponListAdapter.ShopCouponViewHolder target,
      View source) {
    this.target = target;

    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'mTvFunction'", TextView.class);
    target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'mTvCouponName'", TextView.class);
    target.mTvCouponNumber = Utils.findRequiredViewAsType(source, R.id.tv_coupon_number, "field 'mTvCouponNumber'", TextView.class);
    target.mTvCouponPassword = Utils.findRequiredViewAsType(source, R.id.tv_coupon_password, "field 'mTvCouponPassword'", TextView.class);
    target.mLlCouponPassword = Utils.findRequiredViewAsType(source, R.id.ll_coupon_password, "field 'mLlCouponPassword'", LinearLayout.class);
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
    MyShopCouponListAdapter.ShopCouponViewHolder target = this.target;
    // Guards against a second unbind: the first call nulls target, so any later call fails here
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the views from staying reachable through a holder that
    // outlives its layout.
    target.mTvMoney = null;
    target.mTvFunction = null;
    target.mLlLeft = null;
    target.mTvShopName = null;
    target.mTvCouponName = null;
    target.mTvCouponNumber = null;
    target.mTvCouponPassword = null;
    target.mLlCouponPassword = null;
    target.mTvFaceValue = null;
    target.mTvUseRange = null;
    target.mTvCouponValidity = null;
    target.mTvCouponRemark = null;
    target.mImgViewStatus = null;
    target.mLlData = null;
  }
}
