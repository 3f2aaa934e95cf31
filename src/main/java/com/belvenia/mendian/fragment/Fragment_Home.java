/*
 * Drives the home tab: it fetches a template list from InterfaceConstant.HOME, parses it with Gson
 * into entity, hands the templates to a multi-layout RecyclerView adapter, then runs the daily ad
 * check and fills the recent-order ViewFlipper. Taps on images inside rows of view type 4, 5 or 6
 * look up the tapped picture in entity by row position and act on its linkType. The cart badge is
 * refreshed on resume and whenever the tab is shown again. Scan results arrive over EventBus while
 * the fragment is registered between onCreate and onDestroy.
 */
package com.belvenia.mendian.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_ArticleDetails;
import com.belvenia.mendian.activity.Activity_ArticleList;
import com.belvenia.mendian.activity.Activity_Confirm_Order;
import com.belvenia.mendian.activity.Activity_GoodsDetail;
import com.belvenia.mendian.activity.Activity_MessageList;
import com.belvenia.mendian.activity.Activity_Shop_Car;
import com.belvenia.mendian.activity.Activity_WebView;
import com.belvenia.mendian.activity.SearchProductListActivity;
import com.belvenia.mendian.adapter.HomeMultilayoutAdapter;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RealTimeOrderBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.MainEven;
import com.belvenia.mendian.homebean.HomeMultiEntity;
import com.belvenia.mendian.homebean.TenClick;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.view.CircleImageView;
import com.belvenia.mendian.view.HomeAdDialogView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.activity.ActivityScanerCode;
import com.vondear.rxtools.eventbus.MessageEventObject;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the pull-to-refresh listener for its own SmartRefreshLayout, so a pull calls onRefresh,
 * which reloads the same home data as the first load. The state shared across callbacks is entity,
 * which holds the last parsed home response, and mCurrentDate, which holds the day string compared
 * by the ad check. All network calls go through OkHttpUtils string callbacks. The code runs view
 * updates straight from those callbacks.
 */
