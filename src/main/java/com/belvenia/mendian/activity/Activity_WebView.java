/*
 * Puts the "title" extra in the header and loads the "content" extra into a WebView, either by
 * address or as inline HTML. The header arrow closes the screen at once, while back first steps
 * through page history.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shows the extra "content" under the extra "title": as a page when it is an address, else as
 * HTML. Callers that hand over an article's text set "isUrl".
 */
public class Activity_WebView extends BaseActivity {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText(getIntent().getStringExtra("title"));
        // Scripts are enabled, and a plain WebViewClient keeps followed links inside this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra("content");
        // A missing extra becomes an empty string, so the checks below never see null and an empty
        // page loads.
        if (content == null) {
            content = "";
        }
        boolean isUrl = getIntent().getBooleanExtra("isUrl", false);
        if (!isUrl && (content.startsWith("http://") || content.startsWith("https://"))) {
            webView.loadUrl(content);
        } else {
            // With a null base URL, relative links and resources in the HTML have no page address
            // to resolve against.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
