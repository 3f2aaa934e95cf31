/*
 * Shows the logo for 1500 ms, then opens MainActivity when the stored ISLOGIN flag is true, or
 * Activity_Login otherwise, and closes itself. The routing runnable is posted in initData and
 * removed in onDestroy, so leaving early cancels the jump.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.utils.SharedPreferencesUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 启动页: shows the logo, then opens the login screen, or the main screen when a login is stored.
 */
public class Activity_Splash extends BaseActivity {

    @BindView(R.id.img_view_logo)
    ImageView img_view_logo;

    /**
     * Created with the activity on the main thread, so the posted runnable runs there.
     */
    private final Handler mHandler = new Handler();

    private final Runnable mRoute = new Runnable() {
        @Override
        public void run() {
            Intent mIntent = new Intent();
            if (SharedPreferencesUtil.getBooleanInfo(Activity_Splash.this, SharedPreferencesUtil.ISLOGIN)) {
                mIntent.setClass(Activity_Splash.this, MainActivity.class);
            } else {
                mIntent.setClass(Activity_Splash.this, Activity_Login.class);
            }
            startActivity(mIntent);
            // Finishing removes the splash, so pressing back on the next screen does not return
            // here.
            finish();
        }
    };

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        img_view_logo.setImageResource(R.drawable.ic_logo);
    }

    @Override
    protected void initData() {
        mHandler.postDelayed(mRoute, 1500);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        // Cancels a pending route so a destroyed splash never starts another screen.
        mHandler.removeCallbacks(mRoute);
        super.onDestroy();
    }
}
