/*
 * Shows the steps of a shipment trace from Logistics.ListBean entries, putting each step's message
 * and time into an item_logistics_information row. Rows are shown in the list's own order, and
 * there is no click handling.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.Logistics;

import java.util.List;

/** The steps of a shipment's trace. */
public class Logistics_InformationAdapter extends RecyclerView.Adapter<Logistics_InformationAdapter.ViewHolder> {
    /**
     * The list is kept as given; its order is the order the steps are shown in.
     */
    private final Context mContext;
    private final List<Logistics.ListBean> mList;

    public Logistics_InformationAdapter(Context context, List<Logistics.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_logistics_information, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The message and time are copied as text, with no date parsing or reformatting.
        holder.tv_msg.setText(mList.get(position).getMsg());
        holder.tv_time.setText(mList.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mList.size();
    }

    /**
     * Caches the two TextViews so that binding a recycled row does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg, tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = itemView.findViewById(R.id.tv_msg);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
