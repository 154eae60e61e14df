/*
 * Connects the register button's clicks to JobFairActivity.btn_register and removes that
 * connection on unbind. The constructor stores the target and the found view. unbind clears both,
 * so a second unbind sees a null target and throws.
 */
package com.ralbeto.cafitreboot.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbeto.cafitreboot.R;

public class JobFairActivity_ViewBinding<T extends JobFairActivity> implements Unbinder {
  protected T target;

  private View view2131689676;

  @UiThread
  public JobFairActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'btn_register'");
    view2131689676 = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the anonymous class's reference to the target activity.
    view2131689676.setOnClickListener(null);
    view2131689676 = null;

    this.target = null;
  }
}
