/*
 * Lists the purchase records of a shop coupon, one row per entry of a list held by reference.
 * onCreateViewHolder inflates item_my_shop_coupon_buy_record, and ShopCouponRecordViewHolder binds
 * its views through ButterKnife. onBindViewHolder formats the record id, use type, amount, order
 * number and date into those views, colouring the amount by use type. Row taps go to the
 * BaseInterfaceOnItemClick set through setmOnItemClick, with the bound position and the key
 * "itemClick".
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.ShopCouponRecordListEntity;
import com.vondear.rxtools.RxTimeTool;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MyShopCouponRecordListAdapter extends RecyclerView.Adapter<MyShopCouponRecordListAdapter.ShopCouponRecordViewHolder> {
    private Context mContext;
    private List<ShopCouponRecordListEntity.RecordList> mShopCouponList;
    /**
     * Must be set through setmOnItemClick before a row is tapped, because the listener calls it
     * directly.
     */
    private BaseInterfaceOnItemClick mOnItemClick;

    public void setmOnItemClick(BaseInterfaceOnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * Stores the caller's list itself, not a copy. It must be non-null because getItemCount reads
     * its size.
     */
    public MyShopCouponRecordListAdapter(Context context, List<ShopCouponRecordListEntity.RecordList> data) {
        this.mContext = context;
        this.mShopCouponList = data;
    }

    @Override
    public ShopCouponRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_shop_coupon_buy_record, parent, false);
        return new ShopCouponRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopCouponRecordViewHolder holder, final int position) {
        if (mShopCouponList.size() != 0) {
            String logId = mShopCouponList.get(position).getLogId();
            String use_type = mShopCouponList.get(position).getUseType();
            String amount = mShopCouponList.get(position).getAmount();
            String order_sn = mShopCouponList.get(position).getOrderSn();
            String add_time = mShopCouponList.get(position).getAddTime();

            // Fields are set only when non-empty. An empty field clears the view's current text.
            if (!TextUtils.isEmpty(logId)) {
                holder.mTvSn.setText("编号：" + logId);
            } else {
                holder.mTvSn.setText("");
            }
            if (!TextUtils.isEmpty(use_type)) {
                // Only "0" counts as 消费. Any other non-empty code, such as "1", is shown as 退回.
                if (use_type.equals("0")) {
                    holder.mTvUseType.setText("使用类型：消费");
                } else {
                    holder.mTvUseType.setText("使用类型：退回");
                }
            } else {
                holder.mTvUseType.setText("");
            }
            if (!TextUtils.isEmpty(amount)) {
                holder.mTvAmount.setText(amount);
                // "0".equals keeps this test working when use_type is null or empty. Such a
                // record, like any type other than "0", gets green, while "0" gets red.
                if ("0".equals(use_type)) {
                    holder.mTvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_red));
                } else {
                    holder.mTvAmount.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_green));
                }
            } else {
                holder.mTvAmount.setText("");
            }
            if (!TextUtils.isEmpty(order_sn)) {
                holder.mTvOrderSn.setText("消费订单号：" + order_sn);
            } else {
                holder.mTvOrderSn.setText("");
            }
            if (!TextUtils.isEmpty(add_time)) {
                SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // add_time is Unix seconds as a digit string. Appending "000" multiplies it by
                // 1000, so "1600000000" becomes 1600000000000 ms, which is then formatted as
                // yyyy-MM-dd in the default locale and time zone.
                add_time = RxTimeTool.milliseconds2String(Long.parseLong(add_time + "000"), DEFAULT_SDF);
                holder.mTvTime.setText(add_time);
            } else {
                holder.mTvTime.setText("");
            }

            // The listener is replaced on every bind, so a reused holder reports the row it now
            // shows. position is fixed at bind time.
            holder.mLlData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClick.OnRecyclerviewItemClickListener(position, "itemClick");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mShopCouponList.size();
    }

    /**
     * The fields are package-visible so the holder's ButterKnife binding class can assign them
     * when bind runs in the constructor.
     */
    class ShopCouponRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sn)
        TextView mTvSn;
        @BindView(R.id.tv_use_type)
        TextView mTvUseType;
        @BindView(R.id.tv_order_sn)
        TextView mTvOrderSn;
        @BindView(R.id.tv_amount)
        TextView mTvAmount;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.ll_data)
        LinearLayout mLlData;

        public ShopCouponRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
