/*
 * Wraps the li_pdf layout and exposes a background View and a TextView. The inflate overloads
 * build the views from R.layout.li_pdf, and bind attaches to an existing view; both return the
 * subclass that the data binding runtime picks. The class holds no variables, so callers drive
 * both views directly through the public fields.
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

public abstract class LiPdfBinding extends ViewDataBinding {
  @NonNull
  public final View bgPdf;

  @NonNull
  public final TextView tvPdf;

  /**
   * The subclass passes the views in declared order, bgPdf then tvPdf, and each one is stored once
   * in a final field.
   */
  protected LiPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgPdf,
      TextView tvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPdf = bgPdf;
    this.tvPdf = tvPdf;
  }

  @NonNull
  public static LiPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<LiPdfBinding>inflateInternal(inflater, R.layout.li_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static LiPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and the tree is not attached, so the caller must add the returned root
    // somewhere.
    return ViewDataBinding.<LiPdfBinding>inflateInternal(inflater, R.layout.li_pdf, null, false, component);
  }

  public static LiPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from R.layout.li_pdf.
    return (LiPdfBinding)bind(component, view, R.layout.li_pdf);
  }
}
