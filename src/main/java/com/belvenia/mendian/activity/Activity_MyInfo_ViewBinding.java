// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import com.belvenia.mendian.view.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class Activity_MyInfo_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which rejects a repeated unbind.
   */
  private Activity_MyInfo target;

  /**
   * Keeps the back image view for listener removal in unbind.
   */
  private View view2131296442;

  /**
   * Keeps the head row view for listener removal.
   */
  private View view2131296584;

  /**
   * Keeps the time row view for listener removal.
   */
  private View view2131296607;

  /**
   * Keeps the sex row view for listener removal.
   */
  private View view2131296601;

  @UiThread
  public Activity_MyInfo_ViewBinding(Activity_MyInfo target) {
    // Uses the decor view, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MyInfo_ViewBinding(final Activity_MyInfo target, View source) {
    this.target = target;

    View view;
    // The head image is bound with the app's own CircleImageView type, and a view of any other
    // class makes castView throw at bind time.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    // The text views are display fields only; the clickable rows around them carry the listeners.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_nikeName = Utils.findRequiredViewAsType(source, R.id.tv_nikeName, "field 'tv_nikeName'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // findRequiredView throws IllegalStateException with this description when the id is missing.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Four views share onViewClicked(View), and the clicked view is what tells them apart.
        target.onViewClicked(p0);
      }
    });
    // The head row, and not the head image inside it, receives the click.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rl_head' and method 'onViewClicked'");
    target.rl_head = Utils.castView(view, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time row gets its own listener, though the bound order differs from the field order
    // below.
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'rl_time' and method 'onViewClicked'");
    target.rl_time = Utils.castView(view, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex row is bound last among the clickable rows, but its field is declared before it.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rl_sex' and method 'onViewClicked'");
    target.rl_sex = Utils.castView(view, R.id.rl_sex, "field 'rl_sex'", RelativeLayout.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_MyInfo target = this.target;
    // A second call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The ten fields are cleared in the order the constructor set them.
    target.civ_head = null;
    target.tv_user_name = null;
    target.tv_nikeName = null;
    target.tv_sex = null;
    target.tv_time = null;
    target.img_view_titleLeftImg = null;
    target.rl_head = null;
    target.rl_time = null;
    target.rl_sex = null;
    target.tv_titleText = null;

    // Removing each listener drops the views' references to the anonymous classes that capture
    // target.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
