/*
 * Declares the binding contract for the screen inflated from R.layout.frg_main_stream_rtmp_add. It
 * exposes public final references to the screen's buttons, text fields, dividers and titles, plus
 * six nullable Boolean flags that decide which controls show and whether the done button is
 * enabled. The static inflate and bind factories hand creation to ViewDataBinding. Callers change
 * the screen only through the abstract setters, which FrgMainStreamRtmpAddBindingImpl implements
 * by storing the value, marking it dirty and scheduling a rebind. The getters here just read the
 * stored value back.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * Abstract because the setters and the view-updating logic live in
 * FrgMainStreamRtmpAddBindingImpl.
 */
public abstract class FrgMainStreamRtmpAddBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout rather than a Button; the subclass only looks it up by id and binds
   * no expression to it.
   */
  @NonNull
  public final LinearLayout btnMainStreamRtmpAddAuth;

  @NonNull
  public final Button btnMainStreamRtmpAddBack;

  @NonNull
  public final Button btnMainStreamRtmpAddDone;

  @NonNull
  public final ImageButton btnMainStreamRtmpAddIdClear;

  @NonNull
  public final ImageButton btnMainStreamRtmpAddKeyClear;

  @NonNull
  public final ImageButton btnMainStreamRtmpAddNameClear;

  @NonNull
  public final ImageButton btnMainStreamRtmpAddPwdClear;

  @NonNull
  public final ImageButton btnMainStreamRtmpAddUrlClear;

  /**
   * Plain View separators; of these, only dividerMainStreamRtmpAddId takes part in a binding,
   * shown or hidden with the auth flag.
   */
  @NonNull
  public final View dividerMainStreamRtmpAdd;

  @NonNull
  public final View dividerMainStreamRtmpAddId;

  @NonNull
  public final View dividerMainStreamRtmpAddName;

  @NonNull
  public final View dividerMainStreamRtmpAddUrl;

  /**
   * No shown binding reads or writes the text of these fields, so the NotEmpty flags are never
   * derived from them here and must be set from outside.
   */
  @NonNull
  public final EditText etMainStreamRtmpAddId;

  @NonNull
  public final EditText etMainStreamRtmpAddKey;

  @NonNull
  public final EditText etMainStreamRtmpAddName;

  @NonNull
  public final EditText etMainStreamRtmpAddPwd;

  @NonNull
  public final EditText etMainStreamRtmpAddUrl;

  @NonNull
  public final TextView tvMainStreamRtmpAddAuthNameTitle;

  @NonNull
  public final TextView tvMainStreamRtmpAddAuthPwdTitle;

  @NonNull
  public final TextView tvMainStreamRtmpAddAuthTitle;

  @NonNull
  public final TextView tvMainStreamRtmpAddKeyTitle;

  @NonNull
  public final TextView tvMainStreamRtmpAddNameTitle;

  @NonNull
  public final TextView tvMainStreamRtmpAddUrlTitle;

  /**
   * Each flag stays null until its setter runs, and the subclass unboxes null as false. Writing
   * the field directly skips the dirty bit and the rebind, so the views would not change.
   */
  @Bindable
  protected Boolean mNameNotEmpty;

  @Bindable
  protected Boolean mUrlNotEmpty;

  @Bindable
  protected Boolean mKeyNotEmpty;

  @Bindable
  protected Boolean mIdNotEmpty;

  @Bindable
  protected Boolean mPwdNotEmpty;

  /**
   * Drives the whole credentials group and the spinner arrow, and also gates the id and password
   * clear buttons.
   */
  @Bindable
  protected Boolean mVisibleAuth;

  /**
   * Receives views the subclass has already pulled from its mapped slot array; the subclass passes
   * 0 for _localFieldCount because no observable fields are watched.
   */
  protected FrgMainStreamRtmpAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnMainStreamRtmpAddAuth, Button btnMainStreamRtmpAddBack,
      Button btnMainStreamRtmpAddDone, ImageButton btnMainStreamRtmpAddIdClear,
      ImageButton btnMainStreamRtmpAddKeyClear, ImageButton btnMainStreamRtmpAddNameClear,
      ImageButton btnMainStreamRtmpAddPwdClear, ImageButton btnMainStreamRtmpAddUrlClear,
      View dividerMainStreamRtmpAdd, View dividerMainStreamRtmpAddId,
      View dividerMainStreamRtmpAddName, View dividerMainStreamRtmpAddUrl,
      EditText etMainStreamRtmpAddId, EditText etMainStreamRtmpAddKey,
      EditText etMainStreamRtmpAddName, EditText etMainStreamRtmpAddPwd,
      EditText etMainStreamRtmpAddUrl, TextView tvMainStreamRtmpAddAuthNameTitle,
      TextView tvMainStreamRtmpAddAuthPwdTitle, TextView tvMainStreamRtmpAddAuthTitle,
      TextView tvMainStreamRtmpAddKeyTitle, TextView tvMainStreamRtmpAddNameTitle,
      TextView tvMainStreamRtmpAddUrlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainStreamRtmpAddAuth = btnMainStreamRtmpAddAuth;
    this.btnMainStreamRtmpAddBack = btnMainStreamRtmpAddBack;
    this.btnMainStreamRtmpAddDone = btnMainStreamRtmpAddDone;
    this.btnMainStreamRtmpAddIdClear = btnMainStreamRtmpAddIdClear;
    this.btnMainStreamRtmpAddKeyClear = btnMainStreamRtmpAddKeyClear;
    this.btnMainStreamRtmpAddNameClear = btnMainStreamRtmpAddNameClear;
    this.btnMainStreamRtmpAddPwdClear = btnMainStreamRtmpAddPwdClear;
    this.btnMainStreamRtmpAddUrlClear = btnMainStreamRtmpAddUrlClear;
    this.dividerMainStreamRtmpAdd = dividerMainStreamRtmpAdd;
    this.dividerMainStreamRtmpAddId = dividerMainStreamRtmpAddId;
    this.dividerMainStreamRtmpAddName = dividerMainStreamRtmpAddName;
    this.dividerMainStreamRtmpAddUrl = dividerMainStreamRtmpAddUrl;
    this.etMainStreamRtmpAddId = etMainStreamRtmpAddId;
    this.etMainStreamRtmpAddKey = etMainStreamRtmpAddKey;
    this.etMainStreamRtmpAddName = etMainStreamRtmpAddName;
    this.etMainStreamRtmpAddPwd = etMainStreamRtmpAddPwd;
    this.etMainStreamRtmpAddUrl = etMainStreamRtmpAddUrl;
    this.tvMainStreamRtmpAddAuthNameTitle = tvMainStreamRtmpAddAuthNameTitle;
    this.tvMainStreamRtmpAddAuthPwdTitle = tvMainStreamRtmpAddAuthPwdTitle;
    this.tvMainStreamRtmpAddAuthTitle = tvMainStreamRtmpAddAuthTitle;
    this.tvMainStreamRtmpAddKeyTitle = tvMainStreamRtmpAddKeyTitle;
    this.tvMainStreamRtmpAddNameTitle = tvMainStreamRtmpAddNameTitle;
    this.tvMainStreamRtmpAddUrlTitle = tvMainStreamRtmpAddUrlTitle;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies property listeners and
   * requests a rebind, so the views change in a later binding pass, not during this call.
   */
  public abstract void setNameNotEmpty(@Nullable Boolean nameNotEmpty);

  /**
   * Returns the raw stored value, so a caller sees null rather than false before the first set.
   */
  @Nullable
  public Boolean getNameNotEmpty() {
    return mNameNotEmpty;
  }

  public abstract void setUrlNotEmpty(@Nullable Boolean urlNotEmpty);

  @Nullable
  public Boolean getUrlNotEmpty() {
    return mUrlNotEmpty;
  }

  public abstract void setKeyNotEmpty(@Nullable Boolean keyNotEmpty);

  @Nullable
  public Boolean getKeyNotEmpty() {
    return mKeyNotEmpty;
  }

  public abstract void setIdNotEmpty(@Nullable Boolean idNotEmpty);

  @Nullable
  public Boolean getIdNotEmpty() {
    return mIdNotEmpty;
  }

  public abstract void setPwdNotEmpty(@Nullable Boolean pwdNotEmpty);

  @Nullable
  public Boolean getPwdNotEmpty() {
    return mPwdNotEmpty;
  }

  public abstract void setVisibleAuth(@Nullable Boolean visibleAuth);

  @Nullable
  public Boolean getVisibleAuth() {
    return mVisibleAuth;
  }

  /**
   * Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
   * inflated root is added to root.
   */
  @NonNull
  public static FrgMainStreamRtmpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the parentless variant below, both passing this screen's
   * layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FrgMainStreamRtmpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMainStreamRtmpAddBinding>inflateInternal(inflater, R.layout.frg_main_stream_rtmp_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params by one.
   */
  @NonNull
  public static FrgMainStreamRtmpAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamRtmpAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgMainStreamRtmpAddBinding>inflateInternal(inflater, R.layout.frg_main_stream_rtmp_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FrgMainStreamRtmpAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMainStreamRtmpAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMainStreamRtmpAddBinding)bind(component, view, R.layout.frg_main_stream_rtmp_add);
  }
}
