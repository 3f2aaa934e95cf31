/*
 * Shows one product's detail page and links two asynchronous lookups to it. One lookup fetches the
 * goods record and fills the carousel, the price or price-tier grid, the spec label and the spec
 * popup. The other uses a one-shot AMap location to get a region code from the server. The freight
 * request needs both the region code and the sku id, so whichever of the two arrives second
 * triggers it. The goods response then requests the description, which is shown as HTML in the
 * WebView or as a list. The spec and address popups report back through the two implemented
 * listener interfaces.
 */
package com.belvenia.mendian.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.GoodDetailsListAdapter;
import com.belvenia.mendian.adapter.GoodDetailsPriceAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.AddShopCar;
import com.belvenia.mendian.bean.BannerDataBean;
import com.belvenia.mendian.bean.Freight;
import com.belvenia.mendian.bean.GoodsDetails;
import com.belvenia.mendian.bean.ImgDescribeBean;
import com.belvenia.mendian.bean.RegionGpsBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_AddressPickerView;
import com.belvenia.mendian.pop.Pop_Goods_Norms;
import com.belvenia.mendian.utils.WebViewImgUtil;
import com.belvenia.mendian.view.BannerHolderView;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtools.view.RxToast;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives add-to-cart and buy callbacks from Pop_Goods_Norms and the confirmed region from
 * Pop_AddressPickerView. Both popups are created by this activity with itself as their listener.
 */
public class Activity_GoodsDetail extends BaseActivity implements Pop_Goods_Norms.OnAddShopCar, Pop_AddressPickerView.OnAddressPickerSureListener {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView           img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView            tv_titleText;
    @BindView(R.id.img_view_right_img)
    ImageView           img_view_right_img;
    @BindView(R.id.nestedScrollView)
    NestedScrollView    nestedScrollView;
    @BindView(R.id.tv_goods_name)
    TextView            tv_goods_name;
    @BindView(R.id.tv_goods_subname)
    TextView            tv_goods_subname;
    @BindView(R.id.tv_goods_price)
    TextView            tv_goods_price;
    @BindView(R.id.tv_sales)
    TextView            tv_sales;
    @BindView(R.id.tv_freight)
    TextView            tv_freight;
    @BindView(R.id.tv_red_bag)
    TextView            tv_red_bag;
    @BindView(R.id.tv_gratuitous)
    TextView            tv_gratuitous;
    @BindView(R.id.rl_red_bag)
    RelativeLayout      rl_red_bag;
    /**
     * Shows the description when the server's descType is "0". It is hidden when descType is "1"
     * and the list below is shown instead.
     */
    @BindView(R.id.webView)
    WebView             webView;
    /**
     * Shows the description as a vertical list when descType is "1". It is the alternative to
     * webView.
     */
    @BindView(R.id.recyclerView_good_detail)
    RecyclerView        recyclerView_good_detail;
    @BindView(R.id.tv_address)
    TextView            tv_address;
    @BindView(R.id.rl_address)
    RelativeLayout      rl_address;
    @BindView(R.id.tv_norms)
    TextView            tv_norms;
    @BindView(R.id.rl_norms)
    RelativeLayout      rl_norms;
    @BindView(R.id.banner)
    Banner              banner;
    /**
     * Carousel filled in getData with an optional video page followed by the sku images. It is
     * also handed to the spec popup when that popup is built.
     */
    @BindView(R.id.convenientBanner)
    ConvenientBanner    convenientBanner;
    @BindView(R.id.rl_banner)
    RelativeLayout      rl_banner;
    @BindView(R.id.tv_to_buy)
    TextView            tv_to_buy;
    @BindView(R.id.tv_add_shop_car)
    TextView            tv_add_shop_car;
    @BindView(R.id.tv_share)
    TextView            tv_share;
    @BindView(R.id.container)
    LinearLayout        container;
    @BindView(R.id.ll_bottom)
    LinearLayout        ll_bottom;
    /**
     * Three-column grid of step-price tiers. It replaces tv_goods_price whenever the sku carries a
     * step_price object.
     */
    @BindView(R.id.recyclerView_price)
    RecyclerView        recyclerView_price;

    /**
     * Created once at the end of initView and reused for every share tap. Each tap sets fresh
     * media and callback on it before opening the panel.
     */
    private ShareAction mShareAction;

    /**
     * Rebuilt on every share tap from the current sku_id, title and first share image.
     */
    private UMWeb web;

    /**
     * Goods id read from the "goods_id" intent extra and appended to the details request path.
     */
    private String goods_id;

