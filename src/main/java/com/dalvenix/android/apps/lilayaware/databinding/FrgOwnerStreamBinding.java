/*
 * Declares the typed view handles and view-model slots for the frg_owner_stream layout, plus
 * static factories that inflate that layout or bind an existing view through the base
 * ViewDataBinding. The factories without a component argument pass DataBindingUtil's default
 * component on to the deprecated overloads, and those call inflateInternal or bind with
 * R.layout.frg_owner_stream. Setters for the two view models are abstract, so a concrete subclass
 * decides how a new view model marks views for rebinding. The getters only return the protected
 * fields.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel;

public abstract class FrgOwnerStreamBinding extends ViewDataBinding {
  // variables
  @Bindable protected StreamViewModel mStreamViewModel;
  /**
   * Both fields are written by the subclass setters and read back by the getters below, and they
   * start as null until a setter runs.
   */
  @Bindable protected SettingViewModel mSettingViewModel;
  // views
  public final ImageButton btnStreamCameraFilter;
  public final ImageButton btnStreamCameraRotate;
  public final Button btnStreamStart;
  public final RecyclerView listStreamFilter;
  public final LottieAnimationView progressPeer;
  public final SeekBar seekStreamFilterIntensity;
  /**
   * The base class takes the component, the root and the number of observed fields; the six views
   * are kept as-is in public final fields so callers reach them without a lookup.
   */
  protected FrgOwnerStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnStreamCameraFilter, ImageButton btnStreamCameraRotate, Button btnStreamStart,
      RecyclerView listStreamFilter, LottieAnimationView progressPeer,
      SeekBar seekStreamFilterIntensity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStreamCameraFilter = btnStreamCameraFilter;
    this.btnStreamCameraRotate = btnStreamCameraRotate;
    this.btnStreamStart = btnStreamStart;
    this.listStreamFilter = listStreamFilter;
    this.progressPeer = progressPeer;
    this.seekStreamFilterIntensity = seekStreamFilterIntensity;
  }
  // variable getters and setters
  public abstract void setStreamViewModel(StreamViewModel StreamViewModel);
  public StreamViewModel getStreamViewModel() {
    return mStreamViewModel;
  }
  public abstract void setSettingViewModel(SettingViewModel SettingViewModel);
  public SettingViewModel getSettingViewModel() {
    return mSettingViewModel;
  }

  public static FrgOwnerStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FrgOwnerStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgOwnerStreamBinding>inflateInternal(inflater, R.layout.frg_owner_stream, root, attachToRoot, component);
  }
  public static FrgOwnerStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FrgOwnerStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is left detached for the caller to place.
    return ViewDataBinding.<FrgOwnerStreamBinding>inflateInternal(inflater, R.layout.frg_owner_stream, null, false, component);
  }
  public static FrgOwnerStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FrgOwnerStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for the layout id given here, so the
    // view should be the root of frg_owner_stream.
    return (FrgOwnerStreamBinding)bind(component, view, R.layout.frg_owner_stream);
  }
}
