/*
 * Buys a shop coupon of the type passed in the intent extra "type_id". It first loads the price
 * and the payment methods and shows them with the first method preselected. On confirm it posts a
 * purchase and fetches payment parameters for the returned order number. It then hands off to
 * Alipay on a worker thread or to the WeChat app. Alipay reports back through mHandler and WeChat
 * through a broadcast, and both end in paySuccess, which notifies subscribers over EventBus and
 * closes. mPaymentList is shared with the adapter, and mAmount keeps confirm inert until a price
 * has loaded.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.ShopCouponPayWayAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.PayOrder;
import com.belvenia.mendian.bean.ShopCouponPay;
import com.belvenia.mendian.bean.ShopCouponPayInfo;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.MessageEven;
import com.belvenia.mendian.utils.PayResult;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * to do: 支付购物券
 */

public class Activity_BuyShopCoupon extends BaseActivity implements ShopCouponPayWayAdapter.OnClickPayWay {
	@BindView(R.id.img_view_titleLeftImg)
	ImageView mImgViewTitleLeftImg;
	@BindView(R.id.tv_titleText)
	TextView mTvTitleText;
	@BindView(R.id.tv_rightText)
	TextView mTvRightText;
	@BindView(R.id.img_view_right_img)
	ImageView mImgViewRightImg;
	@BindView(R.id.ll_right)
	LinearLayout mLlRight;
	@BindView(R.id.ll_titleLayout)
	LinearLayout mLlTitleLayout;
	@BindView(R.id.tv_money)
	TextView mTvMoney;
	@BindView(R.id.recyclerView_pay_way)
	RecyclerView mRecyclerViewPayWay;
	@BindView(R.id.tv_confirm)
	TextView mTvConfirm;
	@BindView(R.id.ll_data)
	LinearLayout mLlData;
	/**
	 * Created in initView; setOnClickPayWay calls notifyDataSetChanged on it, so it must exist
	 * before getPayInfo's response arrives.
	 */
	private ShopCouponPayWayAdapter mPayWayAdapter;
	/**
	 * The adapter reads this same instance, so it is cleared and refilled in place rather than
	 * replaced.
	 */
	private List<ShopCouponPayInfo.PaymentList> mPaymentList = new ArrayList<>();
	private String mTypeId;
	/**
	 * Default until a loaded list overrides it with the first method's code.
	 */
	private String mPayCode = "alipay";
	/**
	 * Stays empty until page info returns a non-empty amount; confirm does nothing while it is
	 * empty.
	 */
	private String mAmount = "";
	private IWXAPI msgApi;

