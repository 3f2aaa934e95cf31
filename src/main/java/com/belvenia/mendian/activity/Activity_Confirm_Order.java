/*
 * Drives a checkout screen: it loads the cart, addresses, bonuses, delivery times, gifts and ads,
 * lets the user change those choices, then submits the order and hands payment to Alipay or
 * WeChat. initData binds adapters to the list fields and calls confirmOrder, which refills the
 * lists and ends by calling settlementInfo for the totals. Most choices set the shared field type
 * and call settlementInfo with their ids; the response handler reads type to update local
 * selection state, then resets it to -1. The submit button leads through submitOrder, payOrder and
 * payResult in that order, with orderSign carrying the order number between them.
 */
package com.belvenia.mendian.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.belvenia.mendian.adapter.ConfirmOrderDeliveryAdapter;
import com.belvenia.mendian.adapter.ConfirmOrderFreightAdapter;
import com.belvenia.mendian.adapter.ConfirmOrderFullGiveGoodsListAdapter;
import com.belvenia.mendian.adapter.ConfirmOrderPayWayAdapter;
import com.belvenia.mendian.adapter.ConfirmOrderPlatformRedAdapter;
import com.belvenia.mendian.adapter.ConfirmOrderShopAdapter;
import com.belvenia.mendian.adapter.RecommendPayWyAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.Collection;
import com.belvenia.mendian.bean.ConfirmOrder;
import com.belvenia.mendian.bean.PayOrder;
import com.belvenia.mendian.bean.PayResultBean;
import com.belvenia.mendian.bean.SettlementInfo;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.MainEven;
import com.belvenia.mendian.pop.Pop_Confirm_Take_Their;
import com.belvenia.mendian.pop.Pop_Pay_Password;
import com.belvenia.mendian.utils.DensityUtil;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtools.module.alipay.PayResult;
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for every adapter and popup on the screen. Most of the selection callbacks
 * below record the pending kind of change in type before asking the server to recompute, and the
 * settlement response relies on that value being set first.
 */
