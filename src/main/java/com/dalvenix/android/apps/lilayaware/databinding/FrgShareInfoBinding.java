/*
 * Holds typed references to the views of the frg_share_info layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. That twin then calls ViewDataBinding's inflateInternal or bind with
 * R.layout.frg_share_info. A concrete subclass resolves the views and hands them to the protected
 * constructor. No bindable variables are declared, so callers use the binding only to reach views.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.PopWebView;

public abstract class FrgShareInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnInfoAboutIg;

  @NonNull
  public final ConstraintLayout btnInfoAboutLicense;

  @NonNull
  public final ConstraintLayout btnInfoAboutPrivacy;

  @NonNull
  public final ConstraintLayout btnInfoAboutReview;

  @NonNull
  public final ConstraintLayout btnInfoAboutTerms;

  @NonNull
  public final ConstraintLayout btnInfoAboutYt;

  @NonNull
  public final ImageButton btnInfoClose;

  @NonNull
  public final ConstraintLayout btnInfoWebDm;

  @NonNull
  public final ConstraintLayout btnInfoWebFaq;

  @NonNull
  public final ConstraintLayout btnInfoWebGuide;

  @NonNull
  public final TextView tvInfoAboutVersion;

  @NonNull
  public final PopWebView wvInfo;

  /**
   * Views arrive already located and cast by the subclass. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected FrgShareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnInfoAboutIg, ConstraintLayout btnInfoAboutLicense,
      ConstraintLayout btnInfoAboutPrivacy, ConstraintLayout btnInfoAboutReview,
      ConstraintLayout btnInfoAboutTerms, ConstraintLayout btnInfoAboutYt,
      ImageButton btnInfoClose, ConstraintLayout btnInfoWebDm, ConstraintLayout btnInfoWebFaq,
      ConstraintLayout btnInfoWebGuide, TextView tvInfoAboutVersion, PopWebView wvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoAboutIg = btnInfoAboutIg;
    this.btnInfoAboutLicense = btnInfoAboutLicense;
    this.btnInfoAboutPrivacy = btnInfoAboutPrivacy;
    this.btnInfoAboutReview = btnInfoAboutReview;
    this.btnInfoAboutTerms = btnInfoAboutTerms;
    this.btnInfoAboutYt = btnInfoAboutYt;
    this.btnInfoClose = btnInfoClose;
    this.btnInfoWebDm = btnInfoWebDm;
    this.btnInfoWebFaq = btnInfoWebFaq;
    this.btnInfoWebGuide = btnInfoWebGuide;
    this.tvInfoAboutVersion = tvInfoAboutVersion;
    this.wvInfo = wvInfo;
  }

  @NonNull
  public static FrgShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always this layout's binding cast to this
    // type.
    return inflateInternal(inflater, R.layout.frg_share_info, root, attachToRoot, component);
  }

  @NonNull
  public static FrgShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the tree is detached and gets no parent layout
    // parameters. The caller must add getRoot() to a parent.
    return inflateInternal(inflater, R.layout.frg_share_info, null, false, component);
  }

  @NonNull
  public static FrgShareInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgShareInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the view, which is cast to this type. The view
    // should be the root of an frg_share_info inflation.
    return (FrgShareInfoBinding)bind(component, view, R.layout.frg_share_info);
  }
}
