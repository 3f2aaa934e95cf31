/*
 * Lists the user's received red packets in pages of 20, with pull-to-refresh and load-more. page
 * holds the page being asked for: refresh sets it to 1, load-more increments it, and a failed or
 * rejected fetch of a later page steps it back. Each reply replaces or extends mList, updates the
 * count text and turns load-more on or off from the page count. The three tabs recolor their
 * labels; only the middle tab fetches, while the other two show the empty view with count 0 and
 * refresh disabled.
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
import com.belvenia.mendian.adapter.MyRedBagAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.RedBag;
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
 * 我的红包
 */
public class Activity_MyRedBag extends BaseActivity {


    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.recyclerView_red_bag)
    RecyclerView recyclerView_red_bag;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_red_bag_num)
    TextView tv_red_bag_num;//红包数量
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;//没有数据
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;

    private MyRedBagAdapter mAdapter;
    /**
     * Page number sent as page[cur_page]. It starts at 1 and is moved by refresh, load-more, the
     * middle tab and the rollbacks in load's callbacks.
     */
    private int page = 1;
    /**
     * The list handed to the adapter; load clears it in place on page 1, appends later pages, then
     * notifies the adapter.
     */
    private List<RedBag.ListBean> mList = new ArrayList<>();

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_red_bag);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("我的红包");
    }

    @Override
    protected void initData() {

        // The adapter is attached before the first load because load's success callback calls
        // mAdapter.notifyDataSetChanged.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_red_bag.setLayoutManager(layoutManager);
        mAdapter = new MyRedBagAdapter(this, mList);
        recyclerView_red_bag.setAdapter(mAdapter);

        loadingShow();
        load();

    }

    @Override
    protected void initListener() {
        // Refresh restarts from page 1, which makes the reply clear the list; load-more asks for
        // the next page, whose rows are appended.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                page++;
                load();
            }
        });
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_1, R.id.tv_2, R.id.tv_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            // This tab fetches nothing; it shows the empty view, sets the count to 0 and disables
            // pull-to-refresh.
            case R.id.tv_1://我可以发出的
                tv_1.setTextColor(ContextCompat.getColor(this, R.color.green_shop_car));
                tv_2.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                tv_3.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));

                ll_no_data.setVisibility(View.VISIBLE);//没有数据
                recyclerView_red_bag.setVisibility(View.GONE);
                smartRefreshLayout.setEnableRefresh(false);
                tv_red_bag_num.setText("0");
                break;
            // Re-enables refresh and reloads from page 1, so the list and the count are rebuilt.
            case R.id.tv_2://被赠送的

                tv_1.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                tv_2.setTextColor(ContextCompat.getColor(this, R.color.green_shop_car));
                tv_3.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                smartRefreshLayout.setEnableRefresh(true);
                page = 1;
                load();
                break;
            case R.id.tv_3://转赠的

                // Same empty state as the first tab, set before the labels are recolored.
                tv_red_bag_num.setText("0");
                smartRefreshLayout.setEnableRefresh(false);
                ll_no_data.setVisibility(View.VISIBLE);//没有数据
                recyclerView_red_bag.setVisibility(View.GONE);
                tv_1.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                tv_2.setTextColor(ContextCompat.getColor(this, R.color.font_color_six));
                tv_3.setTextColor(ContextCompat.getColor(this, R.color.green_shop_car));
                break;
        }
    }

    //我的红包
    private void load() {
        // Every call sends 20 items per page with type 1 and is_supply 1; only the page number
        // varies between calls.
        OkHttpUtils
                .get()
                .url(InterfaceConstant.RED_BAG_LIST)
                .addParams("is_app","1")
                .addParams("page[cur_page]", page + "")
                .addParams("page[page_size]", "20")
                .addParams("showloading", "true")
                .addParams("type", "1")
                .addParams("is_supply", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: " + e);
                        // Steps page back so the next load-more retries the same page, e.g. a
                        // failed load of page 3 leaves page at 2; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // The view choice uses the rows already held, so earlier pages stay
                        // visible after a failure.
                        if (mList.size() > 0) {
                            recyclerView_red_bag.setVisibility(View.VISIBLE);
                            ll_no_data.setVisibility(View.GONE);
                        } else {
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
                        RedBag redBag = new Gson().fromJson(response, RedBag.class);
                        if (redBag.getCode().equals("0")) {
                            // record_count is the server's total, shown as sent, not the size of
                            // mList.
                            String num = redBag.getData().getPage().getRecord_count();
                            tv_red_bag_num.setText(num);
                            // On page 1 the old rows are dropped first, so a refresh replaces
                            // rather than duplicates them; a null list adds nothing, but the
                            // adapter is still notified.
                            if (page == 1) {
                                mList.clear();
                            }
                            if (redBag.getData().getList() != null) {
                                mList.addAll(redBag.getData().getList());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (page > 1) {
                            // A non-"0" code on a later page is rolled back the same way as a
                            // network error.
                            page--;
                        }

                        // Runs whatever the result code is, when data is present. Load-more turns off once the current
                        // page reaches page_count, e.g. with page_count 3 it stays on after pages
                        // 1 and 2 and turns off after page 3.
                        if (redBag.getData() != null) {
                            if (redBag.getData().getPage().getPage_count() <= page) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        }

                        // Shows the list when any rows are held and the empty view otherwise,
                        // after both accepted and rejected replies.
                        if (mList.size() > 0) {
                            recyclerView_red_bag.setVisibility(View.VISIBLE);
                            ll_no_data.setVisibility(View.GONE);
                        } else {
                            recyclerView_red_bag.setVisibility(View.GONE);
                            ll_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
