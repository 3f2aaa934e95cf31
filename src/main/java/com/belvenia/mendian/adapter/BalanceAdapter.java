/*
 * Shows AccountBalance.Balance_list entries in item_balance rows, one per change: its description,
 * time and money, each copied as text with no formatting. There is no click handling.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.AccountBalance;

import java.util.List;

/** Rows of the balance screen's transaction list: description, time and signed amount. */
public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The list is the caller's own, so the adapter only sees changes made to it after the caller
     * also notifies the adapter.
     */
    private List<AccountBalance.Balance_list> mList;

    public BalanceAdapter(Context context, List<AccountBalance.Balance_list> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_balance, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountBalance.Balance_list item = mList.get(position);
        holder.tv_desc.setText(item.getChange_desc());
        holder.tv_time.setText(item.getChange_time());
        // The money string is shown exactly as given, so any sign or decimals come from the data.
        holder.tv_money.setText(item.getUser_money());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_desc, tv_time, tv_money;

        ViewHolder(View itemView) {
            super(itemView);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }
}
