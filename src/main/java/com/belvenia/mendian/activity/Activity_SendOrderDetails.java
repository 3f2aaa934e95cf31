/*
 * Shows one order on a store's shipping screen and submits its shipment. On start it reads the
 * order id from the intent and fetches the order with a GET to SEND_ORDER. The reply fills the
 * receiver, sender, goods and courier-list views, and some values are kept in fields for later.
 * Taps open sub-screens to edit the receiver address, pick a sender address, pick a courier or
 * self-delivery, or scan a tracking number, and onActivityResult writes each result back by
 * request code. The send button checks the courier choice, then POSTs to the same endpoint and
 * closes with RESULT_OK when the server returns code "0".
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.SendOrderDetailsGoodsAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.NewMessage;
import com.belvenia.mendian.bean.OrderList;
import com.belvenia.mendian.bean.SendOrderInfo;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class Activity_SendOrderDetails extends BaseActivity {
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.image_view_customer)
    ImageView image_view_customer;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rl_user_address)
    RelativeLayout rl_user_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rl_shop_address)
    RelativeLayout rl_shop_address;
    @BindView(R.id.tv_send_name)
    TextView tv_send_name;
    @BindView(R.id.tv_send_phone)
    TextView tv_send_phone;
    @BindView(R.id.tv_send_address)
    TextView tv_send_address;
    @BindView(R.id.recycler_goods)
    RecyclerView recycler_goods;
    @BindView(R.id.tv_order_sign)
    TextView tv_order_sign;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_delivery_time)
    TextView tv_delivery_time;
    @BindView(R.id.tv_delivery_way)
    TextView tv_delivery_way;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_buyer_message)
    TextView tv_buyer_message;
    @BindView(R.id.rl_logistics)
    RelativeLayout rl_logistics;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.edit_logistics)
    EditText edit_logistics;
    @BindView(R.id.btn_send)
    Button btn_send;
    @BindView(R.id.img_view_sao)
    ImageView img_view_sao;

    /**
     * Taken from the "orderId" intent extra in initView and sent as the "id" parameter by both the
     * GET and the POST to SEND_ORDER.
     */
    private String orderId;
    /**
     * Stays null until orderInfo succeeds, so the customer-service tap does nothing before the
     * order has loaded.
     */
    private String userId;
    /**
     * Receiver fields, first filled from the order and then replaced by the request-200 result;
     * they are passed back to the address editor so it opens with the current values.
     */
    private String name, phone, address, region_name, region_code;
    /**
     * Sender address id sent as "said" on submit. It starts empty, is set to the shop default
     * address id when the order loads, and is overwritten when the user picks an address (request
     * 300).
     */
    private String said = "";

    /**
     * The list instance is shared with the adapter, so it is cleared and refilled in place rather
     * than replaced; otherwise notifyDataSetChanged would not show the new goods.
     */
    private List<OrderList.Goods_list> mGoods_lists = new ArrayList<>();
    /**
     * Courier options from the order reply, handed whole to the courier picker; it is created as
     * an ArrayList, which makes the Serializable cast in onViewClicked hold.
     */
    private List<SendOrderInfo.Express> mExpressList = new ArrayList<>();
    private SendOrderDetailsGoodsAdapter mGoodsAdapter;

    /**
     * Courier chosen in the picker, rebuilt from its JSON result and given the typed tracking
     * number just before submit; set back to null when self-delivery is chosen.
     */
    private SendOrderInfo.Express mExpress;
    /**
     * True when the picker's result marks self-delivery; it decides whether submit needs a courier
     * and tracking number.
     */
    private boolean isMy;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_order_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("orderId");

        // The customer-service icon starts hidden and is shown only once the order reply enables
        // it.
        tv_titleText.setText("去发货");
        image_view_customer.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Nested scrolling is turned off, so the goods list scrolls with the surrounding layout
        // rather than on its own.
        recycler_goods.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_goods.setLayoutManager(layoutManager);
        mGoodsAdapter = new SendOrderDetailsGoodsAdapter(this, mGoods_lists);
        recycler_goods.setAdapter(mGoodsAdapter);

        // The loading indicator opened here is closed in both callbacks of orderInfo.
        loadingShow();
        orderInfo();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.image_view_customer, R.id.rl_user_address, R.id.rl_shop_address,
            R.id.rl_logistics, R.id.btn_send, R.id.tv_phone, R.id.img_view_sao})
    public void onViewClicked(View view) {
        // Each view id either finishes the screen, starts a network call, or opens a sub-screen
        // whose request code (100, 200, 300 or REQUEST_CODE_SCAN) chooses the branch in
        // onActivityResult.
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.image_view_customer:
                // userId is set only by a successful order load, so a tap before then starts no
                // request and shows no loading indicator.
                if (!TextUtils.isEmpty(userId)) {
                    loadingShow();
                    getCustomer();
                }
                break;
            case R.id.rl_user_address:
                // Sends the current receiver values plus the order id; the edited values return
                // under request code 200.
                startActivityForResult(new Intent(this, Activity_ModificationAddress.class)
                        .putExtra("name", name)
                        .putExtra("phone", phone)
                        .putExtra("address", address)
                        .putExtra("region_name", region_name)
                        .putExtra("region_code", region_code)
                        .putExtra("orderId", orderId), 200);
                break;
            case R.id.rl_shop_address:
                startActivityForResult(new Intent(this, Activity_SendAddressList.class), 300);
                break;
            case R.id.rl_logistics:
                // The whole courier list goes to the picker; its choice returns under request code
                // 100 as an "isMy" flag and a "json" string.
                startActivityForResult(new Intent(this, Activity_Logistics_List.class)
                        .putExtra("list", (Serializable) mExpressList), 100);
                break;
            case R.id.btn_send:
                // With self-delivery nothing is checked and mExpress is null, so Gson turns it
                // into the text "null" for express_info.
                if (isMy) {
                    sendOrder();
                } else {
                    // With a courier, both a chosen courier and a non-blank tracking number are
                    // needed; either one missing shows a toast and sends nothing.
                    if (mExpress == null) {
                        showToast("请选择物流公司");
                        return;
                    }
                    if (TextUtils.isEmpty(edit_logistics.getText().toString().trim())) {
                        showToast("请输入物流单号");
                        return;
                    }
                    // The trimmed text is written into the courier object so it is serialized into
                    // express_info with the rest of the courier.
                    mExpress.setExpress_sn(edit_logistics.getText().toString().trim());
                    sendOrder();
                }
                break;
            case R.id.tv_phone:
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is used.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.img_view_sao:
                Intent intent = new Intent(this, CaptureActivity.class);

                // Setting full-screen scan to false makes the scanner use its default framed view;
                // the scanned text returns under REQUEST_CODE_SCAN.
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);

                intent.putExtra("zxingConfig", config);

                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
        }
    }

    private static final int REQUEST_CODE_SCAN = 111;

    /**
     * Posts the order's userId with fixed type, p_type and is_app values to GET_CUSTOMER. On code
     * "0" it opens the returned data URL in Activity_WebWindow, and otherwise it shows the server
     * message.
     */
    private void getCustomer() {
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
                        // Both callbacks close the indicator that onViewClicked opened before this
                        // call.
                        loadingDisMiss();
                        showToast("服务器错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        NewMessage message = new Gson().fromJson(response, NewMessage.class);
                        if (message.getCode().equals("0")) {
                            Intent intent = new Intent(Activity_SendOrderDetails.this, Activity_WebWindow.class);
                            intent.putExtra("url", message.getData().getUrl());
                            startActivity(intent);
                        } else {
                            showToast(message.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled picker, change nothing, and the fields
        // keep their earlier values.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 100:
                    // Reads the self-delivery flag first, because it decides whether the "json"
                    // extra is parsed as a courier.
                    isMy = data.getBooleanExtra("isMy", false);
                    String json = data.getStringExtra("json");
                    if (isMy) {
                        tv_logistics.setText("自行配送 >");
                        edit_logistics.setVisibility(View.GONE);
                        mExpress = null;
                    } else {
                        edit_logistics.setVisibility(View.VISIBLE);
                        mExpress = new Gson().fromJson(json, SendOrderInfo.Express.class);
                        // The type is set to "express" here, so every courier object that reaches
                        // sendOrder carries it.
                        mExpress.setType("express");
                        tv_logistics.setText(mExpress.getShipping_name() + " >");
                    }
                    break;
                case 200:
                    name = data.getStringExtra("name");
                    phone = data.getStringExtra("phone");
                    address = data.getStringExtra("address");
                    region_name = data.getStringExtra("region_name");
                    region_code = data.getStringExtra("region_code");
                    tv_name.setText("收货人：" + name);
                    tv_phone.setText(phone);
                    // Region name and street address are joined with no separator, the same way
                    // orderInfo builds this line.
                    tv_address.setText("收货地址：" + region_name + address);
                    break;
                case 300:
                    // Replaces the default sender address id that the order reply set, so the next
                    // submit uses the picked address.
                    said = data.getStringExtra("addressId");
                    tv_send_name.setText(data.getStringExtra("sendName"));
                    tv_send_phone.setText(data.getStringExtra("sendPhone"));
                    tv_send_address.setText(data.getStringExtra("sendAddress"));
                    break;
                //扫描二维码回传
                case REQUEST_CODE_SCAN:
                    String content = data.getStringExtra("codedContent");
                    if(!TextUtils.isEmpty(content)){
                        edit_logistics.setText(content);
                        // Moves the cursor to the end of the scanned text, so further typing
                        // continues after it.
                        edit_logistics.setSelection(edit_logistics.getText().length());
                    }
                    break;
            }
        }

        // The superclass is called after the local handling, for every request and result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the order with said fixed to "0". A reply with code "0" fills every view and the
     * stored receiver, sender, goods and courier data; any other code only shows the server
     * message.
     */
    private void orderInfo() {
        OkHttpUtils.get()
                .url(InterfaceConstant.SEND_ORDER)
                .addParams("id", orderId)
                .addParams("is_app", "1")
                .addParams("said", "0")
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
                        // String.replace renames every "order_goods" in the raw reply to
                        // "goods_list" before parsing, so Gson maps the goods array onto
                        // getGoods_list.
                        String s = response.replace("order_goods", "goods_list");
                        SendOrderInfo orderInfo = new Gson().fromJson(s, SendOrderInfo.class);
                        if (orderInfo.getCode().equals("0")) {
                            String customer_opening = orderInfo.getData().getContext().getBz_customer().getCustomer_opening();
                            // The icon is shown only when the flag is exactly "1"; an empty or
                            // other value keeps it hidden.
                            if (!TextUtils.isEmpty(customer_opening) && customer_opening.equals("1")) {
                                image_view_customer.setVisibility(View.VISIBLE);
                            } else {
                                image_view_customer.setVisibility(View.GONE);
                            }
                            userId = orderInfo.getData().getOrder_info().getUser_id();

                            tv_status.setText(orderInfo.getData().getOrder_info().getOrder_status_format().getStore());
                            tv_order_sign.setText("订单号：" + orderInfo.getData().getOrder_info().getOrder_sn());
                            // The times come as seconds, and adding "000" to the text makes
                            // milliseconds for Date; for example "123" becomes 123000 ms, which is
                            // 123 seconds after the epoch.
                            tv_order_time.setText("创建时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .format(new Date(Long.valueOf(orderInfo.getData().getOrder_info().getAdd_time() + "000"))));
                            tv_pay_time.setText("付款时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .format(new Date(Long.valueOf(orderInfo.getData().getOrder_info().getPay_time() + "000"))));
                            tv_pay_type.setText("支付方式：" + orderInfo.getData().getOrder_info().getPay_name());
                            tv_delivery_time.setText("配送时间：" + orderInfo.getData().getOrder_info().getBest_time());
                            tv_delivery_way.setText("配送方式：" + orderInfo.getData().getOrder_info().getShipping_type());
                            tv_invoice_type.setText("发票类型：无需发票");
                            // An empty or null postscript shows a fixed placeholder instead of a
                            // blank message.
                            if(TextUtils.isEmpty(orderInfo.getData().getOrder_info().getPostscript())){
                                tv_buyer_message.setText("订单留言：无");
                            }else{
                                tv_buyer_message.setText("订单留言：" + orderInfo.getData().getOrder_info().getPostscript());
                            }

                            // These stored values seed the address editor's extras and can later
                            // be replaced by its result.
                            name = orderInfo.getData().getOrder_info().getConsignee();
                            phone = orderInfo.getData().getOrder_info().getTel();
                            address = orderInfo.getData().getOrder_info().getAddress();
                            region_name = orderInfo.getData().getOrder_info().getRegion_name();
                            region_code = orderInfo.getData().getOrder_info().getRegion_code();
                            tv_name.setText("收货人：" + name);
                            tv_phone.setText(phone);
                            tv_address.setText("收货地址：" + region_name + address);

                            tv_send_name.setText("发货人：" + orderInfo.getData().getShop_default_address().getConsignee());
                            tv_send_phone.setText(orderInfo.getData().getShop_default_address().getMobile());
                            tv_send_address.setText("发货地址：" + orderInfo.getData().getShop_default_address().getRegion_name() +
                                    orderInfo.getData().getShop_default_address().getAddress_detail());
                            // The default shop address becomes the sender until the user picks
                            // another one under request code 300.
                            said = orderInfo.getData().getShop_default_address().getAddress_id();

                            mGoods_lists.clear();
                            // A missing goods array leaves the list empty, but the adapter is
                            // still notified so any earlier rows are cleared.
                            if(orderInfo.getData().getGoods_list() != null){
                                mGoods_lists.addAll(orderInfo.getData().getGoods_list());
                            }
                            mGoodsAdapter.notifyDataSetChanged();

                            mExpressList.clear();
                            // Only the express array is null-checked here; the shipping_list and
                            // list objects that contain it are read as they come.
                            if(orderInfo.getData().getShipping_list().getList().getExpress() != null){
                                mExpressList.addAll(orderInfo.getData().getShipping_list().getList().getExpress());
                            }

                        } else {
                            showToast(orderInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * POSTs the order id, the sender address id and the courier as JSON to SEND_ORDER. The loading
     * indicator it opens is closed in both callbacks.
     */
    private void sendOrder() {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.SEND_ORDER)
                .addParams("id", orderId)
                .addParams("is_app", "1")
                .addParams("said", said)
                .addParams("express_info", new Gson().toJson(mExpress))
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
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        // The server message is shown whatever the result. Only code "0" sets
                        // RESULT_OK for the caller and closes the screen, so on failure the user
                        // can change the input and send again.
                        showToast(bean.getMessage());
                        if (bean.getCode().equals("0")) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
