/*
 * Shows a dialog tracking progress toward tiered super-user rewards: new-member and referral
 * counts, status icons, the reward amount, a claim label and a display-only seek bar with one mark
 * per tier. setCustomOnClickListener and setData are called first; show() then reads the stored
 * entity, configures the seek bar from the reward list and paints the fields. Tapping the label
 * while it reads the claim text sends a GET request with the user id. A success response repaints
 * the dialog from the returned data and advances the seek bar one level. The loading dialog is
 * shared by showLoading and hideLoading, and the close icon hands control to the listener.
 */
package com.belvenia.mendian.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.RewardArrBean;
import com.belvenia.mendian.bean.SuperUserHomeEntity;
import com.belvenia.mendian.bean.SuperuserAwardsBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.xw.repo.BubbleSeekBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 描述：超级用户奖励对话框
 */
public class SuperUserAwardDialogView extends Dialog implements BubbleSeekBar.OnProgressChangedListener {

    /**
     * Static so the Activity constructor can pass it to this(...) before any instance field
     * exists.
     */
    private static int mTheme = R.style.CustomDialog;
    private OnCustomDialogListener mListener;
    @BindView(R.id.img_view_recommend_status)
    ImageView mImgViewRecommendStatus;
    @BindView(R.id.tv_number_success)
    TextView mTvNumberSuccess;
    @BindView(R.id.img_view_commend_status)
    ImageView mImgViewCommendStatus;
    @BindView(R.id.tv_unit_success)
    TextView mTvUnitSuccess;
    @BindView(R.id.tv_award_sum)
    TextView mTvAwardSum;
    @BindView(R.id.tv_winning_state)
    TextView mTvWinningState;
    @BindView(R.id.seek_bar)
    BubbleSeekBar mSeekBar;
    @BindView(R.id.img_view_close)
    ImageView mImgViewClose;
    /**
     * Set only by the Activity constructor; it is the context used for drawables, colors and the
     * loading dialog.
     */
    private Activity mActivity;
    private SuperUserHomeEntity mSuperUserHomeEntity;
    private String TAG;
    private List<RewardArrBean> mRewardArrList;
    /**
     * Stays 0 in the shown code; refreshView compares it with mRewardLevel to choose between the
     * claim and claimed labels.
     */
    private int mPlusRewardLevel = 0;
    /**
     * Seek bar position: the server level plus 0.2 (level "2" gives 2.2), raised by one after each
     * successful claim.
     */
    private float mRewardLevel = 0f;
    private MyLoadingDialog loadingDialog;

    public SuperUserAwardDialogView(Activity context) {
        this(context, mTheme);
        this.mActivity = context;
    }

    public SuperUserAwardDialogView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setCustomOnClickListener(OnCustomDialogListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be in place before ButterKnife.bind, because binding looks up each
        // annotated id in the window's views.
        setContentView(R.layout.dialog_super_user_award);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the bound views exist before initView
        // and unpateDataShow touch them.
        super.show();
        // Nothing is painted unless setData received a non-null entity before show().
        if (mSuperUserHomeEntity != null && mSuperUserHomeEntity.getData().getRewardArr() != null) {
            mRewardArrList = mSuperUserHomeEntity.getData().getRewardArr();
            // With an empty tier list the seek bar keeps its layout defaults and only the text and
            // icons are filled.
            if (mRewardArrList != null && mRewardArrList.size() > 0) {
                initView(mRewardArrList);
            }
            String number_success = mSuperUserHomeEntity.getData().getNextNewMember();//新增人数状态
            String numberStatus = mSuperUserHomeEntity.getData().getNextNewMemberStatus();//新增人数达成状态
            String unit_success = mSuperUserHomeEntity.getData().getNextFirstLevelMember();//推荐单位
            String unitStatus = mSuperUserHomeEntity.getData().getNextFirstLevelMemberStatus();//推荐单位达成状态
            String AwardSum = mSuperUserHomeEntity.getData().getAmount();//领取金额达成状态
            String nextLevelStatus = mSuperUserHomeEntity.getData().getNextLevelStatus();//领取下一级状态
            // getRewardLevel must hold a decimal integer; for example "3" becomes 3.2f.
            mRewardLevel = (float) (Integer.parseInt(mSuperUserHomeEntity.getData().getRewardLevel()) + 0.2);
            // isOne is true here, so the seek bar shows the current level without the one-step
            // advance used after a claim.
            unpateDataShow(number_success, numberStatus, unit_success, unitStatus, AwardSum, nextLevelStatus, true);
        }

    }

