/*
 * Shows one wholesale order and its timeline. The activity reads an order id from the launching
 * intent and binds its views with ButterKnife. initData attaches two adapters to lists the
 * activity owns, then sends a single GET request. On code "0" the response callback fills the
 * header text views, refills the goods list and rebuilds the timeline list in place, then notifies
 * each adapter. The request needs orderId and the bound views, so setView and initView must
 * already have run.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.OrderDetailsTimeAdapter;
import com.belvenia.mendian.adapter.SendOrderDetailsGoodsAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.OrderInfo;
import com.belvenia.mendian.bean.OrderList;
import com.belvenia.mendian.bean.WholesaleOrderDetails;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.NoScrollListView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Activity_WholesaleOrderDetails extends BaseActivity {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_order_sign)
    TextView tv_order_sign;
    @BindView(R.id.tv_freight_money)
    TextView tv_freight_money;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_goods_money)
    TextView tv_goods_money;
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.nlv_time)
    NoScrollListView nlv_time;

    /**
     * Taken from the "orderId" intent extra and sent as the "id" query parameter.
     */
    private String orderId;
    /**
     * Goods rows shown by mGoodsAdapter. The adapter is built on this same list instance, so it is
     * cleared and refilled; reassigning it would leave the adapter showing the old rows.
     */
    private List<OrderList.Goods_list> mGoods_lists=new ArrayList<>();
    private SendOrderDetailsGoodsAdapter mGoodsAdapter;
    private OrderDetailsTimeAdapter mTimeAdapter;
    /**
     * Timeline entries for mTimeAdapter, shared by instance in the same way as the goods list.
     */
    private List<OrderInfo.Order_schedules> mOrderStatusList=new ArrayList<>();
    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wholesale_order_details);
        // Binding must follow setContentView, because the lookups search the layout just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");
        tv_titleText.setText("订单详情");
    }

    @Override
    protected void initData() {
        // With nested scrolling off, the goods list does not take scroll gestures for itself, so
        // the list moves with whatever contains it.
        recycler_goods.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_goods.setLayoutManager(layoutManager);
        mGoodsAdapter = new SendOrderDetailsGoodsAdapter(this,mGoods_lists);
        recycler_goods.setAdapter(mGoodsAdapter);


        mTimeAdapter = new OrderDetailsTimeAdapter(this,mOrderStatusList);
        nlv_time.setAdapter(mTimeAdapter);
        // The loading indicator stays up until one of the two callbacks dismisses it.
        loadingShow();
        orderInfo();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Only the back image is routed here, and clicking it closes the screen.
     */
    @OnClick({R.id.img_view_titleLeftImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
        }
    }


    //订单详情
    private void orderInfo() {
        // is_app is always "1", and id carries the order from the intent.
        OkHttpUtils.get().url(InterfaceConstant.USER_ORDE_INFO)
                .addParams("id", orderId)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();

                        // Every field used below is read through getData().getOrder_info() of this
                        // parsed object.
                        WholesaleOrderDetails orderInfo = new Gson().fromJson(response, WholesaleOrderDetails.class);
                        // Code "0" means success. Any other code shows the server message and
                        // leaves the views as they were.
                        if (orderInfo.getCode().equals("0")) {
                            tv_status.setText(orderInfo.getData().getOrder_info().getOrder_status_format());
                            tv_order_sign.setText("订单号：" + orderInfo.getData().getOrder_info().getOrder_sn());
                            tv_name.setText("收货人：" + orderInfo.getData().getOrder_info().getConsignee());
                            tv_phone.setText(orderInfo.getData().getOrder_info().getTel());
                            // Region name and street address are joined with no separator: region
                            // "AB" and address "12 C St" give "AB12 C St".
                            tv_address.setText("收货地址：" + orderInfo.getData().getOrder_info().getRegion_name() + orderInfo.getData().getOrder_info().getAddress());

                            // Amounts are shown exactly as the server sends them, prefixed with
                            // the yuan sign and not reformatted.
                            tv_freight_money.setText("¥" + orderInfo.getData().getOrder_info().getShipping_fee());
                            tv_goods_money.setText("¥" + orderInfo.getData().getOrder_info().getGoods_amount());
                            tv_order_money.setText("小计：¥" + orderInfo.getData().getOrder_info().getOrder_amount());
                            //商品
                            mGoods_lists.clear();
                            // If delivery_list has any entries, only the first delivery's goods
                            // are shown, and out_delivery is not consulted, even when that first
                            // delivery has no goods. With two deliveries, the second delivery's
                            // goods never appear.
                            if(orderInfo.getData().getOrder_info().getDelivery_list()!=null&&orderInfo.getData().getOrder_info().getDelivery_list().size()>0){
                                if(orderInfo.getData().getOrder_info().getDelivery_list().get(0).getGoods_list()!=null&&orderInfo.getData().getOrder_info().getDelivery_list().get(0).getGoods_list().size()>0){
                                    mGoods_lists.addAll(orderInfo.getData().getOrder_info().getDelivery_list().get(0).getGoods_list());
                                }
                            }else if(orderInfo.getData().getOrder_info().getOut_delivery()!=null&&
                                    orderInfo.getData().getOrder_info().getOut_delivery().size()>0){
                                mGoods_lists.addAll(orderInfo.getData().getOrder_info().getOut_delivery());
                            }
                            // Notifying even when nothing was added makes an empty result clear
                            // rows from an earlier load.
                            mGoodsAdapter.notifyDataSetChanged();





                           //时间轴
                            mOrderStatusList.clear();
                          String add_time = orderInfo.getData().getOrder_info().getAdd_time();
                            String pay_time = orderInfo.getData().getOrder_info().getPay_time();
                          String shiping_time = orderInfo.getData().getOrder_info().getShipping_time();
                            String confirm_time = orderInfo.getData().getOrder_info().getConfirm_time();
                            // A timestamp that is empty or "0" produces no entry. Entries are
                            // added in a fixed order: order placed, then buyer payment, then
                            // merchant shipping. So an order with only add_time and pay_time set
                            // shows two rows.
                            if (!TextUtils.isEmpty(add_time)	&& !add_time.equals("0")){
                                OrderInfo.Order_schedules bean = new OrderInfo.Order_schedules();
                                bean.setTime(add_time);
                                bean.setTitle_sub("下单时间");
                              mOrderStatusList.add(bean);
                            }
                            if (!TextUtils.isEmpty(pay_time) && !pay_time.equals("0")) {
                                OrderInfo.Order_schedules bean = new OrderInfo.Order_schedules();
                                bean.setTime(pay_time);
                                bean.setTitle_sub("买家付款时间");
                                mOrderStatusList.add(bean);
                            }
                            if (!TextUtils.isEmpty(shiping_time) && !shiping_time.equals("0")) {
                                OrderInfo.Order_schedules bean = new OrderInfo.Order_schedules();
                                bean.setTime(shiping_time);
                                bean.setTitle_sub("商家发货时间");
                                mOrderStatusList.add(bean);
                            }
                            // Runs after the list is rebuilt, so the timeline never mixes old and
                            // new entries.
                            mTimeAdapter.notifyDataSetChanged();
                        } else {
                            showToast(orderInfo.getMessage());
                        }
                    }
                });
    }




}
