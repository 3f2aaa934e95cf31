// Generated code from Butter Knife. Do not modify!
package com.belvenia.mendian.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvenia.mendian.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five view fields of Pop_Confirm_Take_Their. Clicks on two of them, the search text and the
 * close button, go to target.onClick with the clicked view. unbind clears the fields and
 * listeners, and may run only once.
 */
public class Pop_Confirm_Take_Their_ViewBinding implements Unbinder {
  private Pop_Confirm_Take_Their target;

  /**
   * These two fields hold the click-bound views only so that unbind can detach their listeners.
   */
  private View view2131296775;

  private View view2131296302;

  @UiThread
  public Pop_Confirm_Take_Their_ViewBinding(final Pop_Confirm_Take_Their target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the source or the view is not of the
    // stated type.
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view2131296775 = view;
    // Both clickable views share onClick, which receives the view and so must tell search from
    // close itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks arriving in quick succession are debounced before reaching onClick.
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onClick'");
    target.btn_close = Utils.castView(view, R.id.btn_close, "field 'btn_close'", Button.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_pop is bound without a listener, so touches on it are not routed here.
    target.rl_pop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rl_pop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pop_Confirm_Take_Their target = this.target;
    // Rejects a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_search = null;
    target.tv_search = null;
    target.recyclerView = null;
    target.btn_close = null;
    target.rl_pop = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // target.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
