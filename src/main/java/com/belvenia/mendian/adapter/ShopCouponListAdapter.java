/*
 * Shows a list of shop coupons in a RecyclerView, one item_shop_coupon row per entry. The adapter
 * keeps the caller's list as given, so getItemCount and each bind read its current contents.
 * onBindViewHolder copies an entry's text fields into the holder's views. It turns the
 * second-based start and end times into a date range and the use-range code into a label. It also
 * wires two click listeners that report to the listener set through setmOnItemClick, passing a
 * position and a tag string.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.ShopCouponListEntity;
import com.vondear.rxtools.RxTimeTool;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 优惠券列表view的Adapter
 */
public class ShopCouponListAdapter extends RecyclerView.Adapter<ShopCouponListAdapter.ShopCouponViewHolder> {

    /**
     * Receives "itemClick" for row taps and "buy" for the function button. It must be set before
     * any click, because the listeners call it without a null check.
     */
    private BaseInterfaceOnItemClick mOnItemClick;

    private Context mContext;
    /**
     * Stored by reference, not copied, so the caller must notify the adapter after changing it for
     * rows to update.
     */
    private List<ShopCouponListEntity.ShopCouponList> mShopCouponList;


    public void setmOnItemClick(BaseInterfaceOnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public ShopCouponListAdapter(Context context, List<ShopCouponListEntity.ShopCouponList> data) {

        mContext = context;
        mShopCouponList = data;
    }

    @Override
    public ShopCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_coupon, parent, false);
        return new ShopCouponViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ShopCouponViewHolder holder, final int position) {
        // With an empty list getItemCount is zero, so this bind is not reached in that case; the
        // guard simply skips all work.
        if (mShopCouponList.size() != 0) {
            String shop_name = mShopCouponList.get(position).getShopName();
            String type_name = mShopCouponList.get(position).getTypeName();
            String card_number = mShopCouponList.get(position).getCardNumber();
            String password = mShopCouponList.get(position).getPassword();
            String amount = mShopCouponList.get(position).getAmount();
            String start_time = mShopCouponList.get(position).getStartTime();
            String end_time = mShopCouponList.get(position).getEndTime();
            String desc = mShopCouponList.get(position).getDesc();
            String use_range = mShopCouponList.get(position).getUseRange();

            // Each field is written only when non-empty; an empty value clears the view's text.
            if (!TextUtils.isEmpty(shop_name)) {
                holder.mTvShopName.setText(shop_name);
            } else {
                // Clearing matters because holders are recycled; without it, a row with no shop
                // name would keep the text of the entry previously bound to this holder.
                holder.mTvShopName.setText("");
            }
            if (!TextUtils.isEmpty(type_name)) {
                holder.mTvCouponName.setText(type_name);
            } else {
                holder.mTvCouponName.setText("");
            }
            if (!TextUtils.isEmpty(card_number)) {
                holder.mTvCouponNumber.setText(card_number);
            } else {
                holder.mTvCouponNumber.setText("");
            }
            if (!TextUtils.isEmpty(password)) {
                holder.mTvCouponPassword.setText(password);
            } else {
                holder.mTvCouponPassword.setText("");
            }
            if (!TextUtils.isEmpty(amount)) {
                // The amount feeds two views: here with the yuan suffix, so "50" shows "50元", and
                // below on mTvMoney as the bare number.
                holder.mTvFaceValue.setText(amount + "元");
            } else {
                holder.mTvFaceValue.setText("");
            }
            if (!TextUtils.isEmpty(amount)) {
                holder.mTvMoney.setText(amount);
            } else {
                holder.mTvMoney.setText("");
            }
            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                // Built on each bind, using the device locale and the default time zone.
                SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Times arrive as seconds, and appending "000" multiplies them by 1000, so
                // "1700000000" becomes 1700000000000 milliseconds. A non-numeric value makes
                // Long.parseLong throw NumberFormatException.
                start_time = RxTimeTool.milliseconds2String(Long.parseLong(start_time + "000"), DEFAULT_SDF);
                end_time = RxTimeTool.milliseconds2String(Long.parseLong(end_time + "000"), DEFAULT_SDF);
                // Shown only when both ends are present, as two yyyy-MM-dd dates joined by "~".
                String validity = start_time + "~" + end_time;
                holder.mTvCouponValidity.setText(validity);
            } else {
                holder.mTvCouponValidity.setText("");
            }

            if (!TextUtils.isEmpty(desc)) {
                holder.mTvCouponRemark.setText(desc);
            } else {
                holder.mTvCouponRemark.setText("");
            }
            if (!TextUtils.isEmpty(use_range)) {
                // "1" shows the specified-products label and "2" the specified-category label. Any
                // other non-empty code, such as "0", shows the all-products label.
                switch (use_range) {
                    case "1":
                        holder.mTvUseRange.setText("指定商品");
                        break;
                    case "2":
                        holder.mTvUseRange.setText("指定分类");
                        break;
                    default:
                        holder.mTvUseRange.setText("全部商品");
                        break;
                }
            } else {
                holder.mTvUseRange.setText("");
            }


            // Each bind replaces the previous listener, and the listener reports the position
            // captured at bind time.
            holder.mLlData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClick.OnRecyclerviewItemClickListener(position, "itemClick");
                }
            });

            holder.mTvFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = holder.mTvFunction.getText().toString();
                    // Only the purchase label triggers a "buy" callback; with any other button
                    // text the tap does nothing.
                    switch (text) {
                        case "购买":
                            mOnItemClick.OnRecyclerviewItemClickListener(position, "buy");
                            break;
                    }

                }
            });
        }


    }


    @Override
    public int getItemCount() {
        return mShopCouponList.size();
    }

    class ShopCouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_function)
        TextView mTvFunction;
        @BindView(R.id.ll_left)
        LinearLayout mLlLeft;
        @BindView(R.id.tv_shop_name)
        TextView mTvShopName;
        @BindView(R.id.tv_coupon_name)
        TextView mTvCouponName;
        @BindView(R.id.tv_coupon_number)
        TextView mTvCouponNumber;
        @BindView(R.id.tv_coupon_password)
        TextView mTvCouponPassword;
        @BindView(R.id.tv_face_value)
        TextView mTvFaceValue;
        @BindView(R.id.tv_use_range)
        TextView mTvUseRange;
        @BindView(R.id.tv_coupon_validity)
        TextView mTvCouponValidity;
        @BindView(R.id.tv_coupon_remark)
        TextView mTvCouponRemark;
        @BindView(R.id.img_view_status)
        ImageView mImgViewStatus;
        @BindView(R.id.ll_data)
        LinearLayout mLlData;

        public ShopCouponViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
