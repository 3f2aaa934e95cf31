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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title, list and refresh layout of Activity_SiftActiveList. Taps on the left and right
 * title images go to onViewClicked(View); neither image is stored on the activity.
 */
public class Activity_SiftActiveList_ViewBinding implements Unbinder {
  private Activity_SiftActiveList target;

  /**
   * Together with the next field, these are the only references to the two clickable images.
   * unbind needs them because the activity has none.
   */
  private View view2131296442;

  private View view2131296622;

  @UiThread
  public Activity_SiftActiveList_ViewBinding(Activity_SiftActiveList target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_SiftActiveList_ViewBinding(final Activity_SiftActiveList target, View source) {
    this.target = target;

    View view;
    target.mTvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'mTvTitleText'", TextView.class);
    target.recyclerView_notice = Utils.findRequiredViewAsType(source, R.id.recyclerView_notice, "field 'recyclerView_notice'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Both title images share one handler, which receives the tapped view and must tell the two
    // apart by id.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "method 'onViewClicked'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_view_right_img, "method 'onViewClicked'");
    view2131296622 = view;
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
    Activity_SiftActiveList target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only three activity fields exist to clear; the two images are handled below through the held
    // views.
    target.mTvTitleText = null;
    target.recyclerView_notice = null;
    target.smartRefreshLayout = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}
