/*
 * Binds each sender address to an item_send_address row with name, phone and full address, and
 * passes a tap back by row position to the listener given to setOnItemClick. The list is kept by
 * reference and not copied, so later changes to it show once the adapter is notified.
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
import com.belvenia.mendian.bean.SendAddress;

import java.util.List;

/** The store's sender addresses; tapping one picks it. */
public class SendAddressListAdapter extends RecyclerView.Adapter<SendAddressListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<SendAddress.AddressList> mList;
    /**
     * Null until setOnItemClick is called, and the row click calls it directly, so the listener
     * has to be set before rows can be tapped.
     */
    private OnItemClick mOnItemClick;

    public interface OnItemClick {
        void setOnItemClick(int position);
    }

    public SendAddressListAdapter(Context context, List<SendAddress.AddressList> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_send_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SendAddress.AddressList a = mList.get(position);
        // The default suffix is added only when is_default is exactly the string "1": consignee X
        // with "1" shows X（默认）, while "0" or null shows just X.
        holder.tv_name.setText(a.getConsignee() + ("1".equals(a.getIs_default()) ? "（默认）" : ""));
        holder.tv_phone.setText(a.getTel());
        // Region and detail are joined with no separator, and a null part prints as the text
        // "null".
        holder.tv_address.setText(a.getRegion_name() + a.getAddress_detail());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is the index captured at bind time and is passed on as it stands.
                mOnItemClick.setOnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_phone, tv_address;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_address = itemView.findViewById(R.id.tv_address);
        }
    }
}
