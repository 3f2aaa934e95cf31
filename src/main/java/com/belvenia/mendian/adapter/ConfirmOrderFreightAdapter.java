/*
 * Freight-coupon rows on TextRowAdapter: each row's text is built from the coupon amount and end
 * time, isSelected decides the mark, and taps go to an optional OnClickFreight listener.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;

import com.belvenia.mendian.bean.ConfirmOrder;

import java.util.List;

/**
 * Freight coupons of the checkout, the selected one marked.
 */
public class ConfirmOrderFreightAdapter extends TextRowAdapter<ConfirmOrder.Freight_coupon_list> {
    private OnClickFreight mListener;

    public ConfirmOrderFreightAdapter(Context context, List<ConfirmOrder.Freight_coupon_list> list) {
        super(context, list);
    }

    public void setOnClickFreight(OnClickFreight listener) {
        mListener = listener;
    }

    @Override
    String text(ConfirmOrder.Freight_coupon_list item) {
        // With an amount of 5 and an end text E, the row reads "运费券 5元  有效期至E"; both values are
        // added as strings, so nothing is parsed or rounded.
        return "运费券 " + item.getCoupon_amount() + "元  有效期至" + item.getEnd_time_format();
    }

    @Override
    boolean checked(ConfirmOrder.Freight_coupon_list item, int position) {
        // The mark comes from the item's boolean, unlike the string flags that the other checkout
        // adapters compare.
        return item.isSelected();
    }

    @Override
    void clicked(int position) {
        // A null listener drops the tap, and only the position is passed on.
        if (mListener != null) {
            mListener.setOnClickFreight(position);
        }
    }

    public interface OnClickFreight {
        void setOnClickFreight(int position);
    }
}
