/*
 * Shows a "我要推荐" screen whose two buttons both open Activity_CheckPhone, told apart only by a
 * "skipType" extra of "superuser" or "franchiser". The back icon closes the screen.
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

/**
 * 我要推荐
 */

public class Activity_RecommendChoose extends BaseActivity {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    @BindView(R.id.btn_recommend_superuser)
    Button mBtnRecommendSuperuser;
    @BindView(R.id.btn_recommend_franchiser)
    Button mBtnRecommendFranchiser;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recommend_choose);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("我要推荐");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The right-hand title image is bound here but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_right_img, R.id.btn_recommend_franchiser, R.id.btn_recommend_superuser})
    public void onViewClicked(View view) {
        // One Intent is built per click, but only the two recommend cases use it.
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.btn_recommend_superuser:
                // 推荐身份为  superuser
                mIntent.setClass(this, Activity_CheckPhone.class);
                // The skipType string is the only difference between this launch and the
                // franchiser one below.
                mIntent.putExtra("skipType", "superuser");
                startActivity(mIntent);
                break;
            case R.id.btn_recommend_franchiser:
                // 推荐身份为  franchiser
                mIntent.setClass(this, Activity_CheckPhone.class);
                // Same target screen as the superuser button, launched with "franchiser" as the
                // skipType value.
                mIntent.putExtra("skipType", "franchiser");
                startActivity(mIntent);
                break;
        }
    }
}
