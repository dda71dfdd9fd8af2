/*
 * Holds the views of the frg_main_pdf layout that code needs to reach, plus one nullable Boolean
 * variable, isEmpty, that drives that layout's binding expressions. The static inflate and bind
 * methods are the only ways to get an instance. The two-argument forms pass DataBindingUtil's
 * default component to the deprecated overloads, which hand the layout id to ViewDataBinding.
 * Writing isEmpty goes through the abstract setter, so a concrete subclass decides how a change
 * reaches the views.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class FrgMainPdfBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMainPdfAdd;

  @NonNull
  public final ImageButton btnMainPdfBack;

  @NonNull
  public final View dividerMainPdf;

  @NonNull
  public final RecyclerView listMainPdf;

  @NonNull
  public final TextView tvMainPdfEmpty;

  @NonNull
  public final TextView tvMainPdfEmptyDesc;

  /**
   * Stays null until setIsEmpty is called, and getIsEmpty returns it unchanged, null included.
   */
  @Bindable
  protected Boolean mIsEmpty;

  protected FrgMainPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMainPdfAdd, ImageButton btnMainPdfBack, View dividerMainPdf,
      RecyclerView listMainPdf, TextView tvMainPdfEmpty, TextView tvMainPdfEmptyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainPdfAdd = btnMainPdfAdd;
    this.btnMainPdfBack = btnMainPdfBack;
    this.dividerMainPdf = dividerMainPdf;
    this.listMainPdf = listMainPdf;
    this.tvMainPdfEmpty = tvMainPdfEmpty;
    this.tvMainPdfEmptyDesc = tvMainPdfEmptyDesc;
  }

  /**
   * Abstract so the subclass can store the value and also schedule a rebind; assigning the field
   * directly would not refresh the views.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FrgMainPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frg_main_pdf into root only when attachToRoot is true, then wraps the
    // resulting tree in this binding type.
    return ViewDataBinding.<FrgMainPdfBinding>inflateInternal(inflater, R.layout.frg_main_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMainPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, LayoutInflater cannot resolve the root's layout params
    // against a container, so the caller must attach the view itself.
    return ViewDataBinding.<FrgMainPdfBinding>inflateInternal(inflater, R.layout.frg_main_pdf, null, false, component);
  }

  @NonNull
  public static FrgMainPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a frg_main_pdf layout.
    return (FrgMainPdfBinding)bind(component, view, R.layout.frg_main_pdf);
  }
}
