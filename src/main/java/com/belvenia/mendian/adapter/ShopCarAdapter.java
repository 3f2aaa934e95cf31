/*
 * Lists cart entries grouped by shop. Each outer row shows the shop name and a selection checkbox,
 * and holds its own nested RecyclerView of that shop's goods, driven by a ShopCarGoodsAdapter.
 * Clicks in the nested list arrive with a goods index and are passed to the single
 * OnShopGoodsViewClick listener together with the outer row's position, so the receiver gets a
 * (shop, goods) pair. Shop-level checkbox and red-bag clicks pass only the shop position. Every
 * callback goes through that one field, so setOnShopGoodsViewClick is expected to be called before
 * rows can be clicked.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ShopCarBean;

import java.util.List;

public class ShopCarAdapter extends RecyclerView.Adapter<ShopCarAdapter.ViewHolder> {

    private Context mContext;
    private List<ShopCarBean.ShopList> mList;
    private OnShopGoodsViewClick mOnShopGoodsViewClick;

    public void setOnShopGoodsViewClick(OnShopGoodsViewClick onShopGoodsViewClick) {
        mOnShopGoodsViewClick=onShopGoodsViewClick;
    }

    public ShopCarAdapter(Context context, List<ShopCarBean.ShopList> list) {
        mContext =context;
        mList =list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shop_car,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Each bind makes a new vertical layout manager and a new goods adapter, so a recycled row
        // never keeps the previous shop's goods or forwarding listener.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        holder.recyclerView_goods.setLayoutManager(layoutManager);
        holder. tv_shop_name.setText(mList.get(position).getShop().getShop_info().getShop_name());

        List<ShopCarBean.GoodsList> goodsLists=mList.get(position).getShop().getGoodsLists();

        ShopCarGoodsAdapter goodsAdapter=new ShopCarGoodsAdapter(mContext,goodsLists);
        holder.recyclerView_goods.setAdapter(goodsAdapter);
        // The red-bag label is hidden on every bind, so its click handler below cannot fire while
        // the label stays hidden.
        holder.tv_red_bag.setVisibility(View.GONE);

        // Selection is stored as a string, and only exactly "1" checks the box. Both branches set
        // the state because a recycled holder keeps the previous row's checked state.
        if (mList.get(position).getShop().getSelect().equals("1")) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        // Bridges nested callbacks to the outer listener, so a tap on the third goods of the
        // second shop calls setGoodsOnItemClickListener(1, 2). The shop position is the one
        // captured at this bind.
        goodsAdapter.setGoodsViewClick(new ShopCarGoodsAdapter.OnGoodsViewClick() {
            @Override
            public void setOnItemClickListener(int item_position) {
                mOnShopGoodsViewClick.setGoodsOnItemClickListener(position,item_position);
            }

            @Override
            public void setOnDeleteClickListener(int item_position) {
                mOnShopGoodsViewClick.setGoodsOnDeleteClickListener(position,item_position);
            }

            @Override
            public void setOnAddClickListener(int item_position) {
                mOnShopGoodsViewClick.setGoodsOnAddClickListener(position,item_position);
            }

            @Override
            public void setOnMinusClickListener(int item_position) {
                mOnShopGoodsViewClick.setGoodsOnMinusClickListener(position,item_position);
            }

            @Override
            public void setOnCheckClickListener(int item_position) {
                mOnShopGoodsViewClick.setGoodsOnCheckClickListener(position,item_position);
            }

            @Override
            public void setOnNumClickListener(int item_position) {
                mOnShopGoodsViewClick.setGoodsOnNumClickListener(position,item_position);
            }
        });

        holder. tv_red_bag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnShopGoodsViewClick.setOnRedBagClickListener(position);
            }
        });

        // Uses a plain click listener, so only the shop position is reported, not the box's new
        // checked state.
        holder. checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnShopGoodsViewClick.setOnCheckClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_red_bag)
        TextView tv_red_bag;
        @BindView(R.id.recyclerView_goods)
        RecyclerView recyclerView_goods;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The six setGoods* methods carry the shop position and the goods index inside that shop. The
     * last two carry only the shop position.
     */
    public interface OnShopGoodsViewClick{
        void setGoodsOnItemClickListener(int position,int item_position);
        void setGoodsOnDeleteClickListener(int position,int item_position);
        void setGoodsOnAddClickListener(int position,int item_position);
        void setGoodsOnMinusClickListener(int position,int item_position);
        void setGoodsOnCheckClickListener(int position,int item_position);
        void setGoodsOnNumClickListener(int position,int item_position);
        void setOnRedBagClickListener(int position);
        void setOnCheckClickListener(int position);
    }
}
