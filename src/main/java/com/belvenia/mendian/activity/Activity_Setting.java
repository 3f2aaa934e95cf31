/*
 * Runs the settings screen: it shows the cache size and app version, clears the cache after a
 * confirmation dialog, and opens the privacy policy and user agreement pages in Activity_WebView.
 * Logging out goes click → loginOutDialog → logOut → server reply. On a reply with code "0" it
 * finishes every activity, opens the login screen, turns off push for the stored service_id, wipes
 * the preferences, saves the device id again and unbinds the push account. mPushService is set in
 * initData and is read by the logout callback and unBindAccount, so initData must have run before
 * a logout can complete.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.ApkUtil;
import com.belvenia.mendian.utils.CacheManagerUtil;
import com.belvenia.mendian.utils.PushOpen;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 用处：设置界面
 */
public class Activity_Setting extends BaseActivity {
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
    @BindView(R.id.rl_clear_cache)
    RelativeLayout mRlClearCache;
    @BindView(R.id.tv_cache)
    TextView mTvCache;
    @BindView(R.id.rl_user_agreement)
    RelativeLayout mRlUserAgreement;
    @BindView(R.id.rl_privacy_policy)
    RelativeLayout mRlPrivacyPolicy;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    /**
     * Push proxy set in initData; logOut's success path and unBindAccount both dereference it.
     */
    private CloudPushService mPushService;


    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        mTvTitleText.setText("设置界面");
        // The cache label is filled here and filled again after each clear, so it always comes
        // from showTotalCacheSize.
        showTotalCacheSize();
        String  VersionName=ApkUtil.getVersionName(this);
        mTvVersion.setText("当前版本号："+VersionName);
    }

    @Override
    protected void initData() {
        //消息推送
        mPushService = PushServiceFactory.getCloudPushService();    //获取消息推送代理

    }

    @Override
    protected void initListener() {

    }

    //展示缓存大小
    private void showTotalCacheSize() {

        // An empty size string shows the "no cache" text instead of a blank label; if reading the
        // size throws, the trace is printed and the label keeps whatever it showed before.
        try {
            String cacheSize = CacheManagerUtil.getTotalCacheSize(this);
            if (TextUtils.isEmpty(cacheSize)) {
                mTvCache.setText("暂无缓存");
            } else {
                mTvCache.setText(cacheSize);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.rl_clear_cache, R.id.rl_privacy_policy,R.id.rl_user_agreement,R.id.tv_logout})
    public void onClick(View view) {

        // One Intent serves both web-page cases; the other cases leave it unused.
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                this.finish();
                break;

            case R.id.rl_clear_cache:
                ClearCache();
                break;
            case R.id.rl_privacy_policy: //隐私政策
                // Activity_WebView receives the page title and address under the keys "title" and
                // "content".
                mIntent.setClass(this, Activity_WebView.class);
                mIntent.putExtra("title", "隐私政策");
                mIntent.putExtra("content", "http://m.store.example/help/article/301.html");
                startActivity(mIntent);
                break;
            case R.id.rl_user_agreement: //用户协议
                mIntent.setClass(this, Activity_WebView.class);
                mIntent.putExtra("title", "用户使用协议");
                mIntent.putExtra("content", "http://m.store.example/help/article/299.html");
                startActivity(mIntent);
                break;
            case R.id.tv_logout: //退出登录
                loginOutDialog();
                break;

            default:
        }


    }

    private void ClearCache() {
        // Clearing happens only when the user confirms; cancel just closes the dialog.
        final RxDialogSureCancel dialog = new RxDialogSureCancel(this);
        dialog.setTitle("温馨提示");
        dialog.setContent("您确定清除缓存嘛？");
        dialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CacheManagerUtil.clearAllCache(Activity_Setting.this);
                // The size is read again after clearAllCache returns, so the label shows what is
                // left after the clear rather than the old figure.
                showTotalCacheSize();
                dialog.dismiss();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    //弹出退出对话框
    private void loginOutDialog() {

        // This confirmation has only a title; the sure button starts the logout request and the
        // cancel button only closes the dialog.
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.setTitle("用户提示");
        rxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logOut();
                // logOut is asynchronous, so the dialog closes at once while the request is still
                // running.
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.show();
    }


    private void logOut() {
        loadingShow();
        // The logout POST carries no parameters; the reply is handled on the callback below.
        OkHttpUtils.post().url(InterfaceConstant.LogOut).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the spinner is hidden; the preferences and push binding
                // stay as they were, so the user stays logged in.
                loadingDisMiss();
                Log.d(TAG, "" + e.toString());

            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    loadingDisMiss();
                    Bean mBean = new Gson().fromJson(response, Bean.class);
                    // Only code "0" counts as success; any other code leaves the login state and
                    // stored values untouched.
                    if (mBean.getCode().equals("0")) {
                        myApp.finishAllActivity();
                        startActivity(new Intent(Activity_Setting.this, Activity_Login.class));
                        // service_id is read and push is switched off before clearAll, because
                        // clearAll would remove the id that openPush needs.
                        if (!TextUtils.isEmpty(SharedPreferencesUtil.getInfo(Activity_Setting.this,
                                "service_id"))) {

                            PushOpen.openPush(SharedPreferencesUtil.getInfo(Activity_Setting.this,
                                    "service_id"), "0"); //关闭推送
                        }
                        SharedPreferencesUtil.setBooleanInfo(Activity_Setting.this, "isLogin", false);
                        SharedPreferencesUtil.clearAll(Activity_Setting.this);
                        // The push device id outlives the login: after the next login the history
                        // pages and the chat window's PushOpen read it again.
                        SharedPreferencesUtil.saveInfo(Activity_Setting.this, "service_id", mPushService.getDeviceId());
                        //解绑推送
                        unBindAccount();
                    }

                }

            }
        });
    }
    /**
     * 解绑推送账号
     */
    private void unBindAccount() {
        // Both callbacks are empty, so the result of unbinding is neither shown nor retried.
        mPushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


}
