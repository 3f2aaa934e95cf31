/*
 * Shows a paged list of knowledge-base entries fetched over HTTP and opens a detail screen for a
 * tapped entry. initData wires the RecyclerView to an adapter that shares the mCatLists list,
 * reads the category and keyword filters from the intent, and loads the first page.
 * Pull-to-refresh resets page to 1 and load-more advances it; load then replaces or extends
 * mCatLists from the JSON reply and notifies the adapter. The page counter is rolled back when a
 * later page fails, so the next load-more retries the same page.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.BaikeCartListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.BaiKeCartBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Activity_BaikeCartList extends BaseActivity implements BaikeCartListAdapter.OnClick, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.recyclerView_notice)
    RecyclerView recyclerView_notice;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private BaikeCartListAdapter mBaikeCartListAdapter;
    /**
     * Shared by reference with the adapter, so it must be changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<BaiKeCartBean.CatList> mCatLists = new ArrayList<>();
    /**
     * One-based page number sent as page[cur_page]; onRefresh and onLoadMore move it before each
     * load.
     */
    private int page = 1;
    private String mCatId = "";
    private String mKeyword = "";


    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        mTvTitleText.setText("知识百科");
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void initData() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_notice.setLayoutManager(layoutManager);

        mBaikeCartListAdapter = new BaikeCartListAdapter(this, mCatLists);
        recyclerView_notice.setAdapter(mBaikeCartListAdapter);
        mBaikeCartListAdapter.setOnClick(this);

        mCatId = getIntent().getStringExtra("cat_id");
        mKeyword = getIntent().getStringExtra("keyword");

        load();
    }

    @Override
    protected void initListener() {
    }


    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_right_img})
    public void onViewClicked(View view) {
        // Only the back image has a case; a tap on the right image reaches here and does nothing.
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
        }
    }


    private void load() {
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.KNOWLEDGE_BAIKE_CART_LIST)
                .addParams("page[cur_page]", "" + page)
                .addParams("page[page_size]", "15")
                .addParams("cat_id", mCatId)
                .addParams("keyword", mKeyword)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                // A failed later page is undone so page keeps pointing at the last page that
                // actually loaded; for example, page 3 failing drops back to 2.
                if (page > 1) {
                    page--;
                }
                // Both finish calls are made because the same callback serves refresh and
                // load-more, and either spinner may be showing.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                BaiKeCartBean mBaiKeCartBean = new Gson().fromJson(response, BaiKeCartBean.class);
                if (mBaiKeCartBean.getCode() == 0) {
                    // Page 1 comes from the first load or a refresh, so the old rows are dropped
                    // and the reply replaces them instead of being appended.
                    if (page == 1) {
                        mCatLists.clear();
                    }

                    if (mBaiKeCartBean.getData().getList() != null) {
                        mCatLists.addAll(mBaiKeCartBean.getData().getList());
                    }

                    mBaikeCartListAdapter.notifyDataSetChanged();

                    // Load-more is turned off at the last page: with a page count of 3, page 3
                    // disables it, while page 2 keeps it on.
                    if (page >= mBaiKeCartBean.getData().getPage().getPageCount()) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else if (page > 1) {
                    page--;
                }
            }
        });

    }


    @Override
    public void setOnItemClick(int position) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext, Activity_BaikeDetails.class);
        mIntent.putExtra("ArticleId", mCatLists.get(position).getArticleId());
        mContext.startActivity(mIntent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        load();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        load();
    }
}
