/*
 * Lets the user bind a shopping card by card number and password, optionally prefilled from the
 * intent extras cardNumber and password. setView builds the screen, sets the title and runs
 * initData to prefill the two fields. The submit button runs checkInput, which validates the
 * inputs and then calls shopCounponlBind to post the credentials. A reply with code "0" shows the
 * server's message and closes the screen, while any other code shows the message as an error and
 * keeps the form open for another try.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 绑定购物券
 *
 */

public class Activity_BindShopCoupon extends BaseActivity {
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
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.edit_txt_card_num)
    EditText mEditTxtCardNum;
    @BindView(R.id.edit_txt_password)
    EditText mEditTxtPassword;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Values from the intent, null when the extra is absent; used only to prefill the inputs.
     */
    private String mCardNumber = null;
    private String mPassword = null;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_shop_coupon);
        ButterKnife.bind(this);
        setTitle();
        initData();


    }

    @Override
    protected void initView() {

    }

    /**
     * 方法说明：设置title数据
     *
     * @Rerutn:void
     */
    private void setTitle() {
        mTvTitleText.setText("绑定购物券");
    }

    @Override
    protected void initData() {
        mCardNumber = getIntent().getStringExtra("cardNumber");
        mPassword = getIntent().getStringExtra("password");
        // Empty or missing extras leave the inputs as the layout defines them.
        if (!TextUtils.isEmpty(mCardNumber)) {
            mEditTxtCardNum.setText(mCardNumber);
        }
        if (!TextUtils.isEmpty(mPassword)) {
            mEditTxtPassword.setText(mPassword);
        }
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_submit:
                checkInput();
                break;
        }
    }

    /**
     * 方法说明：检测卡号和密码是否填写完成
     *
     * @Rerutn:void
     */
    private void checkInput() {
        // Both inputs are trimmed, so whitespace-only entries count as empty and are rejected.
        String cardNumber = mEditTxtCardNum.getText().toString().trim();
        String password = mEditTxtPassword.getText().toString().trim();
        // The card number is checked first, so only one error toast shows when both fields are
        // blank.
        if (TextUtils.isEmpty(cardNumber)) {
            RxToast.error("卡号不能为空！");
        } else {
            if (TextUtils.isEmpty(password)) {
                RxToast.error("密码不能为空！");
            } else {
                shopCounponlBind(cardNumber, password);
            }
        }
    }


    /**
     * 方法说明：购物券绑定
     *
     * @Param card_number    卡号
     * @Param password    密码
     * @Rerutn:void
     */

    public void shopCounponlBind(String card_number, String password) {
        loadingShow();
        // Credentials go out as form fields named StoreCardModel[card_number] and
        // StoreCardModel[password], with is_app fixed at 1.
        OkHttpUtils.post().url(InterfaceConstant.STORE_RECHARGE_CARD_BIND)
                .addParams("StoreCardModel[card_number]", card_number)
                .addParams("StoreCardModel[password]", password)
                .addParams("is_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only hides the spinner and logs, leaving the form filled so
                // the user can resubmit.
                loadingDisMiss();
                Log.e(TAG, e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess("绑定购物卡成功" + response);
                loadingDisMiss();
                // An empty body is ignored apart from hiding the spinner, so the screen stays open
                // with no message.
                if (!TextUtils.isEmpty(response)) {
                    Bean mBean = new Gson().fromJson(response, Bean.class);
                    // The code is compared as the string "0", not as a number.
                    if (mBean.getCode().equals("0")) {
                        showToast(mBean.getMessage());
                        finish();
                    } else {
                        RxToast.error(mBean.getMessage());
                    }
                }
            }
        });
    }


}
