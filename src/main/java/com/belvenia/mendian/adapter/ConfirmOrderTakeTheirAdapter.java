/*
 * Pickup-point rows on TextRowAdapter: the name and address of each point are stacked in one text,
 * no row is ever marked, and a tap hands both the position and the item to an optional
 * BaseInterfaceOnItemClick.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;

import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.ConfirmOrder;

import java.util.List;

/**
 * Pickup points of a shop (Pop_Confirm_Take_Their): name and address; a tap picks one.
 */
public class ConfirmOrderTakeTheirAdapter extends TextRowAdapter<ConfirmOrder.Pickup_list> {
    private BaseInterfaceOnItemClick mListener;

    public ConfirmOrderTakeTheirAdapter(Context context, List<ConfirmOrder.Pickup_list> list) {
        super(context, list);
    }

    public void setOnItemClick(BaseInterfaceOnItemClick listener) {
        mListener = listener;
    }

    @Override
    String text(ConfirmOrder.Pickup_list item) {
        // The newline puts the address on a second line under the name.
        return item.getPickup_name() + "\n" + item.getPickup_address();
    }

    @Override
    boolean checked(ConfirmOrder.Pickup_list item, int position) {
        // Always false, whatever the item or position.
        return false;
    }

    @Override
    void clicked(int position) {
        if (mListener != null) {
            // Unlike the other checkout adapters, this one passes the Pickup_list item itself,
            // read from the inherited mList at that position.
            mListener.OnRecyclerviewItemClickListener(position, mList.get(position));
        }
    }
}
