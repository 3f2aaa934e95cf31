// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the withdraw-account screen's title text, right text, list and title-bar back image in a
 * view tree, stores three of them in the activity's fields, and routes taps on the right text and
 * the back image to onViewClicked. unbind undoes all of it.
 */
public class Activity_WithdrawAccount_ViewBinding implements Unbinder {
  private Activity_WithdrawAccount target;

  /**
   * Holds the tv_rightText view so that unbind can remove its click listener.
   */
  private View view2131296770;

  /**
   * Holds the img_view_titleLeftImg view for the same reason; the activity has no field for it.
   */
  private View view2131296442;

  @UiThread
  public Activity_WithdrawAccount_ViewBinding(Activity_WithdrawAccount target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_WithdrawAccount_ViewBinding(final Activity_WithdrawAccount target, View source) {
    this.target = target;

    View view;
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    // tv_rightText is both a field and a click target, so it is fetched once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_rightText, "field 'tv_rightText' and method 'onViewClicked'");
    target.tv_rightText = Utils.castView(view, R.id.tv_rightText, "field 'tv_rightText'", TextView.class);
    view2131296770 = view;
    // Both click targets call the same onViewClicked, which has to tell them apart by the view it
    // is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "method 'onViewClicked'");
    view2131296442 = view;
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
    Activity_WithdrawAccount target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titleText = null;
    target.tv_rightText = null;
    target.recyclerView = null;

    // The listeners are detached as well as the references dropped, because each anonymous
    // listener keeps a reference to the activity.
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
