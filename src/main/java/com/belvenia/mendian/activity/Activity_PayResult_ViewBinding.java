// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the result-screen views of an Activity_PayResult (title, result text and image, context
 * text, price) and sends clicks on the left and right texts to onViewClicked; unbind clears the
 * fields and both listeners.
 */
public class Activity_PayResult_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind, which makes a second unbind throw.
   */
  private Activity_PayResult target;

  /**
   * Holds tv_left so unbind can remove its listener.
   */
  private View view2131296719;

  /**
   * Holds tv_right for the same reason.
   */
  private View view2131296769;

  @UiThread
  public Activity_PayResult_ViewBinding(Activity_PayResult target) {
    // Requires the activity's content view to be set already, since lookups start at the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_PayResult_ViewBinding(final Activity_PayResult target, View source) {
    this.target = target;

    View view;
    // The title-left image is bound as a field only, with no click listener in this binding; any
    // behavior for it is up to the activity.
    target.img_view_titleLeftImg = Utils.findRequiredViewAsType(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.img_view_result = Utils.findRequiredViewAsType(source, R.id.img_view_result, "field 'img_view_result'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Throws IllegalStateException naming tv_left if the id is missing or the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view2131296719 = view;
    // The debouncing listener ignores further clicks until a runnable it posts has run, and it
    // keeps the activity referenced until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable texts share onViewClicked, which must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131296769 = view;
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
    Activity_PayResult target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the eight view fields so the activity no longer holds them.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.tv_result = null;
    target.tv_context = null;
    target.img_view_result = null;
    target.tv_price = null;
    target.tv_left = null;
    target.tv_right = null;

    // Detaches both listeners, removing their captured activity reference, and then forgets the
    // views.
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
  }
}
