/*
 * Wraps the li_palette_color layout and exposes one plain View, paletteSelected. Instances are
 * built by inflate from R.layout.li_palette_color or obtained by bind for a view that is already
 * inflated, and the runtime chooses the concrete subclass. There are no bindable variables, so the
 * caller changes that view's properties itself.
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

public abstract class LiPaletteColorBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a widget subclass, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View paletteSelected;

  /**
   * The subclass supplies the view it located, and the value is stored once in the final field.
   */
  protected LiPaletteColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View paletteSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paletteSelected = paletteSelected;
  }

  @NonNull
  public static LiPaletteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPaletteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is marked deprecated; the three-argument overload reaches this one
    // with the default component.
    return ViewDataBinding.<LiPaletteColorBinding>inflateInternal(inflater, R.layout.li_palette_color, root, attachToRoot, component);
  }

  @NonNull
  public static LiPaletteColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPaletteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached root that the caller
    // must place in a container.
    return ViewDataBinding.<LiPaletteColorBinding>inflateInternal(inflater, R.layout.li_palette_color, null, false, component);
  }

  public static LiPaletteColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPaletteColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from li_palette_color.
    return (LiPaletteColorBinding)bind(component, view, R.layout.li_palette_color);
  }
}
