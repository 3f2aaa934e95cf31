/*
 * Delivery-time rows built on TextRowAdapter: each row shows the time's value, is marked when the
 * item's checked field reads "checked", and passes taps on to an optional OnClickDeliveryTime
 * listener.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;

import com.belvenia.mendian.bean.ConfirmOrder;

import java.util.List;

/**
 * Delivery times of the checkout, the checked one marked.
 */
public class ConfirmOrderDeliveryAdapter extends TextRowAdapter<ConfirmOrder.Send_time_list> {
    /**
     * Stays null until a listener is set, and until then clicks are dropped.
     */
    private OnClickDeliveryTime mListener;

    public ConfirmOrderDeliveryAdapter(Context context, List<ConfirmOrder.Send_time_list> list) {
        super(context, list);
    }

    public void setOnClickDeliveryTime(OnClickDeliveryTime listener) {
        mListener = listener;
    }

    @Override
    String text(ConfirmOrder.Send_time_list item) {
        return item.getValue();
    }

    @Override
    boolean checked(ConfirmOrder.Send_time_list item, int position) {
        // The literal comes first, so a null checked value just leaves the row unmarked.
        return "checked".equals(item.getChecked());
    }

    @Override
    void clicked(int position) {
        // Only the position is passed on, and the listener looks up the Send_time_list item
        // itself.
        if (mListener != null) {
            mListener.setOnClickDeliveryTime(position);
        }
    }

    public interface OnClickDeliveryTime {
        void setOnClickDeliveryTime(int position);
    }
}
