/*
 * Shows one order fetched by the id passed in the Intent: status, consignee, phone, address,
 * amounts, remark, goods and a timeline of schedule entries. orderInfo fills the views and the
 * lists shared with two adapters. It also stores userId and phone, which the customer-service icon
 * and the phone tap read later, so those two actions do nothing until a response has arrived. When
 * a delivery code was passed in, a right-side pickup action submits it through pickCode; on
 * success it hides that action and reloads the order. Long-pressing the name, phone or address
 * copies the value without its label.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.NewMessage;
import com.belvenia.mendian.bean.OrderInfo;
import com.belvenia.mendian.bean.OrderList;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.NoScrollListView;
import com.google.gson.Gson;
import com.vondear.rxtools.RxClipboardTool;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 订单详情
 */
public class Activity_OrderDetails extends BaseActivity implements View.OnLongClickListener {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.image_view_customer)
    ImageView image_view_customer;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_order_sign)
    TextView tv_order_sign;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_freight_money)
    TextView tv_freight_money;
    @BindView(R.id.tv_goods_money)
    TextView tv_goods_money;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_buyer_message)
    TextView tv_buyer_message;
    @BindView(R.id.nlv_time)
    NoScrollListView nlv_time;
    @BindView(R.id.tv_rightText)
    TextView tv_rightText;

    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    /**
     * These lists are shared by reference with their adapters and refilled in place on each
     * response, followed by a notify call.
     */
    private List<OrderList.Goods_list> mGoods_lists = new ArrayList<>();
    private SendOrderDetailsGoodsAdapter mGoodsAdapter;
    private List<OrderInfo.Order_schedules> mOrderStatusList = new ArrayList<>();
    private OrderDetailsTimeAdapter mTimeAdapter;
    /**
     * Read from the Intent. It is sent as id to the order endpoint and as order_id to the pickup
     * endpoint.
     */
    private String orderId;
    /**
     * Pickup code from the Intent; a null or empty value hides the pickup action.
     */
    private String delivery_code;
    /**
     * Set only by a successful orderInfo response. Until then the customer-service click returns
     * early.
     */
    private String userId;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Both extras are read before initData runs orderInfo, which needs orderId, and before the
        // pickup action's visibility is decided below.
        orderId = getIntent().getStringExtra("orderId");
        delivery_code = getIntent().getStringExtra("delivery_code");
        tv_titleText.setText("订单详情");
        // Hidden until the order response reports that customer service is open.
        image_view_customer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(delivery_code)) {
            tv_rightText.setVisibility(View.VISIBLE);
            tv_rightText.setText("提货");
        } else {
            tv_rightText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        recycler_goods.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false);

        recycler_goods.setLayoutManager(layoutManager1);
        mGoodsAdapter = new SendOrderDetailsGoodsAdapter(this, mGoods_lists);
        recycler_goods.setAdapter(mGoodsAdapter);

        // The schedule timeline uses a list adapter on a NoScrollListView, not a RecyclerView, but
        // it follows the same shared-list pattern.
        mTimeAdapter = new OrderDetailsTimeAdapter(this, mOrderStatusList);
        nlv_time.setAdapter(mTimeAdapter);

        // The indicator shown here is dismissed by both callbacks of orderInfo.
        loadingShow();
        orderInfo();
    }

    @Override
    protected void initListener() {
        // Long presses on these three views are handled by onLongClick below.
        tv_name.setOnLongClickListener(this);
        tv_phone.setOnLongClickListener(this);
        tv_address.setOnLongClickListener(this);

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_rightText,R.id.tv_phone,R.id.image_view_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_view_customer:
                // userId is only known after orderInfo succeeds. Without it, no request is sent
                // and no loading indicator is shown.
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                loadingShow();
                getCustomer();
                break;
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_rightText:
                pickCode();
                break;
            case R.id.tv_phone:
                // phone starts as an empty string, so a tap before the order loads does nothing.
                // After loading, ACTION_DIAL opens the dialer with the number filled in but does
                // not place the call.
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
        }
    }

    private void getCustomer() {
        // Asks for a customer-service link for the order's buyer. On code "0" it opens the
        // returned url in the in-app web screen; otherwise it shows the server's message.
        OkHttpUtils.post()
                .url(InterfaceConstant.GET_CUSTOMER)
                .addParams("type", "3")
                .addParams("p_type", "2")
                .addParams("user_id", userId)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToast("服务器错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        NewMessage message = new Gson().fromJson(response, NewMessage.class);
                        if (message.getCode().equals("0")) {
                            Intent intent = new Intent(Activity_OrderDetails.this, Activity_WebWindow.class);
                            intent.putExtra("url", message.getData().getUrl());
                            startActivity(intent);
                        } else {
                            showToast(message.getMessage());
                        }
                    }
                });
    }

    /**
     * Starts empty rather than null so the TextUtils.isEmpty check in the phone tap holds before
     * any response.
     */
    private String phone = "";

    private void orderInfo() {
        OkHttpUtils.get()
                .url(InterfaceConstant.ORDER_INFO)
                .addParams("id", orderId)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        // A network failure leaves the screen's earlier content as it was, shows a
                        // service-error toast and logs the exception text.
                        showToastServiceError();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        OrderInfo orderInfo = new Gson().fromJson(response, OrderInfo.class);
                        if (orderInfo.getCode().equals("0")) {
                            // The customer-service icon shows only when customer_opening is
                            // exactly "1". An empty value or any other value hides it.
                            String customer_opening = orderInfo.getData().getContext().getBz_customer().getCustomer_opening();
                            if(!TextUtils.isEmpty(customer_opening)&&customer_opening.equals("1")){
                                image_view_customer.setVisibility(View.VISIBLE);
                            }else{
                                image_view_customer.setVisibility(View.GONE);
                            }
                            // Stored for the customer-service request, which sends it as user_id.
                            userId = orderInfo.getData().getOrder_info().getUser_id();
                            tv_status.setText(orderInfo.getData().getOrder_info().getOrder_status_format());
                            tv_order_sign.setText("订单号：" + orderInfo.getData().getOrder_info().getOrder_sn());
                            tv_name.setText("收货人：" + orderInfo.getData().getOrder_info().getConsignee());
                            // Kept apart from the view text because the dial action needs the bare
                            // number, not the labelled string.
                            phone = orderInfo.getData().getOrder_info().getTel();
                            tv_phone.setText("联系电话：" + phone);
                            // Region name and street address are joined with no separator between
                            // them.
                            tv_address.setText("收货地址：" + orderInfo.getData().getOrder_info().getRegion_name() +
                                    orderInfo.getData().getOrder_info().getAddress());
                            tv_freight_money.setText("¥" + orderInfo.getData().getOrder_info().getShipping_fee());
                            tv_goods_money.setText("¥" + orderInfo.getData().getOrder_info().getGoods_amount());
                            tv_order_money.setText("小计：¥" + orderInfo.getData().getOrder_info().getOrder_amount());
                            tv_invoice_type.setText("发票类型：无需发票");
                            // An empty or null remark shows a fixed "none" text instead of a bare
                            // label.
                            if (TextUtils.isEmpty(orderInfo.getData().getOrder_info().getPostscript())) {
                                tv_buyer_message.setText("订单留言：无");
                            } else {
                                tv_buyer_message.setText("订单留言：" + orderInfo.getData().getOrder_info().getPostscript());
                            }


                            // Clearing before adding makes repeated loads, such as the reload
                            // after pickup, replace the rows instead of duplicating them.
                            mGoods_lists.clear();
                            if (orderInfo.getData().getOrder_info().getGoods_list() != null) {
                                mGoods_lists.addAll(orderInfo.getData().getOrder_info().getGoods_list());
                            }
                            mGoodsAdapter.notifyDataSetChanged();

                            mOrderStatusList.clear();
                            if (orderInfo.getData().getOrder_schedules() != null) {
                                mOrderStatusList.addAll(orderInfo.getData().getOrder_schedules());
                            }
                            // Keeps only schedule entries whose status is "1". After remove(i),
                            // the next entry shifts into index i, so i-- makes the loop check that
                            // slot again. Example: for statuses [0,0,1], index 0 is removed and i
                            // returns to 0, then the second 0, now at index 0, is removed, and the
                            // 1 stays.
                            for (int i = 0; i < mOrderStatusList.size(); i++) {
                                if (!mOrderStatusList.get(i).getStatus().equals("1")) {
                                    mOrderStatusList.remove(i);
                                    i--;
                                }
                            }
                            mTimeAdapter.notifyDataSetChanged();
                        } else {
                            // A non-zero code shows the server's message and leaves the earlier
                            // content on screen.
                            showToast(orderInfo.getMessage());
                        }
                    }
                });
    }


    /**
     * Submits the delivery code together with the order id. On code "0" the pickup action is
     * hidden so it cannot be sent twice, and the order is reloaded to show its new status. The
     * server's message is shown in either case.
     */
    public void pickCode() {
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.DELIVERY_CODE)
                .addParams("order_id", orderId)
                .addParams("code", delivery_code)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 loadingDisMiss();
                                 logShowError(e.toString());
                                 showToastServiceError();
                             }

                             @Override
                             public void onResponse(final String response, int id) {
                                 Bean bean = new Gson().fromJson(response, Bean.class);
                                 loadingDisMiss();
                                 if (bean.getCode().equals("0")) {
                                     tv_rightText.setVisibility(View.GONE);
                                     // orderInfo does not call loadingShow, so this reload runs
                                     // without the indicator that was just dismissed.
                                     orderInfo();
                                 }
                                 showToast(bean.getMessage());
                             }
                         }
                );
    }


    @Override
    public boolean onLongClick(View view) {
        String content = "";
        switch (view.getId()) {
            case R.id.tv_name:
                // The text is trimmed and then its label prefix is removed, so the clipboard
                // receives only the value. Example: "收货人：" followed by a name leaves just the
                // name.
                content = tv_name.getText().toString().trim().replace("收货人：", "");
                RxClipboardTool.copyText(this, content);
                RxToast.success("复制成功");
                break;
            case R.id.tv_phone:
                content = tv_phone.getText().toString().trim().replace("联系电话：", "");
                RxClipboardTool.copyText(this, content);
                RxToast.success("复制成功");
                break;
            case R.id.tv_address:
                content = tv_address.getText().toString().trim().replace("收货地址：", "");
                RxClipboardTool.copyText(this, content);
                RxToast.success("复制成功");
                break;
        }
        // Returning true consumes the press, so lifting the finger does not deliver a click.
        // On tv_phone a long press therefore only copies the number.
        return true;
    }
}
