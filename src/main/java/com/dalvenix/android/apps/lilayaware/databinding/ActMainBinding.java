/*
 * Gives typed access to the act_main layout through four final view references: a FrameLayout, a
 * LoaderView, a FragmentContainerView and a SurfaceView. The static inflate overloads build the
 * view tree from R.layout.act_main through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, so each entry point ends
 * in one of two library calls.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.LoaderView;

/**
 * Declared abstract, so instances come only from a subclass that maps the layout's view ids and
 * passes the views into the constructor.
 */
public abstract class ActMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutMainFull;

  @NonNull
  public final LoaderView layoutMainLoader;

  @NonNull
  public final FragmentContainerView navHostMain;

  @NonNull
  public final SurfaceView surfaceMainBg;

  /**
   * The views are stored once into final fields. The parameters share no type, so a misordered
   * call from a subclass would not compile.
   */
  protected ActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutMainFull, LoaderView layoutMainLoader, FragmentContainerView navHostMain,
      SurfaceView surfaceMainBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMainFull = layoutMainFull;
    this.layoutMainLoader = layoutMainLoader;
    this.navHostMain = navHostMain;
    this.surfaceMainBg = surfaceMainBg;
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null, LayoutInflater
    // cannot resolve the root element's layout params.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActMainBinding>inflateInternal(inflater, R.layout.act_main, null, false, component);
  }

  public static ActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the object returned for R.layout.act_main is an ActMainBinding. A view from
    // another layout breaks that assumption.
    return (ActMainBinding)bind(component, view, R.layout.act_main);
  }
}
