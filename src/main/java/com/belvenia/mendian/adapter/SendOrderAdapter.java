/*
 * Shows one card per order, with the order number, status text and a nested list of the order's
 * goods, and decides for each card which of three action buttons to show. The choice depends on
 * the order, payment, shipping, acceptance and pickup fields, plus the refuse_order_taking flag
 * set on the adapter. Details taps and button clicks go to the OnClick listener with the position.
 * Button clicks also pass a type code naming the action shown, which is 0 when no branch matched.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.SendOrder;

import java.util.List;

public class SendOrderAdapter extends RecyclerView.Adapter<SendOrderAdapter.ViewHolder> {

    private Context mContext;
    private List<SendOrder.SendOrderList> mList;//总订单的集合
    private OnClick mOnClick;
    /**
     * Set from outside the list. Only the value "1" lets the reject button appear, and null or
     * empty counts as off.
     */
    private String refuse_order_taking;

    public void setRefuse_order_taking(String refuse_order_taking) {
        this.refuse_order_taking = refuse_order_taking;
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    public SendOrderAdapter(Context context, List<SendOrder.SendOrderList> list) {
        this.mContext = context;
        this.mList = list;
    }


    @NonNull
    @Override
    public SendOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SendOrderAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_send_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SendOrderAdapter.ViewHolder holder, final int position) {

        holder.tv_order_sign.setText("订单号：" + mList.get(position).getOrder_sn());
        holder.tv_status.setText(mList.get(position).getOrder_status_format());
        // A new layout manager and a new RobberyGoodsAdapter are created on every bind, so a
        // reused card always shows the goods of its current order.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        holder.recycler_goods.setLayoutManager(layoutManager);
        RobberyGoodsAdapter adapter = new RobberyGoodsAdapter(mContext, mList.get(position).getGoods_list());
        holder.recycler_goods.setAdapter(adapter);

        // All buttons are hidden first because a reused card keeps the visibility left by its
        // previous order; only the branches below turn them back on.
        holder.btn_one.setVisibility(View.GONE);
        holder.btn_two.setVisibility(View.GONE);
        holder.btn_three.setVisibility(View.GONE);
       int oneType  =0;
        int twoType  =0;
        int threeType  =0;
        //判断按钮的状态

        String order_status =mList.get(position).getOrder_status();
        // Each field is turned from null or empty into "" so the equals checks below cannot throw
        // on a missing value.
        if (TextUtils.isEmpty(order_status))order_status ="";

        String is_cod = mList.get(position).getIs_cod();
        if (TextUtils.isEmpty(is_cod))is_cod ="";

        String pay_status = mList.get(position).getPay_status();
        if (TextUtils.isEmpty(pay_status))pay_status ="";

        String shipping_status= mList.get(position).getShipping_status();
        if (TextUtils.isEmpty(shipping_status))shipping_status ="";

        String all_delivery=mList.get(position).getAll_delivery();
        if (TextUtils.isEmpty(all_delivery))all_delivery ="";

        String receiving_mode= mList.get(position).getReceiving_mode();
        if (TextUtils.isEmpty(receiving_mode))receiving_mode ="";

        String order_cancel = mList.get(position).getOrder_cancel();
        if (TextUtils.isEmpty(order_cancel))order_cancel ="";

        String accept_status=mList.get(position).getAccept_status();//0 未接单 1 已接单
        String pickup_id=mList.get(position).getPickup_id();//自提点ID

        if (TextUtils.isEmpty(accept_status))accept_status ="";
        if (TextUtils.isEmpty(pickup_id))pickup_id ="";


        //第一个按钮
        if (order_status.equals("0") && (((is_cod.equals("1") && pay_status.equals("0")) || (!is_cod.equals("1") && pay_status.equals("1")))
                && (shipping_status.equals("0") && all_delivery.equals("false") && !receiving_mode.equals("2") && !order_cancel.equals("1")))){

            // Type 1 (去发货) needs all of the following: status "0"; either is_cod "1" with
            // pay_status "0", or any other is_cod with pay_status "1"; shipping "0"; all_delivery
            // "false"; receiving_mode not "2"; order_cancel not "1". For example, status "0",
            // is_cod "0", pay "1", shipping "0", all_delivery "false", mode "1" and cancel "0"
            // gives type 1. Changing mode to "2" gives type 3 instead.
            holder.btn_one.setText("去发货");
            holder.btn_one.setVisibility(View.VISIBLE);
            oneType = 1;

        }else if (order_status.equals("0") && shipping_status.equals("1")){
            // Type 2 (延迟收货) covers status "0" with shipping_status "1". The first branch cannot
            // match then, because it needs shipping "0".
            holder.btn_one.setText("延迟收货");
            holder.btn_one.setVisibility(View.VISIBLE);
            oneType = 2;

        }else if (order_status.equals("0") && shipping_status.equals("0") && pay_status.equals("1") && receiving_mode.equals("2")){
            // Type 3 (提货) is for receiving_mode "2", which the first branch excludes, with
            // pay_status "1" and shipping "0".
            holder.btn_one.setText("提货");
            holder.btn_one.setVisibility(View.VISIBLE);
            oneType = 3;


        }

        //第二个按钮
        if (order_status.equals("0") && shipping_status.equals("0") && accept_status.equals("0") && (!TextUtils.isEmpty(refuse_order_taking)) && (refuse_order_taking.equals("1") && pickup_id.equals("0"))){
            // Type 1 (拒绝) needs status "0", shipping "0", accept_status "0", pickup_id "0" and
            // refuse_order_taking "1". The isEmpty check keeps equals from being called on a null
            // flag.
            holder.btn_two.setVisibility(View.VISIBLE);
            holder.btn_two.setText("拒绝");
            twoType = 1;
        }else if (order_status.equals("0") && shipping_status.equals("1")){
            // Type 2 (修改运单) uses the same condition as button one's type 2, so the two buttons
            // appear together.
            holder.btn_two.setVisibility(View.VISIBLE);
            twoType =2;
            holder.btn_two.setText("修改运单");

        }


        //第三个按钮
        if (shipping_status.equals("1")){
            // Type 1 (查看物流) depends only on shipping_status "1", whatever the order status.
            holder.btn_three.setText("查看物流");
            holder.btn_three.setVisibility(View.VISIBLE);
            threeType =1;

        }else if (shipping_status.equals("0") && accept_status.equals("0") && order_status.equals("0") && !receiving_mode.equals("2")){
            // Type 2 (接受) appears for unaccepted, unshipped orders with status "0" whose
            // receiving_mode is not "2".
            holder.btn_three.setText("接受");
            holder.btn_three.setVisibility(View.VISIBLE);
            threeType = 2;
        }


        // Details taps report only the position. mOnClick must be set through setOnClick before
        // any tap.
        holder.tv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnItemClick(position);
            }
        });

        // Each listener reports the position and type fixed at this bind, and a later bind
        // replaces it.
        final  int finalOneType = oneType;
        holder.btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnBtnClickOne(position, finalOneType);
            }
        });

        final int finalTwoType = twoType;
        holder.btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnBtnClickTwo(position, finalTwoType);
            }
        });

        final int finalThreeType = threeType;
        holder.btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClick.setOnBtnClickThree(position, finalThreeType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Callbacks for one card: one for each action button, each receiving the type code chosen in
     * onBindViewHolder, plus one for a details tap.
     */
    public interface OnClick{
        void setOnBtnClickOne(int position,int type);
        void setOnBtnClickTwo(int position,int type);
        void setOnBtnClickThree(int position,int type);
        void setOnItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_sign)
           TextView tv_order_sign;//订单标示
        @BindView(R.id.tv_details)
        TextView tv_details;//详情
        @BindView(R.id.tv_status)
        TextView tv_status;//订单状态
        @BindView(R.id.btn_one)
        Button btn_one;//操作按钮1
        @BindView(R.id.btn_two)
        Button btn_two;//操作按钮2
        @BindView(R.id.btn_three)
        Button btn_three;//操作按钮3
        @BindView(R.id.ll_item)
        LinearLayout ll_item;//布局
        @BindView(R.id.recycler_goods)
        RecyclerView recycler_goods;//商品列表

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
