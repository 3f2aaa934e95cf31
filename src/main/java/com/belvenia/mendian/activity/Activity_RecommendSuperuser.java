/*
 * Shows a form for recommending a super user. The phone number comes from the launching intent's
 * "telphone" extra, and the user types a password, a real name and an optional ID number. On
 * confirm, checkInput checks the typed values and stores them trimmed in fields, and
 * recommentSuperuser then posts them with the phone number as form parameters. A reply with code 0
 * and data opens the success screen with the returned uid and closes this form.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.belvenia.mendian.bean.RecommedSuperuserEntity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Activity_RecommendSuperuser extends BaseActivity {

    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * mTelphone is set once in initData. The other three are filled only by checkInput, so they
     * hold current input only after it has run.
     */
    private String mTelphone;
    private String mPassword;
    private String mRealName;
    private String mIdCard;
    @BindView(R.id.edit_txt_pass)
    EditText mEditTxtPass;
    @BindView(R.id.edit_txt_real_name)
    EditText mEditTxtRealName;
    @BindView(R.id.edit_txt_identity_card)
    EditText mEditTxtIdentityCard;
    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recommend_superuser);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("我要推荐超级用户");
    }

    @Override
    protected void initData() {
        mTelphone = getIntent().getStringExtra("telphone");
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.img_view_titleLeftImg, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.btn_confirm:
                // checkInput has to run first because it fills mPassword, mRealName and mIdCard,
                // which are the values sent here.
                if (checkInput()) {
                    recommentSuperuser(mTelphone, mPassword, mRealName, mIdCard);
                }
                break;
        }
    }

    private boolean checkInput() {
        mPassword = mEditTxtPass.getText().toString().trim();
        mRealName = mEditTxtRealName.getText().toString().trim();
        mIdCard = mEditTxtIdentityCard.getText().toString().trim();
        if (TextUtils.isEmpty(mPassword)) {
            showToast("密码不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(mRealName)) {
            showToast("真实姓名不能为空！");
            return false;
        }
        // The ID number may be left empty. When filled in it must be exactly 18 characters, since
        // the two comparisons together mean "not 18". For example, 17 characters fails and 18
        // passes, and the characters themselves are not checked.
        if (!TextUtils.isEmpty(mIdCard) && (mIdCard.length() > 18 || mIdCard.length() < 18)) {
            showToast("请输入正确的身份证号！");
            return false;
        }
        return true;
    }

    private void recommentSuperuser(String phone, String password, String real_name, String id_code) {
        loadingShow();
        // The parameter names use the bracketed Model[field] form-field style. remember is always
        // sent as "0" and is_app as "1".
        OkHttpUtils.post().url(InterfaceConstant.RECOMMENT_SUPERUSER)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addParams("AddPlusRegisterModel[mobile]", phone)
                .addParams("AddPlusRegisterModel[password]", password)
                .addParams("UserReal[real_name]", real_name)
                .addParams("UserReal[id_code]", id_code)
                .addParams("remember", "0")
                .addParams("is_app", "1").build().execute(new StringCallback() {
            // A failed request hides the loading indicator, shows the exception message as an
            // error toast and logs it.
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                RxToast.error(e.getMessage());
                Log.e(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty reply only hides the loading indicator, with no message to the user.
                if (TextUtils.isEmpty(response)) {
                    loadingDisMiss();
                    return;
                }
                loadingDisMiss();
                Log.i(TAG, response);
                if (!TextUtils.isEmpty(response)) {
                    RecommedSuperuserEntity mRecommedSuperuserEntity = new Gson().fromJson(response, RecommedSuperuserEntity.class);
                    // Here the code is numeric. Success needs code 0 and a data object, so code 0
                    // with no data shows the server message like any other failure.
                    if (mRecommedSuperuserEntity.getCode() == 0 && mRecommedSuperuserEntity.getData() != null) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("uid", mRecommedSuperuserEntity.getData().getUid());
                        mIntent.setClass(Activity_RecommendSuperuser.this, Activity_RecommendSuperuserSuccess.class);
                        startActivity(mIntent);
                        // Closing the form takes it off the back stack, so going back from the
                        // success screen skips the filled form.
                        finish();
                    }else {
                        RxToast.error(mRecommedSuperuserEntity.getMessage());
                    }
                }
            }

        });
    }
}
