/*
 * Edits an order's delivery contact, phone, region and street address, prefilled from the
 * launching Intent, and posts the change to the server. Region is chosen in a popup whose confirm
 * callback, onSureClick, updates region_name and region_code. modificationAddress validates the
 * text fields, posts them with region_code and orderId, and on code "0" returns the new values
 * with RESULT_OK. region_name is held with spaces but passed in and out with hyphens, e.g. "A-B-C"
 * is shown as "A B C" and returned as "A-B-C".
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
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
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_AddressPickerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改地址
 */
public class Activity_ModificationAddress extends BaseActivity implements Pop_AddressPickerView.OnAddressPickerSureListener {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;


    @BindView(R.id.ll_activity)
    LinearLayout ll_activity;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    /**
     * region_code is what the server receives; region_name is only displayed and returned to the
     * caller.
     */
    private String region_code;
    private String region_name;

    private String orderId;
    private String name;
    private String phone;
    private String address;
    // 地区选择弹窗
    private Pop_AddressPickerView mPopAddressPickerView;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modification_address);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("修改地址");
        // Extras are read once, and the same fields later hold the edited values that are posted
        // and returned.
        orderId = getIntent().getStringExtra("orderId");

        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        address = getIntent().getStringExtra("address");
        // Hyphens become spaces for display; the reverse replace happens when the result Intent is
        // built.
        region_name = getIntent().getStringExtra("region_name").replace("-", " ");
        region_code = getIntent().getStringExtra("region_code");

        edit_name.setText(name);
        edit_phone.setText(phone);
        edit_address.setText(address);
        tv_address.setText(region_name);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.ll_address, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg: // 返回
                finish();
                break;
            case R.id.ll_address: // 点击选择地址
                showCityPopWindow();
                break;
            case R.id.btn_ok: // 确定修改
                modificationAddress();
                break;
        }
    }

    private void showCityPopWindow() {
        // The popup is built once, lazily, from the initial region values; later opens reuse it,
        // and the listener is set again on each show.
        if (mPopAddressPickerView == null) {
            mPopAddressPickerView = new Pop_AddressPickerView(this, region_code, region_name, false);
        }
        mPopAddressPickerView.showPopupWindow(ll_activity);
        mPopAddressPickerView.setOnAddressPickerSure(this);
    }

    @Override
    public void onSureClick(String address, String region_code) {
        // An empty address leaves the shown region and the popup as they are; the code is updated
        // separately, so an empty code keeps the previous one.
        if (!TextUtils.isEmpty(address)) {
            tv_address.setText("");
            tv_address.setText(address);
            this.region_name = address;
            if (mPopAddressPickerView != null) {
                mPopAddressPickerView.dismiss();
            }
        }
        if (!TextUtils.isEmpty(region_code)) {
            this.region_code = region_code;
        }
    }

    /**
     * 修改地址
     */
    private void modificationAddress() {
        // Trimmed values overwrite the same fields that are put into the result Intent, so the
        // caller gets exactly what was sent.
        name = edit_name.getText().toString().trim();
        phone = edit_phone.getText().toString().trim();
        address = edit_address.getText().toString().trim();

        // Checks run in order and the first empty field toasts and returns before any request; the
        // region is not checked here.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }

        loadingShow();
        // post的请求方式
        OkHttpUtils.post().url(InterfaceConstant.MODIFICATION)
                .addParams("type", "address")
                .addParams("is_app", "1")
                .addParams("oid", orderId)
                .addParams("OrderModel[tel]", phone)
                .addParams("OrderModel[region_code]", region_code)
                .addParams("OrderModel[consignee]", name)
                .addParams("OrderModel[address]", address).build().execute(new StringCallback() {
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
                // The server message is toasted on success and on failure alike; only code "0"
                // returns the result and closes the screen.
                showToast(bean.getMessage());
                if (bean.getCode().equals("0")) {
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("phone", phone);
                    intent.putExtra("region_code", region_code);
                    intent.putExtra("address", address);
                    intent.putExtra("region_name", region_name.replace(" ", "-"));
                    //这里设置返回码和返回值
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }
}
