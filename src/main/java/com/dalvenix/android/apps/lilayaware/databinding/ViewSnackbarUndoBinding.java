/*
 * Wraps the undo text and message text of the view_snackbar_undo layout and offers static
 * factories that either inflate that layout or bind a view already built from it, producing a
 * ViewSnackbarUndoBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along to the component-taking overloads, which do the work
 * through ViewDataBinding.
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

public abstract class ViewSnackbarUndoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSnackbarUndo;

  @NonNull
  public final TextView tvSnackbarMsg;

  /**
   * Both located views are stored in final fields; the undo control is typed as a TextView, not a
   * Button.
   */
  protected ViewSnackbarUndoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSnackbarUndo, TextView tvSnackbarMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSnackbarUndo = btnSnackbarUndo;
    this.tvSnackbarMsg = tvSnackbarMsg;
  }

  @NonNull
  public static ViewSnackbarUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ViewSnackbarUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root contributes layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewSnackbarUndoBinding>inflateInternal(inflater, R.layout.view_snackbar_undo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSnackbarUndoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ViewSnackbarUndoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ViewSnackbarUndoBinding>inflateInternal(inflater, R.layout.view_snackbar_undo, null, false, component);
  }

  @NonNull
  public static ViewSnackbarUndoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ViewSnackbarUndoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_snackbar_undo layout.
    return (ViewSnackbarUndoBinding)bind(component, view, R.layout.view_snackbar_undo);
  }
}
