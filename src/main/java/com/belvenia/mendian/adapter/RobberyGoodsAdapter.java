/*
 * Lists the goods of one order in a RecyclerView, one row for each entry of the goods list. Each
 * row shows the name, the quantity as "X" followed by the number, the spec info and an image
 * loaded with Glide. SendOrderAdapter creates one of these for each order card and passes in that
 * order's goods list.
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

public class RobberyGoodsAdapter extends RecyclerView.Adapter<RobberyGoodsAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Kept as the reference passed in. getItemCount reads its size, so it must not be null.
     */
    private List<OrderList.Goods_list> mGoods_lists;//商品的集合




    public RobberyGoodsAdapter(Context context, List<OrderList.Goods_list> goods_lists){
        this.mContext = context;
        this.mGoods_lists = goods_lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_robbery_goods,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tv_good_name.setText(mGoods_lists.get(position).getGoods_name());
        // A goods number of 3 is shown as "X3".
        holder.tv_good_num.setText("X"+mGoods_lists.get(position).getGoods_number());
        holder.tv_goods_norm.setText(mGoods_lists.get(position).getSpec_info());
        // The image value is loaded as given. If it fails, Glide shows the aa_dialog_bg drawable
        // instead.
        Glide.with(mContext).load(mGoods_lists.get(position).getGoods_image())
                .error(Glide.with(mContext).load(R.drawable.aa_dialog_bg))
                .into(holder.img_view_goods);
    }

    @Override
    public int getItemCount() {
        return mGoods_lists.size();
    }

    /**
     * Holds the four row widgets, which ButterKnife fills when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_good_name)
        TextView tv_good_name;//商品名称
        @BindView(R.id.tv_good_num)
        TextView tv_good_num;//商品数量
        @BindView(R.id.img_view_goods)
        ImageView img_view_goods;//商品图片
        @BindView(R.id.tv_goods_norm)
        TextView tv_goods_norm;//商品规格
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
