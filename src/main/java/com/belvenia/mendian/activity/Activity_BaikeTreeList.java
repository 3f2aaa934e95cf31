/*
 * Shows the knowledge-base tree as a web page inside a WebView, carrying over the app's stored
 * HTTP cookies so the page sees the same session. initData picks the page URL, then initVaraible
 * configures the WebView, exposes a native object to page scripts and copies cookies for the URL's
 * host before loadUrl runs. getDomain turns the URL into the host passed to syncCookie, which
 * rebuilds the WebView cookie store from the persisted cookies.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.cookie.persistence.SharedPrefsCookiePersistor;
import com.belvenia.mendian.utils.web.MyWebClient;
import com.belvenia.mendian.utils.web.WebWindow;

import java.util.List;

import okhttp3.Cookie;

public class Activity_BaikeTreeList extends BaseActivity {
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
    @BindView(R.id.webView)
    WebView mWebView;

    CookieManager mCookieManager = null;       //提供管理cookie实例接口



    private String mUrl = "";

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baike_tree_list);
        ButterKnife.bind(this);


    }

    @Override
    protected void initView() {
        mTvTitleText.setText("知识百科");

    }

    @Override
    protected void initData() {
        mUrl = InterfaceConstant.KNOWLEDGE_BAIKE_LIST;

        // Must come before loadUrl, because the cookies and the script interface have to be in
        // place when the first request is sent.
        initVaraible();
        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new MyWebClient());
    }

    @Override
    protected void initListener() {
    }

    /**
     * 方法说明：初始化webview数据
     *
     * @Rerutn:void
     */
    private void initVaraible() {

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Scripts are enabled because the page reaches the app through the WebWindow interface
        // added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        //可以通过window.WebWindow对Native进行访问。
        mWebView.addJavascriptInterface(new WebWindow(this), "WebWindow");
        mWebView.setWebViewClient(new MyWebClient());

        //将cookie同步到WebView
        SharedPrefsCookiePersistor mSharedPrefsCookiePersistor = new SharedPrefsCookiePersistor(getApplicationContext());
        //获取保存的所有cookie
        syncCookie(getDomain(mUrl), mSharedPrefsCookiePersistor.loadAll());
    }


    /**
     * 方法说明：  同步cookie
     *
     * @Param url  地址
     * @Param cookies  所有的cookies
     * @Rerutn:void
     */
    private void syncCookie(String url, List<Cookie> cookies) {
        // Any failure while copying cookies is only printed, so the page still loads, possibly
        // without the session.
        try {
            //获取cookie管理器实例
            mCookieManager = CookieManager.getInstance();
            //设置是否应保存和读取WebView的cookie
            mCookieManager.setAcceptCookie(true);
            //删除session cookies。
            mCookieManager.removeSessionCookie();
            //删除所有的cookie
            mCookieManager.removeAllCookie();

            //构建cookie字符串
            StringBuffer sb = new StringBuffer();
            //遍历所有的cookie
            for (Cookie cookie : cookies) {
                String cookieName = cookie.name();
                String cookieValue = cookie.value();

                //如果cookie的value或者name的值为空则跳过本次循环
                if (TextUtils.isEmpty(cookieName) || TextUtils.isEmpty(cookieValue)) {
                    continue;
                }
                // Pairs are joined as name=value with a trailing semicolon, so cookies a=1 and b=2
                // give a=1;b=2; for the split below.
                sb.append(cookieName + "=");
                sb.append(cookieValue + ";");

            }
            //截取构建好的cookie字符串
            String[] cookie = sb.toString().split(";");
            for (int i = 0; i < cookie.length; i++) {
                // Each pair is set separately against the host, because setCookie takes one cookie
                // string at a time. Splitting a=1;b=2; yields a=1 and b=2, since String.split
                // drops the trailing empty piece.
                mCookieManager.setCookie(url, cookie[i]);
                mCookieManager.getCookie(url);
            }
            // The sync call commits the cookie changes made above through CookieSyncManager.
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this);
            cookieSyncManager.sync();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 方法说明：  获取url域名
     *
     * @Param url  地址
     * @Rerutn:String
     */
    private String getDomain(String url) {
        url = url.replace("http://", "").replace("https://", "");
        if (url.contains("/")) {
            int index = url.indexOf('/');
            url = url.substring(0, index);
        }

        return url;
    }


    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_right_img})
    public void onViewClicked(View view) {
        // Only the back image has a case; the right image is bound here but does nothing.
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
        }
    }
}
