/*
 * Shows one article: it takes an article id and an optional title from the launching Intent,
 * requests that article from the server and renders the returned HTML in a WebView. Without an id
 * it shows an error toast and closes. On a successful response the server's title replaces the one
 * from the Intent. The nested WebViewClient cancels pages that raise SSL errors and keeps link
 * navigation inside the same WebView.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.ArticleDetailsBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Activity_ArticleDetails extends BaseActivity {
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
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * The title starts from the Intent and is replaced by the server's title; the content holds
     * the HTML last loaded.
     */
    private String mArticleId, mArticleTitle, mArticleContent;  //文章参数

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_article_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();

        mArticleId = intent.getStringExtra("ArticleId");
        mArticleTitle = intent.getStringExtra("ArticleTitle");

        // A placeholder title is shown until the server title arrives or when the extra is empty.
        if(!TextUtils.isEmpty(mArticleTitle))
        {
            mTvTitleText.setText(mArticleTitle);
        }
        else
        {
            mTvTitleText.setText("文章标题");
        }


        if(!TextUtils.isEmpty(mArticleId))
        {
            // Both request callbacks dismiss this loading indicator.
            loadingShow();
            getArticleList(mArticleId);
        }
        else
        {
            RxToast.error("获取数据失败！");
            finish();
        }
    }


    @Override
    protected void initData() {
        // JavaScript is enabled so that scripts inside the article HTML can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView.setWebViewClient(new Activity_ArticleDetails.MyWebClient());
    }

    @Override
    protected void initListener() {



    }

    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked() {
        finish();
    }

    //获取文章详情
    public void getArticleList(String ArticleID) {

        // The id is placed into the path, e.g. id 42 requests ARTICLE_DETAILS +
        // "42.html?is_app=1".
        OkHttpUtils.get()
                .url(InterfaceConstant.ARTICLE_DETAILS+ArticleID+".html?is_app=1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG, "onError: " + e.toString());
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        // An empty response only hides the loading indicator, with no toast and no
                        // content.
                        if (!TextUtils.isEmpty(response)) {

                            ArticleDetailsBean mArticleDetailsBean = new Gson().fromJson(response, ArticleDetailsBean.class);
                            // Requires code 0, then data, then article; a missing data or article
                            // level shows the same failure toast.
                            if(mArticleDetailsBean.getCode()==0)
                            {
                                if(mArticleDetailsBean.getData()!=null)
                                {
                                    if(mArticleDetailsBean.getData().getArticle()!=null)
                                    {
                                        mArticleContent = mArticleDetailsBean.getData().getArticle().getContent();
                                        mArticleTitle = mArticleDetailsBean.getData().getArticle().getTitle();

                                        mTvTitleText.setText(mArticleTitle);
                                        // The HTML is loaded with an empty base URL and
                                        // "about:blank" as the history URL.
                                        mWebView.loadDataWithBaseURL("",mArticleContent,"text/html","UTF-8","about:blank");
                                        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                    }
                                    else
                                    {
                                        RxToast.error("数据获取失败！");
                                    }
                                }
                                else
                                {
                                    RxToast.error("数据获取失败！");
                                }
                            }
                            else
                            {
                                RxToast.error(mArticleDetailsBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Sets how the article WebView handles SSL errors and link clicks.
     */
    private class MyWebClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes a page with an SSL error fail to load instead of proceeding.
            handler.cancel();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps clicked links inside this WebView
            // rather than passing them to another app.
            view.loadUrl(url);
            return true;
        }
    }

}
