/*
 * Lists SendOrderInfo.Express carriers in item_logistics_list rows. Each row shows the carrier's
 * name, with a tick when it is checked, and a default label. Tapping the name reports
 * setOnItemClick, and tapping the label of a carrier that is not the default reports
 * setSettingClick, both as the row's position.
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
import com.belvenia.mendian.bean.SendOrderInfo;

import java.util.List;

/** The carriers to ship with: tap to choose one, or make one the store's default. */
public class LogisticsListAdapter extends RecyclerView.Adapter<LogisticsListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<SendOrderInfo.Express> mList;
    private OnClick mOnClick;

    /**
     * Both callbacks receive only the adapter position, so the caller reads the Express entry from
     * its own list.
     */
    public interface OnClick {
        void setOnItemClick(int position);

        void setSettingClick(int position);
    }

    public LogisticsListAdapter(Context context, List<SendOrderInfo.Express> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_logistics_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SendOrderInfo.Express e = mList.get(position);
        // A checked carrier gets a "✔ " prefix, so "A" shows as "✔ A"; unchecked rows show the
        // bare name.
        holder.tv_name.setText((e.isCheck() ? "✔ " : "") + e.getShipping_name());
        // Only the string "1" counts as the default; null or any other value does not.
        boolean isDefault = "1".equals(e.getIs_default());
        holder.tv_default.setText(isDefault ? "默认" : "设为默认");
        // The tap is taken on the name text, not the whole row, and mOnClick has to be set before
        // any tap because it is called without a check.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnItemClick(position);
            }
        });
        // The default carrier gets a null listener, which also removes one left on a recycled row,
        // so only the 设为默认 label can be tapped.
        holder.tv_default.setOnClickListener(isDefault ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setSettingClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_default;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_default = itemView.findViewById(R.id.tv_default);
        }
    }
}
