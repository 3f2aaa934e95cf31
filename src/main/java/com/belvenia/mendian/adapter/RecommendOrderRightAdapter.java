/*
 * Fills the goods grid of the recommend-order screen with name, price and image for each
 * RecommendOrder.GoodsList entry. The price is prefixed with the dollar_sign string resource, and
 * the image falls back to a bundled placeholder. A tap on a cell reports only its position to the
 * optional OnItemClickListener, which reads the goods from its own list.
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
import com.belvenia.mendian.bean.RecommendOrder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The goods grid of the recommend-order screen; a tap reports the goods' position.
 */
public class RecommendOrderRightAdapter extends RecyclerView.Adapter<RecommendOrderRightAdapter.ViewHolder> {

    private Context mContext;
    private List<RecommendOrder.GoodsList> mList;
    private OnItemClickListener mListener;

    /**
     * The list is kept by reference, so the positions sent to the listener index the caller's
     * list.
     */
    public RecommendOrderRightAdapter(Context context, List<RecommendOrder.GoodsList> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false; RecyclerView attaches the cell
        // itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_order_right, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecommendOrder.GoodsList goods = mList.get(position);
        holder.tvName.setText(goods.getGoods_name());
        // The currency sign comes from resources while the price is appended as received; e.g. a
        // price of "12.50" shows as the sign followed by 12.50.
        holder.tvPrice.setText(mContext.getString(R.string.dollar_sign) + goods.getPrice());
        // If goods_img fails to load, the second request shows ic_def_goods instead.
        Glide.with(mContext).load(goods.getGoods_img()).error(Glide.with(mContext).load(R.drawable.ic_def_goods)).into(holder.imgGoods);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (mListener != null) {
                    mListener.setOnItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void setOnItemClickListener(int position);
    }

    /**
     * Looks up the image, name and price views once per inflated cell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgGoods;
        TextView tvName;
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            imgGoods = itemView.findViewById(R.id.iv_goods);
            tvName = itemView.findViewById(R.id.tv_goods_name);
            tvPrice = itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
