/*
 * Lists orders the store may grab, each with order number, delivery address, amount, a nested list
 * of its goods, a grab button and a contact image. The nested RecyclerView gets a fresh vertical
 * layout manager and RobberyGoodsAdapter on every bind. The contact image shows only when
 * customer_opening is "1". The grab button, the contact image and the whole cell each report the
 * position to their own OnClick method.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.OrderList;

import java.util.ArrayList;
import java.util.List;

/** Orders the store may grab: order, address, goods, a grab button and (when open) a contact button. */
public class RobberyAdapter extends RecyclerView.Adapter<RobberyAdapter.ViewHolder> {
    private final Context mContext;
    private final List<OrderList.OrderListBean> mList;
    private OnClick mOnClick;
    /**
     * Read on each bind, not stored per row; its only tested value is "1".
     */
    private String customer_opening;

    public interface OnClick {
        /**
         * Called with the adapter position for a tap on the cell outside the grab button and
         * contact image.
         */
        void setOnItemClick(int position);

        void setOnRobberyClick(int position);

        void setOnCustomerClick(int position);
    }

    public RobberyAdapter(Context context, List<OrderList.OrderListBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    /** "1" shows the contact button on every row. */
    public void setCustomer_opening(String customer_opening) {
        this.customer_opening = customer_opening;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_robbery_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        OrderList.OrderListBean order = mList.get(position);
        holder.tv_order_sign.setText("订单号：" + order.getOrder_sn());
        // Region and address are joined with no separator, as received.
        holder.tv_address.setText("收货地址：" + order.getRegion_name() + order.getAddress());
        holder.tv_order_money.setText("¥" + order.getOrder_amount());
        // A new layout manager and adapter are set on each bind, so a recycled cell never shows
        // the goods of the order it held before.
        holder.recycler_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.recycler_goods.setAdapter(new RobberyGoodsAdapter(mContext,
                order.getGoods_list() == null ? new ArrayList<OrderList.Goods_list>() : order.getGoods_list()));
        // Any value other than "1", null included, hides the image, and GONE removes its space
        // from the cell.
        holder.image_view_customer.setVisibility("1".equals(customer_opening) ? View.VISIBLE : View.GONE);
        holder.btn_robbery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grab button and the contact image take their own taps, so these do not also
                // reach the cell's listener.
                mOnClick.setOnRobberyClick(position);
            }
        });
        holder.image_view_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnCustomerClick(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the views of one order cell, looked up once when the cell is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_sign, tv_address, tv_order_money;
        RecyclerView recycler_goods;
        ImageView image_view_customer;
        Button btn_robbery;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_order_sign = itemView.findViewById(R.id.tv_order_sign);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_order_money = itemView.findViewById(R.id.tv_order_money);
            recycler_goods = itemView.findViewById(R.id.recycler_goods);
            image_view_customer = itemView.findViewById(R.id.image_view_customer);
            btn_robbery = itemView.findViewById(R.id.btn_robbery);
        }
    }
}
