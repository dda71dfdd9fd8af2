/*
 * Binds the view_overlay_text layout, exposing a StrokeTextView and a plain View used as a guide
 * as public final fields, with no data variables. The static factories either inflate
 * R.layout.view_overlay_text or wrap a view already inflated from it. They all route through
 * ViewDataBinding's inflateInternal or bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use the shorter forms.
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
import com.dalvenix.android.apps.lilayaware.ui.view.StrokeTextView;

public abstract class ViewOverlayTextBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView tvSceneTextItem;

  @NonNull
  public final View viewSceneTextItemGuide;

  /**
   * Receives the two views already located in the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewOverlayTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView tvSceneTextItem, View viewSceneTextItemGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSceneTextItem = tvSceneTextItem;
    this.viewSceneTextItemGuide = viewSceneTextItemGuide;
  }

  @NonNull
  public static ViewOverlayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOverlayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ViewOverlayTextBinding>inflateInternal(inflater, R.layout.view_overlay_text, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOverlayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOverlayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view is returned detached, and the caller
    // must add it.
    return ViewDataBinding.<ViewOverlayTextBinding>inflateInternal(inflater, R.layout.view_overlay_text, null, false, component);
  }

  public static ViewOverlayTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOverlayTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_overlay_text.
    return (ViewOverlayTextBinding)bind(component, view, R.layout.view_overlay_text);
  }
}
