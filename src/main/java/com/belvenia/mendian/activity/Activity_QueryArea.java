/*
 * Runs in one of two modes chosen by the boolean extra "isRechargeRegion". In lookup mode (false),
 * it takes one location fix from the AMap client, sends the coordinates to the region-by-GPS
 * endpoint, shows the returned region name, and the confirm button just closes the page. In
 * booking mode (true), it reads "uid" from the intent, the user picks a region in
 * Pop_AddressPickerView, and confirm posts uid and region code to the booking endpoint, finishing
 * with RESULT_OK on success. mRegionCode is the shared state: it is filled by the GPS reply or the
 * picker, and read when the picker is created and when booking.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RegionGpsBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_AddressPickerView;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxRunTextView;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 未开通区域查询 / 预约区域
 */
public class Activity_QueryArea extends BaseActivity implements AMapLocationListener,
        Pop_AddressPickerView.OnAddressPickerSureListener {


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
    @BindView(R.id.tv_address)
    RxRunTextView mTvAddress;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;

    private String mLatitude;
    private String mLongitude;
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption mLocationOption;
    private Pop_AddressPickerView mPopAddressPickerView;

    /**
     * Stays empty until a region arrives from the GPS lookup or the picker. The confirm button
     * checks for emptiness to force a choice in booking mode.
     */
    private String mRegionCode = "";
    private String mRegionName = "";
    private boolean mIsRechargeRegion = false;
    private String mUid = "";

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_query_area);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Defaults to false when the extra is missing, which selects lookup mode. initData
        // branches on this flag, so initView must run before it.
        mIsRechargeRegion = getIntent().getBooleanExtra("isRechargeRegion", false);
        if (!mIsRechargeRegion) {
            mTvTitleText.setText("未开通区域查询");
            mBtnConfirm.setText("返回");
        } else {
            mTvTitleText.setText("预约区域");
            mBtnConfirm.setText("确认");
        }
    }

    @Override
    protected void initData() {
        if (!mIsRechargeRegion) {
            setLocation();
        } else {
            // Booking mode requests no location, so mRegionCode stays empty until the user picks a
            // region.
            mUid = getIntent().getStringExtra("uid");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // The client is null in booking mode. Stopping and destroying it here covers closing the
        // page before a fix arrives.
        if (null != aMapLocationClient) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 定位相关
     */
    private void setLocation() {
        // The client is created only once. onLocationChanged destroys it without nulling the
        // field, so a later call here would not start a second fix.
        if (null == aMapLocationClient) {//初始化
            //初始化定位
            aMapLocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            aMapLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            aMapLocationClient.setLocationOption(mLocationOption);
            //启动定位，收到结果后在onLocationChanged中销毁客户端
            aMapLocationClient.startLocation();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            //用完后停止监听
            aMapLocationClient.onDestroy();
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                aMapLocation.getAddress();//地址
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getRoad();//街道信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                // Concatenating the double with "" gives its decimal text: 31.2304 becomes
                // "31.2304", which regionGps sends as the lat parameter.
                mLatitude = aMapLocation.getLatitude() + "";
                mLongitude = aMapLocation.getLongitude() + "";
                if (!TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {
                    regionGps(mLatitude, mLongitude);
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("Tomato", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.btn_confirm,R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                //返回
                finish();
                break;
            case R.id.btn_confirm:
                if (mIsRechargeRegion) {
                    //确认
                    if (!TextUtils.isEmpty(mRegionCode)) {
                        rechargeRegion(mUid, mRegionCode);
                    } else {
                        showToast("请选择区域");
                    }
                } else {
                    //返回
                    finish();
                }
                break;
            case R.id.tv_address:
                showCityPopWindow();
                break;
        }
    }


    /**
     * 根据经纬度定位到区域
     *
     * @param latitude
     * @param longitude
     */
    private void regionGps(String latitude, String longitude) {
        // Sends a GET with lat, lng and is_app=1. Errors are only logged, so the address view
        // keeps whatever it showed.
        OkHttpUtils.get().url(InterfaceConstant.REGION_GPS)
                .addParams("lat", latitude)
                .addParams("lng", longitude)
                .addParams("is_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d(TAG, e.toString());

            }

            @Override
            public void onResponse(String response, int id) {
                Log.i(TAG, response);
                if (!TextUtils.isEmpty(response)) {
                    // The reply code is compared here as an int. The booking reply's code is
                    // compared as the string "0".
                    RegionGpsBean mRegionGpsBean = new Gson().fromJson(response, RegionGpsBean.class);
                    // Only a zero code updates the region. The code is stored even when empty, but
                    // the name is shown only when it is non-empty.
                    if (mRegionGpsBean.getCode() == 0) {
                        mRegionCode = mRegionGpsBean.getData().getRegionCode();
                        mRegionName = mRegionGpsBean.getData().getRegionName();
                        if (!TextUtils.isEmpty(mRegionName)) {
                            mTvAddress.setText(mRegionName);
                        }
                    } else {
                        RxToast.error(mRegionGpsBean.getMessage());
                    }

                }
            }
        });
    }

    //显示选择城市框
    private void showCityPopWindow() {
        // The picker is created on first use with the code and name known at that moment. Later
        // changes to mRegionCode are not passed to the existing instance.
        if (mPopAddressPickerView == null) {
            mPopAddressPickerView = new Pop_AddressPickerView(this, mRegionCode, mRegionName,true);
        }
        mPopAddressPickerView.showPopupWindow(mLlData);
        // The same activity is registered as the listener again on every show.
        mPopAddressPickerView.setOnAddressPickerSure(this);// 监听确定选择按钮
    }

    /**
     * 选择城市回调
     *
     * @param address     地址
     * @param region_code 区域编码
     */
    @Override
    public void onSureClick(String address, String region_code) {
        // An empty address leaves both the displayed text and the open popup unchanged.
        if (!TextUtils.isEmpty(address)) {
            mTvAddress.setText("");
            mTvAddress.setText(address);

            if (mPopAddressPickerView != null)
                mPopAddressPickerView.dismiss();

        }
        // A blank code keeps the previous mRegionCode, so confirming afterwards books the earlier
        // region.
        if (!TextUtils.isEmpty(region_code)) {
            mRegionCode = region_code;
        }
    }

    /**
     * 预约区域
     *
     * @param uid
     * @param regionCode
     */
    private void rechargeRegion(String uid, String regionCode) {
        // Both callbacks dismiss the loading indicator first, so it never stays up after the
        // request ends.
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.RECHARGE_REGION)
                .addParams("region_code", regionCode)
                .addParams("uid", uid)
                .addParams("is_app", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                Log.d(TAG, e.toString());
                RxToast.error("预约失败，请检查网络后重试");

            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                Log.i(TAG, response);
                if (!TextUtils.isEmpty(response)) {
                    Bean mBean = new Gson().fromJson(response, Bean.class);
                    // On "0", the caller gets RESULT_OK with an empty intent. The chosen region is
                    // not returned in it.
                    if (mBean.getCode().equals("0")) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Any other code shows the server's message and keeps the screen open for
                        // another attempt.
                        RxToast.error(mBean.getMessage());
                    }
                }
            }
        });
    }

}