	@Override
	protected void setView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_buy_shop_coupon);
		ButterKnife.bind(this);

		setTitle();
		initData();
	}

	private void setTitle(){
		mTvTitleText.setText("支付购物券");
	}

	@Override
	protected void initView() {
		RecyclerView.LayoutManager managerPay = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		mRecyclerViewPayWay.setLayoutManager(managerPay);
		mPayWayAdapter = new ShopCouponPayWayAdapter(this, mPaymentList);
		mRecyclerViewPayWay.setAdapter(mPayWayAdapter);
		mPayWayAdapter.setOnClickPayWay(this);
	}

	@Override
	protected void initData() {
		// wxPay also uses msgApi, so it is created before any payment can start.
		msgApi = WXAPIFactory.createWXAPI(Activity_BuyShopCoupon.this,null);

		// 將该app注册到微信
		msgApi.registerApp("YOUR_WECHAT_APP_ID");

		mTypeId = getIntent().getStringExtra("type_id");

		// Without a type id there is nothing to load, so the screen shows an error and closes.
		if(!TextUtils.isEmpty(mTypeId)){
			getPayInfo(mTypeId);
		}else {
			showToast("获取数据失败！");
			finish();
		}
	}

	@Override
	protected void initListener() {

	}

	@OnClick({R.id.img_view_titleLeftImg, R.id.tv_confirm})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_view_titleLeftImg:
				finish();
				break;
			case R.id.tv_confirm:{
				// Ignores taps before prices load or when the server sent no amount.
				if(!TextUtils.isEmpty(mAmount)){
					pay(mAmount,mPayCode);
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Keeps exactly one method checked. With three methods and position 1, the flags become false,
	 * true, false and mPayCode takes row 1's code. position must be a valid index or get throws.
	 */
	@Override
	public void setOnClickPayWay(int position) {
		mPayCode = mPaymentList.get(position).getPayCode();
		for (int j = 0; j < mPaymentList.size(); j++) {
			if (j == position) {
				mPaymentList.get(j).setChecked(true);
			} else {
				mPaymentList.get(j).setChecked(false);
			}
		}
		mPayWayAdapter.notifyDataSetChanged();
	}

	/**
	 * to do: 获取购物券充值页信息
	 * @param type_id
	 */
	private void getPayInfo(String type_id){
		loadingShow();
		// On a network error only the indicator is hidden; mAmount stays empty, so confirm stays
		// inert.
		OkHttpUtils.get().url(InterfaceConstant.STORE_RECHARGE_CARD_BUY_PAGE).addParams("type_id", type_id).addParams
				("is_app", "1")
				.addParams("is_store_app", "1").build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				loadingDisMiss();
			}

			@Override
			public void onResponse(String response, int id) {
				loadingDisMiss();
				ShopCouponPayInfo mShopCouponPayInfo = new Gson().fromJson(response, ShopCouponPayInfo.class);
				// The payment list is shown even when the amount is missing, but confirm stays
				// inert in that case.
				if (mShopCouponPayInfo.getCode() == 0) {
					if(mShopCouponPayInfo.getData()!=null){
						String amount = mShopCouponPayInfo.getData().getAmount();
						if (!TextUtils.isEmpty(amount)) {
							mAmount = amount;
							mTvMoney.setText(amount+"元");
						}
						showPayMentList(mShopCouponPayInfo.getData().getPaymentList());
					}
				} else {
					showToast(mShopCouponPayInfo.getMessage());
				}
			}
		});
	}

	/**
	 * to do: 支付方式列表
	 * @param modelList
	 */
	private void showPayMentList(List<ShopCouponPayInfo.PaymentList> modelList) {
		// A null or empty list leaves the previous rows and mPayCode as they were; otherwise
		// setOnClickPayWay(0) preselects the first row and refreshes the adapter.
		if (modelList != null && modelList.size() > 0) {
			if (mPaymentList != null) {
				mPaymentList.clear();
			}
			mPaymentList.addAll(modelList);
			setOnClickPayWay(0);
		}
	}

	/**
	 * to do: 购买购物券
	 * @param amount
	 * @param payCode
	 */
	private void pay(String amount,String payCode) {
		loadingShow();
		// The coupon type id travels as the user note of the recharge order.
		OkHttpUtils.post().url(InterfaceConstant.STORE_RECHARGE_CARD_BUY).addParams("RechargeModel[amount]", amount)
				.addParams("RechargeModel[payment_code]",payCode).addParams("RechargeModel[user_note]",mTypeId).addParams
				("is_app", "1").build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				loadingDisMiss();
			}

			@Override
			public void onResponse(String response, int id) {
				ShopCouponPay pay = new Gson().fromJson(response, ShopCouponPay.class);

				// On success the indicator stays up and is dismissed by payOrder's callbacks.
				if (pay.getCode() == 0) {
					orderSign = pay.getOrderSn();
					payOrder(orderSign);
				} else {
					showToast(pay.getMessage());
					loadingDisMiss();
				}
			}
		});
	}

	/**
	 * Order number of the latest purchase, set only when the purchase request succeeds.
	 */
	private String orderSign;

	private void payOrder(String order_sn) {
		OkHttpUtils.get().url(InterfaceConstant.PAY_ORDER)
				.addParams("is_app", "1").addParams("is_ios_app", "1").addParams("order_sn", order_sn)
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
				// Every occurrence of the text package in the body becomes packages before
				// parsing, so that key is read back through getPackages for the WeChat request.
				String s = response.replace("package", "packages");

				PayOrder payOrder = new Gson().fromJson(s, PayOrder.class);
				// Here the code is compared as the string 0. Any pay_code other than the two cases
				// below ends without feedback.
				if (payOrder.getCode().equals("0")) {
					switch (payOrder.getPay_code()) {
						case "alipay":
							payAli(payOrder.getData().getSign_app());
							break;
						case "app_store_weixin":
							wxPay(payOrder);
							break;
						default:
							break;
					}
				} else {
					showToast(payOrder.getMessage());
				}
			}
		});
	}

	private void wxPay(PayOrder payOrder) {
		// Returns before setting the flag or registering the receiver.
		if (!msgApi.isWXAppInstalled()) {
			showToast("您还未安装微信客户端");
			return;
		}
		//标志 是否购买购物券
		SharedPreferencesUtil.setBooleanInfo(Activity_BuyShopCoupon.this, "isBuyShopCoupon", true);

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("Activity_Pay_Order");
		// The flag stops a second registration when the user retries, and onDestroy uses it to
		// unregister.
		if (!isReceiverRegistered) {
			registerReceiver(broadcastReceiver, intentFilter);
			isReceiverRegistered = true;
		}

		// All fields come from the server's data and pass through unchanged. This screen learns of
		// completion only through a broadcast with action Activity_Pay_Order.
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

	/**
	 * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map goes to
	 * mHandler as what = 1.
	 */
	public void payAli(final String orderInfo) {

		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				PayTask alipay = new PayTask(Activity_BuyShopCoupon.this);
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
	 * Built without a Looper argument, so it binds to the thread creating the activity, and
	 * paySuccess and toasts run there.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1: {
					@SuppressWarnings("unchecked")
					PayResult payResult = new PayResult((Map<String, String>) msg.obj);
					/**
					 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
					 */
					payResult.getResult();
					// Every status other than the one tested below is reported as failure.
					String resultStatus = payResult.getResultStatus();
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000")) {
						// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
						paySuccess();
					} else {
						// 该笔订单真实的支付结果，需要依赖服务端的异步通知。
						showToast("支付失败");
					}
					break;
				}
				default:
					break;
			}
		}
	};

	/**
	 * Shared end point of both payment paths. The event carries isClosePage = true for
	 * subscribers, then this screen finishes.
	 */
	private void paySuccess() {
		showToast("支付成功");
		Map<Object, Object> mMap = new HashMap<>();
		mMap.put("isClosePage", true);
		EventBus.getDefault().post(new MessageEven(mMap));

		finish();
	}

	private boolean isReceiverRegistered = false;//微信支付结果广播是否已注册

	/**
	 * Treats any broadcast of the registered action as success without reading its extras.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			paySuccess();
		}
	};

	/**
	 * Unregisters only if wxPay registered, since unregistering a receiver that was never
	 * registered throws IllegalArgumentException.
	 */
	@Override
	protected void onDestroy() {
		if (isReceiverRegistered) {
			unregisterReceiver(broadcastReceiver);
		}
		super.onDestroy();
	}
}
