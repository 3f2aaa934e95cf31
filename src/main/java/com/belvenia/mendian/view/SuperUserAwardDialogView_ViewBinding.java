/*
 * Binds the dialog's annotated view fields and click handlers by id, then clears them again in
 * unbind. The constructor looks up each id under a root view, assigns the typed view to the
 * dialog's field and, for the label and the close icon, installs a listener that forwards to
 * onClick. It keeps both clickable views so unbind can detach their listeners.
 */
package com.belvenia.mendian.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;
import com.xw.repo.BubbleSeekBar;

public class SuperUserAwardDialogView_ViewBinding implements Unbinder {
    private SuperUserAwardDialogView target;

    private View view2131297319;
    private View view2131296598;

    @UiThread
    public SuperUserAwardDialogView_ViewBinding(SuperUserAwardDialogView target) {
        // Uses the dialog window's decor view as the lookup root, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuperUserAwardDialogView_ViewBinding(final SuperUserAwardDialogView target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type; the
        // message names the field.
        target.mImgViewRecommendStatus = Utils.findRequiredViewAsType(source, R.id.img_view_recommend_status, "field 'mImgViewRecommendStatus'", ImageView.class);
        target.mTvNumberSuccess = Utils.findRequiredViewAsType(source, R.id.tv_number_success, "field 'mTvNumberSuccess'", TextView.class);
        target.mImgViewCommendStatus = Utils.findRequiredViewAsType(source, R.id.img_view_commend_status, "field 'mImgViewCommendStatus'", ImageView.class);
        target.mTvUnitSuccess = Utils.findRequiredViewAsType(source, R.id.tv_unit_success, "field 'mTvUnitSuccess'", TextView.class);
        target.mTvAwardSum = Utils.findRequiredViewAsType(source, R.id.tv_award_sum, "field 'mTvAwardSum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_winning_state, "field 'mTvWinningState' and method 'onClick'");
        target.mTvWinningState = Utils.castView(view, R.id.tv_winning_state, "field 'mTvWinningState'", TextView.class);
        // Kept so unbind can remove this listener later.
        view2131297319 = view;
        // ButterKnife's debouncing listener drops repeated clicks before forwarding to onClick,
        // which dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", BubbleSeekBar.class);
        view = Utils.findRequiredView(source, R.id.img_view_close, "field 'mImgViewClose' and method 'onClick'");
        target.mImgViewClose = Utils.castView(view, R.id.img_view_close, "field 'mImgViewClose'", ImageView.class);
        view2131296598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuperUserAwardDialogView target = this.target;
        // Clearing target first means a second unbind call fails with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgViewRecommendStatus = null;
        target.mTvNumberSuccess = null;
        target.mImgViewCommendStatus = null;
        target.mTvUnitSuccess = null;
        target.mTvAwardSum = null;
        target.mTvWinningState = null;
        target.mSeekBar = null;
        target.mImgViewClose = null;

        // Removing the listeners stops these views from holding references back to the dialog.
        view2131297319.setOnClickListener(null);
        view2131297319 = null;
        view2131296598.setOnClickListener(null);
        view2131296598 = null;
    }
}
