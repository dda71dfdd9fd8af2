/*
 * Holds the views of the frg_main_peer layout that code needs to reach, along with five nullable
 * binding variables: four Boolean availability and connection flags and an AwareViewModel. Each
 * variable has an abstract setter that a concrete subclass implements, and a getter that returns
 * the stored field as is. Instances come only from the static inflate and bind methods. The short
 * overloads supply DataBindingUtil's default component and defer to the deprecated overloads,
 * which pass R.layout.frg_main_peer to ViewDataBinding.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel;

public abstract class FrgMainPeerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMainPeerBack;

  @NonNull
  public final ImageButton btnMainPeerGroupDown;

  @NonNull
  public final ImageButton btnMainPeerGroupUp;

  @NonNull
  public final ConstraintLayout btnMainPeerLoc;

  @NonNull
  public final Button btnMainPeerQuestion;

  @NonNull
  public final Button btnMainPeerStart;

  @NonNull
  public final ConstraintLayout btnMainPeerWap;

  @NonNull
  public final ConstraintLayout btnMainPeerWifi;

  @NonNull
  public final TextView tvMainPeerGroup;

  @NonNull
  public final TextView tvMainPeerQuestion;

  @NonNull
  public final ConstraintLayout wrapMainPeerGroup;

  @NonNull
  public final ConstraintLayout wrapMainPeerNan;

  /**
   * This variable and the next four start as null. Layout expressions read them only after the
   * matching setter has run.
   */
  @Bindable
  protected Boolean mWifiAvailable;

  @Bindable
  protected Boolean mLocAvailable;

  @Bindable
  protected Boolean mAwareAvailable;

  @Bindable
  protected Boolean mApDisconnected;

  /**
   * Held by reference only; this class neither observes the view model nor manages its lifecycle.
   */
  @Bindable
  protected AwareViewModel mAwareViewModel;

  /**
   * The subclass must pass the twelve views in this exact parameter order, because every one is a
   * final field assigned once here. Swapping two views of the same type would compile and silently
   * bind the wrong widget.
   */
  protected FrgMainPeerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMainPeerBack, ImageButton btnMainPeerGroupDown, ImageButton btnMainPeerGroupUp,
      ConstraintLayout btnMainPeerLoc, Button btnMainPeerQuestion, Button btnMainPeerStart,
      ConstraintLayout btnMainPeerWap, ConstraintLayout btnMainPeerWifi, TextView tvMainPeerGroup,
      TextView tvMainPeerQuestion, ConstraintLayout wrapMainPeerGroup,
      ConstraintLayout wrapMainPeerNan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainPeerBack = btnMainPeerBack;
    this.btnMainPeerGroupDown = btnMainPeerGroupDown;
    this.btnMainPeerGroupUp = btnMainPeerGroupUp;
    this.btnMainPeerLoc = btnMainPeerLoc;
    this.btnMainPeerQuestion = btnMainPeerQuestion;
    this.btnMainPeerStart = btnMainPeerStart;
    this.btnMainPeerWap = btnMainPeerWap;
    this.btnMainPeerWifi = btnMainPeerWifi;
    this.tvMainPeerGroup = tvMainPeerGroup;
    this.tvMainPeerQuestion = tvMainPeerQuestion;
    this.wrapMainPeerGroup = wrapMainPeerGroup;
    this.wrapMainPeerNan = wrapMainPeerNan;
  }

  /**
   * Each abstract setter lets the subclass record the value and schedule a rebind; a direct field
   * write would bypass that.
   */
  public abstract void setWifiAvailable(@Nullable Boolean wifiAvailable);

  @Nullable
  public Boolean getWifiAvailable() {
    return mWifiAvailable;
  }

  public abstract void setLocAvailable(@Nullable Boolean locAvailable);

  @Nullable
  public Boolean getLocAvailable() {
    return mLocAvailable;
  }

  public abstract void setAwareAvailable(@Nullable Boolean awareAvailable);

  @Nullable
  public Boolean getAwareAvailable() {
    return mAwareAvailable;
  }

  public abstract void setApDisconnected(@Nullable Boolean apDisconnected);

  @Nullable
  public Boolean getApDisconnected() {
    return mApDisconnected;
  }

  public abstract void setAwareViewModel(@Nullable AwareViewModel awareViewModel);

  @Nullable
  public AwareViewModel getAwareViewModel() {
    return mAwareViewModel;
  }

  @NonNull
  public static FrgMainPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated frg_main_peer tree to root only when attachToRoot is true, then
    // returns it wrapped in this binding.
    return ViewDataBinding.<FrgMainPeerBinding>inflateInternal(inflater, R.layout.frg_main_peer, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMainPeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FrgMainPeerBinding>inflateInternal(inflater, R.layout.frg_main_peer, null, false, component);
  }

  @NonNull
  public static FrgMainPeerBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated, for example one whose tree
    // was built without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainPeerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a frg_main_peer layout.
    return (FrgMainPeerBinding)bind(component, view, R.layout.frg_main_peer);
  }
}
