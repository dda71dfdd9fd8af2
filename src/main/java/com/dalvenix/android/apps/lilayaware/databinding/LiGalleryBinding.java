/*
 * Gives typed access to the li_gallery layout: one ImageView field and one bindable click-listener
 * variable. Callers get an instance from the static inflate overloads, which build the view tree,
 * or from bind, which attaches to a view that is already inflated. Either way the data binding
 * runtime returns the concrete subclass for this layout. The listener setter is abstract, so
 * storing the value falls to that subclass, while the getter reads the shared protected field.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class LiGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryItem;

  /**
   * Holds the listener last stored by the subclass setter; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it goes straight
   * to ViewDataBinding.
   */
  protected LiGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGalleryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryItem = ivGalleryItem;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LiGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is marked deprecated; the three-argument overload above reaches this
   * one by passing DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static LiGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiGalleryBinding>inflateInternal(inflater, R.layout.li_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static LiGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it to one.
    return ViewDataBinding.<LiGalleryBinding>inflateInternal(inflater, R.layout.li_gallery, null, false, component);
  }

  public static LiGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.li_gallery.
    return (LiGalleryBinding)bind(component, view, R.layout.li_gallery);
  }
}
