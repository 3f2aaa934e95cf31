/*
 * Shows an agreement text, passed as the "content" intent extra and rendered from HTML, and blocks
 * leaving the screen until the user confirms. The checkbox starts checked, and the OK button
 * closes the page only while it is checked. Every key press, including back, is consumed, so the
 * page can close only through the OK button.
 */
package com.belvenia.mendian.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;

/**
 * 用户协议说明页面
 */
public class Activity_Plus_Instruction extends BaseActivity {

    @BindView(R.id.tv_web)
    TextView tv_web;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    private String content;


    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_plus_instruction);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        content = getIntent().getStringExtra("content");
        // Starting checked means one tap on OK closes the page, unless the user unticks the box
        // first.
        checkBox.setChecked(true);
        tv_web.setText(Html.fromHtml(content));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.checkBox, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Both bound ids arrive here, but only the OK button has an action. A checkbox tap just
        // toggles the box's own state.
        if (view.getId() == R.id.btn_ok) {
            if(checkBox.isChecked()){
                finish();
            }else {
                showToast("请勾选用户协议");
            }

        }
    }

    /**
     * 拦截所有按键，返回键不退出页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                    return true;
            }
        }
        // Returning true for every key code, not just back, keeps all key events from reaching the
        // default handling.
        return true;
    }

}