    /**
     * Set up in localize, stopped after the first successful fix, and destroyed and set to null in
     * onDestroy.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;

    /**
     * Receives the spec list, sku list, current selection and share images once the details
     * response is parsed. Its callbacks land in setOnAddShopCar and setOnBuy.
     */
    private Pop_Goods_Norms mPop_goods_norms;

    /**
     * Latitude and longitude kept as strings by concatenating the doubles with an empty string,
     * for example 31.23 becomes "31.23". They are sent as query parameters by regionGps.
     */
    private String lat;
    private String lng;

    /**
     * Both lists are cleared and rebuilt on each details response, so a repeat response replaces
     * the data instead of appending to it.
     */
    private List<AddShopCar.Spec_list> mSpec_lists = new ArrayList<>();
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();

    /**
     * Stays null until the details response arrives. regionGps and onSureClick test it for null
     * before calling freight, so no freight request goes out without a sku.
     */
    private String sku_id;

    /**
     * Created lazily on first open with the region code and name current at that moment. The same
     * instance is reused for every later open.
     */
    private Pop_AddressPickerView mPopAddressPickerView;

    /**
     * Holds element 0 of each sku image pair. The carousel uses element 1 of the same pair. A
     * share tap uses only the first entry.
     */
    private List<String> mListShare = new ArrayList<>();  //分享的图片地址集合

    /**
     * Stays empty until a region is resolved by regionGps or picked in the popup. getData tests
     * for emptiness to decide whether it should start the freight lookup itself.
     */
    private String mRegionCode = "";
    private String mRegionName = "";

    /**
     * The adapter is built over this same list instance, so refreshes clear and refill the list
     * and then notify the adapter rather than assigning a new list.
     */
    private GoodDetailsPriceAdapter mPriceAdapter;
    private List<GoodsDetails.List_step_price> mPriceList = new ArrayList<>();

    private boolean isFirstStock;

