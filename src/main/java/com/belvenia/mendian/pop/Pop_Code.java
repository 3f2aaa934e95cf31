/*
 * Shows a centred, focusable popup in which the user copies a verification code for a mobile
 * number before a confirm callback fires. On construction, when a mobile number is given, it posts
 * the number and a type derived from SKIPTYPE to the captcha endpoint. A successful reply stores a
 * token and puts the returned code into mTvCode. Confirming compares the trimmed entry with that
 * displayed code and, on a match, calls the listener set through setOnConfirmCilck. While the
 * popup shows, the host activity's window is faded, and dismissing restores full opacity.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ImageYzBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class Pop_Code extends PopupWindow {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_view_close)
    ImageView mImgViewClose;
    @BindView(R.id.edit_img_code)
    EditText mEditImgCode;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.img_view_code)
    ImageView mImgViewCode;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    private View mView;
    private Activity mContext;
    private Unbinder unbinder;
    private OnConfirmCilck mOnConfirmCilck;
    /**
     * Stays empty until a captcha request succeeds, so getToken returns an empty string before
     * then.
     */
    private String token = "";
    private String imgUrl = "";
    private String verificationCode = "";//验证码
    private String mMobile;
    private String mType;

    public Pop_Code(Activity context, String mobile, String SKIPTYPE) {
        this.mContext = context;
        this.mMobile = mobile;
        // Only these two values set mType; any other value leaves it null, and a null SKIPTYPE
        // throws NullPointerException at this switch.
        switch (SKIPTYPE) {
            case "franchiser":
                mType = "adduser";
                break;
            case "superuser":
                mType = "addplus";
                break;
        }
        mView = LayoutInflater.from(context).inflate(R.layout.pop_code, null);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setOutsideTouchable(false);
        // Focusable so the code EditText can receive keyboard input; outside touches do not
        // dismiss the popup.
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
//设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(50000000);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                loadVerificationCode(verificationCode);
                setBackgroundAlpha(1f);
            }
        });
        this.setContentView(mView);
        // Binding must follow inflation, and the captcha request must follow binding, because its
        // response writes into mTvCode.
        unbinder = ButterKnife.bind(this, mView);
        if (!TextUtils.isEmpty(mMobile)) {
            getCaptchaToken();
        }
        this.update();

    }

    public void setOnConfirmCilck(OnConfirmCilck onConfirmCilck) {
        mOnConfirmCilck = onConfirmCilck;
    }

    public String getImgCode() {
        return mEditImgCode.getText().toString().trim();
    }

    public String getToken() {

        return token;
    }

    private void getCaptchaToken() {
        // The response arrives through the callback. An empty body is ignored, and a network error
        // is only logged, leaving token and the shown code unchanged.
        OkHttpUtils.post().url(InterfaceConstant.ImageYzm).addParams("mobile", mMobile).addParams("type", mType).addParams("is_app", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.d("Pop_Code", e.toString());
            }

            @Override
            public void onResponse(String s, int i) {
                Log.i("Pop_Code", s);
                if (!TextUtils.isEmpty(s)) {
                    ImageYzBean mImageYzBean = new Gson().fromJson(s, ImageYzBean.class);
                    // Code 0 means success. For example, a reply whose data holds code 4821 sets
                    // token and shows 4821, which the user must then type.
                    if (mImageYzBean.getCode() == 0) {
                        String code = mImageYzBean.getData().getCode();
                        token = mImageYzBean.getData().getToken();
                        loadVerificationCode(code);
                    } else {
                        RxToast.normal(mImageYzBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // Applies to the whole activity window, so the page behind the popup fades, not the popup
        // alone.
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            // Calling this again while the popup shows dismisses it instead, so it acts as a
            // toggle; 125 / 255f is about 0.49 opacity.
            setBackgroundAlpha(125 / 255f);
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    @OnClick({R.id.img_view_close, R.id.tv_code, R.id.img_view_code, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_close:
                dismiss();
                break;
            case R.id.tv_code:
                // Requests a fresh code and token; the old token is replaced only if the new reply
                // succeeds.
                getCaptchaToken();
                break;
            case R.id.img_view_code:
                loadCaptchaImg(imgUrl);
                break;
            case R.id.tv_ok:
                String editCode=mEditImgCode.getText().toString().trim();
                if (TextUtils.isEmpty(editCode)){
                    Toast.makeText(mContext,"请输入验证码!",Toast.LENGTH_SHORT).show();
                    return;
                }else if(!mEditImgCode.getText().toString().trim().equals(mTvCode.getText().toString())){
                    Toast.makeText(mContext,"请输入正确的验证码!",Toast.LENGTH_SHORT).show();
                    return;
                }
                mOnConfirmCilck.setOnClick();
                break;
        }
    }

    /**
     * 加载图片
     *
     * @param imgUrl
     */
    public void loadCaptchaImg(String imgUrl) {
        Glide.with(this.mContext).load(imgUrl).error(Glide.with(this.mContext).load(R.drawable.ic_def_goods)).into(mImgViewCode);
    }

    /**
     * 加载验证码
     *
     * @param verificationCode
     */
    public void loadVerificationCode(String verificationCode) {
        // An empty code leaves the previous text in place instead of blanking it.
        if (!TextUtils.isEmpty(verificationCode)) {
            mTvCode.setText(verificationCode);
        }
    }

    public interface OnConfirmCilck {
        void setOnClick();
    }
}
