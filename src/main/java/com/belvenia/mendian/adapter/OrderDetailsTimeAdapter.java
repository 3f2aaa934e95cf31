/*
 * Feeds a ListView with the schedule entries of one order, each row showing a title and its time.
 * A time that is all digits is read as epoch seconds and shown to the second; any other time text
 * is shown as received. Rows are recycled through convertView, and the item id is simply the
 * position.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.OrderInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The time line of an order: a title and its time (epoch seconds are shown as a date). */
public class OrderDetailsTimeAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<OrderInfo.Order_schedules> mList;

    public OrderDetailsTimeAdapter(Context context, List<OrderInfo.Order_schedules> list) {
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
        // There is no stable id in the data, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only a first-time row is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_time, parent, false);
        }
        String time = mList.get(position).getTime();
        // Example: "86400" is one day of seconds, so it becomes 86,400,000 ms and is formatted in
        // the device's default time zone; empty or non-numeric text skips this step.
        if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(time) * 1000));
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(mList.get(position).getTitle_sub());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(time);
        // Both texts are set on every call, so a recycled row never keeps the previous entry's
        // content.
        return convertView;
    }
}
