/*
 * Collects an SMS verification code for a phone number passed in by intent, checks it, and then
 * routes onward according to "skipType". Tapping the send label opens Pop_Code to get an image
 * code. Its confirm callback, setOnClick, stores the code and its token and posts them to request
 * the SMS. When that request succeeds, a 60-second countdown locks the send label. The next-step
 * button posts the typed SMS code to the check endpoint. On success, "franchiser" opens dealer
 * registration, while "superuser" either opens the recommend screen or calls the recommend
 * endpoint and opens its success screen.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RecommedSuperuserEntity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_Code;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Activity_CheckCode extends BaseActivity implements Pop_Code.OnConfirmCilck {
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
    @BindView(R.id.tv_user_notice)
    TextView mTvUserNotice;
    @BindView(R.id.edit_txt_vcode)
    EditText mEditTxtVcode;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.btn_next_stp)
    Button mBtnNextStp;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;

    /**
     * Created on the first send tap and reused after that; setOnClick reads the image code and
     * token from it.
     */
    private Pop_Code mPop_code;
    /**
     * Taken from the "skipType" extra; "superuser" or "franchiser" selects the title, the request
     * type and the next screen, and any other value matches no case.
     */
    private String SKIPTYPE;
    private String mTelphone;
    /**
     * For "superuser", "" opens the recommend screen and "1" calls the recommend endpoint; for
     * "franchiser" it is only passed on to the next screen.
     */
    private String mUserType;
    /**
     * Countdown length in seconds; multiplied by 1000 to give the timer's milliseconds.
     */
    private int mCountDownTime = 60;//60s
    private CountDownTimer mCountDownTimer;
    /**
     * Set as soon as the popup is confirmed, before the SMS request answers; the next-step button
     * refuses to check a code while this is empty.
     */
    private String mCaptcha;
    private String mCaptchaToken;
    /**
     * Derived from SKIPTYPE, "addplus" for superuser and "adduser" for franchiser, and sent as
     * "type" both when requesting and when checking the SMS.
     */
    private String mType;


    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_code);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The extras must be read before setTitle, which returns early if skipType or telphone is
        // empty and then leaves the layout's default title and notice.
        SKIPTYPE = getIntent().getStringExtra("skipType");
        mTelphone = getIntent().getStringExtra("telphone");
        mUserType = getIntent().getStringExtra("userType");
        setTitle();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mEditTxtVcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input made only of spaces counts as empty, so the button stays
                // unclickable with the off background.
                String msgCode = s.toString().trim();
                if (msgCode.length() > 0) {
                    mBtnNextStp.setClickable(true);
                    mBtnNextStp.setBackground(ContextCompat.getDrawable(Activity_CheckCode.this, R.drawable.button_on));
                } else {
                    mBtnNextStp.setClickable(false);
                    mBtnNextStp.setBackground(ContextCompat.getDrawable(Activity_CheckCode.this, R.drawable.button_off));
                }
            }
        });
    }

    /**
     * 根据不同的跳转方式去显示不同标题和风格
     */
    private void setTitle() {
        if (TextUtils.isEmpty(SKIPTYPE) || TextUtils.isEmpty(mTelphone)) {
            return;
        }
        switch (SKIPTYPE) {
            case "superuser"://超级用户
                mTvTitleText.setText("我要推荐超级用户");
                mTvUserNotice.setText("请向您推荐的超级用户" + mTelphone + "机主索要验证码");
                break;
            case "franchiser"://经销商
                mTvTitleText.setText("经销商注册进货");
                mTvUserNotice.setText("请输入" + mTelphone + "收到的验证码");
                break;

        }
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_send_code, R.id.btn_next_stp})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_send_code:
                // Without a phone number the popup is never created, so setOnClick cannot be
                // reached.
                if (!TextUtils.isEmpty(mTelphone)) {
                    if (mPop_code == null) {
                        mPop_code = new Pop_Code(this, mTelphone, SKIPTYPE);
                        mPop_code.setOnConfirmCilck(this);
                    }
                    mPop_code.showPopupWindow(mLlData);
                } else {
                    showToast("请输入手机号");
                }
                break;
            case R.id.btn_next_stp:
                // An empty mCaptcha means the popup was never confirmed, so there is no SMS code
                // to check yet.
                if (TextUtils.isEmpty(mCaptcha)) {
                    showToast("请获取验证码");
                } else {
                    String msgCode = mEditTxtVcode.getText().toString().trim();
                    if (!TextUtils.isEmpty(msgCode)) {
                        switch (SKIPTYPE) {
                            case "superuser"://超级用户
                                mType = "addplus";
                                checkSms(mTelphone, msgCode, mType);
                                break;
                            case "franchiser"://加盟商
                                mType = "adduser";
                                checkSms(mTelphone, msgCode, mType);
                                break;

                        }

                    } else {
                        showToast("请输入" + mTelphone + "收到的验证码");
                    }
                }
                break;
        }
    }

    @Override
    public void setOnClick() {
        // Called by Pop_Code on confirm; an empty image code leaves the popup open and sends
        // nothing.
        if (TextUtils.isEmpty(mPop_code.getImgCode())) {
            RxToast.normal("请输入验证码!");
        } else {
            mCaptcha = mPop_code.getImgCode();
            mCaptchaToken = mPop_code.getToken();
            mPop_code.dismiss();
            switch (SKIPTYPE) {
                case "superuser"://超级用户
                    mType = "addplus";
                    sendRegPhone(mType, mTelphone, mCaptchaToken, mCaptcha);

                    break;
                case "franchiser"://加盟商
                    mType = "adduser";
                    sendRegPhone(mType, mTelphone, mCaptchaToken, mCaptcha);
                    break;

            }
            // Disabled at once so the label cannot be tapped again while the request runs; it is
            // re-enabled on a network error, on a reply code other than "0", or when the countdown
            // finishes.
            mTvSendCode.setClickable(false);
        }


    }

    /**
     * Posts the type, mobile, image code and token to MsgYzm; a reply code of "0" means the SMS
     * was sent and starts the countdown.
     */
    private void sendRegPhone(String type, String phone, final String verifytoken, final String verifycode) {
        loadingShow();
        OkHttpUtils.post()//
                .url(InterfaceConstant.MsgYzm)
                .addParams("type", type)
                .addParams("mobile", phone)
                .addParams("code", verifycode)
                .addParams("token", verifytoken)
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        RxToast.error(e.getMessage());
                        mTvSendCode.setClickable(true);
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            Log.i(TAG, response);
                            if (!TextUtils.isEmpty(response)) {
                                Bean msg = new Gson().fromJson(response, Bean.class);
                                if (msg.getCode().equals("0")) {
                                    // Shows "60秒" right away, because the timer's first tick only
                                    // arrives after it starts.
                                    setText(mCountDownTime + "秒");
                                    startCountDown();
                                    RxToast.success(msg.getMessage());
                                } else {
                                    RxToast.error(msg.getMessage());
                                    mTvSendCode.setClickable(true);
                                }
                            }
                        }
                    }
                });
    }

    private void setText(String str) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // Enlarges the first two characters: for "60秒" that is "60", and for "9秒" it is the whole
        // text; every "N秒" label has at least two characters.
        style.setSpan(new RelativeSizeSpan(1.5f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvSendCode.setText(style);
    }

    /**
     * 计时器
     */
    private void startCountDown() {
        // Runs 60000 ms in 1000 ms steps, and integer division truncates the remainder, so 59990
        // ms left shows "59秒".
        mCountDownTimer = new CountDownTimer(mCountDownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("倒计时还有多久可以再次发送短信验证码", "还剩" + millisUntilFinished / 1000 + "秒");
                setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Restores the label's prompt text and makes it clickable again, so another
                // image-code round can start.
                mTvSendCode.setText("获取验证码");
                mTvSendCode.setClickable(true);
            }
        }.start();
    }

    private void cancelCountDown() {
        // Stays null until the first successful send, so there may be no timer to cancel.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * The countdown keeps ticking while the activity is not visible, so the label is current on return.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps the timer from updating mTvSendCode after the activity is gone.
        cancelCountDown();
        super.onDestroy();
    }

    /**
     * 验证码验证
     *
     * @param phone   手机号码
     * @param msgCode 验证码
     * @param type
     */
    private void checkSms(String phone, String msgCode, String type) {
        // Posts the code as a form with is_app "1"; a reply code of "0" leads to the routing
        // below, and any other code shows the server message.
        loadingShow();
        OkHttpUtils.post()//
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url(InterfaceConstant.CHECKSMS)
                .addParams("type", type)
                .addParams("sms_captcha", msgCode)
                .addParams("mobile", phone)
                .addParams("is_app", "1")
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        RxToast.error(e.getMessage());
                        loadingDisMiss();
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            Log.i(TAG, response);
                            if (!TextUtils.isEmpty(response)) {
                                Bean mBean = new Gson().fromJson(response, Bean.class);
                                if (mBean.getCode().equals("0")) {
                                    Intent mIntent = new Intent();
                                    switch (SKIPTYPE) {
                                        case "superuser"://超级用户
                                            // A userType other than "" or "1" matches no case, so
                                            // nothing happens after the loading indicator is
                                            // dismissed.
                                            switch (mUserType) {
                                                case "":
                                                    mIntent.setClass(Activity_CheckCode.this, Activity_RecommendSuperuser.class);
                                                    mIntent.putExtra("telphone", mTelphone);
                                                    startActivity(mIntent);
                                                    finish();
                                                    break;
                                                case "1"://普通合伙人
                                                    recommentSuperuser(mTelphone);
                                                    break;
                                            }
                                            break;
                                        case "franchiser"://加盟商
                                            mIntent.setClass(Activity_CheckCode.this, Activity_DealerRegisterPurchases.class);
                                            mIntent.putExtra("telphone", mTelphone);
                                            mIntent.putExtra("userType", mUserType);
                                            startActivity(mIntent);
                                            finish();
                                            break;
                                    }
                                } else {
                                    RxToast.error(mBean.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 推荐超级用户
     *
     * @param telphone
     */
    private void recommentSuperuser(final String telphone) {
        // Posts the mobile under the AddPlusRegisterModel form key; success needs code 0 and
        // non-null data, whose uid is passed to the success screen.
        loadingShow();
        OkHttpUtils.post()//
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url(InterfaceConstant.RECOMMENT_SUPERUSER)
                .addParams("AddPlusRegisterModel[mobile]", telphone)
                .addParams("is_app", "1")
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        RxToast.error(e.getMessage());
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            Log.i(TAG, response);
                            if (!TextUtils.isEmpty(response)) {
                                RecommedSuperuserEntity mRecommedSuperuserEntity = new Gson().fromJson(response, RecommedSuperuserEntity.class);
                                // The code is compared as a number here, whereas Bean replies
                                // compare it as the string "0".
                                if (mRecommedSuperuserEntity.getCode() == 0 && mRecommedSuperuserEntity.getData() != null) {
                                    Intent mIntent = new Intent();
                                    mIntent.putExtra("uid", mRecommedSuperuserEntity.getData().getUid());
                                    mIntent.setClass(Activity_CheckCode.this, Activity_RecommendSuperuserSuccess.class);
                                    startActivity(mIntent);
                                    finish();
                                } else {
                                    RxToast.error(mRecommedSuperuserEntity.getMessage());
                                }
                            }
                        }
                    }
                });
    }
}
