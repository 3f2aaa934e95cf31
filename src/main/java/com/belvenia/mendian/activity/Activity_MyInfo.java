/*
 * Shows the user's profile and lets them replace the avatar. Opening the screen fetches the
 * profile with a GET and fills the avatar, user name, nickname, sex and birthday views from the
 * parsed reply. Tapping the avatar row asks for camera and storage permissions. Once all are held,
 * an image chooser opens, the picked gallery or camera image is cropped with UCrop, and the
 * cropped file is posted to the server. The crop result URI is kept in resultUri between
 * onActivityResult and the upload callback, which puts that image in the avatar only after the
 * server reports success.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.MyInfo;
import com.belvenia.mendian.bean.UploadImageBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.PhotoDisposeUtil;
import com.belvenia.mendian.view.CircleImageView;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class Activity_MyInfo extends BaseActivity {


    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_nikeName)
    TextView tv_nikeName;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_sex)
    RelativeLayout rl_sex;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;


    /**
     * Request code given to AndPermission, checked in both listener callbacks and passed to the
     * settings dialog, so results of this avatar permission request can be told apart.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 100;

    /**
     * Set only when a crop succeeds, and read by the upload's success callback to show the same
     * image; it holds the last crop until the next one.
     */
    private Uri resultUri;//剪切后的图片地址

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("个人资料");
        loadingShow();//加载框
        // The loading dialog shown just before is dismissed by loadData's callbacks on both error
        // and response.
        loadData();//加载数据
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Fetches the profile once, with is_app=1. Only a reply whose code is "0" fills the views; any
     * other code leaves them as the layout set them, and the loading dialog is dismissed either
     * way.
     */
    private void loadData() {
        //我的信息
        OkHttpUtils
                .get()
                .url(InterfaceConstant.MY_INFO)
                .addParams("is_app","1")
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
                        MyInfo myInfo = new Gson().fromJson(response, MyInfo.class);

                        if (myInfo.getCode().equals("0")) {

                            // An empty headimg skips both URL forms and goes to the empty-load
                            // branch, so the default photo comes from Glide's error request.
                            if (!TextUtils.isEmpty(myInfo.getData().getUser_info().getHeadimg())) {
                                String imgUrl = myInfo.getData().getUser_info().getHeadimg();
                                // A value containing "http" is loaded as a full URL; anything else
                                // is treated as a path and appended to a fixed image-host prefix,
                                // e.g. "/a/b.jpg" becomes prefix + "/a/b.jpg".
                                if (imgUrl.contains("http")){
                                    Glide.with(Activity_MyInfo.this)
                                            .load(myInfo.getData().getUser_info().getHeadimg())
                                            .error(Glide.with(Activity_MyInfo.this).load(R.drawable.ic_defulat_photo))
                                            .into(civ_head);
                                }else {
                                    Glide.with(Activity_MyInfo.this)
                                            .load("http://images.shop.example/images"+myInfo.getData().getUser_info().getHeadimg())
                                            .error(Glide.with(Activity_MyInfo.this).load(R.drawable.ic_defulat_photo))
                                            .into(civ_head);
                                }

                            }else {
                                // An empty model is passed so the error request, the bundled
                                // default photo, is what ends up in the avatar.
                                Glide.with(Activity_MyInfo.this)
                                        .load("")
                                        .error(Glide.with(Activity_MyInfo.this).load(R.drawable.ic_defulat_photo))
                                        .into(civ_head);
                            }


                            tv_user_name.setText(myInfo.getData().getUser_info().getUser_name());//用户名

                            tv_nikeName.setText(myInfo.getData().getUser_info().getNickname());//昵称
                            // Codes "0", "1" and "2" map to the secret, male and female labels; an
                            // empty or other value leaves tv_sex unchanged.
                            if (!TextUtils.isEmpty(myInfo.getData().getUser_info().getSex())) {
                                switch (myInfo.getData().getUser_info().getSex()) {
                                    case "0":
                                        tv_sex.setText("保密");
                                        break;
                                    case "1":
                                        tv_sex.setText("男");
                                        break;
                                    case "2":
                                        tv_sex.setText("女");
                                        break;
                                }
                            }
                            // An empty birthday or "0" means not set, and the placeholder text is
                            // shown instead of a date.
                            if (!TextUtils.isEmpty(myInfo.getData().getUser_info().getBirthday()) && !myInfo.getData().getUser_info().getBirthday().equals("0")) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                // The server sends seconds, and appending "000" turns them into
                                // milliseconds for Date, e.g. "946684800" becomes 946684800000,
                                // formatted as yyyy-MM-dd in the device time zone.
                                String time = sdf.format(new Date(Long.valueOf(myInfo.getData().getUser_info().getBirthday() + "000")));//单位秒
                                tv_time.setText(time);//时间
                            } else {
                                tv_time.setText("暂无");//时间
                            }

                        }
                    }
                });
    }

    /**
     * The avatar row starts the permission, choose, crop and upload chain, and the back arrow
     * closes the screen.
     */
    @OnClick({R.id.rl_head, R.id.rl_time, R.id.img_view_titleLeftImg, R.id.rl_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_head://头像
                checkPermission();
                break;
            case R.id.rl_time://时间

                break;
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.rl_sex://性别
                break;
        }
    }

    /*
    * 6.0以上的权限申请---------------------------------start
    * */

    private String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Asks for all three permissions under one request code, with results going to
     * permissionListener. If the user refused before, a rationale dialog comes first and
     * confirming it resumes the request.
     */
    private void checkPermission() {
        AndPermission.with(Activity_MyInfo.this)
                .requestCode(REQUEST_CODE_PERMISSION_LOCATION)
                .permission(PERMISSIONS)
                .callback(permissionListener)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                // 这样避免用户勾选不再提示，导致以后无法申请权限。
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(Activity_MyInfo.this, rationale).show();
                    }
                })
                .start();
    }

    /**
     * Both callbacks ignore other request codes. onSucceed still re-checks that every entry in
     * PERMISSIONS is held before opening the chooser, so a partial grant leads to the settings
     * warning instead.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode。
            if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
                if (AndPermission.hasPermission(Activity_MyInfo.this, PERMISSIONS)) {
                    initDialogChooseImage();
                } else {
                    userWarning();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
                userWarning();
            }
        }
    };

    /**
     * Shows AndPermission's settings dialog with the failure title and message; the positive
     * button leads to the app's permission settings and the negative one only dismisses it.
     */
    private void userWarning() {
        AndPermission.defaultSettingDialog(this, REQUEST_CODE_PERMISSION_LOCATION)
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

    /*
    * 6.0以上的权限申请--------------------------------end
    * */

    //初始化选择头像dialog
    private void initDialogChooseImage() {
        // A new chooser with the title layout is built and shown on each call; gallery and camera
        // results are expected back in onActivityResult under RxPhotoTool's request codes.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(Activity_MyInfo.this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    /**
     * 用于上传图片的
     *
     * @param file
     */
    private void UPLOAD_IMAGE(File file) {
        // Posts the cropped file as multipart field load_img with is_app=1. Code 0 shows the
        // server message and puts resultUri into the avatar, so resultUri must be set before this
        // call. Other codes show the message as an error, and an empty body shows the generic
        // service error.
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.EditHeadImg)
                .addFile("load_img", file.getName(), file)
                .addParams("is_app","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is only logged and the loading dialog closed; the
                        // avatar keeps its old image.
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The loading box is dismissed for every response, empty or not.
                        loadingDisMiss();
                        if (TextUtils.isEmpty(response)) {
                            showToastServiceError();
                        } else {
                            UploadImageBean msg = new Gson().fromJson(response, UploadImageBean.class);//错误提示信息
                            if (msg.getCode() == 0) {
                                RxToast.success(msg.getMessage());
                                PhotoDisposeUtil.roadImageView(resultUri, civ_head, Activity_MyInfo.this);//显示选择的图片
                            } else {
                                RxToast.error(msg.getMessage());
                            }
                        }
                    }
                });
    }


    /**
     * 调用照相机返回图片文件地址
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery and camera branches act only on RESULT_OK, while the crop branch also
        // reports a UCrop error result; super runs after the switch for every request code.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                if (resultCode == RESULT_OK) {
                    // The gallery's content URI is handed to UCrop, whose result comes back under
                    // UCrop.REQUEST_CROP.
                    PhotoDisposeUtil.initUCrop(data.getData(), Activity_MyInfo.this);
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择照相机之后的处理
                if (resultCode == RESULT_OK) {
                    // The camera result is read from RxPhotoTool's static imageUriFromCamera
                    // rather than from data.
                    PhotoDisposeUtil.initUCrop(RxPhotoTool.imageUriFromCamera, Activity_MyInfo.this);
                }
                break;
            case UCrop.RESULT_ERROR: //图片剪切错误
                UCrop.getError(data);
                break;
            case UCrop.REQUEST_CROP://UCrop图片剪切成功之后，返回数据
                if (resultCode == RESULT_OK) {
                    // resultUri is stored before the upload so the upload's success callback can
                    // display it; the URI is turned into a file path to build the multipart File.
                    resultUri = UCrop.getOutput(data);
                    File file = new File(RxPhotoTool.getImageAbsolutePath(Activity_MyInfo.this, resultUri));
                    UPLOAD_IMAGE(file);//上传图片并显示
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    logShowError(String.valueOf(UCrop.getError(data)));
                    RxToast.error("图片剪切失败");
                }

                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
