/*
 * Shows a paged list of live channels that refreshes on pull and loads more on scroll. Each page
 * is fetched over HTTP, parsed with Gson and merged into one list shared with the adapter. The
 * fields mCurrentPage and pageCount carry paging state between the refresh, load-more and response
 * callbacks, and a showType flag decides whether a response replaces or extends the list. Tapping
 * an item routes on its status: it opens a live player, opens a playback screen, or only shows a
 * toast. Each time the screen resumes, it reloads from page 1.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.LiveChannelListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.LiveChannelListBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.live.activity.PolyvLivePlayerActivity;
import com.belvenia.mendian.live.activity.PolyvPlaybackActivity;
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

public class Activity_liveChannelList extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, BaseInterfaceOnItemClick {
    /**
     * The adapter holds this same list object, so it is cleared and appended in place and never
     * reassigned; notifyDataSetChanged then redraws the rows.
     */
    private List<LiveChannelListBean.ChannelInfo> mChannelInfoList = new ArrayList<>();
    private LiveChannelListBean mLiveChannelListBean;
    /**
     * One-based page number, sent as the "page" query parameter on each request.
     */
    private int mCurrentPage = 1;
    private LiveChannelListAdapter mLiveChannelListAdapter;
    /**
     * Total page count from the last successful response; it stays 0 until then, so load-more does
     * nothing before the first page arrives.
     */
    private int pageCount;
    /**
     * Device serial number, passed to the live player as the chat user id.
     */
    private String chatUserId = Build.SERIAL;
    /**
     * Starts at the configured constant and is overwritten with the tapped item's channel id on
     * each item click.
     */
    private String channelId = InterfaceConstant.CHANNELID;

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
    @BindView(R.id.rv_channel_list)
    RecyclerView mRvChannelList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_live_channel_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("直播频道列表");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRvChannelList.setLayoutManager(new LinearLayoutManager(this));
        mLiveChannelListAdapter = new LiveChannelListAdapter(this, mChannelInfoList);
        mRvChannelList.setAdapter(mLiveChannelListAdapter);
        // Item taps come back to this activity through OnRecyclerviewItemClickListener.
        mLiveChannelListAdapter.setmOnItemClick(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paging is reset on every resume, so returning from a player reloads page 1 and replaces
        // the list with current channel statuses.
        loadingShow();
        pageCount = 0;
        mCurrentPage = 1;
        getLiveChannelList(0);


    }
    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
        }
    }

    /**
     * 获取直播频道列表
     * @param showType
     */
    public void getLiveChannelList(final int showType) {
        // showType is captured by the callback so the response handler knows whether to replace or
        // append, and the error handler knows whether to roll back the page.
        OkHttpUtils.get()
                .url(InterfaceConstant.LIVE_CHANNEL_LIST)
                .addParams("page", mCurrentPage+"")
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        // Load-more bumps the page before requesting it, so a failed append steps
                        // back, e.g. a failed request for page 3 returns mCurrentPage to 2 and the
                        // next load-more asks for page 3 again.
                        if (showType == 1 && mCurrentPage > 1) {
                            mCurrentPage -= 1;
                        }
                        Log.e(TAG,e.toString());
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess("获取直播列表成功" + response);
                        loadingDisMiss();
                        if (!TextUtils.isEmpty(response)) {
                             mLiveChannelListBean = new Gson().fromJson(response, LiveChannelListBean.class);
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                            // Code 0 is success; any other code shows the server message and
                            // leaves the list and pageCount unchanged.
                            if(mLiveChannelListBean.getCode() == 0) {
                                pageCount = mLiveChannelListBean.getPageCount();
                                ShowList(mLiveChannelListBean,showType);
                            }else {
                                RxToast.error(mLiveChannelListBean.getMessage());
                            }
                        }
                    }


                });

    }

    /**
     * showType 0 replaces the shown channels, 1 appends the next page.
     */
    private void ShowList(LiveChannelListBean modelList, int showType) {
        // When a page has no channels, the list is left as it was and only a toast appears, whose
        // text depends on whether this was a refresh or a load-more.
        if (modelList != null && modelList.getChannelList().size() > 0) {
            switch (showType) {
                case 0: {
                    // Only a refresh clears the old rows; an append keeps them and adds the new
                    // page after them.
                    if (mChannelInfoList != null)
                        mChannelInfoList.clear();
                }
                break;
                default:
                    break;
            }
            mChannelInfoList.addAll(modelList.getChannelList());
            mLiveChannelListAdapter.notifyDataSetChanged();
        } else {
            switch (showType) {
                case 0:
                    RxToast.normal("数据加载失败！");
                    break;
                case 1:
                    RxToast.normal("没有更多了！");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pageCount 3, load-more requests page 2 and then page 3; once mCurrentPage
        // is 3 the test fails and no request is sent.
        if (mCurrentPage < pageCount) {
            mCurrentPage += 1;
            getLiveChannelList(1);
        } else {
            // Nothing was requested, so the load-more indicator must be stopped here or it would
            // keep spinning.
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same reset as onResume: start again at page 1 and replace the list.
        pageCount = 0;
        mCurrentPage = 1;
        getLiveChannelList(0);
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (mLiveChannelListAdapter!=null){
            // Stops the adapter's countdowns while the screen is not visible; the adapter may
            // still be null if onStop runs before initView.
            mLiveChannelListAdapter.cancelCountDown();
        }

    }

    @Override
    public void OnRecyclerviewItemClickListener(int position, Object data) {
        if (mChannelInfoList != null && mChannelInfoList.size() > 0) {
            // Only the "itemClick" tag is handled; any other tag from the adapter is ignored.
            switch (data.toString()) {
                case "itemClick": {
                    String status = mChannelInfoList.get(position).getStatus();
                    // The tapped channel's id replaces the field value before it is put into
                    // either intent.
                    channelId = mChannelInfoList.get(position).getChannelId();
                    Intent mIntent = new Intent();
                    switch (status) {
                        // Ended and not-yet-started channels only show a toast and do not
                        // navigate.
                        case "end"://已经结束
                            showToast("直播已经结束了！");
                            break;
                        case "live": { //正在直播
                            // A live channel opens the player in portrait with the serial-based
                            // chat user id and the full channel object.
                            mIntent.setClass(this, PolyvLivePlayerActivity.class);
                            mIntent.putExtra("channelId", channelId);
                            mIntent.putExtra("chatUserId", chatUserId);
                            mIntent.putExtra("channelInfo", mChannelInfoList.get(position));
                            mIntent.putExtra("isLandscape",false);
                            mIntent.putExtra("isToOtherLivePlayer",false);
                            startActivity(mIntent);
                        }
                        break;
                        case "playback":
                            // A playback channel passes its replay URL, cover image and name to
                            // the playback screen.
                            String playBackUrl = mChannelInfoList.get(position).getPlaybackUrl();
                            String coverimage = mChannelInfoList.get(position).getCoverimage();
                            String channelName = mChannelInfoList.get(position).getChannelName();
                            mIntent.setClass(this,PolyvPlaybackActivity.class);
                            mIntent.putExtra("channelId", channelId);
                            mIntent.putExtra("playBackUrl", playBackUrl);
                            mIntent.putExtra("coverimage", coverimage);
                            mIntent.putExtra("channelName", channelName);
                            mIntent.putExtra("channelInfo", mChannelInfoList.get(position));
                            startActivity(mIntent);
                            break;
                        case "start":
                            showToast("直播还未开始，请耐心等候");
                            break;
                        default:
                            break;
                    }

                }
            }

        }
    }
}
