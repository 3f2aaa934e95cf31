/*
 * Offers a choice between two recommendation lists: one button opens the recommended superuser
 * list and the other the recommended dealer list, while the back arrow closes the screen.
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
 * 我的推荐页面
 */
public class Activity_MyRecommendChoose extends BaseActivity {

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
    @BindView(R.id.btn_recommend_superuser)
    Button mBtnRecommendSuperuser;
    @BindView(R.id.btn_recommend_franchiser)
    Button mBtnRecommendFranchiser;

    @Override
    protected void setView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the bound views exist when it runs.
        setContentView(R.layout.activity_my_recommend_choose);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("我的推荐");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * A fresh Intent is made on each click, but it gets a target class and is started only in the
     * two button branches, so other views launch nothing.
     */
    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_right_img, R.id.btn_recommend_superuser, R.id.btn_recommend_franchiser})
    public void onViewClicked(View view) {
        Intent mIntent=new Intent();
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.btn_recommend_superuser:
                mIntent.setClass(this,Activity_RecommendSuperuserList.class);
                startActivity(mIntent);
                break;
            case R.id.btn_recommend_franchiser:
                mIntent.setClass(this,Activity_RecommendDealerList.class);
                startActivity(mIntent);
                break;
        }
    }
}
