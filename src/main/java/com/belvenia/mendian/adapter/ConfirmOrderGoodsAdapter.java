/*
 * Shows the goods of an order being confirmed as RecyclerView rows: image, name, joined spec
 * names, a per-item marker icon, price and quantity. Rows are display only, since no click
 * handling is attached here. Every value is read from the list on each bind, so changes appear
 * once the adapter is notified.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ConfirmOrder;
import com.bumptech.glide.Glide;

import java.util.List;

public class ConfirmOrderGoodsAdapter extends RecyclerView.Adapter<ConfirmOrderGoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<ConfirmOrder.GoodsList> mGoodsList;

    public ConfirmOrderGoodsAdapter(Context context, List<ConfirmOrder.GoodsList> goodsList) {
        this.mContext = context;
        this.mGoodsList = goodsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The image path goes straight after a fixed host prefix; on failure a second request
        // loads the bundled default goods drawable.
        Glide.with(mContext)
                .load("http://cdn.example/images" + mGoodsList.get(position).getSku_image())
                .error(Glide
                        .with(mContext)
                        .load(R.drawable.ic_def_goods))
                .into(holder.img_view_goods);
        holder.tv_goods_name.setText(mGoodsList.get(position).getGoods_name());
        // A null or empty spec list clears the text, so a recycled row does not show another
        // item's specs.
        if (mGoodsList.get(position).getSpec_names() == null || mGoodsList.get(position).getSpec_names().size() == 0) {
            holder.tv_attribute.setText("");
        } else {
            String attribute = "";
            // Spec names are joined with no separator, e.g. ["Red", "XL"] becomes "RedXL".
            for (int i = 0; i < mGoodsList.get(position).getSpec_names().size(); i ++) {
                attribute = attribute + mGoodsList.get(position).getSpec_names().get(i);
            }
            holder.tv_attribute.setText(attribute);
        }
        // GONE rather than INVISIBLE, so the marker takes no layout space when isShow is false.
        if (mGoodsList.get(position).isShow()) {
            holder.img_view_no.setVisibility(View.VISIBLE);
        } else {
            holder.img_view_no.setVisibility(View.GONE);
        }
        // The price is shown as returned by the model, after a yen sign, with no formatting or
        // rounding.
        holder.tv_money.setText("¥" + mGoodsList.get(position).getGoods_price());
        holder.tv_num.setText("X" + mGoodsList.get(position).getGoods_number());
    }

    @Override
    public int getItemCount() {
        // The goods list given to the constructor must not be null.
        return mGoodsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_view_goods)
        ImageView img_view_goods;
        @BindView(R.id.img_view_no)
        ImageView img_view_no;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_attribute)
        TextView tv_attribute;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.ll_goods)
        LinearLayout ll_goods;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
