/*
 * Common base of the app's activities. It holds the application and a context, one reused Toast, a
 * loading dialog that is never shown twice at once, and log helpers tagged with the subclass name.
 * Back presses go through BackHandlerHelper so fragments can consume them before the activity
 * does. Registration with MyApp comes before the subclass hooks run, and removal comes in
 * onDestroy.
 */
package com.belvenia.mendian.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.belvenia.mendian.view.MyLoadingDialog;
import com.belvenia.mendian.view.MyToast;

/**
 * Base of every screen: runs setView, initView, initData and initListener in that order from
 * onCreate, as BaseFragment does, and registers the screen with MyApp so that finishAllActivity
 * can close it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime subclass, so each log line shows which screen wrote it.
     */
    public final String TAG = getClass().getSimpleName();
    public MyApp myApp;
    public Context mContext;
    private MyLoadingDialog loadingDialog;
    private Toast mToast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApp = MyApp.getMyApp();
        mContext = this;
        // getMyApp returns null until MyApp.onCreate has run, and this check skips registration in
        // that case.
        if (myApp != null) {
            myApp.addActivity(this);
        }
        setView(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    /**
     * 添加视图
     */
    protected abstract void setView(Bundle savedInstanceState);

    /**
     * 控件初始化
     */
    protected abstract void initView();

    /**
     * 参数加载
     */
    protected abstract void initData();

    /**
     * 设置监听
     */
    protected abstract void initListener();

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction, so it does not outlive the activity's
        // window.
        loadingDisMiss();
        if (myApp != null) {
            myApp.removeActivity(this);
        }
        super.onDestroy();
    }

    /**
     * 短时间显示Toast
     */
    public void showToast(Object message) {
        // One Toast is reused: a call while it is still showing replaces its text and shows it
        // again instead of queuing another toast.
        if (mToast == null) {
            // Prefixing an empty string turns any object into text, so null is shown as "null".
            mToast = Toast.makeText(this, "" + message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText("" + message);
        }
        mToast.show();
    }

    /**
     * 打印错误日志
     */
    public void logShowError(Object message) {
        Log.e(TAG, "" + message);
    }

    /**
     * 打印正确日志
     */
    public void logShowSuess(Object message) {
        Log.i(TAG, "" + message);
    }

    public void showToastServiceError() {
        MyToast.makeText(this, "服务器连接异常！", Toast.LENGTH_SHORT).show();
    }

    public void loadingShow() {
        // A second call while a dialog is open does nothing, and no dialog is created once the
        // activity is finishing.
        if (loadingDialog == null && !isFinishing()) {
            loadingDialog = new MyLoadingDialog(this);
            loadingDialog.show();
        }
    }

    public void loadingDisMiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Reset to null so that the next loadingShow creates a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour runs only if no fragment consumed the press and no back stack
        // entry was popped.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }
}
