/*
 * Builds one item_wholesale_order row per order, showing the order number, status text, total, a
 * nested list of its goods and up to two action buttons. The order_status value chooses the button
 * labels and a type code. Both buttons and the row itself report back to OnClick with the row
 * position, and the buttons also send that code. The listener tells the two buttons apart by which
 * method is called, not by the type.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.OrderList;
import com.belvenia.mendian.bean.WholesaleOrderList;

import java.util.ArrayList;
import java.util.List;

/**
 * The buyer's wholesale orders. Each row has two buttons; the type passed on a click names the
 * action by order status: 1 unpaid (cancel / pay), 2 to ship (cancel), 7 to receive (logistics /
 * confirm receipt), 9 done (delete / logistics), 8 cancelled (delete).
 */
public class WholesaleOrderListAdapter extends RecyclerView.Adapter<WholesaleOrderListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<WholesaleOrderList.ListOrder> mList;
    /**
     * Null until setOnClick is called, and all three click listeners call it directly, so it must
     * be set before anything is tapped.
     */
    private OnClick mOnClick;

    public interface OnClick {
        void setOnItemClick(int position);

        void setOnTvOneClick(int position, int type);

        void setOnTvTwoClick(int position, int type);
    }

    public WholesaleOrderListAdapter(Context context, List<WholesaleOrderList.ListOrder> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wholesale_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        WholesaleOrderList.ListOrder order = mList.get(position);
        holder.tv_order_sign.setText("订单号：" + order.getOrder_sn());
        holder.tv_status.setText(order.getOrder_status_format());
        holder.tv_order_money.setText("合计：¥" + order.getOrder_amount());
        // A new layout manager and goods adapter are made on each bind, because a recycled row may
        // have been showing another order's goods.
        holder.recycler_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A missing goods list is replaced by an empty one, so the nested adapter always gets a
        // list to size.
        List<OrderList.Goods_list> goods = order.getGoods_list() == null ? new ArrayList<OrderList.Goods_list>() : order.getGoods_list();
        holder.recycler_goods.setAdapter(new RobberyGoodsAdapter(mContext, goods));
        String one = null;
        String two = null;
        int type = 0;
        // The status is compared as text, so a numeric or a string value matches the same way. For
        // example, status 0 gives type 1 with cancel and pay, and 3 gives type 9 with delete and
        // logistics. Any other value leaves both labels null and the type at 0.
        switch (String.valueOf(order.getOrder_status())) {
            case "0":
                type = 1;
                one = "取消订单";
                two = "立即付款";
                break;
            case "1":
                type = 2;
                one = "取消订单";
                break;
            case "2":
                type = 7;
                one = "查看物流";
                two = "确认收货";
                break;
            case "3":
                type = 9;
                one = "删除订单";
                two = "查看物流";
                break;
            case "4":
                type = 8;
                one = "删除订单";
                break;
        }
        // A null label hides its button: statuses 1 and 4 have no second button, and an unknown
        // status hides both.
        holder.tv_one.setVisibility(one == null ? View.GONE : View.VISIBLE);
        holder.tv_one.setText(one);
        holder.tv_two.setVisibility(two == null ? View.GONE : View.VISIBLE);
        holder.tv_two.setText(two);
        // type is assigned in several branches, so it is not effectively final, and the anonymous
        // listeners capture this final copy instead.
        final int finalType = type;
        holder.tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnTvOneClick(position, finalType);
            }
        });
        holder.tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnTvTwoClick(position, finalType);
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
     * An inner, non-static class, so each holder also keeps a reference to the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order_sign, tv_status, tv_order_money, tv_one, tv_two;
        RecyclerView recycler_goods;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_order_sign = itemView.findViewById(R.id.tv_order_sign);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_order_money = itemView.findViewById(R.id.tv_order_money);
            tv_one = itemView.findViewById(R.id.tv_one);
            tv_two = itemView.findViewById(R.id.tv_two);
            recycler_goods = itemView.findViewById(R.id.recycler_goods);
        }
    }
}
