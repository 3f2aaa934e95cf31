/*
 * Shows a paged article list with pull-to-refresh and load-more. mCurrentPage holds the page
 * requested last: refresh resets it to 1 and replaces the list, while load-more increments it and
 * appends. mPageCount, taken from each successful response, decides whether load-more may request
 * another page. A failed append rolls the page back so the next attempt asks for the same page
 * again. The initial autoRefresh starts the first load through onRefresh.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.ArticleListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.ArticleListModel;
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

public class Activity_ArticleList extends BaseActivity  implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    @BindView(R.id.list_article)
    ListView mListArticle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list shared with the adapter; it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<ArticleListModel.ArticleInfoList> mRecommedSuperuserList = new ArrayList<>();
    private ArticleListAdapter mArticleListAdapter;
    private ArticleListModel mArticleListModel;
    /**
     * mCurrentPage is the 1-based page last requested.
     */
    private int mCurrentPage = 1,mPagesize=20;
    /**
     * Stays 0 until a response arrives, so load-more before that reports no more items.
     */
    private int mPageCount;



    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_article_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("文章分类列表");

        mListArticle.setDivider(null);
        mListArticle.setFastScrollEnabled(false);
        mArticleListAdapter = new ArticleListAdapter(this,mRecommedSuperuserList);
        mListArticle.setAdapter(mArticleListAdapter);

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // Triggers onRefresh, which loads page 1.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {


    }
    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.img_view_right_img:
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // For example, on page 2 of 3 it requests page 3; on page 3 of 3 it toasts and stops the
        // load-more spinner without a request.
        if(mCurrentPage<mPageCount)
        {
            mCurrentPage++;
            getArticleList(1);
        }
        else
        {
            RxToast.normal("没有更多了！");
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        mCurrentPage=1;
        // Show type 0 replaces the list; type 1, used by load-more, appends to it.
        getArticleList(0);
    }


    //获取文章列表
    public void getArticleList(final int showType) {

        OkHttpUtils.get()
                .url(InterfaceConstant.ARTICLE_LIST)
                .addParams("page[cur_page]", String.valueOf(mCurrentPage))
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        // Undoes the load-more increment so a retry requests the same page.
                        if (showType == 1) {
                            mCurrentPage--;
                        }
                        // Both spinners are stopped because the callback does not track which
                        // gesture started the request.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        Log.e(TAG, "onError: " + e.toString());
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        // An empty response stops the spinners and changes nothing else.
                        if (!TextUtils.isEmpty(response)) {

                            mArticleListModel = new Gson().fromJson(response, ArticleListModel.class);
                            if(mArticleListModel.getCode()==0 && mArticleListModel.getData()!=null)
                            {
                                // The page count is refreshed on every successful response, so it
                                // follows the server as pages appear or disappear.
                                mPageCount = mArticleListModel.getData().getPage().getPage_count();
                                ShowList(mArticleListModel.getData().getList(),showType);
                            }
                            else
                            {
                                if (showType == 1) {
                                    mCurrentPage--;
                                }
                                RxToast.error(mArticleListModel.getMessage());
                            }
                        }
                    }
                });
    }

    private void ShowList(List<ArticleListModel.ArticleInfoList> modelList, int showType) {
        // An empty or null page leaves the current items, including on refresh, and only toasts;
        // after an empty append the page number stays incremented.
        if (modelList!= null && modelList.size() > 0) {
            if (showType == 0) {
                if (mRecommedSuperuserList!= null){
                    mRecommedSuperuserList.clear();
                }
            }
            mRecommedSuperuserList.addAll(modelList);
            mArticleListAdapter.notifyDataSetChanged();

        } else {
            // Type 0 reports no data and type 1 reports no more items.
            switch (showType) {
                case 0:
                    RxToast.normal("暂无数据！");
                    break;

                case 1:
                    RxToast.normal("没有更多了！");
                    break;
            }
        }
    }
}
