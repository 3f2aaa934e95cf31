/*
 * Lists "rob"-type orders page by page and lets the user claim an order or open a page for the
 * order's customer. initData sets up the RecyclerView and loads page 1. Pull-to-refresh resets the
 * page to 1, load-more increments it, and a HomeOderEvent can force a reload of page 1. The shared
 * page counter drives both the request and the list handling: page 1 replaces the rows, later
 * pages append, and a failed later page steps the counter back. A successful claim reloads page 1,
 * and the customer button fetches a URL and opens it in Activity_WebWindow.
 */
package com.belvenia.mendian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_WebWindow;
import com.belvenia.mendian.adapter.RobberyAdapter;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.NewMessage;
import com.belvenia.mendian.bean.OrderList;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.HomeOderEvent;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the adapter's item, claim and customer clicks through RobberyAdapter.OnClick.
 */
public class Fragment_Robbery_Order extends BaseFragment implements RobberyAdapter.OnClick {

    @BindView(R.id.recycler_robbery)
    RecyclerView recycler_robbery;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Unbinder unbinder;
    /**
     * One-based page number of the current request; onLoadMore raises it first, and a failed
     * request lowers it again.
     */
    private int page = 1;
    private RobberyAdapter mAdapter;
    /**
     * Shared with the adapter and changed in place: cleared on page 1 and appended to on later
     * pages.
     */
    private List<OrderList.OrderListBean> mOrderList = new ArrayList<>();
    @BindView(R.id.metadata_view)
    RelativeLayout mMetadataView;
    @BindView(R.id.tv_user_notice)
    TextView mTvUserNotice;
    /**
     * Taken from each successful list response and handed to the adapter before it redraws.
     */
    private String customer_opening;
    private boolean isOpen = true;
    /**
     * Set by setOnCustomerClick just before getCustomer reads it.
     */
    private String userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not the view lifetime; onDestroy makes the
        // matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so layout parameters from a container are not applied to the
        // root.
        View view = inflater.inflate(R.layout.fragment_robbery_order, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        recycler_robbery.setVisibility(View.VISIBLE);
        mMetadataView.setVisibility(View.GONE);
        // Text for the empty panel, which onResponse shows when no orders remain after a load.
        mTvUserNotice.setText("附近的单已经被抢光了!");
    }

    @Override
    protected void initData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_robbery.setLayoutManager(layoutManager);
        mAdapter = new RobberyAdapter(getActivity(), mOrderList);
        recycler_robbery.setAdapter(mAdapter);
        // Clicks reach the OnClick methods below with the adapter position, which indexes into
        // mOrderList.
        mAdapter.setOnClick(this);
        // The first load shows the indicator here; orderList's callbacks dismiss it.
        loadingShow();
        orderList();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                orderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onError or a non-zero code lowers it again, so a
                // retry asks for the same page.
                page++;
                orderList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadEvent(HomeOderEvent event) {
        // Only events with isFirst set and position 0 trigger a reload; all others are ignored.
        if (event.isFirst && event.position == 0) {
            page = 1;
            loadingShow();
            orderList();
        }
    }

    /**
     * 抢单列表
     */
    private void orderList() {
        // Asks for ten orders per page; page[cur_page] carries the one-based page counter.
        OkHttpUtils.get().url(InterfaceConstant.ORDER_LIST)
                .addParams("type", "rob")
                .addParams("page[cur_page]", page + "")
                .addParams("page[page_size]", "10")
                .addParams("is_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                logShowError(e.toString());
                showToastServiceError();
                // Undoes the load-more increment, and page 1 is never lowered. Example: page 3
                // fails, the counter becomes 2, and the next load-more asks for 3 again.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                logShowError(response);
                OrderList orderList = new Gson().fromJson(response, OrderList.class);
                // Success is code "0" as a string; any other code takes the rollback branch below.
                if (orderList.getCode().equals("0")) {
                    customer_opening = orderList.getData().getContext().getBz_customer().getCustomer_opening();
                    // Page 1 replaces the rows, so a refresh does not duplicate earlier pages.
                    if (page == 1) {
                        mOrderList.clear();
                    }
                    if (orderList.getData().getList() != null && orderList.getData().getList().size() > 0) {
                        mOrderList.addAll(orderList.getData().getList());
                    }
                    mAdapter.setCustomer_opening(customer_opening);
                    mAdapter.notifyDataSetChanged();
                    // Visibility is chosen from the whole accumulated list, not only from this
                    // page.
                    if (mOrderList.size() > 0) {
                        recycler_robbery.setVisibility(View.VISIBLE);
                        mMetadataView.setVisibility(View.GONE);
                    } else {
                        recycler_robbery.setVisibility(View.GONE);
                        mMetadataView.setVisibility(View.VISIBLE);
                    }
                    // Load-more stays on only while the server's page count is above the current
                    // page. Example: page_count 3 with page 3 turns it off, and with page 2 keeps
                    // it on.
                    if (orderList.getData().getPage().getPage_count() <= page) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Same rollback as onError, so a rejected load-more can be retried for the
                    // same page.
                    if (page > 1) {
                        page--;
                    }
                    showToast(orderList.getMessage());
                }
                // Reached in both branches, so the refresh or load-more indicator always stops
                // after a response.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                loadingDisMiss();
            }
        });
    }


    @Override
    public void setOnItemClick(int position) {

    }

    @Override
    public void setOnRobberyClick(int position) {
        loadingShow();
        OkHttpUtils
                .get()
                .url(InterfaceConstant.ROBBERY_ORDER)
                .addParams("is_app", "1")
                .addParams("id", mOrderList.get(position).getOrder_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                        showToastServiceError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        /*获取返回值*/
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            showToast(bean.getMessage());
                            // After a successful claim, the list reloads from page 1 so it shows
                            // the server's current set of orders.
                            loadingShow();
                            page = 1;
                            orderList();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setOnCustomerClick(int position) {
        // With an empty user id nothing happens: no indicator is shown and no request is sent.
        userId = mOrderList.get(position).getUser_id();
        if (!TextUtils.isEmpty(userId)) {
            loadingShow();
            getCustomer();
        }
    }

    /**
     * 请求客服接口
     */
    private void getCustomer() {
        // A POST with fixed type 3 and p_type 2 for the selected order's user id.
        OkHttpUtils.post()
                .url(InterfaceConstant.GET_CUSTOMER)
                .addParams("type", "3")
                .addParams("p_type", "2")
                .addParams("user_id", userId)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToast("服务器错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        NewMessage message = new Gson().fromJson(response, NewMessage.class);
                        // On code "0", the returned URL is passed as the "url" extra to
                        // Activity_WebWindow; otherwise the server message is shown.
                        if (message.getCode().equals("0")) {
                            Intent intent = new Intent(getActivity(), Activity_WebWindow.class);
                            intent.putExtra("url", message.getData().getUrl());
                            startActivity(intent);
                        } else {
                            showToast(message.getMessage());
                        }
                    }
                });
    }
}
