/*
 * Declares the binding surface for layout frg_owner_scene: two buttons and a RecyclerView as final
 * fields, plus two bindable variables, an isEmpty flag and a SceneViewModel, whose setters the
 * concrete subclass implements. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.frg_owner_scene. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel;

public abstract class FrgOwnerSceneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSceneItemEnd;

  @NonNull
  public final Button btnSceneItemStart;

  @NonNull
  public final RecyclerView listScene;

  /**
   * Both bindable fields are written only through the subclass setters; the getters return the
   * stored reference, which is null until a setter runs.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected SceneViewModel mSceneViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the
   * views arrive already cast from the mapped layout.
   */
  protected FrgOwnerSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSceneItemEnd, Button btnSceneItemStart, RecyclerView listScene) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSceneItemEnd = btnSceneItemEnd;
    this.btnSceneItemStart = btnSceneItemStart;
    this.listScene = listScene;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setSceneViewModel(@Nullable SceneViewModel sceneViewModel);

  @Nullable
  public SceneViewModel getSceneViewModel() {
    return mSceneViewModel;
  }

  @NonNull
  public static FrgOwnerSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgOwnerSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgOwnerSceneBinding>inflateInternal(inflater, R.layout.frg_owner_scene, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the binding's root itself.
   */
  @NonNull
  public static FrgOwnerSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgOwnerSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgOwnerSceneBinding>inflateInternal(inflater, R.layout.frg_owner_scene, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating; the cast assumes the view came from
   * frg_owner_scene.
   */
  public static FrgOwnerSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgOwnerSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgOwnerSceneBinding)bind(component, view, R.layout.frg_owner_scene);
  }
}
