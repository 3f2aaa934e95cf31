/*
 * Lets the user enter a delivery address and submit it either as a new address or as an edit of an
 * existing one, chosen by the "skipType" intent extra. In edit mode, initView fills the form from
 * a passed address. The region comes from an address picker popup through onSureClick, and the
 * location comes from a map screen through onActivityResult. checkInput merges and validates these
 * field values, then AddAddress or modifyAddress posts them and closes the screen with RESULT_OK
 * when the server code is "0".
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.AddressListBean;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_AddressPickerView;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 添加收货地址
 * */
public class AddAddRessActivity extends BaseActivity implements Pop_AddressPickerView.OnAddressPickerSureListener{

    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    @BindView(R.id.edit_txt_harvest_name)
    EditText mEditTxtHarvestName;
    @BindView(R.id.edit_txt_tel_phone)
    EditText mEditTxtTelPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rl_select_address)
    RelativeLayout mRlSelectAddress;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.edit_txt_details_adress)
    EditText mEditTxtDetailsAdress;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    /**
     * Overwritten from the intent in initView. Only "0" and "1" change the title and lead to a
     * save request; any other value keeps the default title and makes Save do nothing after
     * validation passes.
     */
    private String skipType = "0";//跳转类型 默认是0添加   1是修改或编辑
    private String mAddressId;
    private String mConsignee;
    private String mTelphone;
    /**
     * Starts empty so checkInput rejects saving until a region code arrives from the picker or
     * from the edited address.
     */
    private String mRegionCode="";
    private String mRegionName="";
    private String mAddressDetail;
    private String mAddressLat;
    private String mAddressLng;
    private String mAddressPosition;
    /**
     * City reported by the map screen and passed back to it on the next opening. It stays empty
     * until one map result has come back.
     */
    private String mSiteCity="";

    /**
     * Created lazily on first use and then reused, so the same picker instance is shown on each
     * opening; it is dismissed in onDestroy.
     */
    private Pop_AddressPickerView mPopAddressPickerView;
    /**
     * Only set in edit mode, where it is the source of the initial value of every form field.
     */
    private AddressListBean.DataBean.ListBean mAddressInfo;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_add_ress);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        mTvTitleText.setText("收货地址");

        skipType = getIntent().getStringExtra("skipType");

        // In edit mode every stored field is copied from the passed address. Fields the user never
        // touches, such as lat, lng and region code, are therefore still sent unchanged by
        // modifyAddress.
        switch (skipType){
            case "0":
                mTvTitleText.setText("添加收货地址");
                break;
            case "1":
                mTvTitleText.setText("编辑收货地址");

                mAddressInfo = (AddressListBean.DataBean.ListBean) getIntent().getSerializableExtra("addressInfo");
                if(mAddressInfo!=null){
                    mAddressId = mAddressInfo.getAddress_id();
                    mConsignee = mAddressInfo.getConsignee();
                    mTelphone = mAddressInfo.getMobile();
                    mRegionCode = mAddressInfo.getRegion_code();
                    mRegionName = mAddressInfo.getRegion_names();
                    mAddressDetail = mAddressInfo.getAddress_detail();
                    mAddressLat = mAddressInfo.getAddress_lat();
                    mAddressLng = mAddressInfo.getAddress_lng();
                    mAddressPosition = mAddressInfo.getAddress_position();

                    if(!TextUtils.isEmpty(mConsignee))
                        mEditTxtHarvestName.setText(mConsignee);
                    if(!TextUtils.isEmpty(mTelphone))
                        mEditTxtTelPhone.setText(mTelphone);
                    if(!TextUtils.isEmpty(mRegionName))
                        mTvAddress.setText(mRegionName);
                    if(!TextUtils.isEmpty(mAddressPosition)){
                        // A position of "-" is shown as a generic selected label instead of the
                        // raw dash, and onActivityResult applies the same rule. The stored value
                        // stays "-" and is sent as it is.
                        if(mAddressPosition.equals("-")){
                            mTvHouse.setText("已选择");
                        }else {
                            mTvHouse.setText(mAddressPosition);
                        }
                    }
                    if(!TextUtils.isEmpty(mAddressDetail))
                        mEditTxtDetailsAdress.setText(mAddressDetail);
                }
                break;
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_save,R.id.rl_select_address, R.id.tv_house})
    public void onClick(View view) {
        // A fresh intent on every click, used only by the map branch.
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();

                break;
            case R.id.rl_select_address://选择地址

                // Closes the soft keyboard before the popup appears so it does not cover the
                // picker.
                hideKeyboard(mRlSelectAddress);

                showCityPopWindow();
                break;
            case R.id.tv_house://地址位置
                mIntent.setClass(AddAddRessActivity.this,Activity_Map.class);
                mIntent.putExtra("lat",mAddressLat).putExtra("lng",mAddressLng).putExtra("city",mSiteCity);
                // Request code 10 ties the map result to the check in onActivityResult. The
                // current lat, lng and city are passed along so the map can open at the saved
                // spot; in add mode they may be null before any pick.
                startActivityForResult(mIntent,10);
                break;
            case R.id.tv_save://检验地址信息

                // Nothing is sent unless every required field passes, and the same validated
                // values serve both the add and the edit request.
                if(checkInput()){

                    switch (skipType){
                        case "0":
                            AddAddress();
                            break;
                        case "1":
                            modifyAddress(mAddressId);
                            break;
                    }
                }

                break;
        }
    }

    /**
     * 检验用户填写的收货地址
     */
    private boolean checkInput() {

        // Text fields are re-read and trimmed on every Save, so edits typed after loading are
        // picked up.
        mTelphone = mEditTxtTelPhone.getText().toString().trim();
        mConsignee = mEditTxtHarvestName.getText().toString().trim();

        // A position already set from the map or the edited address wins. Only when none is stored
        // is the label on screen used, which may be whatever the layout shows at first.
        if(TextUtils.isEmpty(mAddressPosition)){
            mAddressPosition = mTvHouse.getText().toString().trim();
        }
        mAddressDetail = mEditTxtDetailsAdress.getText().toString().trim();

        // Checks run in this fixed order and stop at the first failure, so one tap shows only one
        // toast. For example, with both phone and name blank, only the phone message appears. The
        // phone check tests only for emptiness.
        if(TextUtils.isEmpty(mTelphone)){
            showToast("请输入正确得手机号！");
            return false;
        }

        if(TextUtils.isEmpty(mConsignee)){
            showToast("请输入收货人姓名！");
            return false;
        }

        if(TextUtils.isEmpty(mRegionCode)){
            showToast("请选择收货地址！");
            return false;
        }

        if(TextUtils.isEmpty(mAddressPosition)){
            showToast("请选择所在小区！");
            return false;
        }

        if(TextUtils.isEmpty(mAddressDetail)){
            showToast("请填写详细收货地址！");
            return false;
        }

        return true;
    }

    /**
     * 添加收货地址
     */
    private void AddAddress() {
        // The loading indicator is closed on both the success and the error path of the callback.
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.AddAddress)
                .addParams("is_app","1")
                .addParams("UserAddressModel[consignee]", mConsignee)
                .addParams("UserAddressModel[address_detail]", mAddressDetail)
                .addParams("UserAddressModel[mobile]", mTelphone)
                .addParams("UserAddressModel[region_code]", mRegionCode)
                .addParams("UserAddressModel[address_lat]", mAddressLat)
                .addParams("UserAddressModel[address_lng]", mAddressLng)
                .addParams("UserAddressModel[address_position]", mAddressPosition)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG,e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        // An empty body is ignored apart from closing the loader, which leaves the
                        // user on the form to try again.
                        if(!TextUtils.isEmpty(response)){
                            Bean mBean = new Gson().fromJson(response,Bean.class);

                            if(mBean.getCode().equals("0")){
                                showToast(mBean.getMessage());
                                // RESULT_OK tells the calling screen that the address data
                                // changed.
                                setResult(RESULT_OK);
                                finish();
                            }else {
                                // A non-zero server code keeps the form open and shows the server
                                // message as an error toast.
                                RxToast.error(mBean.getMessage());
                            }

                        }
                    }
                });

    }

    /**
     * 编辑用户地址
     */
    private void modifyAddress(String address_id) {
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.MODIFYADDRESS+"&address_id="+address_id)
                .addParams("is_app","1")
                .addParams("UserAddressModel[consignee]", mConsignee)
                .addParams("UserAddressModel[address_detail]", mAddressDetail)
                .addParams("UserAddressModel[mobile]", mTelphone)
                .addParams("UserAddressModel[region_code]", mRegionCode)
                .addParams("UserAddressModel[address_lat]", mAddressLat)
                .addParams("UserAddressModel[address_lng]", mAddressLng)
                .addParams("UserAddressModel[address_position]", mAddressPosition)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        Log.e(TAG,e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        if(!TextUtils.isEmpty(response)){
                            Bean mBean = new Gson().fromJson(response,Bean.class);

                            if(mBean.getCode().equals("0")){
                                showToast(mBean.getMessage());
                                setResult(RESULT_OK);
                                finish();
                            }else {
                                RxToast.error(mBean.getMessage());
                            }
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful map results are applied; a cancelled map screen leaves the earlier
        // position and coordinates intact.
        if(resultCode == RESULT_OK && requestCode == 10){
            mAddressPosition = data.getStringExtra("title");
           if(mAddressPosition.equals("-")){
               mTvHouse.setText("已选择");
           }else {
               mTvHouse.setText(mAddressPosition);
           }
            mSiteCity = data.getStringExtra("city");
            // Coordinates arrive as doubles and are kept as strings for the request. A missing
            // extra becomes "0.0", and a latitude of 31.23 is stored as "31.23".
            mAddressLng = ""+data.getDoubleExtra("lng",0);
            mAddressLat = ""+data.getDoubleExtra("lat",0);
        }
    }

    /**
     * 地址选择
     */
    private void showCityPopWindow() {

        if(mPopAddressPickerView == null){
            mPopAddressPickerView = new Pop_AddressPickerView(this,"","",false);
        }
        mPopAddressPickerView.showPopupWindow(mLlData);
        // The listener is set again on every opening, after the popup is shown; selections come
        // back through onSureClick.
        mPopAddressPickerView.setOnAddressPickerSure(this);
    }

    @Override
    public void onSureClick(String address, String region_code) {

        // The popup closes only when an address text arrives. An empty text leaves it open and the
        // label unchanged.
        if(!TextUtils.isEmpty(address)){
            mTvAddress.setText("");
            mTvAddress.setText(address);
            if (mPopAddressPickerView != null) {
                mPopAddressPickerView.dismiss();
            }
        }

        // An empty code never clears an earlier one, so a region chosen or loaded before stays
        // valid for checkInput.
        if(!TextUtils.isEmpty(region_code)){
            mRegionCode = region_code;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that may still be showing when the screen is destroyed.
        if (mPopAddressPickerView != null) {
            mPopAddressPickerView.dismiss();
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window token of the given view; flag 0 sets no special hide conditions.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

}
