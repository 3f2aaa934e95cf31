/*
 * Shows the personal real-name verification screen, either as a read-only status view or as a form
 * for name, 18-character ID number and three ID photos. On startup, getBundle reads the
 * MyInfo.RealInfoBean passed in the intent and lays the screen out by its status. Tapping a photo
 * slot records the slot in mRequestType, asks for camera and storage permissions, then opens an
 * image chooser. Camera or gallery results are cropped, uploaded, and the returned URL is stored
 * in the slot's field. The submit action validates the fields and posts them all to the
 * certification endpoint.
 */
package com.belvenia.mendian.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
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
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.MyInfo;
import com.belvenia.mendian.bean.UploadImageBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.CheckInputUtil;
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
 * 个人资料-实名认证
 *
 */
public class Activity_PersonalSmrz extends BaseActivity {

    /**
     * Views bound by ButterKnife in setView; the title bar views are shared with the layout's
     * title include, the rest belong to the verification form.
     */
    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.edit_txt_real_name)
    EditText mEditTxtRealName;
    @BindView(R.id.edit_txt_id_code)
    EditText mEditTxtIdCode;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;
    @BindView(R.id.img_view_cade_front)
    ImageView mImgViewCadeFront;
    @BindView(R.id.img_view_cade_contrary)
    ImageView mImgViewCadeContrary;
    @BindView(R.id.img_view_cade_passport)
    ImageView mImgViewCadePassport;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;
    @BindView(R.id.tv_id_code)
    TextView mTvIdCode;
    @BindView(R.id.ll_photos)
    LinearLayout mLlPhotos;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.rl_id_cade_front)
    RelativeLayout mRlIdCadeFront;
    @BindView(R.id.rl_id_cade_contrary)
    RelativeLayout mRlIdCadeContrary;
    @BindView(R.id.rl_id_cade_passport)
    RelativeLayout mRlIdCadePassport;

    /**
     * URI of the last cropped image, set in onActivityResult and read again by the upload callback
     * to show the local copy in the chosen slot.
     */
    private Uri mResultUri;

    /**
     * All three permissions are requested together, and onSucceed re-checks the whole array before
     * the chooser opens.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Which photo slot the next uploaded image belongs to: 0 is the front image view, 1 the
     * reverse one, 2 the hand-held one; set on click and read only when the upload response
     * arrives.
     */
    private int mRequestType = 0;

    /**
     * Hold the values shown or submitted; getBundle seeds them from the intent and checkInput
     * overwrites them with the trimmed edit text contents.
     */
    private String mRealName;
    private String mIdCode;

    /**
     * Server paths of the three photos; they start empty so checkInput refuses submission until
     * each is filled by an upload or prefilled from a rejected application.
     */
    private String mUploadCardPic1 = "";
    private String mUploadCardPic2 = "";
    private String mUploadCardPic3 = "";

    /**
     * Review status from the passed bean; an empty value means no application exists yet and the
     * editable form is shown.
     */
    private String mAuditStatus = "";

    private MyInfo.RealInfoBean mRealInfoBean;


    /**
     * ButterKnife.bind must follow setContentView, since it looks up the views that the layout
     * inflation creates.
     */
    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_data_smrz);
        ButterKnife.bind(this);
    }

    /**
     * setTitle runs before getBundle because getBundle may hide the submit text that setTitle made
     * visible.
     */
    @Override
    protected void initView() {
        setTitle();
        getBundle();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void setTitle() {
        mTvTitleText.setText("实名认证");
        mTvRightText.setText("提交");
        mTvRightText.setVisibility(View.VISIBLE);
    }

    /**
     * Without an extra, nothing here runs and the layout's default visibilities stay in place.
     */
    private void getBundle() {
        mRealInfoBean = (MyInfo.RealInfoBean) getIntent().getSerializableExtra("realInfoBean");
        if (mRealInfoBean != null) {
            mAuditStatus = mRealInfoBean.getStatus();

            mRealName = mRealInfoBean.getReal_name();
            mIdCode = mRealInfoBean.getId_code();
            mUploadCardPic1 = mRealInfoBean.getCard_pic1();
            mUploadCardPic2 = mRealInfoBean.getCard_pic2();
            mUploadCardPic3 = mRealInfoBean.getCard_pic3();

            // Status "0" (pending) and "1" (approved) hide the inputs, photos and submit action
            // and show masked text; "2" (rejected) shows the reason and refills the editable form;
            // any other non-empty value changes nothing.
            if (!TextUtils.isEmpty(mAuditStatus)) {
                switch (mAuditStatus) {
                    case "0":
                        mTvRightText.setVisibility(View.GONE);
                        mTvStatus.setVisibility(View.VISIBLE);
                        mTvStatus.setText("您已提交实名认证申请，等待平台方进行审核确认。");
                        mLlPhotos.setVisibility(View.GONE);
                        mEditTxtRealName.setVisibility(View.GONE);
                        mEditTxtIdCode.setVisibility(View.GONE);
                        mTvRealName.setVisibility(View.VISIBLE);
                        mTvIdCode.setVisibility(View.VISIBLE);

                        // Masking keeps only the first character, so a two-character name becomes
                        // its first character followed by one asterisk.
                        if (!TextUtils.isEmpty(mRealName))
                            mTvRealName.setText(mRealName.substring(0, 1) + "*");
                        // For an 18-character number such as 123456789012345678, characters 0-3
                        // and 14-17 are kept, giving 1234**********5678.
                        if (!TextUtils.isEmpty(mIdCode))
                            mTvIdCode.setText(mIdCode.substring(0, 4) + "**********" + mIdCode.substring(14, 18));
                        break;
                    case "1":
                        mTvRightText.setVisibility(View.GONE);
                        mTvStatus.setVisibility(View.VISIBLE);
                        mTvStatus.setText("恭喜您，您提交的实名认证申请已审核通过啦!");
                        mLlPhotos.setVisibility(View.GONE);
                        mEditTxtRealName.setVisibility(View.GONE);
                        mEditTxtIdCode.setVisibility(View.GONE);
                        mTvRealName.setVisibility(View.VISIBLE);
                        mTvIdCode.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(mRealName))
                            mTvRealName.setText(mRealName.substring(0, 1) + "*");
                        if (!TextUtils.isEmpty(mIdCode))
                            mTvIdCode.setText(mIdCode.substring(0, 4) + "**********" + mIdCode.substring(14, 18));
                        break;
                    case "2":
                        mTvRightText.setVisibility(View.VISIBLE);
                        mTvStatus.setVisibility(View.VISIBLE);
                        // The rejection reason from the bean is embedded between the brackets of
                        // the status message.
                        mTvStatus.setText("很抱歉，您提交的实名认证申请，经审查【" + mRealInfoBean.getReason() + "】，实名认证被驳回！");
                        mLlPhotos.setVisibility(View.VISIBLE);

                        // Prefilling the inputs and photo paths lets a rejected user resubmit
                        // after changing only the wrong parts, because checkInput sees the photo
                        // fields as already set.
                        if (!TextUtils.isEmpty(mRealName))
                            mEditTxtRealName.setText(mRealName);
                        if (!TextUtils.isEmpty(mIdCode))
                            mEditTxtIdCode.setText(mIdCode);
                        if (!TextUtils.isEmpty(mUploadCardPic1)) {
                            // Paths containing "http" are loaded as given; others are treated as
                            // relative and prefixed with the fixed image base address, with a
                            // default drawable on load failure.
                            if (mUploadCardPic1.contains("http")) {
                                Glide.with(mContext).load(mUploadCardPic1)
                                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                        .into(mImgViewCadeFront);
                            } else {
                                Glide.with(mContext).load("http://storage.example/images" + mUploadCardPic1)
                                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                        .into(mImgViewCadeFront);
                            }
                        } else {
                            // With no stored path the slot's background is cleared rather than a
                            // placeholder being loaded.
                            mImgViewCadeFront.setBackground(null);
                        }

                        if (!TextUtils.isEmpty(mUploadCardPic2)) {
                            if (mUploadCardPic2.contains("http")) {
                                Glide.with(mContext).load(mUploadCardPic2)
                                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                        .into(mImgViewCadeContrary);
                            } else {
                                Glide.with(mContext).load("http://storage.example/images" + mUploadCardPic2)
                                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                        .into(mImgViewCadeContrary);
                            }
                        } else {
                            mImgViewCadeContrary.setBackground(null);
                        }

                        if (!TextUtils.isEmpty(mUploadCardPic3)) {
                            if (mUploadCardPic3.contains("http")) {
                                Glide.with(mContext).load(mUploadCardPic3)
                                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                        .into(mImgViewCadePassport);
                            } else {
                                Glide.with(mContext).load("http://storage.example/images" + mUploadCardPic3)
                                        .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                        .into(mImgViewCadePassport);
                            }
                        } else {
                            mImgViewCadePassport.setBackground(null);
                        }
                        break;
                }
            } else {
                // Empty status means a first application: the submit action and photo area are
                // shown and the status text is hidden.
                mTvRightText.setVisibility(View.VISIBLE);
                mTvStatus.setVisibility(View.GONE);
                mLlPhotos.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One handler serves the back arrow, the submit text and the three photo slots, dispatched by
     * view id.
     */
    @OnClick({R.id.img_view_titleLeftImg, R.id.tv_rightText, R.id.rl_id_cade_front, R.id.rl_id_cade_contrary, R.id.rl_id_cade_passport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                onBackPressed();
                break;
            case R.id.tv_rightText:
                if (checkInput()) {
                    certificationPost();
                }
                break;
            case R.id.rl_id_cade_front:
                // The slot index is stored before the permission request because the upload result
                // arrives asynchronously and needs to know which field and image view to update.
                mRequestType = 0;
                checkPermission();
                break;
            case R.id.rl_id_cade_contrary:
                mRequestType = 1;
                checkPermission();
                break;
            case R.id.rl_id_cade_passport:
                mRequestType = 2;
                checkPermission();
                break;
            default:
                break;
        }
    }

    /**
     * 检查输入
     */
    private boolean checkInput() {
        // The trimmed inputs are stored into the fields that certificationPost sends, so
        // validation must run before posting.
        mRealName = mEditTxtRealName.getText().toString().trim();
        mIdCode = mEditTxtIdCode.getText().toString().trim();

        // Checks run in screen order and stop at the first failure, showing one toast per attempt.
        if (TextUtils.isEmpty(mRealName)) {
            showToast("请输入真是姓名！");
            return false;
        }
        if (TextUtils.isEmpty(mIdCode)) {
            showToast("请输入身份证号！");
            return false;
        }
        // The ID number must pass the CheckInputUtil length check against 18 before the photo
        // checks run.
        if (!CheckInputUtil.isMatchLength(mIdCode, 18)) {
            showToast("请输入正确的身份证号！");
            return false;
        }

        if (TextUtils.isEmpty(mUploadCardPic1)) {
            showToast("请选择身份证正面照！");
            return false;
        }
        if (TextUtils.isEmpty(mUploadCardPic2)) {
            showToast("请选择身份证反面照！");
            return false;
        }
        if (TextUtils.isEmpty(mUploadCardPic3)) {
            showToast("请选择手持身份证照！");
            return false;
        }
        return true;
    }

    /**
     * Shared by checkPermission and both listener callbacks; results with any other request code
     * are ignored.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 100;

    /**
     * 检查权限
     */
    private void checkPermission() {
        // The library routes the outcome to permissionListener; if the user denied before, the
        // rationale dialog is shown first.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_LOCATION)
                .permission(PERMISSIONS)
                .callback(permissionListener)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                // 这样避免用户勾选不再提示，导致以后无法再申请权限。
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(Activity_PersonalSmrz.this, rationale).show();
                    }
                })
                .start();
    }

    private PermissionListener permissionListener = new PermissionListener() {

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

            if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {

                // Success is confirmed by checking all three permissions again; if any is still
                // missing, the settings warning is shown instead of the chooser.
                if (AndPermission.hasPermission(Activity_PersonalSmrz.this, PERMISSIONS)) {
                    initDialogChooseImage();
                } else {
                    userWarning();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

            // Any denial of this request leads straight to the settings warning.
            if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {

                userWarning();
            }
        }
    };

    /**
     * 用户提示
     */
    private void userWarning() {
        // Opens the library's settings dialog with code 100; the negative button only dismisses
        // it, leaving the photo slot unchanged.
        AndPermission.defaultSettingDialog(this, 100)
                .setTitle(R.string.failure_to_apply_for_permission)
                .setMessage(R.string.permission_deficiency_warn)
                .setPositiveButton(R.string.okay_go_set)
                .setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void initDialogChooseImage() {
        // The dialog starts the camera or gallery, and the result returns to onActivityResult as
        // RxPhotoTool.GET_IMAGE_BY_CAMERA or GET_IMAGE_FROM_PHONE.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    // 载入图片到Imageview上
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results feed the crop step; the crop result then triggers the upload,
        // so each chosen photo makes two trips through this method.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://拍照返回，跳转裁剪页面
                if (resultCode == RESULT_OK) {
                    // The camera result carries no data URI, so the crop starts from the URI
                    // RxPhotoTool kept when it launched the camera.
                    PhotoDisposeUtil.initUCrop(RxPhotoTool.imageUriFromCamera, this);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://相册返回
                if (resultCode == RESULT_OK) {
                    PhotoDisposeUtil.initUCrop(data.getData(), this);
                }
                break;
            case UCrop.RESULT_ERROR://裁剪图片错误
                UCrop.getError(data);
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    // The cropped output URI is kept in mResultUri and resolved to an absolute
                    // file path for the multipart upload.
                    mResultUri = UCrop.getOutput(data);
                    //上传服务器
                    UPLOAD_IMAGE(new File(RxPhotoTool.getImageAbsolutePath(this, mResultUri)));
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    logShowError(String.valueOf(UCrop.getError(data)));
                    RxToast.error("图片剪切失败");
                }
                break;
        }
        // The superclass result handling runs after the cases above, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传图片——上传到服务器
     */
    private void UPLOAD_IMAGE(File file) {
        // The loading indicator opened here is closed in onError or on a non-empty response.
        loadingShow();

        // Sends the file as multipart part "load_img" with the is_app flag; the server replies
        // with JSON holding a code and the stored URL.
        OkHttpUtils.post()
                .url(InterfaceConstant.UPLOAD_IMAGE)
                .addFile("load_img", file.getName(), file)
                .addParams("is_app", "1")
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

                            UploadImageBean msg = new Gson().fromJson(response, UploadImageBean.class);
                            // Here the code is compared as a number, while certificationPost
                            // compares its Bean code with the string "0".
                            if (msg.getCode() == 0) {
                                RxToast.success(msg.getMessage());
                                // The slot chosen at click time decides which path field is filled
                                // and which image view shows the local cropped file.
                                switch (mRequestType) {
                                    case 0:
                                        mUploadCardPic1 = msg.getData().getUrl();
                                        PhotoDisposeUtil.roadImageView(mResultUri, mImgViewCadeFront, Activity_PersonalSmrz.this);
                                        break;
                                    case 1:
                                        mUploadCardPic2 = msg.getData().getUrl();
                                        PhotoDisposeUtil.roadImageView(mResultUri, mImgViewCadeContrary, Activity_PersonalSmrz.this);
                                        break;
                                    case 2:
                                        mUploadCardPic3 = msg.getData().getUrl();
                                        PhotoDisposeUtil.roadImageView(mResultUri, mImgViewCadePassport, Activity_PersonalSmrz.this);
                                        break;
                                }
                            } else {
                                // On a non-zero code, only the server message is shown; the slot's
                                // stored path and image stay as before.
                                RxToast.error(msg.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 实名认证
     */
    private void certificationPost() {
        // Sends the values that checkInput just stored, so it is called only after validation
        // passes.
        loadingShow();

        // Fields use the UserRealModel[...] form-array naming with type fixed to "1"; the three
        // card_pic values are the server paths from uploads or from the prefilled bean.
        OkHttpUtils.post()
                .url(InterfaceConstant.CERTIFICATION)
                .addParams("is_app", "1")
                .addParams("UserRealModel[real_name]", mRealName)
                .addParams("UserRealModel[id_code]", mIdCode)
                .addParams("UserRealModel[card_pic1]", mUploadCardPic1)
                .addParams("UserRealModel[card_pic2]", mUploadCardPic2)
                .addParams("UserRealModel[card_pic3]", mUploadCardPic3)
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

                            Bean msg = new Gson().fromJson(response, Bean.class);
                            // A "0" code closes the screen after the success toast; any other code
                            // keeps the form open with the server message.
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
        // The explicit finish after the default back handling closes the activity even if the base
        // class handling does not.
        super.onBackPressed();
        finish();
    }
}
