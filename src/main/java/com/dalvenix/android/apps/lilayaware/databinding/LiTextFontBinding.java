/*
 * Gives typed entry points for the li_text_font layout: the inflate variants create the view tree,
 * and the bind variants attach to a tree that already exists. The overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts. Those counterparts do
 * the work through ViewDataBinding with R.layout.li_text_font.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * Binding for the li_text_font layout. Its root is the font sample TextView itself, so it declares
 * no view fields and no variables.
 */
public abstract class LiTextFontBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; the subclass passes 0.
   */
  protected LiTextFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to root depends on attachToRoot. With a null parent nothing is
    // attached.
    return ViewDataBinding.<LiTextFontBinding>inflateInternal(inflater, R.layout.li_text_font, root, attachToRoot, component);
  }

  @NonNull
  public static LiTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view group itself.
    return ViewDataBinding.<LiTextFontBinding>inflateInternal(inflater, R.layout.li_text_font, null, false, component);
  }

  public static LiTextFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiTextFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the li_text_font layout id and casts the result to this type.
    return (LiTextFontBinding)bind(component, view, R.layout.li_text_font);
  }
}
