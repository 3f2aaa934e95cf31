// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of an Activity_MyRedBag to its fields through Butter Knife, including the
 * tv_red_bag_num text, and forwards clicks on the title-left image and on tv_1, tv_2 and tv_3 to
 * onViewClicked until unbind tears this down.
 */
public class Activity_MyRedBag_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it, which turns any further unbind call into an
   * exception.
   */
  private Activity_MyRedBag target;

  /**
   * Reference kept only so unbind can remove the title-left image's click listener.
   */
  private View view2131296442;

  /**
   * Like the next two fields, kept for one of tv_1, tv_2 and tv_3 so unbind can clear its
   * listener.
   */
  private View view2131296625;

  private View view2131296626;

  private View view2131296627;

  @UiThread
  public Activity_MyRedBag_ViewBinding(Activity_MyRedBag target) {
    // Uses the decor view as the search root, so this constructor works only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MyRedBag_ViewBinding(final Activity_MyRedBag target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing from source or the found view is not an
    // ImageView, with the quoted field name in the message.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener drops repeat clicks until a runnable it posts to the view has run;
    // the captured target keeps the activity reachable until unbind detaches this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same onViewClicked, so that method has to
        // switch on the view's id.
        target.onViewClicked(p0);
      }
    });
    // These five views only get fields and no listener; each lookup still fails if the id or the
    // type does not match.
    target.recyclerView_red_bag = Utils.findRequiredViewAsType(source, R.id.recyclerView_red_bag, "field 'recyclerView_red_bag'", RecyclerView.class);
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.tv_red_bag_num = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_num, "field 'tv_red_bag_num'", TextView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // tv_1, tv_2 and tv_3 each get both a field and a click listener, in that order, because
    // castView needs the view that findRequiredView returned.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onViewClicked'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onViewClicked'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    view2131296627 = view;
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
    Activity_MyRedBag target = this.target;
    // Guards against double unbind: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set above so the activity no longer holds these views.
    target.img_view_titleLeftImg = null;
    target.recyclerView_red_bag = null;
    target.tv_titleText = null;
    target.tv_red_bag_num = null;
    target.ll_no_data = null;
    target.smartRefreshLayout = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;

    // Detaches each listener before forgetting the view, so no view keeps a path back to the
    // activity.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
