/*
 * Shows the users the current user has recommended as super users, with total and success counts,
 * plus a notice about the cash award for recommending more. initData starts two independent GET
 * requests. The list response fills the row list that the adapter was built on and sets the two
 * counts. The home response is kept in a field, sets the recommend count and notice text, and is
 * what the award dialog shows when the notice is tapped. Tapping a row posts to the cookies
 * endpoint twice for that row's user id and, when both return code "0", opens the order screen.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.RecommedSuperuserListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RecommedSuperuserListEntity;
import com.belvenia.mendian.bean.SuperUserHomeEntity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.SuperUserAwardDialogView;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Implements the item-click interface so the adapter can report row taps back through
 * OnRecyclerviewItemClickListener with the row position.
 */
public class Activity_RecommendSuperuserList extends BaseActivity implements BaseInterfaceOnItemClick {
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
    @BindView(R.id.tv_recommend_count)
    TextView mTvRecommendCount;
    @BindView(R.id.tv_count_notice)
    TextView mTvCountNotice;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_sum)
    TextView mTvSum;
    @BindView(R.id.tv_succeed_count)
    TextView mTvSucceedCount;
    @BindView(R.id.list_member)
    ListView mListMember;
    /**
     * ShowList refills this same instance in place and then notifies the adapter, which was
     * constructed with it in initView. Row clicks also read user ids from it by position.
     */
    private List<RecommedSuperuserListEntity.RecommedSuperuserList> mRecommedSuperuserList = new ArrayList<>();
    private RecommedSuperuserListAdapter mRecommedSuperuserListAdapter;
    private RecommedSuperuserListEntity mRecommedSuperuserListEntity;
    /**
     * Stays null until a non-empty home response has been parsed. It is set even when the response
     * code is non-zero, and onViewClicked checks it before opening the dialog.
     */
    private SuperUserHomeEntity mSuperUserHomeEntity;
    @Override
    protected void setView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding looks the views up by id
        // in it.
        setContentView(R.layout.activity_recommend_superuser_list);
        ButterKnife.bind(this);

    }
    @Override
    protected void initView() {
        mTvTitleText.setText("推荐的超级用户");
        mListMember.setDivider(null);
        mListMember.setFastScrollEnabled(false);
        // The adapter is created over the still-empty list, so rows appear only after ShowList
        // fills it and calls notifyDataSetChanged.
        mRecommedSuperuserListAdapter = new RecommedSuperuserListAdapter(this,mRecommedSuperuserList);
        mListMember.setAdapter(mRecommedSuperuserListAdapter);
        mRecommedSuperuserListAdapter.setOnItemClick(this);
    }

    @Override
    protected void initData() {
        // The list and the home data that the notice and its dialog need.
        getRecommedSuperuserList();
        // Neither response waits for the other. Each one updates only its own views, so they may
        // arrive in either order.
        getSuperuserHome();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Also called again from the award dialog's confirm button, so the notice is rebuilt from
     * fresh data. An empty response body only dismisses the loading indicator. A code other than
     * 0, or missing data, shows the server message as an error toast.
     */
    public void getSuperuserHome() {
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.SUPERUSER_HOME).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                Log.e(TAG, "onError: " + e.toString());
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                Log.e(TAG, "onResponse: " + response);
                if (!TextUtils.isEmpty(response)) {
                    mSuperUserHomeEntity = new Gson().fromJson(response, SuperUserHomeEntity.class);
                    if (mSuperUserHomeEntity.getCode() == 0 && mSuperUserHomeEntity.getData() != null) {
                        refreshView(mSuperUserHomeEntity.getData());
                    } else RxToast.error(mSuperUserHomeEntity.getMessage());
                }
            }
        });
    }

    /**
     * This overload is chosen for the home data. It writes the combined recommend count and the
     * award notice; the other refreshView writes the list totals.
     */
    private void refreshView(SuperUserHomeEntity.Data mData) {
        mData.getInfo().getUserInfo().getNickname();
        mData.getInfo().getUserInfo().getUserMoney();
        mData.getInfo().getUserInfo().getHeadimg();
        mData.getInfo().getUserInfo().getPlusEndTime();
        String child1 = mData.getChild().getChild1();
        String child2 = mData.getChild().getChild2();
        String awardAmount = mData.getAmount();
        mData.getOneNumber();
        String twoNumber = mData.getTwoNumber();
        String receive = mData.getReceive();
        // The two ints are added before the empty string is appended, so child1 "3" and child2 "4"
        // display "7", not "34".
        mTvRecommendCount.setText(Integer.parseInt(child1) + Integer.parseInt(child2) + "");
        // When receive is "2", the notice reports the award amount as earned. Any other value
        // shows how many more recommendations are still needed.
        if (receive.equals("2")){
            mTvCountNotice.setText("恭喜您获得"+awardAmount+"元奖励，点击查看>>");
        }else {
            // The remaining count is twoNumber minus both child counts. For example, twoNumber
            // "10", child1 "3" and child2 "4" give 3 more to recommend.
            int surplus = Integer.parseInt(twoNumber) - Integer.parseInt(child2) - Integer.parseInt(child1);
            mTvCountNotice.setText("再推荐"+surplus+"人可获得"+awardAmount+"元奖励"+">>");
        }
    }
    /**
     * A GET for the recommended users. On code 0 with data present, it fills the rows first and
     * then the total and success counts from the same data object.
     */
    public void getRecommedSuperuserList(){
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.RECOMMED_SUPERUSERLIST).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                Log.e(TAG, "onError: " + e.toString());
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                Log.e(TAG, "onResponse: " + response);
                if (!TextUtils.isEmpty(response)) {
                    mRecommedSuperuserListEntity = new Gson().fromJson(response, RecommedSuperuserListEntity.class);
                    if (mRecommedSuperuserListEntity.getCode() == 0 && mRecommedSuperuserListEntity.getData() != null) {
                        ShowList(mRecommedSuperuserListEntity.getData().getList());
                        refreshView(mRecommedSuperuserListEntity.getData());
                    } else RxToast.error(mRecommedSuperuserListEntity.getMessage());
                }
            }
        });
    }

    /**
     * The server's count strings go straight into the two text views without parsing.
     */
    private void refreshView(RecommedSuperuserListEntity.Data mData) {
        String user_count = mData.getUserCount();
        String user_count_success = mData.getUserCountSuccess();
        mTvSum.setText(user_count);
        mTvSucceedCount.setText(user_count_success);
    }

    /**
     * Rows are replaced only when the new list is non-empty. On null or empty input, a toast is
     * shown and any earlier rows and the list's visibility stay as they were.
     */
    private void ShowList(List<RecommedSuperuserListEntity.RecommedSuperuserList> modelList) {
        if (modelList != null && modelList.size() > 0) {
            mRecommedSuperuserList.clear();
            mRecommedSuperuserList.addAll(modelList);
            mRecommedSuperuserListAdapter.notifyDataSetChanged();
            mListMember.setVisibility(View.VISIBLE);
        } else {
            showToast("没有推荐记录");
        }
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_count_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_count_notice:
                // The field is null when the home request failed, returned an empty body, or has
                // not answered yet.
                if (mSuperUserHomeEntity != null){
                    showRecommendRuleDialog(mSuperUserHomeEntity);
                }else {
                    showToast("奖励金额规则获取失败！");
                }
                break;
        }
    }

    /**
     * The dialog cannot be cancelled by touch or back, so it closes only through the confirm
     * callback. That callback dismisses it and refetches the home data.
     */
    private void showRecommendRuleDialog(SuperUserHomeEntity mData) {
        SuperUserAwardDialogView dialog = new SuperUserAwardDialogView(Activity_RecommendSuperuserList.this);
        dialog.setData(mData);
        dialog.setCustomOnClickListener(new SuperUserAwardDialogView.OnCustomDialogListener() {
            @Override
            public void setYesOnclick() {
                dialog.dismiss();
                getSuperuserHome();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Sends the same POST twice in sequence for the tapped row's user id. The second request is
     * sent only when the first returns code "0". Here the code is compared as a string, unlike the
     * int code of the list and home entities. The loading indicator is dismissed on either failure
     * or on the final response.
     */
    @Override
    public void OnRecyclerviewItemClickListener(int position, Object data) {
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.COOKIES)
                .addParams("is_app", "1")
                .addParams("plus", "5")
                .addParams("uid", mRecommedSuperuserList.get(position).getUserId())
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
                if (bean.getCode().equals("0")) {
                    //Cookies 第二次请求
                    OkHttpUtils.post().url(InterfaceConstant.COOKIES)
                            .addParams("is_app", "1")
                            .addParams("plus", "5")
                            .addParams("uid", mRecommedSuperuserList.get(position).getUserId())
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
                                // This screen stays on the back stack under the order screen.
                                startActivity(new Intent(Activity_RecommendSuperuserList.this, Activity_RecommendOrder.class));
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
