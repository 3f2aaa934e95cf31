/*
 * Shows the goods of one order as RecyclerView rows. Each row shows the goods name, a count
 * prefixed with "X", the spec text, a price prefixed with "¥" and a Glide-loaded image. The list
 * passed to the constructor is kept by reference and read at bind time, so the row count follows
 * whatever that list holds.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.OrderList;
import com.bumptech.glide.Glide;

import java.util.List;

public class SendOrderDetailsGoodsAdapter extends RecyclerView.Adapter<SendOrderDetailsGoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<OrderList.Goods_list> mList;

    public SendOrderDetailsGoodsAdapter(Context context, List<OrderList.Goods_list> list) {
        mContext=context;
        mList=list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_send_order_details_goods,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_good_name.setText(mList.get(position).getGoods_name());
        holder.tv_good_num.setText("X" + mList.get(position).getGoods_number());
        holder.tv_goods_norm.setText(mList.get(position).getSpec_info());
        // An image path containing "http" anywhere is loaded as given. Any other path is appended
        // to the fixed image base address, so "/a.jpg" becomes that base plus "/a.jpg". A failed
        // load shows the aa_dialog_bg drawable in both cases.
        if (mList.get(position).getGoods_image().contains("http")) {
            Glide.with(mContext).load(mList.get(position).getGoods_image()).error(Glide.with(mContext).load(R.drawable.aa_dialog_bg)).into(holder.img_view_goods);
        } else {
            Glide.with(mContext).load("http://cdn.store.example/images" + mList.get(position).getGoods_image()).error(Glide.with(mContext).load(R.drawable.aa_dialog_bg)).into(holder.img_view_goods);
        }
        holder.tv_good_price.setText("¥"+mList.get(position).getGoods_price());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_view_goods)
        ImageView img_view_goods;
        @BindView(R.id.tv_good_name)
        TextView tv_good_name;
        @BindView(R.id.tv_goods_norm)
        TextView tv_goods_norm;
        @BindView(R.id.tv_good_num)
        TextView tv_good_num;
        @BindView(R.id.tv_good_price)
        TextView tv_good_price;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, and they stay null until this runs, so
            // onBindViewHolder relies on it.
            ButterKnife.bind(this,itemView);
        }
    }
}
