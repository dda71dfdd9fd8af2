/*
 * Declares the binding for the frg_main_stream_facebook layout: one final field per view with an
 * id, plus three bindable variables, the title and description flags and a FacebookViewModel. The
 * setters are abstract, so a subclass decides how each variable marks its views for rebinding,
 * while the getters only return the stored fields. Callers obtain an instance through the static
 * inflate or bind factories, which go through ViewDataBinding with this layout's resource id.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.AppSpinner;
import com.dalvenix.android.apps.lilayaware.viewmodel.FacebookViewModel;

public abstract class FrgMainStreamFacebookBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMainStreamFacebookBack;

  @NonNull
  public final ImageButton btnMainStreamFacebookDescClear;

  @NonNull
  public final Button btnMainStreamFacebookStart;

  @NonNull
  public final ImageButton btnMainStreamFacebookTitleClear;

  @NonNull
  public final View dividerMainStreamFacebook;

  @NonNull
  public final View dividerMainStreamFacebookDesc;

  @NonNull
  public final View dividerMainStreamFacebookPrivacy;

  @NonNull
  public final View dividerMainStreamFacebookTitle;

  @NonNull
  public final EditText etMainStreamFacebookDesc;

  @NonNull
  public final EditText etMainStreamFacebookTitle;

  @NonNull
  public final AppSpinner spinnerMainStreamFacebookPrivacy;

  @NonNull
  public final TextView tvMainStreamFacebook;

  @NonNull
  public final TextView tvMainStreamFacebookDesc;

  @NonNull
  public final TextView tvMainStreamFacebookLabel;

  @NonNull
  public final TextView tvMainStreamFacebookPrivacy;

  @NonNull
  public final TextView tvMainStreamFacebookTitle;

  /**
   * Null until setTitleNotEmpty is called, so getTitleNotEmpty can return null.
   */
  @Bindable
  protected Boolean mTitleNotEmpty;

  @Bindable
  protected Boolean mDescNotEmpty;

  @Bindable
  protected FacebookViewModel mFacebookViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; the views arrive
   * already found in the layout and are stored without checks.
   */
  protected FrgMainStreamFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMainStreamFacebookBack, ImageButton btnMainStreamFacebookDescClear,
      Button btnMainStreamFacebookStart, ImageButton btnMainStreamFacebookTitleClear,
      View dividerMainStreamFacebook, View dividerMainStreamFacebookDesc,
      View dividerMainStreamFacebookPrivacy, View dividerMainStreamFacebookTitle,
      EditText etMainStreamFacebookDesc, EditText etMainStreamFacebookTitle,
      AppSpinner spinnerMainStreamFacebookPrivacy, TextView tvMainStreamFacebook,
      TextView tvMainStreamFacebookDesc, TextView tvMainStreamFacebookLabel,
      TextView tvMainStreamFacebookPrivacy, TextView tvMainStreamFacebookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainStreamFacebookBack = btnMainStreamFacebookBack;
    this.btnMainStreamFacebookDescClear = btnMainStreamFacebookDescClear;
    this.btnMainStreamFacebookStart = btnMainStreamFacebookStart;
    this.btnMainStreamFacebookTitleClear = btnMainStreamFacebookTitleClear;
    this.dividerMainStreamFacebook = dividerMainStreamFacebook;
    this.dividerMainStreamFacebookDesc = dividerMainStreamFacebookDesc;
    this.dividerMainStreamFacebookPrivacy = dividerMainStreamFacebookPrivacy;
    this.dividerMainStreamFacebookTitle = dividerMainStreamFacebookTitle;
    this.etMainStreamFacebookDesc = etMainStreamFacebookDesc;
    this.etMainStreamFacebookTitle = etMainStreamFacebookTitle;
    this.spinnerMainStreamFacebookPrivacy = spinnerMainStreamFacebookPrivacy;
    this.tvMainStreamFacebook = tvMainStreamFacebook;
    this.tvMainStreamFacebookDesc = tvMainStreamFacebookDesc;
    this.tvMainStreamFacebookLabel = tvMainStreamFacebookLabel;
    this.tvMainStreamFacebookPrivacy = tvMainStreamFacebookPrivacy;
    this.tvMainStreamFacebookTitle = tvMainStreamFacebookTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mTitleNotEmpty.
   */
  public abstract void setTitleNotEmpty(@Nullable Boolean titleNotEmpty);

  @Nullable
  public Boolean getTitleNotEmpty() {
    return mTitleNotEmpty;
  }

  public abstract void setDescNotEmpty(@Nullable Boolean descNotEmpty);

  @Nullable
  public Boolean getDescNotEmpty() {
    return mDescNotEmpty;
  }

  public abstract void setFacebookViewModel(@Nullable FacebookViewModel facebookViewModel);

  @Nullable
  public FacebookViewModel getFacebookViewModel() {
    return mFacebookViewModel;
  }

  @NonNull
  public static FrgMainStreamFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; attachToRoot decides whether the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMainStreamFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, typed here by the
    // explicit type argument.
    return ViewDataBinding.<FrgMainStreamFacebookBinding>inflateInternal(inflater, R.layout.frg_main_stream_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMainStreamFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMainStreamFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a detached view tree.
    return ViewDataBinding.<FrgMainStreamFacebookBinding>inflateInternal(inflater, R.layout.frg_main_stream_facebook, null, false, component);
  }

  public static FrgMainStreamFacebookBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMainStreamFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding builds the matching binding for the view; the
    // result is cast to this type.
    return (FrgMainStreamFacebookBinding)bind(component, view, R.layout.frg_main_stream_facebook);
  }
}
