/*
 * Runs a login screen with three routes: account and password, phone number and SMS code, and
 * WeChat authorization through the Umeng SDK. The tab handlers in onViewClicked set
 * passwordOrCodeLength to 6 or 4. That value picks the input filters and the request login()
 * sends, and it is also the minimum length the text watchers need before they enable the login
 * button. Each successful login saves userId and login flags to SharedPreferences, opens
 * MainActivity and finishes this screen. The WeChat route goes onViewClicked →
 * UMShareAPI.getPlatformInfo → authListener.onComplete → weChatLogin, and it depends on
 * onActivityResult passing results back to UMShareAPI.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.MsgLoginBean;
import com.belvenia.mendian.bean.PwdLogin;
import com.belvenia.mendian.bean.WeChatLoginBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.MainEven;
import com.belvenia.mendian.utils.CheckUtil;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class Activity_PhoneLogin extends BaseActivity {

    @BindView(R.id.dtmmdl_green)
    ImageView mDtmmdlGreen;
    @BindView(R.id.ln_dtmmdl)
    LinearLayout mLnDtmmdl;
    @BindView(R.id.iv_auto)
    ImageView mIvAuto;
    @BindView(R.id.auto_ln)
    LinearLayout mAutoLn;
    @BindView(R.id.ptdl_green)
    ImageView mPtdlGreen;
    @BindView(R.id.ln_ptdl)
    LinearLayout mLnPtdl;
    @BindView(R.id.tv_ptdl)
    TextView mTvPtdl;
    @BindView(R.id.tv_dtmmdl)
    TextView mTvDtmmdl;
    @BindView(R.id.tv_find_password)
    TextView mTvFindPassword;
    @BindView(R.id.tv_quickly_register)
    TextView mTvQuicklyRegister;
    @BindView(R.id.ln_towx)
    LinearLayout mLnTowx;
    @BindView(R.id.hqyzm_tv)
    TextView mHqyzmTv;
    @BindView(R.id.et_login_name)
    EditText mEtLoginName;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    @BindView(R.id.phone_login)
    TextView mPhoneLogin;
    /**
     * Character count of the password/code field, kept current by its text watcher and compared
     * against passwordOrCodeLength to decide whether the login button is enabled.
     */
    private int pwd;
    /**
     * Latest text of the name field, set by its watcher; getcaptcha sends this value as the mobile
     * number, so it uses whatever the watcher last saw rather than reading the EditText.
     */
    private String userName;
    /**
     * 6 means password mode and 4 means SMS-code mode; login() acts only on these two values, and
     * the watchers require at least this many characters, e.g. "1234" is enough in code mode but
     * not in password mode.
     */
    private int passwordOrCodeLength = 6;
    /**
     * Created in initView; getcaptcha starts it, and captchaLogin and onDestroy cancel it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Mirrors the selected state of mIvAuto after each toggle; the tab handlers also overwrite it
     * without changing the image.
     */
    private boolean isAutoLogin = false;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phone_login);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Leaves both tabs unselected at start, which the tv_ptdl handler relies on when deciding
        // whether to clear the fields.
        mTvPtdl.setSelected(false);
        mIvAuto.setSelected(isAutoLogin);
    }


    @Override
    protected void initView() {
        //声明CountDownTimer对象
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        btnchange();
    }

    /**
     * Both watchers apply the same rule, reading the value the other one last stored: the button
     * turns on and becomes clickable only when the name is non-empty and pwd >=
     * passwordOrCodeLength. This way the rule holds whichever field was edited last.
     */
    private void btnchange() {
        mEtLoginName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty checks only for null or zero length, so a name of spaces still
                // counts as filled.
                userName = s.toString();
                if (!TextUtils.isEmpty(userName)) {
                    if (pwd >= passwordOrCodeLength) {
                        mPhoneLogin.setBackgroundResource(R.drawable.button_on);
                        mPhoneLogin.setClickable(true);
                    } else {
                        mPhoneLogin.setBackgroundResource(R.drawable.button_off);
                        mPhoneLogin.setClickable(false);

                    }
                } else {
                    mPhoneLogin.setBackgroundResource(R.drawable.button_off);
                    mPhoneLogin.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In password mode, "abc12" (5 characters) keeps the button off and "abc123" (6)
                // turns it on, provided a name is present.
                pwd = s.length();
                if (pwd >= passwordOrCodeLength) {
                    if (!TextUtils.isEmpty(userName)) {
                        mPhoneLogin.setBackgroundResource(R.drawable.button_on);
                        mPhoneLogin.setClickable(true);
                    } else {
                        mPhoneLogin.setBackgroundResource(R.drawable.button_off);
                        mPhoneLogin.setClickable(false);
                    }
                } else {
                    mPhoneLogin.setBackgroundResource(R.drawable.button_off);
                    mPhoneLogin.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Validates the fields for the current mode, showing a toast and returning at the first
     * problem, then sends the matching request.
     */
    public void login() {
        if (passwordOrCodeLength == 6) {
            String name = mEtLoginName.getText().toString();
            String passWord = mEtLoginPassword.getText().toString();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this, "账号不能为空!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(passWord)) {
                Toast.makeText(this, "密码不能为空!", Toast.LENGTH_SHORT).show();
                return;
            }
            passwordLogin(name, passWord);//密码登录
        }
        if (passwordOrCodeLength == 4) {
            String name = mEtLoginName.getText().toString();
            String passWord = mEtLoginPassword.getText().toString();
            // The format check is skipped for an empty name, so an empty name falls through to the
            // more specific "cannot be empty" toast below.
            if (!CheckUtil.isMobileNO(name) && !"".equals(name)) {
                Toast.makeText(this, "手机号码格式错误，请重新输入", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(this, "手机号码不能为空!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(passWord)) {
                Toast.makeText(this, "验证码不能为空!", Toast.LENGTH_SHORT).show();
                return;
            }
            captchaLogin(name, passWord);//短信验证码登录
        }
    }

    /**
     * Posts the name and password with is_app=1 and shows the loading dialog; the dialog is
     * dismissed on a network error or on a non-empty response.
     */
    private void passwordLogin(String name, String passWord) {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.Login)
                .addParams("user_name", name)
                .addParams("password", passWord)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.d(TAG, e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            // A response code of 0 means success; any other code shows the
                            // server's message as a long toast.
                            PwdLogin msg = new Gson().fromJson(response, PwdLogin.class);
                            Message m = new Message();
                            if (msg.getCode() == 0) {
                                m.what = 1;
                                showToast("登录成功！");
                                // Saves userId, skipHome and isLogin, then opens MainActivity and
                                // finishes, so Back does not return to this screen.
                                SharedPreferencesUtil.saveInfo(Activity_PhoneLogin.this, "userId", msg.getData().getUserId());
                                SharedPreferencesUtil.setBooleanInfo(Activity_PhoneLogin.this, "skipHome", true);
                                SharedPreferencesUtil.setBooleanInfo(Activity_PhoneLogin.this, "isLogin", true);
                                Intent mIntent = new Intent();
                                mIntent.setClass(Activity_PhoneLogin.this, MainActivity.class);
                                startActivity(mIntent);
                                finish();
                            } else {
                                Toast.makeText(Activity_PhoneLogin.this, msg.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });

    }

    /**
     * Sends the mobile number and SMS code to InterfaceConstant.PwdLogin with login_type=1. On
     * success it differs from passwordLogin: it also posts MainEven(1, "") on EventBus and does
     * not set skipHome.
     */
    private void captchaLogin(String name, String passWord) {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.PwdLogin)
                .addParams("mobile", name)
                .addParams("is_app", "1")
                .addParams("login_type", "1")
                .addParams("sms-is_app", "1")
                .addParams("sms-captcha", passWord)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            PwdLogin msg = new Gson().fromJson(response, PwdLogin.class);
                            Message m = new Message();
                            if (msg.getCode() == 0) {
                                showToast("登录成功！");
                                m.what = 1;
                                SharedPreferencesUtil.saveInfo(Activity_PhoneLogin.this, "userId", msg.getData().getUserId());
                                SharedPreferencesUtil.setBooleanInfo(Activity_PhoneLogin.this, "isLogin", true);
                                // Subscribers to MainEven receive this before MainActivity starts;
                                // onBackPressed posts the same event.
                                EventBus.getDefault().post(new MainEven(1, ""));
                                Intent mIntent = new Intent();
                                mIntent.setClass(Activity_PhoneLogin.this, MainActivity.class);
                                startActivity(mIntent);
                                finish();
                                // CountDownTimer.cancel stops further ticks but does not call
                                // onFinish, so onStop is called by hand to restore the "重新获取"
                                // label and make the button clickable again.
                                myCountDownTimer.cancel();
                                myCountDownTimer.onStop();
                            } else {
                                Toast.makeText(Activity_PhoneLogin.this, msg.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }


    /**
     * A single handler serves every bound view; the switch on the view id chooses the action.
     */
    @OnClick({R.id.tv_ptdl, R.id.tv_dtmmdl, R.id.iv_auto, R.id.tv_find_password, R.id.tv_quickly_register,
            R.id.phone_login, R.id.ln_towx, R.id.hqyzm_tv})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.hqyzm_tv:
                getcaptcha();
                break;
            case R.id.iv_auto:
                // Flips the image's selected state, then copies the new state into isAutoLogin.
                mIvAuto.setSelected(!mIvAuto.isSelected());
                if (!mIvAuto.isSelected()) {
                    isAutoLogin = false;
                }
                if (mIvAuto.isSelected()) {
                    isAutoLogin = true;
                }
                break;
            case R.id.phone_login:
                login();
                break;
            case R.id.tv_ptdl:
                isAutoLogin = true;
                // Switches to password mode, which login() and both watchers read.
                passwordOrCodeLength = 6;
                // The screen opens in password mode with neither tab selected, so the fields are
                // cleared only when switching in from code mode.
                if (mTvDtmmdl.isSelected()) {
                    mEtLoginName.setText("");
                    mEtLoginPassword.setText("");
                }
                mTvPtdl.setSelected(true);
                mTvDtmmdl.setSelected(false);
                mDtmmdlGreen.setVisibility(View.GONE);
                mPtdlGreen.setVisibility(View.VISIBLE);
                mHqyzmTv.setVisibility(View.INVISIBLE);
                mEtLoginName.setHint("请输入手机/邮箱/用户名");
                mEtLoginPassword.setHint("请输入密码");
                // Caps passwords at 10 characters; with the 6-character threshold, any password of
                // 6 to 10 characters enables the button.
                mEtLoginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                mEtLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case R.id.tv_dtmmdl:
                isAutoLogin = false;
                // Switches to SMS-code mode, which login() and both watchers read.
                passwordOrCodeLength = 4;
                // This check is true from the initial state as well as from password mode, so the
                // first switch to code mode always clears the fields. The setText("") calls fire
                // the watchers, which reset userName and pwd and turn the button off.
                if (!mTvDtmmdl.isSelected()) {
                    mEtLoginName.setText("");
                    mEtLoginPassword.setText("");
                }
                // Limits the code to 4 digits, so with the threshold at 4 the button turns on
                // exactly when the fourth digit is typed.
                mEtLoginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                mEtLoginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                mHqyzmTv.setVisibility(View.VISIBLE);
                mTvDtmmdl.setSelected(true);
                mTvPtdl.setSelected(false);
                mDtmmdlGreen.setVisibility(View.VISIBLE);
                mPtdlGreen.setVisibility(View.GONE);
                mEtLoginName.setHint("请输入已注册的手机号");
                mEtLoginPassword.setHint("请输入验证码");
                break;
            case R.id.ln_towx:
                // Stops with a toast if WeChat is not installed, before any authorization is
                // attempted.
                if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    showToast("没有安装微信");
                    return;
                }
                // The outcome arrives asynchronously in authListener's callbacks.
                UMShareAPI.get(this).getPlatformInfo(Activity_PhoneLogin.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }

    /**
     * Posts userName as the mobile number without checking its format here. A response code of 0
     * starts the countdown, which makes the button unclickable. The server message is shown
     * whatever the outcome.
     */
    private void getcaptcha() {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.MsgLogin)
                .addParams("mobile", userName)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            MsgLoginBean msg = new Gson().fromJson(response, MsgLoginBean.class);
                            if (msg.getCode() == 0) {
                                showToast(msg.getMessage());
                                myCountDownTimer.start();
                            } else {
                                showToast(msg.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * Exchanges the WeChat openid and access token for an app login with a GET request whose type
     * is "app_weixin".
     */
    private void weChatLogin(String openid, String access_token) {
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.WeChatLogin)
                .addParams("type", "app_weixin")
                .addParams("openid", openid)
                .addParams("access_token", access_token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToast(e.getMessage());
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            Log.i(TAG, response);
                            if (!TextUtils.isEmpty(response)) {
                                WeChatLoginBean mWeChatLoginBean = new Gson().fromJson(response, WeChatLoginBean.class);
                                Intent mIntent = new Intent();
                                // Code -1 only shows a toast. Code 0 logs the user in. Any other
                                // code does nothing beyond dismissing the loading dialog.
                                switch (mWeChatLoginBean.getCode()) {
                                    case -1://表示未绑定手机号码；
                                        showToast("跳转绑定手机号页");
                                        break;
                                    case 0://表示微信登录成功返回数据
                                        // Saves the user info re-serialized as JSON under
                                        // "userInfo", together with userId and the same flags the
                                        // password login sets.
                                        String user_info = new Gson().toJson(mWeChatLoginBean.getUserInfo());
                                        SharedPreferencesUtil.saveInfo(Activity_PhoneLogin.this, "userInfo", user_info);
                                        SharedPreferencesUtil.saveInfo(Activity_PhoneLogin.this, "userId", mWeChatLoginBean.getUserInfo().getUserId());
                                        SharedPreferencesUtil.setBooleanInfo(Activity_PhoneLogin.this, "skipHome", true);
                                        SharedPreferencesUtil.setBooleanInfo(Activity_PhoneLogin.this, "isLogin", true);
                                        mIntent.setClass(Activity_PhoneLogin.this, MainActivity.class);
                                        startActivity(mIntent);
                                        finish();
                                        break;
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Receives the result of getPlatformInfo from onViewClicked; it is a field so the same
     * listener instance is passed to Umeng.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {//授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The SDK's "uid" entry is used as the openid; both it and the access token must be
            // non-empty before weChatLogin is called.
            String openId = data.get("uid");
            String access_token = data.get("access_token");
            if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(access_token)) {
                weChatLogin(openId, access_token);
            } else {
                showToast("微信授权失败！");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            showToast("授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            showToast("用户取消了授权");
        }
    };

    /**
     * Passing the result to UMShareAPI is what lets Umeng finish the WeChat authorization and call
     * authListener.
     */
    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 授权结果回传给友盟SDK
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts MainEven(1, "") as the screen closes, the same event that a successful SMS-code
        // login sends.
        EventBus.getDefault().post(new MainEven(1, ""));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating mHqyzmTv after the activity is
        // gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 定义一个倒计时的内部类
     */
    class MyCountDownTimer extends CountDownTimer {
        /**
         * Arguments pass straight to CountDownTimer: total duration and tick interval, both in
         * milliseconds.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the get-code button unclickable while the countdown runs, so the user cannot
            // request another code until it ends or is cancelled.
            mHqyzmTv.setClickable(false);
            mHqyzmTv.setGravity(Gravity.CENTER);
            // Integer division shows whole seconds, e.g. 42500 ms remaining displays as "42s".
            mHqyzmTv.setText(millisUntilFinished / 1000 + "s");
        }
        /**
         * Not a CountDownTimer callback; captchaLogin calls it after cancel() to reset the button,
         * since onFinish will not run.
         */
        public void onStop() {
            mHqyzmTv.setText("重新获取");
            mHqyzmTv.setGravity(Gravity.CENTER);
            mHqyzmTv.setClickable(true);
        }

        @Override
        public void onFinish() {
            mHqyzmTv.setText("重新获取");
            mHqyzmTv.setGravity(Gravity.CENTER);
            mHqyzmTv.setEnabled(true);
            mHqyzmTv.setClickable(true);
        }
    }
}
