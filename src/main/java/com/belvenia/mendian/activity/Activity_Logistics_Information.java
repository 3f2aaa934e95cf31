/*
 * Shows the tracking history of one order. initView reads the "orderId" extra, and initData then
 * attaches a vertical RecyclerView to mBeanList and posts that id to the express endpoint, so
 * initData relies on initView having run first. Only the first entry of the response data is used:
 * its waybill number and carrier name fill the header, and its content becomes the list rows. A
 * non-zero code or empty data shows the error layout instead of the success layout.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.Logistics_InformationAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Logistics;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 物流详情
 */

public class Activity_Logistics_Information extends BaseActivity {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;

    @BindView(R.id.tv_titleText)
    TextView tv_titleText;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_logistics_sign)
    TextView tv_logistics_sign;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    private Logistics_InformationAdapter mAdapter;
    private String orderId;

    /**
     * Handed to the adapter by reference, so it is edited in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Logistics.ListBean> mBeanList = new ArrayList<>();

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_information);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("查看物流");
        // This is null when the extra is absent; it is posted as the "id" parameter of the query.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new Logistics_InformationAdapter(this, mBeanList);
        recyclerView.setAdapter(mAdapter);
        // Both callbacks dismiss the indicator first, so it closes whether the request fails or
        // returns.
        loadingShow();
        load();

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked() {
        finish();
    }


    /**
     * 订单物流查询信息
     */
    private void load() {
        OkHttpUtils.post()
                .url(InterfaceConstant.EXPRESS)
                .addParams("id", orderId)
                .addParams("unkey", "1")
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
                        logShowSuess(response);
                        Logistics logistics = new Gson().fromJson(response, Logistics.class);
                        // The status code is compared as the string "0", not as a number.
                        if (logistics.getCode().equals("0")) {
                            if (logistics.getData() != null && logistics.getData().size() > 0) {
                                tv_logistics_sign.setText("运单号：" + logistics.getData().get(0).getExpress_sn());
                                tv_logistics.setText(logistics.getData().get(0).getShipping_name());
                                // Clearing first means a later response replaces the earlier rows
                                // rather than adding to them.
                                mBeanList.clear();
                                if (logistics.getData().get(0).getError().equals("0")) {//查询成功
                                    // The content field is serialized back to JSON and then parsed
                                    // as ContextBean, which turns whatever Gson produced for that
                                    // field into the typed list of tracking rows.
                                    String s = new Gson().toJson(logistics.getData().get(0).getContent());
                                    Logistics.ContextBean contextBean = new Gson().fromJson(s, Logistics.ContextBean.class);
                                    if (null != contextBean.getList()) {
                                        mBeanList.addAll(contextBean.getList());
                                    }
                                } else { //查询失败
                                    // On a failed query the raw content becomes the text of a
                                    // single row, so the reason is still shown in the list.
                                    Logistics.ListBean listBean = new Logistics.ListBean();
                                    listBean.setMsg(logistics.getData().get(0).getContent().toString());
                                    mBeanList.add(listBean);
                                }
                                // Reverses the rows from the order the server sent them; when
                                // there is only a single failure row this changes nothing.
                                Collections.reverse(mBeanList);
                                mAdapter.notifyDataSetChanged();

                                // The success and error layouts are always toggled together, so
                                // exactly one of them is visible after each response.
                                ll_error.setVisibility(View.GONE);
                                ll_success.setVisibility(View.VISIBLE);
                            } else {
                                ll_error.setVisibility(View.VISIBLE);
                                ll_success.setVisibility(View.GONE);

                            }
                        } else {
                            ll_error.setVisibility(View.VISIBLE);
                            ll_success.setVisibility(View.GONE);

                        }
                    }
                });
    }
}
