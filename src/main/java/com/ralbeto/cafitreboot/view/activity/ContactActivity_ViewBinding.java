/*
 * Looks up ContactActivity's name, mail, number and txt_messgae EditTexts in a root view and
 * assigns them to the activity's fields, then nulls them in unbind so the activity no longer holds
 * its views. One binding serves one bind and one unbind.
 */
package com.ralbeto.cafitreboot.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbeto.cafitreboot.R;

/**
 * Binds ContactActivity's four form fields, found in source, and clears them in unbind().
 */
public class ContactActivity_ViewBinding<T extends ContactActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // is not an EditText, so a broken layout fails at bind time.
    target.txt_mail = Utils.findRequiredViewAsType(source, R.id.txt_mail, "field 'txt_mail'", EditText.class);
    target.txt_number = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txt_number'", EditText.class);
    target.txt_messgae = Utils.findRequiredViewAsType(source, R.id.txt_messgae, "field 'txt_messgae'", EditText.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is set only in the constructor and nulled last, so a
    // second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_mail = null;
    target.txt_number = null;
    target.txt_messgae = null;
    target.txt_name = null;

    this.target = null;
  }
}
