/*
 * Wraps the li_pdf_page layout and exposes its ImageView as ivPdfPage. The inflate overloads build
 * the views from R.layout.li_pdf_page, and bind attaches to a view that is already inflated; both
 * return the subclass that the data binding runtime selects. No bindable variables exist, so
 * callers set the image on the field directly.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class LiPdfPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPdfPage;

  /**
   * The subclass passes in the ImageView it located, and the final field stores it once.
   */
  protected LiPdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPdfPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPdfPage = ivPdfPage;
  }

  @NonNull
  public static LiPdfPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPdfPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is marked deprecated; the overload above passes the default component
    // here.
    return ViewDataBinding.<LiPdfPageBinding>inflateInternal(inflater, R.layout.li_pdf_page, root, attachToRoot, component);
  }

  @NonNull
  public static LiPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and left unattached, so the caller adds the returned
    // root to a container.
    return ViewDataBinding.<LiPdfPageBinding>inflateInternal(inflater, R.layout.li_pdf_page, null, false, component);
  }

  public static LiPdfPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiPdfPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from li_pdf_page.
    return (LiPdfPageBinding)bind(component, view, R.layout.li_pdf_page);
  }
}
