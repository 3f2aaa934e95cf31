/*
 * Confirms a successful super user recommendation. The next button sends the same two-step cookie
 * POST as the list screen's row tap, using the uid passed in the launching intent. When both
 * requests return code "0", it opens the order screen and closes itself; otherwise the server
 * message is shown as a toast.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Activity_RecommendSuperuserSuccess extends BaseActivity {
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
    @BindView(R.id.btn_next_stp)
    Button mBtnNextStp;
    /**
     * The empty string is only the value before initData. It is then overwritten by the "uid"
     * extra, which is null if the intent did not carry one.
     */
    private String mRecommendSuperuserUid = "";

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recommend_superuser_success);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        mTvTitleText.setText("推荐超级用户成功页");
    }

    @Override
    protected void initData() {
        mRecommendSuperuserUid = getIntent().getStringExtra("uid");
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.btn_next_stp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                // The title image goes through onBackPressed, so it and the system back key take
                // the same path.
                onBackPressed();
                break;
            case R.id.btn_next_stp:
                CreateCookies(mRecommendSuperuserUid);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The second POST is sent only after the first returns code "0", and both send the same three
     * parameters. Loading stays visible across both requests and is dismissed on any failure or on
     * the final response.
     */
    private void CreateCookies(String uid) {
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.COOKIES)
                .addParams("is_app", "1")
                .addParams("plus", "5")
                .addParams("uid", uid)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                logShowError(e.toString());
                loadingDisMiss();
            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess(response);
                Bean bean = new Gson().fromJson(response, Bean.class);
                // The code is compared as the string "0"; any other code shows the server message
                // and stops.
                if (bean.getCode().equals("0")) {
                    //Cookies 第二次请求
                    OkHttpUtils.post().url(InterfaceConstant.COOKIES)
                            .addParams("is_app", "1")
                            .addParams("plus", "5")
                            .addParams("uid", uid)
                            .build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            logShowError(e.toString());
                            loadingDisMiss();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            logShowSuess(response);
                            loadingDisMiss();
                            Bean bean = new Gson().fromJson(response, Bean.class);
                            if (bean.getCode().equals("0")) {
                                startActivity(new Intent(Activity_RecommendSuperuserSuccess.this, Activity_RecommendOrder.class));
                                // Finishing here means going back from the order screen does not
                                // return to this success page.
                                finish();
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    });
                } else {
                    loadingDisMiss();
                    showToast(bean.getMessage());
                }
            }
        });
    }
}
