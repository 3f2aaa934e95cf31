/*
 * Turns a list of wholesale-market goods into RecyclerView cells, each showing an image loaded
 * through Glide, the name, a "¥"-prefixed price and an "已售"-prefixed sales count. The adapter
 * keeps the list it is given and reads it by position on every bind, so changes to that list
 * appear only after the owner notifies the adapter. Both the whole cell and its cart text report
 * the bound position to the one OnClickListener set through setOnItemClickListener.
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
import com.belvenia.mendian.bean.WholesaleMarket;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Goods grid of the wholesale market: image, name, price and sales; a tap opens the goods, the
 * cart text adds it.
 */
public class MarketGoodsAdapter extends RecyclerView.Adapter<MarketGoodsAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Stored by reference as passed in, so the positions sent to the listener index the caller's
     * own list.
     */
    private final List<WholesaleMarket.GoodsList> mList;
    private OnClickListener mListener;

    public MarketGoodsAdapter(Context context, List<WholesaleMarket.GoodsList> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to its parent itself; the
        // parent is passed only so the layout params are resolved.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_market_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WholesaleMarket.GoodsList goods = mList.get(position);
        // If the goods_image request fails, Glide runs the second request for the bundled
        // ic_def_goods drawable, so a missing or broken image URL still shows a placeholder.
        Glide.with(mContext).load(goods.getGoods_image()).error(Glide.with(mContext).load(R.drawable.ic_def_goods)).into(holder.img_view_goods);
        holder.tv_goods_name.setText(goods.getGoods_name());
        // Plain string concatenation, so a null price is shown as "¥null" and a price of 9.9 as
        // "¥9.9".
        holder.tv_goods_price.setText("¥" + goods.getGoods_price());
        holder.tv_goods_sales.setText("已售" + goods.getSales());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this cell was bound; the listener resolves
                // it against mList.
                mListener.setOnItemClickListener(position);
            }
        });
        holder.tv_add_shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart text has its own click listener, so a tap on it is taken by that view
                // and reported as an add-to-cart rather than as an item click.
                mListener.setOnAddShopCar(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the five child views once per inflated cell so that each bind only sets their
     * content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img_view_goods;
        final TextView tv_goods_name;
        final TextView tv_goods_price;
        final TextView tv_goods_sales;
        final TextView tv_add_shop_car;

        ViewHolder(View itemView) {
            super(itemView);
            img_view_goods = itemView.findViewById(R.id.img_view_goods);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_goods_price = itemView.findViewById(R.id.tv_goods_price);
            tv_goods_sales = itemView.findViewById(R.id.tv_goods_sales);
            tv_add_shop_car = itemView.findViewById(R.id.tv_add_shop_car);
        }
    }

    /**
     * Two callbacks, both taking the adapter position: one for opening the goods and one for
     * adding it to the cart.
     */
    public interface OnClickListener {
        void setOnItemClickListener(int position);

        void setOnAddShopCar(int position);
    }
}
