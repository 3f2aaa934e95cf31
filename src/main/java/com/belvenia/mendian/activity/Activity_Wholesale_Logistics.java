/*
 * Shows shipment tracking for a wholesale order. The order id from the intent is sent in one GET
 * request started from initData, and the callback parses the JSON with Gson. On code "0" with at
 * least one express entry, the first entry supplies the waybill number, the shipping type and the
 * tracking steps. The steps are reversed into the list shared with the adapter, and the success
 * panel is shown. Any other code, or an empty express list, shows the error panel instead. After
 * each parsed response exactly one of the two panels is visible.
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
import com.belvenia.mendian.bean.WholesaleLogistics;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class Activity_Wholesale_Logistics extends BaseActivity {
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_logistics_sign)
    TextView tv_logistics_sign;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;

    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    /**
     * The adapter holds this same instance, so updates clear and refill it rather than replace it.
     */
    private List<Logistics.ListBean> mBeanList = new ArrayList<>();
    private Logistics_InformationAdapter mAdapter;
    /**
     * Read from the "orderId" intent extra in initView, before initData sends it as "id".
     */
    private String orderId;
    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_information);
        // Binding follows setContentView so the lookups find the views just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("查看物流");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void initData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new Logistics_InformationAdapter(this,mBeanList);
        recyclerView.setAdapter(mAdapter);

        // Dismissed in both callbacks, so the indicator clears whether the request fails or
        // succeeds.
        loadingShow();
        load();

    }

    @Override
    protected void initListener() {
    }


    /**
     * The back arrow closes the screen without cancelling a request still in flight.
     */
    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked() {
        finish();
    }

    private void load() {
        OkHttpUtils.get().url(InterfaceConstant.EXPRESS_LOGISTICS)
                .addParams("id",orderId)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        // A network failure only logs and shows a toast. Neither panel's
                        // visibility changes.
                        logShowError(e.toString());
                        showToastServiceError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        logShowSuess(response);
                        WholesaleLogistics logistics = new Gson().fromJson(response, WholesaleLogistics.class);
                        if (logistics.getCode().equals("0")) {
                            // A null or empty express list is treated like a failed lookup and
                            // shows the error panel.
                            if (logistics.getData().getExpress()!=null&&logistics.getData().getExpress().size()>0) {


                                // Only the first express entry is used, so any further shipments
                                // for the order are not shown.
                                tv_logistics_sign.setText("运单号：" + logistics.getData().getExpress().get(0).getExpress_sn());
                                tv_logistics.setText(logistics.getData().getExpress().get(0).getShipping_type_format());
                                mBeanList.clear();
                                // When the step list is null the list stays empty after the clear,
                                // and an empty success panel is shown.
                                if (logistics.getData().getExpress().get(0).getContent().getList() != null) {
                                    mBeanList.addAll(logistics.getData().getExpress().get(0).getContent().getList());
                                }
                                // Reverses the server's order, so steps sent as [a, b, c] are
                                // listed as [c, b, a].
                                Collections.reverse(mBeanList);
                                mAdapter.notifyDataSetChanged();
                                // Hiding the error panel before showing success keeps the two
                                // panels mutually exclusive after a retry.
                                ll_error.setVisibility(View.GONE);
                                ll_success.setVisibility(View.VISIBLE);
                            }else{
                                ll_error.setVisibility(View.VISIBLE);
                                ll_success.setVisibility(View.GONE);
                            }
                        } else {
                            // A non-zero code shows the same error panel as a missing express
                            // list. The server message is not displayed.
                            ll_error.setVisibility(View.VISIBLE);
                            ll_success.setVisibility(View.GONE);
                        }
                    }
                });
    }



}
