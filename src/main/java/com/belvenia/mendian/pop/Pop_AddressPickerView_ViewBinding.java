/*
 * Wires a Pop_AddressPickerView instance to the views of an inflated layout. The constructor looks
 * up thirteen views and stores them in the target's fields. It also hooks the four row layouts
 * (province, city, district and street) to the target's single onViewClicked handler. unbind
 * reverses this and may run only once, after the constructor: it clears the target's view fields
 * and detaches the four click listeners.
 */
package com.belvenia.mendian.pop;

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

public class Pop_AddressPickerView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private Pop_AddressPickerView target;

  /**
   * The four row layouts are kept here only so that unbind can remove their click listeners.
   */
  private View viewProvince;
  private View viewCity;
  private View viewDistrict;
  private View viewStreet;

  /**
   * Each findRequired call throws if the id is missing from source or the view is not of the named
   * type, so a layout lacking any of these ids fails here rather than later with a null field.
   */
  @UiThread
  public Pop_AddressPickerView_ViewBinding(final Pop_AddressPickerView target, View source) {
    this.target = target;

    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'mTvProvince'", TextView.class);
    target.mImgViewProvince = Utils.findRequiredViewAsType(source, R.id.img_view_province, "field 'mImgViewProvince'", ImageView.class);
    // The row layout is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and kept in viewProvince for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_province, "field 'mLlProvince' and method 'onViewClicked'");
    target.mLlProvince = Utils.castView(view, R.id.ll_province, "field 'mLlProvince'", LinearLayout.class);
    viewProvince = view;
    // The debouncing listener filters rapid repeated clicks; every row passes the clicked view to
    // the same onViewClicked, which must tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mImgViewCity = Utils.findRequiredViewAsType(source, R.id.img_view_city, "field 'mImgViewCity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'mLlCity' and method 'onViewClicked'");
    target.mLlCity = Utils.castView(view, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mTvDistrict'", TextView.class);
    target.mImgViewDistrict = Utils.findRequiredViewAsType(source, R.id.img_view_district, "field 'mImgViewDistrict'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_district, "field 'mLlDistrict' and method 'onViewClicked'");
    target.mLlDistrict = Utils.castView(view, R.id.ll_district, "field 'mLlDistrict'", LinearLayout.class);
    viewDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'mTvStreet'", TextView.class);
    target.mImgViewStreet = Utils.findRequiredViewAsType(source, R.id.img_view_street, "field 'mImgViewStreet'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_street, "field 'mLlStreet' and method 'onViewClicked'");
    target.mLlStreet = Utils.castView(view, R.id.ll_street, "field 'mLlStreet'", LinearLayout.class);
    viewStreet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click binding, so nothing for it is kept for unbind.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pop_AddressPickerView target = this.target;
    // target is checked and cleared before anything else, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProvince = null;
    target.mImgViewProvince = null;
    target.mLlProvince = null;
    target.mTvCity = null;
    target.mImgViewCity = null;
    target.mLlCity = null;
    target.mTvDistrict = null;
    target.mImgViewDistrict = null;
    target.mLlDistrict = null;
    target.mTvStreet = null;
    target.mImgViewStreet = null;
    target.mLlStreet = null;
    target.mRvList = null;

    // Removing the listeners drops their reference to the target from views that may outlive it.
    viewProvince.setOnClickListener(null);
    viewProvince = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewDistrict.setOnClickListener(null);
    viewDistrict = null;
    viewStreet.setOnClickListener(null);
    viewStreet = null;
  }
}
