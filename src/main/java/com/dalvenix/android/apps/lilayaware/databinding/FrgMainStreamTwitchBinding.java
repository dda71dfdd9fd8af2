/*
 * Defines the data binding for the frg_main_stream_twitch layout: it holds the layout's views as
 * final fields and two bindable variables, a TwitchViewModel and a Boolean titleNotEmpty, whose
 * setters a subclass must implement. The static inflate and bind methods create a binding, or
 * attach one to an existing view, through ViewDataBinding using this layout's id, and they fill in
 * DataBindingUtil.getDefaultComponent() when no component is given. The constructor only stores
 * the view references. Observing the view model and updating views are left to the concrete
 * subclass.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.AppSpinner;
import com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel;

public abstract class FrgMainStreamTwitchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btnMainStreamTwitchBack;

  @NonNull
  public final android.widget.Button btnMainStreamTwitchStart;

  @NonNull
  public final android.widget.ImageButton btnMainStreamTwitchTitleClear;

  @NonNull
  public final android.view.View dividerMainStreamTwitch;

  @NonNull
  public final android.view.View dividerMainStreamTwitchCate;

  @NonNull
  public final android.view.View dividerMainStreamTwitchTitle;

  @NonNull
  public final android.widget.EditText etMainStreamTwitchTitle;

  @NonNull
  public final android.widget.ImageView ivMainStreamProfile;

  @NonNull
  public final AppSpinner spinnerMainStreamIngest;

  @NonNull
  public final android.widget.TextView tvMainStreamTwitchCate;

  @NonNull
  public final android.widget.TextView tvMainStreamTwitchCateTitle;

  @NonNull
  public final android.widget.TextView tvMainStreamTwitchIngestTitle;

  @NonNull
  public final android.widget.TextView tvMainStreamTwitchSignout;

  @NonNull
  public final android.widget.TextView tvMainStreamTwitchTitle;

  /**
   * May be null. FrgMainStreamTwitchBindingImpl reads the displayName, profileUrl and streamTitle
   * LiveData from it and leaves the matching views with null values when it is null.
   */
  @Bindable
  protected TwitchViewModel mTwitchViewModel;

  /**
   * Boxed, so null is possible. The implementation treats null as false for the start button but
   * passes the boxed value, null included, to the clear button's visibility adapter.
   */
  @Bindable
  protected Boolean mTitleNotEmpty;

  /**
   * Receives views that the subclass has already looked up and only stores them; _localFieldCount
   * tells the base class how many observable fields (here LiveData) the subclass will register.
   */
  protected FrgMainStreamTwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMainStreamTwitchBack, Button btnMainStreamTwitchStart,
      ImageButton btnMainStreamTwitchTitleClear, View dividerMainStreamTwitch,
      View dividerMainStreamTwitchCate, View dividerMainStreamTwitchTitle,
      EditText etMainStreamTwitchTitle, ImageView ivMainStreamProfile,
      AppSpinner spinnerMainStreamIngest, TextView tvMainStreamTwitchCate,
      TextView tvMainStreamTwitchCateTitle, TextView tvMainStreamTwitchIngestTitle,
      TextView tvMainStreamTwitchSignout, TextView tvMainStreamTwitchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainStreamTwitchBack = btnMainStreamTwitchBack;
    this.btnMainStreamTwitchStart = btnMainStreamTwitchStart;
    this.btnMainStreamTwitchTitleClear = btnMainStreamTwitchTitleClear;
    this.dividerMainStreamTwitch = dividerMainStreamTwitch;
    this.dividerMainStreamTwitchCate = dividerMainStreamTwitchCate;
    this.dividerMainStreamTwitchTitle = dividerMainStreamTwitchTitle;
    this.etMainStreamTwitchTitle = etMainStreamTwitchTitle;
    this.ivMainStreamProfile = ivMainStreamProfile;
    this.spinnerMainStreamIngest = spinnerMainStreamIngest;
    this.tvMainStreamTwitchCate = tvMainStreamTwitchCate;
    this.tvMainStreamTwitchCateTitle = tvMainStreamTwitchCateTitle;
    this.tvMainStreamTwitchIngestTitle = tvMainStreamTwitchIngestTitle;
    this.tvMainStreamTwitchSignout = tvMainStreamTwitchSignout;
    this.tvMainStreamTwitchTitle = tvMainStreamTwitchTitle;
  }

  /**
   * The implementation stores the model and sets its dirty bit, so the next pass fetches fresh
   * LiveData from the new model and re-registers observers.
   */
  public abstract void setTwitchViewModel(@Nullable TwitchViewModel twitchViewModel);

  @Nullable
  public TwitchViewModel getTwitchViewModel() {
    return mTwitchViewModel;
  }

  /**
   * The implementation stores the flag and sets its own dirty bit, so only the start button, its
   * container and the clear button are updated.
   */
  public abstract void setTitleNotEmpty(@Nullable Boolean titleNotEmpty);

  @Nullable
  public Boolean getTitleNotEmpty() {
    return mTitleNotEmpty;
  }

  /**
   * root supplies the layout parameters; attachToRoot decides whether the inflated view is added
   * to root right away.
   */
  @NonNull
  public static FrgMainStreamTwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamTwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMainStreamTwitchBinding>inflateInternal(inflater, R.layout.frg_main_stream_twitch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static FrgMainStreamTwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamTwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgMainStreamTwitchBinding>inflateInternal(inflater, R.layout.frg_main_stream_twitch, null, false, component);
  }

  public static FrgMainStreamTwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMainStreamTwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast relies on that
    // layout id mapping to this binding type.
    return (FrgMainStreamTwitchBinding)bind(component, view, R.layout.frg_main_stream_twitch);
  }
}
