/*
 * Full-screen, centered popup that asks for the pickup code of one order. showPopupWindow stores
 * the order id. Confirming with non-empty trimmed input closes the popup and passes the order id
 * and code to the callback, while close and cancel only dismiss. The overridden dismiss clears the
 * input, so each opening starts empty, and the dismiss listener hides the soft keyboard.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;

/**
 * 提货页面 -提货码
 */
public class Pop_Pick_Code extends PopupWindow {

    //提货码输入
    @BindView(R.id.edit_pay_pwd)
    EditText edit_pay_pwd;
    @BindView(R.id.img_view_close)
    ImageView img_view_close;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    private Activity mContext;

    private Unbinder unbinder;
    private View mView;

    private OnSureClick mOnSureClick;

    public void setOnSureClick(OnSureClick onSureClick) {
        mOnSureClick = onSureClick;
    }

    public interface OnSureClick {
        void setOnSureClick(String orderId, String pickupCode);
    }


    public Pop_Pick_Code(Activity context) {
        //设置上下文
        this.mContext = context;
        this.mView = LayoutInflater.from(mContext).inflate(R.layout.pop_pick_code, null);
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

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The field is cleared after every dismissal path (close, cancel, confirm, toggling),
        // which is why the confirm branch reads the text before calling dismiss.
        edit_pay_pwd.setText("");
    }

    private String orderId;

    /**
     * 显示popupWindow弹窗
     */
    public void showPopupWindow(View parent, String orderId) {
        // Stored even when this call ends up closing the popup.
        this.orderId = orderId;
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    @OnClick({R.id.img_view_close, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_close:
            // Close and cancel deliberately share the same branch.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Trimmed, so input made only of whitespace counts as empty.
                String pwd = edit_pay_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    // Empty input shows a toast and keeps the popup open.
                    Toast.makeText(mContext, "请输入提货码", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    dismiss();
                    // pwd was captured before dismiss cleared the field. setOnSureClick must have
                    // been called before confirming.
                    mOnSureClick.setOnSureClick(orderId, pwd);
                }
                break;
        }
    }
}
