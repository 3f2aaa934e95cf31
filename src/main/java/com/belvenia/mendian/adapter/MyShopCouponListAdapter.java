/*
 * Shows the user's shop coupons in a RecyclerView, one card per entry of a list held by reference.
 * onCreateViewHolder inflates item_my_shop_coupon, and ShopCouponViewHolder binds its views
 * through ButterKnife. onBindViewHolder compares the coupon's owner id with the id stored under
 * "userId" in SharedPreferencesUtil and reads the expiry and usage flags. From these it picks the
 * action label, the left-panel background and the status badge, then fills the text fields. Taps
 * on the card and on the action label go to the BaseInterfaceOnItemClick set through
 * setmOnItemClick, tagged with the bound position and a key: "itemClick", "bind" or "buy_record".
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.vondear.rxtools.RxTimeTool;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MyShopCouponListAdapter extends RecyclerView.Adapter<MyShopCouponListAdapter.ShopCouponViewHolder> {
    private Context mContext;
    private List<ShopCouponListEntity.ShopCouponList> mShopCouponList;
    /**
     * Receives card and label taps. It must be set through setmOnItemClick before the first tap,
     * because the click handlers call it directly.
     */
    private BaseInterfaceOnItemClick mOnItemClick;

    public void setmOnItemClick(BaseInterfaceOnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes made there show once the
     * caller notifies the adapter. The list must be non-null because getItemCount reads its size.
     */
    public MyShopCouponListAdapter(Context context, List<ShopCouponListEntity.ShopCouponList> data) {
        this.mContext = context;
        this.mShopCouponList = data;
    }

    @Override
    public ShopCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the item's layout params come from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_shop_coupon, parent, false);
        return new ShopCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopCouponViewHolder holder, final int position) {
        if (mShopCouponList.size() != 0) {
            String user_id = mShopCouponList.get(position).getUserId();
            String current_user_id = SharedPreferencesUtil.getInfo(mContext, "userId");
            String is_over = mShopCouponList.get(position).getIsOver();
            String is_used = mShopCouponList.get(position).getIsUsed();
            // Chooses the action label and a default left background by owner. The current user's
            // own id is tested first. An id of "0" means unbound and shows 已过期 when is_over is
            // "2", otherwise 绑定. The last branch catches every other id, so each non-null user_id
            // gets a label.
            if (user_id.equals(current_user_id)) {//当前用户拥有
                holder.mTvFunction.setText("查看购买记录");
                holder.mLlLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_bg_shop_coupon_left_blue));
            } else if (user_id.equals("0")) {//未绑定
                if (is_over.equals("2")) {//判断是否过期
                    holder.mTvFunction.setText("已过期");
                } else {
                    holder.mTvFunction.setText("绑定");
                }
                holder.mLlLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_bg_shop_coupon_left_blue));
            } else if (!user_id.equals(current_user_id)) {//其他用户拥有
                holder.mTvFunction.setText("已赠送");
                holder.mLlLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_bg_shop_coupon_left_gray));
            }

            // The password row shows only for unbound coupons. Both directions must be set,
            // because a reused holder may still have the row visible from a previous coupon.
            if (user_id.equals("0")) {//未绑定
                holder.mLlCouponPassword.setVisibility(View.VISIBLE);
            } else {
                holder.mLlCouponPassword.setVisibility(View.GONE);
            }

            // Hiding the badge first clears whatever a reused holder last showed, and only the
            // matching branch below turns it back on. This block runs after the owner block, so
            // its backgrounds win. For example, a coupon owned by the current user with is_over
            // "2" first gets blue, then ends gray with the expired badge.
            holder.mImgViewStatus.setVisibility(View.GONE);
            if (is_over.equals("0")) {//判断是否过期
                holder.mImgViewStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_no_start));
                holder.mImgViewStatus.setVisibility(View.VISIBLE);
                holder.mLlLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_bg_shop_coupon_left_blue));
            } else if (is_over.equals("1")) {//正常
                if (!TextUtils.isEmpty(is_used)) {
                    if (Integer.parseInt(is_used) > 0) {//使用了 已使用标签
                        holder.mImgViewStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_used));
                        holder.mImgViewStatus.setVisibility(View.VISIBLE);
                        holder.mLlLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_bg_shop_coupon_left_blue));
                    }
                }
            } else {//过期
                holder.mImgViewStatus.setVisibility(View.VISIBLE);
                holder.mImgViewStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.coupon_expired));
                holder.mLlLeft.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_bg_shop_coupon_left_gray));
            }

            String shop_name = mShopCouponList.get(position).getShopName();
            String type_name = mShopCouponList.get(position).getTypeName();
            String card_number = mShopCouponList.get(position).getCardNumber();
            String password = mShopCouponList.get(position).getPassword();
            String amount = mShopCouponList.get(position).getAmount();
            String surplus_amount = mShopCouponList.get(position).getSurplusAmount();
            String start_time = mShopCouponList.get(position).getStartTime();
            String end_time = mShopCouponList.get(position).getEndTime();
            String desc = mShopCouponList.get(position).getDesc();
            String use_range = mShopCouponList.get(position).getUseRange();

            // Each field is written only when it is non-empty. Otherwise the view is left empty.
            holder.mTvShopName.setText("");
            holder.mTvCouponName.setText("");
            holder.mTvCouponNumber.setText("");
            holder.mTvCouponPassword.setText("");
            holder.mTvFaceValue.setText("");
            holder.mTvMoney.setText("");
            holder.mTvCouponValidity.setText("");
            holder.mTvCouponRemark.setText("");
            holder.mTvUseRange.setText("");
            // Clearing every view above matters because RecyclerView reuses holders. Without it, a
            // coupon lacking a shop name would show the name from the row the holder displayed
            // before.
            if (!TextUtils.isEmpty(shop_name)) {
                holder.mTvShopName.setText(shop_name);
            }
            if (!TextUtils.isEmpty(type_name)) {
                holder.mTvCouponName.setText(type_name);
            }
            if (!TextUtils.isEmpty(card_number)) {
                holder.mTvCouponNumber.setText(card_number);
            }
            if (!TextUtils.isEmpty(password)) {
                holder.mTvCouponPassword.setText(password);
            }
            if (!TextUtils.isEmpty(amount)) {
                // Face value gets the 元 suffix, so amount "50" shows "50元", while the surplus
                // amount below is shown bare.
                holder.mTvFaceValue.setText(amount + "元");
            }
            if (!TextUtils.isEmpty(surplus_amount)) {
                holder.mTvMoney.setText(surplus_amount);
            }
            if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                SimpleDateFormat DEFAULT_SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // The times are Unix seconds as digit strings. Appending "000" multiplies by 1000
                // to give milliseconds, so "1600000000" becomes 1600000000000. Formatting then
                // uses yyyy-MM-dd in the device's default locale and time zone, and one missing
                // time leaves the validity blank.
                start_time = RxTimeTool.milliseconds2String(Long.parseLong(start_time + "000"), DEFAULT_SDF);
                end_time = RxTimeTool.milliseconds2String(Long.parseLong(end_time + "000"), DEFAULT_SDF);
                String validity = start_time + "~" + end_time;
                holder.mTvCouponValidity.setText(validity);
            }
            if (!TextUtils.isEmpty(desc)) {
                holder.mTvCouponRemark.setText(desc);
            }
            if (!TextUtils.isEmpty(use_range)) {
                // Only "1" and "2" have their own labels. Any other non-empty code, including "0",
                // falls to 全部商品.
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
            }

            // Setting the listener on each bind replaces the one left by the holder's previous
            // row. position is fixed at bind time.
            holder.mLlData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClick.OnRecyclerviewItemClickListener(position, "itemClick");
                }
            });

            // The action is chosen from the label text set above, so only 绑定 and 查看购买记录 report a
            // tap, while 已过期 and 已赠送 do nothing. Renaming a label means changing the matching case
            // here.
            holder.mTvFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text = holder.mTvFunction.getText().toString();
                    switch (text) {
                        case "绑定":
                            mOnItemClick.OnRecyclerviewItemClickListener(position, "bind");
                            break;
                        case "查看购买记录":
                            mOnItemClick.OnRecyclerviewItemClickListener(position, "buy_record");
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
        @BindView(R.id.ll_coupon_password)
        LinearLayout mLlCouponPassword;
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
            ButterKnife.bind(this, itemView);
        }
    }
}
