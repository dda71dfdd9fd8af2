/*
 * Gives typed access to the arrow image and the spinner of the view_spinner layout, and creates
 * such bindings either by inflating that layout or by binding a view already inflated. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the matching component-taking overload, which passes R.layout.view_spinner to
 * ViewDataBinding's inflate or bind helper.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class ViewSpinnerBinding extends ViewDataBinding {
  public final ImageView ivSpinnerArrow;

  public final Spinner spinner;

  /**
   * Only subclasses build an instance; they hand in the two views already found in the inflated
   * layout, while the base class receives the root and the local field count.
   */
  protected ViewSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSpinnerArrow, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSpinnerArrow = ivSpinnerArrow;
    this.spinner = spinner;
  }

  public static ViewSpinnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link ViewSpinnerBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ViewSpinnerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewSpinnerBinding>inflateInternal(inflater, R.layout.view_spinner, root, attachToRoot, component);
  }

  public static ViewSpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link ViewSpinnerBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ViewSpinnerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the returned root is not part of any hierarchy, so
    // the caller must attach it.
    return ViewDataBinding.<ViewSpinnerBinding>inflateInternal(inflater, R.layout.view_spinner, null, false, component);
  }

  public static ViewSpinnerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use {@link ViewSpinnerBinding#bind(View)} instead.
   */
  @Deprecated
  public static ViewSpinnerBinding bind(View view, Object component) {
    // The base bind returns a general binding for the given layout id, so the result is cast to
    // this type.
    return (ViewSpinnerBinding)bind(component, view, R.layout.view_spinner);
  }
}
