/*
 * Shows an identity check screen that either displays a stored verification record or lets the
 * user upload front and back ID photos and submit them. setView binds the views, then reads the
 * passed record to choose between the read-only result panel and the upload controls. Tapping a
 * card slot records in mRequestType which side is being filled, requests camera and storage
 * permissions, opens a camera or gallery chooser, then crops the image and uploads it. The URL the
 * server returns is stored for that side. Submit posts both stored picture values and closes the
 * screen on success.
 */
package com.belvenia.mendian.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.MyInfo;
import com.belvenia.mendian.bean.UploadImageBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.PhotoDisposeUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.vondear.rxtools.RxPhotoTool;
import com.vondear.rxtools.view.RxToast;
import com.vondear.rxtools.view.dialog.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;

import okhttp3.Call;

/**
 * Relies on BaseActivity calling setView. initView, initData and initListener are empty, so all
 * setup happens in setView.
 */
public class Activity_Certification extends BaseActivity {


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
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id_code)
    TextView mTvIdCode;
    @BindView(R.id.rl_certification_results)
    RelativeLayout mRlCertificationResults;
    @BindView(R.id.img_view_cade_front)
    ImageView mImgViewCadeFront;
    @BindView(R.id.rl_id_cade_front)
    RelativeLayout mRlIdCadeFront;
    @BindView(R.id.img_view_cade_contrary)
    ImageView mImgViewCadeContrary;
    @BindView(R.id.rl_id_cade_contrary)
    RelativeLayout mRlIdCadeContrary;
    @BindView(R.id.img_view_certification_explain)
    ImageView mImgViewCertificationExplain;
    @BindView(R.id.ll_certification_explain)
    LinearLayout mLlCertificationExplain;
    @BindView(R.id.ll_certification_operation)
    LinearLayout mLlCertificationOperation;

    /**
     * All three permissions are requested together, and onSucceed checks the whole array again, so
     * the chooser opens only when every one is granted.
     */
    private String[] PERMISSIONS = new String[]{
            "android.permission.CAMERA",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"

    };
    /**
     * Which ID side the next upload fills: 0 for front, 1 for back. It is set when a slot is
     * clicked and read only when the upload response arrives, so it decides which slot the reply
     * lands in.
     */
    private int mRequestType = 0;
    /**
     * Tags the permission request. Both permission callbacks act only on this code, and the
     * settings dialog reuses it.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 100;
    /**
     * The cropped image URI is kept so the upload callback can show the same image in the chosen
     * slot.
     */
    private Uri mResultUri;
    /**
     * Picture values checked by checkInput and sent on submit; an empty value means that side has
     * no picture yet. They are filled from the passed record or from an upload response URL.
     */
    private String mUploadCardPic1 = "";
    private String mUploadCardPic2 = "";
    /**
     * Status string from the passed record. An empty value selects the upload layout, and "1"
     * selects the result panel.
     */
    private String mAuditStatus = "";
    private String mCertificationExplainImg = "https://cdn.example/images/mobile/profile_real_desc.png";
    private String mRealName;
    private String mIdCode;
    private MyInfo.RealInfoBean mRealInfoBean;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_certification);
        // Binding must run before setTitle and getBundle, because both write to bound views, which
        // would still be null before it.
        ButterKnife.bind(this);
        setTitle();
        getBundle();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 设置标题内容
     */
    private void setTitle() {
        mTvTitleText.setText("实名认证");
    }

    private void getBundle() {
        // The record arrives as a Serializable extra under "realInfoBean". When it is absent
        // nothing below runs, and the layout keeps the visibility it was inflated with.
        mRealInfoBean = (MyInfo.RealInfoBean) getIntent().getSerializableExtra("realInfoBean");
        if (mRealInfoBean != null){
            mAuditStatus = mRealInfoBean.getStatus();
            mRealName = mRealInfoBean.getReal_name();
            mIdCode = mRealInfoBean.getId_code();
            mUploadCardPic1 = mRealInfoBean.getCard_pic1();
            mUploadCardPic2 = mRealInfoBean.getCard_pic2();

            if (!TextUtils.isEmpty(mAuditStatus)){
                // Only "1" changes visibility here. "0", "2" and any other non-empty value leave
                // the layout as inflated, but they still fall through to the picture loading
                // below.
                switch (mAuditStatus){
                    case "0":
                        break;
                    case "1":
                        mRlCertificationResults.setVisibility(View.VISIBLE);
                        mLlCertificationOperation.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(mRealName)){
                            // Shows just the first character plus one star, so a three-character
                            // name appears as two characters.
                            mTvName.setText(mRealName.substring(0,1)+"*");
                        }
                        if (!TextUtils.isEmpty(mIdCode)){
                            // Keeps the first four and the last four characters with ten stars
                            // between them; an 18-character ID gives 18 characters again.
                            int idLength = mIdCode.length();
                            // Short IDs stay in range. With 6 characters headEnd is 4 and the tail
                            // starts at max(2, 4) = 4, giving the first four, ten stars and the
                            // last two. With 3 characters the tail is empty.
                            int headEnd = Math.min(4, idLength);
                            mTvIdCode.setText(mIdCode.substring(0,headEnd)+"**********"+mIdCode.substring(Math.max(idLength-4, headEnd)));
                        }
                        break;
                    case "2":
                        break;
                }
                if (!TextUtils.isEmpty(mUploadCardPic1)){
                    // A value without "http" is prefixed with the image host. The field itself is
                    // rewritten, so later steps see the prefixed string.
                    if (!mUploadCardPic1.contains("http")){
                        mUploadCardPic1 = "http://cdn.example/images"+mUploadCardPic1;
                    }
                    // If loading fails, Glide shows the default goods drawable instead.
                    Glide.with(this).load(mUploadCardPic1)
                            .error(Glide.with(this).load(R.drawable.ic_def_goods))
                            .into(mImgViewCadeFront);
                }else {
                    // With no front picture, the slot's background is cleared.
                    mImgViewCadeFront.setBackground(null);
                }
                if (!TextUtils.isEmpty(mUploadCardPic2)){
                    if (!mUploadCardPic2.contains("http")){
                        mUploadCardPic2 = "http://cdn.example/images"+mUploadCardPic2;
                    }
                    Glide.with(this).load(mUploadCardPic2)
                            .error(Glide.with(this).load(R.drawable.ic_def_goods))
                            .into(mImgViewCadeContrary);
                }else {
                    mImgViewCadeContrary.setBackground(null);
                }
            }else {
                // Empty status: hide the result panel, show the upload controls and load the
                // explanation image.
                mRlCertificationResults.setVisibility(View.GONE);
                mLlCertificationOperation.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mCertificationExplainImg)){
                    Glide.with(this).load(mCertificationExplainImg)
                            .error(Glide.with(this).load(R.drawable.ic_def_goods))
                            .into(mImgViewCertificationExplain);
                }
            }
        }
    }
    
    /**
     * One handler serves four views; the binding class routes each of their clicks here.
     */
    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_submit, R.id.rl_id_cade_front, R.id.rl_id_cade_contrary})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                onBackPressed();
                break;
            case R.id.rl_id_cade_front:
                // The side is stored before permissions are asked, because it is only read once
                // the upload response arrives.
                mRequestType = 0;
                checkPermission();
                break;
            case R.id.rl_id_cade_contrary:
                mRequestType = 1;
                checkPermission();
                break;
            case R.id.tv_submit:
                // The request is sent only when both sides have a non-empty picture value.
                if (checkInput()){
                    certificationPost();
                }
                break;
        }
    }

    private boolean checkInput() {
        if (TextUtils.isEmpty(mUploadCardPic1)){
            showToast("请选择身份证正面照！");
            return false;
        }
        if (TextUtils.isEmpty(mUploadCardPic2)){
            showToast("请选择身份证反面照！");
            return false;
        }


        return true;
    }

    /**
     * 动态申请
     */
    private void checkPermission() {
        // AndPermission reports results to permissionListener. If the system asks for a rationale
        // first, the library's rationale dialog is shown before the request continues.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_LOCATION)
                .permission(PERMISSIONS).callback(permissionListener)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(Activity_Certification.this, rationale).show();
                    }
                })
                .start();
    }
    /**
     * 回调监听。
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_LOCATION: {
                    // The whole PERMISSIONS array is checked again, because the granted list may
                    // cover only part of it. A partial grant leads to the settings prompt.
                    if (AndPermission.hasPermission(Activity_Certification.this, PERMISSIONS)) {
                        initDialogChooseImage();
                    } else {
                        userWarning();
                    }
                    break;
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_LOCATION: {
                    // Any denial sends the user to the settings prompt; the request is not
                    // retried.
                    userWarning();
                }
                break;
            }
        }
    };

    /**
     * 弹出提示
     */
    private void userWarning() {
        // Offers to open the app settings. The negative button only dismisses the dialog.
        AndPermission.defaultSettingDialog(this, REQUEST_CODE_PERMISSION_LOCATION)
                .setTitle(R.string.failure_to_apply_for_permission)
                .setMessage(R.string.permission_deficiency_warn)
                .setPositiveButton(R.string.okay_go_set)
                .setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
    private void initDialogChooseImage() {
        // The dialog starts the camera or gallery. Its results come back to onActivityResult as
        // RxPhotoTool.GET_IMAGE_BY_CAMERA or GET_IMAGE_FROM_PHONE.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this,
                RxDialogChooseImage.LayoutType.TITLE);

        dialogChooseImage.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A three-step chain: camera or gallery result, then crop, then upload. Each stage starts
        // the next only on RESULT_OK, so cancelling at any step leaves the stored pictures
        // unchanged.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:// 拍照
                if (RESULT_OK == resultCode) {
                    // The camera result carries no data URI, so the image location comes from
                    // RxPhotoTool.imageUriFromCamera.
                    PhotoDisposeUtil.initUCrop(RxPhotoTool.imageUriFromCamera, this);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:// 从相册选择
                if (RESULT_OK == resultCode) {
                    PhotoDisposeUtil.initUCrop(data.getData(), this);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (RESULT_OK == resultCode) {
                    mResultUri = UCrop.getOutput(data);
                    // The cropped URI is resolved to an absolute path because the upload sends a
                    // File.
                    UPLOAD_IMAGE(new File(RxPhotoTool.getImageAbsolutePath(this, mResultUri)));
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    logShowError(String.valueOf(UCrop.getError(data)));
                    RxToast.error("图片剪切失败");
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            default:
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * 上传照片
     * @param file
     */
    private void UPLOAD_IMAGE(File file) {
        // The loading indicator is dismissed in onError or when the response is non-empty.
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.UPLOAD_IMAGE)
                .addFile("load_img",file.getName(),file)
                .addParams("is_app","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();
                            Gson gson = new Gson();
                            UploadImageBean msg = gson.fromJson(response, UploadImageBean.class);
                            // Upload replies use an integer code where 0 means success. The server
                            // URL is stored for the side held in mRequestType, and the local
                            // cropped image is shown in that slot.
                            if (msg.getCode() == 0) {
                                RxToast.success(msg.getMessage());
                                switch (mRequestType){
                                    case 0:
                                        mUploadCardPic1 = msg.getData().getUrl();
                                        PhotoDisposeUtil.roadImageView(mResultUri, mImgViewCadeFront,Activity_Certification.this);
                                        break;
                                    case 1:
                                        mUploadCardPic2 = msg.getData().getUrl();
                                        PhotoDisposeUtil.roadImageView(mResultUri, mImgViewCadeContrary,Activity_Certification.this);
                                        break;
                                }

                            } else {
                                RxToast.error(msg.getMessage());
                            }
                        }
                    }
                });
    }
    /**
     * 实名认证提交
     */
    private void certificationPost() {
        loadingShow();
        // Sends both picture values with type "1" under UserRealModel field names, plus is_app set
        // to "1".
        OkHttpUtils.post()
                .url(InterfaceConstant.CERTIFICATION)
                .addParams("is_app", "1")
                .addParams("UserRealModel[card_pic1]", mUploadCardPic1)
                .addParams("UserRealModel[card_pic2]", mUploadCardPic2)
                .addParams("UserRealModel[type]", "1")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            loadingDisMiss();

                            Gson gson = new Gson();
                            Bean msg = gson.fromJson(response, Bean.class);
                            // This reply's code is compared as the string "0", unlike the upload
                            // reply's integer code. Success closes the screen.
                            if (msg.getCode().equals("0")) {
                                RxToast.success(msg.getMessage());
                                finish();
                            } else {
                                RxToast.error(msg.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
