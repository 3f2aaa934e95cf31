/*
 * Shows cart entries whose goods can no longer be bought, each as an item_shop_car_failure row
 * with image, name and price. Data runs from each list entry's nested Goods object into the
 * holder's three views. A tap reports the row position to the listener set through setOnItemClick.
 * The list is held by reference, not copied.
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
import com.belvenia.mendian.bean.ShopCarBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Invalid goods of the cart (no longer sold): image, name and price; a tap opens the goods.
 */
public class ShopCarFailureAdapter extends RecyclerView.Adapter<ShopCarFailureAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ShopCarBean.GoodsList> mList;
    /**
     * Null until setOnItemClick is called, and the row click calls it directly, so it must be set
     * before a row is tapped.
     */
    private OnItemClick mOnItemClick;

    public ShopCarFailureAdapter(Context context, List<ShopCarBean.GoodsList> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_car_failure, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each list entry wraps a Goods object, and all three shown values come from that inner
        // object.
        ShopCarBean.Goods goods = mList.get(position).getGoods();
        // Glide loads the SKU image, and if that load fails it loads the bundled default goods
        // drawable instead, so a bad or missing URL still shows a picture.
        Glide.with(mContext).load(goods.getSku_image()).error(Glide.with(mContext).load(R.drawable.ic_def_goods)).into(holder.img_view_goods);
        holder.tv_goods_name.setText(goods.getGoods_name());
        // The price is shown as sent with a yuan sign in front, for example "12.50" becomes
        // ¥12.50, with no rounding or formatting.
        holder.tv_money.setText("¥" + goods.getGoods_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClick.setOnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter, and the three views are looked up
     * once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img_view_goods;
        final TextView tv_goods_name;
        final TextView tv_money;

        ViewHolder(View itemView) {
            super(itemView);
            img_view_goods = itemView.findViewById(R.id.img_view_goods);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }

    public interface OnItemClick {
        void setOnItemClick(int position);
    }
}
