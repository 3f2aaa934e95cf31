// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.pop;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven view fields of Pop_Code from a source view tree. Clicks on four of them (the close
 * image, the code text, the code image and the OK text) are routed to target.onViewClicked with
 * the clicked view. unbind undoes both.
 */
public class Pop_Code_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind checks it to reject a second call.
   */
  private Pop_Code target;

  /**
   * These four fields keep the click-bound views only so that unbind can remove their listeners.
   */
  private View view2131296415;

  private View view2131296664;

  private View view2131296416;

  private View view2131296741;

  @UiThread
  public Pop_Code_ViewBinding(final Pop_Code target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so the layout and the fields must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.img_view_close, "field 'mImgViewClose' and method 'onViewClicked'");
    target.mImgViewClose = Utils.castView(view, R.id.img_view_close, "field 'mImgViewClose'", ImageView.class);
    view2131296415 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on the
    // main thread after an earlier click. Every clickable view reaches the same onViewClicked,
    // which gets the view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditImgCode = Utils.findRequiredViewAsType(source, R.id.edit_img_code, "field 'mEditImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClicked'");
    target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_view_code, "field 'mImgViewCode' and method 'onViewClicked'");
    target.mImgViewCode = Utils.castView(view, R.id.img_view_code, "field 'mImgViewCode'", ImageView.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    view2131296741 = view;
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
    Pop_Code target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so code that touches them after unbind finds null.
    target.mTvTitle = null;
    target.mImgViewClose = null;
    target.mEditImgCode = null;
    target.mTvCode = null;
    target.mImgViewCode = null;
    target.mLlCode = null;
    target.mTvOk = null;

    // Removing the listeners stops the views from referring to the target through the anonymous
    // listeners. The view references are then dropped.
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