    /**
     * 是否领取过滑动条上一级
     */
    private void unpateDataShow(String number_success, String numberStatus, String unit_success, String unitStatus, String AwardSum, String nextLevelStatus, boolean isOne) {
        // Status codes "0" (not met) and "1" (met) choose each icon; any other code leaves the
        // icon as it was.
        mTvNumberSuccess.setText(number_success);
        mTvUnitSuccess.setText(unit_success);
        mTvAwardSum.setText(AwardSum);
        switch (numberStatus) {
            case "0":
                //不达标
                mImgViewRecommendStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_super_user_award_not_success));
                break;
            case "1":
                //达标
                mImgViewRecommendStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_super_user_award_success));
                break;
        }
        switch (unitStatus) {
            case "0":
                //不达标
                mImgViewCommendStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_super_user_award_not_success));
                break;
            case "1":
                //达标
                mImgViewCommendStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_super_user_award_success));
                break;
        }
        int winningState = -1;
        // Maps nextLevelStatus "1", "2" and "3" to 0, 1 and 2; any other value leaves -1, so the
        // label and seek bar stay unchanged.
        switch (nextLevelStatus) {
            case "1":
                winningState = 0;
                break;
            case "2":
                winningState = 1;
                break;
            case "3":
                winningState = 2;
                break;
        }
        // The label text also serves as state: onClick compares against these exact strings, so
        // they must change together.
        switch (winningState) {
            case 0:
                mTvWinningState.setText("未完成");
                mSeekBar.setProgress(mRewardLevel);
                break;
            case 1:
                mTvWinningState.setText("点击领取奖金");
                if (isOne) {
                    mSeekBar.setProgress(mRewardLevel);
                } else {
                    // After a claim (isOne false) the level moves up one before display, for
                    // example 2.2 to 3.2, and the new value is kept for later calls.
                    mRewardLevel = mRewardLevel +1;
                    mSeekBar.setProgress(mRewardLevel);
                }
                break;
            case 2:
                mTvWinningState.setText("已经领取奖金");
                if (isOne) {
                    mSeekBar.setProgress(mRewardLevel);
                } else {
                    mRewardLevel = mRewardLevel +1;
                    mSeekBar.setProgress(mRewardLevel);
                }
                break;
        }
    }

    /**
     * 刷新界面
     */
    private void refreshView(String number, String number_success, String unit, String unit_success) {
        // Runs only when all four counts are non-empty; each must parse as an integer.
        if (!TextUtils.isEmpty(number) && !TextUtils.isEmpty(number_success) && !TextUtils.isEmpty(unit) && !TextUtils.isEmpty(unit_success)) {
            int numberIn = Integer.parseInt(number);//新增目标人数
            int numberSuccessIn = Integer.parseInt(number_success);//新增人数
            int unitIn = Integer.parseInt(unit);//推荐目标单位
            int unitSuccessIn = Integer.parseInt(unit_success);//推荐单位
            // A goal counts as met when achieved reaches target, for example target "5" and
            // achieved "7".
            if (numberSuccessIn >= numberIn) {
                mImgViewRecommendStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_super_user_award_success));
            } else {
                mImgViewRecommendStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_super_user_award_not_success));
            }
            if (unitSuccessIn >= unitIn) {
                mImgViewCommendStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_super_user_award_success));
            } else {
                mImgViewCommendStatus.setBackground(ContextCompat.getDrawable(mActivity, R.drawable.ic_super_user_award_not_success));
            }
            // These three conditions exclude each other, so at most one label is written: claim
            // when both goals are met and mPlusRewardLevel is below mRewardLevel, claimed when it
            // is not below, and unfinished when either goal is missed.
            if (unitSuccessIn >= unitIn && numberSuccessIn >= numberIn && mPlusRewardLevel < mRewardLevel) {
                mTvWinningState.setText("点击领取奖金");
            }
            if (unitSuccessIn >= unitIn && numberSuccessIn >= numberIn && mPlusRewardLevel >= mRewardLevel) {
                mTvWinningState.setText("已经领取奖金");
            }
            if (!(unitSuccessIn >= unitIn && numberSuccessIn >= numberIn)) {
                mTvWinningState.setText("未完成");
            }
        }

    }

    /**
     * 初始化滑动条
     *
     * @param rewardArrList
     */
    private void initView(List<RewardArrBean> rewardArrList) {
        // The range is 0 to size + 1 with size sections; for 3 tiers the bar spans 0..4 in 3
        // sections, and the bubble is hidden.
        mSeekBar.getConfigBuilder()
                .min(0)
                .max(rewardArrList.size() + 1)
                .progress(0)
                .sectionCount(rewardArrList.size())
                .trackColor(ContextCompat.getColor(mActivity, R.color.font_color_grey))
                .secondTrackColor(ContextCompat.getColor(mActivity, R.color.font_color_blue))
                .thumbColor(ContextCompat.getColor(mActivity, R.color.font_color_blue))
                .sectionTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary))
                .sectionTextSize(8)
                .seekStepSection()
                .autoAdjustSectionMark()
                .sectionTextPosition(BubbleSeekBar.TextPosition.BELOW_SECTION_MARK)
                .hideBubble()
                .build();
        mSeekBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                // Replaces the default section labels: index 0 shows "0", and index i + 1 shows
                // the unit of tier i from mRewardArrList, the same list show() passed in.
                array.clear();
                array.put(0, "0");
                for (int i = 0; i < mRewardArrList.size(); i++) {
                    array.put(i + 1, mRewardArrList.get(i).getUnit());
                }

                return array;
            }
        });
        // Returning true consumes every touch, so the user cannot drag the thumb; only setProgress
        // moves it.
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Empty; the position is driven by setProgress.
     */
    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(SuperUserHomeEntity data) {
        // A null argument is ignored, so a previously stored entity stays in use.
        if (data != null) {
            mSuperUserHomeEntity = data;
        }
    }

    @OnClick({R.id.tv_winning_state, R.id.img_view_close})
    public void onClick(View view) {
        // The label acts only while it shows the claim text; the unfinished and claimed labels
        // fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_winning_state:
                String TvWinningState = mTvWinningState.getText().toString();
                switch (TvWinningState) {
                    case "点击领取奖金":
                        // The user id comes from the entity given to setData; no request is sent
                        // when it is empty.
                        if (!TextUtils.isEmpty(mSuperUserHomeEntity.getData().getInfo().getUserInfo().getUserId())) {
                            getSuperuserAwardsInterface(mSuperUserHomeEntity.getData().getInfo().getUserInfo().getUserId());
                        }
                        break;

                }
                break;
            case R.id.img_view_close:
                // The dialog does not dismiss itself here; the listener set through
                // setCustomOnClickListener decides what closing means.
                mListener.setYesOnclick();
                break;
        }
    }

    /**
     * Shows the loader, sends the GET with user_id, and either reports the failure or repaints the
     * dialog from the response.
     */
    public void getSuperuserAwardsInterface(String user_id) {
        showLoading();

        OkHttpUtils.get().url(InterfaceConstant.GET_SUPERUSER_AWARDS)
                .addParams("user_id", user_id)
                .addParams("", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        // On a transport failure the loader is hidden, the exception is logged and
                        // its message is toasted.
                        Log.e(TAG, "onError: " + e.toString());
                        RxToast.error(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            hideLoading();
                            // Gson maps the JSON body onto SuperuserAwardsBean; code 0 means the
                            // claim succeeded.
                            SuperuserAwardsBean mBean = new Gson().fromJson(response, SuperuserAwardsBean.class);
                            if (mBean.getCode() == 0) {
                                RxToast.success(mBean.getMessage());
                                String number_success = mBean.getData().getNextNewMember();//新增人数状态
                                String numberStatus = mBean.getData().getNextNewMemberStatus();//新增人数达成状态
                                String unit_success = mBean.getData().getNextFirstLevelMember();//推荐单位
                                String unitStatus = mBean.getData().getNextFirstLevelMemberStatus();//推荐单位达成状态
                                // The amount comes from getNextRewardAmount here, whereas show()
                                // uses getAmount from the home entity.
                                String AwardSum = mBean.getData().getNextRewardAmount();//领取金额达成状态
                                String nextLevelStatus = mBean.getData().getNextLevelStatus();//领取奖金状态
                                // isOne false makes unpateDataShow advance the seek bar one level
                                // for claim and claimed states.
                                unpateDataShow(number_success, numberStatus, unit_success, unitStatus, AwardSum, nextLevelStatus, false);
                            } else {
                                // A non-zero code leaves the display unchanged and shows the
                                // server message as an error toast.
                                RxToast.error(mBean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 显示提示条
     */
    public void showLoading() {
        // Creates and shows a loader only when none exists, so repeated calls do not stack
        // dialogs.
        if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog(mActivity);
            loadingDialog.show();
        }
    }

    /**
     * 隐藏条
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            // Clearing the reference lets the next showLoading build a fresh loader.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 描述：定义接口
     */
    public interface OnCustomDialogListener {
        /**
         * Invoked when the close icon is tapped.
         */
        void setYesOnclick();
    }
}
