/*
 * Binds the modal_peer_list layout, exposing its close button, the RecyclerView of peers, an
 * empty-list text and a title as public final fields, plus one data variable holding a
 * ControlViewModel. setControlViewModel is abstract. ModalPeerListBindingImpl implements it by
 * storing the model, marking it dirty and scheduling a rebind, and its binding pass reads the
 * model's peer list to show or hide tvPeerListEmpty. The static inflate and bind factories all
 * pass R.layout.modal_peer_list to ViewDataBinding. Overloads without a component use the default
 * one.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel;

public abstract class ModalPeerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPeerListClose;

  @NonNull
  public final RecyclerView listPeer;

  @NonNull
  public final TextView tvPeerListEmpty;

  @NonNull
  public final TextView tvPeerListTitle;

  /**
   * Holds the model last given to setControlViewModel. The subclass's binding pass reads it, and
   * getControlViewModel returns it.
   */
  @Bindable
  protected ControlViewModel mControlViewModel;

  /**
   * The view arguments arrive in the fixed order close button, list, empty text, title; the
   * subclass passes its mapped views in that order.
   */
  protected ModalPeerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPeerListClose, RecyclerView listPeer, TextView tvPeerListEmpty,
      TextView tvPeerListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPeerListClose = btnPeerListClose;
    this.listPeer = listPeer;
    this.tvPeerListEmpty = tvPeerListEmpty;
    this.tvPeerListTitle = tvPeerListTitle;
  }

  /**
   * Implementations must assign mControlViewModel, or getControlViewModel keeps returning the old
   * value; passing null is allowed and leads the binding pass to treat the list as empty.
   */
  public abstract void setControlViewModel(@Nullable ControlViewModel controlViewModel);

  @Nullable
  public ControlViewModel getControlViewModel() {
    // Returns null until a model has been set.
    return mControlViewModel;
  }

  @NonNull
  public static ModalPeerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalPeerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModalPeerListBinding>inflateInternal(inflater, R.layout.modal_peer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ModalPeerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalPeerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root view comes back detached, and the caller
    // must add it.
    return ViewDataBinding.<ModalPeerListBinding>inflateInternal(inflater, R.layout.modal_peer_list, null, false, component);
  }

  public static ModalPeerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalPeerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from modal_peer_list.
    return (ModalPeerListBinding)bind(component, view, R.layout.modal_peer_list);
  }
}
