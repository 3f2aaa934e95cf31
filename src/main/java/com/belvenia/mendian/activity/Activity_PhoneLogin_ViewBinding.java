/*
 * Connects an Activity_PhoneLogin to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. Eight of those views also get a debouncing click
 * listener that forwards to the activity's single onViewClicked(View), so that method must tell
 * the clicks apart by view id. The eight clickable views are also kept in this object's own fields
 * so unbind() can detach their listeners later. Construction must happen on the UI thread after
 * the layout is set, and unbind() may run only once, because a second call throws.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_PhoneLogin_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind() sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private Activity_PhoneLogin target;

    /**
     * Views that carry click listeners, held apart from the activity's fields so unbind() can
     * still reach them after it has nulled the activity's references.
     */
    private View tvPtdlView;
    private View tvDtmmdlView;
    private View hqyzmTvView;
    private View ivAutoView;
    private View tvFindPasswordView;
    private View tvQuicklyRegisterView;
    private View phoneLoginView;
    private View lnTowxView;

    @UiThread
    public Activity_PhoneLogin_ViewBinding(Activity_PhoneLogin target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's content by the time this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_PhoneLogin_ViewBinding(final Activity_PhoneLogin target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and the description
        // string names the field and method in that message. The found view is then cast and
        // stored in mTvPtdl.
        view = Utils.findRequiredView(source, R.id.tv_ptdl, "field 'mTvPtdl' and method 'onViewClicked'");
        target.mTvPtdl = Utils.castView(view, R.id.tv_ptdl, "field 'mTvPtdl'", TextView.class);
        tvPtdlView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after the previous one. The flag is shared by every such listener, so right after
        // one tap, a tap on any other bound view is ignored too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and type-checked in one call. A view of another
        // class under this id also throws.
        target.mPtdlGreen = Utils.findRequiredViewAsType(source, R.id.ptdl_green, "field 'mPtdlGreen'", ImageView.class);
        target.mLnPtdl = Utils.findRequiredViewAsType(source, R.id.ln_ptdl, "field 'mLnPtdl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_dtmmdl, "field 'mTvDtmmdl' and method 'onViewClicked'");
        target.mTvDtmmdl = Utils.castView(view, R.id.tv_dtmmdl, "field 'mTvDtmmdl'", TextView.class);
        tvDtmmdlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDtmmdlGreen = Utils.findRequiredViewAsType(source, R.id.dtmmdl_green, "field 'mDtmmdlGreen'", ImageView.class);
        target.mLnDtmmdl = Utils.findRequiredViewAsType(source, R.id.ln_dtmmdl, "field 'mLnDtmmdl'", LinearLayout.class);
        target.mEtLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'mEtLoginName'", EditText.class);
        target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.hqyzm_tv, "field 'mHqyzmTv' and method 'onViewClicked'");
        target.mHqyzmTv = Utils.castView(view, R.id.hqyzm_tv, "field 'mHqyzmTv'", TextView.class);
        hqyzmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_auto, "field 'mIvAuto' and method 'onViewClicked'");
        target.mIvAuto = Utils.castView(view, R.id.iv_auto, "field 'mIvAuto'", ImageView.class);
        ivAutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAutoLn = Utils.findRequiredViewAsType(source, R.id.auto_ln, "field 'mAutoLn'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_find_password, "field 'mTvFindPassword' and method 'onViewClicked'");
        target.mTvFindPassword = Utils.castView(view, R.id.tv_find_password, "field 'mTvFindPassword'", TextView.class);
        tvFindPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quickly_register, "field 'mTvQuicklyRegister' and method 'onViewClicked'");
        target.mTvQuicklyRegister = Utils.castView(view, R.id.tv_quickly_register, "field 'mTvQuicklyRegister'", TextView.class);
        tvQuicklyRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_login, "field 'mPhoneLogin' and method 'onViewClicked'");
        target.mPhoneLogin = Utils.castView(view, R.id.phone_login, "field 'mPhoneLogin'", TextView.class);
        phoneLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ln_towx, "field 'mLnTowx' and method 'onViewClicked'");
        // The click target is a LinearLayout, so onViewClicked receives the layout itself as its
        // argument when the row is tapped.
        target.mLnTowx = Utils.castView(view, R.id.ln_towx, "field 'mLnTowx'", LinearLayout.class);
        lnTowxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_PhoneLogin target = this.target;
        // Makes unbind one-shot. Because target is cleared before anything else, a second call
        // fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references into the view tree, so later use of
        // these fields in the activity throws NullPointerException.
        target.mTvPtdl = null;
        target.mPtdlGreen = null;
        target.mLnPtdl = null;
        target.mTvDtmmdl = null;
        target.mDtmmdlGreen = null;
        target.mLnDtmmdl = null;
        target.mEtLoginName = null;
        target.mEtLoginPassword = null;
        target.mHqyzmTv = null;
        target.mIvAuto = null;
        target.mAutoLn = null;
        target.mTvFindPassword = null;
        target.mTvQuicklyRegister = null;
        target.mPhoneLogin = null;
        target.mLnTowx = null;

        // Each anonymous listener captures target, so removing it breaks the view's reference back
        // to the activity.
        tvPtdlView.setOnClickListener(null);
        tvPtdlView = null;
        tvDtmmdlView.setOnClickListener(null);
        tvDtmmdlView = null;
        hqyzmTvView.setOnClickListener(null);
        hqyzmTvView = null;
        ivAutoView.setOnClickListener(null);
        ivAutoView = null;
        tvFindPasswordView.setOnClickListener(null);
        tvFindPasswordView = null;
        tvQuicklyRegisterView.setOnClickListener(null);
        tvQuicklyRegisterView = null;
        phoneLoginView.setOnClickListener(null);
        phoneLoginView = null;
        lnTowxView.setOnClickListener(null);
        lnTowxView = null;
    }
}