public class Activity_Confirm_Order extends BaseActivity implements ConfirmOrderPayWayAdapter.OnClickPayWay, ConfirmOrderPlatformRedAdapter.OnClickPlatformRed, ConfirmOrderDeliveryAdapter.OnClickDeliveryTime, ConfirmOrderFullGiveGoodsListAdapter.OnClickFullGiveGoods, ConfirmOrderShopAdapter.OnClickShop, ConfirmOrderFreightAdapter.OnClickFreight, Pop_Confirm_Take_Their.OnClickTake, Pop_Pay_Password.OnPayPasswordClick {
    /**
     * Request code for the address list screen; onActivityResult reacts only to results carrying
     * this code.
     */
    private static final int ADDRESS = 100;
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_full_give_notice)
    TextView tv_full_give_notice;
    @BindView(R.id.tv_sign_name)
    TextView tv_sign_name;
    @BindView(R.id.img_view_activite_photo)
    ImageView mImgViewActivitePhoto;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.rl_activity)
    RelativeLayout rl_activity;
    @BindView(R.id.rl_add_address)
    RelativeLayout rl_add_address;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_order_sign)
    TextView tv_order_sign;
    @BindView(R.id.recyclerView_shop)
    RecyclerView recyclerView_shop;
    @BindView(R.id.recyclerView_pay_way)
    RecyclerView recyclerView_pay_way;
    @BindView(R.id.ll_pay_way)
    LinearLayout ll_pay_way;
    @BindView(R.id.recyclerView_select_gift)
    RecyclerView recyclerView_select_gift;
    @BindView(R.id.img_select_gift)
    ImageView img_select_gift;
    @BindView(R.id.rl_select_gift)
    RelativeLayout rl_select_gift;
    @BindView(R.id.tv_delivery_time)
    TextView tv_delivery_time;
    @BindView(R.id.rl_delivery_time)
    RelativeLayout rl_delivery_time;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.rl_recommend)
    RelativeLayout rl_recommend;
    @BindView(R.id.recyclerView_shop_red_bag)
    RecyclerView recyclerView_shop_red_bag;
    @BindView(R.id.rl_shop_red_bag)
    RelativeLayout rl_shop_red_bag;
    @BindView(R.id.rl_recommend_pay)
    RelativeLayout rl_recommend_pay;
    @BindView(R.id.recyclerView_recommend_pay_way)
    RecyclerView recyclerView_recommend_pay_way;
    @BindView(R.id.tv_recommend_pay_way)
    TextView tv_recommend_pay_way;
    @BindView(R.id.tv_red_bag)
    TextView tv_red_bag;
    @BindView(R.id.tv_recommend_phone)
    TextView tv_recommend_phone;
    @BindView(R.id.recyclerView_time)
    RecyclerView recyclerView_time;
    @BindView(R.id.tv_red_bag_money)
    TextView tv_red_bag_money;
    @BindView(R.id.tv_discounts_money)
    TextView tv_discounts_money;
    @BindView(R.id.tv_shop_coupon_money)
    TextView tv_shop_coupon_money;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.tv_use_balance)
    TextView tv_use_balance;
    @BindView(R.id.tv_residue_price)
    TextView tv_residue_price;
    @BindView(R.id.switch_status)
    Switch switch_status;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_delivery_money)
    TextView tv_delivery_money;
    @BindView(R.id.rl_freight)
    RelativeLayout rl_freight;
    @BindView(R.id.recyclerView_freight)
    RecyclerView recyclerView_freight;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Holds pay_code as it was before the latest payment-way tap, so a failed settlement response
     * under type 1 can put pay_code back.
     */
    private String payCode;
    /**
     * While true, the next successful settlement response rebuilds the payment-way list and the
     * freight and gift visibility instead of applying a single selection; that response clears it,
     * and changeAddress sets it again before reloading.
     */
    private boolean isFirst = true;
    /**
     * Payment code sent with every settlement request; setOnClickPayWay replaces it before its
     * request goes out.
     */
    private String pay_code = "alipay";
    /**
     * "1" asks the server to apply the user's balance, "0" not; it is set from the intended switch
     * state before the request and restored from isCheck if the request fails.
     */
    private String balance_enable = "0";
    /**
     * Kind of change awaiting a settlement response: 1 payment way, 2 platform bonus, 3 shop
     * bonus, 4 shipping or pickup, 5 freight coupon, 6 balance switch, 7 shop coupon, 8 gift. -1
     * matches no case, so the response only refreshes totals.
     */
    private int type = -1;
    private ConfirmOrderShopAdapter mShopAdapter;
    private ConfirmOrderDeliveryAdapter mDeliveryAdapter;
    private ConfirmOrderPayWayAdapter mPayWayAdapter;
    private ConfirmOrderFreightAdapter mFreightAdapter;
    private ConfirmOrderPlatformRedAdapter mPlatformRedAdapter;
    private ConfirmOrderFullGiveGoodsListAdapter mFullGiveGoodsListAdapter;
    private RecommendPayWyAdapter mRecommendPayWyAdapter;
    /**
     * The list fields below are never reassigned; the ones that get reloaded are cleared and
     * refilled in place, so the adapters given them in initData keep seeing the same objects.
     */
    private List<SettlementInfo.Pay_list> mPayLists = new ArrayList<>();
    /**
     * Per-shop totals from the last settlement response, matched to mShopList by index.
     */
    private List<SettlementInfo.Shop_orders> mShopOrdersList = new ArrayList<>();
    private List<ConfirmOrder.ShopList> mShopList = new ArrayList<>();
    private List<ConfirmOrder.Address_list> mAddress_lists = new ArrayList<>();
    /**
     * Pickup point picked in the popup, handed to the shop adapter when a type 4 response arrives;
     * set to null when shipping id "0" is chosen.
     */
    private ConfirmOrder.Pickup_list mPickup;
    /**
     * Mirrors whether the balance is in use. It flips only when a balance-switch settlement
     * succeeds, and the Switch widget is reset to it on both success and failure.
     */
    private boolean isCheck = false;
    /**
     * Order number returned by the submit call; payResult queries with it, so it must be set
     * before any payment path reaches payResult.
     */
    private String orderSign;
    private List<ConfirmOrder.Bonus_list> mBonusList = new ArrayList<>();
    private List<ConfirmOrder.Send_time_list> mSend_time_list = new ArrayList<>();
    private List<ConfirmOrder.FullGiveGoodsList> mFull_give_goods_list = new ArrayList<>();
    /**
     * Set once a gift is tapped and never cleared; submitOrder refuses to proceed while the gift
     * row is visible and this is still false.
     */
    private boolean isSelectedGift = false;
    private List<ConfirmOrder.Freight_coupon_list> mFreightCouponList = new ArrayList<>();
    /**
     * The two options for who pays when ordering for a recommended user, each a map holding a
     * display name and the payment_type value it selects.
     */
    private List<Map<String, String>> mMapList = new ArrayList<>();
    /**
     * Starts at "2" to agree with the second option being preselected in initData; it is sent on
     * submit only when isRecommend is set.
     */
    private String payment_type = "2";//是否给被推荐用户付款
    private boolean isPayFoAnother = false;//是否给被推荐用户付款
    /**
     * Set in confirmOrder from user_info replace being "1"; when true, the submit button asks for
     * confirmation first.
     */
    private boolean isDownDealers = false;//是否给下级代理商下单

    /**
     * Set in confirmOrder when the server allows balance payment and the balance is above 0; the
     * payment_type "2" choice uses it to decide whether to show the balance row again.
     */
    private boolean isPay_balance_show = false;//是否显示余额支付

    private boolean isRecommend;//是否被推荐

    /**
     * When true, the balance and recommend-pay rows stay hidden, the payment-way list stays empty,
     * and a successful submit returns to the main screen without paying.
     */
    private boolean isFirstStock;//是否是首单拿货流程

    private Pop_Confirm_Take_Their mPop_confirm_take_their;//派送方式

    private Pop_Pay_Password mPop_pay_password;//输入密码弹窗

    /**
     * Checked with endsWith("1") before a balance submit, so any value ending in 1 shows the
     * password popup; it is refreshed from user_info in confirmOrder.
     */
    private String balance_password_enable = "0";//是否需要输入密码1为需要

    @Override
    protected void setView(Bundle savedInstanceState) {
        // Views must be bound here, before any @BindView field is used.
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Both flags come from the launching Intent and default to false; they shape which rows
        // confirmOrder shows and where submitOrder sends the user.
        isRecommend = getIntent().getBooleanExtra("isRecommend", false);
        isFirstStock = getIntent().getBooleanExtra("isFirstStock", false);
        tv_titleText.setText("确认订单");
        // isCheck starts false, so the switch starts off, in line with balance_enable "0".
        switch_status.setChecked(isCheck);
        // Nested scrolling is turned off on each inner list so the enclosing NestedScrollView
        // handles the scrolling.
        recyclerView_pay_way.setNestedScrollingEnabled(false);
        recyclerView_shop.setNestedScrollingEnabled(false);
        recyclerView_select_gift.setNestedScrollingEnabled(false);
        recyclerView_shop_red_bag.setNestedScrollingEnabled(false);
        recyclerView_time.setNestedScrollingEnabled(false);
        recyclerView_freight.setNestedScrollingEnabled(false);
        recyclerView_recommend_pay_way.setNestedScrollingEnabled(false);
        // The popups are created once and reused; their results arrive in setOnClickTake and
        // setOnPayPasswordClick.
        mPop_confirm_take_their = new Pop_Confirm_Take_Their(this);
        mPop_confirm_take_their.setOnClickTake(this);
        mPop_pay_password = new Pop_Pay_Password(this);
        mPop_pay_password.setPayPasswordClick(this);
        // WeChat API handle used by wxPay; the app id is registered here before any payment
        // request is sent.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Confirmation dialog that tv_sure shows when ordering for a recommended user or a
        // lower-level dealer; its sure button runs the same balance and password check as a direct
        // submit.
        rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.setTitle("用户提示");
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the balance in use and a password required, submission waits for the
                // password popup. Otherwise it submits with an empty password, which submitOrder
                // leaves out of the request.
                if (isCheck) {
                    if (!TextUtils.isEmpty(balance_password_enable) && balance_password_enable.endsWith("1")) {
                        mPop_pay_password.showPopupWindow(tv_sure);
                    } else {
                        submitOrder("");
                    }
                } else {
                    submitOrder("");
                }
                // The dialog closes as soon as submission starts or the popup opens; the network
                // result arrives later.
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
    }

    @Override
    protected void initData() {
        // Each list gets a vertical LinearLayoutManager and an adapter over one of the shared list
        // fields, with this activity as its click listener.
        RecyclerView.LayoutManager managerPay = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_pay_way.setLayoutManager(managerPay);
        mPayWayAdapter = new ConfirmOrderPayWayAdapter(this, mPayLists);
        recyclerView_pay_way.setAdapter(mPayWayAdapter);
        mPayWayAdapter.setOnClickPayWay(this);

        RecyclerView.LayoutManager managerShop = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_shop.setLayoutManager(managerShop);
        mShopAdapter = new ConfirmOrderShopAdapter(this, mShopList);
        recyclerView_shop.setAdapter(mShopAdapter);
        mShopAdapter.setOnClickShop(this);

        RecyclerView.LayoutManager managerRed = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_shop_red_bag.setLayoutManager(managerRed);
        mPlatformRedAdapter = new ConfirmOrderPlatformRedAdapter(this, mBonusList);
        recyclerView_shop_red_bag.setAdapter(mPlatformRedAdapter);
        mPlatformRedAdapter.setOnClickPlatformRed(this);

        RecyclerView.LayoutManager managerDelivery = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_time.setLayoutManager(managerDelivery);
        mDeliveryAdapter = new ConfirmOrderDeliveryAdapter(this, mSend_time_list);
        recyclerView_time.setAdapter(mDeliveryAdapter);
        mDeliveryAdapter.setOnClickDeliveryTime(this);

        RecyclerView.LayoutManager managerGift = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_select_gift.setLayoutManager(managerGift);
        mFullGiveGoodsListAdapter = new ConfirmOrderFullGiveGoodsListAdapter(this, mFull_give_goods_list);
        recyclerView_select_gift.setAdapter(mFullGiveGoodsListAdapter);
        mFullGiveGoodsListAdapter.setOnClickFullGiveGoods(this);

        RecyclerView.LayoutManager managerFreight = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_freight.setLayoutManager(managerFreight);
        mFreightAdapter = new ConfirmOrderFreightAdapter(this, mFreightCouponList);
        recyclerView_freight.setAdapter(mFreightAdapter);
        mFreightAdapter.setOnClickFreight(this);

        // The recommend-pay options are built locally rather than loaded; their payment_type
        // values "1" and "2" drive the switch in initListener and the routing in submitOrder.
        Map<String, String> map1 = new HashMap<>();
        map1.put("name", "让被推荐的新超级用户自己付款");
        map1.put("payment_type", "1");
        Map<String, String> map2 = new HashMap<>();
        map2.put("name", "帮助被推荐的新超级用户付款");
        map2.put("payment_type", "2");
        mMapList.add(map1);
        mMapList.add(map2);
        RecyclerView.LayoutManager managerRecommend = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView_recommend_pay_way.setLayoutManager(managerRecommend);
        mRecommendPayWyAdapter = new RecommendPayWyAdapter(this, mMapList);
        recyclerView_recommend_pay_way.setAdapter(mRecommendPayWyAdapter);
        // Preselects index 1, the "2" option, which matches the default payment_type.
        mRecommendPayWyAdapter.setSelsect(1);
        // Starts the initial load. confirmOrder chains into settlementInfo, so totals appear only
        // after both requests return.
        confirmOrder();
    }

    @Override
    protected void initListener() {
        // The Switch toggles itself visually on click, but type 6 and the response handler decide
        // its final state. balance_enable is set to the opposite of isCheck for the request, and
        // the response then sets the switch back to isCheck, flipped on success and unchanged on
        // failure.
        switch_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 6;
                if (!isCheck) {
                    balance_enable = "1";
                } else {
                    balance_enable = "0";
                }
                // swithBalance true makes settlementInfo resend the currently selected platform
                // bonus, so toggling the balance does not drop it; no other selection is passed.
                settlementInfo(null, null, null, null, null, null, -1, -1, null, null, null, null, null, true);
            }
        });
        // mRecommendPayWyAdapter must already exist from initData when this listener is attached.
        mRecommendPayWyAdapter.setOnClickRecommendPayWy(new RecommendPayWyAdapter.OnClickRecommendPayWy() {
            @Override
            public void setOnClickRecommendPayWy(int position) {
                recyclerView_recommend_pay_way.setVisibility(View.GONE);
                mRecommendPayWyAdapter.setSelsect(position);
                mRecommendPayWyAdapter.notifyDataSetChanged();
                // Choosing "1" hides the payment ways and the balance row, since the recommended
                // user pays. Choosing "2" brings back the balance row only if confirmOrder allowed
                // it, and the payment ways only while the balance switch is off.
                payment_type = mMapList.get(position).get("payment_type");
                switch (payment_type) {
                    case "1":
                        ll_pay_way.setVisibility(View.GONE);
                        rl_balance.setVisibility(View.GONE);
                        break;
                    case "2":
                        if (isPay_balance_show) {
                            rl_balance.setVisibility(View.VISIBLE);
                        }
                        if (!switch_status.isChecked()) {
                            ll_pay_way.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.rl_add_address, R.id.ll_address, R.id.tv_sure, R.id.tv_agree, R.id.rl_delivery_time, R.id.rl_select_gift, R.id.tv_full_give_notice, R.id.rl_recommend_pay, R.id.rl_shop_red_bag, R.id.rl_freight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.rl_add_address:
                // Both address entry points open the same list for a result, passing
                // isConfirm_order and isFirstStock; the chosen id comes back in onActivityResult.
                startActivityForResult(new Intent(this, Activity_AddressList.class).putExtra("isFirstStock", isFirstStock).putExtra("isConfirm_order", true), ADDRESS);
                break;
            case R.id.ll_address:
                startActivityForResult(new Intent(this, Activity_AddressList.class).putExtra("isFirstStock", isFirstStock).putExtra("isConfirm_order", true), ADDRESS);
                break;
            case R.id.rl_delivery_time:
                // These row cases toggle their expandable list between GONE and VISIBLE; a list in
                // the INVISIBLE state counts as shown and gets hidden.
                if (recyclerView_time.getVisibility() == View.GONE) {
                    recyclerView_time.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_time.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_recommend_pay:
                if (recyclerView_recommend_pay_way.getVisibility() == View.GONE) {
                    recyclerView_recommend_pay_way.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_recommend_pay_way.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_shop_red_bag:
                if (recyclerView_shop_red_bag.getVisibility() == View.GONE) {
                    recyclerView_shop_red_bag.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_shop_red_bag.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_freight:
                if (recyclerView_freight.getVisibility() == View.GONE) {
                    recyclerView_freight.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_freight.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_select_gift:
                if (recyclerView_select_gift.getVisibility() == View.GONE) {
                    recyclerView_select_gift.setVisibility(View.VISIBLE);
                } else {
                    recyclerView_select_gift.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_agree:
                // Fetches the disclaimer text and opens it in the instruction screen; a code other
                // than "0" shows the server message instead.
                loadingShow();
                OkHttpUtils.get().url(InterfaceConstant.PLUS_DISCLAIMER).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        Collection bean = new Gson().fromJson(response, Collection.class);
                        if (bean.getCode().equals("0")) {
                            startActivity(new Intent(Activity_Confirm_Order.this, Activity_Plus_Instruction.class).putExtra("content", bean.getData()));
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
                break;
            case R.id.tv_full_give_notice:
                loadingShow();
                // Fetches a goods id value for the full-give notice and opens the product search
                // with it as a raw string; an empty value opens nothing.
                OkHttpUtils.get()
                        .url(InterfaceConstant.SEARCH_FULL_GIVE_GOODS)
                        .addParams("is_app", "1")
                        .addParams("is_store_app", "1")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                logShowError(e.toString());
                                loadingDisMiss();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                loadingDisMiss();
                                // A body that is not JSON, or that has no "data", throws inside
                                // the try and is only logged, so the tap does nothing after the
                                // loading indicator hides.
                                try {
                                    String data = new JSONObject(response).get("data").toString();
                                    if (!TextUtils.isEmpty(data)) {
                                        Intent mIntent = new Intent();
                                        mIntent.setClass(Activity_Confirm_Order.this, SearchProductListActivity.class);
                                        mIntent.putExtra("goods_ids", data);
                                        startActivity(mIntent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                break;
            case R.id.tv_sure:
                // Ordering for a recommended user is checked before ordering for a lower dealer;
                // either case shows the confirmation dialog instead of submitting directly.
                if (isPayFoAnother) {
                    rxDialogSureCancel.setContent("您正在给被推荐的超级用户下单！");
                    rxDialogSureCancel.show();
                } else if (isDownDealers) {
                    rxDialogSureCancel.setContent("您正在给您的下级代理商下单！");
                    rxDialogSureCancel.show();
                } else {
                    if (isCheck) {
                        if (!TextUtils.isEmpty(balance_password_enable) && balance_password_enable.endsWith("1")) {
                            mPop_pay_password.showPopupWindow(tv_sure);
                        } else {
                            submitOrder("");
                        }
                    } else {
                        submitOrder("");
                    }
                }
                break;
        }
    }

    /**
     * 地址管理后返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled address pick does not return RESULT_OK and leaves the order untouched; data
        // is read without a null check, so an OK result must come with an Intent.
        if (resultCode == RESULT_OK && requestCode == ADDRESS) {
            String addressId = data.getStringExtra("addressId");
            changeAddress(addressId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 改变地址
     */
    private void changeAddress(String addressId) {
        // On success the loading indicator stays up and isFirst is reset before confirmOrder
        // reloads everything, so the payment ways are rebuilt for the new address. On failure the
        // indicator hides and the server message is shown.
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.CHANGE_ADDRESS)
                .addParams("is_app", "1")
                .addParams("address_id", addressId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowError(response);
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            isFirst = true;
                            confirmOrder();
                        } else {
                            loadingDisMiss();
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 改变订单信息
     */
    private void settlementInfo(String bonus_shop_id, String bonus_id, String shipping_shop_id, String shipping_id,
                                String pickup_id, String coupon_id, int position, int item_position, String card_id
            , String card_shop_id, String full_gift_shop_id, String full_gift_sku_id, String full_give_act_id, boolean swithBalance) {
        // Each string argument that is non-empty adds one indexed form field, so callers pass null
        // or "" for anything they are not changing. position and item_position are not sent; only
        // the response handler reads them, together with type. Example: setOnClickFreight(2)
        // passes a coupon_id and position 2, giving coupon_list[0][coupon_id], and on success case
        // 5 toggles the third coupon.
        loadingShow();
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(InterfaceConstant.SETTLEMENT_INFO);
        postFormBuilder.addParams("is_app", "1");
        postFormBuilder.addParams("is_store_app", "1");
        // Integral use is switched off and the balance amount is sent as "0" on every request;
        // whether the balance applies is carried by balance_enable instead.
        postFormBuilder.addParams("integral_enable", "0");
        postFormBuilder.addParams("balance", "0");
        postFormBuilder.addParams("balance_enable", balance_enable);
        postFormBuilder.addParams("pay_code", pay_code);
        // Only the balance switch passes true. It scans the platform bonuses and sends any marked
        // "selected" with a non-empty user_bonus_id under shop id "0", the same shop id
        // setOnClickPlatformRed uses.
        if (swithBalance){
            if (mBonusList!=null&&mBonusList.size()>0){
                for (int i = 0; i < mBonusList.size(); i++) {
                    if (mBonusList.get(i).getSelected() != null && mBonusList.get(i).getSelected().equals("selected")&&
                            !TextUtils.isEmpty(mBonusList.get(i).getUser_bonus_id())) {
                        postFormBuilder.addParams("bonus_list[0][shop_id]", "0");
                        postFormBuilder.addParams("bonus_list[0][bonus_id]", mBonusList.get(i).getUser_bonus_id());
                    }
                }
            }
        }
        // Shop and platform bonus choices share the bonus_list[0] keys; in the shown callers they
        // differ by shop id, "0" for the platform and the shop's own id for a shop bonus.
        if (!TextUtils.isEmpty(bonus_shop_id)) {
            postFormBuilder.addParams("bonus_list[0][shop_id]", bonus_shop_id);
        }
        if (!TextUtils.isEmpty(bonus_id)) {
            postFormBuilder.addParams("bonus_list[0][bonus_id]", bonus_id);
        }
        if (!TextUtils.isEmpty(shipping_shop_id)) {
            postFormBuilder.addParams("shipping_list[0][shop_id]", shipping_shop_id);
        }
        if (!TextUtils.isEmpty(shipping_id)) {
            postFormBuilder.addParams("shipping_list[0][shipping_id]", shipping_id);
        }
        // Only setOnClickTake passes a pickup id; choosing shipping id "0" sends none.
        if (!TextUtils.isEmpty(pickup_id)) {
            postFormBuilder.addParams("shipping_list[0][pickup_id]", pickup_id);
        }
        if (!TextUtils.isEmpty(coupon_id)) {
            postFormBuilder.addParams("coupon_list[0][coupon_id]", coupon_id);
        }
        // card_shop_id is sent whenever card_id is non-empty, even if it is null, so callers must
        // pass both together.
        if (!TextUtils.isEmpty(card_id)) {
            postFormBuilder.addParams("store_card_list[0][shop_id]", card_shop_id);
            postFormBuilder.addParams("store_card_list[0][card_id]", card_id);
        }
        // The gift's sku id goes out under the offer_type key, alongside the shop and activity ids
        // taken from the same gift entry.
        if (!TextUtils.isEmpty(full_gift_shop_id)) {
            postFormBuilder.addParams("full_give_list[0][shop_id]", full_gift_shop_id);
            postFormBuilder.addParams("full_give_list[0][offer_type]", full_gift_sku_id);
            postFormBuilder.addParams("full_give_list[0][full_give_act_id]", full_give_act_id);
        }
        postFormBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                logShowError(e.toString());
                loadingDisMiss();
            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess(response);
                SettlementInfo settlementInfo = new Gson().fromJson(response, SettlementInfo.class);
                // On success code "0" the summary texts are refreshed first, whatever type is
                // pending, so the totals follow the server after every accepted change.
                if (settlementInfo.getCode().equals("0")) {
                    // The formatted amounts are used as the server sends them; the leading "+" and
                    // "-" signs are added here.
                    tv_residue_price.setText(settlementInfo.getOrder().getMoney_pay_format());
                    tv_order_money.setText(settlementInfo.getOrder().getMoney_pay_format());
                    tv_all_price.setText(settlementInfo.getOrder().getGoods_amount_format());
                    tv_delivery_money.setText("+" + settlementInfo.getOrder().getShipping_fee_format());
                    tv_red_bag_money.setText("-" + settlementInfo.getOrder().getTotal_bonus_amount_format());
                    tv_shop_coupon_money.setText("-" + settlementInfo.getOrder().getTotal_store_card_amount_format());
                    tv_use_balance.setText("-" + settlementInfo.getOrder().getBalance_format());

                    String full_reduction_show = settlementInfo.getOrder().getFull_reduction_show();//是否显示运费券列表
                    String full_give_goods_show = settlementInfo.getOrder().getIs_full_give_goods_show();//是否显示满赠赠品列表

                    //用户余额
                    tv_balance.setText(settlementInfo.getUser_info().getBalance_format());
                    mShopOrdersList.clear();
                    mShopOrdersList.addAll(settlementInfo.getShop_orders());
                    // Shop totals are paired with mShopList by index, so shop_orders must list at
                    // least as many shops, in the same order, or get(j) throws.
                    if (mShopList.size() > 0) {
                        for (int j = 0; j < mShopList.size(); j++) {
                            mShopList.get(j).setAllMoney(mShopOrdersList.get(j).getOrder_amount_format());
                        }
                    }
                    mShopAdapter.notifyDataSetChanged();
                    // The first response after a full load rebuilds the payment ways from
                    // pay_list. In the first-stock flow the list is left empty, and the freight
                    // and gift rows keep the state confirmOrder gave them.
                    if (isFirst) {
                        isFirst = false;
                        mPayLists.clear();
                        if (!isFirstStock) {
                            if (settlementInfo.getPay_list() != null) {
                                mPayLists.addAll(settlementInfo.getPay_list());
                            }
                            // Entries with disabled "1" are removed in place, and j steps back so
                            // the next entry, shifted into slot j, is still checked; e.g. with [A
                            // disabled, B enabled], A is removed at 0, index 0 is checked again,
                            // and B is kept.
                            for (int j = 0; j < mPayLists.size(); j++) {
                                if (mPayLists.get(j).getDisabled().equals("1")) {
                                    mPayLists.remove(j);
                                    j--;
                                }
                            }
                            if (mPayLists.size() > 0) {
                                mPayWayAdapter.notifyDataSetChanged();
                            }
                            freightCouponShowControl(full_reduction_show, false);
                            giveGoodsListShowControl(full_give_goods_show);
                        }
                    } else {
                        // Later responses apply only the one change recorded in type, using the
                        // position and item_position passed to settlementInfo; an unmatched type
                        // such as -1 changes nothing beyond the totals.
                        switch (type) {
                            case 1://支付方式
                                // Only the tapped payment way is marked checked; the rest are
                                // cleared.
                                for (int j = 0; j < mPayLists.size(); j++) {
                                    if (position == j) {
                                        mPayLists.get(j).setChecked("checked");
                                    } else {
                                        mPayLists.get(j).setChecked("");
                                    }
                                }
                                mPayWayAdapter.notifyDataSetChanged();
                                break;
                            case 2://平台红包使用
                                // The chosen platform bonus closes its list and shows its name.
                                // Freight coupons may then need hiding and, if one was selected,
                                // releasing through freightCouponShowControl with isCancelSecected
                                // true.
                                recyclerView_shop_red_bag.setVisibility(View.GONE);
                                tv_red_bag.setText(mBonusList.get(position).getBonus_name());
                                for (int j = 0; j < mBonusList.size(); j++) {
                                    if (position == j) {
                                        mBonusList.get(j).setSelected("selected");
                                    } else {
                                        mBonusList.get(j).setSelected("");
                                    }
                                }
                                mPlatformRedAdapter.notifyDataSetChanged();
                                freightCouponShowControl(full_reduction_show, true);
                                break;
                            case 3://店铺红包使用
                                // Shop-level selections mark one entry in that shop's own list and
                                // tell the shop adapter which shop row to redraw.
                                for (int j = 0; j < mShopList.get(position).getBonus_list().size(); j++) {
                                    if (item_position == j) {
                                        mShopList.get(position).getBonus_list().get(j).setSelected("selected");
                                    } else {
                                        mShopList.get(position).getBonus_list().get(j).setSelected("");
                                    }
                                }
                                mShopAdapter.setPosition(position);
                                break;
                            case 4://配送方式
                                // mPickup is null after shipping id "0" and holds the popup's
                                // choice after setOnClickTake, so the shop row shows or clears its
                                // pickup point accordingly.
                                mShopAdapter.setPickup_list(position, mPickup);
                                for (int j = 0; j < mShopList.get(position).getShipping_list().size(); j++) {
                                    if (item_position == j) {
                                        mShopList.get(position).getShipping_list().get(j).setSelected("selected");
                                    } else {
                                        mShopList.get(position).getShipping_list().get(j).setSelected("");
                                    }
                                }
                                mShopAdapter.setPosition(position);
                                break;
                            case 5://运费券
                                for (int j = 0; j < mFreightCouponList.size(); j++) {
                                    if (j == position) {
                                        // Tapping the selected coupon clears it and its text,
                                        // matching the "0" id setOnClickFreight sent. Tapping
                                        // another selects it while every other coupon is
                                        // deselected, so at most one is marked.
                                        if (mFreightCouponList.get(j).isSelected()) {
                                            tv_freight.setText("");
                                            mFreightCouponList.get(j).setSelected(false);
                                        } else {
                                            tv_freight.setText("运费券面额:" + mFreightCouponList.get(position).getCoupon_amount() + "元");
                                            mFreightCouponList.get(j).setSelected(true);
                                        }
                                    } else {
                                        mFreightCouponList.get(j).setSelected(false);
                                    }
                                }
                                mFreightAdapter.notifyDataSetChanged();
                                recyclerView_freight.setVisibility(View.GONE);
                                break;
                            case 6://余额改变
                                // isCheck flips only here, after the server accepted the new
                                // balance_enable. While money_pay is above 0 the payment ways stay
                                // visible either way; at 0 they hide when the balance is now in
                                // use and show when it is not.
                                isCheck = !isCheck;
                                switch_status.setChecked(isCheck);
                                if (settlementInfo.getOrder().getMoney_pay() > 0) {
                                    recyclerView_pay_way.setVisibility(View.VISIBLE);
                                    ll_pay_way.setVisibility(View.VISIBLE);
                                } else {
                                    //剩余付款金额为0时
                                    if (isCheck) {//使用余额
                                        recyclerView_pay_way.setVisibility(View.GONE);
                                        ll_pay_way.setVisibility(View.GONE);
                                    } else {
                                        recyclerView_pay_way.setVisibility(View.VISIBLE);
                                        ll_pay_way.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            case 7://店铺卡券使用
                                for (int j = 0; j < mShopList.get(position).getShop_coupon_list().size(); j++) {
                                    if (item_position == j) {
                                        mShopList.get(position).getShop_coupon_list().get(j).setSelected("selected");
                                    } else {
                                        mShopList.get(position).getShop_coupon_list().get(j).setSelected("");
                                    }
                                }
                                mShopAdapter.setPosition(position);
                                break;
                            case 8://选择满赠商品
                                // Shows the chosen gift's image, falling back to the default goods
                                // drawable if loading fails, and checks only that gift in the
                                // list.
                                Glide.with(mContext)
                                        .load("http://oss.example/images" + mFull_give_goods_list.get(position).getSkuImage())
                                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                        .into(img_select_gift);
                                for (int j = 0; j < mFull_give_goods_list.size(); j++) {
                                    if (position == j) {
                                        mFull_give_goods_list.get(j).setChecked(true);
                                    } else {
                                        mFull_give_goods_list.get(j).setChecked(false);
                                    }
                                }
                                mFullGiveGoodsListAdapter.notifyDataSetChanged();
                                break;
                        }
                        // The reset keeps a later plain refresh, such as the release request sent
                        // from freightCouponShowControl, from replaying this selection.
                        type = -1;
                        loadingDisMiss();
                    }
                } else {
                    // Only payment way and balance are rolled back here: pay_code returns to its
                    // earlier value, and the switch and balance_enable return to match isCheck.
                    switch (type) {
                        case 1://支付方式
                            pay_code = payCode;
                            break;
                        case 6://余额改变
                            switch_status.setChecked(isCheck);
                            if (isCheck) {
                                balance_enable = "1";
                            } else {
                                balance_enable = "0";
                            }
                            break;
                    }
                    loadingDisMiss();
                    showToast(settlementInfo.getMessage());
                }
            }
        });
    }

    /**
     * 确认订单
     */
    private void confirmOrder() {
        // Loads the whole checkout state. The response handler clears and refills each list, sets
        // each row's visibility from the server flags, then calls settlementInfo for the totals. A
        // code other than "0" only shows the message and leaves the earlier state in place.
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.CONFIRM_ORDER)
                .addParams("is_app", "1")
                .addParams("is_store_app", "1")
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
                        ConfirmOrder confirmOrder = new Gson().fromJson(response, ConfirmOrder.class);
                        if (confirmOrder.getCode().equals("0")) {
                            // Without user_info, the password and lower-dealer flags keep their
                            // earlier values.
                            if (confirmOrder.getData().getCart_info().getUser_info() != null) {
                                balance_password_enable = confirmOrder.getData().getCart_info().getUser_info().getBalance_password_enable();//是否需要输入密码1为需要
                                // Only a replace value of "1" marks the order as placed for a
                                // lower dealer; null, empty or any other value clears the flag.
                                if (!TextUtils.isEmpty(confirmOrder.getData().getCart_info().getUser_info().getReplace())) {
                                    if (confirmOrder.getData().getCart_info().getUser_info().getReplace().equals("1")) {
                                        isDownDealers = true;
                                    } else {
                                        isDownDealers = false;
                                    }
                                } else {
                                    isDownDealers = false;
                                }
                            }
                            //店铺商品列表
                            mShopList.clear();
                            mAddress_lists.clear();
                            // shop_list arrives as an untyped JSON object whose values are the
                            // shops. It is written back to JSON and walked key by key, and each
                            // value is parsed into a ShopList that also gets the global
                            // shipping_list_show flag.
                            Object object = confirmOrder.getData().getCart_info().getShop_list();
                            try {
                                if (object != null) {
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(object));
                                    for (Iterator iteratorShop = jsonObject.keys(); iteratorShop.hasNext(); ) {
                                        String keyShop = iteratorShop.next().toString();
                                        ConfirmOrder.ShopList shopList = new Gson().fromJson(jsonObject.getString(keyShop), ConfirmOrder.ShopList.class);
                                        shopList.setShipping_list_show(confirmOrder.getData().getShipping_list_show());
                                        // Goods inside each shop arrive the same way.
                                        // setGoodsLists is called with the growing list after
                                        // every item, so the shop ends up holding all of them; a
                                        // shop without goods never has it called.
                                        Object objectGoods = shopList.getGoods_list();
                                        if (objectGoods != null) {
                                            List<ConfirmOrder.GoodsList> listGoods = new ArrayList<>();
                                            JSONObject json = new JSONObject(new Gson().toJson(objectGoods));
                                            for (Iterator iteratorGoods = json.keys(); iteratorGoods.hasNext(); ) {
                                                String keyGoods = iteratorGoods.next().toString();
                                                ConfirmOrder.GoodsList goodsList = new Gson().fromJson(json.getString(keyGoods), ConfirmOrder.GoodsList.class);
                                                listGoods.add(goodsList);
                                                shopList.setGoodsLists(listGoods);
                                            }
                                        }
                                        mShopList.add(shopList);
                                    }
                                }

                                //平台红包
                                mBonusList.clear();
                                if (confirmOrder.getData().getCart_info().getBonus_list() != null) {
                                    JSONObject jsonBonus = new JSONObject(new Gson().toJson(confirmOrder.getData().getCart_info().getBonus_list()));
                                    for (Iterator iterator = jsonBonus.keys(); iterator.hasNext(); ) {
                                        String key = iterator.next().toString();
                                        ConfirmOrder.Bonus_list attrValues = new Gson().fromJson(jsonBonus.getString(key), ConfirmOrder.Bonus_list.class);
                                        mBonusList.add(attrValues);
                                    }
                                }
                                mPlatformRedAdapter.notifyDataSetChanged();
                                if (mBonusList.size() > 0) {
                                    rl_shop_red_bag.setVisibility(View.VISIBLE);
                                    for (int j = 0; j < mBonusList.size(); j++) {
                                        if (!TextUtils.isEmpty(mBonusList.get(j).getSelected())) {
                                            if (mBonusList.get(j).getSelected().equals("selected")) {
                                                tv_red_bag.setText(mBonusList.get(j).getBonus_name());
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    rl_shop_red_bag.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            //地址list
                            if (!TextUtils.isEmpty(confirmOrder.getData().getAddress_list_show())) {
                                if (confirmOrder.getData().getAddress_list_show().equals("true")) {
                                    boolean isSelect = false;
                                    if (confirmOrder.getData().getAddress_list() != null) {
                                        mAddress_lists.addAll(confirmOrder.getData().getAddress_list());
                                    }
                                    if (mAddress_lists.size() > 0) {
                                        rl_add_address.setVisibility(View.GONE);
                                        ll_address.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < mAddress_lists.size(); j++) {
                                            // The address marked selected "1" fills the card; if
                                            // none is marked, the first one is shown.
                                            if (mAddress_lists.get(j).getSelected().equals("1")) {
                                                isSelect = true;
                                                tv_name.setText("收货人：" + mAddress_lists.get(j).getConsignee());
                                                tv_phone.setText(mAddress_lists.get(j).getMobile_format());
                                                tv_address.setText("收货地址：" + mAddress_lists.get(j).getRegion_name() + mAddress_lists.get(j).getAddress_position() + mAddress_lists.get(j).getAddress_detail());
                                                tv_order_sign.setText(mAddress_lists.get(j).getId_code_format());
                                                tv_sign_name.setText(mAddress_lists.get(j).getReal_name());
                                                break;
                                            }
                                        }
                                        if (!isSelect) {
                                            tv_name.setText("收货人：" + mAddress_lists.get(0).getConsignee());
                                            tv_phone.setText(mAddress_lists.get(0).getMobile_format());
                                            tv_address.setText("收货地址：" + mAddress_lists.get(0).getRegion_name() + mAddress_lists.get(0).getAddress_position() + mAddress_lists.get(0).getAddress_detail());
                                            tv_order_sign.setText(mAddress_lists.get(0).getId_code_format());
                                            tv_sign_name.setText(mAddress_lists.get(0).getReal_name());
                                        }
                                    } else {
                                        rl_add_address.setVisibility(View.VISIBLE);
                                        ll_address.setVisibility(View.GONE);
                                    }
                                } else {
                                    rl_add_address.setVisibility(View.GONE);
                                    ll_address.setVisibility(View.GONE);
                                }
                            } else {
                                rl_add_address.setVisibility(View.GONE);
                                ll_address.setVisibility(View.GONE);
                            }

                            //用户余额
                            if (isFirstStock) {
                                rl_balance.setVisibility(View.GONE);
                                switch (confirmOrder.getData().getCart_info().getPay_standard()) {
                                    case "0":
                                        tv_sure.setText("未达首单报单费");
                                        tv_sure.setEnabled(false);
                                        tv_sure.setBackgroundColor(ContextCompat.getColor(Activity_Confirm_Order.this, R.color.gray));
                                        break;
                                    case "1":
                                        tv_sure.setText("确认下单");
                                        tv_sure.setEnabled(true);
                                        tv_sure.setBackgroundColor(ContextCompat.getColor(Activity_Confirm_Order.this, R.color.red));
                                        break;
                                    case "2":
                                        tv_sure.setText("超出报单费限额");
                                        tv_sure.setEnabled(false);
                                        tv_sure.setBackgroundColor(ContextCompat.getColor(Activity_Confirm_Order.this, R.color.gray));
                                        break;
                                }
                            } else {
                                // Balance use is offered when the server flag is set and the
                                // balance is above 0; this path needs user_info to be present.
                                if (confirmOrder.getData().isPay_balance_show() && confirmOrder.getData().getCart_info().getUser_info().getBalance() > 0) {
                                    isPay_balance_show = true;
                                    rl_balance.setVisibility(View.VISIBLE);
                                    tv_balance.setText(confirmOrder.getData().getCart_info().getUser_info().getBalance() + "");
                                } else {
                                    isPay_balance_show = false;
                                    rl_balance.setVisibility(View.GONE);
                                }
                            }

                            //配送时间list
                            mSend_time_list.clear();
                            if (!TextUtils.isEmpty(confirmOrder.getData().getSend_time_show())) {
                                if (confirmOrder.getData().getSend_time_show().equals("true")) {
                                    if (confirmOrder.getData().getSend_time_list() != null) {
                                        mSend_time_list.addAll(confirmOrder.getData().getSend_time_list());
                                    }
                                    if (mSend_time_list.size() > 0) {
                                        // The last delivery-time entry is dropped before display,
                                        // so 4 entries from the server show as 3, and a single
                                        // entry leaves an empty list that the check below hides.
                                        // setOnClickDeliveryTime sends indexes into this trimmed
                                        // list.
                                        mSend_time_list.remove(mSend_time_list.size() - 1);
                                        for (int j = 0; j < mSend_time_list.size(); j++) {
                                            if (!TextUtils.isEmpty(mSend_time_list.get(j).getChecked())) {
                                                if (mSend_time_list.get(j).getChecked().equals("checked")) {
                                                    tv_delivery_time.setText(mSend_time_list.get(j).getValue());
                                                    break;
                                                }
                                            }
                                        }

                                        if (mSend_time_list.size() > 0) {
                                            rl_delivery_time.setVisibility(View.VISIBLE);
                                        } else {
                                            rl_delivery_time.setVisibility(View.GONE);
                                        }
                                        mDeliveryAdapter.notifyDataSetChanged();
                                    } else {
                                        rl_delivery_time.setVisibility(View.GONE);
                                    }
                                } else {
                                    rl_delivery_time.setVisibility(View.GONE);
                                }
                            } else {
                                rl_delivery_time.setVisibility(View.GONE);
                            }

                            //赠品列表
                            mFull_give_goods_list.clear();
                            // The gift row shows only when the list has entries; the first entry
                            // with checked set supplies the row image.
                            if (confirmOrder.getData().getCart_info().getFull_give_goods_list() != null) {
                                mFull_give_goods_list.addAll(confirmOrder.getData().getCart_info().getFull_give_goods_list());
                                if (mFull_give_goods_list.size() > 0) {
                                    for (int j = 0; j < mFull_give_goods_list.size(); j++) {
                                        if (mFull_give_goods_list.get(j).isChecked()) {
                                            Glide.with(mContext)
                                                    .load("http://oss.example/images" + mFull_give_goods_list.get(j).getSkuImage())
                                                    .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                                    .into(img_select_gift);
                                            break;
                                        }
                                    }

                                    if (mFull_give_goods_list.size() > 0) {
                                        rl_select_gift.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_select_gift.setVisibility(View.GONE);
                                    }
                                    mFullGiveGoodsListAdapter.notifyDataSetChanged();
                                } else {
                                    rl_select_gift.setVisibility(View.GONE);
                                }
                            } else {
                                rl_select_gift.setVisibility(View.GONE);
                            }

                            // Any unfull_give_goods_list object shows the notice and gives the
                            // scroll area a 90 dp bottom margin to make room. Without both price
                            // fields the notice hides again and the margin drops to 50 dp, as when
                            // the object is absent. The top margin is 70 dp in every case.
                            if (confirmOrder.getData().getCart_info().getUnfull_give_goods_list() != null) {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                params.setMargins(0, DensityUtil.dip2px(Activity_Confirm_Order.this, 70), 0, DensityUtil.dip2px(Activity_Confirm_Order.this, 90));
                                nestedScrollView.setLayoutParams(params);
                                tv_full_give_notice.setVisibility(View.VISIBLE);
                                // Both price strings must be non-empty before formatting; the
                                // format string takes the amount first and the activity name
                                // second.
                                if (!TextUtils.isEmpty(confirmOrder.getData().getCart_info().getUnfull_give_goods_list().getActPrice()) && !TextUtils.isEmpty(confirmOrder.getData().getCart_info().getUnfull_give_goods_list().getGiveGoodsMoney())) {
                                    // The amount in the notice is actPrice minus giveGoodsMoney in
                                    // yuan to the fen, so 200 and 168.80 give "31.20". Both strings
                                    // must parse as numbers, otherwise parseDouble throws.
                                    tv_full_give_notice.setText(String.format(getResources().getString(R.string.full_give_notice),
                                            new DecimalFormat("0.00").format(Double.parseDouble(confirmOrder.getData().getCart_info().getUnfull_give_goods_list().getActPrice()) - Double.parseDouble(confirmOrder.getData().getCart_info().getUnfull_give_goods_list().getGiveGoodsMoney()))
                                            , confirmOrder.getData().getCart_info().getUnfull_give_goods_list().getActName()));
                                } else {
                                    params.setMargins(0, DensityUtil.dip2px(Activity_Confirm_Order.this, 70), 0, DensityUtil.dip2px(Activity_Confirm_Order.this, 50));
                                    nestedScrollView.setLayoutParams(params);
                                    tv_full_give_notice.setVisibility(View.GONE);
                                }
                            } else {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                params.setMargins(0, DensityUtil.dip2px(Activity_Confirm_Order.this, 70), 0, DensityUtil.dip2px(Activity_Confirm_Order.this, 50));
                                nestedScrollView.setLayoutParams(params);
                                tv_full_give_notice.setVisibility(View.GONE);
                            }


                            //推荐
                            rl_recommend.setVisibility(View.GONE);
                            // privilege "1" shows the agreement link, and also the recommender row
                            // when user_parent_plus has a mobile number.
                            if (confirmOrder.getData().getPrivilege().equals("1")) {
                                if (confirmOrder.getData().getUser_parent_plus() != null) {
                                    if (!TextUtils.isEmpty(confirmOrder.getData().getUser_parent_plus().getMobile())) {
                                        tv_recommend_phone.setText(confirmOrder.getData().getUser_parent_plus().getMobile());
                                        rl_recommend.setVisibility(View.VISIBLE);
                                    }
                                }
                                tv_agree.setVisibility(View.VISIBLE);
                            } else {
                                tv_agree.setVisibility(View.GONE);
                                rl_recommend.setVisibility(View.GONE);
                            }


                            // Outside the first-stock flow, isPayFoAnother follows
                            // payment_type_show being "true", and it makes tv_sure ask for
                            // confirmation.
                            if (isFirstStock) {
                                isPayFoAnother = false;
                                rl_recommend_pay.setVisibility(View.GONE);
                            } else {
                                if (!TextUtils.isEmpty(confirmOrder.getData().getPayment_type_show())) {
                                    if (confirmOrder.getData().getPayment_type_show().equals("true")) {
                                        rl_recommend_pay.setVisibility(View.VISIBLE);
                                        isPayFoAnother = true;
                                    } else {
                                        isPayFoAnother = false;
                                        rl_recommend_pay.setVisibility(View.GONE);
                                    }
                                } else {
                                    isPayFoAnother = false;
                                    rl_recommend_pay.setVisibility(View.GONE);
                                }
                            }

                            //广告部分
                            boolean checkout_top_ad_show = confirmOrder.getData().getCheckoutTopAdShow().equals("true");
                            // Only the first ad is used. It loads with disk and memory caching
                            // off, is sized from the server's width and height through
                            // DensityUtil, and opens its href in the web view when tapped. The
                            // image stays visible but unset when the ad list is null or empty.
                            if (checkout_top_ad_show) {
                                mImgViewActivitePhoto.setVisibility(View.VISIBLE);
                                if (confirmOrder.getData().getCheckoutTopAdList() != null && confirmOrder.getData().getCheckoutTopAdList().size() > 0) {
                                    String url = confirmOrder.getData().getCheckoutTopAdList().get(0).getUrl();
                                    String width = confirmOrder.getData().getCheckoutTopAdList().get(0).getWidth();
                                    String height = confirmOrder.getData().getCheckoutTopAdList().get(0).getHeight();
                                    final String href = confirmOrder.getData().getCheckoutTopAdList().get(0).getHref();
                                    RequestOptions options = new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true);
                                    Glide.with(Activity_Confirm_Order.this).load(url).apply(options).error(Glide.with(Activity_Confirm_Order.this).load(R.drawable.ic_defulat_photo)).into(mImgViewActivitePhoto);
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    ViewGroup.LayoutParams ads2LinearParams = DensityUtil.getLayoutParams(mContext, width, height, 1, layoutParams);
                                    mImgViewActivitePhoto.setLayoutParams(ads2LinearParams);
                                    mImgViewActivitePhoto.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(Activity_Confirm_Order.this, Activity_WebView.class).
                                                    putExtra("title", "活动详情").
                                                    putExtra("content", href));
                                        }
                                    });
                                }
                            } else {
                                mImgViewActivitePhoto.setVisibility(View.GONE);
                            }
                            // Called last so that the settlement response finds the lists already
                            // filled; with isFirst true it builds the payment ways.
                            settlementInfo(null, null, null, null, null, null, -1, -1, null, null, null, null, null, false);
                        } else {
                            showToast(confirmOrder.getMessage());
                        }
                        loadingDisMiss();
                    }
                });
    }

    /**
     * 支付方式
     *
     * @param position
     */
    @Override
    public void setOnClickPayWay(int position) {
        // payCode keeps the previous code so the failure branch can restore it; the new code goes
        // into the request, and the response marks position as checked.
        type = 1;
        payCode = pay_code;
        pay_code = mPayLists.get(position).getCode();
        settlementInfo(null, null, null, null, null, null, position, -1, null, null, null, null, null, false);
    }

    /**
     * 平台红包
     *
     * @param position
     */
    @Override
    public void setOnClickPlatformRed(int position) {
        // Refused while any shop coupon with a card id other than "0" is selected; otherwise the
        // bonus is sent with shop id "0".
        type = 2;
        for (int i = 0; i < mShopList.size(); i++) {
            if (mShopList.get(i).getShop_coupon_list() != null) {
                for (int j = 0; j < mShopList.get(i).getShop_coupon_list().size(); j++) {
                    if (!mShopList.get(i).getShop_coupon_list().get(j).getCardId().equals("0")) {
                        if (mShopList.get(i).getShop_coupon_list().get(j).getSelected().equals("selected")) {
                            RxToast.error("店铺购物券不可和平台红包一起使用！");
                            return;
                        }
                    }
                }
            }
        }


        // The tapped bonus's user_bonus_id is sent, and position drives the local marking in case
        // 2.
        settlementInfo("0", mBonusList.get(position).getUser_bonus_id(), null, null, null, null, position, -1, null, null, null, null, null, false);
    }

    /**
     * 选择配送时间
     *
     * @param position
     */
    @Override
    public void setOnClickDeliveryTime(int position) {
        // The delivery time goes to its own endpoint rather than settlementInfo, so type is
        // untouched and totals are not refreshed. send_time_id is the index in the trimmed list,
        // and the local checked mark moves only after the server returns "0".
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.CHANGE_TIME)
                .addParams("send_time_id", position + "")
                .addParams("send_time", mSend_time_list.get(position).getValue())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowError(response);
                        loadingDisMiss();
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            recyclerView_time.setVisibility(View.GONE);
                            tv_delivery_time.setText(mSend_time_list.get(position).getValue());
                            for (int j = 0; j < mSend_time_list.size(); j++) {
                                if (position == j) {
                                    mSend_time_list.get(j).setChecked("checked");
                                } else {
                                    mSend_time_list.get(j).setChecked("");
                                }
                                mDeliveryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    /**
     * 选择满赠商品
     *
     * @param position
     */
    @Override
    public void setOnClickFullGiveGoods(int position) {
        // isSelectedGift turns true as soon as a gift is tapped, before the server answers, and
        // that lets submitOrder pass the gift check.
        type = 8;
        isSelectedGift = true;
        String full_gift_shop_id = mFull_give_goods_list.get(position).getShopId();
        String full_gift_sku_id = mFull_give_goods_list.get(position).getSkuId();
        String full_give_act_id = mFull_give_goods_list.get(position).getId();
        settlementInfo(null, null, null, null, null, null, position, -1, null, null, full_gift_shop_id, full_gift_sku_id, full_give_act_id, false);
    }

    /**
     * 店铺红包
     *
     * @param position
     * @param item_position
     */
    @Override
    public void setOnClickShopRed(int position, int item_position) {
        // The shop's bonus id and shop id are sent as the bonus pair; case 3 then marks
        // item_position in that shop's bonus list.
        type = 3;
        String bonus_id = mShopList.get(position).getBonus_list().get(item_position).getId();
        String shopId = mShopList.get(position).getShop_info().getShop_id();
        settlementInfo(shopId, bonus_id, null, null, null, null, position, item_position, null, null, null, null, null, false);
    }

    /**
     * 店铺卡券
     *
     * @param position
     */
    @Override
    public void setOnClickShopCoupon(int position, int item_position) {
        // Refused while a platform bonus with an id other than "0" is selected; otherwise the card
        // and its shop id are sent, and case 7 marks the card.
        type = 7;
        String card_id = mShopList.get(position).getShop_coupon_list().get(item_position).getCardId();
        String card_shop_id = mShopList.get(position).getShop_info().getShop_id();
        for (int j = 0; j < mBonusList.size(); j++) {
            if (!mBonusList.get(j).getUser_bonus_id().equals("0")) {
                if ("selected".equals(mBonusList.get(j).getSelected())) {
                    RxToast.error("平台红包不可和店铺购物券一起使用！");
                    return;
                }
            }
        }
        settlementInfo(null, null, null, null, null, null, position, item_position, card_id, card_shop_id, null, null, null, false);
    }

    /**
     * 配送方式
     *
     * @param position
     * @param item_position
     */
    @Override
    public void setOnClickDeliveryWay(int position, int item_position) {
        // Taps on the already selected option are ignored. Shipping id "0" clears mPickup, shows
        // the freight coupons if there are any, and settles with shipping shop id "0". Id "1" only
        // opens the pickup popup, whose choice comes back through setOnClickTake. Other ids do
        // nothing.
        type = 4;
        String shipping_id = mShopList.get(position).getShipping_list().get(item_position).getId();
        String selected = mShopList.get(position).getShipping_list().get(item_position).getSelected();
        String shop_id = mShopList.get(position).getShop_info().getShop_id();
        if (TextUtils.isEmpty(selected) || !selected.equals("selected")) {
            switch (shipping_id) {
                case "0":
                    if (mFreightCouponList.size() > 0) {
                        rl_freight.setVisibility(View.VISIBLE);
                    }
                    mPickup = null;
                    // The empty bonus fields are skipped by settlementInfo, so only the shipping
                    // pair is sent.
                    settlementInfo("", "", "0", shipping_id, null, null, position, item_position, null, null, null, null, null, false);
                    break;
                case "1":
                    mPop_confirm_take_their.showPopupWindow(rl_activity);
                    mPop_confirm_take_their.setData(shop_id, mShopList.get(position).getShop_info().getPickup_list(), position, item_position);
                    break;
            }
        }
    }

    /**
     * 修改自提门店
     *
     * @param position
     * @param item_position
     */
    @Override
    public void setOnClickModify(int position, int item_position) {
        // Reopens the pickup popup for the shop; the settlement request comes later from
        // setOnClickTake, which sets type 4 again.
        type = 4;
        String shop_id = mShopList.get(position).getShop_info().getShop_id();
        mPop_confirm_take_their.showPopupWindow(rl_activity);
        mPop_confirm_take_their.setData(shop_id, mShopList.get(position).getShop_info().getPickup_list(), position, item_position);
    }

    /**
     * 运费券
     *
     * @param position
     */
    @Override
    public void setOnClickFreight(int position) {
        // Tapping the selected coupon sends "0" to release it; otherwise the coupon's user id is
        // sent, and case 5 mirrors the same toggle locally.
        type = 5;
        String user_coupon_id;
        if (mFreightCouponList.get(position).isSelected()) {
            user_coupon_id = "0";
        } else {
            user_coupon_id = mFreightCouponList.get(position).getUser_coupon_id();
        }
        settlementInfo(null, null, null, null, null, user_coupon_id, position, -1, null, null, null, null, null, false);
    }

    /**
     * 运费券是否显示控制
     *
     * @param isShow 是否显示
     */
    public void freightCouponShowControl(String isShow, boolean isCancelSecected) {
        // Does nothing for a null or empty flag. For "0" it hides the coupon row and, when asked,
        // clears each selected coupon and sends a release request; those responses return after
        // type has been reset to -1, so they only refresh totals. Any other value shows the row.
        if (!TextUtils.isEmpty(isShow)) {
            if (isShow.equals("0")) {
                rl_freight.setVisibility(View.GONE);
                if (isCancelSecected) {
                    for (int j = 0; j < mFreightCouponList.size(); j++) {
                        if (mFreightCouponList.get(j).isSelected()) {
                            tv_freight.setText("");
                            mFreightCouponList.get(j).setSelected(false);
                            mFreightAdapter.notifyDataSetChanged();
                            recyclerView_freight.setVisibility(View.GONE);
                            settlementInfo(null, null, null, null, null, "0", j, -1, null, null, null, null, null, false);
                        }
                    }
                }
            } else {
                rl_freight.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 满赠商品列表是否显示控制
     *
     * @param isShow 是否显示
     */
    public void giveGoodsListShowControl(String isShow) {
        // Null or empty leaves the gift row as confirmOrder set it; "0" hides it and any other
        // value shows it.
        if (!TextUtils.isEmpty(isShow)) {
            if (isShow.equals("0")) {
                rl_select_gift.setVisibility(View.GONE);
            } else {
                rl_select_gift.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 自提点选择
     *
     * @param position
     * @param item_position
     * @param pickup_list
     */
    @Override
    public void setOnClickTake(int position, int item_position, ConfirmOrder.Pickup_list pickup_list) {
        // mPickup must be set before the request so case 4 can hand it to the shop adapter;
        // freight coupons are hidden for a pickup order.
        type = 4;
        mPickup = pickup_list;
        String shippingShopId = mShopList.get(position).getShop_info().getShop_id();
        String shipping_id = mShopList.get(position).getShipping_list().get(item_position).getId();
        if (mFreightCouponList.size() > 0) {
            rl_freight.setVisibility(View.GONE);
            recyclerView_freight.setVisibility(View.GONE);
        }
        // The bonus fields are passed as "" and skipped; the shop id, shipping id and pickup id go
        // out together under shipping_list[0].
        settlementInfo("", "", shippingShopId, shipping_id, pickup_list.getPickup_id(), null, position, item_position, null, null, null, null, null, false);
    }

    /**
     * 提交订单按钮
     */
    private void submitOrder(String pwd) {
        // Blocks submission while the gift row is visible and no gift has been tapped.
        if (rl_select_gift.getVisibility() == View.VISIBLE) {
            if (!isSelectedGift) {
                showToast("您还没有选择赠品，请选择赠品后重试");
                return;
            }
        }
        loadingShow();
        Map<String, String> map = new HashMap<>();
        map.put("is_app", "1");
        map.put("is_store_app", "1");
        // An empty pwd means no password field is sent.
        if (!TextUtils.isEmpty(pwd)) {
            map.put("balance_password", pwd);
        }
        if (isRecommend) {
            map.put("payment_type", payment_type);
        }
        // Every shop gets a postscript field keyed by its shop id, with an empty string when it
        // has no remark.
        for (int j = 0; j < mShopList.size(); j++) {
            if (!TextUtils.isEmpty(mShopList.get(j).getRemark())) {
                map.put("postscript[" + mShopList.get(j).getShop_info().getShop_id() + "]", mShopList.get(j).getRemark());
            } else {
                map.put("postscript[" + mShopList.get(j).getShop_info().getShop_id() + "]", "");
            }
        }
        OkHttpUtils.post().url(InterfaceConstant.SUBMIT).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess(response);
                Bean bean = new Gson().fromJson(response, Bean.class);
                // orderSign is stored before any payment path so payResult can query it.
                // Recommended orders with payment_type "1" finish without paying; first-stock
                // orders post a MainEven and return to the main screen; the rest go to payOrder
                // with the loading indicator still up.
                if (bean.getCode().equals("0")) {
                    orderSign = bean.getOrder_sn();
                    if (isRecommend) {
                        switch (payment_type) {
                            case "1":
                                loadingDisMiss();
                                startActivity(new Intent(Activity_Confirm_Order.this, MainActivity.class));
                                finish();
                                break;
                            case "2":
                                payOrder(bean.getOrder_sn());
                                break;
                        }
                    } else {
                        if (isFirstStock) {
                            EventBus.getDefault().post(new MainEven(1, ""));
                            startActivity(new Intent(Activity_Confirm_Order.this, MainActivity.class));
                            finish();
                        } else {
                            payOrder(bean.getOrder_sn());
                        }
                    }
                } else {
                    showToast(bean.getMessage());
                    loadingDisMiss();
                }
            }
        });
    }

    /**
     * 支付
     *
     * @param order_sn 自己项目代表的订单号，一般一个订单对一个唯一的ID
     */
    private void payOrder(String order_sn) {
        // Requests payment parameters for order_sn, and the server's pay_code picks Alipay, WeChat
        // or "0". A response code other than "0", or any other pay_code, only hides the loading
        // indicator.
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
                        // Every "package" in the body becomes "packages" so the value reaches
                        // getPackages; any other text containing that word changes too.
                        String s = response.replace("package", "packages");
                        PayOrder payOrder = new Gson().fromJson(s, PayOrder.class);
                        if (payOrder.getCode().equals("0")) {
                            switch (payOrder.getPay_code()) {
                                case "alipay"://支付宝支付
                                    // Alipay gets the signed order string; WeChat gets the whole
                                    // response so wxPay can fill its PayReq.
                                    payAli(payOrder.getData().getSign_app());
                                    break;
                                case "app_store_weixin"://微信支付
                                    wxPay(payOrder);
                                    break;
                                case "0":
                                    // With pay_code "0" no payment app is started: recommended
                                    // orders return to the main screen, and the rest go straight
                                    // to payResult.
                                    if (isRecommend) {
                                        showToast(payOrder.getMessage());
                                        startActivity(new Intent(Activity_Confirm_Order.this, MainActivity.class));
                                        finish();
                                    } else {
                                        payResult();
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 微信支付相关
     */
    private IWXAPI msgApi;

    private void wxPay(PayOrder payOrder) {
        // Without the WeChat app installed, the order is still checked through payResult.
        if (!msgApi.isWXAppInstalled()) {
            showToast("您还未安装微信客户端");
            payResult();
        } else {
            // Stores a flag under "isConfirmOrder" and registers the receiver for the
            // "Activity_Confirm_Order" action at most once; onDestroy unregisters it.
            SharedPreferencesUtil.setBooleanInfo(this, "isConfirmOrder", true);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("Activity_Confirm_Order");
            if (!isReceiverRegistered) {
                registerReceiver(broadcastReceiver, intentFilter);
                isReceiverRegistered = true;
            }
            // Every PayReq field is copied from the server's pay data before sendReq hands the
            // request to WeChat.
            PayReq req = new PayReq();
            req.appId = payOrder.getData().getAppid();
            req.partnerId = payOrder.getData().getPartnerid();
            req.prepayId = payOrder.getData().getPrepayid();
            req.packageValue = payOrder.getData().getPackages();
            req.nonceStr = payOrder.getData().getNoncestr();
            req.timeStamp = payOrder.getData().getTimestamp();
            req.sign = payOrder.getData().getSign();
            msgApi.sendReq(req);
        }
    }


    /**
     * 支付宝支付
     */
    public void payAli(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result map is
        // posted to mHandler with what 1 to get back to the main thread.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(Activity_Confirm_Order.this);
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
     * 支付宝支付回调
     */
    private Handler mHandler = new Handler() {
        // Created as an activity field, this Handler runs on the main thread, so UI calls are
        // allowed here. Non-recommended orders are confirmed through payResult whatever the
        // status; recommended ones show success or failure and return to the main screen either
        // way.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (isRecommend) {
                        if (TextUtils.equals(resultStatus, "9000")) {
                            Toast.makeText(Activity_Confirm_Order.this, "支付成功", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Activity_Confirm_Order.this, MainActivity.class));
                            finish();
                        } else {
                            Toast.makeText(Activity_Confirm_Order.this, "支付失败", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(Activity_Confirm_Order.this, MainActivity.class));
                            finish();
                        }
                    } else {
                        payResult();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Guards both registerReceiver in wxPay and unregisterReceiver in onDestroy.
     */
    private boolean isReceiverRegistered = false;//微信支付结果广播是否已注册

    /**
     * 接收通知微信支付成功(二次确认)
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        // Any broadcast with the registered action ends the WeChat step; for normal orders the
        // server check in payResult decides the outcome.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isRecommend) {
                startActivity(new Intent(Activity_Confirm_Order.this, MainActivity.class));
                finish();
            } else {
                payResult();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // the flag is checked first.
        if (isReceiverRegistered) {
            unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Created in initView and shared by both confirmation paths of tv_sure.
     */
    private RxDialogSureCancel rxDialogSureCancel;

    /**
     * 查询支付结果
     */
    private void payResult() {
        // Uses orderSign from submitOrder. On code "0", pay_order_type "1" goes to the main screen
        // and any other value opens the result screen with the raw response; either way this
        // activity finishes. Other codes show the message and stay on this screen.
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
                            if (payResultBean.getData().getPay_order_type().equals("1")) {
                                startActivity(new Intent(Activity_Confirm_Order.this, MainActivity.class));
                            } else {
                                startActivity(new Intent(Activity_Confirm_Order.this, Activity_PayResult.class).putExtra("response", response));
                            }
                            finish();
                        } else {
                            showToast(payResultBean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setOnPayPasswordClick(String pwd) {
        // The entered password goes straight into submitOrder and is sent as balance_password when
        // it is non-empty.
        submitOrder(pwd);
    }
}
