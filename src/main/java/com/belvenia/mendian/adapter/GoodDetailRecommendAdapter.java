/*
 * Shows recommended goods as cards with an image, a name and a price, and reports a tap on a card
 * by its position through OnItemClick. The image is loaded with Glide from a fixed base address
 * followed by the item's image path.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.GoodsDetails;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 描述：商品详情的推荐列表
 */
public class GoodDetailRecommendAdapter extends RecyclerView.Adapter<GoodDetailRecommendAdapter.MyViewHolder> {

    private Context context;
    private List<GoodsDetails.List_recommend> mList_recommends;

    private OnItemClick mOnItemClick ;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public GoodDetailRecommendAdapter(Context context, List<GoodsDetails.List_recommend> data) {
        this.context=context;
        this.mList_recommends=data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item's XML layout_width and layout_height are not applied, and
        // RecyclerView gives the view default layout params.
        View view = View.inflate(context, R.layout.item_good_detail_recommend_list, null);

        MyViewHolder myViewHolder =new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //获取图片资源
        Glide.with(context)
                .load("http://cdn.example/images"+mList_recommends.get(position).getGoods_image())
                .into(holder.iv);
        holder.name.setText(mList_recommends.get(position).getGoods_name());
        // The price is prefixed with a yuan sign; for example, "12.5" is shown as "¥12.5".
        holder.price.setText("¥"+mList_recommends.get(position).getGoods_price());

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mOnItemClick is called directly, so setOnItemClick must run before a card can be
                // tapped.
                mOnItemClick.setOnItemClick(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList_recommends.size();
    }



    /**
     * Static, so the holder keeps no reference to the adapter; its views are looked up once in the
     * constructor.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView iv;
        TextView name;
        TextView price;

        private LinearLayout ll_item;


        public MyViewHolder(View itemView) {
            super(itemView);
            iv= (ImageView) itemView.findViewById(R.id.iv);
            name= (TextView) itemView.findViewById(R.id.name);
            price= (TextView) itemView.findViewById(R.id.price);
            ll_item= (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }

    public interface OnItemClick{
        void setOnItemClick(int position);
    }
}
