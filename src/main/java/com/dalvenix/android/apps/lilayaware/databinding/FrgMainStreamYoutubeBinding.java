/*
 * Exposes the views of the frg_main_stream_youtube layout as final fields and holds three bindable
 * values: a title, a channel name and a title-not-empty flag. A subclass pushes these values into
 * the views. The static inflate and bind methods build an instance for that layout through
 * ViewDataBinding, either by inflating the resource or by attaching to a view tree that already
 * exists. The constructor receives each located view once and stores it. Setters are abstract and
 * left to the subclass, while getters here return the stored field as is.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.AppSpinner;
import com.dalvenix.android.apps.lilayaware.ui.view.PopWebView;

public abstract class FrgMainStreamYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMainStreamYoutubeBack;

  @NonNull
  public final Button btnMainStreamYoutubeStart;

  @NonNull
  public final ImageButton btnMainStreamYoutubeTitleClear;

  @NonNull
  public final View dividerMainStreamYoutubeChannel;

  @NonNull
  public final View dividerMainStreamYoutubePrivacy;

  @NonNull
  public final View dividerMainStreamYoutubeTitle;

  @NonNull
  public final View dividerMainYoutubeYoutube;

  @NonNull
  public final EditText etMainStreamYoutubeTitle;

  @NonNull
  public final AppSpinner spinnerMainStreamYoutubeLatency;

  @NonNull
  public final AppSpinner spinnerMainStreamYoutubePrivacy;

  @NonNull
  public final TextView tvMainStreamYoutubeChannel;

  @NonNull
  public final TextView tvMainStreamYoutubeChannelTitle;

  @NonNull
  public final TextView tvMainStreamYoutubeLatencyTitle;

  @NonNull
  public final TextView tvMainStreamYoutubePrivacyTitle;

  @NonNull
  public final TextView tvMainStreamYoutubeSignout;

  @NonNull
  public final TextView tvMainStreamYoutubeTitleTitle;

  @NonNull
  public final PopWebView wvMainStreamYoutube;

  /**
   * Null until setTitleNotEmpty runs; FrgMainStreamYoutubeBindingImpl unboxes it with null read as
   * false before enabling the start button and choosing its colour and background.
   */
  @Bindable
  protected Boolean mTitleNotEmpty;

  /**
   * Copied into tvMainStreamYoutubeChannel on the binding pass that follows setChannelName.
   */
  @Bindable
  protected String mChannelName;

  /**
   * Copied into etMainStreamYoutubeTitle on the binding pass that follows setTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Views arrive positionally in exactly this parameter order, so any change to the list must be
   * matched by the argument order in the subclass constructor; _localFieldCount tells
   * ViewDataBinding how many observable fields it should track.
   */
  protected FrgMainStreamYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMainStreamYoutubeBack, Button btnMainStreamYoutubeStart,
      ImageButton btnMainStreamYoutubeTitleClear, View dividerMainStreamYoutubeChannel,
      View dividerMainStreamYoutubePrivacy, View dividerMainStreamYoutubeTitle,
      View dividerMainYoutubeYoutube, EditText etMainStreamYoutubeTitle,
      AppSpinner spinnerMainStreamYoutubeLatency, AppSpinner spinnerMainStreamYoutubePrivacy,
      TextView tvMainStreamYoutubeChannel, TextView tvMainStreamYoutubeChannelTitle,
      TextView tvMainStreamYoutubeLatencyTitle, TextView tvMainStreamYoutubePrivacyTitle,
      TextView tvMainStreamYoutubeSignout, TextView tvMainStreamYoutubeTitleTitle,
      PopWebView wvMainStreamYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainStreamYoutubeBack = btnMainStreamYoutubeBack;
    this.btnMainStreamYoutubeStart = btnMainStreamYoutubeStart;
    this.btnMainStreamYoutubeTitleClear = btnMainStreamYoutubeTitleClear;
    this.dividerMainStreamYoutubeChannel = dividerMainStreamYoutubeChannel;
    this.dividerMainStreamYoutubePrivacy = dividerMainStreamYoutubePrivacy;
    this.dividerMainStreamYoutubeTitle = dividerMainStreamYoutubeTitle;
    this.dividerMainYoutubeYoutube = dividerMainYoutubeYoutube;
    this.etMainStreamYoutubeTitle = etMainStreamYoutubeTitle;
    this.spinnerMainStreamYoutubeLatency = spinnerMainStreamYoutubeLatency;
    this.spinnerMainStreamYoutubePrivacy = spinnerMainStreamYoutubePrivacy;
    this.tvMainStreamYoutubeChannel = tvMainStreamYoutubeChannel;
    this.tvMainStreamYoutubeChannelTitle = tvMainStreamYoutubeChannelTitle;
    this.tvMainStreamYoutubeLatencyTitle = tvMainStreamYoutubeLatencyTitle;
    this.tvMainStreamYoutubePrivacyTitle = tvMainStreamYoutubePrivacyTitle;
    this.tvMainStreamYoutubeSignout = tvMainStreamYoutubeSignout;
    this.tvMainStreamYoutubeTitleTitle = tvMainStreamYoutubeTitleTitle;
    this.wvMainStreamYoutube = wvMainStreamYoutube;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind instead of touching
   * views, so the change shows up on the next binding pass.
   */
  public abstract void setTitleNotEmpty(@Nullable Boolean TitleNotEmpty);

  /**
   * Getters return whatever the last setter stored, or null if none has run yet.
   */
  @Nullable
  public Boolean getTitleNotEmpty() {
    return mTitleNotEmpty;
  }

  public abstract void setChannelName(@Nullable String ChannelName);

  @Nullable
  public String getChannelName() {
    return mChannelName;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates the layout with the default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FrgMainStreamYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgMainStreamYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding built for it; the
    // layout id fixes which binding class comes back.
    return ViewDataBinding.<FrgMainStreamYoutubeBinding>inflateInternal(inflater, R.layout.frg_main_stream_youtube, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached, so the caller must add the root view
   * to a container itself.
   */
  @NonNull
  public static FrgMainStreamYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgMainStreamYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is the same no-parent inflation as the single-argument
    // overload.
    return ViewDataBinding.<FrgMainStreamYoutubeBinding>inflateInternal(inflater, R.layout.frg_main_stream_youtube, null, false, component);
  }

  /**
   * Expects a view tree already inflated from frg_main_stream_youtube and binds it with the
   * default component.
   */
  @NonNull
  public static FrgMainStreamYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgMainStreamYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for this
    // layout id.
    return (FrgMainStreamYoutubeBinding)bind(component, view, R.layout.frg_main_stream_youtube);
  }
}
