/*
 * Lists the user's shopping coupons page by page and links to screens for buying, binding, usage
 * rules and a tutorial. getShopCounponlList requests page mCurrentPage of size mPageSize and hands
 * the parsed list to ShowList, which replaces the list for showType 0 and appends for showType 1.
 * onResume and onRefresh go back to page 1 with showType 0. onLoadMore increments mCurrentPage
 * first and uses showType 1, and a failed load-more steps it back. Item actions from the adapter
 * arrive as string tags and open the buy-record or bind screen for that coupon.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.MyShopCouponListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.ShopCouponListEntity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的购物券
 */
public class Activity_MyShopCouponList extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, BaseInterfaceOnItemClick {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_shop_coupon_list)
    RecyclerView mRvShopCouponList;
    @BindView(R.id.img_view_no_data_notice)
    ImageView mImgViewNoDataNotice;
    @BindView(R.id.tv_buy_coupon)
    TextView mTvBuyCoupon;
    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_course)
    TextView mTvCourse;
    @BindView(R.id.tv_bind)
    TextView mTvBind;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;

    //适配器
    private MyShopCouponListAdapter mMyShopCouponListAdapter;
    //实体类集合
    private List<ShopCouponListEntity.ShopCouponList> mShopCouponList = new ArrayList<ShopCouponListEntity.ShopCouponList>();
    //实体类
    private ShopCouponListEntity mShopCouponListEntity;

    /**
     * Total page count from the last response with code 0. It is 0 before any response, so a
     * pull-up before then only stops the spinner.
     */
    private int pageCount;
    //想要获取第几页
    private int mCurrentPage = 1;
    //每页获取多少条数据
    private int mPageSize = 5;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_shop_coupon_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("我的购物券");

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mRvShopCouponList.setLayoutManager(new LinearLayoutManager(this));

        mMyShopCouponListAdapter = new MyShopCouponListAdapter(this, mShopCouponList);
        mRvShopCouponList.setAdapter(mMyShopCouponListAdapter);
        // Adapter clicks come back to OnRecyclerviewItemClickListener with a position and a tag.
        mMyShopCouponListAdapter.setmOnItemClick(this);

        //初始化加载视图
        mImgViewNoDataNotice.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The loading dialog is shown only on this path, and both callbacks dismiss it; refresh
        // and load-more rely on the refresh layout's own indicator.
        loadingShow();
        // mCurrentPage goes back to 1, so the reload starts from the first page.
        mCurrentPage = 1;
        // onResume runs again each time this screen returns to the foreground, for example after
        // the buy or bind screens close, so the list is reloaded from the first page each time.
        getShopCounponlList(0);
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_buy_coupon, R.id.tv_rule, R.id.tv_course, R.id.tv_bind})
    public void onClick(View view) {
        // One Intent is filled by whichever branch runs; the back arrow does not use it.
        Intent mIntent = new Intent();

        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_buy_coupon:
                mIntent.setClass(this, Activity_ShopCouponList.class);
                startActivity(mIntent);
                break;
            case R.id.tv_rule:
                mIntent.setClass(this, Activity_ArticleDetails.class);
                // The rule and tutorial buttons open the same article screen and differ only in
                // article id and title.
                mIntent.putExtra("ArticleId", "152");
                mIntent.putExtra("ArticleTitle", "购物券使用规则");
                startActivity(mIntent);
                break;
            case R.id.tv_course:
                mIntent.setClass(this, Activity_ArticleDetails.class);
                mIntent.putExtra("ArticleId", "153");
                mIntent.putExtra("ArticleTitle", "购物券使用教程");
                startActivity(mIntent);
                break;
            case R.id.tv_bind:
                mIntent.setClass(this, Activity_BindShopCoupon.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }


    /**
     * 获取我的购物券列表
     */
    public void getShopCounponlList(final int showType) {


        // showType only travels through to the callbacks. A value of 1 means mCurrentPage was
        // already incremented by onLoadMore and must be undone if the request fails.
        OkHttpUtils
                .get()
                .url(InterfaceConstant.STORE_RECHARGE_CARD_MY)
                .addParams("is_app", "1")
                .addParams("page[cur_page]", mCurrentPage + "")
                .addParams("page[page_size]", mPageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        // A failed load-more returns to the previous page, so a failure on page 2
                        // leaves mCurrentPage at 1 and the next pull-up asks for 2 again. With
                        // showType 0 the page stays at 1.
                        if (showType == 1) {
                            mCurrentPage -= 1;
                        }
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess("获取我的购物券列表成功" + response);

                        //把等待框隐藏
                        loadingDisMiss();
                        // With an empty response body, nothing in this handler runs after the
                        // dialog is dismissed.
                        if (!TextUtils.isEmpty(response)) {
                            mShopCouponListEntity = new Gson().fromJson(response, ShopCouponListEntity.class);

                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                            //返回码为0时展示数据，否则提示错误信息
                            if (mShopCouponListEntity.getCode() == 0) {
                                // pageCount is updated only on code 0, and onLoadMore compares
                                // against that value.
                                pageCount = mShopCouponListEntity.getData().getPage().getPageCount();
                                //展示列表
                                ShowList(mShopCouponListEntity.getData().getList(), showType);
                            } else {
                                // A non-zero code leaves the list unchanged, rolls back a
                                // load-more page as onError does, and shows the server message.
                                if (showType == 1) {
                                    mCurrentPage -= 1;
                                }
                                RxToast.error(mShopCouponListEntity.getMessage());
                            }
                        }

                    }
                });

    }

    /**
     * 展示列表
     *
     * @param modelList 数据列表
     * @param showType  0 默认加载  1为加载更多
     */
    private void ShowList(List<ShopCouponListEntity.ShopCouponList> modelList, int showType) {

        // A page with rows: a default load (showType 0) clears the old rows first, and a load-more
        // appends to them.
        if (modelList != null && modelList.size() > 0) {

            //默认加载先清空集合
            if (showType == 0) {
                // mShopCouponList is created at declaration and never reassigned in this class.
                if (mShopCouponList != null) {
                    mShopCouponList.clear();
                }
            }

            mShopCouponList.addAll(modelList);

            mMyShopCouponListAdapter.notifyDataSetChanged();
            mRvShopCouponList.setVisibility(View.VISIBLE);
            mImgViewNoDataNotice.setVisibility(View.GONE);
        } else {
            // An empty or null page on a default load hides the list and shows the no-data image.
            // On a load-more it keeps the existing rows and shows a "no more" toast.
            switch (showType) {
                case 0:
                    //设置空布局
                    mRvShopCouponList.setVisibility(View.GONE);
                    mImgViewNoDataNotice.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    RxToast.normal("没有更多了！");
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //有下一页则加载
        if (mCurrentPage < pageCount) {
            // The page advances before the request. For example, with pageCount 3 and mCurrentPage
            // 2, page 3 is fetched and later pull-ups stop at the guard.
            mCurrentPage++;
            getShopCounponlList(1);
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //重置页面
        pageCount = 0;
        // onRefresh also zeroes pageCount, so a pull-up before this response arrives does nothing
        // but finish the spinner.
        mCurrentPage = 1;
        getShopCounponlList(0);
    }

    @Override
    public void OnRecyclerviewItemClickListener(int position, Object data) {

        // position indexes mShopCouponList, so nothing happens while the list is empty.
        if (mShopCouponList != null && mShopCouponList.size() > 0) {

            Intent mIntent = new Intent();
            // data is a tag string supplied by the adapter. Tags not listed here are ignored, and
            // "itemClick" only writes a log line.
            switch (data.toString()) {
                case "buy_record"://购买记录
                    mIntent.setClass(this, Activity_ShopCouponBuyRecordList.class);
                    // The buy-record screen gets this coupon's card id.
                    mIntent.putExtra("card_id", mShopCouponList.get(position).getCardId());
                    startActivity(mIntent);
                    break;
                case "itemClick"://列表点击事件
                    Log.d(TAG, "列表点击事件");
                    break;
                case "bind"://绑定
                    mIntent.setClass(this, Activity_BindShopCoupon.class);
                    // Opened this way, the bind screen receives this coupon's card number and
                    // password; the tv_bind button opens it with no extras.
                    mIntent.putExtra("cardNumber", mShopCouponList.get(position).getCardNumber());
                    mIntent.putExtra("password", mShopCouponList.get(position).getPassword());
                    startActivity(mIntent);
                    break;
            }
        }
    }

}
