/*
 * Gives typed access to the views of layout frg_main_sign and holds three nullable Boolean flags
 * that drive some of those views. The static inflate and bind factories build or attach an
 * instance through ViewDataBinding. A concrete subclass such as FrgMainSignBindingImpl implements
 * the abstract setters, which store a flag and schedule a rebind. Callers reach views through the
 * public final fields and push state through the setters. Each getter returns the last value set,
 * which is null until its setter runs.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class FrgMainSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMainPeer;

  @NonNull
  public final ImageButton btnMainSignApple;

  @NonNull
  public final ImageButton btnMainSignEmailClear;

  @NonNull
  public final ImageButton btnMainSignFb;

  @NonNull
  public final ImageButton btnMainSignGoogle;

  @NonNull
  public final Button btnMainSignLilay;

  @NonNull
  public final ImageButton btnMainSignLine;

  @NonNull
  public final Button btnMainSignPwClear;

  @NonNull
  public final Button btnMainSignUp;

  @NonNull
  public final EditText etMainSignEmail;

  @NonNull
  public final EditText etMainSignPw;

  @NonNull
  public final ImageView ivMainSignLogo;

  @NonNull
  public final TextView tvMainSignLogoDesc;

  @NonNull
  public final TextView tvMainSignUp;

  @NonNull
  public final TextView txMainSignVersion;

  /**
   * The bindable flags are protected so the implementing subclass can write them directly. They
   * stay null until set, and when the views are updated a null signAvailable counts as false.
   */
  @Bindable
  protected Boolean mEmailNotEmpty;

  @Bindable
  protected Boolean mSignAvailable;

  @Bindable
  protected Boolean mPwNotEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FrgMainSignBindingImpl passes 0. Views are assigned positionally, so swapping two arguments of
   * the same type would wire the wrong view to a field without any error.
   */
  protected FrgMainSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMainPeer, ImageButton btnMainSignApple, ImageButton btnMainSignEmailClear,
      ImageButton btnMainSignFb, ImageButton btnMainSignGoogle, Button btnMainSignLilay,
      ImageButton btnMainSignLine, Button btnMainSignPwClear, Button btnMainSignUp,
      EditText etMainSignEmail, EditText etMainSignPw, ImageView ivMainSignLogo,
      TextView tvMainSignLogoDesc, TextView tvMainSignUp, TextView txMainSignVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainPeer = btnMainPeer;
    this.btnMainSignApple = btnMainSignApple;
    this.btnMainSignEmailClear = btnMainSignEmailClear;
    this.btnMainSignFb = btnMainSignFb;
    this.btnMainSignGoogle = btnMainSignGoogle;
    this.btnMainSignLilay = btnMainSignLilay;
    this.btnMainSignLine = btnMainSignLine;
    this.btnMainSignPwClear = btnMainSignPwClear;
    this.btnMainSignUp = btnMainSignUp;
    this.etMainSignEmail = etMainSignEmail;
    this.etMainSignPw = etMainSignPw;
    this.ivMainSignLogo = ivMainSignLogo;
    this.tvMainSignLogoDesc = tvMainSignLogoDesc;
    this.tvMainSignUp = tvMainSignUp;
    this.txMainSignVersion = txMainSignVersion;
  }

  /**
   * Implementations must store the value in mEmailNotEmpty and request a rebind, because the
   * getter below only returns that field.
   */
  public abstract void setEmailNotEmpty(@Nullable Boolean emailNotEmpty);

  @Nullable
  public Boolean getEmailNotEmpty() {
    return mEmailNotEmpty;
  }

  public abstract void setSignAvailable(@Nullable Boolean signAvailable);

  @Nullable
  public Boolean getSignAvailable() {
    return mSignAvailable;
  }

  public abstract void setPwNotEmpty(@Nullable Boolean pwNotEmpty);

  @Nullable
  public Boolean getPwNotEmpty() {
    return mPwNotEmpty;
  }

  /**
   * Supplies the process-wide default binding component from DataBindingUtil and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FrgMainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates frg_main_sign into root, attaching it only when attachToRoot is true, and returns
    // the binding for the inflated root view.
    return ViewDataBinding.<FrgMainSignBinding>inflateInternal(inflater, R.layout.frg_main_sign, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FrgMainSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and false, so the returned view is detached and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FrgMainSignBinding>inflateInternal(inflater, R.layout.frg_main_sign, null, false, bindingComponent);
  }

  @NonNull
  public static FrgMainSignBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frg_main_sign layout, or the cast in the overload
    // below cannot produce a usable binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainSignBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FrgMainSignBinding)bind(bindingComponent, view, R.layout.frg_main_sign);
  }
}
