/*
 * Wraps the li_main_spinner layout and exposes its single TextView as tvTwitchIngest. Instances
 * come either from inflate, which builds the views from R.layout.li_main_spinner, or from bind,
 * which attaches to a view built earlier. In both cases the data binding runtime supplies the
 * concrete subclass. No variables are declared, so the caller writes any text to the TextView
 * directly.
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

public abstract class LiMainSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTwitchIngest;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch, and the TextView
   * comes from the subclass's view mapping.
   */
  protected LiMainSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTwitchIngest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTwitchIngest = tvTwitchIngest;
  }

  @NonNull
  public static LiMainSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiMainSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is marked deprecated; the overloads without it forward
    // DataBindingUtil.getDefaultComponent() here.
    return ViewDataBinding.<LiMainSpinnerBinding>inflateInternal(inflater, R.layout.li_main_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static LiMainSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiMainSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container.
    return ViewDataBinding.<LiMainSpinnerBinding>inflateInternal(inflater, R.layout.li_main_spinner, null, false, component);
  }

  public static LiMainSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiMainSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from li_main_spinner.
    return (LiMainSpinnerBinding)bind(component, view, R.layout.li_main_spinner);
  }
}
