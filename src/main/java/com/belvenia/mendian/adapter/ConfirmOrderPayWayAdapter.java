/*
 * Pay-way rows from the settlement info, built on TextRowAdapter: each row shows the pay way's
 * name, is marked when checked equals "checked", and reports taps to an optional OnClickPayWay.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;

import com.belvenia.mendian.bean.SettlementInfo;

import java.util.List;

/**
 * Pay ways of the checkout (pay_list), the checked one marked.
 */
public class ConfirmOrderPayWayAdapter extends TextRowAdapter<SettlementInfo.Pay_list> {
    private OnClickPayWay mListener;

    public ConfirmOrderPayWayAdapter(Context context, List<SettlementInfo.Pay_list> list) {
        super(context, list);
    }

    public void setOnClickPayWay(OnClickPayWay listener) {
        mListener = listener;
    }

    @Override
    String text(SettlementInfo.Pay_list item) {
        // The name is shown exactly as received.
        return item.getName();
    }

    @Override
    boolean checked(SettlementInfo.Pay_list item, int position) {
        // equals is called on the literal, so a null checked value just counts as unmarked.
        return "checked".equals(item.getChecked());
    }

    @Override
    void clicked(int position) {
        // Taps that come before a listener is set are ignored.
        if (mListener != null) {
            mListener.setOnClickPayWay(position);
        }
    }

    public interface OnClickPayWay {
        void setOnClickPayWay(int position);
    }
}
