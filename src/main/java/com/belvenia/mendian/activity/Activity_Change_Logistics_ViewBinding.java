/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks on the
 * back image, the change row and the OK button to onViewClicked. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the target. It also keeps the
 * three clickable views so unbind can detach their listeners. unbind nulls every field and
 * listener and can run only once.
 */
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvenia.mendian.R;

public class Activity_Change_Logistics_ViewBinding implements Unbinder {
  private Activity_Change_Logistics target;

  /**
   * Held separately because unbind clears the target's fields first and still needs these views to
   * remove the listeners.
   */
  private View viewTitleLeftImg;
  private View viewLlChange;
  private View viewBtnOk;

  @UiThread
  public Activity_Change_Logistics_ViewBinding(Activity_Change_Logistics target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs, as setView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Change_Logistics_ViewBinding(final Activity_Change_Logistics target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception thrown when the id is absent from the
    // layout, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which keeps rapid taps from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change, "field 'll_change' and method 'onViewClicked'");
    target.ll_change = Utils.castView(view, R.id.ll_change, "field 'll_change'", LinearLayout.class);
    viewLlChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    target.edit_num = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'edit_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    viewBtnOk = view;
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
    Activity_Change_Logistics target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.tv_logistics = null;
    target.ll_change = null;
    target.ll_num = null;
    target.edit_num = null;
    target.btn_ok = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewLlChange.setOnClickListener(null);
    viewLlChange = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
