/*
 * Declares typed handles for the frg_share_setting layout's buttons, edit field, image, text views
 * and section containers. It also declares ten @Bindable variables: an owner flag, four stream
 * strings and five view models. Setters are abstract, so a subclass decides how each assignment
 * reaches the views. Getters only return the protected field behind each variable. Instances come
 * from the static inflate and bind factories, which pass DataBindingUtil's default component and
 * R.layout.frg_share_setting to ViewDataBinding's inflateInternal or bind.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel;

public abstract class FrgShareSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSettingAppInfo;

  @NonNull
  public final Button btnSettingBitrate;

  @NonNull
  public final Button btnSettingCameraFlash;

  @NonNull
  public final Button btnSettingCameraFlip;

  @NonNull
  public final Button btnSettingCameraGrid;

  @NonNull
  public final Button btnSettingCameraSound;

  @NonNull
  public final Button btnSettingCameraSplit;

  @NonNull
  public final Button btnSettingResolution;

  @NonNull
  public final EditText etSettingPeerDeviceName;

  @NonNull
  public final ImageView ivSettingStreamProfile;

  @NonNull
  public final TextView tvSettingPeerDeviceName;

  @NonNull
  public final TextView tvSettingStreamDesc;

  @NonNull
  public final TextView tvSettingStreamName;

  @NonNull
  public final TextView tvSettingStreamTitle;

  @NonNull
  public final ConstraintLayout wrapSettingAppInfo;

  @NonNull
  public final ConstraintLayout wrapSettingAwareInfo;

  @NonNull
  public final ConstraintLayout wrapSettingCameraControl;

  @NonNull
  public final ConstraintLayout wrapSettingStreamInfo;

  /**
   * A boxed Boolean, so it is null rather than false until a value is assigned. Code that reads
   * getIsOwner() must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsOwner;

  /**
   * Like the other three stream strings, stays null until its setter runs.
   */
  @Bindable
  protected String mStreamProfile;

  @Bindable
  protected String mStreamName;

  @Bindable
  protected String mStreamTitle;

  @Bindable
  protected String mStreamDesc;

  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected AwareViewModel mAwareViewModel;

  @Bindable
  protected SettingViewModel mSettingViewModel;

  @Bindable
  protected StreamViewModel mStreamViewModel;

  @Bindable
  protected ControlViewModel mControlViewModel;

  /**
   * The parameters follow field declaration order. Several share the types Button, TextView or
   * ConstraintLayout, so a subclass passing two of them swapped would still compile but bind the
   * wrong views.
   */
  protected FrgShareSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSettingAppInfo, Button btnSettingBitrate, Button btnSettingCameraFlash,
      Button btnSettingCameraFlip, Button btnSettingCameraGrid, Button btnSettingCameraSound,
      Button btnSettingCameraSplit, Button btnSettingResolution,
      EditText etSettingPeerDeviceName, ImageView ivSettingStreamProfile,
      TextView tvSettingPeerDeviceName, TextView tvSettingStreamDesc, TextView tvSettingStreamName,
      TextView tvSettingStreamTitle, ConstraintLayout wrapSettingAppInfo,
      ConstraintLayout wrapSettingAwareInfo, ConstraintLayout wrapSettingCameraControl,
      ConstraintLayout wrapSettingStreamInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingAppInfo = btnSettingAppInfo;
    this.btnSettingBitrate = btnSettingBitrate;
    this.btnSettingCameraFlash = btnSettingCameraFlash;
    this.btnSettingCameraFlip = btnSettingCameraFlip;
    this.btnSettingCameraGrid = btnSettingCameraGrid;
    this.btnSettingCameraSound = btnSettingCameraSound;
    this.btnSettingCameraSplit = btnSettingCameraSplit;
    this.btnSettingResolution = btnSettingResolution;
    this.etSettingPeerDeviceName = etSettingPeerDeviceName;
    this.ivSettingStreamProfile = ivSettingStreamProfile;
    this.tvSettingPeerDeviceName = tvSettingPeerDeviceName;
    this.tvSettingStreamDesc = tvSettingStreamDesc;
    this.tvSettingStreamName = tvSettingStreamName;
    this.tvSettingStreamTitle = tvSettingStreamTitle;
    this.wrapSettingAppInfo = wrapSettingAppInfo;
    this.wrapSettingAwareInfo = wrapSettingAwareInfo;
    this.wrapSettingCameraControl = wrapSettingCameraControl;
    this.wrapSettingStreamInfo = wrapSettingStreamInfo;
  }

  /**
   * Abstract so the subclass controls how a new value is applied. Assigning mIsOwner directly from
   * a subclass skips whatever rebinding that setter performs.
   */
  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public Boolean getIsOwner() {
    // Reports only the stored value, so it is null until setIsOwner has been called.
    return mIsOwner;
  }

  public abstract void setStreamProfile(@Nullable String streamProfile);

  @Nullable
  public String getStreamProfile() {
    return mStreamProfile;
  }

  public abstract void setStreamName(@Nullable String streamName);

  @Nullable
  public String getStreamName() {
    return mStreamName;
  }

  public abstract void setStreamTitle(@Nullable String streamTitle);

  @Nullable
  public String getStreamTitle() {
    return mStreamTitle;
  }

  public abstract void setStreamDesc(@Nullable String streamDesc);

  @Nullable
  public String getStreamDesc() {
    return mStreamDesc;
  }

  /**
   * Each view model setter is abstract like the value setters, and each getter returns null until
   * its setter has run.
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
  public static FrgShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.frg_share_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FrgShareSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgShareSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() and no parent layout
    // parameters apply.
    return inflateInternal(inflater, R.layout.frg_share_setting, null, false, component);
  }

  @NonNull
  public static FrgShareSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgShareSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type. The view should be the root of an frg_share_setting
    // inflation.
    return (FrgShareSettingBinding)bind(component, view, R.layout.frg_share_setting);
  }
}
