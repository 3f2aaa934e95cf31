/*
 * A shop's red-bag rows on TextRowAdapter: each row shows the bonus name, is marked when selected
 * equals "selected", and passes taps to an optional OnClickShopRed.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;

import com.belvenia.mendian.bean.ConfirmOrder;

import java.util.List;

/**
 * A shop's red bags in the checkout, the selected one marked.
 */
public class ConfirmOrderShopRedAdapter extends TextRowAdapter<ConfirmOrder.ShopBonusList> {
    private OnClickShopRed mListener;

    public ConfirmOrderShopRedAdapter(Context context, List<ConfirmOrder.ShopBonusList> list) {
        super(context, list);
    }

    public void setOnClickShopRed(OnClickShopRed listener) {
        mListener = listener;
    }

    @Override
    String text(ConfirmOrder.ShopBonusList item) {
        // The bonus name is the only thing shown; no amount is added to it.
        return item.getBonus_name();
    }

    @Override
    boolean checked(ConfirmOrder.ShopBonusList item, int position) {
        // Only the exact string "selected" marks a row, and null or any other value does not.
        return "selected".equals(item.getSelected());
    }

    @Override
    void clicked(int position) {
        // When no listener is set, the tap does nothing.
        if (mListener != null) {
            mListener.setOnClickShopRed(position);
        }
    }

    public interface OnClickShopRed {
        void setOnClickShopRed(int position);
    }
}
