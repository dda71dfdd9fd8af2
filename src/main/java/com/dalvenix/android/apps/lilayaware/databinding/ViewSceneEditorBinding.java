/*
 * Exposes the item info text, background view and overlay container of the view_scene_editor
 * layout, and provides static factories that inflate that layout or wrap an existing view of it as
 * a ViewSceneEditorBinding. Each overload that omits a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload taking one, which hands off
 * to ViewDataBinding.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class ViewSceneEditorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSceneItemInfo;

  @NonNull
  public final View viewSceneBg;

  @NonNull
  public final ConstraintLayout viewSceneOverlay;

  /**
   * Stores the located views in final fields, so callers always reach the same three instances
   * through this binding.
   */
  protected ViewSceneEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSceneItemInfo, View viewSceneBg, ConstraintLayout viewSceneOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSceneItemInfo = tvSceneItemInfo;
    this.viewSceneBg = viewSceneBg;
    this.viewSceneOverlay = viewSceneOverlay;
  }

  @NonNull
  public static ViewSceneEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ViewSceneEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout parameters; when true, the new
    // view is also attached to it.
    return ViewDataBinding.<ViewSceneEditorBinding>inflateInternal(inflater, R.layout.view_scene_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSceneEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ViewSceneEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the returned root unattached for the caller to add.
    return ViewDataBinding.<ViewSceneEditorBinding>inflateInternal(inflater, R.layout.view_scene_editor, null, false, component);
  }

  @NonNull
  public static ViewSceneEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static ViewSceneEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view_scene_editor layout; otherwise the cast does not hold.
    return (ViewSceneEditorBinding)bind(component, view, R.layout.view_scene_editor);
  }
}
