/*
 * Shows a delivery's current shipping method and tracking number, lets the user pick another
 * method from a popup list, and posts the change back to the same EDIT_ORDER endpoint that
 * supplied the data. initView reads delivery_id from the intent and wires the popup. initData then
 * runs loadData, whose GET fills mList, the popup, the method label, shipping_code and the number
 * field. A popup selection calls setOnClick, which updates shipping_code and the number row's
 * visibility. The OK button validates the input and calls submit, which POSTs and closes the
 * screen on success. When shipping_code is "ZXPS", the number row is hidden, no number is required
 * and none is sent.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.ChangeLogistics;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_Logistics;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Activity_Change_Logistics extends BaseActivity implements Pop_Logistics.OnClick {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.ll_change)
    LinearLayout ll_change;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.edit_num)
    EditText edit_num;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    /**
     * Options from the last successful load; the popup gets this same list and setOnClick indexes
     * into it by the popup position, so both must refer to the same contents.
     */
    private List<ChangeLogistics.Shipping_list> mList = new ArrayList<>();
    private Pop_Logistics mPop_logistics;
    /**
     * Starts as "" so the equals checks in the OK handler can run even if the user taps OK before
     * the load has answered.
     */
    private String shipping_code = "";
    private String delivery_id;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_logistics);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("修改运单");
        // Sent as "id" in both the load and the submit request.
        delivery_id = getIntent().getStringExtra("delivery_id");
        mPop_logistics = new Pop_Logistics(this);
        mPop_logistics.setOnClick(this);
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.ll_change, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.ll_change:
                mPop_logistics.showPopupWindow(view);
                break;
            case R.id.btn_ok:
                // "ZXPS" needs no tracking number, so the field is skipped entirely, even if it
                // still holds text from the load.
                if (shipping_code.equals("ZXPS")) {
                    submit("");
                } else {
                    // Trimmed input; a blank value shows a toast and returns without sending
                    // anything.
                    if (TextUtils.isEmpty(edit_num.getText().toString().trim())) {
                        showToast("请输入运单号");
                        return;
                    }
                    submit(edit_num.getText().toString().trim());
                }
                break;
        }
    }

    private void loadData() {
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.EDIT_ORDER).addParams("id", delivery_id)
                .addParams("is_app", "1").addParams("type", "delivery").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                ChangeLogistics bean = new Gson().fromJson(response, ChangeLogistics.class);


                // Only code "0" counts as success; any other code just shows the server's message
                // and leaves the fields unchanged.
                if (bean.getCode().equals("0")) {
                    // Cleared before refilling so a repeated load replaces the options instead of
                    // appending duplicates.
                    mList.clear();

                    if (bean.getData().getShipping_list() != null) {
                        mList.addAll(bean.getData().getShipping_list());
                    }
                    mPop_logistics.setList(mList);
                    tv_logistics.setText(bean.getData().getDelivery_info().getShipping_name());
                    shipping_code = bean.getData().getDelivery_info().getShipping_code();
                    // Applies the same "ZXPS" visibility rule that setOnClick uses for a manual
                    // selection.
                    ll_num.setVisibility("ZXPS".equals(shipping_code) ? View.GONE : View.VISIBLE);
                    edit_num.setText(bean.getData().getDelivery_info().getExpress_sn());
                } else {
                    showToast(bean.getMessage());
                }
                loadingDisMiss();
            }
        });
    }

    @Override
    public void setOnClick(int position) {
        tv_logistics.setText(mList.get(position).getShipping_name());
        shipping_code = mList.get(position).getShipping_code();
        if (shipping_code.equals("ZXPS")) {
            ll_num.setVisibility(View.GONE);
        } else {
            ll_num.setVisibility(View.VISIBLE);
        }
    }

    private void submit(String express_sn) {
        loadingShow();

        PostFormBuilder post = OkHttpUtils.post().url(InterfaceConstant.EDIT_ORDER);
        // For "ZXPS" the express_sn parameter is left out of the form, not sent as empty.
        if (!shipping_code.equals("ZXPS")) {
            post.addParams("express_sn", express_sn);
        }
        post.addParams("id", delivery_id)
                .addParams("is_app", "1").addParams("type", "delivery").addParams("shipping_code", shipping_code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // The server message is shown whether the update succeeded or not; only code "0"
                // closes the screen.
                loadingDisMiss();
                Bean bean = new Gson().fromJson(response, Bean.class);

                showToast(bean.getMessage());

                if (bean.getCode().equals("0")) {
                    finish();
                }
            }
        });

    }

}
