/*
 * Shows one tab of wholesale orders, filtered by an order status picked from the constructor's
 * position, and loads them ten per page from the server into a RecyclerView with pull-to-refresh,
 * load-more and a search box. initView maps the position to a status string, initData wires up the
 * adapter and sends the first request, and initListener routes refresh, paging and search into the
 * same orderList method. Every callback shares page, searchName and mOrderList. Adapter button
 * clicks open the detail, logistics or pay screens, or send cancel, delete and confirm-receipt
 * requests, and each successful change resets page to 1 and reloads the list.
 */
package com.belvenia.mendian.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_PayOrder;
import com.belvenia.mendian.activity.Activity_WholesaleOrderDetails;
import com.belvenia.mendian.activity.Activity_Wholesale_Logistics;
import com.belvenia.mendian.adapter.WholesaleOrderListAdapter;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.CancelReason;
import com.belvenia.mendian.bean.WholesaleOrderList;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.WholesaleOrderNumEven;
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

/**
 * The tab index arrives through a constructor argument rather than a Bundle, which is the pattern
 * the ValidFragment lint check flags.
 */
@SuppressLint("ValidFragment")
public class Fragment_Wholesale_Order_List extends BaseFragment implements WholesaleOrderListAdapter.OnClick {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_search)
    EditText edit_search;

    Unbinder unbinder;
    /**
     * Tab index; initView turns 0, 1 and 2 into an order_status value, and any other value leaves
     * order_status unset.
     */
    private int position;
    private String order_status;
    /**
     * One-based page number sent as page[cur_page]. Refresh, search and every successful order
     * change reset it to 1. Load-more increments it before the request, and a failed request steps
     * it back.
     */
    private int page = 1;
    /**
     * The adapter holds this same list instance, so item positions reported by the adapter index
     * straight into it. A page-1 response clears it first; later pages append.
     */
    private List<WholesaleOrderList.ListOrder> mOrderList = new ArrayList<>();
    private WholesaleOrderListAdapter mAdapter;
    /**
     * Sent as the name filter, where an empty string means no filter. orderList also compares it
     * with the name captured at send time to drop outdated responses.
     */
    private String searchName = "";

    public Fragment_Wholesale_Order_List(int position) {
        this.position = position;
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_wholesale_order_list, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Only three tabs have a status; the string goes into every list request as order_status.
        switch (position) {
            case 0://待付款
                order_status = "unpayed";
                break;
            case 1://待发货
                order_status = "unshipped";
                break;
            case 2://待收货
                order_status = "shipped";
                break;
        }
    }

    @Override
    protected void initData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets mOrderList itself, not a copy, so changing the list and calling
        // notifyDataSetChanged is enough to redraw.
        mAdapter = new WholesaleOrderListAdapter(getActivity(), mOrderList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnClick(this);

        // orderList's callbacks dismiss this indicator on both success and error.
        loadingShow();
        orderList();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again at page 1 makes the response replace the list instead of
                // appending to it.
                page = 1;
                orderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; if it fails, onError decrements it so the next
                // load-more asks for the same page again.
                ++page;
                orderList();
            }
        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions lets the
                // editor handle them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = edit_search.getText().toString();
                    // Blank input shows a toast and sends no request, leaving the filter empty.
                    if (TextUtils.isEmpty(searchName)) {
                        searchName = "";
                        showToast("请输入搜索的值");
                        return true;
                    }
                    page = 1;
                    loadingShow();
                    orderList();

                    // Hides the keyboard once the search request is on its way.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including each keystroke and clearing the box. Each one
                // restarts at page 1 and sends a request without the loading indicator, and blank
                // text removes the filter so the full list comes back. Because these requests can
                // overlap, orderList checks the name when a response arrives.
                page = 1;
                if (TextUtils.isEmpty(s.toString())) {
                    searchName = "";
                    orderList();
                } else {
                    searchName = s.toString().trim();
                    orderList();
                }
            }
        });
    }

    private void orderList() {
        // Captured at send time. Example: typing "a" then "ab" sends two requests; if the "a"
        // response arrives after searchName has become "ab", onResponse discards it.
        final String requestName = searchName;
        OkHttpUtils.get()
                .url(InterfaceConstant.WHOLESALE_ORDER_LIST)
                .addParams("is_supply", "1")
                .addParams("order_status", order_status)
                .addParams("page[cur_page]", "" + page)
                .addParams("page[page_size]", "" + 10)
                .addParams("name", searchName)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    // A network failure rolls the page back, e.g. a failed load of page 3 leaves
                    // page at 2, and it stops both refresh and load-more animations whichever one
                    // started the request.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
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
                        logShowSuess(response);
                        // Both indicators are finished before the outdated-name check, so they
                        // stop even when the response is then discarded.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (!requestName.equals(searchName)) {
                            return;
                        }
                        WholesaleOrderList wholesaleOrderList = new Gson().fromJson(response, WholesaleOrderList.class);
                        // Code "0" means success; any other code keeps the list unchanged and
                        // shows the server's message.
                        if (wholesaleOrderList.getCode().equals("0")) {
                            // Passes the order counts from each successful response to EventBus
                            // subscribers.
                            EventBus.getDefault().post(new WholesaleOrderNumEven(wholesaleOrderList.getData().getOrder_counts()));
                            if (page == 1) {
                                mOrderList.clear();
                            }
                            if (wholesaleOrderList.getData().getList() != null) {
                                mOrderList.addAll(wholesaleOrderList.getData().getList());
                            }
                            mAdapter.notifyDataSetChanged();
                            // Load-more stays available only while pages remain; e.g. page_count 3
                            // disables it after page 3 and keeps it enabled after page 2.
                            if (wholesaleOrderList.getData().getPage().getPage_count() <= page) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // Same page rollback as on a network error, so a rejected load-more
                            // can be retried.
                            if (page > 1) {
                                page--;
                            }
                            showToast(wholesaleOrderList.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setOnItemClick(int position) {
        // The position comes from the adapter and indexes mOrderList; the detail screen receives
        // the order id as the "orderId" extra.
        startActivity(new Intent(getActivity(), Activity_WholesaleOrderDetails.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
    }

    @Override
    public void setOnTvOneClick(final int position, int type) {
        // Action codes come from the adapter, and several share one action: 1, 2 and 5 cancel, 4,
        // 8 and 9 delete, and 6 and 7 open logistics. Any other code does nothing.
        switch (type) {
            case 1://取消订单
                cancel(mOrderList.get(position).getOrder_id());
                break;
            case 2://取消订单
                cancel(mOrderList.get(position).getOrder_id());
                break;
            case 4://删除订单
                deleteOrder(mOrderList.get(position).getOrder_id());
                break;
            case 5://取消订单
                cancel(mOrderList.get(position).getOrder_id());
                break;
            case 6://查看物流
                startActivity(new Intent(getActivity(), Activity_Wholesale_Logistics.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
                break;
            case 7://查看物流
                startActivity(new Intent(getActivity(), Activity_Wholesale_Logistics.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
                break;
            case 8://删除订单
                deleteOrder(mOrderList.get(position).getOrder_id());
                break;
            case 9://删除订单
                deleteOrder(mOrderList.get(position).getOrder_id());
                break;
        }
    }

    @Override
    public void setOnTvTwoClick(int position, int type) {
        // Second-button codes: 1 opens payment, 7 confirms receipt and 9 opens logistics; other
        // codes do nothing.
        switch (type) {
            case 1://立即付款
                startActivity(new Intent(getActivity(), Activity_PayOrder.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
                break;
            case 7://确认收货
                loadingShow();
                // Sends the order id as "id"; the indicator shown above covers both this request
                // and the reload that follows it.
                OkHttpUtils.post()
                        .url(InterfaceConstant.CONFIRM_RECEIPT)
                        .addParams("id", mOrderList.get(position).getOrder_id())
                        .addParams("is_app", "1")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loadingDisMiss();
                                showToastServiceError();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Bean bean = new Gson().fromJson(response, Bean.class);
                                showToast(bean.getMessage());
                                // On success the indicator stays up and orderList's callback
                                // dismisses it after reloading page 1, so it is dismissed here
                                // only on failure.
                                if (bean.getCode().equals("0")) {
                                    page = 1;
                                    orderList();
                                } else {
                                    loadingDisMiss();
                                }
                            }
                        });
                break;
            case 9://查看物流
                startActivity(new Intent(getActivity(), Activity_Wholesale_Logistics.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
                break;
        }
    }

    /**
     * Cancelling takes three steps: fetch the server's list of reasons for this order, let the
     * user pick one in a dialog, then post the cancellation through cancelOrder.
     */
    private void cancel(final String order_id) {
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.CANCEL_REASON)
                .addParams("from", "info")
                .addParams("type", "cancel")
                .addParams("id", order_id)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        CancelReason cancelReason = new Gson().fromJson(response, CancelReason.class);
                        if (cancelReason.getCode().equals("0")) {
                            // The reason list becomes an array because the single-choice dialog
                            // takes String[].
                            final String[] items = cancelReason.getData().getReason_array().toArray(new String[cancelReason.getData().getReason_array().size()]);
                            showCancelDialog(items, order_id);
                        } else {
                            showToast(cancelReason.getMessage());
                        }
                    }
                });
    }

    private void showCancelDialog(final String[] items, final String order_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择取消订单的理由");
        // A one-element array lets the final click listener store the choice. It starts at
        // items[0] to match checked index 0, so pressing confirm without touching the list sends
        // the first reason.
        final String[] reason = new String[]{items[0]};
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reason[0] = items[which];
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The cancel request goes out only from the confirm button, carrying whichever
                // reason was last selected.
                cancelOrder(order_id, reason[0]);
                dialog.dismiss();
            }
        });
        // Dismissing sends nothing, and the order stays as it was.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Posts the chosen reason with type "list". On success it reloads page 1 and leaves the
     * indicator for orderList to dismiss.
     */
    private void cancelOrder(String orderId, String reason) {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.CANCEL_ORDER)
                .addParams("id", orderId)
                .addParams("reason", reason)
                .addParams("is_app", "1")
                .addParams("type", "list")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        showToast(bean.getMessage());
                        // Success resets to page 1 so the cancelled order's new state replaces the
                        // list; failure only dismisses the indicator and shows the message.
                        if (bean.getCode().equals("0")) {
                            page = 1;
                            orderList();
                        } else {
                            loadingDisMiss();
                        }
                    }
                });
    }

    /**
     * Deletes by order id with type "1", following the same indicator and reload pattern as
     * cancelOrder.
     */
    private void deleteOrder(String order_id) {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.DELETE_ORDER)
                .addParams("type", "1")
                .addParams("order_id", order_id)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        showToast(bean.getMessage());
                        // A successful delete reloads from page 1 so the removed order disappears;
                        // otherwise the list is left as it was.
                        if (bean.getCode().equals("0")) {
                            page = 1;
                            orderList();
                        } else {
                            loadingDisMiss();
                        }
                    }
                });
    }
}
