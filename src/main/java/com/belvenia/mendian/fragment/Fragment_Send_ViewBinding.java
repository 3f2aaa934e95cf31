// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds Fragment_Send's views and click handlers from the source hierarchy in the constructor, and
 * undoes all of it in unbind; the constructor is marked to run on the UI thread.
 */
public class Fragment_Send_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone, which
   * is how unbind detects a second call.
   */
  private Fragment_Send target;

  /**
   * Holds rl_one's view so unbind can take its click listener off again; the four fields below do
   * the same for rl_two, rl_three, rl_four and img_view_right_img.
   */
  private View view2131296593;

  private View view2131296608;

  private View view2131296606;

  private View view2131296581;

  private View view2131296622;

  @UiThread
  public Fragment_Send_ViewBinding(final Fragment_Send target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time when the layout lacks this id, with the description
    // string naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before storing it, so a layout type
    // mismatch fails here rather than at first use.
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    view2131296593 = view;
    // The debouncing listener ignores a rapid second tap, so onViewClicked is not run twice for
    // one quick double press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view bound here calls the same onViewClicked, passing the clicked view,
        // so the fragment must tell the five views apart by that argument.
        target.onViewClicked(p0);
      }
    });
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_one_num = Utils.findRequiredViewAsType(source, R.id.tv_one_num, "field 'tv_one_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'onViewClicked'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_two_num = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'tv_two_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_three, "field 'rl_three' and method 'onViewClicked'");
    target.rl_three = Utils.castView(view, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_three_num = Utils.findRequiredViewAsType(source, R.id.tv_three_num, "field 'tv_three_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_four, "field 'rl_four' and method 'onViewClicked'");
    target.rl_four = Utils.castView(view, R.id.rl_four, "field 'rl_four'", RelativeLayout.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.tv_four_num = Utils.findRequiredViewAsType(source, R.id.tv_four_num, "field 'tv_four_num'", TextView.class);
    // The pager is only stored; it gets no click listener, so it has no field of its own for
    // unbind to clean up.
    target.vp_show = Utils.findRequiredViewAsType(source, R.id.vp_show, "field 'vp_show'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_view_right_img, "field 'img_view_right_img' and method 'onViewClicked'");
    target.img_view_right_img = Utils.castView(view, R.id.img_view_right_img, "field 'img_view_right_img'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_view_titleLeftImg = Utils.findRequiredViewAsType(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Send target = this.target;
    // A second unbind fails loudly here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the guard above catch any later call.
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views after its view is torn down.
    target.rl_one = null;
    target.tv_one = null;
    target.tv_one_num = null;
    target.rl_two = null;
    target.tv_two = null;
    target.tv_two_num = null;
    target.rl_three = null;
    target.tv_three = null;
    target.tv_three_num = null;
    target.rl_four = null;
    target.tv_four = null;
    target.tv_four_num = null;
    target.vp_show = null;
    target.img_view_right_img = null;
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;

    // Taking the listeners off matters because each anonymous listener holds the target fragment.
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}
