/*
 * Fills a grid of goods cells for a home-page floor and opens the goods detail screen when a cell
 * is tapped. getView reuses a passed-in cell when there is one, reading its ViewHolder back from
 * the view tag. It then loads the image, with a default goods picture on failure, and writes the
 * name and the price with its unit. The same object serves as the item click listener, so it has
 * to be registered with the grid for taps to reach onItemClick.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_GoodsDetail;
import com.belvenia.mendian.homebean.GoodsFloorModel;
import com.bumptech.glide.Glide;

import java.util.List;

public class MainGoodsFloorGridViewListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context mContext;
    private List<GoodsFloorModel> mDataList;
    /**
     * The floor type comes from the caller; only the value 1 fills the sales text.
     */
    private int mGoodsFloorType;

    public MainGoodsFloorGridViewListAdapter(Context context, List<GoodsFloorModel> dataList, int
            goodsFloorType) {
        this.mContext = context;
        this.mDataList = dataList;
        mGoodsFloorType = goodsFloorType;
    }


    @Override
    public int getCount() {
        // A null list counts as zero cells.
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A new cell is inflated with no parent and its holder is stored as the tag; a recycled
        // cell already carries its holder, which saves repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.multilayou_item_goods_floor_grid, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        //------------商品信息
        String mViewIcon = mDataList.get(position).getGoodsImage();
        String mGoodsName = mDataList.get(position).getGoodsName();
        String mGoodsPrice = mDataList.get(position).getGoodsPrice();
        String mUnitName = mDataList.get(position).getUnit_name();
        String mSaleNum = mDataList.get(position).getSaleNum();

        Glide.with(mContext).load(mViewIcon)
                .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                .into(mViewHolder.mImgViewGoodsIcon);
        mViewHolder.mTvGoodsName.setText(mGoodsName);
        // The price text is the currency sign, then the price, then the unit when the unit is
        // non-empty; for example, price 12.5 and unit /kg give the sign followed by 12.5/kg.
        mViewHolder.mTvGoodsPrice.setText(mContext.getString(R.string.dollar_sign) + mGoodsPrice + (!TextUtils
                .isEmpty(mUnitName) ? mUnitName : ""));
        if (mGoodsFloorType == 1) {
            mViewHolder.mTvSaleNum.setText("销量：" + mSaleNum);
            mViewHolder.mTvSaleNum.setVisibility(View.GONE);
        } else {
            mViewHolder.mTvSaleNum.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
        Log.d("basejsonlayout", "点击了楼层样式*****" + mDataList.get(position).getGoodsName()
                .toString());
        String goodId = mDataList.get(position).getGoodsId();
        Intent mIntent = new Intent(mContext, Activity_GoodsDetail.class);
        // The detail screen receives type "2" and the goods id as extras.
        mIntent.putExtra("type","2").putExtra("goods_id",goodId);
        mContext.startActivity(mIntent);
    }

    static class ViewHolder {
        @BindView(R.id.img_view_goods_icon)
        ImageView mImgViewGoodsIcon;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView mTvGoodsPrice;
        @BindView(R.id.tv_sale_num)
        TextView mTvSaleNum;

        ViewHolder(View view) {
            // Binds the annotated fields from the cell view at construction.
            ButterKnife.bind(this, view);
        }
    }
}
