/*
 * Shows a themed consent dialog for an activity: a line with two tappable blue links that each
 * open an in-app web page, a body filled with the agreement text passed in, and a button that
 * closes the dialog and saves an "isReader" flag as true through SharedPreferencesUtil.
 * ButterKnife injects the views in onCreate, and initView then builds the spanned line. The
 * activity given to the constructor is used both to launch the pages and to resolve colors.
 */
package com.belvenia.mendian.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_WebView;
import com.belvenia.mendian.utils.SharedPreferencesUtil;

public class CustomUserPrivacyAgrementDialog extends Dialog {

    private static int mTheme = R.style.CustomDialog;
    @BindView(R.id.tv_desc_title)
    TextView mTvDescTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    private Activity mActivity;
    private String user_agreement;

    /**
     * Use this constructor: the theme-only one leaves mActivity and user_agreement null, while the
     * links, the colors and the button all read mActivity.
     */
    public CustomUserPrivacyAgrementDialog(@NonNull Activity activity, String user_agreement) {
        this(activity, mTheme);
        this.mActivity = activity;
        this.user_agreement = user_agreement;
    }

    public CustomUserPrivacyAgrementDialog(Activity context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind, which needs the inflated views to fill the
        // @BindView fields.
        setContentView(R.layout.popup_user_privacy_agrement);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户协议》和《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent mIntent = new Intent();
                mIntent.setClass(mActivity, Activity_WebView.class);
                mIntent.putExtra("title", "用户使用协议");
                mIntent.putExtra("content", "http://m.shop.example/help/article/299.html");
                mActivity.startActivity(mIntent);
            }

            // Overriding the draw state keeps the link blue and removes the underline that
            // ClickableSpan draws by default.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置高亮颜色
                ds.setColor(ContextCompat.getColor(mActivity, R.color.blue));
                //设置下划线
                ds.setUnderlineText(false);
            }
        };
        // The text of a SpannableString cannot change, so the EXCLUSIVE_INCLUSIVE flag only marks
        // the range here.
        spannableString.setSpan(clickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent mIntent = new Intent();
                mIntent.setClass(mActivity, Activity_WebView.class);
                mIntent.putExtra("title", "隐私政策");
                mIntent.putExtra("content", "http://m.shop.example/help/article/301.html");
                mActivity.startActivity(mIntent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置高亮颜色
                ds.setColor(ContextCompat.getColor(mActivity, R.color.blue));
                //设置下划线
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // These spans apply the same blue over the same ranges as updateDrawState, so both titles
        // stay blue whichever span applies last.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.blue));
        spannableString.setSpan(colorSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.blue));
        spannableString.setSpan(colorSpan2, 14, 20, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mTvDescTitle.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        mTvDescTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // A null or empty agreement keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(user_agreement)) {
            mTvDesc.setText(user_agreement);
        }
    }

    /**
     * The dialog is dismissed first and the flag written after. The flag is stored again on every
     * tap.
     */
    @OnClick(R.id.tv_btn)
    public void onClick() {
        dismiss();
        SharedPreferencesUtil.setBooleanInfo(mActivity, "isReader", true);
    }
}
