/*
 * Runs the checkout for one order whose id arrives in the intent extra orderId: it loads the
 * amount, balance and payment methods, lets the user pick a method or turn paying by balance on or
 * off, then starts the chosen payment. Each pick or toggle is first sent to the server through
 * setPayWay, and the widgets change only after the server accepts it. The pay button goes through
 * setPayWay (only while none has been accepted), then setToPay, then payOrder, which routes to
 * Alipay, WeChat or a balance-only path. Those routes finish in payResult, which asks the server
 * for the order state using orderSign and opens either MainActivity or Activity_PayResult.
 * balance_enable, pay_code and payMoney are shared by both POST requests, so they always send the
 * same choice.
 */
package com.belvenia.mendian.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.PayOrderAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.PayDetails;
import com.belvenia.mendian.bean.PayOrder;
import com.belvenia.mendian.bean.PayResultBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.PayResult;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.view.NoScrollListView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 支付页面
 */

public class Activity_PayOrder extends BaseActivity {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.nlv_pay_way)
    NoScrollListView nlv_pay_way;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    @BindView(R.id.switch_status)
    Switch switch_status;
    @BindView(R.id.ll_pay_way)
    LinearLayout ll_pay_way;
    private PayOrderAdapter mAdapter;
    /**
     * Filled once by details(); rows are then re-marked "checked" in place by setPayWay so the
     * adapter shows the accepted choice.
     */
    private List<PayDetails.Pay_list> mList = new ArrayList<>();
    private String orderId;//订单id
    /**
     * Taken from the order's money_paid and sent as the balance parameter of both POST requests;
     * it stays empty until details() succeeds.
     */
    private String payMoney = "";//付款金额
    /**
     * Starts as the code of the row the server marks checked, then follows each list tap.
     */
    private String pay_code = "";//选中的支付方式(点击)
    /**
     * Holds the "1" or "0" sent to the server; it stays empty until the switch is first tapped.
     */
    private String balance_enable = "";//是否设置余额
    /**
     * Changes only when the server accepts a toggle; the failure branch of setPayWay restores the
     * switch and balance_enable from it.
     */
    private boolean isCheck = false;//用户是否设置余额
    /**
     * Stays 1 until the first accepted setPayWay and grows by one with each accepted call; only
     * the value 1 matters, because it makes the pay button send the choice before submitting.
     */
    private int isFirstSetting = 1;//第一次请求对支付方式进行设置(默认选中)
    /**
     * Set by the pay button so the first accepted setPayWay goes on to setToPay instead of
     * updating the widgets.
     */
    private boolean isPayCheck = false;//用户是点击支付按钮
    /**
     * Filled from the TO_PAY_SUBMIT answer and sent by payResult, so the result can only be
     * queried after setToPay succeeded.
     */
    private String orderSign;//订单编号
    /**
     * 微信支付
     */
    private IWXAPI msgApi;//微信Api
    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_order);
        // Binding must follow setContentView because ButterKnife looks the annotated views up in
        // the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("付款结算");
        tv_titleText.setTypeface(Typeface.DEFAULT_BOLD);
        // Every request on this page carries this id.
        orderId = getIntent().getStringExtra("orderId");
        // Shows the switch off at start, matching the default of isCheck.
        switch_status.setChecked(isCheck);
        //微信支付
        msgApi = WXAPIFactory.createWXAPI(this, null);
        //将应用的appId注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initData() {
        mAdapter = new PayOrderAdapter(this, mList);
        nlv_pay_way.setAdapter(mAdapter);
        // The loading view stays up until details() answers, in either callback.
        loadingShow();
        details();
    }

    @Override
    protected void initListener() {
        // The Switch toggles itself when clicked, but this handler asks for the opposite of the
        // confirmed state and lets setPayWay set the widget from the answer; e.g. with isCheck
        // false the request carries balance_enable "1", and only a success turns isCheck true.
        switch_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingShow();
                if (!isCheck) {
                    balance_enable = "1";
                } else {
                    balance_enable = "0";
                }
                setPayWay(false, -1);
            }
        });

        nlv_pay_way.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                loadingShow();
                // The tapped code is stored first so setPayWay sends it; the row is marked checked
                // only after the server accepts.
                pay_code = mList.get(position).getCode();
                setPayWay(true, position);
            }
        });
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.btn_pay:
                loadingShow();
                isPayCheck = true;
                // While no setPayWay has been accepted, the pay button first sends the current
                // choice, e.g. the default from details(), and the success callback goes on to
                // setToPay; after that the choice is already on the server and it submits
                // directly.
                if (isFirstSetting == 1) {
                    setPayWay(false, -1);
                } else {
                    setToPay();
                }
                break;
        }
    }

    /**
     * 订单详情
     */
    private void details() {
        // Fetches the order, balance and payment list; on code "0" it fills the texts, appends the
        // methods and derives the default pay_code, while any other code only closes the loading
        // view.
        OkHttpUtils.get().url(InterfaceConstant.PAY_DETAILS)
                .addParams("is_app", "1")
                .addParams("is_store_app", "1")
                .addParams("id", orderId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        PayDetails payDetails = new Gson().fromJson(response, PayDetails.class);
                        if (payDetails.getCode().equals("0")) {
                            payMoney = payDetails.getData().getOrder().getMoney_paid();
                            tv_sign.setText("订单编号：" + payDetails.getData().getOrder().getOrder_sn());
                            tv_money.setText("应付金额：" + payMoney);
                            tv_price.setText("¥" + payMoney);
                            if (!TextUtils.isEmpty(payDetails.getData().getUser_info().getBalance())) {
                                tv_balance.setText(payDetails.getData().getUser_info().getBalance());
                            } else {
                                tv_balance.setText("0");
                            }
                            if (payDetails.getData().getPay_list() != null) {
                                // A null pay_list leaves the list empty.
                                mList.addAll(payDetails.getData().getPay_list());
                            }
                            mAdapter.notifyDataSetChanged();
                            // The loop does not stop at the first match, so with several rows
                            // marked checked the last one's code wins; with none, pay_code stays
                            // empty.
                            for (int j = 0; j < mList.size(); j++) {
                                if (!TextUtils.isEmpty(mList.get(j).getChecked())) {
                                    if (mList.get(j).getChecked().equals("checked")) {
                                        pay_code = mList.get(j).getCode();
                                    }
                                }
                            }
                            // The balance row shows only when the server allows it and the balance
                            // is a non-empty value other than "0"; e.g. a balance of "" or "0"
                            // hides it while tv_balance shows "0".
                            if (payDetails.getData().isPay_balance_show()
                                    && !TextUtils.isEmpty(payDetails.getData().getUser_info().getBalance())
                                    && !payDetails.getData().getUser_info().getBalance().equals("0")
                                    ) {
                                rl_balance.setVisibility(View.VISIBLE);
                            } else {
                                rl_balance.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 设置支付方式
     */
    private void setPayWay(boolean isList, int position) {
        // Sends the current balance_enable, pay_code and payMoney; isList tells the success branch
        // whether to mark the row at position or to flip the balance switch.
        OkHttpUtils.post().url(InterfaceConstant.SET_PAYMENT)
                .addParams("is_app", "1")
                .addParams("order_id", orderId)
                .addParams("integral_enable", "0")
                .addParams("balance_enable", balance_enable)
                .addParams("pay_code", pay_code)
                .addParams("balance", payMoney)
                .addParams("is_store_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                        // Clearing the flag keeps a later switch or list tap from going on to
                        // payment.
                        isPayCheck = false;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            // Only the first accepted call started by the pay button continues;
                            // loading stays shown because setToPay and payOrder close it.
                            if (isFirstSetting == 1 && isPayCheck) {
                                setToPay();
                            } else {
                                loadingDisMiss();
                                if (isList) {
                                    // Exactly one row, the one at position, ends up "checked"; all
                                    // others are cleared.
                                    for (int j = 0; j < mList.size(); j++) {
                                        if (position == j) {
                                            mList.get(j).setChecked("checked");
                                        } else {
                                            mList.get(j).setChecked("");
                                        }
                                    }
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // isCheck changes only here, after success; with balance on,
                                    // the method list is hidden.
                                    isCheck = !isCheck;
                                    switch_status.setChecked(isCheck);
                                    if (isCheck) {
                                        ll_pay_way.setVisibility(View.GONE);
                                    } else {
                                        ll_pay_way.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // Reset on every answer, success or failure, so that a later switch
                            // or list tap does not start a payment.
                            isPayCheck = false;
                            // From now on a pay-button press skips setPayWay and submits directly.
                            isFirstSetting++;
                        } else {
                            loadingDisMiss();
                            isPayCheck = false;
                            // Puts the switch back to the last accepted state, undoing the
                            // widget's own toggle.
                            switch_status.setChecked(isCheck);
                            // A refused switch sends the confirmed balance state again from now on.
                            balance_enable = isCheck ? "1" : "0";
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交支付
     */
    private void setToPay() {
        // Submits the order with the same choice as setPayWay (without is_store_app); on success
        // the returned order_sn is kept in orderSign for payResult and handed to payOrder, with
        // the loading view left up across the hand-off.
        OkHttpUtils.post().url(InterfaceConstant.TO_PAY_SUBMIT)
                .addParams("is_app", "1")
                .addParams("order_id", orderId)
                .addParams("integral_enable", "0")
                .addParams("balance_enable", balance_enable)
                .addParams("pay_code", pay_code)
                .addParams("balance", payMoney)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            orderSign = bean.getOrder_sn();
                            payOrder(bean.getOrder_sn());
                        } else {
                            showToast(bean.getMessage());
                            loadingDisMiss();
                        }
                    }
                });
    }

    /**
     * 开始支付
     */
    private void payOrder(String order_sn) {
        // Fetches the payment parameters for order_sn and dispatches on the returned pay_code; a
        // pay_code other than the three cases, or a code other than "0", ends with only the
        // loading view closed.
        OkHttpUtils.get().url(InterfaceConstant.PAY_ORDER)
                .addParams("is_app", "1")
                .addParams("is_ios_app", "1")
                .addParams("order_sn", order_sn)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        // package is a Java keyword and cannot be a field name, so every
                        // occurrence of the text in the raw JSON is renamed before parsing,
                        // letting the WeChat value be read through getPackages.
                        String s = response.replace("package", "packages");
                        PayOrder payOrder = new Gson().fromJson(s, PayOrder.class);
                        if (payOrder.getCode().equals("0")) {
                            //支付宝alipay  微信app_store_weixin   0:余额
                            switch (payOrder.getPay_code()) {
                                case "alipay":
                                    payAli(payOrder.getData().getSign_app());
                                    break;
                                case "app_store_weixin":
                                    wxPay(payOrder);
                                    break;
                                // No SDK call is made here; the server is asked for the result
                                // straight away.
                                case "0":
                                    showToast(payOrder.getMessage());
                                    payResult();
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Hands the prepared order to the WeChat app; when it is not installed it returns with a toast
     * before touching the preference or the receiver.
     */
    private void wxPay(PayOrder payOrder) {
        //判断是否安装微信客户端
        if (!msgApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }
        SharedPreferencesUtil.setBooleanInfo(this, "isConfirmOrder", false);
        IntentFilter intentFilter = new IntentFilter();
        // The WeChat result does not come back to this activity directly. It only arrives through
        // this broadcast action; the receiver is registered once and released in onDestroy.
        intentFilter.addAction("Activity_Pay_Order");
        // The flag keeps a second WeChat attempt from registering the same receiver again.
        if (!isReceiverRegistered) {
            registerReceiver(broadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }
        // Each PayReq field is copied unchanged from the PAY_ORDER answer, including the renamed
        // package value.
        PayReq request = new PayReq();
        request.appId = payOrder.getData().getAppid();
        request.partnerId = payOrder.getData().getPartnerid();
        request.prepayId = payOrder.getData().getPrepayid();
        request.packageValue = payOrder.getData().getPackages();
        request.nonceStr = payOrder.getData().getNoncestr();
        request.timeStamp = payOrder.getData().getTimestamp();
        request.sign = payOrder.getData().getSign();
        msgApi.sendReq(request);//发送请求
    }

    /**
     * Read by wxPay and onDestroy so the receiver is registered at most once and unregistered only
     * when registered.
     */
    private boolean isReceiverRegistered = false;//微信支付结果广播是否已注册

    /**
     * Any broadcast on the Activity_Pay_Order action starts the server query, whatever extras the
     * intent holds.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            payResult();
        }
    };

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, hence the check.
        if (isReceiverRegistered) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 支付宝参数
     */
    public void payAli(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and only
        // hands the result map back through mHandler with what = 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(Activity_PayOrder.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the default constructor while the activity is built on the main thread, so
     * handleMessage runs there and may show toasts and start payResult.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Both branches query the server, so where the page goes next depends on
                    // PAY_RESULT; resultStatus only picks the toast, "9000" giving 支付成功 and any
                    // other value, null included, giving 支付失败.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payResult();
                        Toast.makeText(Activity_PayOrder.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        payResult();
                        Toast.makeText(Activity_PayOrder.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * 查询支付结果
     */
    private void payResult() {
        // Opens the loading view itself because its callers have already closed it or never opened
        // it.
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.PAY_RESULT)
                .addParams("order_sn", orderSign)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        PayResultBean payResultBean = new Gson().fromJson(response, PayResultBean.class);
                        if (payResultBean.getCode().equals("0")) {
                            // For pay_order_type "1" both is_pay outcomes return to MainActivity;
                            // any other type opens Activity_PayResult with the raw JSON, which
                            // that screen parses again.
                            if (payResultBean.getData().getPay_order_type().equals("1")) {
                                if (payResultBean.getData().getOrder().getIs_pay().equals("1")) {//1已付款
                                    startActivity(new Intent(Activity_PayOrder.this, MainActivity.class));
                                    finish();
                                } else {//未付款
                                    startActivity(new Intent(Activity_PayOrder.this, MainActivity.class));
                                    finish();
                                }
                            } else {
                                startActivity(new Intent(Activity_PayOrder.this, Activity_PayResult.class)
                                    .putExtra("response", response));
                                finish();
                            }
                        } else {
                            // On a code other than "0" the user stays on this page with only a
                            // toast.
                            showToast(payResultBean.getMessage());
                        }
                    }
                });
    }
}
