/*
 * Lets the user enter an amount, pick a payment method from a server-supplied list and pay for a
 * recharge through Alipay or WeChat. initData fills the method list through loadData; picking a
 * row updates payment_code; the confirm button validates the amount and calls recharge, whose
 * order number goes to payOrder, which fetches payment parameters and dispatches on pay_code. An
 * Alipay result comes back through mHandler and a WeChat result through broadcastReceiver. A
 * successful Alipay result, or any WeChat broadcast, sets RESULT_OK and closes the screen. mList
 * and payment_code are shared between the list callbacks and the request chain.
 */
package com.belvenia.mendian.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.RechargeWayAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.PayOrder;
import com.belvenia.mendian.bean.Recharge;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.PayResult;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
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
 * 充值
 */

public class Activity_Recharge extends BaseActivity implements RechargeWayAdapter.OnClickPayWay {
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.edit_money)
    EditText edit_money;
    @BindView(R.id.recyclerView_pay_way)
    RecyclerView recyclerView_pay_way;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Same list instance handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<Recharge.Payment_list> mList = new ArrayList<>();
    private RechargeWayAdapter mAdapter;
    /**
     * Pay code of the selected method, sent with the recharge request; it stays null until the
     * first successful load picks a row.
     */
    private String payment_code;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("充值");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_pay_way.setLayoutManager(layoutManager);

        // The API object is kept in msgApi for wxPay, which checks for the client app and sends
        // the payment request through it.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void initData() {
        mAdapter = new RechargeWayAdapter(this, mList);
        recyclerView_pay_way.setAdapter(mAdapter);
        mAdapter.setOnClickPayWay(this);
        loadingShow();
        loadData();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.btn_ok:
                String money = edit_money.getText().toString();

                // A lone "." is rejected before Double.valueOf is reached; "0" or "0.00" parse to
                // zero and are rejected by the <= 0 test.
                if (TextUtils.isEmpty(money) || money.equals(".") || (Double.valueOf(money) <= 0)) {
                    showToast("请输入充值的金额");
                    return;
                }
                recharge(money);
                break;
        }
    }

    /**
     * 获取数据
     */
    private void loadData() {
        OkHttpUtils.get().url(InterfaceConstant.RECHARGE)
                .addParams("is_app", "1")
                .addParams("is_store_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                Recharge recharge = new Gson().fromJson(response, Recharge.class);
                // On a non-"0" code the old list and selection are left untouched.
                if (recharge.getCode().equals("0")) {
                    // Clearing first keeps a repeated load from appending duplicate rows.
                    mList.clear();
                    if (recharge.getData().getPayment_list() != null) {
                        mList.addAll(recharge.getData().getPayment_list());
                        if (!mList.isEmpty()) {
                            // The first method is preselected so payment_code is set before the
                            // user taps anything.
                            mAdapter.setSelectPosition(0);
                            payment_code = mList.get(0).getPay_code();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setOnClickPayWay(int position) {
        mAdapter.setSelectPosition(position);
        payment_code = mList.get(position).getPay_code();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 充值
     *
     * @param money 充值金额
     */
    private void recharge(String money) {
        // The loading indicator stays up on success; payOrder's callbacks dismiss it once the
        // payment parameters arrive.
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.ONLINE_RECHARGE)
                .addParams("RechargeModel[amount]", money)
                .addParams("RechargeModel[payment_code]", payment_code)
                .addParams("is_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Bean bean = new Gson().fromJson(response, Bean.class);
                if (bean.getCode().equals("0")) {
                    // Success hands the server's order number to payOrder, which fetches the
                    // parameters for that order.
                    payOrder(bean.getOrder_sn());
                } else {
                    loadingDisMiss();
                    showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取订单支付相关信息
     */
    private void payOrder(String order_sn) {
        OkHttpUtils.get().url(InterfaceConstant.PAY_ORDER)
                .addParams("is_app", "1")   //是否为APP下单
                .addParams("is_ios_app", "1")      //是否为APP下单IOS
                .addParams("order_sn", order_sn)      //订单编号
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                logShowError(e.toString());
                loadingDisMiss();
            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess(response);
                loadingDisMiss();
                // Every "package" in the raw text becomes "packages" before parsing, and the value
                // read back through getPackages feeds packageValue in wxPay.
                String s = response.replace("package", "packages");
                PayOrder payOrder = new Gson().fromJson(s, PayOrder.class);
                if (payOrder.getCode().equals("0")) {
                    // 区分支付方式，微信用微信支付，支付宝用支付宝支付
                    switch (payOrder.getPay_code()) {
                        case "alipay":
                            // 支付宝支付
                            payAli(payOrder.getData().getSign_app());
                            break;
                        case "app_store_weixin":
                            // 微信支付
                            wxPay(payOrder);
                            break;
                    }
                }
            }
        });
    }

    // 支付宝支付
    private void payAli(final String orderInfo) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Activity_Recharge.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // and reports back through mHandler.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message id tying the payment thread's result to the matching case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created while the activity is built, so it is bound to the main thread and the toast and
     * finish calls run there, not on the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(Activity_Recharge.this, "支付成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(Activity_Recharge.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private IWXAPI msgApi;//微信支付

    /**
     * 微信支付
     */
    private void wxPay(PayOrder payOrder) {
        if (!msgApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            return;
        }

        // The isConfirmOrder preference is reset to false before each WeChat request.
        SharedPreferencesUtil.setBooleanInfo(this, "isConfirmOrder", false);
        // 过滤器：动作
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Activity_Pay_Order");
        // 注册广播
        if (!isReceiverRegistered) {
            registerReceiver(broadcastReceiver, intentFilter);
            isReceiverRegistered = true;
        }

        PayReq request = new PayReq();
        request.appId = payOrder.getData().getAppid();
        request.partnerId = payOrder.getData().getPartnerid();
        request.prepayId = payOrder.getData().getPrepayid();
        request.packageValue = payOrder.getData().getPackages();
        request.nonceStr = payOrder.getData().getNoncestr();
        request.timeStamp = payOrder.getData().getTimestamp();
        request.sign = payOrder.getData().getSign();
        msgApi.sendReq(request);
    }

    private boolean isReceiverRegistered = false;//微信支付结果广播是否已注册

    /**
     * Any broadcast with the "Activity_Pay_Order" action sets RESULT_OK and closes the screen; the
     * intent's contents are not checked.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Activity_Recharge.this.setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag guards it.
        if (isReceiverRegistered) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }
}
