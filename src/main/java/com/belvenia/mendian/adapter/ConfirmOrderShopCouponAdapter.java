/*
 * Rows for a shop's store cards on TextRowAdapter: each row shows the type name and remaining
 * balance, is marked when selected equals "selected", and passes taps to an optional
 * OnClickShopCoupon.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;

import com.belvenia.mendian.bean.ConfirmOrder;

import java.util.List;

/**
 * A shop's store cards (coupons) in the checkout, the selected one marked.
 */
public class ConfirmOrderShopCouponAdapter extends TextRowAdapter<ConfirmOrder.ShopCouponList> {
    private OnClickShopCoupon mListener;

    public ConfirmOrderShopCouponAdapter(Context context, List<ConfirmOrder.ShopCouponList> list) {
        super(context, list);
    }

    /**
     * This setter takes an OnClickShopCoupon, and that listener is the one clicked calls.
     */
    public void setOnClickShopRed(OnClickShopCoupon listener) {
        mListener = listener;
    }

    @Override
    String text(ConfirmOrder.ShopCouponList item) {
        // A type name A with a surplus of 30 shows as "A  余额30"; the amount is joined as text, not
        // formatted.
        return item.getTypeName() + "  余额" + item.getSurplusAmount();
    }

    @Override
    boolean checked(ConfirmOrder.ShopCouponList item, int position) {
        // A null selected value leaves the row unmarked, because equals is called on the literal.
        return "selected".equals(item.getSelected());
    }

    @Override
    void clicked(int position) {
        if (mListener != null) {
            mListener.setOnClickShopCoupon(position);
        }
    }

    public interface OnClickShopCoupon {
        void setOnClickShopCoupon(int position);
    }
}
