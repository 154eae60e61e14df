/*
 * Connects MainActivity's annotated fields and click methods to the views under a given root: the
 * constructor looks up each id in source, stores the view in the target's field, and sets a click
 * listener that calls the matching method. unbind reverses this by nulling every bound field,
 * detaching each stored listener and clearing target, so a second call throws. Views with click
 * handlers are kept in private fields because unbind needs them after the target's own fields are
 * cleared.
 */
package com.ralbeto.cafitreboot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View view2131689679;

  private View view2131689676;

  private View view2131689725;

  private View view2131689734;

  private View view2131689728;

  private View view2131689731;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when the id is missing from
    // source.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.txt_hours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txt_hours'", TextView.class);
    target.txt_min = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txt_min'", TextView.class);
    target.txt_sec = Utils.findRequiredViewAsType(source, R.id.txt_sec, "field 'txt_sec'", TextView.class);
    target.txt_days = Utils.findRequiredViewAsType(source, R.id.txt_days, "field 'txt_days'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // This view is both a field and a click target, so it is looked up once and then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.txter_aufait, "field 'txter_aufait' and method 'txter_aufait'");
    target.txter_aufait = Utils.castView(view, R.id.txter_aufait, "field 'txter_aufait'", TextView.class);
    view2131689679 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txter_aufait();
      }
    });
    target.rv_job = Utils.findRequiredViewAsType(source, R.id.rv_job, "field 'rv_job'", RecyclerView.class);
    target.txt_aufait = Utils.findRequiredViewAsType(source, R.id.txt_aufait, "field 'txt_aufait'", TextView.class);
    // btn_register has only a click method and no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'btn_register'");
    view2131689676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_register();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_viewmap, "method 'txt_viewmap'");
    view2131689725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_viewmap();
      }
    });
    view = Utils.findRequiredView(source, R.id.aufait, "method 'aufait'");
    view2131689734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aufait();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_companies, "method 'txt_view_companies'");
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_view_companies();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_view_job, "method 'txt_view_job'");
    view2131689731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_view_job();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind fails here instead of acting on views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views.
    target.viewPager = null;
    target.indicator = null;
    target.txt_hours = null;
    target.txt_min = null;
    target.txt_sec = null;
    target.txt_days = null;
    target.rv_list = null;
    target.txter_aufait = null;
    target.rv_job = null;
    target.txt_aufait = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls into
    // the activity.
    view2131689679.setOnClickListener(null);
    view2131689679 = null;
    view2131689676.setOnClickListener(null);
    view2131689676 = null;
    view2131689725.setOnClickListener(null);
    view2131689725 = null;
    view2131689734.setOnClickListener(null);
    view2131689734 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
    view2131689731.setOnClickListener(null);
    view2131689731 = null;

    this.target = null;
  }
}
