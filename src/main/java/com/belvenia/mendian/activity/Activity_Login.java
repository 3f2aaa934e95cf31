/*
 * Shows a login form whose sign-in button is gated by an agreement checkbox, and whose agreement
 * sentence holds two tappable links that each open Activity_WebView with a page title and address.
 * On tap, the account and password are checked for emptiness and then posted to the login
 * endpoint. A code of 0 binds the user id to the cloud push service, stores the user id, rank id,
 * store id and two login flags in shared preferences, opens MainActivity and closes this screen;
 * any other code shows the server's message.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.PwdLogin;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 登录界面
 */

public class Activity_Login extends BaseActivity {

    @BindView(R.id.edit_txt_username)
    EditText mEditTxtUsername;
    @BindView(R.id.edit_txt_password)
    EditText mEditTxtPassword;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tvUserPrivacyAgreement)
    TextView mTvUserPrivacyAgreement;
    @BindView(R.id.ckUserPrivacyAgreement)
    CheckBox mCkUserPrivacyAgreement;

    /**
     * Obtained in initView and used by bindAccount after a successful login, so it stays null
     * until initView has run.
     */
    private CloudPushService mPushService;


    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        // Binds the annotated fields to views of the layout; it has to follow setContentView so
        // the view IDs can be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Fetched here rather than at login time so that bindAccount can use it directly inside
        // the response callback.
        mPushService = PushServiceFactory.getCloudPushService();

        //设置用户协议样式
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");


        // Opens the user agreement in Activity_WebView, passing the page title and address as the
        // "title" and "content" extras that screen reads.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                mIntent.setClass(Activity_Login.this, Activity_WebView.class);
                mIntent.putExtra("title", "用户使用协议");
                mIntent.putExtra("content", "http://m.shop.example/help/article/299.html");
                startActivity(mIntent);
            }

            // Replaces the default link look with blue text and no underline, so the link matches
            // the colour spans applied below.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(Activity_Login.this, R.color.blue));    //设置文字颜色
                ds.setUnderlineText(false);
            }
        };

        //从第几个开始...到第几个结束
        spannableString.setSpan(clickableSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent();
                mIntent.setClass(Activity_Login.this, Activity_WebView.class);
                mIntent.putExtra("title", "隐私政策");
                mIntent.putExtra("content", "http://m.shop.example/help/article/301.html");
                startActivity(mIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(Activity_Login.this, R.color.blue));    //设置文字颜色
                ds.setUnderlineText(false);
            }
        };

        //从第几个开始...到第几个结束
        spannableString.setSpan(clickableSpan1, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        // The colour spans reuse the clickable spans' ranges on the 20-character sentence: 7 to 13
        // covers 《用户协议》 (characters 7 through 12, end exclusive), and 14 to 20 covers 《隐私政策》. Any
        // change to the sentence text means recomputing both pairs of offsets.
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue));
        spannableString.setSpan(colorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        final ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue));
        spannableString.setSpan(colorSpan1, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        mTvUserPrivacyAgreement.setText(spannableString);//设置需要显示的文本内容
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        mTvUserPrivacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.tv_login)
    public void onClick() {

        // The agreement check runs first, so an unchecked box blocks login even when both fields
        // are filled.
        if (!mCkUserPrivacyAgreement.isChecked()) {
            showToast("请阅读并同意《用户协议》和《隐私政策》");
            return;
        }
        String name = mEditTxtUsername.getText().toString();
        String passWord = mEditTxtPassword.getText().toString();

        // TextUtils.isEmpty only rejects zero-length text, so a field holding only spaces passes
        // and is sent as typed.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "账号不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(passWord)) {
            Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        passwordLogin(name, passWord);

    }


    /**
     * 账号密码登录
     */
    private void passwordLogin(String name, String passWord) {

        // The indicator is dismissed at the start of both onError and onResponse, so it closes
        // before any parsing or navigation happens.
        loadingShow();

        OkHttpUtils
                .post()
                .url(InterfaceConstant.Login)
                .addParams("user_name", name)
                .addParams("password", passWord)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        // Appending an empty string turns a null exception message into the text
                        // "null" instead of passing null to Log.d.
                        Log.d(TAG, e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        // An empty body is dropped silently: the indicator is already gone and no
                        // toast is shown.
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        // Gson maps the body onto PwdLogin; code 0 means success, and any other
                        // code carries a message that is shown in the else branch.
                        PwdLogin msg = new Gson().fromJson(response, PwdLogin.class);
                        Message m = new Message();
                        if (msg.getCode() == 0) { // code状态码0正确
                            m.what = 1;
                            showToast("登录成功！");
                            // The push binding runs asynchronously and is not awaited, so the
                            // screen moves on to MainActivity whether or not the binding succeeds.
                            bindAccount(msg.getData().getUserId());
                            //保存用户信息到本地
                            SharedPreferencesUtil.saveInfo(Activity_Login.this, "userId", msg.getData().getUserId());
                            SharedPreferencesUtil.setBooleanInfo(Activity_Login.this, "skipHome", true);
                            SharedPreferencesUtil.setBooleanInfo(Activity_Login.this, "isLogin", true);
                            SharedPreferencesUtil.saveInfo(Activity_Login.this, "rank_id", msg.getData().getRank_id());//登录人的人员权限id
                            SharedPreferencesUtil.saveInfo(Activity_Login.this, "store_id", msg.getData().getStore_id());//登录人所属店铺id

                            Intent mIntent = new Intent();
                            mIntent.setClass(Activity_Login.this, MainActivity.class);
                            startActivity(mIntent);
                            // finish removes the login screen from the back stack, so pressing
                            // Back in MainActivity does not return here.
                            finish();
                        } else {
                            Toast.makeText(Activity_Login.this, msg.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Ties the logged-in user id to this device in the cloud push service. Success is ignored,
     * while failure dismisses the indicator, shows a service error toast and logs the error code
     * and message.
     */
    private void bindAccount(String account) {
        mPushService.bindAccount(account, new CommonCallback() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                loadingDisMiss();
                showToastServiceError();
                logShowError("errorCode：" + errorCode + "==  errorMsg：" + errorMsg);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
