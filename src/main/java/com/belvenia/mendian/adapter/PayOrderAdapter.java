/*
 * Feeds a ListView with the pay ways of an order, one name and check-mark text per row. The row is
 * marked when the item's checked field is the string "checked". Rows are recycled through
 * convertView, and the adapter has no click handling of its own.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.PayDetails;

import java.util.List;

/**
 * Pay ways of an unpaid order (a list view), the checked one marked.
 */
public class PayOrderAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<PayDetails.Pay_list> mList;

    public PayOrderAdapter(Context context, List<PayDetails.Pay_list> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the ListView offers one, otherwise inflates item_text_row.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.item_text_row, parent, false);
        PayDetails.Pay_list item = mList.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_check)).setText("checked".equals(item.getChecked()) ? "✔" : "");
        return view;
    }
}
