/*
 * Shows one notice article: the title bar first shows the "ArticleTitle" extra, and initView
 * stores the "ArticleId" extra. initData requests the article from ARTICLE_DETAILS by that id,
 * puts the returned title in the title bar, and loads the returned HTML into the WebView. A
 * missing id makes the screen close with a toast before any request, and a failed request or a
 * nonzero code shows a toast while the screen stays open. initData reads the id that initView
 * stored, so initView has to run first.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.ArticleDetailsBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.web.MyWebClient;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 公告详情: the notice's article (extras "ArticleId", "ArticleTitle") from ARTICLE_DETAILS in a WebView.
 */
public class Activity_NoticeDetails extends BaseActivity {
    protected TextView mTvTitleText;
    protected WebView mWebView;
    protected String mArticleId;

    @Override
    protected void setView(Bundle savedInstanceState) {
        // The layout has to be set before the findViewById calls, or they return null.
        setContentView(R.layout.activity_article_details);
        mTvTitleText = findViewById(R.id.tv_titleText);
        mWebView = findViewById(R.id.web_view);
        // The back image closes the screen directly.
        findViewById(R.id.img_view_titleLeftImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("ArticleTitle");
        // A null or empty title extra falls back to the fixed notice-details label; a server title
        // later replaces either one.
        mTvTitleText.setText(TextUtils.isEmpty(title) ? "公告详情" : title);
        mWebView.setWebViewClient(new MyWebClient());
        mArticleId = getIntent().getStringExtra("ArticleId");
    }

    @Override
    protected void initData() {
        // A null or empty id stops here with a toast and closes the screen, so detailsUrl never
        // builds a URL from a missing id.
        if (TextUtils.isEmpty(mArticleId)) {
            showToast("获取数据失败！");
            finish();
            return;
        }
        // The loading indicator is dismissed in both onError and onResponse, so each finished
        // request closes it.
        loadingShow();
        OkHttpUtils.get().url(detailsUrl()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                // Gson throws if the body is not valid JSON for ArticleDetailsBean.
                ArticleDetailsBean bean = new Gson().fromJson(response, ArticleDetailsBean.class);
                // Only code 0 with both data and article present counts as success; any other case
                // shows the server's message instead.
                if (bean.getCode() == 0 && bean.getData() != null && bean.getData().getArticle() != null) {
                    mTvTitleText.setText(bean.getData().getArticle().getTitle());
                    // The HTML string is loaded with an empty base URL and about:blank as the
                    // history URL, so relative links in the content have no base to resolve
                    // against.
                    mWebView.loadDataWithBaseURL("", bean.getData().getArticle().getContent(), "text/html", "UTF-8", "about:blank");
                } else {
                    showToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    /**
     * Protected, so a subclass can supply another URL; an id of "12" gives ARTICLE_DETAILS +
     * "12.html?is_app=1".
     */
    protected String detailsUrl() {
        return InterfaceConstant.ARTICLE_DETAILS + mArticleId + ".html?is_app=1";
    }
}
