/*
 * Lays out the promotion floor of the home page as a grid of goods cells and opens the goods
 * detail screen on a tap. The base adapter calls convert for each item. Only item type 0 has a
 * layout registered, and only that type is filled. onItemClick reads from the same list that was
 * passed to the constructor.
 */
package com.belvenia.mendian.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_GoodsDetail;
import com.belvenia.mendian.homebean.GoodsFloorModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页商品促销楼层Adapter
 *
 */

public class MainGoodsPromotionGridAdapter extends BaseMultiItemQuickAdapter<GoodsFloorModel,
        BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    private List<GoodsFloorModel> mGoodsFloorModelList;

    public MainGoodsPromotionGridAdapter(List<GoodsFloorModel> data) {
        super(data);
        mGoodsFloorModelList = data;
        // Type 0 maps to the promotion cell layout; an item of any other type has no layout
        // registered here.
        addItemType(0, R.layout.multilayou_item_goods_promotion_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsFloorModel item) {
        switch (item.getItemType()) {

            case 0:
                String mViewIcon = item.getGoodsImage();
                String mGoodsName = item.getGoodsName();
                String mGoodsPrice = item.getGoodsPrice();
                String mUnitName = item.getUnit_name();

                Glide.with(mContext).load(mViewIcon)
                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                        .into((ImageView) helper.getView(R.id.img_view_goods_icon));
                helper.setText(R.id.tv_goods_name, mGoodsName);
                // The price shows the currency sign and the price, and adds the unit only when the
                // unit is non-empty.
                helper.setText(R.id.tv_goods_price, mContext.getString(R.string.dollar_sign) +
                        mGoodsPrice + (!TextUtils.isEmpty(mUnitName) ? mUnitName : ""));

                DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
                int iScreenWidth = dm.widthPixels;

                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each cell's data area is a third of the screen width, rounded down; a
                // 1080-pixel-wide screen gives 360.
                layoutParams.width = (iScreenWidth / 3) ;
                helper.getView(R.id.ll_data).setLayoutParams(layoutParams);

                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With a null list the tap is ignored; otherwise type "2" and the goods id go to the
        // detail screen.
        if (mGoodsFloorModelList != null) {
            Log.d(TAG, "onItemClick: 点击了嵌套的list的****" + mGoodsFloorModelList.get(position)
                    .getGoodsName());
            String goodId = mGoodsFloorModelList.get(position).getGoodsId();
            Intent mIntent = new Intent(mContext, Activity_GoodsDetail.class);
            mIntent.putExtra("type","2").putExtra("goods_id",goodId);
            mContext.startActivity(mIntent);
        }
    }
}
