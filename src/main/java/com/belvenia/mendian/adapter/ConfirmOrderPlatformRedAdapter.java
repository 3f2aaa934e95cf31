/*
 * Platform red-bag rows on TextRowAdapter: each row shows the bonus name, is marked when selected
 * equals "selected", and passes taps to an optional OnClickPlatformRed.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;

import com.belvenia.mendian.bean.ConfirmOrder;

import java.util.List;

/**
 * Platform red bags of the checkout, the selected one marked.
 */
public class ConfirmOrderPlatformRedAdapter extends TextRowAdapter<ConfirmOrder.Bonus_list> {
    private OnClickPlatformRed mListener;

    public ConfirmOrderPlatformRedAdapter(Context context, List<ConfirmOrder.Bonus_list> list) {
        super(context, list);
    }

    public void setOnClickPlatformRed(OnClickPlatformRed listener) {
        mListener = listener;
    }

    @Override
    String text(ConfirmOrder.Bonus_list item) {
        return item.getBonus_name();
    }

    @Override
    boolean checked(ConfirmOrder.Bonus_list item, int position) {
        // Compares against "selected", not the "checked" used by the pay-way and delivery rows,
        // and a null value leaves the row unmarked.
        return "selected".equals(item.getSelected());
    }

    @Override
    void clicked(int position) {
        // Only the position is reported; the listener has to map it back to the Bonus_list item.
        if (mListener != null) {
            mListener.setOnClickPlatformRed(position);
        }
    }

    public interface OnClickPlatformRed {
        void setOnClickPlatformRed(int position);
    }
}
