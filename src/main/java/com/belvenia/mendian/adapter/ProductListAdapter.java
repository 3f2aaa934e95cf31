/*
 * Binds a list of product entries to RecyclerView rows in one of two layouts, a grid card (style
 * 0) or a list row (style 1), chosen by mListStyle. onCreateViewHolder inflates the layout for the
 * current style. The holder looks up the view IDs of both layouts, and onBindViewHolder fills only
 * the views of the current style with name, price, image, shop name, sales count, a struck-through
 * old price and an out-of-stock label. Taps on a row or on its add-to-cart icon go to the
 * BaseInterfaceOnItemClick listener as the row position plus an action tag.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.ProductListBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductListHolder> {
    private Context context;
    /**
     * Layout selector read by both onCreateViewHolder and onBindViewHolder: 0 picks the grid item
     * layout and 1 the list item layout. A holder's views come from the layout of the style in
     * force when it was created, so the style used at bind time must match it.
     */
    private int mListStyle = 0;
    /**
     * Receiver of row events. The click handlers call it without a null check, so setOnItemClick
     * has to be called before rows can be tapped.
     */
    private BaseInterfaceOnItemClick mBaseInterfaceOnItemClick;
    /**
     * Backing data kept as the caller's list. getItemCount and every bind read it directly, so a
     * caller that changes it has to notify the adapter itself.
     */
    private List<ProductListBean.ProductList> mProductLists;

    public ProductListAdapter(Context context, List<ProductListBean.ProductList> productLists) {
        this.context = context;
        mProductLists = productLists;
    }

    public void setOnItemClick(BaseInterfaceOnItemClick onClick) {
        mBaseInterfaceOnItemClick = onClick;
    }


    public int getListStyle() {
        return mListStyle;
    }

    /**
     * Only stores the value. Holders that already exist keep the layout they were inflated with.
     */
    public void setListStyle(int listStyle) {
        mListStyle = listStyle;
    }


    @Override
    public ProductListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each style has its own item layout. Inflating against the parent with attachToRoot false
        // applies the parent's layout params and leaves attaching the view to RecyclerView.
        switch (mListStyle) {
            case 0:
                View view = LayoutInflater.from(context).inflate(R.layout.item_product_list_grild, parent, false);
                return new ProductListHolder(view);
            case 1:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
                return new ProductListHolder(view2);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(ProductListHolder holder, final int position) {
        // All six display values are read once from the same entry, and both style branches below
        // use them.
        String mGoodsName = mProductLists.get(position).getGoodsName();
        String mGoodsPrice = mProductLists.get(position).getGoodsPrice();
        String oldPrice = mProductLists.get(position).getShop_price();
        String mGoodsImage = mProductLists.get(position).getGoodsImage();
        String mShopName = mProductLists.get(position).getShopName();
        String mSaleNum = mProductLists.get(position).getSaleNum();
        switch (mListStyle) {
            case 0:
                holder.mGvTvGoodsName.setText(mGoodsName);
                // The price text is the currency-sign string resource followed by the raw price
                // string, so a price of "49.00" shows as that sign plus "49.00".
                holder.mGvTvGoodsPrice.setText(context.getString(R.string.dollar_sign) + mGoodsPrice);
                // Loads the product image URL. If that load fails, Glide falls back to the default
                // goods drawable.
                Glide.with(context)
                        .load(mGoodsImage)
                        .error(Glide.with(context).load(R.drawable.ic_def_goods))
                        .into(holder.mGvImgViewGoodsImage);
                holder.mGvTvShopName.setText(mShopName);
                holder.mGvTvSaleNum.setText("销量：" + mSaleNum);

                //加横线
                holder.tv_old_price_grid.setPaintFlags(holder.tv_old_price_grid.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The strike-through flag is OR-ed into the old price view's existing paint flags
                // just above. The old price shows only when it is present and parses to more than
                // the current price: old "59.00" against price "49.00" gives 59.0 > 49.0, so
                // "¥59.00" is shown. An equal, lower or empty old price hides it with INVISIBLE,
                // which keeps its space in the layout. A non-empty old price and the current price
                // both have to parse as numbers.
                if (!TextUtils.isEmpty(oldPrice) &&
                        Double.valueOf(oldPrice) > Double.valueOf(mGoodsPrice)) {
                    holder.tv_old_price_grid.setText("¥"+oldPrice);
                    holder.tv_old_price_grid.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_old_price_grid.setVisibility(View.INVISIBLE);
                }

                //是否有货
                if(TextUtils.isEmpty(mProductLists.get(position).getGoods_number())) {
                    // An empty stock count shows the out-of-stock label, and so does the exact
                    // string "0" checked below. Any other value hides the label with GONE.
                    holder.tv_no_goods.setVisibility(View.VISIBLE);
                }else {
                    if(mProductLists.get(position).getGoods_number().equals("0")) {
                        holder.tv_no_goods.setVisibility(View.VISIBLE);
                    }else {
                        holder.tv_no_goods.setVisibility(View.GONE);
                    }
                }

                // Both listeners are set again on every bind, so a recycled holder reports the
                // position of its latest bind. A tap anywhere on the row reports "onItemClick".
                holder.mGvLlData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBaseInterfaceOnItemClick.OnRecyclerviewItemClickListener(position, "onItemClick");
                    }
                });
                // The add-to-cart tap repeats the stock test at click time against the current
                // list entry. It forwards "onAddShopcart" only when the stock count is non-empty
                // and not "0"; taps on out-of-stock items are dropped without a callback.
                holder.mGvImgViewAddShopcart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!TextUtils.isEmpty(mProductLists.get(position).getGoods_number())
                                && !mProductLists.get(position).getGoods_number().equals("0")) {
                            mBaseInterfaceOnItemClick.OnRecyclerviewItemClickListener(position, "onAddShopcart");
                        }
                    }
                });
                break;
            case 1:
                // The list style repeats the grid branch field for field, using the lv-prefixed
                // views, tv_old_price and tv_no_goods_data.
                holder.mLvTvGoodsName.setText(mGoodsName);
                holder.mLvTvGoodsPrice.setText(context.getString(R.string.dollar_sign) + mGoodsPrice);
                Glide.with(context)
                        .load(mGoodsImage)
                        .error(Glide.with(context).load(R.drawable.ic_def_goods))
                        .into(holder.mLvImgViewGoodsImage);
                holder.mLvTvShopName.setText(mShopName);
                holder.mLvTvSaleNum.setText("销量：" + mSaleNum);

                //加横线
                holder.tv_old_price.setPaintFlags(holder.tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (!TextUtils.isEmpty(oldPrice) &&
                        Double.valueOf(oldPrice) > Double.valueOf(mGoodsPrice)) {
                    holder.tv_old_price.setText("¥"+oldPrice);
                    holder.tv_old_price.setVisibility(View.VISIBLE);
                }else {
                    holder.tv_old_price.setVisibility(View.INVISIBLE);
                }
                //是否有货
                if(TextUtils.isEmpty(mProductLists.get(position).getGoods_number())) {
                    holder.tv_no_goods_data.setVisibility(View.VISIBLE);
                }else {
                    if(mProductLists.get(position).getGoods_number().equals("0")) {
                        holder.tv_no_goods_data.setVisibility(View.VISIBLE);
                    }else {
                        holder.tv_no_goods_data.setVisibility(View.GONE);
                    }
                }

                holder.mLvLlData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBaseInterfaceOnItemClick.OnRecyclerviewItemClickListener(position, "onItemClick");
                    }
                });
                holder.mLvImgViewAddShopcart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!TextUtils.isEmpty(mProductLists.get(position).getGoods_number())
                                && !mProductLists.get(position).getGoods_number().equals("0")) {
                            mBaseInterfaceOnItemClick.OnRecyclerviewItemClickListener(position, "onAddShopcart");
                        }
                    }
                });
                break;
        }

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must be non-null.
        return mProductLists.size();
    }

    /**
     * Looks up every grid ID and every list ID in whichever layout it was given. Any ID absent
     * from that layout comes back null from findViewById, so binding may touch only the views of
     * the style the holder was created under.
     */
    static class ProductListHolder extends RecyclerView.ViewHolder {
        private ImageView mGvImgViewGoodsImage;
        private TextView mGvTvGoodsName;
        private TextView mGvTvShopName;
        private TextView mGvTvGoodsPrice;
        private TextView mGvTvSaleNum;
        private ImageView mGvImgViewAddShopcart;
        private LinearLayout mGvLlData;
        private ImageView mLvImgViewGoodsImage;
        private TextView mLvTvGoodsName;
        private TextView mLvTvShopName;
        private TextView mLvTvGoodsPrice;
        private TextView mLvTvSaleNum;
        private ImageView mLvImgViewAddShopcart;
        private LinearLayout mLvLlData;
        private TextView tv_old_price;
        private TextView tv_no_goods_data;
        private TextView tv_no_goods;
        private TextView tv_old_price_grid;
        public ProductListHolder(View itemView) {
            super(itemView);
            mLvImgViewGoodsImage = (ImageView) itemView.findViewById(R.id.lv_img_view_goods_image);
            mLvTvGoodsName = (TextView) itemView.findViewById(R.id.lv_tv_goods_name);
            mLvTvShopName = (TextView) itemView.findViewById(R.id.lv_tv_shop_name);
            mLvTvGoodsPrice = (TextView) itemView.findViewById(R.id.lv_tv_goods_price);
            mLvTvSaleNum = (TextView) itemView.findViewById(R.id.lv_tv_sale_num);
            mLvImgViewAddShopcart = (ImageView) itemView.findViewById(R.id.lv_img_view_add_shopcart);
            mLvLlData = (LinearLayout) itemView.findViewById(R.id.lv_ll_data);
            tv_old_price = (TextView) itemView.findViewById(R.id.tv_old_price);
            tv_no_goods_data = (TextView) itemView.findViewById(R.id.tv_no_goods_data);

            mGvImgViewGoodsImage = (ImageView) itemView.findViewById(R.id.gv_img_view_goods_image);
            mGvTvGoodsName = (TextView) itemView.findViewById(R.id.gv_tv_goods_name);
            mGvTvShopName = (TextView) itemView.findViewById(R.id.gv_tv_shop_name);
            mGvTvGoodsPrice = (TextView) itemView.findViewById(R.id.gv_tv_goods_price);
            mGvTvSaleNum = (TextView) itemView.findViewById(R.id.gv_tv_sale_num);
            mGvImgViewAddShopcart = (ImageView) itemView.findViewById(R.id.gv_img_view_add_shopcart);
            mGvLlData = (LinearLayout) itemView.findViewById(R.id.gv_ll_data);
            tv_old_price_grid= (TextView) itemView.findViewById(R.id.tv_old_price_grid);
            tv_no_goods = (TextView) itemView.findViewById(R.id.tv_no_goods);
        }
    }
}
