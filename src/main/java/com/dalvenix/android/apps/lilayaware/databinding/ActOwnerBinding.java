/*
 * Gives typed access to the act_owner layout through twenty-four final view references and eight
 * @Bindable variables. The views include image buttons, seek bars, a ViewPager2, a TabLayout, a
 * LottieAnimationView, a SurfaceView and overlay views. Callers get an instance from inflate or
 * bind, then pass state in through abstract setters that subclasses implement. The matching
 * getters only return the protected field behind each setter. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.act_owner, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView;
import com.dalvenix.android.apps.lilayaware.ui.view.LoaderView;
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel;

/**
 * Abstract, so the view fields can only be filled by a subclass constructor that has already
 * resolved every view.
 */
public abstract class ActOwnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnOwnerBack;

  @NonNull
  public final ImageButton btnOwnerCameraSwitch;

  @NonNull
  public final ImageButton btnOwnerCameraZoomIn;

  @NonNull
  public final ImageButton btnOwnerCameraZoomOut;

  @NonNull
  public final ImageButton btnOwnerPdf;

  @NonNull
  public final ImageButton btnOwnerSetting;

  @NonNull
  public final ImageView ivOwnerCameraFocus;

  @NonNull
  public final ConstraintLayout layoutOwner;

  @NonNull
  public final FrameLayout layoutOwnerFull;

  @NonNull
  public final LoaderView layoutOwnerLoader;

  @NonNull
  public final FrameLayout layoutOwnerSceneEditor;

  @NonNull
  public final FrameLayout layoutOwnerSetting;

  @NonNull
  public final LottieAnimationView layoutOwnerStreamCounter;

  @NonNull
  public final ViewPager2 layoutOwnerViewPager;

  @NonNull
  public final SeekBar seekOwnerCameraExposure;

  @NonNull
  public final SeekBar seekOwnerCameraZoom;

  @NonNull
  public final SurfaceView surfaceOwner;

  @NonNull
  public final TabLayout tablayoutOwner;

  @NonNull
  public final View viewOwnerCameraExposure;

  @NonNull
  public final View viewOwnerCameraZoom;

  @NonNull
  public final GridGuideView viewOwnerGridGuide;

  @NonNull
  public final View viewOwnerMask;

  @NonNull
  public final ConstraintLayout wrapOwnerActBtn;

  @NonNull
  public final ConstraintLayout wrapOwnerCameraZoom;

  /**
   * Boxed Boolean, so the value can be null, which is distinct from false. The field is null until
   * something assigns it, and getStartCounter returns whatever is held.
   */
  @Bindable
  protected Boolean mStartCounter;

  /**
   * Boxed Integer. Unboxing the result of getCurrentPage into an int throws NullPointerException
   * while the field is still null.
   */
  @Bindable
  protected Integer mCurrentPage;

  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected AwareViewModel mAwareViewModel;

  @Bindable
  protected SettingViewModel mSettingViewModel;

  @Bindable
  protected SceneViewModel mSceneViewModel;

  @Bindable
  protected StreamViewModel mStreamViewModel;

  @Bindable
  protected ControlViewModel mControlViewModel;

  /**
   * Parameters follow the fields in alphabetical order. Several share a type: six ImageButtons,
   * three FrameLayouts, three ConstraintLayouts, three plain Views and two SeekBars. A subclass
   * that swaps two same-typed arguments still compiles but wires the wrong view to a field.
   */
  protected ActOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnOwnerBack, ImageButton btnOwnerCameraSwitch, ImageButton btnOwnerCameraZoomIn,
      ImageButton btnOwnerCameraZoomOut, ImageButton btnOwnerPdf, ImageButton btnOwnerSetting,
      ImageView ivOwnerCameraFocus, ConstraintLayout layoutOwner, FrameLayout layoutOwnerFull,
      LoaderView layoutOwnerLoader, FrameLayout layoutOwnerSceneEditor,
      FrameLayout layoutOwnerSetting, LottieAnimationView layoutOwnerStreamCounter,
      ViewPager2 layoutOwnerViewPager, SeekBar seekOwnerCameraExposure, SeekBar seekOwnerCameraZoom,
      SurfaceView surfaceOwner, TabLayout tablayoutOwner, View viewOwnerCameraExposure,
      View viewOwnerCameraZoom, GridGuideView viewOwnerGridGuide, View viewOwnerMask,
      ConstraintLayout wrapOwnerActBtn, ConstraintLayout wrapOwnerCameraZoom) {
    // _localFieldCount is passed straight to ViewDataBinding. This class adds no observation logic
    // of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOwnerBack = btnOwnerBack;
    this.btnOwnerCameraSwitch = btnOwnerCameraSwitch;
    this.btnOwnerCameraZoomIn = btnOwnerCameraZoomIn;
    this.btnOwnerCameraZoomOut = btnOwnerCameraZoomOut;
    this.btnOwnerPdf = btnOwnerPdf;
    this.btnOwnerSetting = btnOwnerSetting;
    this.ivOwnerCameraFocus = ivOwnerCameraFocus;
    this.layoutOwner = layoutOwner;
    this.layoutOwnerFull = layoutOwnerFull;
    this.layoutOwnerLoader = layoutOwnerLoader;
    this.layoutOwnerSceneEditor = layoutOwnerSceneEditor;
    this.layoutOwnerSetting = layoutOwnerSetting;
    this.layoutOwnerStreamCounter = layoutOwnerStreamCounter;
    this.layoutOwnerViewPager = layoutOwnerViewPager;
    this.seekOwnerCameraExposure = seekOwnerCameraExposure;
    this.seekOwnerCameraZoom = seekOwnerCameraZoom;
    this.surfaceOwner = surfaceOwner;
    this.tablayoutOwner = tablayoutOwner;
    this.viewOwnerCameraExposure = viewOwnerCameraExposure;
    this.viewOwnerCameraZoom = viewOwnerCameraZoom;
    this.viewOwnerGridGuide = viewOwnerGridGuide;
    this.viewOwnerMask = viewOwnerMask;
    this.wrapOwnerActBtn = wrapOwnerActBtn;
    this.wrapOwnerCameraZoom = wrapOwnerCameraZoom;
  }

  /**
   * Only the setter is abstract. The getter below reads mStartCounter directly, so it returns
   * whatever the subclass stored there.
   */
  public abstract void setStartCounter(@Nullable Boolean startCounter);

  @Nullable
  public Boolean getStartCounter() {
    return mStartCounter;
  }

  /**
   * The page value goes through the subclass; getCurrentPage reads back the shared mCurrentPage
   * field.
   */
  public abstract void setCurrentPage(@Nullable Integer currentPage);

  @Nullable
  public Integer getCurrentPage() {
    return mCurrentPage;
  }

  /**
   * Each view model is handled the same way: an abstract setter paired with a concrete getter over
   * one protected field.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  public abstract void setAwareViewModel(@Nullable AwareViewModel awareViewModel);

  @Nullable
  public AwareViewModel getAwareViewModel() {
    return mAwareViewModel;
  }

  public abstract void setSettingViewModel(@Nullable SettingViewModel settingViewModel);

  @Nullable
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  public abstract void setSceneViewModel(@Nullable SceneViewModel sceneViewModel);

  @Nullable
  public SceneViewModel getSceneViewModel() {
    return mSceneViewModel;
  }

  public abstract void setStreamViewModel(@Nullable StreamViewModel streamViewModel);

  @Nullable
  public StreamViewModel getStreamViewModel() {
    return mStreamViewModel;
  }

  public abstract void setControlViewModel(@Nullable ControlViewModel controlViewModel);

  @Nullable
  public ControlViewModel getControlViewModel() {
    return mControlViewModel;
  }

  @NonNull
  public static ActOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here; the deprecated overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to and the inflated tree
    // stays detached.
    return ViewDataBinding.<ActOwnerBinding>inflateInternal(inflater, R.layout.act_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ActOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActOwnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<ActOwnerBinding>inflateInternal(inflater, R.layout.act_owner, null, false, component);
  }

  public static ActOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an act_owner layout. A root from any other
    // layout does not yield an ActOwnerBinding.
    return (ActOwnerBinding)bind(component, view, R.layout.act_owner);
  }
}
