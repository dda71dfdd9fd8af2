/*
 * Exposes the three views of the modal_main_pop layout (a background image, a close button and a
 * "more" button) as public final fields, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.modal_main_pop. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The class is abstract, so any instance a caller
 * receives is a concrete subclass built by the data binding runtime.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class ModalMainPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgMainPop;

  @NonNull
  public final ImageButton btnMainPopClose;

  @NonNull
  public final Button btnMainPopMore;

  /**
   * Stores the already-located views; _localFieldCount is handed to ViewDataBinding unchanged and
   * sizes its table of observed fields.
   */
  protected ModalMainPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgMainPop, ImageButton btnMainPopClose, Button btnMainPopMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMainPop = bgMainPop;
    this.btnMainPopClose = btnMainPopClose;
    this.btnMainPopMore = btnMainPopMore;
  }

  @NonNull
  public static ModalMainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so ordinary callers never
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalMainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root, and the result is the
    // binding for that root view.
    return ViewDataBinding.<ModalMainPopBinding>inflateInternal(inflater, R.layout.modal_main_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ModalMainPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalMainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and must
    // be added to a hierarchy by the caller.
    return ViewDataBinding.<ModalMainPopBinding>inflateInternal(inflater, R.layout.modal_main_pop, null, false, component);
  }

  public static ModalMainPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalMainPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from modal_main_pop; bind looks up the
    // binding for that layout id.
    return (ModalMainPopBinding)bind(component, view, R.layout.modal_main_pop);
  }
}
