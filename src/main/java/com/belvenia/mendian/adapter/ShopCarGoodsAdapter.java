/*
 * Binds the goods of one shop in the cart. Each row shows a Glide-loaded image, the name, a price
 * prefixed with "¥", the joined spec names, a minimum-order note, the quantity and a selection
 * checkbox. Six controls (row body, delete, add, minus, checkbox and quantity text) each report
 * the row position to one OnGoodsViewClick listener, and ShopCarAdapter supplies that listener and
 * adds the shop position. The shown quantity and selection come only from the list, so a click
 * changes nothing on screen until the list is updated and the rows are bound again.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ShopCarBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShopCarGoodsAdapter extends RecyclerView.Adapter<ShopCarGoodsAdapter.ViewHolder> {

    private Context mContext;
    private List<ShopCarBean.GoodsList> mList;
    private OnGoodsViewClick mGoodsViewClick;

    public void setGoodsViewClick(OnGoodsViewClick goodsViewClick) {
        mGoodsViewClick=goodsViewClick;
    }

    /**
     * Takes a raw List, so the element type is not checked here. A list holding anything other
     * than ShopCarBean.GoodsList fails with ClassCastException only when a row is bound.
     */
    public ShopCarGoodsAdapter(Context context, List list) {
        mContext =context;
        mList =list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_car_goods,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The sku image path is always appended to the fixed image base address without checking
        // for a full address. A failed load shows ic_def_goods.
        Glide.with(mContext).load("http://cdn.store.example/images"+mList.get(position).getGoods().getSku_image()).error(Glide.with(mContext).load(R.drawable.ic_def_goods)).into(holder.img_view_goods);
        holder.tv_goods_name.setText(mList.get(position).getGoods().getGoods_name());
        holder.tv_money.setText("¥"+mList.get(position).getGoods().getGoods_price());
        // Spec names are joined with no separator, so ["Red", "XL"] gives "RedXL". A null or empty
        // list clears the text, so a recycled row does not keep old specs.
        if (mList.get(position).getGoods().getSpec_names() != null && mList.get(position).getGoods().getSpec_names().size() != 0) {
            String attribute = "";
            for (int i = 0; i < mList.get(position).getGoods().getSpec_names().size(); i++) {
                attribute = attribute + mList.get(position).getGoods().getSpec_names().get(i);
            }
            holder.tv_attribute.setText(attribute);
        } else {
            holder.tv_attribute.setText("");
        }
        // The minimum-order note shows only for a non-empty value other than "0" or "1", so "5"
        // shows "起订量 ≥ 5" while "1", "" or null hide it. The test compares strings, so "01" would
        // still show.
        if (!TextUtils.isEmpty(mList.get(position).getGoods().getGoods_moq())) {
            if (!mList.get(position).getGoods().getGoods_moq().equals("0") && !mList.get(position).getGoods().getGoods_moq().equals("1")) {
                holder.tv_goods_moq.setText("起订量 ≥ " + mList.get(position).getGoods().getGoods_moq());
                holder.tv_goods_moq.setVisibility(View.VISIBLE);
            } else {
                holder.tv_goods_moq.setVisibility(View.GONE);
            }
        } else {
            holder.tv_goods_moq.setVisibility(View.GONE);
        }
        // The tab label is hidden on every bind, and nothing in this adapter shows it.
        holder.tv_tab.setVisibility(View.GONE);
        holder.tv_goods_num.setText(mList.get(position).getGoods().getGoods_number());

        // Only the exact string "1" checks the box. Both branches set the state so a recycled
        // holder does not keep its old one.
        if (mList.get(position).getGoods().getSelect().equals("1")) {
            holder. checkBox.setChecked(true);
        } else {
            holder. checkBox.setChecked(false);
        }

        // Each listener captures the position from this bind. A rebind replaces all six, so the
        // listener in place matches the row's latest bind.
        holder.ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsViewClick.setOnItemClickListener(position);
            }
        });

        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsViewClick.setOnDeleteClickListener(position);
            }
        });

        holder.img_view_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsViewClick.setOnAddClickListener(position);
            }
        });

        holder.img_view_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsViewClick.setOnMinusClickListener(position);
            }
        });

        holder. checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsViewClick.setOnCheckClickListener(position);
            }
        });
        // The quantity text is itself clickable and reports through setOnNumClickListener,
        // separately from add and minus.
        holder. tv_goods_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsViewClick.setOnNumClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_goods)
        LinearLayout ll_goods;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.img_view_goods)
        ImageView img_view_goods;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_attribute)
        TextView tv_attribute;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.img_del)
        ImageView img_del;
        @BindView(R.id.img_view_add)
        ImageView img_view_add;
        @BindView(R.id.img_view_minus)
        ImageView img_view_minus;
        @BindView(R.id.tv_goods_num)
        TextView tv_goods_num;
        @BindView(R.id.tv_tab)
        TextView tv_tab;
        @BindView(R.id.tv_goods_moq)
        TextView tv_goods_moq;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * ShopCarAdapter implements this and forwards each call with its shop position. item_position
     * is the row index in this goods list.
     */
    public interface OnGoodsViewClick{
        void setOnItemClickListener(int item_position);
        void setOnDeleteClickListener(int item_position);
        void setOnAddClickListener(int item_position);
        void setOnMinusClickListener(int item_position);
        void setOnCheckClickListener(int item_position);
        void setOnNumClickListener(int item_position);
    }
}
