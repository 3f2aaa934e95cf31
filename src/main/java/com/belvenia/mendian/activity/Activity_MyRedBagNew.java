/*
 * Shows the user's red bags in a paged, pull-to-refresh list and lets them claim one. load()
 * requests the page in mCurPage for the type in redBagType. Its callback replaces the list on page
 * 1 and appends on later pages, then updates mPageCount, the load-more switch and whether the list
 * or the empty view is shown. Tab clicks, onRefresh and onLoadMore set mCurPage and redBagType
 * before calling load(), so those two fields must be correct when it runs. Claiming a bag posts
 * its bonus_id and, on success, reloads from page 1 through onRefresh.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.MyRedBagNewAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RedBagBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的红包（新）
 */
public class Activity_MyRedBagNew extends BaseActivity implements MyRedBagNewAdapter.OnClick, OnRefreshLoadMoreListener {


    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView_red_bag)
    RecyclerView recyclerView_red_bag;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * mCurPage is the 1-based page to request, and mPageCount is the total page count from the
     * last successful response, which onLoadMore and the load-more switch compare against.
     */
    private int mCurPage = 1;
    private int mPageCount = 1;
    /**
     * Sent as the "type" request parameter; the three tabs set it to 0, 1 or 2.
     */
    private int redBagType = 0;
    private MyRedBagNewAdapter mAdapter;
    /**
     * The adapter receives this same list instance in initData, and the response handler clears
     * and fills it in place before calling notifyDataSetChanged.
     */
    private List<RedBagBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void setView(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so that the @BindView fields exist before
        // initView and initData use them.
        setContentView(R.layout.activity_my_red_bag_new);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        tv_titleText.setText("我的红包");
        load();

    }

    @Override
    protected void initData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_red_bag.setLayoutManager(layoutManager);
        mAdapter = new MyRedBagNewAdapter(this, mList);
        recyclerView_red_bag.setAdapter(mAdapter);
        mAdapter.setOnClick(this);
    }

    @Override
    protected void initListener() {
        // Pull-down gives onRefresh and pull-up gives onLoadMore, and both end up in load().
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Each tab turns itself green_shop_car and the other two font_color_six. Only the middle tab
     * (type 1) sends a request; the first and third tabs set the type and page and then show the
     * empty view without loading.
     */
    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_1, R.id.tv_2, R.id.tv_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_1:
                tv_1.setTextColor(ContextCompat.getColor(this, R.color.green_shop_car));
                tv_2.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                tv_3.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                redBagType = 0;
                mCurPage = 1;
                recyclerView_red_bag.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_2:
                tv_1.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                tv_2.setTextColor(ContextCompat.getColor(this, R.color.green_shop_car));
                tv_3.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                mCurPage = 1;
                redBagType = 1;
                load();
                break;
            case R.id.tv_3:
                tv_1.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                tv_2.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                tv_3.setTextColor(ContextCompat.getColor(this, R.color.green_shop_car));
                mCurPage = 1;
                redBagType = 2;
                recyclerView_red_bag.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * 获取红包列表
     */
    private void load() {
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.RED_BAG_LIST)
                .addParams("is_app", "1")
                .addParams("page[cur_page]", mCurPage + "")
                .addParams("page[page_size]", "20")
                .addParams("showloading", "true")
                .addParams("type", redBagType + "")
                .addParams("is_supply", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e);
                        // A failed load-more steps the page back so the next pull-up retries it;
                        // for example, a failure on page 3 leaves mCurPage at 2. Page 1 is never
                        // lowered.
                        if (mCurPage > 1) {
                            mCurPage--;
                        }
                        // Both finish calls are made because this one callback serves refresh,
                        // load-more and plain loads.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Rows loaded earlier stay visible after a failure; the empty view appears
                        // only when nothing has been loaded.
                        if(mList.size()>0){
                            recyclerView_red_bag.setVisibility(View.VISIBLE);
                            ll_no_data.setVisibility(View.GONE);
                        }else{
                            recyclerView_red_bag.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.VISIBLE);
                        }
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        Gson gson = new Gson();
                        RedBagBean redBag = gson.fromJson(response, RedBagBean.class);

                        // Only the string code "0" counts as success. Any other code leaves mList
                        // unchanged and rolls back a load-more page, just as onError does.
                        if (redBag.getCode().equals("0")) {
                            mPageCount = redBag.getData().getPage().getPage_count();

                            // Page 1 replaces the contents and later pages append. A null list
                            // adds nothing, but the adapter is still notified.
                            if (mCurPage == 1) {
                                mList.clear();
                            }
                            if (redBag.getData().getList() != null) {
                                mList.addAll(redBag.getData().getList());
                            }
                            mAdapter.notifyDataSetChanged();

                        } else if (mCurPage > 1) {
                            mCurPage--;
                        }

                        // Suppose page_count is 3: after page 1, 3 <= 1 is false, so load-more
                        // stays on; after page 3, 3 <= 3 turns it off. A failed response following
                        // onRefresh leaves mPageCount at 0, which also turns it off.
                        if (mPageCount <= mCurPage) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            smartRefreshLayout.setEnableLoadMore(true);
                        }

                        if(mList.size()>0){
                            recyclerView_red_bag.setVisibility(View.VISIBLE);
                            ll_no_data.setVisibility(View.GONE);
                        }else{
                            recyclerView_red_bag.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void setOnUseClick(int position) {
    }

    @Override
    public void setOnGetRedBagClick(int position) {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.GetRedBag)
                .addParams("is_app", "1")
                .addParams("bonus_id", mList.get(position).getBonus_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG, "onError: "+e.toString() );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        Log.e(TAG, "onResponse: "+response );
                        Gson gson = new Gson();
                        Bean msg = gson.fromJson(response, Bean.class);
                        // On success the list is reloaded from page 1 by calling onRefresh
                        // directly, so the claimed bag's state comes fresh from the server. Other
                        // codes only show the server message.
                        if (msg.getCode().equals("0")) {
                            onRefresh(smartRefreshLayout);
                        } else {
                            showToast(msg.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK whenever the user leaves with the back key.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When mCurPage has already reached mPageCount, no request is sent and finishLoadMore only
        // stops the spinner.
        if (mCurPage < mPageCount) {
            mCurPage++;
            load();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Returning to page 1 makes the response handler clear mList. mPageCount stays 0 until a
        // successful response sets it again.
        mPageCount = 0;
        mCurPage = 1;
        load();
    }
}
