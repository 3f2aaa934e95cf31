/*
 * Shows the chat history list as a web page in a WebView, with JavaScript on and a WebWindow
 * bridge exposed to the page. The page address carries the service_id kept in shared preferences,
 * and the page reloads on every resume. The title's back image closes the screen, and the two
 * buttons open the notice and message list screens.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.utils.web.MyWebClient;
import com.belvenia.mendian.utils.web.WebWindow;

public class Activity_HistoryWeb extends BaseActivity {

    @BindView(R.id.btn_left)
    Button btn_left;

    @BindView(R.id.btn_right)
    Button btn_right;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;

    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    private String service_id;


    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history_web);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {

        // Read once per creation; it is appended after "&", so HISTORY_WEB_LIST already carries a
        // query string of its own.
        service_id = SharedPreferencesUtil.getInfo(this,"service_id");
        tv_titleText.setText("历史对话列表");
        webView.loadUrl(InterfaceConstant.HISTORY_WEB_LIST+"&service_id="+service_id);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Page scripts reach the WebWindow object through the global name "WebWindow".
        webView.addJavascriptInterface(new WebWindow(this), "WebWindow");
        webView.setWebViewClient(new MyWebClient());

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the list reflects
        // changes made in screens opened from here.
        webView.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, once the activity's own teardown has
        // run.
        webView.destroy();
    }

    /**
     * One handler for the back image and both buttons; the switch on the view id picks the action.
     */
    @OnClick({R.id.img_view_titleLeftImg, R.id.btn_left, R.id.btn_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.btn_left:
                startActivity(new Intent(this,Activity_NoticeList.class));
                break;
            case R.id.btn_right:

                startActivity(new Intent(this,Activity_MessageList.class));
                break;
        }
    }
}
