/*
 * Exposes the thumbnail image and name text of the li_filter layout plus one @Bindable Boolean
 * named selected. The setter is abstract. LiFilterBindingImpl stores the value, marks it dirty and
 * rebinds, which makes the layout's bound image view follow it. Instances come from static inflate
 * and bind factories that pass DataBindingUtil's default component and R.layout.li_filter to
 * ViewDataBinding.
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

public abstract class LiFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilterThumb;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Null until setSelected runs. LiFilterBindingImpl unboxes null as false.
   */
  @Bindable
  protected Boolean mSelected;

  protected LiFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilterThumb, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterThumb = ivFilterThumb;
    this.tvFilterName = tvFilterName;
  }

  /**
   * Callers should go through this setter, or setVariable with the selected id, rather than the
   * field, so the change is flagged and rebound.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static LiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.li_filter, root, attachToRoot, component);
  }

  @NonNull
  public static LiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach getRoot().
    return inflateInternal(inflater, R.layout.li_filter, null, false, component);
  }

  @NonNull
  public static LiFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LiFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding to this type. The view should be the root of an li_filter
    // inflation.
    return (LiFilterBinding)bind(component, view, R.layout.li_filter);
  }
}