public class Fragment_Home extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.image_view_logo)
    ImageView mImageViewLogo;
    @BindView(R.id.img_view_message)
    ImageView mImgViewMessage;
    @BindView(R.id.rl_view_message)
    RelativeLayout mRlViewMessage;
    @BindView(R.id.img_view_scan)
    ImageView mImgViewScan;
    @BindView(R.id.img_view_right_img)
    ImageView img_view_right_img;
    /**
     * Only goodsNum writes this badge. It shows the count text when the server returns a non-empty
     * count other than "0", and it hides the badge for any other successful reply.
     */
    @BindView(R.id.tv_shop_car_num)
    TextView tv_shop_car_num;//购物车数量
    @BindView(R.id.img_view_search)
    ImageView mImgViewSearch;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_message_count)
    TextView mTvMessageCount;
    @BindView(R.id.rl_shop_car)
    RelativeLayout rl_shop_car;
    Unbinder unbinder;
    /**
     * getRealTimeOrderPopup rebuilds this flipper's children from scratch on every home load. It
     * makes the flipper visible when the order call returns code 0 and hides it (GONE) for any
     * other code.
     */
    @BindView(R.id.viewFlipper)
    ViewFlipper mViewFlipper;
    /**
     * Created in initView with an empty list, so the list shows no rows until getHomeIndexData
     * calls setNewData with the parsed templates.
     */
    private HomeMultilayoutAdapter mHomeMultilayoutAdapter;
    /**
     * Last successfully parsed home response, replaced on every reload. The row click handler and
     * checkIsShowAd both read its template list by index. It is null until the first response
     * arrives, but rows only exist after setNewData, which runs after this field is assigned.
     */
    private HomeMultiEntity entity;
    /**
     * Day string in year-month-day form. It is captured once in initData and compared with the
     * stored "date" preference, so the ad dialog shows at most once for each distinct day value.
     * Later refreshes reuse this captured string rather than reading the clock again.
     */
    private String mCurrentDate;


    /**
     * Registers with the default EventBus here and unregisters in onDestroy. This keeps
     * onScanResult subscribed for the fragment's whole lifetime, including while its tab is
     * hidden.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);//订阅
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Wires the static parts of the screen. It shows the cart icon, attaches the refresh listener
     * and installs the adapter with an empty list. It also installs the child-click router, which
     * reads entity by row position and so depends on the rows matching entity's template list one
     * to one.
     */
    @Override
    protected void initView() {
        // The right-hand image is made visible and given the cart drawable. Its tap is handled in
        // onViewClicked, which opens the cart screen.
        img_view_right_img.setVisibility(View.VISIBLE);
        img_view_right_img.setImageResource(R.drawable.ic_right_shop_car);

        // Without this call the pull gesture would not reach onRefresh, and the list could only be
        // loaded once, from initData, or again from onHiddenChanged.
        mSmartRefreshLayout.setOnRefreshListener(this);


        // The empty ArrayList is a placeholder so the adapter has a non-null list before the first
        // response. setNewData later swaps it out for entity's template list.
        mHomeMultilayoutAdapter = new HomeMultilayoutAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mHomeMultilayoutAdapter);
        // Rows fade in using the library's alpha-in load animation as they first appear.
        mHomeMultilayoutAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Fires when a child view inside a row is tapped, not when the row itself is tapped.
        // position is the row's adapter position and is used directly as an index into entity's
        // template list. The view type picks which picture list and index belong to the tapped
        // image. Any view type other than 4, 5 or 6 falls through, and nothing happens.
        mHomeMultilayoutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view type is read from the adapter rather than from entity, so the layout
                // the user tapped decides the picture mapping. For example, a type-5 row maps
                // img_view_2 to pic_2 rather than pic_1.
                int itemViewType = adapter.getItemViewType(position);
                Intent mIntent;
                switch (itemViewType) {
                    // Rows of type 4 map img_view_1 to img_view_5 onto pic_1 entries 0 to 4 in
                    // order. A row of this type therefore needs at least as many pic_1 entries as
                    // the highest image tapped.
                    case 4:
                        switch (view.getId()) {
                            case R.id.img_view_1:
                                // A tap does anything only when both the link and the linkType are
                                // non-empty. An empty link skips the whole block before linkType
                                // is even read.
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        // One Intent is built per tap. It is only used by the
                                        // branches that start an activity; cases "5", "10" and
                                        // "11" leave it unused.
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            // Type "0" passes the link to the web view exactly as
                                            // stored, with no prefix. The stored link is therefore
                                            // expected to be a full address already.
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            // Types "1", "6", "7" and "9" all prepend the same
                                            // fixed mobile-site prefix to the stored link and open
                                            // the result in the web view. The stored link for
                                            // these types is therefore a path relative to that
                                            // site.
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            // For type "2" the stored link itself is the goods id,
                                            // which is passed unchanged under the "goods_id"
                                            // extra.
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                // Takes the text between "/article/" and ".html" as
                                                // the article id. For example, "/article/123.html"
                                                // gives start 0+9=9 and end 12, so substring(9,12)
                                                // is "123". The link must contain both markers, with
                                                // ".html" after the id.
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                // Takes the text between "/list-" and ".html" as the
                                                // category id. For "/goods/list-45.html", "/list-"
                                                // is found at 6, so the id starts at 12; ".html" is
                                                // at 14, giving "45". No activity is started here.
                                                // The id travels in a MainEven posted to the default
                                                // EventBus, for whatever subscriber handles it.
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            // Types "6" and "7" build the same prefixed address as
                                            // type "1". The only difference is the order in which
                                            // the class and extra are set, which does not change
                                            // the Intent.
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                // Strips the 14-character "/article/list/" marker.
                                                // For "/article/list/7.html" the id spans index 14
                                                // up to ".html" at 15, giving "7". The id is only
                                                // written to the log; the article list screen is
                                                // started with no extras.
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            // Type "10" hands the raw link to
                                            // TenClick.setOnTenClick together with mContext and a
                                            // null third argument. Whatever that call does with
                                            // the link happens outside this fragment.
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            // For type "11" the link is treated as a SKU id. An
                                            // empty value is skipped; otherwise quickBuy orders
                                            // one unit and, on success, opens order confirmation.
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // Second image of a type-4 row; it reads pic_1 entry 1. The linkType
                            // cases below are the same as for the first image, only the index
                            // differs.
                            case R.id.img_view_2:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                // Same article-id extraction as the first image. For
                                                // "/article/9876.html" the id runs from index 9 up
                                                // to ".html" at 13, giving "9876".
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                // For "/list-3.html", "/list-" is at 0, so the id
                                                // starts at 6; ".html" is at 7, giving "3". The
                                                // EventBus event is then posted with that id.
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // Third image of a type-4 row; it reads pic_1 entry 2, so the row
                            // needs at least three pic_1 entries when this image is tapped.
                            case R.id.img_view_3:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                // Same 14-character marker skip as above.
                                                // "/article/list/12.html" yields "12", which again
                                                // is only logged before the list screen opens.
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // Fourth image of a type-4 row; it reads pic_1 entry 3.
                            case R.id.img_view_4:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // Fifth and last image of a type-4 row; it reads pic_1 entry 4, so
                            // this layout draws on up to five pic_1 entries.
                            case R.id.img_view_5:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(4).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                        }
                        break;
                    // Rows of type 5 draw from two lists. img_view_1 uses pic_1 entry 0, while
                    // img_view_2 and img_view_3 use pic_2 entries 0 and 1. Other image ids on this
                    // row type are ignored.
                    case 5:
                        switch (view.getId()) {
                            // The first image of a type-5 row behaves exactly like the first image
                            // of a type-4 row, since both read pic_1 entry 0.
                            case R.id.img_view_1:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // Switches to the second picture list. img_view_2 on a type-5 row
                            // reads pic_2 entry 0, not pic_1 entry 1, so editing pic_1 does not
                            // change this image's target.
                            case R.id.img_view_2:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink());
                                                // Unlike the other goods branches, this one starts
                                                // the activity from the fragment instead of from
                                                // getActivity(). Both open the goods detail screen
                                                // with the same goods_id extra.
                                                startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                // Same category extraction applied to pic_2 entry 0.
                                                // "/list-120.html" yields "120", which is posted as
                                                // MainEven(2, "120").
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_2().get(0).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // img_view_3 on a type-5 row reads pic_2 entry 1, so a type-5 row
                            // needs two pic_2 entries before its third image can be tapped.
                            case R.id.img_view_3:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                // Article extraction for pic_2 entry 1. The article
                                                // id is whatever lies between the "/article/" marker
                                                // and the first ".html" in the link.
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                // A one-unit purchase can be triggered from pic_2 as
                                                // well. The link here is sent unchanged as the
                                                // sku_id parameter.
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_2().get(1).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }
                                }
                                break;
                        }
                        break;
                    // Rows of type 6 map img_view_1 to img_view_4 onto pic_1 entries 0 to 3. The
                    // mapping is the same as type 4 without the fifth image.
                    case 6:
                        switch (view.getId()) {
                            // First image of a type-6 row, reading pic_1 entry 0, with the same
                            // linkType handling as the other layouts.
                            case R.id.img_view_1:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(0).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // Second image of a type-6 row; it reads pic_1 entry 1.
                            case R.id.img_view_2:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(1).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // Third image of a type-6 row; it reads pic_1 entry 2.
                            case R.id.img_view_3:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(2).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                            // Fourth and last image handled for a type-6 row; it reads pic_1 entry
                            // 3. Taps on any other child id in this layout fall through with no
                            // effect.
                            case R.id.img_view_4:
                                if (!TextUtils.isEmpty(entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink())) {
                                    String linkType = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLinkType();
                                    if(!TextUtils.isEmpty(linkType)){
                                        mIntent = new Intent();
                                        //linkType跳转类型 0跳转外链 1跳转H5 2跳转商品详情(goods_id) 4跳转文章详情 5跳转分类
                                        switch (linkType){
                                            case "0":
                                                //外链
                                                String mUri = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri);
                                                startActivity(mIntent);
                                                break;
                                            case "1":
                                                //跳转H5
                                                String mUri1 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri1);
                                                startActivity(mIntent);
                                                break;
                                            case "2":
                                                //商品详情
                                                mIntent.setClass(getActivity(), Activity_GoodsDetail.class);
                                                mIntent.putExtra("goods_id", entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink());
                                                getActivity().startActivity(mIntent);
                                                break;
                                            case "4":
                                                String mUrlLink = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String articleId = mUrlLink.substring(mUrlLink.indexOf("/article/") + 9, mUrlLink.indexOf(".html"));
                                                mIntent.setClass(getActivity(), Activity_ArticleDetails.class);
                                                mIntent.putExtra("ArticleId", articleId);
                                                getActivity().startActivity(mIntent);
                                                break;

                                            case "5":
                                                String mUrlLink1 = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String cat_id = mUrlLink1.substring(mUrlLink1.indexOf("/list-") + 6, mUrlLink1.indexOf(".html"));
                                                //跳转商品分类界面
                                                EventBus.getDefault().post(new MainEven(2, cat_id));
                                                break;
                                            case "6":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri21 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.putExtra("content", mUri21);
                                                startActivity(mIntent);
                                                break;
                                            case "7":
                                                mIntent.setClass(getActivity(),Activity_WebView.class);
                                                String mUri4 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.putExtra("content", mUri4);
                                                startActivity(mIntent);
                                                break;
                                            case "8":
                                                //跳转文章列表
                                                String link = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                String articleListId = link.substring(link.indexOf("/article/list/") + 14, link.indexOf(".html"));
                                                Log.d(TAG, "articleListId: " + articleListId);
                                                mIntent.setClass(getActivity(), Activity_ArticleList.class);
                                                startActivity(mIntent);
                                                break;
                                            case "9":
                                                String mUri6 = "http://m.mall.example/" + entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                mIntent.setClass(getActivity(), Activity_WebView.class);
                                                mIntent.putExtra("content", mUri6);
                                                startActivity(mIntent);
                                                break;
                                            case "10":
                                                String mUrlLink10 = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                TenClick.setOnTenClick(mUrlLink10,mContext,null);
                                                break;
                                            case "11":
                                                String mUrlLink11 = entity.getData().getTemplate().get(position).getData().getPic_1().get(3).getLink();
                                                if(!TextUtils.isEmpty(mUrlLink11)){
                                                    quickBuy(mUrlLink11);
                                                }
                                                break;
                                        }
                                    }

                                }
                                break;
                        }
                        // Ends the view-type switch. Taps on child views of rows whose type is not
                        // 4, 5 or 6 reach no case and are ignored.
                        break;
                }
            }
        });
    }

    /**
     * First load of the tab. The day string is captured before the request, so checkIsShowAd
     * always has a value to compare. loadingShow is paired with loadingDisMiss in both callbacks
     * of getHomeIndexData.
     */
    @Override
    protected void initData() {
        mCurrentDate = getCurrentDateTime();
        loadingShow();
        getHomeIndexData();
    }

    @Override
    protected void initListener() {

    }


    /**
     * Only acts when the tab becomes visible; hiding it returns at once. Each time it is shown,
     * the cart badge is refreshed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            return;
        }
        goodsNum();
        // Both flags are read from SharedPreferences with SharedPreferencesUtil. "skipHome" asks
        // for a one-off reload of the home data.
        boolean isSkipHome = SharedPreferencesUtil.getBooleanInfo(getActivity(), "skipHome");
        boolean isLogin = SharedPreferencesUtil.getBooleanInfo(getActivity(), "isLogin");
        // The reload happens only when the user is also logged in. The flag is cleared either way,
        // so a logged-out user does not get a deferred reload the next time the tab is shown.
        if (isSkipHome) {
            if (isLogin) {
                loadingShow();
                getHomeIndexData();
            }
            SharedPreferencesUtil.setBooleanInfo(getActivity(), "skipHome", false);
        }

    }

    /**
     * Refreshes the cart badge every time the fragment resumes, for example when returning from
     * the cart or the order confirmation screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        goodsNum();

    }

    /**
     * Handles the four header icons bound with ButterKnife. Each opens one screen, and none passes
     * any extras.
     */
    @OnClick({R.id.img_view_right_img, R.id.img_view_scan, R.id.img_view_search, R.id.img_view_message})
    public void onViewClicked(View view) {
        // A single Intent is shared by the three branches that set a class on it. The cart branch
        // builds its own Intent instead.
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.img_view_right_img:
                startActivity(new Intent(getActivity(), Activity_Shop_Car.class));
                break;
            case R.id.img_view_scan:
                // The scanner returns its result through EventBus, which is handled in
                // onScanResult. It does not use an activity result.
                mIntent.setClass(getActivity(), ActivityScanerCode.class);
                startActivity(mIntent);
                break;
            case R.id.img_view_search:
                mIntent.setClass(getActivity(), SearchProductListActivity.class);
                startActivity(mIntent);
                break;
            case R.id.img_view_message:
                mIntent.setClass(getActivity(), Activity_MessageList.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Scans entity's templates for the first one whose temp_code is "m_ad_s5" and whose data is
     * non-null. That template's first pic_1 entry feeds the ad dialog. The template is then
     * removed from entity's list even when no dialog is shown, and the loop stops. It must run
     * after entity has been assigned.
     */
    private void checkIsShowAd() {
        int size = entity.getData().getTemplate().size();
        // The stored "date" is the day on which the dialog was last shown. It is compared as a
        // plain string with mCurrentDate.
        String localDate = SharedPreferencesUtil.getInfo(getActivity(), "date");
        for (int i = 0; i < size; i++) {
            // equals is called on the temp_code itself, so each template is expected to carry a
            // code. A matching template with null data is skipped and the search goes on.
            if (entity.getData().getTemplate().get(i).getTemp_code().equals("m_ad_s5")) {
                if (entity.getData().getTemplate().get(i).getData() != null) {
                    // The dialog is shown only when today's string differs from the stored one.
                    // After the first showing on a given day, later loads that day skip the dialog
                    // but still remove the ad template.
                    if (!mCurrentDate.equals(localDate)) {
                        HomeAdDialogView dialog = new HomeAdDialogView(getActivity());
                        dialog.setData(entity.getData().getTemplate().get(i).getData().getPic_1().get(0));
                        // The image address is built by joining a fixed image-host prefix with the
                        // picture's stored path. The path is therefore expected to start where
                        // that prefix ends.
                        dialog.setImageViewAd("http://oss.mall.example/images" + entity.getData().getTemplate().get(i).getData().getPic_1().get(0).getPath());
                        // The only action wired here is dismissing the dialog. Whatever the dialog
                        // does with the picture passed to setData is handled inside
                        // HomeAdDialogView.
                        dialog.setCustomOnClickListener(new HomeAdDialogView.OnCustomDialogListener() {
                            @Override
                            public void setYesOnclick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        // Saving today's string right after show() is what limits the dialog to
                        // once per day value.
                        SharedPreferencesUtil.saveInfo(getActivity(), "date", mCurrentDate);
                    }
                    // Removing while looping is fine here only because the break follows at once,
                    // so the shifted indices are never visited. Because the click handler indexes
                    // this same list by adapter position, removing an entry changes which template
                    // each later position resolves to.
                    entity.getData().getTemplate().remove(i);
                    break;
                } else {
                    continue;
                }
            }

        }
    }

    /**
     * 首页数据接口
     */
    public void getHomeIndexData() {
        // Loads the home templates. Both callbacks end the loading overlay and the pull-to-refresh
        // indicator, so either entry point, initData or onRefresh, always finishes its spinner. On
        // success it chains setNewData, the ad check and the order ticker in that order.
        OkHttpUtils.get()
                .url(InterfaceConstant.HOME)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the error is logged and its message is toasted. The
                        // previous rows and entity are left unchanged.
                        loadingDisMiss();
                        mSmartRefreshLayout.finishRefresh();
                        Log.e(getTag(), "onError: "+e.toString() );
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        mSmartRefreshLayout.finishRefresh();
                        // An empty body is ignored. A non-empty body is parsed straight into
                        // entity, replacing the previous response before its code is checked.
                        if (!TextUtils.isEmpty(response)) {
                            entity = new Gson().fromJson(response, HomeMultiEntity.class);
                            // Code 0 means success. Any other code only toasts the server's
                            // message, but entity already holds the failed response at this point.
                            if (entity.getCode() == 0) {
                                if (entity.getData() != null) {
                                    if (entity.getData().getTemplate() != null) {
                                        // setNewData runs before checkIsShowAd. The ad template is
                                        // therefore handed to the adapter first and only then
                                        // removed from entity's list.
                                        mHomeMultilayoutAdapter.setNewData(entity.getData().getTemplate());
                                        checkIsShowAd();
                                        // The order ticker is loaded only after a successful home
                                        // response that has a template list. A failed home load
                                        // leaves the flipper as it was.
                                        getRealTimeOrderPopup();
                                    }
                                }

                            } else {
                                showToast(entity.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 获取实时订单滚动信息
     */
    public void getRealTimeOrderPopup() {
        // Shows the loading overlay a second time, right after the home callback has dismissed it.
        // This call's own callbacks dismiss it again.
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.REAL_TIME_ORDER)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                        // A failure keeps the old flipper content and visibility and shows a fixed
                        // error toast.
                        RxToast.error("网络申请超时！请重试。。。");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        // The overlay is dismissed only for a non-empty body. An empty successful
                        // reply leaves loadingDisMiss uncalled by this callback.
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            RealTimeOrderBean mRealTimeOrderBean = new Gson().fromJson(response, RealTimeOrderBean.class);
                            if (mRealTimeOrderBean.getCode() == 0) {
                                mViewFlipper.setVisibility(View.VISIBLE);
                                // Old entries are cleared before the new ones are added, so
                                // repeated home loads do not pile up duplicate ticker items.
                                mViewFlipper.removeAllViews();
                                // One row is inflated from layout_vip_roll for each list entry.
                                // Each row shows the entry's formatted text and its avatar.
                                for (int i = 0; i < mRealTimeOrderBean.getData().getList().size(); i++) {
                                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_vip_roll, null);
                                    CircleImageView civ_head = view.findViewById(R.id.civ_head);
                                    TextView tv_invite_info = view.findViewById(R.id.tv_invite_info);
                                    tv_invite_info.setText(mRealTimeOrderBean.getData().getList().get(i).getContentFormat());
                                    String headImg = mRealTimeOrderBean.getData().getList().get(i).getHeadimg();
                                    // A missing avatar is turned into an empty string, so the
                                    // prefix check below can run without a null value.
                                    if(TextUtils.isEmpty(headImg)){
                                        headImg = "";
                                    }
                                    // Any avatar value that does not contain "http" is treated as
                                    // a relative path and prefixed with InterfaceConstant.imgURl.
                                    // For example, "a/b.png" becomes imgURl + "a/b.png", and an
                                    // empty value becomes the prefix alone.
                                    if(!headImg.contains("http")){
                                        headImg = InterfaceConstant.imgURl+headImg;
                                    }
                                    // If the avatar fails to load, Glide falls back to a second
                                    // request for the default photo drawable.
                                    Glide.with(getActivity()).load(headImg).error(Glide.with(getActivity()).load(R.drawable.ic_defulat_photo)).into(civ_head);
                                    mViewFlipper.addView(view);

                                }

                            } else {
                                // A non-zero code hides the whole flipper instead of keeping stale
                                // entries on screen.
                                mViewFlipper.setVisibility(View.GONE);
                            }
                        }

                    }
                });
    }

    /**
     * 立即购买
     */
    private void quickBuy(String sku_id) {
        // Places a one-unit order for the given SKU, with is_app set to "1". On code "0" it opens
        // order confirmation with no extras, so that screen has to find the pending order by its
        // own means. On failure it only logs.
        loadingShow();
        // POST parameters are sent as strings: the SKU id from the tapped link, a quantity of "1"
        // and the app flag "1".
        OkHttpUtils.post()
                .url(InterfaceConstant.QUICK_BUY)
                .addParams("sku_id", sku_id)
                .addParams("number", "1")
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
                        logShowSuess(response);
                        loadingDisMiss();
                        // Here code is read as a string and compared with "0", while the home
                        // response compares an int code with 0. The two beans are parsed
                        // differently.
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            startActivity(new Intent(getActivity(), Activity_Confirm_Order.class));
                        }
                    }
                });
    }

    /**
     * A pull reloads without calling loadingShow, so only the refresh indicator is active. Both
     * callbacks of getHomeIndexData call finishRefresh to end it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getHomeIndexData();
    }

    /**
     * Formats the current moment as year-month-day in the device's default time zone. Two calls on
     * the same local day return equal strings, which is what the ad check relies on.
     */
    public String getCurrentDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }

    /**
     * eventbus 订阅
     * 扫描结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(MessageEventObject mMessageEventObject) {
        // Receives every MessageEventObject posted on the default bus, not only scanner results.
        // Each one is handled as a scanned string via toString() on its payload.
        if (mMessageEventObject != null) {
            Log.d(TAG, "扫描结果为=" + mMessageEventObject.getEventObject());
            String scanerReslut = mMessageEventObject.getEventObject().toString();
            // Scan results containing "belvenia" are parsed in place. Any other result is offered to
            // a browser. "goods" is tested before "groupon-join", so a result containing both
            // takes the goods branch.
            if (scanerReslut.contains("belvenia")) {
                // Goods codes take the text between "goods-" and ".html" as the id. For
                // "x/goods-88.html?user_id=5", "goods-" is at 2, so the id starts at 8; ".html" is
                // at 10, giving "88".
                if (scanerReslut.contains("goods")) {
                    //商品二维码
                    String goodId = scanerReslut.substring(scanerReslut.indexOf("goods-") + 6, scanerReslut.indexOf(".html"));
                    Log.d(TAG, "goodId=" + goodId);
                    // Splitting on "user_id=" yields two parts when the marker is present. For the
                    // example above, part 1 is "5"; without the marker there is one part, and
                    // userId stays empty.
                    String[] userIdStr = scanerReslut.split("user_id=");
                    String userId = "";
                    if (userIdStr.length > 1) {
                        userId = userIdStr[1];
                        Log.d(TAG, "userId=" + userId);
                    }
                    // The goods screen opens only for a non-empty id, with type "2", the goods id
                    // and the possibly empty user id as extras.
                    if (!TextUtils.isEmpty(goodId)) {
                        Intent mIntent = new Intent(getActivity(), Activity_GoodsDetail.class);
                        mIntent.putExtra("type", "2").putExtra("goods_id", goodId).putExtra("user_id", userId);
                        getActivity().startActivity(mIntent);
                    }
                } else if (scanerReslut.contains("groupon-join")) {
                    //拼团二维码
                    String groupsn = scanerReslut.substring(scanerReslut.indexOf("groupon-join-") + 13, scanerReslut.indexOf(".html"));
                    // Group-join codes take the text after the 13-character "groupon-join-" marker
                    // up to ".html". The value is only logged, and no screen is opened.
                    Log.d(TAG, "groupsn=" + groupsn);
                } else {
                    // Results that contain "belvenia" but match neither pattern still go through the
                    // browser scheme check.
                    openInBrowser(scanerReslut);
                }

            } else {
                //直接跳转浏览器
                openInBrowser(scanerReslut);
            }

        }
    }

    /**
     * Opens only http or https addresses, compared case-insensitively. A missing scheme yields
     * null, which matches neither, so plain text and other schemes are dropped without any
     * message.
     */
    private void openInBrowser(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }
        // ACTION_VIEW with CATEGORY_BROWSABLE asks the system for an activity that can be browsed
        // to. startActivity is called directly, with no check that such an activity exists.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(intent);
    }

    /**
     * 获取商品数量
     */
    private void goodsNum() {
        // Fetches the cart count without a loading overlay, because it runs on every resume and
        // every time the tab is shown. Failures are only logged, so the badge keeps its last
        // state.
        OkHttpUtils.get()
                .url(InterfaceConstant.GOODS_COUNT)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        // Only code "0" updates the badge. The count is a string, and both an
                        // empty value and "0" hide it; for example, "3" shows "3".
                        if (bean.getCode().equals("0")) {
                            if (!TextUtils.isEmpty(bean.getGoods_count()) && !bean.getGoods_count().equals("0")) {
                                tv_shop_car_num.setText(bean.getGoods_count());
                                tv_shop_car_num.setVisibility(View.VISIBLE);
                            } else {
                                tv_shop_car_num.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    /**
     * Unregisters from EventBus to match the registration in onCreate. After this, scan results no
     * longer reach onScanResult.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
