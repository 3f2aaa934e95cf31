/*
 * Shows the message tab. It has a title bar, rows that open Activity_MessageList,
 * Activity_SiftActiveList, Activity_NoticeList and Activity_BaikeTreeList, a company row that
 * fetches a URL and opens it in Activity_WebWindow, and an embedded web view with the history
 * conversation list. ButterKnife binds the views in setView and unbinds them in onDestroyView,
 * after the web view is destroyed. EventBus registration lasts from onCreate to onDestroy. The
 * fragment posts MessageCountEven when it becomes visible and shows or hides a badge when a
 * CountEven arrives.
 */
package com.belvenia.mendian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_BaikeTreeList;
import com.belvenia.mendian.activity.Activity_MessageList;
import com.belvenia.mendian.activity.Activity_NoticeList;
import com.belvenia.mendian.activity.Activity_SiftActiveList;
import com.belvenia.mendian.activity.Activity_WebWindow;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.bean.NewMessage;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.CountEven;
import com.belvenia.mendian.even.MessageCountEven;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.utils.web.MyWebClient;
import com.belvenia.mendian.utils.web.WebWindow;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_Message extends BaseFragment {
    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;//左侧的图标
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    @BindView(R.id.tv_sys_message)
    TextView mTvSysMessage;
    @BindView(R.id.ll_sift_active)
    LinearLayout mLlSiftActive;
    @BindView(R.id.tv_notification)
    TextView mTvNotification;
    @BindView(R.id.tv_baike)
    TextView mTvBaike;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.image_view_count)
    ImageView mImageViewCount;

    /**
     * Read from shared preferences in initView and appended to the history list URL. For example,
     * a stored value of 42 loads HISTORY_WEB_LIST followed by &service_id=42.
     */
    private String service_id;


    /**
     * The subscription is tied to the fragment rather than its view, so it outlives onDestroyView
     * and ends only in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private Unbinder unbinder;

    /**
     * Inflates with a null parent, so the root's layout attributes are not resolved against a
     * container. The Unbinder returned by bind is kept for onDestroyView.
     */
    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_message_new, null);
        unbinder = ButterKnife.bind(this, view); //绑定初始化
        return view;
    }

    @Override
    protected void initView() {
        mImgViewTitleLeftImg.setVisibility(View.GONE);
        mTvTitleText.setText("历史对话列表");
        String rank_id = SharedPreferencesUtil.getInfo(getActivity(), "rank_id");
        String store_id = SharedPreferencesUtil.getInfo(getActivity(), "store_id");
        // The web view is hidden only when rank_id is exactly 7 and store_id is empty or 0. Rank 7
        // with store 0 hides it; rank 7 with store 12, or rank 3 with any store, shows it and
        // loads the list.
        if (!TextUtils.isEmpty(rank_id) && rank_id.equals("7") && (TextUtils.isEmpty(store_id) || store_id.equals("0"))) {
            mWebView.setVisibility(View.GONE);
        } else {
            mWebView.setVisibility(View.VISIBLE);
            service_id = SharedPreferencesUtil.getInfo(getActivity(), "service_id");
            mWebView.loadUrl(InterfaceConstant.HISTORY_WEB_LIST + "&service_id=" + service_id);
            mWebView.getSettings().setJavaScriptEnabled(true);
            // Exposes the WebWindow object to page JavaScript under the name WebWindow; this
            // depends on JavaScript being enabled on the line above.
            mWebView.addJavascriptInterface(new WebWindow(getActivity()), "WebWindow");
            // 设置webViewClient
            mWebView.setWebViewClient(new MyWebClient());
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Reloads the history list each time the fragment resumes, so returning from another screen
     * refreshes it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mWebView.reload();
        EventBus.getDefault().post(new MessageCountEven(true));
    }

    /**
     * Each row opens its screen directly. The company row first shows the loading indicator, which
     * getCustomer dismisses in both its error and response callbacks.
     */
    @OnClick({R.id.tv_sys_message, R.id.ll_sift_active, R.id.tv_baike, R.id.tv_notification, R.id.ll_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sys_message:
                startActivity(new Intent(getActivity(), Activity_MessageList.class));
                break;
            case R.id.ll_sift_active:
                startActivity(new Intent(getActivity(), Activity_SiftActiveList.class));
                break;
            case R.id.tv_notification:
                startActivity(new Intent(getActivity(), Activity_NoticeList.class));
                break;
            case R.id.tv_baike:
                startActivity(new Intent(getActivity(), Activity_BaikeTreeList.class));
                break;
            case R.id.ll_company:
                loadingShow();
                getCustomer();
                break;
        }
    }

    /**
     * Switching fragments with show and hide calls onHiddenChanged but not onResume. Posting here
     * as well means either way of becoming visible sends the same event.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EventBus.getDefault().post(new MessageCountEven(true));
        }
    }

    /**
     * Delivered on the main thread so the badge view can be changed. A num of 3 shows the badge; 0
     * or a negative value hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(CountEven even) {
        if (even.num > 0) {
            mImageViewCount.setVisibility(View.VISIBLE);
        } else {
            mImageViewCount.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a fixed set of form parameters to GET_CUSTOMER_TWO and parses the reply into
     * NewMessage with Gson.
     */
    private void getCustomer() {
        OkHttpUtils.post().url(InterfaceConstant.GET_CUSTOMER_TWO)
                .addParams("type", "1")
                .addParams("p_type", "0")
                .addParams("shop_id", "3999")
                .addParams("list", "0")
                .addParams("is_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToast("服务器错误");
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                // The indicator is dismissed above first, so it clears even if the fragment lost
                // its activity while the request was pending. Without an activity there is nothing
                // to start the web window from.
                if (getActivity() == null) {
                    return;
                }
                NewMessage newMessage = new Gson().fromJson(response, NewMessage.class);
                // Code 0 opens Activity_WebWindow with the returned URL in the url extra; any
                // other code shows the server's message as a toast.
                if (newMessage.getCode().equals("0")) {
                    Intent intent = new Intent(getActivity(), Activity_WebWindow.class);
                    intent.putExtra("url", newMessage.getData().getUrl());
                    startActivity(intent);
                } else {
                    showToast(newMessage.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view goes with the view (onDestroy runs after the unbind below).
        mWebView.destroy();
        // Order matters here: unbind releases the bound views, so calling destroy after it would
        // find mWebView already cleared.
        unbinder.unbind();
    }
}
