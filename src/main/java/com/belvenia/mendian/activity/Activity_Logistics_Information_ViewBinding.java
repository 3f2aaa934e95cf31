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
import java.lang.IllegalStateException;
import java.lang.Override;

public class Activity_Logistics_Information_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind sets it to null and uses that to reject a second call.
   */
  private Activity_Logistics_Information target;

  /**
   * Keeps the back image view so its listener can be removed in unbind.
   */
  private View view2131296442;

  @UiThread
  public Activity_Logistics_Information_ViewBinding(Activity_Logistics_Information target) {
    // Binds against the decor view, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Logistics_Information_ViewBinding(final Activity_Logistics_Information target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description when the id is absent from source, or, in
    // castView, when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg' and method 'onViewClicked'");
    target.img_view_titleLeftImg = Utils.castView(view, R.id.img_view_titleLeftImg, "field 'img_view_titleLeftImg'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the no-argument onViewClicked is bound here, so the handler gets no view.
        target.onViewClicked();
      }
    });
    // Each view below is bound as a field only; findRequiredViewAsType fails at bind time if the
    // id is missing or has the wrong type.
    target.tv_titleText = Utils.findRequiredViewAsType(source, R.id.tv_titleText, "field 'tv_titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_logistics_sign = Utils.findRequiredViewAsType(source, R.id.tv_logistics_sign, "field 'tv_logistics_sign'", TextView.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    // Both the success and the error layouts are bound; the activity decides which of them to
    // show.
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Logistics_Information target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and then the retained view's listener is removed.
    target.img_view_titleLeftImg = null;
    target.tv_titleText = null;
    target.recyclerView = null;
    target.tv_logistics_sign = null;
    target.tv_logistics = null;
    target.ll_success = null;
    target.ll_error = null;

    // Detaching the listener removes the view's hold on the anonymous class that references
    // target.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
