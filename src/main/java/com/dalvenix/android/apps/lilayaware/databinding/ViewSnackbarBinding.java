/*
 * Wraps the single message text of the view_snackbar layout and provides static factories that
 * inflate that layout or bind an existing view of it, returning a ViewSnackbarBinding. The plain
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the component-taking ones,
 * which delegate to ViewDataBinding.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class ViewSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSnackbarMsg;

  /**
   * The located message view is kept in a final field for direct access by callers.
   */
  protected ViewSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSnackbarMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSnackbarMsg = tvSnackbarMsg;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; attachToRoot decides whether the inflated view is also added
    // to it.
    return ViewDataBinding.<ViewSnackbarBinding>inflateInternal(inflater, R.layout.view_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ViewSnackbarBinding>inflateInternal(inflater, R.layout.view_snackbar, null, false, component);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a view_snackbar layout for this cast to succeed.
    return (ViewSnackbarBinding)bind(component, view, R.layout.view_snackbar);
  }
}
