/*
 * Centered popup for setting the quantity of one SKU, either with the minus and add buttons or by
 * typing. setNum seeds the quantity, the SKU id and the text field. A TextWatcher keeps num in
 * step with whatever the field holds. OK sends a positive num and the sku_id to the listener and
 * closes; cancel only closes. The host window is dimmed while the popup shows and restored when it
 * is dismissed.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;

/**
 * 提货-商品购买数量
 */

public class Pop_goods_Number extends PopupWindow {

    @BindView(R.id.tv_minus)
    TextView tv_minus;
    @BindView(R.id.edit_num)
    EditText edit_num;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_exit)
    TextView tv_exit;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    private Activity mContext;
    private final Unbinder unbinder;
    private View mView;

    public Pop_goods_Number(Activity context) {
        //设置上下文
        this.mContext = context;
        this.mView = LayoutInflater.from(mContext).inflate(R.layout.pop_goods_number, null);
        //设置可以获取焦点
        setOutsideTouchable(false);
        setFocusable(true);
        //设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height wraps the content, unlike the full-screen popups.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击popupwindow外让其消失
        ColorDrawable dw = new ColorDrawable(50000000);
        setBackgroundDrawable(dw);
        //监听，调用setBackgroundAlpha(1f)的功能
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setContentView(this.mView);
        unbinder = ButterKnife.bind(this, mView);
        init();
        update();
    }

    private int num = 1;
    private String sku_id;

    public void setNum(int num, String sku_id) {
        this.num = num;
        this.sku_id = sku_id;
        // This setText also fires afterTextChanged, which parses the text back into num.
        edit_num.setText("" + num);
    }

    // 设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    private void init() {
        edit_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field sets num to 0 and writes "0" back. That setText fires this
                // method again, which now parses "0" and stops.
                if (TextUtils.isEmpty(s.toString())) {
                    num = 0;
                    edit_num.setText(num + "");
                } else {
                    // The field is expected to hold an integer; trim only removes surrounding
                    // whitespace.
                    num = Integer.parseInt(s.toString().trim());
                }
            }
        });
    }


    /**
     * 显示popupWindow弹窗
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            setBackgroundAlpha(125.0f / 255.0f);
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            setBackgroundAlpha(1.0f);
            this.dismiss();
        }
    }

    @OnClick({R.id.tv_minus, R.id.tv_add, R.id.tv_exit, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_minus:
                // The minus button stops at 1. A quantity of 0 can only come from clearing the
                // field, and minus then leaves it unchanged.
                if (num <= 1) {
                    return;
                }
                num -= 1;
                edit_num.setText(num + "");
                break;
            case R.id.tv_add:
                // From 0, one press of add gives 1, which OK will accept.
                num += 1;
                edit_num.setText(num + "");
                break;
            case R.id.tv_exit:
                dismiss();
                break;
            case R.id.tv_ok:
                // Zero shows a toast and keeps the popup open.
                if (num > 0) {
                    // setOnClickListener must have been called first; the OnClickListener type
                    // here is the nested interface below, not the View one.
                    mOnClickListener.setOnClickNum(num, sku_id);
                    dismiss();
                } else {
                    Toast.makeText(mContext, "请输入商品数量", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    //提交数量
    private OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        void setOnClickNum(int num, String sku_id);
    }
}
