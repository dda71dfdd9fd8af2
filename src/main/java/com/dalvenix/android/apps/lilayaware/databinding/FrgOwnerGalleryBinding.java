/*
 * Exposes a gallery layout's close button and list as typed fields, and creates instances either
 * by inflating frg_owner_gallery or by binding an already inflated view. The non-deprecated
 * overloads pass DataBindingUtil's default component on to the deprecated ones, which do the work.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class FrgOwnerGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnGalleryClose;

  @NonNull
  public final RecyclerView listGallery;

  /**
   * Subclasses pass in the views they located; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected FrgOwnerGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnGalleryClose, RecyclerView listGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGalleryClose = btnGalleryClose;
    this.listGallery = listGallery;
  }

  @NonNull
  public static FrgOwnerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgOwnerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frg_owner_gallery into root, attaching the new view only when attachToRoot is true.
    return ViewDataBinding.<FrgOwnerGalleryBinding>inflateInternal(inflater, R.layout.frg_owner_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FrgOwnerGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgOwnerGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FrgOwnerGalleryBinding>inflateInternal(inflater, R.layout.frg_owner_gallery, null, false, component);
  }

  public static FrgOwnerGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgOwnerGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from frg_owner_gallery and casts the base method's result to
    // this type.
    return (FrgOwnerGalleryBinding)bind(component, view, R.layout.frg_owner_gallery);
  }
}
