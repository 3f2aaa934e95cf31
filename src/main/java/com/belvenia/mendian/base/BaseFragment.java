/*
 * Base for fragments that build their view through four hooks and share toast, log and
 * loading-dialog helpers. onCreateView calls setView, initView, initData and initListener in that
 * order, and only then assigns myApp and mContext. Those two fields are therefore still unset
 * inside the hooks on the first creation. While a loading dialog is shown, onBackPressed reports
 * the back press as consumed, and onDestroy dismisses the dialog.
 */
package com.belvenia.mendian.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.belvenia.mendian.view.MyLoadingDialog;
import com.belvenia.mendian.view.MyToast;

public abstract class BaseFragment extends Fragment implements FragmentBackHandler {

    /**
     * The subclass's simple name, used as the log tag.
     */
    public final String TAG = getClass().getSimpleName();
    public MyApp myApp;
    protected View view_fragment;
    public Context mContext;
    private MyLoadingDialog loadingDialog;
    private Toast mToast = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view_fragment = setView(inflater, container);
        initView();
        initData();
        initListener();
        if (myApp == null) {
            myApp = MyApp.getMyApp();
        }

        mContext = getActivity();

        return view_fragment;
    }


    /**
     * 添加视图
     *
     * @param inflater  inflater
     * @param container container
     * @return
     */
    protected abstract View setView(LayoutInflater inflater, ViewGroup container);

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
    public void onDestroy() {
        super.onDestroy();
        loadingDisMiss();
    }

    /**
     * 短时间显示Toast
     */
    public void showToast(Object message) {
        // One Toast is reused, so rapid calls replace its text instead of queuing. The "" +
        // message concatenation shows a null message as "null".
        if (mToast == null) {
            mToast = Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText("" + message);

        }
        mToast.show();

    }

    /**
     * 打印错误日志
     *
     * @param message
     */
    public void logShowError(Object message) {
        Log.e(TAG, "" + message);
    }

    /**
     * 打印正确日志
     *
     * @param message
     */
    public void logShowSuess(Object message) {
        Log.i(TAG, "" + message);
    }


    public void showToastServiceError() {
        MyToast.makeText(getActivity(), "服务器连接异常！", Toast.LENGTH_SHORT).show();
    }

    public void loadingShow() {
        // Does nothing while a dialog is already held, so repeated calls show only one dialog.
        if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog(getActivity());
            loadingDialog.show();
        }
    }

    public void loadingDisMiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a later loadingShow creates a fresh dialog.
            loadingDialog = null;
        }
    }


    @Override
    public final boolean onBackPressed() {
        // onBackKey is checked first. Only when it returns false is BackHandlerHelper given this
        // fragment, or the ViewPager a subclass returns.
        return onBackKey()
                || (getBackHandleViewPager() == null
                ? BackHandlerHelper.handleBackPress(this)
                : BackHandlerHelper.handleBackPress(getBackHandleViewPager()));
    }


    /**
     * 如果使用的是Viewpager 并且要让viewpager实现回退。就要重写此方法
     *
     * @return
     */
    public ViewPager getBackHandleViewPager() {
        return null;
    }

    public boolean onBackKey() {
        // True exactly while a loading dialog is held, so back presses are swallowed during
        // loading.
        return loadingDialog != null;


    }


}
