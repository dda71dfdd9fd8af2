/*
 * Exposes the image view and text view of the li_facebook layout. It creates instances either by
 * inflating that layout or by binding an existing view. Each path passes DataBindingUtil's default
 * component and R.layout.li_facebook to ViewDataBinding. No bindable variables are declared, so
 * callers fill the two views themselves.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class LiFacebookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFacebookLiPic;

  @NonNull
  public final TextView tvFacebookLiName;

  /**
   * The subclass supplies both views already located and cast. _localFieldCount is forwarded for
   * the library's observable-field tracking.
   */
  protected LiFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFacebookLiPic, TextView tvFacebookLiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacebookLiPic = ivFacebookLiPic;
    this.tvFacebookLiName = tvFacebookLiName;
  }

  @NonNull
  public static LiFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.li_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static LiFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching leave the tree detached, and the caller adds getRoot() to a
    // parent.
    return inflateInternal(inflater, R.layout.li_facebook, null, false, component);
  }

  @NonNull
  public static LiFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view to this type. The view should be the root of an
    // li_facebook inflation.
    return (LiFacebookBinding)bind(component, view, R.layout.li_facebook);
  }
}
