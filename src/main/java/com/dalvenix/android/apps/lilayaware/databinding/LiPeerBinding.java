/*
 * Gives typed access to the li_peer layout, which exposes an ImageView and a TextView plus three
 * bindable variables: a click listener, a device name and a portrait flag. Instances come from
 * inflate, which builds the views from R.layout.li_peer, or from bind, which attaches to a view
 * that already exists; the runtime supplies the concrete subclass. Each variable has an abstract
 * setter that the subclass implements and a getter that reads the shared protected field. A getter
 * therefore returns null until its setter has stored a value.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class LiPeerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiPeerOrientation;

  @NonNull
  public final TextView tvPeerName;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Holds the device name last stored by setDeviceName, or null before it is set.
   */
  @Bindable
  protected String mDeviceName;

  /**
   * A boxed Boolean, so null is a third state alongside true and false.
   */
  @Bindable
  protected Boolean mIsPortrait;

  /**
   * The views arrive in declared order, the orientation image first and then the name text.
   */
  protected LiPeerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiPeerOrientation, TextView tvPeerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiPeerOrientation = ivLiPeerOrientation;
    this.tvPeerName = tvPeerName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  /**
   * Accepts null, so code that unboxes the stored value without a check would throw
   * NullPointerException.
   */
  public abstract void setIsPortrait(@Nullable Boolean isPortrait);

  @Nullable
  public Boolean getIsPortrait() {
    return mIsPortrait;
  }

  @NonNull
  public static LiPeerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPeerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component parameter is marked deprecated; the three-argument overload forwards
    // DataBindingUtil.getDefaultComponent() to it.
    return ViewDataBinding.<LiPeerBinding>inflateInternal(inflater, R.layout.li_peer, root, attachToRoot, component);
  }

  @NonNull
  public static LiPeerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToRoot false leaves the root detached until the caller adds it to
    // a container.
    return ViewDataBinding.<LiPeerBinding>inflateInternal(inflater, R.layout.li_peer, null, false, component);
  }

  public static LiPeerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPeerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from R.layout.li_peer.
    return (LiPeerBinding)bind(component, view, R.layout.li_peer);
  }
}
