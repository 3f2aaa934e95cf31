// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the text, check box and confirm button of an Activity_Plus_Instruction, sending clicks on
 * the check box and the button to onViewClicked; unbind clears the fields and the listeners.
 */
public class Activity_Plus_Instruction_ViewBinding implements Unbinder {
  /**
   * Bound activity, nulled by unbind to mark the binding as cleared.
   */
  private Activity_Plus_Instruction target;

  /**
   * Kept so unbind can remove the check box's listener.
   */
  private View view2131296393;

  /**
   * Kept so unbind can remove the confirm button's listener.
   */
  private View view2131296365;

  @UiThread
  public Activity_Plus_Instruction_ViewBinding(Activity_Plus_Instruction target) {
    // Looks views up under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Plus_Instruction_ViewBinding(final Activity_Plus_Instruction target,
      View source) {
    this.target = target;

    View view;
    // Field only; throws if the id is missing or the view is not a TextView.
    target.tv_web = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tv_web'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view2131296393 = view;
    // A CheckBox toggles its state before its click listener runs, so onViewClicked sees the new
    // checked state; a tap dropped by the debounce still toggles the box without calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button must be a Button; its clicks go to the same handler as the check box, told apart
    // by id.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131296365 = view;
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
    Activity_Plus_Instruction target = this.target;
    // Throws on a repeated unbind since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_web = null;
    target.checkBox = null;
    target.btn_ok = null;

    // Removing both listeners drops their reference to the activity before the views are
    // forgotten.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
