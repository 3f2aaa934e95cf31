/*
 * Shows the store-info screen. After the layout is bound, it fetches the store record over HTTP,
 * titles the page with the store name and loads the store background image. One action copies the
 * store's promotion link to the clipboard. Another downloads the store QR-code image on a
 * background thread and saves it to the album. Both actions do nothing until a response has been
 * parsed into mStoreInfoBean. A request failure, a non-zero result code or a missing info object
 * shows a toast and closes the screen.
 */
package com.belvenia.mendian.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.StoreInfoBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.SavePhotoUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.vondear.rxtools.RxImageTool;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 门店信息
 */
public class Activity_StoreInfo extends BaseActivity {


    @BindView(R.id.img_view_store)
    ImageView mImgViewStore;
    @BindView(R.id.tv_store_link)
    TextView mTvStoreLink;
    @BindView(R.id.tv_store_qrcode)
    TextView mTvStoreQrcode;
    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    /**
     * Set from each non-empty response before its code is checked. It stays null until then, and
     * the click handlers use that as their readiness test.
     */
    private StoreInfoBean mStoreInfoBean;
    /**
     * Used as the page title and as the prefix of the saved QR image's name. It stays null until a
     * response carrying store info arrives.
     */
    private String mStoreName;

    @Override
    protected void setView(Bundle saveInstanceState) {
        setContentView(R.layout.activity_store_info);
        // Binding must follow setContentView, because the bound views are looked up in that
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setTitle();
    }

    private void setTitle() {
        // Placeholder title shown while the request runs. The store name replaces it when the
        // response carries one.
        mTvTitleText.setText("门店信息");
    }

    @Override
    protected void initData() {
        getStoreInfo();
    }

    @Override
    protected void initListener() {

    }

    private void getStoreInfo() {
        // Both callbacks dismiss the loading indicator first, so it never stays up after the
        // request ends.
        loadingShow();
        //参数
        OkHttpUtils.get().url(InterfaceConstant.STORE_INFO).addParams("is_app","1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();

                Log.d(TAG, e.toString());
                RxToast.error("服务器错误" + e.toString());
                // The screen closes on a network or server error, since it has nothing to show.
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();

                Log.i(TAG, response);
                // An empty body is ignored: there is no toast and no finish, and the screen keeps
                // its placeholder title.
                if (!TextUtils.isEmpty(response)) {
                    mStoreInfoBean = new Gson().fromJson(response, StoreInfoBean.class);
                    // Code 0 means success. Any other code shows the server's message and closes
                    // the screen.
                    if (mStoreInfoBean.getCode() == 0) {
                        // A successful response without an info object is treated as a failure.
                        if(mStoreInfoBean.getData().getInfo() != null){
                            mStoreName = mStoreInfoBean.getData().getInfo().getStoreName();
                            String mStoreImgBg = mStoreInfoBean.getData().getInfo().getImageBg();

                            if (!TextUtils.isEmpty(mStoreName)) {
                                mTvTitleText.setText(mStoreName);
                            }

                            if (!TextUtils.isEmpty(mStoreImgBg)) {
                                // relative image paths get the image host prefixed
                                if (!mStoreImgBg.contains("http")) {
                                    // Any path not containing "http" is appended directly after
                                    // the host prefix. For example, "/a.png" becomes the prefix
                                    // followed by "/a.png".
                                    mStoreImgBg = "http://images.example/images" + mStoreImgBg;
                                }
                                // If the remote load fails, Glide falls back to the bundled store
                                // background drawable.
                                Glide.with(mContext).load(mStoreImgBg)
                                        .error(Glide.with(mContext).load(R.drawable.ic_store_bg))
                                        .into(mImgViewStore);
                            }
                        } else {
                            RxToast.error("获取门店信息失败，请稍后重试！");
                            finish();
                        }
                    } else {
                        RxToast.error(mStoreInfoBean.getMessage());
                        finish();
                    }
                }
            }
        });
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_store_link, R.id.tv_store_qrcode})
    public void onClick(View v){
        switch (v.getId()) {
            //返回
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            //门店链接
            case R.id.tv_store_link:
                if (mStoreInfoBean == null) {
                    break;
                }
                // Copies whatever link the record holds, using the text-only setText of
                // ClipboardManager.
                String storeLink = mStoreInfoBean.getData().getInfo().getPopularizeUrl();
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(storeLink);
                RxToast.success("链接已成功保存至剪切板！");
                break;
            //门店二维码
            case R.id.tv_store_qrcode:
                if (mStoreInfoBean == null) {
                    break;
                }
                String qrcodeUrl = mStoreInfoBean.getData().getInfo().getPopularizeQrcodeUrl();
                // An empty or missing QR URL shows an error instead of starting the download.
                if (!TextUtils.isEmpty(qrcodeUrl)) {
                    savePhoto(qrcodeUrl);
                } else {
                    RxToast.error("门店未设置二维码！");
                }
                break;
        }
    }

    //保存图片到系统相册
    private void savePhoto(final String photoUrl){
        // Fetching the bitmap is network I/O, so it runs off the main thread. The success toast
        // below is shown as soon as the thread starts, not when the save completes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SavePhotoUtil savePhoto = new SavePhotoUtil(Activity_StoreInfo.this);
                // The image is saved under the store name followed by a fixed suffix.
                savePhoto.saveBitmap(RxImageTool.GetLocalOrNetBitmap(photoUrl), mStoreName + "门店二维码");
            }
        }).start();
        RxToast.success("门店二维码已成功保存至相册！");
    }
}
