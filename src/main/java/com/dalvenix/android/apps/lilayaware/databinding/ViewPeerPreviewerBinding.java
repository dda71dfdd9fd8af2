/*
 * Binds the view_peer_previewer layout, exposing its two disconnect buttons, an image, a Lottie
 * progress animation and two text views as public final fields. It also carries three data
 * variables: a PeerState, an isSelected flag and an isDisconnect flag. The setters are abstract,
 * so a concrete subclass records each value and schedules the views to be updated. The getters
 * simply return the stored fields. The static factories inflate R.layout.view_peer_previewer or
 * wrap an existing view, and overloads without a component pass the default one.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.PeerState;

public abstract class ViewPeerPreviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPreviewerDisconnect;

  @NonNull
  public final ImageButton btnPreviewerDisconnectCancel;

  @NonNull
  public final ImageView ivPreviewer;

  @NonNull
  public final LottieAnimationView progressPeer;

  @NonNull
  public final TextView tvPreviewer;

  @NonNull
  public final TextView tvPreviewerDisconnect;

  /**
   * Last PeerState given to setPeerState; null until one is set.
   */
  @Bindable
  protected PeerState mPeerState;

  /**
   * Boxed Boolean, so null (never set) is distinct from false; callers unboxing the getter's
   * result must handle null.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Also a boxed Boolean with the same null-versus-false distinction as mIsSelected.
   */
  @Bindable
  protected Boolean mIsDisconnect;

  /**
   * The six views arrive in a fixed order that the concrete subclass must match when passing its
   * mapped views.
   */
  protected ViewPeerPreviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPreviewerDisconnect, ImageButton btnPreviewerDisconnectCancel,
      ImageView ivPreviewer, LottieAnimationView progressPeer, TextView tvPreviewer,
      TextView tvPreviewerDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreviewerDisconnect = btnPreviewerDisconnect;
    this.btnPreviewerDisconnectCancel = btnPreviewerDisconnectCancel;
    this.ivPreviewer = ivPreviewer;
    this.progressPeer = progressPeer;
    this.tvPreviewer = tvPreviewer;
    this.tvPreviewerDisconnect = tvPreviewerDisconnect;
  }

  /**
   * Implementations must assign mPeerState so getPeerState reflects the new value.
   */
  public abstract void setPeerState(@Nullable PeerState peerState);

  @Nullable
  public PeerState getPeerState() {
    return mPeerState;
  }

  /**
   * Implementations must assign mIsSelected; a null argument leaves the flag unset rather than
   * false.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * Implementations must assign mIsDisconnect, so the getter returns what was last passed, null
   * included.
   */
  public abstract void setIsDisconnect(@Nullable Boolean isDisconnect);

  @Nullable
  public Boolean getIsDisconnect() {
    return mIsDisconnect;
  }

  @NonNull
  public static ViewPeerPreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeerPreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPeerPreviewerBinding>inflateInternal(inflater, R.layout.view_peer_previewer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPeerPreviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPeerPreviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view comes back detached, and the caller
    // must add it.
    return ViewDataBinding.<ViewPeerPreviewerBinding>inflateInternal(inflater, R.layout.view_peer_previewer, null, false, component);
  }

  public static ViewPeerPreviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPeerPreviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_peer_previewer.
    return (ViewPeerPreviewerBinding)bind(component, view, R.layout.view_peer_previewer);
  }
}
