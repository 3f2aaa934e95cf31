/*
 * Lists recharge payment ways, showing a checked or unchecked icon by comparing each row's
 * position with selectPosition. A tap only reports the position through OnClickPayWay; the
 * selection changes only when the owner calls setSelectPosition and refreshes the list.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.Recharge;

import java.util.List;

/** Payment ways of the recharge screen; the selected row shows a check, a tap reports its position. */
public class RechargeWayAdapter extends RecyclerView.Adapter<RechargeWayAdapter.ViewHolder> {
    private Context mContext;
    private List<Recharge.Payment_list> mList;
    /**
     * -1 matches no row, so every row shows unchecked until a position is set.
     */
    private int selectPosition = -1;
    private OnClickPayWay mOnClickPayWay;

    public RechargeWayAdapter(Context context, List<Recharge.Payment_list> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Only stores the value; the icons change on the next bind, so the caller must notify the
     * adapter.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    public void setOnClickPayWay(OnClickPayWay onClickPayWay) {
        mOnClickPayWay = onClickPayWay;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_way, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_pay_name.setText(mList.get(position).getPay_name());
        // Exactly one row can match, and any position outside the list leaves every row unchecked.
        holder.img_check.setImageResource(position == selectPosition ? R.drawable.ic_checked : R.drawable.ic_uncheck);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback set, taps are ignored and the selection stays as it was.
                if (mOnClickPayWay != null) {
                    mOnClickPayWay.setOnClickPayWay(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClickPayWay {
        void setOnClickPayWay(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pay_name;
        ImageView img_check;

        ViewHolder(View itemView) {
            super(itemView);
            tv_pay_name = itemView.findViewById(R.id.tv_pay_name);
            img_check = itemView.findViewById(R.id.img_check);
        }
    }
}
