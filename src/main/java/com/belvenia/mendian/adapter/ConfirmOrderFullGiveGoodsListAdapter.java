/*
 * Lists free gifts in a RecyclerView, each row showing a checkbox, name, count and image. A tap
 * anywhere on the row container is passed to the OnClickFullGiveGoods callback with the row's
 * position. The checkbox only mirrors each item's checked flag, so toggling a gift means changing
 * that flag in the list and notifying the adapter.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ConfirmOrder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 满赠赠品适配器
 */
public class ConfirmOrderFullGiveGoodsListAdapter extends RecyclerView.Adapter<ConfirmOrderFullGiveGoodsListAdapter.ViewHolder> {

    private Context mContext;
    private List<ConfirmOrder.FullGiveGoodsList> mList;

    /** 回调接口*/
    private OnClickFullGiveGoods mOnClickFullGiveGoods;

    /**
     * Must be called before any row is tapped, since the row click calls the callback without a
     * null check.
     */
    public void setOnClickFullGiveGoods(OnClickFullGiveGoods onClickFullGiveGoods) {
        mOnClickFullGiveGoods = onClickFullGiveGoods;
    }

    public ConfirmOrderFullGiveGoodsListAdapter(Context context, List<ConfirmOrder.FullGiveGoodsList> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_full_give_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The check state is reset from the model on every bind, so a recycled row never keeps a
        // previous gift's tick.
        holder.mCheckBox.setChecked(mList.get(position).isChecked());
        holder.mTvSkuName.setText(mList.get(position).getSkuName());
        // The count gets an "X" prefix, e.g. an act number of 2 shows "X2".
        holder.mTvSkuNum.setText("X" + mList.get(position).getActNumber());

        // The image path is appended directly to a fixed host prefix with no separator added. If
        // loading fails, a separate request loads the bundled default goods drawable into the same
        // view.
        Glide.with(mContext)
                .load("http://cdn.example/images" + mList.get(position).getSkuImage())
                .error(Glide
                        .with(mContext)
                        .load(R.drawable.ic_def_goods))
                .into(holder.mImgSkuImage);

        /** 让点击事件生效*/
        holder.mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickFullGiveGoods.setOnClickFullGiveGoods(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return mList.size();
    }

    /**
     * ViewHolder赠品列表
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /** 是否选中*/
        @BindView(R.id.checkBox)
        CheckBox mCheckBox;
        /** 赠品名称*/
        @BindView(R.id.tv_sku_name)
        TextView mTvSkuName;
        /** 赠品数量*/
        @BindView(R.id.tv_sku_num)
        TextView mTvSkuNum;
        /** 赠品图片*/
        @BindView(R.id.img_sku_image)
        ImageView mImgSkuImage;
        @BindView(R.id.rl_item)
        RelativeLayout mRlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickFullGiveGoods {
        void setOnClickFullGiveGoods(int position);
    }
}
