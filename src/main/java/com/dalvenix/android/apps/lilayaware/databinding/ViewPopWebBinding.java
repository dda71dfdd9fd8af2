/*
 * Holds the close button, title text and web view of the view_pop_web layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it, each
 * yielding a ViewPopWebBinding. The overloads without a component only add
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms, which call
 * into ViewDataBinding.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class ViewPopWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnVpwClose;

  @NonNull
  public final TextView tvVpwTitle;

  @NonNull
  public final WebView wvVpw;

  /**
   * Subclasses pass in the views they located; the fields are final, so each reference is fixed
   * for the life of the binding.
   */
  protected ViewPopWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnVpwClose, TextView tvVpwTitle, WebView wvVpw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVpwClose = btnVpwClose;
    this.tvVpwTitle = tvVpwTitle;
    this.wvVpw = wvVpw;
  }

  @NonNull
  public static ViewPopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ViewPopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated view
    // is also added to it.
    return ViewDataBinding.<ViewPopWebBinding>inflateInternal(inflater, R.layout.view_pop_web, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ViewPopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ViewPopWebBinding>inflateInternal(inflater, R.layout.view_pop_web, null, false, component);
  }

  @NonNull
  public static ViewPopWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ViewPopWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a view_pop_web layout for the cast to hold.
    return (ViewPopWebBinding)bind(component, view, R.layout.view_pop_web);
  }
}
