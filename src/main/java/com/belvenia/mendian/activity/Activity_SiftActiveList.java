/*
 * Shows a paged list of notices of type 17 under the title 精选活动, fetching fifteen per request,
 * with pull-to-refresh and load-more. A refresh sets page to 1 and a load-more increments it, and
 * both then call load. load replaces the list for page 1 and appends for later pages. It turns
 * load-more off once page reaches the reported page count, and it steps page back on a failure or
 * a non-zero code. Tapping a row opens the notice detail screen with that row's article id and
 * title.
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
import com.belvenia.mendian.adapter.NoticeListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Notice;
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

public class Activity_SiftActiveList extends BaseActivity implements NoticeListAdapter.OnClick{


    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.recyclerView_notice)
    RecyclerView recyclerView_notice;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is given this same list instance, so load changes it in place and then notifies
     * the adapter.
     */
    private List<Notice.NoticeList> mNoticeList = new ArrayList<>();
    private NoticeListAdapter mNoticeAdapter ;
    /**
     * page is 1-based and sent as page[cur_page]. It is changed before each request and rolled
     * back if that request fails.
     */
    private int page =1;


    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sift_active_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("精选活动");

        // One listener handles both gestures. Each gesture changes page first, and load then reads
        // that value when it builds the request.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, from page 2 a pull-up requests page 3, and a failure returns page
                // to 2.
                page++;
                load();
            }
        });
    }

    @Override
    protected void initData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Activity_SiftActiveList.this,LinearLayoutManager.VERTICAL,false);
        recyclerView_notice.setLayoutManager(layoutManager);
        //设置适配器
        mNoticeAdapter = new NoticeListAdapter(Activity_SiftActiveList.this,mNoticeList);
        recyclerView_notice.setAdapter(mNoticeAdapter);
        mNoticeAdapter.setOnClick(this);

        // The loading dialog shown here is dismissed by both callbacks in load.
        loadingShow();
        load();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_right_img})
    public void onViewClicked(View view) {
        // Only the back arrow acts. A click on the right image matches no case and does nothing.
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
        }
    }

    private void load(){
        OkHttpUtils.get()
                .url(InterfaceConstant.ARTICLE_LIST_NOTICE)
                .addParams("page[cur_page]", ""+page)
                .addParams("page[page_size]", "15")
                .addParams("is_app", "1")
                .addParams("notice_type", "17")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The rollback stops at 1, so a failed first page or refresh keeps page at
                        // 1.
                        if (page > 1) {
                            page--;
                        }
                        loadingDisMiss();
                        // Both spinners are finished because the failed request may have come from
                        // either gesture.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        Notice noticeMessageResult = new Gson().fromJson(response, Notice.class);
                        // The code is compared as the string "0".
                        if (noticeMessageResult.getCode().equals("0")) {
                            // Page 1 means a first load or a refresh, so the old rows are dropped
                            // before the new ones are added.
                            if(page == 1){
                                mNoticeList.clear();
                            }

                            // A null list adds nothing, but the adapter is still notified and the
                            // page-count check still runs.
                            if(noticeMessageResult.getData().getList() != null){
                                mNoticeList.addAll(noticeMessageResult.getData().getList());
                            }

                            mNoticeAdapter.notifyDataSetChanged();
                            //判断页数
                            if (page >= noticeMessageResult.getData().getPage().getPage_count()) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }

                        } else if (page > 1) {
                            // A non-zero code leaves the rows unchanged and only undoes the page
                            // step.
                            page--;
                        }
                    }
                });
    }

    @Override
    public void setOnItemClick(int index) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext,Activity_NoticeDetails.class);
        mIntent.putExtra("ArticleId",mNoticeList.get(index).getArticle_id());
        mIntent.putExtra("ArticleTitle",mNoticeList.get(index).getTitle());
        mContext.startActivity(mIntent);
    }
}
