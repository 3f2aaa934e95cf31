/*
 * Supplies a BaseAdapter-backed list with recommended goods rows, one for each element of the list
 * given to the constructor. getView reuses a recycled row when one is passed in. Otherwise it
 * inflates a layout and stores a ViewHolder in the row's tag. It then fills in the name, price,
 * shop name, a hot marker, a store-type label and an image loaded through Glide.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.RecommendGoodsListModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecommendGoodsListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as the reference passed in. A null list gives a count of zero.
     */
    private List<RecommendGoodsListModel.RecommendGoodsList> mRecommendGoodsList;

    public RecommendGoodsListAdapter(Context mContext, List<RecommendGoodsListModel.RecommendGoodsList> mRecommendGoodsList) {
        this.mContext = mContext;
        this.mRecommendGoodsList = mRecommendGoodsList;
    }

    @Override
    public int getCount() {
        if(mRecommendGoodsList==null) return 0;
        return mRecommendGoodsList.size();
    }

    @Override
    public Object getItem(int position) {
        if(mRecommendGoodsList==null) return 0;
        return mRecommendGoodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A null convertView means no row is free for reuse. The new holder is stored in the
        // view's tag so later calls can fetch it instead of looking the widgets up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_for_you,null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder =(ViewHolder) convertView.getTag();
        }

        String mGoodsName=mRecommendGoodsList.get(position).getGoodsName();
        String mGoodsPrice=mRecommendGoodsList.get(position).getGoodsPrice();
        // The item's image value is appended to a fixed URL prefix.
        String mGoodsImage="http://images.example/images"+mRecommendGoodsList.get(position).getGoodsImage();
        String mShopName=mRecommendGoodsList.get(position).getShopName();
        String mShopId=mRecommendGoodsList.get(position).getShopId();
        // Both branches set visibility because a reused row still carries the state of the item it
        // showed before.
        if (mRecommendGoodsList.get(position).getIsHot().equals("1")){
            mViewHolder.mImgViewHot.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.mImgViewHot.setVisibility(View.GONE);
        }

        // Only a shop id of exactly "5" shows the store-type label, with the text 自营.
        if (mShopId.equals("5")){
            mViewHolder.mTvStoreType.setText("自营");
            mViewHolder.mTvStoreType.setVisibility(View.VISIBLE);
        }else{
            mViewHolder.mTvStoreType.setVisibility(View.GONE);
        }
        mViewHolder.mTvGoodsName.setText(mGoodsName);
        // The price follows the dollar_sign string resource; for example, price "12.50" is shown
        // as that resource's text followed by "12.50".
        mViewHolder.mTvGoodsPrice.setText(mContext.getResources().getString(R.string.dollar_sign)+mGoodsPrice);
        mViewHolder.mTvStoreName.setText(mShopName);
        // If the remote image fails, Glide loads the ic_def_goods drawable into the same view
        // instead.
        Glide.with(mContext)
                .load(mGoodsImage)
                .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                .into(mViewHolder.mImgViewGoods);
        return convertView;
    }

    /**
     * Caches the six row widgets so a reused row skips the id lookups. ButterKnife fills the
     * fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.img_view_goods)
        ImageView mImgViewGoods;
        @BindView(R.id.img_view_hot)
        ImageView mImgViewHot;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_store_type)
        TextView mTvStoreType;
        @BindView(R.id.tv_store_name)
        TextView mTvStoreName;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
