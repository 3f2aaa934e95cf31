/*
 * Asks the server for version settings and drives the dialogs, APK download and install that
 * follow. checkUpdatePost parses the reply with Gson into mApkVersionInfoModel, then blocks a
 * disabled version, offers an update, notes that the app is current, or shows the privacy
 * agreement. The dialog methods and download callbacks later read that same model field. Downloads
 * go to a temporary name, are renamed to .apk, and are installed only when their package name and
 * signatures match the installed app. The activity is kept in a static field, so each new instance
 * replaces it for every existing one.
 */
package com.belvenia.mendian.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ApkVersionInfoModel;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.CustomUserNoticeDialogView;
import com.belvenia.mendian.view.CustomUserPrivacyAgrementDialog;
import com.google.gson.Gson;
import com.vondear.rxtools.view.dialog.RxDialogSure;
import com.vondear.rxtools.view.dialog.RxDialogSureCancel;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;

public class CheckUpdateUtil {
    private static final String TAG = "CheckUpdateUtil";
    /**
     * Because the field is static, it outlives this instance and is overwritten by the newest
     * constructor call; all dialogs, preferences and file paths use it.
     */
    private static Activity mActivity;
    /**
     * Set by the latest parse in checkUpdatePost and read later by the dialogs and download
     * callbacks, so it must be set before they run.
     */
    private ApkVersionInfoModel mApkVersionInfoModel;
    private CustomUserNoticeDialogView mCustomUserNoticeDialogView;
    private ProgressDialog mProgressDialog;
    private RxDialogSureCancel mRxDialogSureCancel;
    private RxDialogSure mRxDialogSure;
    public CheckUpdateUtil(Activity activity) {
        mActivity = activity;
    }
    /**
     * The method returns at once; every branch below runs later in onResponse.
     */
    public void checkUpdatePost(){
        OkHttpUtils.get().url(InterfaceConstant.CHECKUPDATE)//请求的url
                .addParams("is_app", "1")//添加参数
                .addParams("is_android_app", "1")//添加参数
                .build()//生成请求对象
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "onError: "+e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if(!TextUtils.isEmpty(response)){
                            Log.i(TAG, "更新接口返回数据串=="+response);
                            // An empty body goes straight to the else branch. Otherwise the parsed
                            // body replaces any model left from an earlier call.
                            mApkVersionInfoModel =new Gson().fromJson(response, ApkVersionInfoModel.class);
                            if(mApkVersionInfoModel !=null){
                                if(mApkVersionInfoModel.getData() !=null){
                                    String isOpen = mApkVersionInfoModel.getData().getIsOpen();
                                    // Without an isOpen value nothing is shown, not even the
                                    // privacy agreement. The switch also ignores values other than
                                    // "0" and "1".
                                    if(TextUtils.isEmpty(isOpen)){
                                        return;
                                    }
                                    switch (isOpen){
                                        case "0"://0-关闭
                                            if(mApkVersionInfoModel.getData().getIsOpenVersion() !=null){
                                                // Server values are compared as integers, so they
                                                // must be decimal strings, since parseInt throws on
                                                // anything else. Example: isOpenVersion "12" with
                                                // installed version code 12 gives 12 >= 12 and shows
                                                // the blocking warning; with installed code 13
                                                // nothing is shown.
                                                int isOpenVersion =Integer.parseInt(mApkVersionInfoModel.getData().getIsOpenVersion());
                                                if(isOpenVersion >=ApkUtil.getVersionCode(mActivity)){
                                                    WarningUserSoftwareNotAvailable();//警告用户当前软件版本不可用
                                                }
                                                return;
                                            }
                                            return;
                                        case "1"://1-开启
                                            // The flag is set only by the current-version notice's
                                            // button, so that notice appears at most once while
                                            // the flag stays true.
                                            boolean booleanInfo = SharedPreferencesUtil.getBooleanInfo(mActivity,"isNewest");
                                            if(mApkVersionInfoModel.getData().getVersionCode() !=null){
                                                int versionCode =Integer.parseInt(mApkVersionInfoModel.getData().getVersionCode());
                                                // Example: server code 15 against installed 14
                                                // offers the update. 14 against 14 shows the
                                                // current-version notice only while isNewest is
                                                // false, and 13 against 14 shows nothing.
                                                if(versionCode > ApkUtil.getVersionCode(mActivity)){
                                                    checkUpdateUserNotice();//查看新版本信息
                                                }else {
                                                    if((versionCode ==ApkUtil.getVersionCode(mActivity))&&!booleanInfo){
                                                        updateUserNotice();//已是最新版本信息
                                                    }
                                                }
                                            }
                                            // Every "1" path reaches this call, even when
                                            // versionCode is missing, so the agreement check runs
                                            // alongside whichever version dialog was shown.
                                            showUserPrivacyAgreement(mApkVersionInfoModel.getData().getUserAgreement());//显示条款
                                            break;
                                    }
                                }
                                return;
                            }
                            return;
                        }else {
                            // Only reached for an empty response. The model logged here is the one
                            // left from an earlier call, or null on the first.
                            Log.e(TAG, "更新接口报错=="+(mApkVersionInfoModel != null ? mApkVersionInfoModel.getMessage() : null));
                            return;
                        }
                    }
                });
    }
    private void showUserPrivacyAgreement(String content) {
        // The dialog is shown only while the isReader preference is false; this method never sets
        // that preference.
        boolean readerState = SharedPreferencesUtil.getBooleanInfo(mActivity,"isReader");
        if(readerState ==false){//未阅读
            CustomUserPrivacyAgrementDialog mCustomUserPrivacyAgrementDialog =new CustomUserPrivacyAgrementDialog(mActivity,content);//注册用户隐私协议弹框
            mCustomUserPrivacyAgrementDialog.setCancelable(false);
            mCustomUserPrivacyAgrementDialog.setCanceledOnTouchOutside(false);
            mCustomUserPrivacyAgrementDialog.show();
        }
    }
    /**
     * Blocking notice for a disabled version: the cancel button is hidden, back and outside taps
     * cannot close it, and the only button ends this app's process.
     */
    private void WarningUserSoftwareNotAvailable() {
        try {
            mRxDialogSureCancel =new RxDialogSureCancel(mActivity);
            mRxDialogSureCancel.setTitle(mActivity.getString(R.string.user_notice));
            mRxDialogSureCancel.setContent(mApkVersionInfoModel.getData().getIsCloseReason());
            mRxDialogSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRxDialogSureCancel.cancel();//关闭弹框
                    android.os.Process.killProcess(android.os.Process.myPid());//退出app
                }
            });
            mRxDialogSureCancel.getCancelView().setVisibility(View.GONE);//隐藏取消
            mRxDialogSureCancel.setCancelable(false);
            mRxDialogSureCancel.setCanceledOnTouchOutside(false);
            mRxDialogSureCancel.show();
            if(!mActivity.isFinishing()){
                mRxDialogSureCancel.show();
            }
        }catch (Exception e){
            Log.e(TAG, "Exception=="+e.toString());
        }
    }

    /**
     * Reuses one dialog instance across calls. The yes button and the bottom button both dismiss
     * the dialog and start downloadBackground with the model's URL and version name; the no button
     * only dismisses it.
     */
    private void checkUpdateUserNotice() {
        try {
            if(mCustomUserNoticeDialogView ==null){
                mCustomUserNoticeDialogView =new CustomUserNoticeDialogView(mActivity);
            }
            mCustomUserNoticeDialogView.setTitle("发现新版本"+mApkVersionInfoModel.getData().getVersionName());
            mCustomUserNoticeDialogView.setContent(mApkVersionInfoModel.getData().getUpdateContent());
            mCustomUserNoticeDialogView.setYes(mActivity.getString(R.string.update));
            mCustomUserNoticeDialogView.setNo(mActivity.getString(R.string.neglect_update));
            mCustomUserNoticeDialogView.setBottomBtn(mActivity.getString(R.string.update_now));
            mCustomUserNoticeDialogView.setCustomOnClickListener(new CustomUserNoticeDialogView.OnCustomDialogListener() {
                @Override
                public void setYesOnclick() {
                    mCustomUserNoticeDialogView.dismiss();

                    downloadBackground(mApkVersionInfoModel.getData().getUpdateUrl(),mApkVersionInfoModel.getData().getVersionName());
                }
                @Override
                public void setNoOnclick() {
                    mCustomUserNoticeDialogView.dismiss();
                }
                @Override
                public void setBtnOnclick() {
                    mCustomUserNoticeDialogView.dismiss();

                    downloadBackground(mApkVersionInfoModel.getData().getUpdateUrl(),mApkVersionInfoModel.getData().getVersionName());
                }
            });
            if(!mActivity.isFinishing()){
                mCustomUserNoticeDialogView.show();
            }
            // This runs after show(), so a null isForcedUpdate throws once the dialog is already
            // visible, and the catch below only logs. A value of "1" calls setLlCheckUpdataGone
            // and makes the dialog uncancelable; any other value calls setLlBottomGone instead.
            String isForcedUpdate = mApkVersionInfoModel.getData().getIsForcedUpdate();// 0-关闭强制更新 1-开启强制更新
            if (isForcedUpdate.equals("1")) {
                mCustomUserNoticeDialogView.setLlCheckUpdataGone();
                mCustomUserNoticeDialogView.setCanceledOnTouchOutside(false);
                mCustomUserNoticeDialogView.setCancelable(false);
            } else {
                mCustomUserNoticeDialogView.setLlBottomGone();
            }
        }catch (Exception e){
            Log.e(TAG, "Exception=="+e.toString());
        }
    }

    /**
     * Shares the dialog field with checkUpdateUserNotice. Only the bottom button acts: it
     * dismisses the dialog and stores isNewest as true, which stops checkUpdatePost from showing
     * this notice again.
     */
    private void updateUserNotice() {
        try {
            if(mCustomUserNoticeDialogView ==null){
                mCustomUserNoticeDialogView =new CustomUserNoticeDialogView(mActivity);
            }
            mCustomUserNoticeDialogView.setTitle("当前版本"+mApkVersionInfoModel.getData().getVersionName());
            mCustomUserNoticeDialogView.setContent(mApkVersionInfoModel.getData().getUpdateContent());
            mCustomUserNoticeDialogView.setBottomBtn(mActivity.getString(R.string.got_it));
            mCustomUserNoticeDialogView.setCustomOnClickListener(new CustomUserNoticeDialogView.OnCustomDialogListener() {
                @Override
                public void setYesOnclick() {
                }
                @Override
                public void setNoOnclick() {
                }
                @Override
                public void setBtnOnclick() {
                    mCustomUserNoticeDialogView.dismiss();
                    SharedPreferencesUtil.setBooleanInfo(mActivity,"isNewest",true);
                }
            });
            if(!mActivity.isFinishing()){
                mCustomUserNoticeDialogView.show();
            }
            // Applied after show() with the same calls as the forced-update case, so back and
            // outside taps cannot close this dialog.
            mCustomUserNoticeDialogView.setLlCheckUpdataGone();
            mCustomUserNoticeDialogView.setCanceledOnTouchOutside(false);
            mCustomUserNoticeDialogView.setCancelable(false);
        }catch (Exception e){
            Log.e(TAG, "Exception=="+e.toString());
        }
    }

    /**
     * Dismisses only the disabled-version warning, if it is showing; the update and
     * current-version dialogs are left alone.
     */
    public void hideUserNoticeDialog(){
        if(mRxDialogSureCancel!=null && mRxDialogSureCancel.isShowing()){
            mRxDialogSureCancel.dismiss();
        }
    }
    /**显示下载对话框*/
    public void showDownloadDialog() {
        // The dialog is built and shown only while the field is null. The field is never cleared,
        // so later calls leave the existing dialog as it is.
        if(mProgressDialog==null){
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setTitle(mActivity.getString(R.string.downloading));//正在下载
            mProgressDialog.setCancelable(false);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }
    }
    /**隐藏下载对话框*/
    public void hideDownloadDialog() {
        // Expects showDownloadDialog to have created the dialog first.
        mProgressDialog.dismiss();
    }
    /**背景下载*/
    private void downloadBackground(String url,String versionName) {
        File dirPath =new File(BasePathUtil.APK_INSTALLATION_PACKAGE);
        if (!dirPath.exists()) {
            dirPath.mkdirs();
        }
        // The name is <app name>_<versionName>.apk; for example, version name 2.1.0 gives <app
        // name>_2.1.0.apk, so each version gets its own file.
        File file = new File(BasePathUtil.APK_INSTALLATION_PACKAGE, mActivity.getString(R.string.app_name)+"_"+versionName+".apk");
        // A stored APK that fails the package and signature check is deleted first, so the branch
        // below downloads it again instead of installing it.
        if (file.exists() && !hasMatchingSignature(file.getAbsolutePath())) {
            file.delete();
        }
        if (file.exists()) {
            ApkUtil.installApk(mActivity, file.getAbsolutePath());// 本地已有下载的APK安装包时直接安装
        } else {
            showDownloadDialog();// 提示下载进度
            OkHttpUtils
                    .get()
                    .url(url)
                    .build()
                    .execute(new FileCallBack(BasePathUtil.APK_INSTALLATION_PACKAGE, mActivity.getString(R.string.app_name)+"_"+versionName+".temp") {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d(TAG, "APK安装包下载失败，失败原因：" + e.getMessage());
                            Toast.makeText(mActivity, "更新失败，请稍后重试。。。", Toast.LENGTH_SHORT).show();
                            hideDownloadDialog();// 下载失败
                        }
                        @Override
                        public void onResponse(File response, int id) {
                            hideDownloadDialog();// 下载完成后消失
                            // 下载完成重命名
                            boolean isRenameSuccess =renameFile(BasePathUtil.APK_INSTALLATION_PACKAGE,mActivity.getString(R.string.app_name)+"_"+versionName+".temp",mActivity.getString(R.string.app_name)+"_"+versionName+".apk");
                            if(isRenameSuccess){
                                String apkPath = BasePathUtil.APK_INSTALLATION_PACKAGE + File.separator + mActivity.getString(R.string.app_name)+"_"+versionName+".apk";
                                // The check is repeated on the finished file. A mismatch deletes
                                // it so that it is not reused on the next attempt.
                                if(hasMatchingSignature(apkPath)){
                                    ApkUtil.installApk(mActivity, apkPath);// 安装APK文件
                                }else {
                                    new File(apkPath).delete();
                                    Toast.makeText(mActivity, "更新失败，请稍后重试。。。", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            String fileSize = Formatter.formatFileSize(mActivity, total);
                            Log.d(TAG, "APK安装包大小共计" + fileSize);
                            // progress is a fraction from 0 to 1, scaled to the dialog's 0 to 100
                            // range; for example, 0.42 becomes 42.
                            mProgressDialog.setProgress((int) (100 * progress));// 进度拉动
                            mProgressDialog.setMax(100);
                        }
                    });
        }
    }
    /**校验安装包与当前应用的包名及签名是否一致*/
    private boolean hasMatchingSignature(String apkPath) {
        // Returns true only when the archive parses, names this app's package, and has exactly the
        // same set of signatures as the installed app. Order does not matter because both sides
        // are compared as sets.
        try {
            PackageManager pm = mActivity.getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            PackageInfo installedInfo = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            // A file that cannot be parsed as a package gives a null archiveInfo, and any missing
            // piece counts as a mismatch.
            if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                    || installedInfo == null || installedInfo.signatures == null) {
                return false;
            }
            if (!mActivity.getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archiveInfo.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installedInfo.signatures)));
        } catch (Exception e) {
            Log.e(TAG, "Exception=="+e.toString());
            return false;
        }
    }
    /**重命名文件*/
    public boolean renameFile(String path, String oldName, String newName) {
        // Returns false when the names are equal, the old file is missing or the new name is
        // already taken; otherwise it returns the result of File.renameTo.
        if (!oldName.equals(newName)) {// 新的文件名和以前文件名不同时,才有必要进行重命名
            File oldFile = new File(path + "/" + oldName);
            File newFile = new File(path + "/" + newName);
            if (!oldFile.exists()) {
                return false;
            }
            if (newFile.exists()) {
                System.out.println(newName + "已经存在！");
                return false;
            } else {
                return oldFile.renameTo(newFile);
            }
        } else {
            System.out.println("新文件名和旧文件名相同...");
            return false;
        }
    }
}
