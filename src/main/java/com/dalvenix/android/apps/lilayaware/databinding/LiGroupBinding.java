/*
 * Gives typed access to the li_group layout, whose only exposed view is a TextView. The static
 * inflate overloads build the view tree from R.layout.li_group, and bind wraps a view that already
 * exists. Each path returns the subclass that the data binding runtime picks for the layout. No
 * bindable variables are declared, so callers set text on tvGroupNum directly.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class LiGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupNum;

  /**
   * The subclass passes in the TextView it found, and the final field is assigned once here.
   */
  protected LiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupNum = tvGroupNum;
  }

  @NonNull
  public static LiGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LiGroupBinding>inflateInternal(inflater, R.layout.li_group, root, attachToRoot, component);
  }

  @NonNull
  public static LiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the caller has to add the returned root to a container itself.
    return ViewDataBinding.<LiGroupBinding>inflateInternal(inflater, R.layout.li_group, null, false, component);
  }

  public static LiGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from li_group.
    return (LiGroupBinding)bind(component, view, R.layout.li_group);
  }
}
