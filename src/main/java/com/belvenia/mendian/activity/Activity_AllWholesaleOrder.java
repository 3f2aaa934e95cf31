/*
 * Lists wholesale orders ten per page (order_status "all", is_supply "1"), with pull-to-refresh,
 * load-more and a search box. orderList is the single loader. It reads the shared page and
 * searchName fields when it sends, and in its callbacks it compares them with the values it
 * captured, so late or outdated replies do not corrupt paging or results. Row buttons report a
 * numeric type. That type leads to order details, logistics, payment, receipt confirmation,
 * deletion, or a cancellation flow that fetches reasons, shows a single-choice dialog and then
 * posts the chosen reason. Every successful change reloads from page 1.
 */
package com.belvenia.mendian.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.WholesaleOrderListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.CancelReason;
import com.belvenia.mendian.bean.WholesaleOrderList;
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
 * 全部订单
 */

public class Activity_AllWholesaleOrder extends BaseActivity implements WholesaleOrderListAdapter.OnClick {
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initData over mOrderList. This class mutates that list in place and then calls
     * notifyDataSetChanged.
     */
    private WholesaleOrderListAdapter mAdapter;
    /**
     * 1-based page sent as page[cur_page]. Load-more raises it before sending, and failures lower
     * it only if no later change has moved it.
     */
    private int page = 1;//从第一页开始
    /**
     * Sent as order_status on every list request. Nothing in this class reassigns it.
     */
    private String order_status = "all";  //全部订单
    private List<WholesaleOrderList.ListOrder> mOrderList = new ArrayList<>();
    /**
     * Sent as the "name" parameter. It is an empty string when the box is empty.
     */
    private String searchName = "";
    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_all_wholesale_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("全部订单");
    }

    @Override
    protected void initData() {
        // Set up here rather than in initView, because initData also starts the first request,
        // which needs the adapter.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new WholesaleOrderListAdapter(this, mOrderList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnClick(this);
        loadingShow();
        orderList();
    }

    @Override
    protected void initListener() {
        // Refresh and load-more both go through orderList. Refresh differs only in resetting page
        // to 1 first.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                orderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is enabled only while page_count exceeds page, so this increment
                // normally asks for an existing page.
                page++;
                orderList();
            }
        });

        //键盘的搜索监听
        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returning true). Other actions
                // return false so the default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = edit_search.getText().toString();
                    // An empty box shows a prompt and sends nothing.
                    if (TextUtils.isEmpty(searchName)) {
                        searchName = "";
                        showToast("请输入搜索的值");
                    } else {
                        page = 1;
                        loadingShow();
                        orderList();
                        // The keyboard is hidden only after a search is actually sent.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null)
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
                // Every edit resets page and sends a request, without the loading dialog.
                // Whitespace-only text such as "  " passes the empty check, trims to "", and so
                // gives the same request as an empty box.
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


    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked() {
        finish();
    }

    // 全部订单
    private void orderList() {

        final int requestPage = page;
        final String requestName = searchName;
        OkHttpUtils
                .get()
                .url(InterfaceConstant.WHOLESALE_ORDER_LIST)
                .addParams("is_supply", "1")
                .addParams("order_status", order_status)
                .addParams("page[cur_page]", page + "")
                .addParams("page[page_size]", "10")
                .addParams("name", searchName)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                        showToastServiceError();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Rolls back only the page this request raised. If a load-more for page 3
                        // fails after a refresh has set page to 1, page is left at 1.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                       logShowSuess(response);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // The refresh and load-more indicators are stopped before an outdated
                        // reply is dropped, so they do not keep spinning.
                        if (!requestName.equals(searchName)) {
                            return;
                        }
                        WholesaleOrderList order = new Gson().fromJson(response, WholesaleOrderList.class);
                        if (order.getCode().equals("0")) {
                            // Page 1 replaces the shown orders. Later pages are appended.
                            if (page == 1) {
                                mOrderList.clear();
                            }
                            if (order.getData().getList() != null)
                                mOrderList.addAll(order.getData().getList());
                            mAdapter.notifyDataSetChanged();
                            // With page_count 4, pages 1–3 keep load-more on and page 4 turns it
                            // off.
                            if (order.getData().getPage().getPage_count() <= page) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            showToast(order.getMessage());
                            if (requestPage > 1 && page == requestPage) {
                                page--;
                            }
                        }
                    }
                });
    }

    // 点击 跳转至订单详情
    @Override
    public void setOnItemClick(int position) {
        // Opens the details screen with the row's order_id.
        startActivity(new Intent(this, Activity_WholesaleOrderDetails.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
    }

    // 按钮一的操作
    @Override
    public void setOnTvOneClick(int position, int type) {
        // Types 1 and 2 start the cancel flow, 6 and 7 open logistics, and 8 and 9 delete. Other
        // types do nothing.
        switch (type) {
            case 1://取消订单
                cancel(mOrderList.get(position).getOrder_id());
                break;
            case 2: //取消订单
                cancel(mOrderList.get(position).getOrder_id());
                break;
            case 6://订单物流
                startActivity(new Intent(this, Activity_Wholesale_Logistics.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
                break;
            case 7://查看物流
                startActivity(new Intent(this, Activity_Wholesale_Logistics.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
                break;
            case 8: //删除订单
                deleteOrder(mOrderList.get(position).getOrder_id());
                break;
            case 9: //删除订单
                deleteOrder(mOrderList.get(position).getOrder_id());
                break;
        }
    }

    // 按钮二的操作
    @Override
    public void setOnTvTwoClick(int position, int type) {

        // The same type number can mean a different action than on button one. For example, 7
        // opens logistics there but confirms receipt here. Other types are ignored.
        switch (type) {
            case 1:// 去支付
                startActivity(new Intent(this, Activity_PayOrder.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
                break;
            case 7://确认收货
                loadingShow();
                OkHttpUtils
                        .post()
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
                                // The server message is shown either way. On success the loading
                                // dialog stays up until orderList's callback dismisses it.
                                Bean bean = new Gson().fromJson(response, Bean.class);
                                showToast(bean.getMessage());
                                if (bean.getCode().equals("0")) {
                                    page = 1;
                                    orderList();
                                }else{
                                    loadingDisMiss();
                                }
                            }
                        });
                break;
            case 9: //查看物流
                startActivity(new Intent(this, Activity_Wholesale_Logistics.class).putExtra("orderId", mOrderList.get(position).getOrder_id()));
                break;
            default:
                break;
        }
    }

    // 获取取消订单的理由
    private void cancel(String order_id) {
        // Fetches the cancellation reasons for this order. The dialog only appears when the reply
        // code is "0".
        loadingShow();
        OkHttpUtils
                .get()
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
                            // The reason list is copied into an array of the same size, because
                            // the dialog's single-choice items take a String[].
                            String items[] = cancelReason.getData().getReason_array().toArray(new String[cancelReason.getData().getReason_array().size()]);
                            showCancelDialog(items, order_id);
                        } else {
                            showToast(cancelReason.getMessage());
                        }
                    }
                });
    }

    private void showCancelDialog(final String[] items, final String order_id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择取消订单的理由");
        // Index 0 is preselected, so pressing confirm without touching the list cancels with the
        // first reason. The list view keeps track of the selection by itself, so this listener
        // needs no body.
        builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the button id here, so read the chosen reason from the list
                int checked = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                // The check guards against no selection or an empty reason list, so confirm then
                // just closes the dialog. With three reasons and the default choice, items[0] is
                // sent.
                if (checked >= 0 && checked < items.length) {
                    cancelOrder(order_id, items[checked]);
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    // 取消订单
    private void cancelOrder(String orderId, String reason) {
        // Posts the chosen reason with type "list". On code "0" the list reloads from page 1 and
        // the dialog is dismissed there; otherwise it is dismissed here.
        loadingShow();
        OkHttpUtils
                .post()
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
                        if (bean.getCode().equals("0")) {
                            page = 1;
                            orderList();
                        }else{
                            loadingDisMiss();
                        }
                    }
                });
    }

    // 删除订单
    private void deleteOrder(String order_id) {
        // Posts the order_id with type "1". The message is shown, and the list reloads from page 1
        // on success. On failure the loading dialog is dismissed here.
        loadingShow();
        OkHttpUtils
                .post()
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
                        if (bean.getCode().equals("0")) {
                            page = 1;
                            orderList();
                        }else{
                            loadingDisMiss();
                        }
                    }
                });
    }

}
