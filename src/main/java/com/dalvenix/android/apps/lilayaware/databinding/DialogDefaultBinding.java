/*
 * Declares the binding type for the dialog_default layout, exposing its two buttons and two text
 * views as final fields set by the constructor. The static inflate and bind factories delegate to
 * ViewDataBinding and DataBindingUtil, which build the concrete binding. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class DialogDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogDefaultNegative;

  @NonNull
  public final Button btnDialogDefaultPositive;

  @NonNull
  public final TextView tvDialogDefaultDesc;

  @NonNull
  public final TextView tvDialogDefaultTitle;

  /**
   * Subclasses pass in the views that their layout mapping found; the base constructor receives
   * the component, the root and the local field count.
   */
  protected DialogDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogDefaultNegative, Button btnDialogDefaultPositive,
      TextView tvDialogDefaultDesc, TextView tvDialogDefaultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogDefaultNegative = btnDialogDefaultNegative;
    this.btnDialogDefaultPositive = btnDialogDefaultPositive;
    this.tvDialogDefaultDesc = tvDialogDefaultDesc;
    this.tvDialogDefaultTitle = tvDialogDefaultTitle;
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload behaves like the deprecated one with that
    // argument filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root view is not attached
    // to any parent.
    return ViewDataBinding.<DialogDefaultBinding>inflateInternal(inflater, R.layout.dialog_default, null, false, component);
  }

  public static DialogDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view, using the dialog_default layout id.
    return (DialogDefaultBinding)bind(component, view, R.layout.dialog_default);
  }
}
