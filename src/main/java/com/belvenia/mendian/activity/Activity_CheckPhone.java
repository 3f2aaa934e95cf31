/*
 * Screen that takes a phone number, checks it locally and then with the server, and moves on to
 * Activity_CheckCode when the server accepts it. The "skipType" extra of the launching intent is
 * kept in SKIPTYPE and used three times: setTitle picks the title and notice text from it,
 * setRequestParams adds "plus" for "superuser", and it is forwarded to the next screen. A text
 * watcher enables the next button only for 11-character input. A click on it runs checkInput,
 * which stores the trimmed number in mTelphone, and then checkMobile, whose request and success
 * intent both read that field.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.belvenia.mendian.bean.CheckPhoneBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.CheckInputUtil;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 *
 *  检车用户的手机号
 */
public class Activity_CheckPhone extends BaseActivity {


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
    @BindView(R.id.edit_txt_phone)
    EditText mEditTxtPhone;
    @BindView(R.id.btn_next_stp)
    Button mBtnNextStp;
    /**
     * Raw "skipType" extra; null when the intent does not carry it, in which case setTitle leaves
     * the layout's own texts in place.
     */
    private String SKIPTYPE;
    /**
     * Written only by checkInput, so it holds the last number that passed validation, or was
     * rejected, at the moment of the click.
     */
    private String mTelphone;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_phone);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SKIPTYPE = getIntent().getStringExtra("skipType");
        setTitle();
        initListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mEditTxtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString().trim();
                // Trim removes only leading and trailing whitespace, so "1380013800" (10 chars)
                // turns the button off while " 13800138000 " (11 after trim) turns it on; inner
                // spaces still count toward the length.
                if ((newText.length() > 0) && (newText.length() == 11)) {
                    mBtnNextStp.setClickable(true);
                    mBtnNextStp.setBackground(ContextCompat.getDrawable(Activity_CheckPhone.this, R.drawable.button_on));
                } else {
                    mBtnNextStp.setClickable(false);
                    mBtnNextStp.setBackground(ContextCompat.getDrawable(Activity_CheckPhone.this, R.drawable.button_off));
                }
            }
        });
    }


    /**
     * @description: 设置头部显示的内容
     */
    private void setTitle() {
        // Any value other than the two cases, or an empty string, falls through without changing
        // the texts.
        if (!TextUtils.isEmpty(SKIPTYPE)) {
            switch (SKIPTYPE) {
                case "franchiser":
                    mTvTitleText.setText("经销商注册进货");
                    mTvUserNotice.setText("手机号既为登录账号，我们将发送验证短信到该号码");
                    break;
                case "superuser":
                    mTvTitleText.setText("我要推荐超级用户");
                    mTvUserNotice.setText("请输入您要推荐的超级用户的手机号码，手机号即为登录号");
                    break;
            }
        }

    }


    @OnClick({R.id.img_view_titleLeftImg, R.id.btn_next_stp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.btn_next_stp:
                // checkInput must run first because it sets mTelphone, which the request
                // parameters and the next screen's extras use.
                if (checkInput()) {
                    checkMobile();
                }
                break;
        }
    }

    /**
     * 检查用输入的手机号码是否正确
     */
    private boolean checkInput() {
        mTelphone = mEditTxtPhone.getText().toString().trim();
        // On failure the user sees a toast and no network request is made.
        if (!CheckInputUtil.judgePhoneNums(mTelphone)) {
            showToast("请输入正确得手机号！");
            return false;
        }
        return true;
    }


    /**
     * 设置参数
     */
    private Map<String, String> setRequestParams() {
        // For a "superuser" entry of 13800138000 this yields {mobile=13800138000, type=add_user,
        // is_app=1, plus=1}; for "franchiser" the "plus" key is absent.
        Map<String, String> mParams = new HashMap<>();
        mParams.put("mobile", mTelphone);
        mParams.put("type", "add_user");
        mParams.put("is_app", "1");
        switch (SKIPTYPE) {
            case "superuser":
                mParams.put("plus", "1");
                break;
        }


        return mParams;
    }

    /**
     * 检查用户输入的手机号码是否存在
     */
    private void checkMobile() {
        // The loading indicator is dismissed in onError or onResponse.
        loadingShow();
        // Sends the parameters as a form POST; exactly one of the two callbacks below handles the
        // outcome.
        OkHttpUtils.post().url(InterfaceConstant.CHECKMOBILE)
                .params(setRequestParams())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The exception text is both shown to the user and logged under the base
                        // class's TAG.
                        RxToast.error(e.getMessage());
                        loadingDisMiss();
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Dismissed before any parsing, so the indicator clears even for an empty
                        // body or a non-zero code.
                        loadingDisMiss();
                        if (!TextUtils.isEmpty(response)) {
                            Log.i(TAG, response);
                            if (!TextUtils.isEmpty(response)) {
                                CheckPhoneBean msg = new Gson().fromJson(response, CheckPhoneBean.class);
                                // Code 0 means the number may proceed; the server's msg field is
                                // passed on as "userType", and finish() drops this screen so Back
                                // from the code screen skips it.
                                if (msg.getCode() == 0) {
                                    Intent mIntent = new Intent();
                                    mIntent.setClass(Activity_CheckPhone.this, Activity_CheckCode.class);
                                    mIntent.putExtra("skipType", SKIPTYPE);
                                    mIntent.putExtra("telphone", mTelphone);
                                    mIntent.putExtra("userType", msg.getMsg());
                                    startActivity(mIntent);
                                    finish();
                                } else {
                                    // Non-zero codes show getMessage(), a different field from the
                                    // getMsg() used on success.
                                    RxToast.error(msg.getMessage());
                                }

                            }
                        }
                    }
                });
    }

}
