/*
 * Shows the user's balance, withdrawal limit and deposit amounts above a paged list of income and
 * expense entries, and links to the recharge, withdrawal-account and withdrawal-application
 * screens. loadData requests one page of 20 entries using the shared page field, fills the three
 * amount labels, and replaces or extends mBalance_lists before telling the adapter to redraw.
 * Pull-to-refresh, load-more and a successful recharge result all set page and call loadData, and
 * the callbacks step page back when a request fails. withdraw first fetches the account list and
 * opens the application screen only when more than one entry comes back.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.BalanceAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.AccountBalance;
import com.belvenia.mendian.bean.TxList;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Activity_Account_Balance extends BaseActivity {
    @BindView(R.id.img_view_back)
    ImageView img_view_back;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_recharge)
    Button btn_recharge;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;
    @BindView(R.id.tv_balance)
    TextView tv_balance;    //余额
    @BindView(R.id.tv_filbert)
    TextView tv_filbert;    //提现额度
    @BindView(R.id.tv_margin)
    TextView tv_margin;     //保证金

    /**
     * 1-based page sent to the server; load-more raises it before the request and failures lower
     * it again, so it never drops below 1.
     */
    private int page = 1;
    private BalanceAdapter mAdapter;
    /**
     * Cleared and appended in place, never reassigned; this same object is the one passed to
     * BalanceAdapter in initData.
     */
    private List<AccountBalance.Balance_list> mBalance_lists = new ArrayList<>();   //收支明细

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_balance);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // The adapter must exist before loadData runs, because the response callback calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new BalanceAdapter(this, mBalance_lists);
        recyclerView.setAdapter(mAdapter);

        // The loading dialog only covers the first load; refresh and load-more rely on the refresh
        // layout's own header and footer.
        loadingShow();
        loadData();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes onResponse clear the list instead of appending to it.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, the callback steps it
                // back, e.g. 3 becomes 2 again, so the next load-more asks for page 3 once more.
                page++;
                loadData();
            }
        });
    }

    @OnClick({R.id.img_view_back, R.id.tv_right, R.id.btn_recharge, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_back:    //返回
                finish();
                break;
            case R.id.btn_recharge:     //充值
                // Request code 100 is the value onActivityResult checks.
                startActivityForResult(new Intent(Activity_Account_Balance.this, Activity_Recharge.class), 100);
                break;
            case R.id.btn_withdraw:     //提现
                withdraw();
                break;
            case R.id.tv_right: //提现账户
                startActivity(new Intent(Activity_Account_Balance.this, Activity_WithdrawAccount.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a recharge that returns RESULT_OK triggers a reload, from page 1, so the amounts
        // and the list are fetched again from the first page.
        if (resultCode == RESULT_OK && requestCode == 100) {
            loadingShow();
            page = 1;
            loadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void withdraw() {
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.BankCardList)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                        showToastServiceError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        // This response's code is compared as a number, while the balance
                        // response's code is compared as the string "0".
                        TxList msg = new Gson().fromJson(response, TxList.class);
                        if (msg.getCode() == 0) {
                            if (msg.getData() != null) {
                                List<TxList.DataBean.AccountListBean> list = msg.getData().getAccount_list();
                                // Exactly one entry shows the bind-account prompt, more than one
                                // opens the application screen with the raw JSON as the "response"
                                // extra, and an empty list does nothing.
                                if (list.size() == 1) {
                                    showToast("请绑定提现账户");
                                } else if (list.size() > 1) {
                                    startActivity(new Intent(Activity_Account_Balance.this, Activity_ApplyForWithdraw.class).putExtra("response", response));
                                }
                            } else {
                                RxToast.error("接口数据错误：" + msg.getMessage());
                            }
                        } else {
                            RxToast.error("服务器信息：" + msg.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the current page; every successful page, not just the first, also rewrites the three
     * amount labels.
     */
    private void loadData() {
        OkHttpUtils.get()
                .url(InterfaceConstant.ACCOUNT_BALANCE)
                .addParams("trade_type", "trans-detail")
                .addParams("is_app", "1")
                .addParams("page[cur_page]", page + "")
                .addParams("page[page_size]", "20")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                        // Undoes the load-more increment so a failed page can be requested again.
                        if (page > 1)
                            page--;
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        AccountBalance accountBalance = new Gson().fromJson(response, AccountBalance.class);
                        if (accountBalance.getCode().equals("0")) {
                            tv_balance.setText("¥" + accountBalance.getData().getUser().getUser_money());    //余额
                            tv_filbert.setText("¥" + accountBalance.getData().getUser().getUser_money_limit());  //提现额度
                            tv_margin.setText("¥" + accountBalance.getData().getUser().getUser_money_bond());  //保证金

                            // Page 1 replaces the list contents; later pages are appended after
                            // the existing entries.
                            if (page == 1)
                                mBalance_lists.clear();
                            if (accountBalance.getData().getList() != null)
                                mBalance_lists.addAll(accountBalance.getData().getList());
                            mAdapter.notifyDataSetChanged();
                            // Load-more is turned off once page reaches page_count, e.g.
                            // page_count 3 and page 3; a refresh to page 1 with page_count 3 turns
                            // it back on.
                            if (accountBalance.getData().getPage().getPage_count() <= page) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else
                                smartRefreshLayout.setEnableLoadMore(true);
                        } else {
                            // A non-zero code also rolls the page back, the same as a network
                            // error.
                            if (page > 1)
                                page--;
                            showToast(accountBalance.getMessage());
                        }
                        // Both finish calls run after every response, so the indicator stops
                        // whether the request came from a refresh or a load-more.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }
}
