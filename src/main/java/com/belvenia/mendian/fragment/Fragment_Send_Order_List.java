package com.belvenia.mendian.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_Change_Logistics;
import com.belvenia.mendian.activity.Activity_Logistics_Information;
import com.belvenia.mendian.activity.Activity_OrderDetails;
import com.belvenia.mendian.activity.Activity_SendOrderDetails;
import com.belvenia.mendian.adapter.SendOrderAdapter;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.SendOrder;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.HomeOderEvent;
import com.belvenia.mendian.even.SendNumEven;
import com.belvenia.mendian.pop.Pop_Pick_Code;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The store's own delivery orders, one Fragment_Send tab: 1 all, 2 to ship, 3 shipped. The tab
 * opened first (2) loads at once; the others on their first HomeOderEvent. Each load posts the
 * counts as SendNumEven for the tab badges.
 */
@SuppressLint("ValidFragment")
public class Fragment_Send_Order_List extends BaseFragment implements SendOrderAdapter.OnClick, Pop_Pick_Code.OnSureClick {
    private static final String[] TYPES = {"rob", "all", "unshipped", "shipped"};
    private static final int REQUEST_REFRESH = 100;

    private final int type;
    private int page = 1;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private View ll_empty;
    private final List<SendOrder.SendOrderList> mList = new ArrayList<>();
    private SendOrderAdapter mAdapter;
    private Pop_Pick_Code mPopPickCode;

    public Fragment_Send_Order_List(int type) {
        this.type = type;
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_send_order_list, null);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        ll_empty = view.findViewById(R.id.ll_empty);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new SendOrderAdapter(getActivity(), mList);
        mAdapter.setOnClick(this);
        recyclerView.setAdapter(mAdapter);
        if (type == 2) {
            loadingShow();
            orderList();
        }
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
                page++;
                orderList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadEvent(HomeOderEvent event) {
        if (event.isFirst && event.position == type) {
            reload();
        }
    }

    private void reload() {
        page = 1;
        loadingShow();
        orderList();
    }

    private void orderList() {
        OkHttpUtils.get().url(InterfaceConstant.ORDER_LIST)
                .addParams("type", TYPES[type])
                .addParams("page[cur_page]", page + "")
                .addParams("page[page_size]", "10")
                .addParams("is_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
                if (page > 1) {
                    page--;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                SendOrder order = new Gson().fromJson(response, SendOrder.class);
                if (!"0".equals(order.getCode())) {
                    if (page > 1) {
                        page--;
                    }
                    showToast(order.getMessage());
                    return;
                }
                EventBus.getDefault().post(new SendNumEven(order.getData().getOrder_counts()));
                if (page == 1) {
                    mList.clear();
                }
                if (order.getData().getList() != null) {
                    mList.addAll(order.getData().getList());
                }
                mAdapter.setRefuse_order_taking(order.getData().getRefuse_order_taking());
                mAdapter.notifyDataSetChanged();
                ll_empty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                smartRefreshLayout.setEnableLoadMore(order.getData().getPage().getPage_count() > page);
            }
        });
    }

    /** Posts an action on one order; on success the list is read again. */
    private void action(String url, String orderId, String actionType) {
        loadingShow();
        com.zhy.http.okhttp.builder.PostFormBuilder post = OkHttpUtils.post().url(url)
                .addParams("id", orderId).addParams("is_app", "1");
        if (actionType != null) {
            post.addParams("type", actionType);
        }
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                Bean bean = new Gson().fromJson(response, Bean.class);
                showToast(bean.getMessage());
                if ("0".equals(bean.getCode())) {
                    reload();
                }
            }
        });
    }

    @Override
    public void setOnBtnClickOne(int position, int type) {
        String orderId = mList.get(position).getOrder_id();
        switch (type) {
            case 1://去发货
                startActivityForResult(new Intent(getActivity(), Activity_SendOrderDetails.class).putExtra("orderId", orderId), REQUEST_REFRESH);
                break;
            case 2://延迟收货
                action(InterfaceConstant.DELAY, orderId, "delay");
                break;
            case 3://提货
                if (mPopPickCode == null) {
                    mPopPickCode = new Pop_Pick_Code(getActivity());
                    mPopPickCode.setOnSureClick(this);
                }
                mPopPickCode.showPopupWindow(recyclerView, orderId);
                break;
        }
    }

    @Override
    public void setOnBtnClickTwo(int position, int type) {
        switch (type) {
            case 1://拒绝
                action(InterfaceConstant.REFUSE, mList.get(position).getOrder_id(), null);
                break;
            case 2://修改运单
                startActivityForResult(new Intent(getActivity(), Activity_Change_Logistics.class)
                        .putExtra("delivery_id", mList.get(position).getDelivery_id()), REQUEST_REFRESH);
                break;
        }
    }

    @Override
    public void setOnBtnClickThree(int position, int type) {
        switch (type) {
            case 1://查看物流
                startActivity(new Intent(getActivity(), Activity_Logistics_Information.class).putExtra("orderId", mList.get(position).getOrder_id()));
                break;
            case 2://接受
                action(InterfaceConstant.ACCEPT, mList.get(position).getOrder_id(), null);
                break;
        }
    }

    @Override
    public void setOnItemClick(int position) {
        startActivity(new Intent(getActivity(), Activity_OrderDetails.class).putExtra("orderId", mList.get(position).getOrder_id()));
    }

    /** The pickup code typed into Pop_Pick_Code hands the order over. */
    @Override
    public void setOnSureClick(String orderId, String pickupCode) {
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.DELIVERY_CODE)
                .addParams("order_id", orderId)
                .addParams("code", pickupCode)
                .addParams("is_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                Bean bean = new Gson().fromJson(response, Bean.class);
                showToast(bean.getMessage());
                if ("0".equals(bean.getCode())) {
                    reload();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH) {
            reload();
        }
    }
}
