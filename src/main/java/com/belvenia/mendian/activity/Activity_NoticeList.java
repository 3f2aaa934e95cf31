/*
 * Shows a paged list of notices in a RecyclerView, fetching 15 per page from the notice endpoint
 * into a list that the adapter renders. Pull-to-refresh resets page to 1 and replaces the list,
 * and load-more increments page and appends to it. The page counter is state shared between the
 * refresh listener and the response callbacks. Those callbacks roll it back on failure and turn
 * off load-more once the server's page count is reached. Tapping an item opens the details screen
 * with that notice's id and title.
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

/**
 * 公告列表
 */

public class Activity_NoticeList extends BaseActivity implements NoticeListAdapter.OnClick {

    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.recyclerView_notice)
    RecyclerView recyclerView_notice;

    /**
     * Handed to the adapter by reference and changed in place before notifyDataSetChanged, so it
     * must not be swapped for a new list.
     */
    private List<Notice.NoticeList> mNoticeList = new ArrayList<>();
    private NoticeListAdapter mNoticeAdapter;
    /**
     * 1-based number of the last requested page, kept in step with the loaded data by the
     * callbacks in load.
     */
    private int page = 1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice_list);
        // Binding must follow setContentView so the annotated views exist when they are looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("博真公告");
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts from the first page, and that makes the response clear the
                // list before adding to it.
                page = 1;
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent; on failure the callbacks undo it, so the
                // next attempt asks for the same page again.
                page++;
                load();
            }
        });
    }

    @Override
    protected void initData() {
        //设置布局管理器
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false);
        recyclerView_notice.setLayoutManager(layoutManager1);
        // The adapter gets mNoticeList itself, so later changes to that list appear after a notify
        // call.
        mNoticeAdapter = new NoticeListAdapter(this, mNoticeList);
        recyclerView_notice.setAdapter(mNoticeAdapter);

        mNoticeAdapter.setOnClick(this);

        // Only this first load calls loadingShow. Later loads come from refresh or load-more and
        // do not show the indicator.
        loadingShow();
        load();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_right_img})
    public void onViewClicked(View view) {
        // Only the back arrow has a case here, and it closes the screen.
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
        }
    }

    private void load() {
        // Sends the current page, a page size of 15 and a fixed notice_type filter. Each callback
        // finishes both the refresh and the load-more, since either gesture may have started the
        // request.
        OkHttpUtils.get()
                .url(InterfaceConstant.ARTICLE_LIST_NOTICE)
                .addParams("page[cur_page]", page + "")
                .addParams("page[page_size]", "15")
                .addParams("is_app", "1")
                .addParams("notice_type", "7")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Undoes the load-more increment; page 1 has nothing to undo. Example: a
                        // request for page 3 fails, page goes back to 2, and the next load-more
                        // asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                        Notice notice = new Gson().fromJson(response, Notice.class);
                        if (notice.getCode().equals("0")) {
                            // Page 1 replaces the list, and any later page appends to it.
                            if (page == 1) {
                                mNoticeList.clear();
                            }
                            if (notice.getData().getList() != null) {
                                mNoticeList.addAll(notice.getData().getList());
                            }
                            mNoticeAdapter.notifyDataSetChanged();

                            // Example: with page_count 4, loading page 4 gives 4 >= 4, which turns
                            // off load-more. A refresh back to page 1 gives 1 < 4, which turns it
                            // on again.
                            if (page >= notice.getData().getPage().getPage_count()) {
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
    public void setOnItemClick(int i) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext,Activity_NoticeDetails.class);
        // The index from the adapter's click callback is used directly on mNoticeList, the same
        // list the adapter displays, so the positions line up.
        mIntent.putExtra("ArticleId",mNoticeList.get(i).getArticle_id());
        mIntent.putExtra("ArticleTitle",mNoticeList.get(i).getTitle());
        mContext.startActivity(mIntent);
    }
}
