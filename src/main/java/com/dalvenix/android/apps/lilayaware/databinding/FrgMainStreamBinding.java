/*
 * Gives typed access to the views of layout frg_main_stream and holds three bindable inputs: a web
 * URL string, an AppViewModel and an AwareViewModel. The views include a RecyclerView list, a
 * PopWebView, and group and account controls. The static inflate and bind factories build or
 * attach an instance through ViewDataBinding. A subclass must implement the three abstract
 * setters, and each getter returns the last stored value, which is null until set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.PopWebView;
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel;

public abstract class FrgMainStreamBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMainStreamBack;

  @NonNull
  public final ImageButton btnMainStreamGroupDown;

  @NonNull
  public final ImageButton btnMainStreamGroupUp;

  @NonNull
  public final ImageButton btnMainStreamInfo;

  /**
   * Typed as ConstraintLayout rather than a button, so click handling is attached to the layout
   * itself.
   */
  @NonNull
  public final ConstraintLayout btnMainStreamPdf;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerMainOwner;

  @NonNull
  public final RecyclerView listMainStreamPlatform;

  @NonNull
  public final TextView tvMainStreamAccountId;

  @NonNull
  public final TextView tvMainStreamAccountTitle;

  @NonNull
  public final TextView tvMainStreamGroup;

  @NonNull
  public final TextView tvMainStreamLicenseExpire;

  @NonNull
  public final ConstraintLayout wrapMainOwner;

  @NonNull
  public final ConstraintLayout wrapMainStreamGroup;

  /**
   * A PopWebView from this app's ui.view package, bound directly from the layout.
   */
  @NonNull
  public final PopWebView wvMainStream;

  /**
   * The bindable inputs are protected so the implementing subclass can write them directly; each
   * stays null until its setter is called.
   */
  @Bindable
  protected String mWebUrl;

  @Bindable
  protected AppViewModel mAppViewModel;

  @Bindable
  protected AwareViewModel mAwareViewModel;

  /**
   * Views are assigned positionally, so two arguments of the same type, such as the
   * ConstraintLayout or ImageButton parameters, must stay in this order or the wrong view lands in
   * a field.
   */
  protected FrgMainStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMainStreamBack, ImageButton btnMainStreamGroupDown,
      ImageButton btnMainStreamGroupUp, ImageButton btnMainStreamInfo,
      ConstraintLayout btnMainStreamPdf, View dividerMainOwner,
      RecyclerView listMainStreamPlatform, TextView tvMainStreamAccountId,
      TextView tvMainStreamAccountTitle, TextView tvMainStreamGroup,
      TextView tvMainStreamLicenseExpire, ConstraintLayout wrapMainOwner,
      ConstraintLayout wrapMainStreamGroup, PopWebView wvMainStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainStreamBack = btnMainStreamBack;
    this.btnMainStreamGroupDown = btnMainStreamGroupDown;
    this.btnMainStreamGroupUp = btnMainStreamGroupUp;
    this.btnMainStreamInfo = btnMainStreamInfo;
    this.btnMainStreamPdf = btnMainStreamPdf;
    this.dividerMainOwner = dividerMainOwner;
    this.listMainStreamPlatform = listMainStreamPlatform;
    this.tvMainStreamAccountId = tvMainStreamAccountId;
    this.tvMainStreamAccountTitle = tvMainStreamAccountTitle;
    this.tvMainStreamGroup = tvMainStreamGroup;
    this.tvMainStreamLicenseExpire = tvMainStreamLicenseExpire;
    this.wrapMainOwner = wrapMainOwner;
    this.wrapMainStreamGroup = wrapMainStreamGroup;
    this.wvMainStream = wvMainStream;
  }

  /**
   * Implementations must store the value in mWebUrl and request a rebind, because getWebUrl only
   * returns that field.
   */
  public abstract void setWebUrl(@Nullable String webUrl);

  @Nullable
  public String getWebUrl() {
    return mWebUrl;
  }

  /**
   * Implementations must store the view model in mAppViewModel; a null value is allowed.
   */
  public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);

  @Nullable
  public AppViewModel getAppViewModel() {
    return mAppViewModel;
  }

  /**
   * Implementations must store the view model in mAwareViewModel; a null value is allowed.
   */
  public abstract void setAwareViewModel(@Nullable AwareViewModel awareViewModel);

  @Nullable
  public AwareViewModel getAwareViewModel() {
    return mAwareViewModel;
  }

  @NonNull
  public static FrgMainStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates frg_main_stream into root, attaching it only when attachToRoot is true, and returns
    // the binding for its root.
    return ViewDataBinding.<FrgMainStreamBinding>inflateInternal(inflater, R.layout.frg_main_stream, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FrgMainStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return the inflated tree detached from any hierarchy.
    return ViewDataBinding.<FrgMainStreamBinding>inflateInternal(inflater, R.layout.frg_main_stream, null, false, bindingComponent);
  }

  @NonNull
  public static FrgMainStreamBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frg_main_stream layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for view through the given component and casts it to this
    // type.
    return (FrgMainStreamBinding)bind(bindingComponent, view, R.layout.frg_main_stream);
  }
}
