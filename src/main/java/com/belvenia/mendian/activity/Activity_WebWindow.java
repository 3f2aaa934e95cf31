/*
 * Hosts a web page in a WebView, taking the URL, the page title and an "open" flag from the
 * launching intent. The title can change at runtime through a WebWindowName event, which EventBus
 * delivers on the main thread while the activity is registered, from setView to onDestroy. A
 * chrome client opens a file picker for page uploads, and onActivityResult hands the chosen file
 * back to whichever of its pending callbacks is set. On resume and on stop it calls PushOpen with
 * the saved service_id and "0" or "1".
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.even.WebWindowName;
import com.belvenia.mendian.utils.PushOpen;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.utils.web.MediaUtility;
import com.belvenia.mendian.utils.web.MyWebClient;
import com.belvenia.mendian.utils.web.OpenFileWebChromeClient;
import com.belvenia.mendian.utils.web.WebWindow;
import com.vondear.rxtools.activity.AndroidBug5497Workaround;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Activity_WebWindow extends BaseActivity {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Public so onActivityResult can read and reset its pending file callbacks. It is created with
     * this activity.
     */
    public OpenFileWebChromeClient mOpenFileWebChromeClient = new OpenFileWebChromeClient(this);

    private String url;
    private boolean open;


    @Override
    protected void setView(Bundle saveInstanceState) {
        setContentView(R.layout.activity_web_window);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so title events are delivered only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        //适配键盘
        AndroidBug5497Workaround.assistActivity(this);

        url = getIntent().getStringExtra("url");

        open = getIntent().getBooleanExtra("open", false);
        tv_titleText.setText(getIntent().getStringExtra("name"));

        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes a WebWindow object to page scripts under the name "WebWindow". Scripts can reach
        // it only because JavaScript is enabled on the line above.
        webView.addJavascriptInterface(new WebWindow(this), "WebWindow");
        webView.setWebChromeClient(mOpenFileWebChromeClient);
        webView.setWebViewClient(new MyWebClient());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.img_view_titleLeftImg})
    public void onViewClicked() {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTitleText(WebWindowName windowName) {
        tv_titleText.setText(windowName.name);

    }

    @Override
    protected void onResume() {
        // When a service_id is stored, resuming sends "0" through PushOpen and stopping sends "1".
        // With none saved, nothing is sent.
        super.onResume();
        //获取保存的目标service_id
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInfo(this, "service_id")))
            PushOpen.openPush(SharedPreferencesUtil.getInfo(this, "service_id"), "0");
    }

    @Override
    protected void onStop() {
        super.onStop();
        //获取保存的目标service_id
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInfo(this, "service_id")))
            PushOpen.openPush(SharedPreferencesUtil.getInfo(this, "service_id"), "1");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after super.onDestroy, and the EventBus registration is removed
        // after that.
        webView.destroy();

        //解除注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code 1: file chooser opened by the web page
        if (requestCode == OpenFileWebChromeClient.REQUEST_FILE_PICKER) {
            // With no pending callback, nothing is waiting for the result, so it is ignored.
            if (null == mOpenFileWebChromeClient.mFilePathCallback && null == mOpenFileWebChromeClient.mFilePathCallbacks)
                return;
            // A cancelled picker or a missing intent gives null, which is still delivered so the
            // page's pending upload request ends.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();  //选择的媒体文件Uri
            // The single-Uri callback and the Uri-array callback are each answered if set. The
            // picked content Uri is first resolved to a path and rebuilt as a file Uri.
            if (null != mOpenFileWebChromeClient.mFilePathCallback) {
                if (result != null) {
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                } else {
                    mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(null);
                }
            }
            if (null != mOpenFileWebChromeClient.mFilePathCallbacks) {
                if (result != null) {
                    String path = MediaUtility.getPath(getApplicationContext(), result);
                    Uri uri = Uri.fromFile(new File(path));
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(new Uri[]{uri});
                } else {
                    mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(null);
                }
            }
            // Both callbacks are cleared so a later picker result cannot answer a stale request.
            mOpenFileWebChromeClient.mFilePathCallback = null;
            mOpenFileWebChromeClient.mFilePathCallbacks = null;
        }
    }
}
