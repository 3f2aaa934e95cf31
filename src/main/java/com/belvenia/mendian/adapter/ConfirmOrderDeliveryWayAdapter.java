/*
 * Shows shipping options as tappable text chips in a RecyclerView. Each chip is styled red or grey
 * from its item's selected flag. Taps go out through the OnClick callback with the bound position.
 * The adapter itself never changes the selection, so any change shows only after the list is
 * updated and the adapter is notified.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ConfirmOrder;

import java.util.List;

public class ConfirmOrderDeliveryWayAdapter extends RecyclerView.Adapter<ConfirmOrderDeliveryWayAdapter.ViewHolder> {

    private Context mContext;
    private List<ConfirmOrder.Shipping_list> mList;

    /**
     * Must be set before any chip is tapped; the click handler calls it without a null check.
     */
    private OnClick mOnClick;

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    public ConfirmOrderDeliveryWayAdapter(Context context, List<ConfirmOrder.Shipping_list> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_delivery_way, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The name is trimmed before display, so getName must not return null here.
        holder.flow_text.setText(mList.get(position).getName().trim());

        // Only the exact string "selected" marks a chip as chosen; a null, empty or any other
        // value draws the grey style. Both branches set background and text color, so a recycled
        // chip never keeps the other state's look.
        if (TextUtils.isEmpty(mList.get(position).getSelected()) || !mList.get(position).getSelected().equals("selected")) {
            holder.flow_text.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_ic_bg_grey_edge));
            holder.flow_text.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_six));
        } else {
            holder.flow_text.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            holder.flow_text.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_ic_bg_red_side));
        }

        holder.flow_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                mOnClick.setTextOnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flow_text)
        TextView flow_text;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClick {
        void setTextOnClick(int position);
    }
}
