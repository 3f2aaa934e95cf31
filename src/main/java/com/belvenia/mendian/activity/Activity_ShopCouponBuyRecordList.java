/*
 * Shows the usage records of one shop card, where the card is chosen by the "card_id" intent
 * extra, as a paged list with pull-to-refresh and load-more. Each fetch goes through
 * getShopCounponRecordlList with a showType: 0 replaces the list (first load and refresh) and 1
 * appends the next page (load more). On success ShowList updates the list that the adapter shares.
 * On failure a load-more rolls mCurrentPage back. pageCount from the last good reply decides
 * whether onLoadMore asks for another page.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.MyShopCouponRecordListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.ShopCouponRecordListEntity;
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
 * 用处： 店铺卡(购物卷)使用记录
 */
public class Activity_ShopCouponBuyRecordList extends BaseActivity implements OnLoadMoreListener, OnRefreshListener,
BaseInterfaceOnItemClick{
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
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.img_view_notice)
    ImageView mImgViewNotice;
    @BindView(R.id.tv_user_notice)
    TextView mTvUserNotice;
    @BindView(R.id.metadata_view)
    RelativeLayout mMetadataView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_main_data)
    LinearLayout mLlMainData;
    private MyShopCouponRecordListAdapter mMyShopCouponRecordListAdapter;
    private ShopCouponRecordListEntity mShopCouponRecordListEntity;
    /**
     * The adapter holds this same list instance, so it is cleared and filled in place and never
     * reassigned; notifyDataSetChanged then redraws from it.
     */
    private List<ShopCouponRecordListEntity.RecordList> mShopCouponRecordList= new ArrayList<>();
    /**
     * Pages start at 1, and each request asks for mPageSize (5) records.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 5;
    private String mCardId = null;
    /**
     * Total pages reported by the server; it stays 0 until a successful reply, so load-more does
     * nothing before then.
     */
    private int pageCount;
    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.include_comment_list);
        ButterKnife.bind(this);
        // initView must come before the fetch so the adapter and refresh layout exist, and
        // initData must come before it so mCardId is set for the card_id parameter.
        initView();
        initData();
        loadingShow();
        getShopCounponRecordlList(0);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("购物券使用情况");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mMyShopCouponRecordListAdapter = new MyShopCouponRecordListAdapter(this, mShopCouponRecordList);
        mRvList.setAdapter(mMyShopCouponRecordListAdapter);
        mMyShopCouponRecordListAdapter.setmOnItemClick(this);
        mMetadataView.setVisibility(View.GONE);
        mTvUserNotice.setText("没有符合条件的记录");
    }

    @Override
    protected void initData() {
        mCardId = getIntent().getStringExtra("card_id");

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.img_view_titleLeftImg)
    public void onClick(View view) {
        if (view.getId() == R.id.img_view_titleLeftImg){
            finish();
        }
    }
    //获取购物卷使用记录列表
    public void getShopCounponRecordlList(final int showType) {
        // The query sends is_app=1, the card id and the paging pair, e.g. page[cur_page]=2 and
        // page[page_size]=5 for the second load-more step.
        OkHttpUtils.get().url(InterfaceConstant.STORE_RECHARGE_CARD_RECORD_LIST)
                .addParams("is_app", "1")
                .addParams("card_id",mCardId)
                .addParams("page[cur_page]", mCurrentPage + "")
                .addParams("page[page_size]", mPageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        // onLoadMore raised the page before calling, so a failed append lowers it
                        // again; the next load-more then retries the same page.
                        if (showType == 1) {
                            mCurrentPage = mCurrentPage - 1;
                        }
                        // Both indicators are stopped because the caller may be either a refresh
                        // or a load-more.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess("获取购物券列表成功" + response);
                        loadingDisMiss();
                        if (!TextUtils.isEmpty(response)) {
                            mShopCouponRecordListEntity = new Gson().fromJson(response, ShopCouponRecordListEntity.class);
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();

                            if (mShopCouponRecordListEntity.getCode() == 0) {
                                // pageCount is updated before ShowList so the next onLoadMore
                                // compares against the latest total.
                                pageCount = mShopCouponRecordListEntity.getData().getPage().getPageCount();

                                ShowList(mShopCouponRecordListEntity.getData().getList(), showType);

                            } else {
                                // A server-side error on an append undoes the page increment, the
                                // same as a network error does.
                                if (showType == 1) {
                                    mCurrentPage = mCurrentPage - 1;
                                }
                                RxToast.error(mShopCouponRecordListEntity.getMessage());
                            }

                        }
                    }
                });
    }
    /**
     * 显示使用记录列表
     *
     * @param modelList
     */
    private void ShowList(List<ShopCouponRecordListEntity.RecordList> modelList, int showType) {

        // A non-empty page either replaces the rows (showType 0) or is added after them (showType
        // 1), and the list is shown instead of the empty-state view.
        if (modelList != null && modelList.size() > 0) {

            if (showType == 0) {
                if (mShopCouponRecordList != null) {
                    mShopCouponRecordList.clear();
                }

            }
            mShopCouponRecordList.addAll(modelList);
            mMyShopCouponRecordListAdapter.notifyDataSetChanged();
            mRvList.setVisibility(View.VISIBLE);
            mMetadataView.setVisibility(View.GONE);
        } else {
            // An empty result on a first load or refresh shows the "no matching records" view; on
            // a load-more it only shows a toast and leaves the rows as they are.
            switch (showType) {
                case 0:
                    mRvList.setVisibility(View.GONE);
                    mMetadataView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    RxToast.normal("没有更多了！");
                    break;
            }

        }
    }
    /**
     * 加载更多
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: with mCurrentPage 2 and pageCount 3 it requests page 3; at page 3 it only stops
        // the load-more indicator.
        if (mCurrentPage < pageCount) {
            mCurrentPage = mCurrentPage + 1;
            getShopCounponRecordlList(1);
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting pageCount to 0 blocks load-more until the refresh reply sets it again; page 1
        // is then fetched with showType 0 so it replaces the rows.
        pageCount = 0;
        mCurrentPage = 1;
        getShopCounponRecordlList(0);
    }
    /**
     * 点击每一项
     *
     * @param position
     * @param data
     */
    @Override
    public void OnRecyclerviewItemClickListener(int position, Object data) {
        if (mShopCouponRecordList != null) {
            mShopCouponRecordList.size();
        }

    }
}
