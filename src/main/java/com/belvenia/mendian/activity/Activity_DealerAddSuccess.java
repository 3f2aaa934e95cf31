/*
 * Shows the screen that follows adding a dealer: it sets its layout, binds its views, sets the
 * title text and reacts to clicks. The back image finishes the activity, and btn_index opens
 * Activity_RecommendDealerList and then finishes this screen, so pressing back there does not
 * return here.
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
 * Description: 经销商添加成功
 */
public class Activity_DealerAddSuccess extends BaseActivity {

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
    @BindView(R.id.btn_index)
    Button mBtnIndex;
    @BindView(R.id.btn_certification)
    Button mBtnCertification;

    @Override
    protected void setView(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because binding looks up every
        // annotated view in the window and throws if one is missing.
        setContentView(R.layout.activity_dealer_add_success);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("经销商添加成功页");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The binding class attaches listeners to the three listed ids, and this method picks the
     * action from the clicked view's id.
     */
    @OnClick({R.id.img_view_titleLeftImg,R.id.btn_index,R.id.btn_certification})
    public void onViewClicked(View view) {
        Intent mIntent=new Intent();
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:finish();break;
            case R.id.btn_index:
                mIntent.setClass(this,Activity_RecommendDealerList.class);
                startActivity(mIntent);
                finish();
                break;
        }
    }

}
