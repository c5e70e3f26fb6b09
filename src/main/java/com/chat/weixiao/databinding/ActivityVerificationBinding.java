/*
 * Keeps typed, final references to the two input fields and the two button-like text views of the
 * verification layout, so callers reach them without lookups. A subclass finds the views and
 * passes them in once through the protected constructor. The layout declares no data variables.
 */
package com.chat.weixiao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvBtnVerificationCode;

  /**
   * The two EditText parameters share a type, and so do the two TextView parameters, so swapping
   * either pair would compile but wire the wrong view.
   */
  protected ActivityVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPhoneNumber, EditText etVerificationCode, TextView tvBtnNext,
      TextView tvBtnVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumber = etPhoneNumber;
    this.etVerificationCode = etVerificationCode;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnVerificationCode = tvBtnVerificationCode;
  }
}
