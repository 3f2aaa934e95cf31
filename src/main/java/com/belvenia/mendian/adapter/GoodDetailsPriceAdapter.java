/*
 * Shows the stepped prices of a goods in item_goods_price cells, one per List_step_price. Each
 * cell puts the entry's value as a price and its key as the quantity text, and there is no click
 * handling.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.GoodsDetails;

import java.util.List;

/** The price tiers of a goods: one cell per tier, price over its quantity label. */
public class GoodDetailsPriceAdapter extends RecyclerView.Adapter<GoodDetailsPriceAdapter.Holder> {
    private final Context mContext;
    private final List<GoodsDetails.List_step_price> mList;

    public GoodDetailsPriceAdapter(Context context, List<GoodsDetails.List_step_price> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_price, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The value is joined after the ¥ sign as text, so "12.50" shows as "¥12.50" with no
        // parsing or rounding.
        holder.price.setText("¥" + mList.get(position).getValue());
        // The key is shown as it stands; it holds the quantity label for that price tier.
        holder.num.setText(mList.get(position).getKey());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView price;
        final TextView num;

        Holder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.tv_step_price);
            num = itemView.findViewById(R.id.tv_step_num);
        }
    }
}
