// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of Activity_AllWholesaleOrder: the title text, the refresh layout, the search
 * box and the list. Clicks on the title's left image go to the argument-less onViewClicked().
 * Unbind may run once; it clears the four fields and that single listener.
 */
public class Activity_AllWholesaleOrder_ViewBinding implements Unbinder {
  private Activity_AllWholesaleOrder target;

  /**
   * The only clickable view. No activity field holds it, so this reference is what lets unbind
   * remove its listener.
   */
  private View view2131296442;

  @UiThread
  public Activity_AllWholesaleOrder_ViewBinding(Activity_AllWholesaleOrder target) {
    // Looks up views under the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_AllWholesaleOrder_ViewBinding(final Activity_AllWholesaleOrder target,
      View source) {
    this.target = target;

    View view;
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A listener-only binding: the view is found and checked for presence, but it is neither cast
    // nor stored on the activity.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "method 'onViewClicked'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, as it has only one view to handle.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_AllWholesaleOrder target = this.target;
    // The nulled target marks the binding as used, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titleText = null;
    target.smartRefreshLayout = null;
    target.edit_search = null;
    target.recyclerView = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