    /**
     * Maps the four share outcomes to toasts. Umeng delivers these results only because
     * onActivityResult forwards to UMShareAPI.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Checks whether the app of the platform picked in the share panel is installed, and
            // shows a toast if it is not.
            if (!UMShareAPI.get(Activity_GoodsDetail.this).isInstall(Activity_GoodsDetail.this, platform)) {
                showToast("应用未安装");
                return;
            }
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享取消");
        }
    };

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("商品详情");
        img_view_right_img.setImageResource(R.drawable.ic_customer);
        // The "isFirstStock" flag read below defaults to false when the extra is absent.
        goods_id = getIntent().getStringExtra("goods_id");
        isFirstStock = getIntent().getBooleanExtra("isFirstStock", false);
        // The carousel height is set to the display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        linearParams.height = getWidth(Activity_GoodsDetail.this);// 轮播区域高度设为屏幕宽度
        rl_banner.setLayoutParams(linearParams);
        // Both lists have nested scrolling turned off, so they move with the enclosing
        // NestedScrollView instead of scrolling on their own.
        recyclerView_good_detail.setNestedScrollingEnabled(false);
        recyclerView_price.setNestedScrollingEnabled(false);
        WebSettings webSettings = webView.getSettings();
        // SINGLE_COLUMN layout and zoom support shape how the server's HTML description fits the
        // screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // After each description page finishes loading, WebViewImgUtil.imgReset is applied to the
        // loaded page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewImgUtil.imgReset(webView);
            }
        });
        // The popup must exist before getData's response arrives, because that response calls
        // setListShare and setData on it.
        mPop_goods_norms = new Pop_Goods_Norms(this, tv_norms, convenientBanner);
        mPop_goods_norms.setOnAddShopCar(this);
        // On the normal path this indicator is closed by freight's callbacks. The error branches
        // of the location, region and details lookups also close it.
        loadingShow();
        localize();
        mShareAction = new ShareAction(this);
    }

    /**
     * Returns the default display's width in pixels. initView uses it to size the carousel.
     */
    public static int getWidth(Activity context) {
        return context.getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    protected void initData() {
        // Three columns per row, so five price tiers lay out as a row of three and a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView_price.setLayoutManager(gridLayoutManager);
        mPriceAdapter = new GoodDetailsPriceAdapter(Activity_GoodsDetail.this, mPriceList);
        recyclerView_price.setAdapter(mPriceAdapter);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_good_detail.setLayoutManager(layoutManager2);
        // Starts the details request. It runs in parallel with the location lookup started in
        // initView, and the two responses may arrive in either order.
        getData();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets every Jzvd player, so a video playing in the carousel stops when the page is
        // left.
        Jzvd.resetAllVideos();
    }

    @Override
    protected void onDestroy() {
        // The location client is released before super.onDestroy, and the field is set to null so
        // it cannot be used again.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player has consumed the back key itself. In
        // that case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that share outcomes reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.img_view_right_img, R.id.tv_to_buy, R.id.tv_share, R.id.rl_norms, R.id.tv_add_shop_car, R.id.rl_address, R.id.img_view_titleLeftImg, R.id.rl_red_bag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // The share list is still empty until the details response has loaded, so a tap
                // before then does nothing.
                if (mListShare.isEmpty()) {
                    break;
                }
                UMImage image = new UMImage(Activity_GoodsDetail.this, mListShare.get(0));
                // The shared link page is built from the current sku_id. The title comes from the
                // displayed goods name, and the thumbnail is the first share image.
                web = new UMWeb("http://m.shop.example/" + sku_id + ".html?from=singlemessage&isappinstalled=0");
                web.setTitle(tv_goods_name.getText().toString().trim());//标题
                web.setThumb(image);  //缩略图
                web.setDescription("我在好物商城发现了一个不错的商品，赶紧来看看吧。");//描述
                // The share panel offers only the WEIXIN and WEIXIN_CIRCLE targets, and results go
                // to shareListener.
                mShareAction.withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).open();
                break;
            // The spec row, the buy button and the cart button open the same popup anchored at
            // rl_norms, passing modes 1, 3 and 2. The popup reports back through setOnBuy or
            // setOnAddShopCar.
            case R.id.rl_norms:
                mPop_goods_norms.showPopupWindow(rl_norms, 1);
                break;
            case R.id.tv_to_buy:
                mPop_goods_norms.showPopupWindow(rl_norms, 3);
                break;
            case R.id.tv_add_shop_car:
                mPop_goods_norms.showPopupWindow(rl_norms, 2);
                break;
            // The address row and the title bar's right icon both open the region picker.
            case R.id.rl_address:
            case R.id.img_view_right_img:
                showCityPopWindow();
                break;
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            default:
        }
    }

    /**
     * Builds the picker on first use and reuses it afterwards. The listener is set again on every
     * open, after the popup is shown.
     */
    private void showCityPopWindow() {
        if (mPopAddressPickerView == null) {
            mPopAddressPickerView = new Pop_AddressPickerView(Activity_GoodsDetail.this, mRegionCode, mRegionName, false);
        }
        mPopAddressPickerView.showPopupWindow(container);
        mPopAddressPickerView.setOnAddressPickerSure(this);
    }

    /**
     * Requests one high-accuracy fix that includes address data. The result arrives in
     * mLocationListener.
     */
    private void localize() {
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次,设置为true
        mLocationOption.setOnceLocation(true);
        //设置是否需要显示地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        // A null location is ignored. Error code 0 means success, and any other code counts as a
        // failure.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容
                    lat = aMapLocation.getLatitude() + "";
                    lng = aMapLocation.getLongitude() + "";
                    // The region lookup is started with the new coordinates before the client is
                    // stopped.
                    regionGps();
                    mLocationClient.stopLocation();
                } else {
                    //定位失败
                    loadingDisMiss();
                    // When location fails, the region and freight stay unset until the user picks
                    // a region in the address picker.
                    showToast(aMapLocation.getErrorInfo());
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Fetches the goods record by goods_id. All parsing and view updates run inside the success
     * callback, and on success the chain continues to getImgDescribe.
     */
    private void getData() {
        OkHttpUtils.get()
                .url(InterfaceConstant.GoodsXq + goods_id + "?is_app=1")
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
                        Gson gson = new Gson();
                        GoodsDetails goodsDetails = gson.fromJson(response, GoodsDetails.class);
                        // The code field is compared as the string "0". Any other value shows the
                        // server message and closes the page.
                        if (goodsDetails.getCode().equals("0")) {
                            // Each inner list is an image pair. Element 1 becomes a carousel page
                            // and element 0 becomes a share image, so each pair needs at least two
                            // entries.
                            List<List<String>> sku_images = goodsDetails.getData().getSku().getSku_images();
                            List<BannerDataBean> bannerList = new ArrayList<>();
                            mListShare.clear();
                            // A video, when present, is inserted as page 0 with data type 2 and
                            // the goods image as its poster. Images follow as type 1 pages. For
                            // example, a video plus three image pairs gives four pages and three
                            // share images.
                            if (!TextUtils.isEmpty(goodsDetails.getData().getGoods().getGoods_video())) {
                                BannerDataBean mBannerData = new BannerDataBean();
                                mBannerData.setActivity(Activity_GoodsDetail.this);
                                mBannerData.setData(goodsDetails.getData().getGoods().getGoods_video());
                                mBannerData.setDataType(2);
                                mBannerData.setThumbImage(goodsDetails.getData().getGoods().getGoods_image());
                                bannerList.add(0, mBannerData);
                            }
                            for (int i = 0; i < sku_images.size(); i++) {
                                BannerDataBean mBannerData = new BannerDataBean();
                                mBannerData.setActivity(Activity_GoodsDetail.this);
                                mBannerData.setData(sku_images.get(i).get(1));
                                mBannerData.setDataType(1);
                                bannerList.add(mBannerData);
                                mListShare.add(sku_images.get(i).get(0));
                            }
                            mPop_goods_norms.setListShare(mListShare);
                            convenientBanner.setPages(new CBViewHolderCreator() {
                                @Override
                                public BannerHolderView createHolder(View itemView) {
                                    return new BannerHolderView(itemView);
                                }

                                @Override
                                public int getLayoutId() {
                                    return R.layout.item_banner;
                                }
                            }, bannerList);
                            // Auto-turning is stopped and looping is turned off, so the carousel
                            // stays on page 0 (the video if there is one) until the user swipes.
                            convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                            convenientBanner.stopTurning();
                            convenientBanner.setCanLoop(false);
                            // This is the details half of the freight handoff. If regionGps has
                            // already stored a region code, freight starts here. Otherwise
                            // regionGps will start it once it finishes.
                            sku_id = goodsDetails.getData().getGoods().getSku_id();
                            if (!TextUtils.isEmpty(mRegionCode)) {
                                freight(mRegionCode);
                            }
                            tv_goods_name.setText(goodsDetails.getData().getGoods().getGoods_name());
                            // Shows the original price with the unit name appended when present.
                            // For example, price 12.5 with unit "kg" shows "¥12.5kg", and with no
                            // unit it shows "¥12.5".
                            tv_goods_price.setText("¥" + goodsDetails.getData().getSku().getOriginal_price() + (!TextUtils.isEmpty(goodsDetails.getData().getGoods().getUnit_name())
                                    ? goodsDetails.getData().getGoods().getUnit_name() : ""));
                            tv_sales.setText("总销量:" + goodsDetails.getData().getGoods().getSale_num());
                            // The subtitle is hidden when it is empty or only whitespace after
                            // trim.
                            if (TextUtils.isEmpty(goodsDetails.getData().getGoods().getGoods_subname().trim())) {
                                tv_goods_subname.setVisibility(View.GONE);
                            } else {
                                tv_goods_subname.setVisibility(View.VISIBLE);
                                tv_goods_subname.setText(goodsDetails.getData().getGoods().getGoods_subname());
                            }
                            // Only the first contract entry's name is shown, and the label is
                            // hidden when the list is null or empty.
                            if (goodsDetails.getData().getGoods().getContract_list() != null && goodsDetails.getData().getGoods().getContract_list().size() > 0) {
                                tv_gratuitous.setVisibility(View.VISIBLE);
                                tv_gratuitous.setText(goodsDetails.getData().getGoods().getContract_list().get(0).getContract_name());
                            } else {
                                tv_gratuitous.setVisibility(View.GONE);
                            }
                            // A JSONException anywhere in this block skips the rest of its steps,
                            // including popup setData. The description fetch after the block still
                            // runs.
                            try {
                                mPriceList.clear();
                                // With no step_price the single price shows. Otherwise the price
                                // is hidden and the tier grid shows.
                                if (goodsDetails.getData().getSku().getStep_price() == null) {
                                    tv_goods_price.setVisibility(View.VISIBLE);
                                    recyclerView_price.setVisibility(View.GONE);
                                } else {
                                    tv_goods_price.setVisibility(View.GONE);
                                    recyclerView_price.setVisibility(View.VISIBLE);
                                    // step_price is turned back into JSON text and read as a
                                    // JSONObject so its keys can be iterated. Each key and value
                                    // pair becomes one tile. For example,
                                    // {"1":"10.00","10":"9.00"} gives two tiles, in the order
                                    // keys() returns them.
                                    JSONObject step_price = new JSONObject(new Gson().toJson(goodsDetails.getData().getSku().getStep_price()));
                                    for (Iterator it = step_price.keys(); it.hasNext(); ) {
                                        GoodsDetails.List_step_price listStepPrice = new GoodsDetails.List_step_price();
                                        String key = it.next().toString();
                                        String value = step_price.getString(key);
                                        listStepPrice.setKey(key);
                                        listStepPrice.setValue(value);
                                        mPriceList.add(listStepPrice);
                                    }
                                }
                                mPriceAdapter.notifyDataSetChanged();

                                // sku_list is a keyed object. Each value is turned into a Sku_list
                                // and the keys are dropped.
                                JSONObject sku = new JSONObject(new Gson().toJson(goodsDetails.getData().getGoods().getSku_list()));
                                mSkuLists.clear();
                                mSpec_lists.clear();
                                for (Iterator it = sku.keys(); it.hasNext(); ) {
                                    String key = it.next().toString();
                                    AddShopCar.Sku_list sku_list = new Gson().fromJson(sku.getString(key), AddShopCar.Sku_list.class);
                                    mSkuLists.add(sku_list);
                                }
                                if (goodsDetails.getData().getGoods().getSpec_list() != null) {
                                    mSpec_lists.addAll(goodsDetails.getData().getGoods().getSpec_list());
                                }
                                // Each spec's attr_values map is flattened into a list of
                                // Attr_values and stored on that spec through setValuesList.
                                for (int i = 0; i < mSpec_lists.size(); i++) {
                                    JSONObject attr_values = new JSONObject(new Gson().toJson(mSpec_lists.get(i).getAttr_values()));
                                    List<AddShopCar.Attr_values> valuesList = new ArrayList<>();
                                    for (Iterator it = attr_values.keys(); it.hasNext(); ) {
                                        String key = it.next().toString();
                                        AddShopCar.Attr_values attrValues = new Gson().fromJson(attr_values.getString(key), AddShopCar.Attr_values.class);
                                        valuesList.add(attrValues);
                                    }
                                    mSpec_lists.get(i).setValuesList(valuesList);
                                }
                                // Collects the current sku's spec ids as integers, skipping blank
                                // entries. For example, [" 12", "", "30"] becomes [12, 30].
                                List<Integer> selectInt = new ArrayList<>();
                                for (int i = 0; i < goodsDetails.getData().getSku().getSpec_ids().size(); i++) {
                                    if (!TextUtils.isEmpty(goodsDetails.getData().getSku().getSpec_ids().get(i).trim())) {
                                        selectInt.add(Integer.valueOf(goodsDetails.getData().getSku().getSpec_ids().get(i).trim()));
                                    }
                                }
                                if (mSpec_lists.size() > 0) {
                                    String str = "";
                                    // The i-th selected id is looked up only among the i-th spec's
                                    // values, so the order of spec_ids has to match the order of
                                    // spec_list. For example, specs Color{12:Red,13:Blue} and
                                    // Size{30:S} with selection [12, 30] give "Red\tS\t".
                                    for (int i = 0; i < selectInt.size(); i++) {
                                        for (int j = 0; j < mSpec_lists.get(i).getValuesList().size(); j++) {
                                            if (mSpec_lists.get(i).getValuesList().get(j).getSpec_id() == selectInt.get(i)) {
                                                str += mSpec_lists.get(i).getValuesList().get(j).getAttr_value() + "\t";
                                            }
                                        }
                                    }
                                    tv_norms.setText(str);
                                    rl_norms.setVisibility(View.VISIBLE);
                                } else {
                                    // The spec row is hidden when the goods has no specs.
                                    rl_norms.setVisibility(View.GONE);
                                }
                                // The popup receives the spec and sku lists, the preselected ids
                                // and the page's sku_id.
                                mPop_goods_norms.setData(mSpec_lists, mSkuLists, selectInt, sku_id);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            getImgDescribe(sku_id);
                        } else {
                            loadingDisMiss();
                            RxToast.error(goodsDetails.getMessage());
                            finish();
                        }
                    }
                });
    }

    /**
     * Turns the coordinates into a region code and name. The result is applied only when the
     * response is non-empty and its integer code is 0.
     */
    private void regionGps() {
        OkHttpUtils.get()
                .url(InterfaceConstant.REGION_GPS)
                .addParams("lat", lat)
                .addParams("lng", lng)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        if (!TextUtils.isEmpty(response)) {
                            RegionGpsBean mRegionGpsBean = new Gson().fromJson(response, RegionGpsBean.class);
                            if (mRegionGpsBean.getCode() == 0) {
                                tv_address.setText(mRegionGpsBean.getData().getRegionName());
                                mRegionCode = mRegionGpsBean.getData().getRegionCode();
                                mRegionName = mRegionGpsBean.getData().getRegionName();
                                // This is the location half of the freight handoff. The freight
                                // request is sent only if the details response has already set
                                // sku_id.
                                if (sku_id != null) {
                                    freight(mRegionGpsBean.getData().getRegionCode());
                                }
                            } else {
                                loadingDisMiss();
                                RxToast.error(mRegionGpsBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the freight text for a region and the current sku_id. Both callbacks close the
     * loading indicator, and the label changes only when the code string is "0".
     */
    private void freight(String regionCode) {
        OkHttpUtils.get()
                .url(InterfaceConstant.CHANGE_LOCATION)
                .addParams("region_code", regionCode)
                .addParams("sku_id", sku_id)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        logShowSuess(response);
                        Freight freight = new Gson().fromJson(response, Freight.class);
                        if (freight.getCode().equals("0")) {
                            tv_freight.setText(freight.getData().getFreight_info());
                        }

                    }
                });
    }

    /**
     * 获取详情描述
     *
     * @param sku_id
     */
    private void getImgDescribe(String sku_id) {
        // The parameter shadows the sku_id field. The description path is built from the same base
        // as the details request.
        OkHttpUtils.get()
                .url(InterfaceConstant.GoodsXq + "desc?sku_id=" + sku_id + "&is_app=1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Gson gson = new Gson();
                        ImgDescribeBean mImgDescribeBean = gson.fromJson(response, ImgDescribeBean.class);
                        if (mImgDescribeBean.getCode() == 0) {
                            // A descType of "0" shows HTML in the WebView. "1" shows a list. Any
                            // other value leaves both views as they were.
                            switch (mImgDescribeBean.getDescType()) {
                                case "0":
                                    if (!TextUtils.isEmpty(mImgDescribeBean.getPcDesc())) {
                                        // The HTML string is rendered as text/html in utf-8 with
                                        // no base URL. The page is loaded only when the string is
                                        // non-empty, but the WebView is shown either way.
                                        webView.loadDataWithBaseURL(null, mImgDescribeBean.getPcDesc(), "text/html", "utf-8", null);
                                    }
                                    webView.setVisibility(View.VISIBLE);
                                    recyclerView_good_detail.setVisibility(View.GONE);
                                    break;
                                case "1":
                                    List<ImgDescribeBean.MobileDesc> mMobileDesc = mImgDescribeBean.getMobileDesc();
                                    // The adapter is attached only when items exist. Even so, the
                                    // list is shown and the WebView hidden.
                                    if (mMobileDesc != null && mMobileDesc.size() > 0) {
                                        GoodDetailsListAdapter adapter = new GoodDetailsListAdapter(Activity_GoodsDetail.this, mMobileDesc);
                                        recyclerView_good_detail.setAdapter(adapter);
                                    }
                                    webView.setVisibility(View.GONE);
                                    recyclerView_good_detail.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                });
    }


    /**
     * Called by the spec popup with the quantity and the sku it has chosen, which can differ from
     * the page's sku_id. The server message is shown whatever code the response carries.
     */
    @Override
    public void setOnAddShopCar(int num, String sku_id) {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.ADD_SHOP_CAR)
                .addParams("is_app", "1")
                .addParams("number", num + "")
                .addParams("sku_id", sku_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        AddShopCar addShopCar = new Gson().fromJson(response, AddShopCar.class);
                        loadingDisMiss();
                        showToast(addShopCar.getMessage());
                    }
                });
    }

    /**
     * Buying from this page does not place an order. The user is told to add the item to the cart
     * instead, and the arguments are ignored.
     */
    @Override
    public void setOnBuy(int num, String sku_id, int type) {
        showToast("请添加到购物车里购买");
    }

    /**
     * The address text updates and the picker closes only when the address is non-empty. The
     * region code is handled separately: a non-empty code replaces mRegionCode and requests
     * freight again once sku_id is known.
     */
    @Override
    public void onSureClick(String address, String region_code) {
        if (!TextUtils.isEmpty(address)) {
            tv_address.setText("");
            tv_address.setText(address);
            if (mPopAddressPickerView != null) {
                mPopAddressPickerView.dismiss();
            }
        }
        if (!TextUtils.isEmpty(region_code)) {
            mRegionCode = region_code;
            if (sku_id != null) {
                freight(mRegionCode);
            }
        }
    }
}
