/*
 * Connects an Activity_QueryArea to its layout. The constructor finds eight required views by id
 * and stores them in the activity's fields. Three of them, the title-bar left image, the address
 * text and the confirm button, get a debouncing listener that forwards to onViewClicked(View).
 * Those three are also held here so unbind() can clear their listeners, and unbind() may be called
 * only once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.vondear.rxtools.view.RxRunTextView;

public class Activity_QueryArea_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). A null value marks the bindings as already released.
     */
    private Activity_QueryArea target;

    private View imgViewTitleLeftImgView;
    private View tvAddressView;
    private View btnConfirmView;

    @UiThread
    public Activity_QueryArea_ViewBinding(Activity_QueryArea target) {
        // Searches from the decor view, so these ids must exist in the content set by
        // setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_QueryArea_ViewBinding(final Activity_QueryArea target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException, and the message names the field and click
        // method from the description string.
        view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg' and method 'onViewClicked'");
        target.mImgViewTitleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'mImgViewTitleLeftImg'", ImageView.class);
        imgViewTitleLeftImgView = view;
        // The debounce flag is shared across all bound listeners, so a second tap before the main
        // thread re-enables clicks is dropped, even on another view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
        target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_rightText, "field 'mTvRightText'", TextView.class);
        target.mImgViewRightImg = Utils.findRequiredViewAsType(source, R.id.img_view_right_img, "field 'mImgViewRightImg'", ImageView.class);
        target.mLlTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titleLayout, "field 'mLlTitleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
        // tv_address is cast to RxRunTextView. Any other widget class under that id throws at bind
        // time.
        target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", RxRunTextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlData is not clickable. The activity uses it only as the anchor when showing the
        // address picker.
        target.mLlData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLlData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_QueryArea target = this.target;
        // Makes unbind one-shot. target is nulled before the fields, so a repeated call fails
        // immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgViewTitleLeftImg = null;
        target.mTvTitleText = null;
        target.mTvRightText = null;
        target.mImgViewRightImg = null;
        target.mLlTitleLayout = null;
        target.mTvAddress = null;
        target.mBtnConfirm = null;
        target.mLlData = null;

        // The listeners capture target, so clearing them removes the views' references back to the
        // activity.
        imgViewTitleLeftImgView.setOnClickListener(null);
        imgViewTitleLeftImgView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
