/*
 * Declares the binding surface for layout frg_owner_pdf: a close button and two RecyclerViews
 * exposed as final fields, plus a bindable isEmpty flag whose setter each concrete subclass
 * supplies. Callers get an instance through an inflate or bind overload, and every one of them
 * reaches ViewDataBinding with R.layout.frg_owner_pdf. The subclass built from that layout decides
 * what the flag changes on screen.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class FrgOwnerPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPdfClose;

  @NonNull
  public final RecyclerView listPdf;

  @NonNull
  public final RecyclerView listPdfPage;

  /**
   * Backing value for the bindable flag, written only by subclass setters, so getIsEmpty returns
   * the last stored value or null before any set.
   */
  @Bindable
  protected Boolean mIsEmpty;

  protected FrgOwnerPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPdfClose, RecyclerView listPdf, RecyclerView listPdfPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPdfClose = btnPdfClose;
    this.listPdf = listPdf;
    this.listPdfPage = listPdfPage;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FrgOwnerPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgOwnerPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgOwnerPdfBinding>inflateInternal(inflater, R.layout.frg_owner_pdf, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root to a
   * hierarchy itself.
   */
  @NonNull
  public static FrgOwnerPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgOwnerPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgOwnerPdfBinding>inflateInternal(inflater, R.layout.frg_owner_pdf, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from frg_owner_pdf instead of inflating a new one; the cast
   * assumes that layout.
   */
  public static FrgOwnerPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgOwnerPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgOwnerPdfBinding)bind(component, view, R.layout.frg_owner_pdf);
  }
}
