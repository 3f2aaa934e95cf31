/*
 * Lists the payment ways for buying a shop coupon in item_pay_way rows, each with its name and a
 * checked or unchecked icon taken from the entry's own flag. A tap only reports the position
 * through OnClickPayWay. The adapter never changes the flags itself, so the listener has to update
 * the entries and notify the adapter for the icons to change.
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
import com.belvenia.mendian.bean.ShopCouponPayInfo;

import java.util.List;

/** Payment ways for buying a shop coupon; the checked flag of each entry shows, a tap reports its position. */
public class ShopCouponPayWayAdapter extends RecyclerView.Adapter<ShopCouponPayWayAdapter.ViewHolder> {
    private Context mContext;
    private List<ShopCouponPayInfo.PaymentList> mList;
    /**
     * Optional: while it is null, taps on a row do nothing.
     */
    private OnClickPayWay mOnClickPayWay;

    public ShopCouponPayWayAdapter(Context context, List<ShopCouponPayInfo.PaymentList> list) {
        mContext = context;
        mList = list;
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
        holder.tv_pay_name.setText(mList.get(position).getPayName());
        // The icon follows the data, not the row, so a recycled row shows the flag of the entry
        // bound to it now.
        holder.img_check.setImageResource(mList.get(position).isChecked() ? R.drawable.ic_checked : R.drawable.ic_uncheck);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap is dropped, unlike the other adapters here, which
                // call their listener directly.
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
