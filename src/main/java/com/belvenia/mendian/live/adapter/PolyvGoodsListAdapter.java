/*
 * Shows live-channel goods in a RecyclerView, one card per item with an image, name, price and
 * buttons. Rows are inflated from one layout, and the holder's constructor binds their views
 * through ButterKnife. Each bind then fills the row from the shared list. A tap on the add-shopcar
 * view passes the row position to the listener given to setOnItemClickListener, so that listener
 * must be set before the first tap.
 */
package com.belvenia.mendian.live.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.LiveChannelListBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PolyvGoodsListAdapter extends RecyclerView.Adapter<PolyvGoodsListAdapter.MyGoodsViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. Every bind and count reads it, so changes made by the caller
     * show up after a notify call.
     */
    private List<LiveChannelListBean.GoodsList> mLiveGoodsList;
    private GoodsListClickListener mGoodsListClickListener;

    public interface GoodsListClickListener {
        public void setOnGoodsItemClickListener(int position);
    }

    public void setOnItemClickListener(GoodsListClickListener listener) {
        mGoodsListClickListener = listener;
    }

    public PolyvGoodsListAdapter(Context context, List<LiveChannelListBean.GoodsList> adaptDatas) {
        this.mContext = context;
        this.mLiveGoodsList = adaptDatas;
    }

    @NonNull
    @Override
    public MyGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed
        // only so the root keeps its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_polyv_good_list, parent, false);
        return new MyGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyGoodsViewHolder holder, final int position) {
        String mGoodsImage = mLiveGoodsList.get(position).getGoods_image();
        String mGoodsName = mLiveGoodsList.get(position).getGoods_name();
        String mGoodsPrice = mLiveGoodsList.get(position).getGoods_price();
        if (!TextUtils.isEmpty(mGoodsImage)) {
            // relative image paths are resolved against the image host
            if (!mGoodsImage.contains("http")){
                mGoodsImage = "http://images.example/images"+mGoodsImage;
            }
            // A failed load shows the logo drawable instead. Every image is cut to rounded corners
            // with radius 15 and margin 0 on all four corners.
            Glide.with(mContext).load(mGoodsImage).error(Glide.with(mContext).load(R.drawable.ic_logo))
                    .apply(new RequestOptions().transform(new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL))).into(holder.mImageviewGoods);
        } else {
            // Cancelling any pending request and clearing the drawable keeps a recycled row from
            // showing an image loaded for an earlier item.
            Glide.with(mContext).clear(holder.mImageviewGoods);
            holder.mImageviewGoods.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(mGoodsName)) {
            holder.mTvGoodsName.setText(mGoodsName);
        } else {
            // Text is blanked explicitly because holders are reused, and the previous item's name
            // would otherwise stay visible.
            holder.mTvGoodsName.setText("");
        }

        if (!TextUtils.isEmpty(mGoodsPrice)) {
            // The price is prefixed with the dollar_sign string, so "9.90" shows as that sign
            // followed by 9.90.
            holder.mTvGoodsPrice.setText(mContext.getString(R.string.dollar_sign) + mGoodsPrice);
        } else {
            holder.mTvGoodsPrice.setText("");
        }
        // Each bind replaces the previous listener, so a reused holder reports the position it was
        // last bound to.
        holder.mTvAddShopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsListClickListener.setOnGoodsItemClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return mLiveGoodsList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. ButterKnife.bind fills the
     * annotated fields from itemView when the holder is created.
     */
    class MyGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview_goods)
        ImageView mImageviewGoods;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.tv_add_shopcar)
        TextView mTvAddShopcar;
        @BindView(R.id.tv_buy)
        TextView mTvBuy;
        @BindView(R.id.cardview_good_data)
        CardView mCardviewGoodData;

        public MyGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
