/*
 * Full-screen, centered popup that collects a payment password. When the keyboard's Next action
 * fires with non-empty text, it hides the keyboard, passes the text to the registered callback and
 * closes. The dismiss listener hides the soft keyboard on every close, and the close icon
 * dismisses without calling the callback.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;

/**
 * 提货详情-支付
 */
public class Pop_Pay_Password extends PopupWindow {

    //密码输入
    @BindView(R.id.edit_pay_pwd)
    EditText edit_pay_pwd;
    @BindView(R.id.img_view_close)
    ImageView img_view_close;
    private Activity mContext;

    private Unbinder unbinder;
    private View mView;

    private OnPayPasswordClick mPayPasswordClick;

    //密码输入
    public void setPayPasswordClick(OnPayPasswordClick payPasswordClick) {
        mPayPasswordClick = payPasswordClick;
    }

    public interface OnPayPasswordClick {
        void setOnPayPasswordClick(String payPassword);
    }

    public Pop_Pay_Password(Activity context) {
        //设置上下文
        this.mContext = context;
        this.mView = LayoutInflater.from(mContext).inflate(R.layout.pop_pay_password, null);
        //设置可以获取焦点
        setOutsideTouchable(false);
        setFocusable(true);
        //设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗关闭，软键盘收起
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Uses the password field's window token, so the keyboard opened for that
                    // field is the one hidden.
                    imm.hideSoftInputFromWindow(edit_pay_pwd.getWindowToken(), 0);
                }
            }
        });
        setContentView(this.mView);
        unbinder = ButterKnife.bind(this, mView);
        init();
        update();
    }

    private void init() {
        //请输入付款密码
        edit_pay_pwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next action is handled; returning false for any other action leaves it
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {//按下键盘下一步键
                    String password = edit_pay_pwd.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        // Empty input consumes the action but does nothing else, so the popup
                        // stays open.
                        return true;
                    }
                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(edit_pay_pwd.getWindowToken(), 0);
                    }
                    // setPayPasswordClick must have been called first. The field is never cleared,
                    // so reopening this same instance shows the previous text.
                    mPayPasswordClick.setOnPayPasswordClick(password);
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 显示popupWindow弹窗
     */
    public void showPopupWindow(View parent) {
        // A call while the popup is already showing closes it instead.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    @OnClick(R.id.img_view_close)
    public void onViewClicked() {
        dismiss();
    }
}
