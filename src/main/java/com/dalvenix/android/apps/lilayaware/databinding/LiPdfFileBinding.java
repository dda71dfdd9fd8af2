/*
 * Wraps the li_pdf_file layout and exposes its Button as btnPdfFile. The inflate overloads build
 * the views from R.layout.li_pdf_file, and bind attaches to a view inflated earlier; in both cases
 * the runtime returns the concrete subclass. No variables are declared, so click handling and text
 * are set on the button directly.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class LiPdfFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPdfFile;

  /**
   * The subclass passes in the Button it mapped, and the final field is assigned once here.
   */
  protected LiPdfFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPdfFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPdfFile = btnPdfFile;
  }

  @NonNull
  public static LiPdfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPdfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is marked deprecated; the three-argument overload forwards
    // DataBindingUtil.getDefaultComponent() to it.
    return ViewDataBinding.<LiPdfFileBinding>inflateInternal(inflater, R.layout.li_pdf_file, root, attachToRoot, component);
  }

  @NonNull
  public static LiPdfFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPdfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so the caller must attach it to a container.
    return ViewDataBinding.<LiPdfFileBinding>inflateInternal(inflater, R.layout.li_pdf_file, null, false, component);
  }

  public static LiPdfFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPdfFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view that was inflated from li_pdf_file.
    return (LiPdfFileBinding)bind(component, view, R.layout.li_pdf_file);
  }
}
