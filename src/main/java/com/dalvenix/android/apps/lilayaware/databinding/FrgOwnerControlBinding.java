/*
 * Holds final references to the views of the frg_owner_control layout, together with two bindable
 * view models: AwareViewModel and ControlViewModel. The views are action buttons, a modal frame, a
 * SurfaceView and three peer preview views. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding with this layout's resource id. The constructor stores
 * the views handed to it from the inflated tree. Setting the view models is left abstract, and the
 * getters return whatever was last stored, or null before any set.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView;
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel;

public abstract class FrgOwnerControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnControlCameraPip;

  @NonNull
  public final Button btnControlCameraTransform;

  @NonNull
  public final ImageButton btnControlPdfLeft;

  @NonNull
  public final Button btnControlPdfOff;

  @NonNull
  public final ImageButton btnControlPdfRight;

  @NonNull
  public final FrameLayout frameControlModal;

  @NonNull
  public final View viewControlCameraTransform;

  @NonNull
  public final SurfaceView viewControlOwner;

  @NonNull
  public final PeerPreviewerView viewControlPeer0;

  @NonNull
  public final PeerPreviewerView viewControlPeer1;

  @NonNull
  public final PeerPreviewerView viewControlPeer2;

  /**
   * Stays null until a subclass stores a model through setAwareViewModel.
   */
  @Bindable
  protected AwareViewModel mAwareViewModel;

  /**
   * Stays null until a subclass stores a model through setControlViewModel.
   */
  @Bindable
  protected ControlViewModel mControlViewModel;

  /**
   * Views arrive positionally in the declared order, so reordering the parameters must be matched
   * by every caller; _localFieldCount is how many observable fields ViewDataBinding tracks.
   */
  protected FrgOwnerControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnControlCameraPip, Button btnControlCameraTransform, ImageButton btnControlPdfLeft,
      Button btnControlPdfOff, ImageButton btnControlPdfRight, FrameLayout frameControlModal,
      View viewControlCameraTransform, SurfaceView viewControlOwner,
      PeerPreviewerView viewControlPeer0, PeerPreviewerView viewControlPeer1,
      PeerPreviewerView viewControlPeer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControlCameraPip = btnControlCameraPip;
    this.btnControlCameraTransform = btnControlCameraTransform;
    this.btnControlPdfLeft = btnControlPdfLeft;
    this.btnControlPdfOff = btnControlPdfOff;
    this.btnControlPdfRight = btnControlPdfRight;
    this.frameControlModal = frameControlModal;
    this.viewControlCameraTransform = viewControlCameraTransform;
    this.viewControlOwner = viewControlOwner;
    this.viewControlPeer0 = viewControlPeer0;
    this.viewControlPeer1 = viewControlPeer1;
    this.viewControlPeer2 = viewControlPeer2;
  }

  /**
   * Left abstract: storing the model in mAwareViewModel is up to the implementing class, and
   * getAwareViewModel reflects only what it stores.
   */
  public abstract void setAwareViewModel(@Nullable AwareViewModel AwareViewModel);

  @Nullable
  public AwareViewModel getAwareViewModel() {
    return mAwareViewModel;
  }

  /**
   * Likewise, getControlViewModel returns only what the implementation stored in
   * mControlViewModel.
   */
  public abstract void setControlViewModel(@Nullable ControlViewModel ControlViewModel);

  @Nullable
  public ControlViewModel getControlViewModel() {
    return mControlViewModel;
  }

  /**
   * Inflates frg_owner_control with the default binding component; root and attachToRoot behave as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static FrgOwnerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgOwnerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding built for it.
    return ViewDataBinding.<FrgOwnerControlBinding>inflateInternal(inflater, R.layout.frg_owner_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static FrgOwnerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgOwnerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false make this the same no-parent inflation as the single-argument
    // overload.
    return ViewDataBinding.<FrgOwnerControlBinding>inflateInternal(inflater, R.layout.frg_owner_control, null, false, component);
  }

  /**
   * Expects a view tree already inflated from frg_owner_control and binds it with the default
   * component.
   */
  @NonNull
  public static FrgOwnerControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgOwnerControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (FrgOwnerControlBinding)bind(component, view, R.layout.frg_owner_control);
  }
}
