/*
 * Shows the user's withdrawal accounts in a RecyclerView and lets them add or delete one. loadData
 * fetches the list from ACCOUNT_LIST, replaces the contents of mAccountLists (the list the adapter
 * was given) and then notifies the adapter. It runs at start and again after Activity_AddAccount
 * returns RESULT_OK. A delete comes through the adapter's OnClick callback, posts to DELETE, and
 * removes the row locally once the server answers code "0".
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.WithdrawAccountAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.WithdrawAccount;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 提现账户
 */

public class Activity_WithdrawAccount extends BaseActivity implements WithdrawAccountAdapter.OnClick {
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_rightText)
    TextView tv_rightText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private WithdrawAccountAdapter mAdapter;
    /**
     * Shared with mAdapter by reference, so it is only cleared, filled or trimmed in place and
     * never reassigned.
     */
    private List<WithdrawAccount.Account_list> mAccountLists = new ArrayList<>();

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_withdraw_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("提现账户");
        tv_rightText.setText("添加");
        tv_rightText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        RecyclerView.LayoutManager layout = new LinearLayoutManager(Activity_WithdrawAccount.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
        mAdapter = new WithdrawAccountAdapter(Activity_WithdrawAccount.this, mAccountLists);
        recyclerView.setAdapter(mAdapter);
        // The adapter reports delete taps back to setOnDeleteClick on this activity.
        mAdapter.setOnClick(this);

        // Both callbacks in loadData call loadingDisMiss, so the indicator closes on success and
        // on error.
        loadingShow();
        loadData();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.tv_rightText, R.id.img_view_titleLeftImg})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_rightText://添加账户
                intent = new Intent(Activity_WithdrawAccount.this, Activity_AddAccount.class);
                // Request code 100 links the result back to the check in onActivityResult.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the add screen reloads; a cancelled add leaves the list as
        // it is.
        if (resultCode == RESULT_OK && requestCode == 100) {
            loadingShow();
            loadData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadData() {
        OkHttpUtils.get()
                .url(InterfaceConstant.ACCOUNT_LIST)
                .addParams("is_app", "1")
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
                        loadingDisMiss();
                        WithdrawAccount bean = new Gson().fromJson(response, WithdrawAccount.class);
                        // Code "0" means success. Any other code keeps the current rows and shows
                        // the server's message.
                        if (bean.getCode().equals("0")) {
                            // Cleared before adding, so a reload replaces rows instead of
                            // appending duplicates. A null account_list leaves the list empty.
                            mAccountLists.clear();
                            if (bean.getData().getAccount_list() != null) {
                                mAccountLists.addAll(bean.getData().getAccount_list());
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setOnDeleteClick(final int index) {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.DELETE)
                .addParams("is_app", "1")
                .addParams("id", mAccountLists.get(index).getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        // The row is dropped locally only on code "0". The server message is shown
                        // as a toast either way, so a failed delete still tells the user why.
                        if (bean.getCode().equals("0")) {
                            mAccountLists.remove(index);
                            mAdapter.notifyDataSetChanged();
                        }
                        showToast(bean.getMessage());
                    }
                });
    }
}
