/*
 * Shows the user's shipping addresses in pages and returns the one they tap to the activity that
 * started this one. Each page is fetched by a POST to SHOP_ADDRESS. Pull-to-refresh goes back to
 * page one, and load-more asks for the next page. The field page is shared by both gestures and by
 * the network callback, which rolls it back if a request fails. mAddressLists is the same list
 * object the adapter shows, so it is changed in place and the adapter is notified afterwards.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.SendAddressListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.SendAddress;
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

/** 选择发货地址 */

public class Activity_SendAddressList extends BaseActivity implements SendAddressListAdapter.OnItemClick {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * A 1-based number for the page being requested. It is moved before each request and restored
     * if that request fails.
     */
    private int page = 1;
    private SendAddressListAdapter mAdapter;
    /**
     * This one instance is handed to the adapter, so it must only be cleared or appended to, never
     * replaced, or the adapter would keep showing the old list.
     */
    private List<SendAddress.AddressList> mAddressLists = new ArrayList<>();

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_send_address_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("地址选择");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        mAdapter = new SendAddressListAdapter(this, mAddressLists);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(this);

        // The loading indicator is dismissed in both onError and onResponse.
        loadingShow();
        loadData();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onResponse clear the old rows before adding the new
                // ones.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and the callback steps it back
                // if the request fails.
                page++;
                loadData();
            }
        });
    }

    @OnClick({R.id.img_view_titleLeftImg})
    public void onViewClicked() {
        finish();
    }

    private void loadData() {
        // Asks for 20 rows from page page. For example, when page is 3 the server is asked for
        // page 3 with a page size of 20.
        OkHttpUtils.post().url(InterfaceConstant.SHOP_ADDRESS).addParams("page[cur_page]", "" + page)
                .addParams("page[page_size]", "20").addParams("is_app", "1")
         .build()
         .execute(new StringCallback() {
             @Override
             public void onError(Call call, Exception e, int id) {
                 loadingDisMiss();
                 showToastServiceError();
                 logShowError(e.toString());
                 // Stepping back lets the next load-more retry the same page, and the check keeps
                 // page from ever going below 1.
                 if (page > 1) {
                     page--;
                 }
                 // The same callback serves both refresh and load-more, so both animations are
                 // finished.
                 smartRefreshLayout.finishRefresh();
                 smartRefreshLayout.finishLoadMore();
             }

             @Override
             public void onResponse(String response, int id) {
                 loadingDisMiss();
                 smartRefreshLayout.finishRefresh();
                 smartRefreshLayout.finishLoadMore();
                 SendAddress sendAddress = new Gson().fromJson(response, SendAddress.class);
                 // Only a code of "0" is treated as success, and any other code counts as a
                 // failure.
                 if (sendAddress.getCode().equals("0")) {
                     // A refresh (page 1) replaces the list, while load-more of page 3 adds its
                     // rows after pages 1 and 2.
                     if (page == 1) {
                         mAddressLists.clear();
                     }
                     if (sendAddress.getData().getList() != null) {
                         mAddressLists.addAll(sendAddress.getData().getList());
                     }
                     mAdapter.notifyDataSetChanged();
                     // For example, with a page_count of 3, reaching page 2 keeps load-more on,
                     // and reaching page 3 turns it off.
                     if (sendAddress.getData().getPage().getPage_count() > page) {
                         smartRefreshLayout.setEnableLoadMore(true);
                     } else {
                         smartRefreshLayout.setEnableLoadMore(false);
                     }
                 } else if (page > 1) {
                     page--;
                 }

             }
         });
    }

    @Override
    public void setOnItemClick(int position) {

        Intent intent = new Intent();
        // position indexes mAddressLists directly, which lines up because the adapter shows this
        // same list.
        intent.putExtra("sendName", mAddressLists.get(position).getConsignee());
        intent.putExtra("sendPhone", mAddressLists.get(position).getTel());
        // Region name and address detail are joined directly with no separator.
        intent.putExtra("sendAddress", mAddressLists.get(position).getRegion_name() +
                mAddressLists.get(position).getAddress_detail());
        intent.putExtra("addressId", mAddressLists.get(position).getAddress_id());
        // The caller reads the extras sendName, sendPhone, sendAddress and addressId from the
        // result intent.
        setResult(RESULT_OK, intent);
        finish();
    }
}
