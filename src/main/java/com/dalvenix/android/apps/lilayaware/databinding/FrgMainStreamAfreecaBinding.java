/*
 * Gives typed access to layout frg_main_stream_afreeca, which exposes no view fields and no
 * bindable variables. Only the constructor and the static inflate and bind factories are declared,
 * and all of them go through ViewDataBinding.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class FrgMainStreamAfreecaBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected FrgMainStreamAfreecaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrgMainStreamAfreecaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamAfreecaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates frg_main_stream_afreeca into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FrgMainStreamAfreecaBinding>inflateInternal(inflater, R.layout.frg_main_stream_afreeca, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FrgMainStreamAfreecaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamAfreecaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached view that is not placed in any hierarchy.
    return ViewDataBinding.<FrgMainStreamAfreecaBinding>inflateInternal(inflater, R.layout.frg_main_stream_afreeca, null, false, bindingComponent);
  }

  @NonNull
  public static FrgMainStreamAfreecaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamAfreecaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated frg_main_stream_afreeca layout for the cast to
    // yield a usable binding.
    return (FrgMainStreamAfreecaBinding)bind(bindingComponent, view, R.layout.frg_main_stream_afreeca);
  }
}
