/*
 * Shows recommended dealers as a paged list with pull-to-refresh and load-more, plus a header
 * showing the recommend count and a reward notice. getRecommedDealerList is the single fetch path.
 * initData loads page 1, onRefresh and a successful region result reset mCurrentPage to 1, and
 * onLoadMore advances it before fetching. Each successful response stores mPageCount, fills the
 * header through refreshView, then ShowList either replaces (type 0) or appends (type 1) rows in
 * the shared mRecommedDealerList that the adapter renders. Item button clicks arrive as label text
 * and either open the region screen or run a two-step request chain that ends in the wholesale
 * market.
 */
package com.belvenia.mendian.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.RecommedDealerListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.DealerHomeEntity;
import com.belvenia.mendian.bean.RecommedDealerListEntity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.MainEven;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class Activity_RecommendDealerList extends BaseActivity implements BaseInterfaceOnItemClick, OnRefreshListener, OnLoadMoreListener {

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
    @BindView(R.id.img_view_notice)
    ImageView mImgViewNotice;
    @BindView(R.id.tv_user_notice)
    TextView mTvUserNotice;
    @BindView(R.id.metadata_view)
    RelativeLayout mMetadataView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private RecommedDealerListAdapter mRecommedDealerListAdapter;
    /**
     * Passed to the adapter in initView; ShowList clears and appends to this same instance and
     * then notifies the adapter, so the rows shown follow this list.
     */
    private List<RecommedDealerListEntity.RecommedDealerList> mRecommedDealerList = new ArrayList<>();
    private RecommedDealerListEntity mRecommedDealerListEntity;
    /**
     * 1-based page to request. Load-more increments it before the request and rolls it back on any
     * failure, so after each response it matches the last page actually shown.
     */
    private int mCurrentPage = 1;
    private int mPagesize = 20;
    /**
     * Request code for the Activity_QueryArea screen; onActivityResult matches on it to reload
     * page 1.
     */
    private final int RECHARGEREGION = 100;
    /**
     * Total pages from the last successful response. It stays 0 until then, so onLoadMore fetches
     * nothing before the first page has arrived.
     */
    private int mPageCount;


    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recommend_dealer_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("推荐的经销商");
        mListMember.setDivider(null);
        mListMember.setFastScrollEnabled(false);
        mRecommedDealerListAdapter = new RecommedDealerListAdapter(this, mRecommedDealerList);
        mListMember.setAdapter(mRecommedDealerListAdapter);
        mRecommedDealerListAdapter.setOnItemClick(this);
        //上拉加载下拉刷新回显
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // The first load is a replace (type 0) of page 1, since mCurrentPage starts at 1.
        getRecommedDealerList(0);


    }

    @Override
    protected void initListener() {

    }

    /**
     * 推荐的经销的商列表
     */
    public void getRecommedDealerList(final int showType) {
        // The spinner is shown per call and dismissed in both callbacks. showType (0 replace, 1
        // append) is captured so the callbacks know whether to undo the page increment made by
        // onLoadMore.
        loadingShow();
        OkHttpUtils
                .get()
                .url(InterfaceConstant.RECOMMED_DEALER)
                .addParams("is_app", "1")
                .addParams("page[cur_page]", mCurrentPage + "")
                .addParams("page[page_size]", mPagesize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG, "onError: " + e.toString());
                        showToast(e.getMessage());
                        // Both finish calls run whichever gesture started the request, stopping
                        // whichever indicator is active.
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        // Undo the page advanced by onLoadMore. For example, page 2 fails,
                        // mCurrentPage returns to 1, and the next load-more asks for page 2 again.
                        if (showType == 1) {
                            mCurrentPage--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        logShowSuess(response);
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        // An empty body leaves the list and header untouched; only the indicators
                        // and spinner have been stopped.
                        if (!TextUtils.isEmpty(response)) {
                            mRecommedDealerListEntity = new Gson().fromJson(response, RecommedDealerListEntity.class);
                            // Success needs code 0 and non-null data. The page count is stored
                            // before ShowList runs, so the next onLoadMore check uses the new
                            // total.
                            if (mRecommedDealerListEntity.getCode() == 0 && mRecommedDealerListEntity.getData() != null) {
                                //给分页赋值
                                mPageCount = mRecommedDealerListEntity.getData().getPage().getPageCount();
                                //刷新数据
                                refreshView(mRecommedDealerListEntity.getData());
                                ShowList(mRecommedDealerListEntity.getData().getList(), showType);
                            } else {
                                // A server-side rejection during load-more also rolls the page
                                // back.
                                if (showType == 1) {
                                    mCurrentPage--;
                                }
                                RxToast.error(mRecommedDealerListEntity.getMessage());
                            }
                        }
                    }


                });
    }

    /**
     * 展示列表
     *
     * @param modelList
     * @param showType  0---下拉刷新  1---加载更多
     */
    private void ShowList(List<RecommedDealerListEntity.RecommedDealerList> modelList, int showType) {
        // A null or empty page never clears existing rows. On refresh it hides the list behind
        // mMetadataView with a "暂无数据！" toast; on load-more it only shows a toast.
        if (modelList != null && modelList.size() > 0) {
            // Only a refresh replaces rows; load-more appends after the existing ones.
            if (showType == 0) {
                if (mRecommedDealerList != null) {
                    mRecommedDealerList.clear();
                }
            }
            mRecommedDealerList.addAll(modelList);
            mRecommedDealerListAdapter.notifyDataSetChanged();
            mListMember.setVisibility(View.VISIBLE);
            mMetadataView.setVisibility(View.GONE);
        } else {
            switch (showType) {
                case 0:
                    RxToast.normal("暂无数据！");
                    mMetadataView.setVisibility(View.VISIBLE);
                    mListMember.setVisibility(View.GONE);
                    break;
                case 1:
                    RxToast.normal("没有更多了！");
                    break;
            }
        }

    }

    /**
     * 刷新界面
     */
    private void refreshView(RecommedDealerListEntity.Data data) {
        // Header counts arrive as strings and are parsed with Integer.parseInt, so they must be
        // decimal integers. Example: child1 "3", child2 "2", twoNumber "10" and amount "50" give a
        // count of 5 and the notice "再推荐5人可获得50元奖励>>". The remaining count is twoNumber minus both
        // children.
        String child1 = data.getChild().getChild1();
        String child2 = data.getChild().getChild2();
        String amount = data.getAmount();
        String oneNumber = data.getOneNumber();
        String twoNumber = data.getTwoNumber();
        mTvRecommendCount.setText((Integer.parseInt(child1) + Integer.parseInt(child2)) + "");
        mTvCountNotice.setText("再推荐" + (Integer.parseInt(twoNumber) - Integer.parseInt(child1) - Integer.parseInt(child2)) + "人可获得" + amount + "元奖励>>");
    }


    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_count_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_count_notice:
                showToast("奖励金额规则展示");
                break;
        }
    }

    /**
     * 推荐规则
     */
    private void showRecommendRuleDialog(DealerHomeEntity model) {

    }

    @Override
    public void OnRecyclerviewItemClickListener(int position, Object obj) {
        // obj carries the tapped button's label from the adapter. The switch matches the literal
        // label text, and any other label does nothing.
        switch (obj.toString()) {
            case "预约区域":
                //预约区域
                Intent mIntent = new Intent();
                mIntent.putExtra("isRechargeRegion", true);
                mIntent.putExtra("uid", mRecommedDealerList.get(position).getUserId());
                mIntent.setClass(Activity_RecommendDealerList.this, Activity_QueryArea.class);
                startActivityForResult(mIntent, RECHARGEREGION);
                break;
            case "首次进货":
                //首次进货
                loadingShow();
                // Two POSTs to DEALER_COOKIES with the same uid run one after another. The second
                // starts only when the first returns code "0", and the spinner is dismissed at
                // every end of the chain.
                OkHttpUtils.post().url(InterfaceConstant.DEALER_COOKIES)
                        .addParams("is_app", "1")
                        .addParams("uid", mRecommedDealerList.get(position).getUserId())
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
                        // Bean's code is compared as the string "0", unlike the int code checked
                        // on the list response.
                        if (bean.getCode().equals("0")) {
                            OkHttpUtils.post().url(InterfaceConstant.DEALER_COOKIES)
                                    .addParams("is_app", "1")
                                    .addParams("uid", mRecommedDealerList.get(position).getUserId())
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
                                        //更新信息
                                        EventBus.getDefault().post(new MainEven(1,""));
                                        Intent mIntent = new Intent();
                                        mIntent.putExtra("isFirstStock", true);
                                        mIntent.setClass(Activity_RecommendDealerList.this, Activity_Wholesale_Market.class);
                                        Activity_RecommendDealerList.this.startActivity(mIntent);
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
                break;
            default:
                break;
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: with mPageCount 3 and page 3 loaded, no request is made and the toast is shown.
        // finishLoadMore is called here because no response will arrive to end the gesture.
        if (mCurrentPage < mPageCount) {
            mCurrentPage++;
            getRecommedDealerList(1);
        } else {
            showToast("没有更多了！");
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The page is reset before fetching so the replace starts again from the first page.
        mCurrentPage = 1;
        getRecommedDealerList(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result reloads the list; any other result code leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RECHARGEREGION:
                    mCurrentPage = 1;
                    getRecommedDealerList(0);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
