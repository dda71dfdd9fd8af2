/*
 * Gives typed access to the act_peer layout through twenty-four final view references and four
 * @Bindable variables. The views include image buttons, seek bars, a RecyclerView, a
 * LottieAnimationView, a TextView, two SurfaceViews and overlay views. Instances come from the
 * static inflate or bind overloads, which resolve R.layout.act_peer through ViewDataBinding and
 * fall back to DataBindingUtil.getDefaultComponent() when no component is given. State enters
 * through abstract setters left to subclasses, and each getter returns the protected field behind
 * it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView;
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel;

public abstract class ActPeerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPeerBack;

  @NonNull
  public final ImageButton btnPeerCameraFilter;

  @NonNull
  public final ImageButton btnPeerCameraRotate;

  @NonNull
  public final ImageButton btnPeerCameraSwitch;

  @NonNull
  public final ImageButton btnPeerCameraZoomIn;

  @NonNull
  public final ImageButton btnPeerCameraZoomOut;

  @NonNull
  public final ImageButton btnPeerSetting;

  @NonNull
  public final ImageView ivPeerCameraFocus;

  @NonNull
  public final ConstraintLayout layoutPeer;

  @NonNull
  public final FrameLayout layoutPeerFull;

  @NonNull
  public final FrameLayout layoutPeerSetting;

  /**
   * The binding holds only the reference. Any adapter or layout manager is set up outside this
   * class.
   */
  @NonNull
  public final RecyclerView listPeerFilter;

  @NonNull
  public final LottieAnimationView progressPeer;

  @NonNull
  public final SeekBar seekPeerCameraExposure;

  @NonNull
  public final SeekBar seekPeerCameraZoom;

  @NonNull
  public final SeekBar seekPeerFilterIntensity;

  @NonNull
  public final SurfaceView surfacePeer;

  /**
   * A second SurfaceView beside surfacePeer. Both have the same type, so only the constructor's
   * argument order tells them apart.
   */
  @NonNull
  public final SurfaceView surfacePeerReader;

  @NonNull
  public final TextView tvPeerAction;

  @NonNull
  public final View viewPeerCameraExposure;

  @NonNull
  public final View viewPeerCameraZoom;

  @NonNull
  public final GridGuideView viewPeerGridGuide;

  @NonNull
  public final ConstraintLayout wrapPeerActBtn;

  @NonNull
  public final ConstraintLayout wrapPeerCameraZoom;

  /**
   * Boxed Boolean that starts null. Code that unboxes getIsTally() into a boolean throws
   * NullPointerException until a value has been set.
   */
  @Bindable
  protected Boolean mIsTally;

  /**
   * The three view model fields are nullable, start null, and are read back unchanged by their
   * getters.
   */
  @Bindable
  protected AwareViewModel mAwareViewModel;

  @Bindable
  protected SettingViewModel mSettingViewModel;

  @Bindable
  protected StreamViewModel mStreamViewModel;

  /**
   * Parameters are in alphabetical field order. Seven ImageButtons, three SeekBars, three
   * ConstraintLayouts, two FrameLayouts, two SurfaceViews and two plain Views share types, so
   * swapped arguments compile and bind the wrong views.
   */
  protected ActPeerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPeerBack, ImageButton btnPeerCameraFilter, ImageButton btnPeerCameraRotate,
      ImageButton btnPeerCameraSwitch, ImageButton btnPeerCameraZoomIn,
      ImageButton btnPeerCameraZoomOut, ImageButton btnPeerSetting, ImageView ivPeerCameraFocus,
      ConstraintLayout layoutPeer, FrameLayout layoutPeerFull, FrameLayout layoutPeerSetting,
      RecyclerView listPeerFilter, LottieAnimationView progressPeer,
      SeekBar seekPeerCameraExposure, SeekBar seekPeerCameraZoom, SeekBar seekPeerFilterIntensity,
      SurfaceView surfacePeer, SurfaceView surfacePeerReader, TextView tvPeerAction,
      View viewPeerCameraExposure, View viewPeerCameraZoom, GridGuideView viewPeerGridGuide,
      ConstraintLayout wrapPeerActBtn, ConstraintLayout wrapPeerCameraZoom) {
    // Forwards the component, root and local field count to ViewDataBinding before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPeerBack = btnPeerBack;
    this.btnPeerCameraFilter = btnPeerCameraFilter;
    this.btnPeerCameraRotate = btnPeerCameraRotate;
    this.btnPeerCameraSwitch = btnPeerCameraSwitch;
    this.btnPeerCameraZoomIn = btnPeerCameraZoomIn;
    this.btnPeerCameraZoomOut = btnPeerCameraZoomOut;
    this.btnPeerSetting = btnPeerSetting;
    this.ivPeerCameraFocus = ivPeerCameraFocus;
    this.layoutPeer = layoutPeer;
    this.layoutPeerFull = layoutPeerFull;
    this.layoutPeerSetting = layoutPeerSetting;
    this.listPeerFilter = listPeerFilter;
    this.progressPeer = progressPeer;
    this.seekPeerCameraExposure = seekPeerCameraExposure;
    this.seekPeerCameraZoom = seekPeerCameraZoom;
    this.seekPeerFilterIntensity = seekPeerFilterIntensity;
    this.surfacePeer = surfacePeer;
    this.surfacePeerReader = surfacePeerReader;
    this.tvPeerAction = tvPeerAction;
    this.viewPeerCameraExposure = viewPeerCameraExposure;
    this.viewPeerCameraZoom = viewPeerCameraZoom;
    this.viewPeerGridGuide = viewPeerGridGuide;
    this.wrapPeerActBtn = wrapPeerActBtn;
    this.wrapPeerCameraZoom = wrapPeerCameraZoom;
  }

  /**
   * Abstract, so how the value is stored and when views refresh belong to the subclass. getIsTally
   * reads the same mIsTally field.
   */
  public abstract void setIsTally(@Nullable Boolean isTally);

  @Nullable
  public Boolean getIsTally() {
    return mIsTally;
  }

  /**
   * Same pattern as setIsTally: an abstract setter with a concrete getter over one protected
   * field.
   */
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

  /**
   * The last of the four setter and getter pairs, sharing mStreamViewModel with its getter.
   */
  public abstract void setStreamViewModel(@Nullable StreamViewModel streamViewModel);

  @Nullable
  public StreamViewModel getStreamViewModel() {
    return mStreamViewModel;
  }

  @NonNull
  public static ActPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With root null, the root element's layout
    // params go unresolved.
    return ViewDataBinding.<ActPeerBinding>inflateInternal(inflater, R.layout.act_peer, root, attachToRoot, component);
  }

  @NonNull
  public static ActPeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPeerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place getRoot() in a
    // container itself.
    return ViewDataBinding.<ActPeerBinding>inflateInternal(inflater, R.layout.act_peer, null, false, component);
  }

  public static ActPeerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPeerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an act_peer layout. A view from any other layout does
    // not yield an ActPeerBinding.
    return (ActPeerBinding)bind(component, view, R.layout.act_peer);
  }
}
