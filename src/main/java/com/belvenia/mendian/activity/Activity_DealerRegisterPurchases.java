/*
 * Runs the dealer registration screen: it reads a phone number and a user type from the launching
 * intent, starts a single AMap location request, and uses the fix to ask the region service for a
 * default region. The user can instead pick a region in Pop_AddressPickerView, whose onSureClick
 * callback overwrites mRegionCode. Pressing confirm runs checkInput, which copies the trimmed form
 * fields into the m* strings. Only if it passes does recommentDealer post them, as built by
 * setRequestParams, to the dealer endpoint. A code-0 reply with data opens
 * Activity_DealerAddSuccess and closes this screen, and mUserType decides throughout whether a
 * password is shown, checked and sent.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.RecommedSuperuserEntity;
import com.belvenia.mendian.bean.RegionGpsBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_AddressPickerView;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The activity is itself the callback for both the address picker's confirm button and the AMap
 * location result, so both answers land in the fields below.
 */
public class Activity_DealerRegisterPurchases extends BaseActivity implements Pop_AddressPickerView.OnAddressPickerSureListener, AMapLocationListener {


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
    @BindView(R.id.edit_txt_pass)
    EditText mEditTxtPass;
    @BindView(R.id.edit_txt_name)
    EditText mEditTxtName;
    @BindView(R.id.edit_txt_identity_card)
    EditText mEditTxtIdentityCard;
    @BindView(R.id.edit_txt_address)
    EditText mEditTxtAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rl_primary_areas)
    RelativeLayout mRlPrimaryAreas;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.ll_edit_password)
    LinearLayout mLlEditPassword;

    private String mTelphone;
    /**
     * An empty string shows the password row and makes checkInput and setRequestParams require and
     * send a password; "1" hides the row and skips the password; any other value leaves the row as
     * laid out and also skips the password.
     */
    private String mUserType;


    /**
     * Filled by checkInput on each confirm press and read by setRequestParams, so they always hold
     * the trimmed text from the most recent check.
     */
    private String mRealName;
    private String mIdCard;
    private String mDetailAddress;
    private String mPassword;


    private Pop_AddressPickerView mPopAddressPickerView;
    /**
     * Empty means no region chosen yet; checkInput and regionGps both test for "" to mean unset,
     * which is why these start as "" rather than null. The code is a comma-separated path of
     * region codes.
     */
    private String mRegionCode = "";
    private String mRegionName = "";


    /**
     * Set in onLocationChanged from the fix as decimal text and passed to regionGps as query
     * parameters.
     */
    private String mLatitude;
    private String mLongitude;

    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dealer_register_purchases);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        mTvTitleText.setText("经销商注册进货");

    }

    @Override
    protected void initData() {

        //请求定位信息
        setLocation();

        // The location request is already running by now; its answer arrives later through
        // onLocationChanged, independent of the extras read here.
        mTelphone = getIntent().getStringExtra("telphone");
        mUserType = getIntent().getStringExtra("userType");//"" 是输入密码
        switch (mUserType) {
            case "":
                mLlEditPassword.setVisibility(View.VISIBLE);
                break;
            case "1":
                mLlEditPassword.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 请求定位信息
     */
    private void setLocation() {
        // Only one client is ever created: once it exists, later calls do nothing, even after
        // onLocationChanged has destroyed it.
        if (aMapLocationClient == null) {
            //声明AMapLocationClient类对象
            aMapLocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            aMapLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            aMapLocationClient.setLocationOption(mLocationOption);
            //启动定位
            aMapLocationClient.startLocation();
        }
    }

    /**
     * 接收定位信息返回
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // The client is destroyed on the first non-null callback, success or error, so only
            // one fix is used and no further updates arrive.
            aMapLocationClient.onDestroy();
            if (aMapLocation.getErrorCode() == 0) {
                //定位信息返回成功response

                //获取定位模式
                aMapLocation.getLocationType();

                //获取纬度
                aMapLocation.getLatitude();

                //获取经度
                aMapLocation.getLongitude();

                //获取精度信息
                aMapLocation.getAccuracy();

                //地址
                aMapLocation.getAddress();

                //国家信息
                aMapLocation.getCountry();

                //省信息
                aMapLocation.getProvince();

                //城市信息
                aMapLocation.getCity();

                //城区信息
                aMapLocation.getDistrict();

                //街道信息
                aMapLocation.getRoad();

                //城市编码
                aMapLocation.getCityCode();

                //地区编码
                aMapLocation.getAdCode();

                // getLatitude and getLongitude return doubles, so concatenating with "" turns them
                // into decimal text for the region request.
                mLatitude = aMapLocation.getLatitude() + "";
                mLongitude = aMapLocation.getLongitude() + "";

                if (!TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {

                    //根据经纬度获取地区信息
                    regionGps(mLatitude, mLongitude);
                }

            } else {
                //定位失败
                Log.e("Tomato", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

            }
        }
    }


    /**
     * All three views share this handler; the switch on the view id picks the action.
     */
    @OnClick({R.id.img_view_titleLeftImg, R.id.rl_primary_areas, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.rl_primary_areas:
                //代理商所在预选区域
                showCityPopWindow();
                break;
            case R.id.btn_confirm:
                //确认注册为经销商
                if (checkInput()){
                    recommentDealer();}
                break;
        }
    }

    /**
     * Checks run in a fixed order (password when required, real name, ID card, detail address,
     * region chosen, region depth); the first failure shows its toast and returns false, so only
     * one message appears per press.
     */
    private boolean checkInput() {
        mRealName = mEditTxtName.getText().toString().trim();
        mIdCard = mEditTxtIdentityCard.getText().toString().trim();
        mDetailAddress = mEditTxtAddress.getText().toString().trim();



        switch (mUserType) {
            case "":
                mPassword = mEditTxtPass.getText().toString().trim();
                if (TextUtils.isEmpty(mPassword)){

                    showToast("密码不能为空！");
                    return  false;
                }
                break;
        }

        if (TextUtils.isEmpty(mRealName)){
            showToast("真实姓名不能为空！");
            return  false;
        }

        if (!TextUtils.isEmpty(mIdCard)){
            // A non-empty ID card must be exactly 18 characters, so 17 or 19 both fail; an empty
            // field passes this check.
            if (mIdCard.length()>18||mIdCard.length()<18){

                showToast("请输入正确的身份证号！");
                return  false;
            }
        }
        if (TextUtils.isEmpty(mDetailAddress)){

            showToast("详细地址不能为空！");
            return  false;
        }

        if (TextUtils.isEmpty(mRegionCode)){

            showToast("请选择预选区域！");
            return  false;
        }

        // TextUtils.split yields one entry per comma-separated code, so "a,b,c" gives 3 and is
        // rejected while "a,b,c,d" gives 4 and passes; fewer than four levels means the pick
        // stopped above street level.
        String[] regionCodeArry = TextUtils.split(mRegionCode, ",");
        if (regionCodeArry.length<4){

            showToast("请选择预选区域具体到街道！");
            return  false;
        }

        return  true;
    }

    /**
     * 参数设置
     */
    private Map<String, String> setRequestParams() {

        // Builds the form body from the fields checkInput just filled, so it must only be called
        // after checkInput returned true; the password entry is added only when mUserType is "".
        Map<String, String> map = new HashMap<String, String>();
        map.put("AddUserRegisterModel[mobile]", mTelphone);

        switch (mUserType) {
            case "":
                map.put("AddUserRegisterModel[password]", mPassword);
                break;
        }
        map.put("AddUserRegisterModel[contact_name]", mRealName);
        // The trimmed ID card text is sent under the purpose_type key.
        map.put("AddUserRegisterModel[purpose_type]", mIdCard);
        map.put("AddUserRegisterModel[detail_address]", mDetailAddress);
        map.put("region_code", mRegionCode);
        map.put("remember", "0");
        map.put("is_app", "1");
        return map;
    }

    /**
     * 转为经销商
     */
    private void recommentDealer() {
        // The loading overlay is dismissed in onError and in onResponse when the body is
        // non-empty.
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.RECOMMENT_DEALER)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .params(setRequestParams())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        RxToast.error(e.getMessage());
                        Log.e(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            Log.i(TAG, response);
                            if (!TextUtils.isEmpty(response)) {
                                RecommedSuperuserEntity mRecommedSuperuserEntity = new Gson().fromJson(response, RecommedSuperuserEntity.class);
                                // Success needs both code 0 and a non-null data object; anything
                                // else shows the server's message and keeps the form open for
                                // another try.
                                if (mRecommedSuperuserEntity.getCode() == 0 && mRecommedSuperuserEntity.getData() != null) {

                                    Intent mIntent = new Intent();
                                    mIntent.setClass(Activity_DealerRegisterPurchases.this, Activity_DealerAddSuccess.class);
                                    startActivity(mIntent);
                                    // Finishing here removes the filled form from the back stack
                                    // once registration has gone through.
                                    finish();
                                } else {
                                    RxToast.error(mRecommedSuperuserEntity.getMessage());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 根据经纬度获取区域信息
     */
    private void regionGps(String latitude, String longitude) {

        // Looks up a region for the coordinates; onError only logs, so a failed lookup simply
        // leaves no default region and the user must pick one.
        OkHttpUtils
                .get()
                .url(InterfaceConstant.REGION_GPS)
                .addParams("lat", latitude)
                .addParams("lng", longitude)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        if (!TextUtils.isEmpty(response)) {
                            RegionGpsBean mRegionGpsBean = new Gson().fromJson(response, RegionGpsBean.class);
                            if (mRegionGpsBean.getCode() == 0) {
                                // On code 0 this sets the region only when none was picked yet.
                                // A reply that arrives after a manual pick leaves the picked code
                                // and label as they are.
                                if (TextUtils.isEmpty(mRegionCode)) {
                                    mRegionCode = mRegionGpsBean.getData().getRegionCode();
                                    mRegionName = mRegionGpsBean.getData().getRegionName();
                                    if (!TextUtils.isEmpty(mRegionName)) {
                                        mTvAddress.setText(mRegionName);
                                    }
                                }

                            } else {
                                RxToast.error(mRegionGpsBean.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * 弹出地址选择器
     */
    private void showCityPopWindow() {
        // The picker is built once, with the region code and name current at the first open; later
        // opens reuse that instance.
        if (mPopAddressPickerView == null) {
            mPopAddressPickerView = new Pop_AddressPickerView(this, mRegionCode, mRegionName, true);
        }
        mPopAddressPickerView.showPopupWindow(mLlData);
        // The listener is set again on every open, after the popup is shown.
        mPopAddressPickerView.setOnAddressPickerSure(this);

    }

    /**
     * 获取地区信息
     */
    @Override
    public void onSureClick(String address, String region_code) {

        // An empty address leaves the label unchanged and the popup open; a non-empty one replaces
        // the label text and closes the popup.
        if (!TextUtils.isEmpty(address)) {
            mTvAddress.setText("");
            mTvAddress.setText(address);
            if (mPopAddressPickerView != null) {
                mPopAddressPickerView.dismiss();
            }

        }
        // An empty code keeps the previous region, whether it came from GPS or an earlier pick.
        if (!TextUtils.isEmpty(region_code)) {
            mRegionCode = region_code;
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The client exists only once setLocation has run; the listener is unregistered before the
        // client is destroyed, and both happen before super.onDestroy.
        if (aMapLocationClient != null) {
            aMapLocationClient.unRegisterLocationListener(this);
            aMapLocationClient.onDestroy();
        }
        super.onDestroy();
    }




}
