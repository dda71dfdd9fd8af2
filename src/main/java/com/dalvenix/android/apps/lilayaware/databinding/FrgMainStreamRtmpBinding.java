/*
 * Defines the data binding for the frg_main_stream_rtmp layout: it holds the layout's views as
 * final fields and one bindable Boolean, mItemSelected, whose setter a subclass must implement.
 * The static inflate and bind methods create a binding, or attach one to an existing view, through
 * ViewDataBinding using this layout's id, and they fill in DataBindingUtil.getDefaultComponent()
 * when no component is given. The constructor only stores the view references. Tracking changes
 * and updating views are left to the concrete subclass.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class FrgMainStreamRtmpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMainStreamRtmpAdd;

  @NonNull
  public final ImageButton btnMainStreamRtmpBack;

  @NonNull
  public final Button btnMainStreamRtmpStart;

  @NonNull
  public final View dividerMainRtmp;

  @NonNull
  public final RecyclerView listMainRtmp;

  @NonNull
  public final SwipeRefreshLayout srlMainRtmp;

  /**
   * Boxed so it can hold null until a value is set; only the subclass setter writes it, and
   * getItemSelected returns it unchanged, including null.
   */
  @Bindable
  protected Boolean mItemSelected;

  /**
   * Receives views that the subclass has already looked up and only stores them; _localFieldCount
   * tells the base class how many observable fields the subclass will register.
   */
  protected FrgMainStreamRtmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMainStreamRtmpAdd, ImageButton btnMainStreamRtmpBack, Button btnMainStreamRtmpStart,
      View dividerMainRtmp, RecyclerView listMainRtmp, SwipeRefreshLayout srlMainRtmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainStreamRtmpAdd = btnMainStreamRtmpAdd;
    this.btnMainStreamRtmpBack = btnMainStreamRtmpBack;
    this.btnMainStreamRtmpStart = btnMainStreamRtmpStart;
    this.dividerMainRtmp = dividerMainRtmp;
    this.listMainRtmp = listMainRtmp;
    this.srlMainRtmp = srlMainRtmp;
  }

  /**
   * FrgMainStreamRtmpBindingImpl implements this by storing the value, setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setItemSelected(@Nullable Boolean itemSelected);

  @Nullable
  public Boolean getItemSelected() {
    return mItemSelected;
  }

  @NonNull
  public static FrgMainStreamRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMainStreamRtmpBinding>inflateInternal(inflater, R.layout.frg_main_stream_rtmp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must attach the
   * returned root view itself.
   */
  @NonNull
  public static FrgMainStreamRtmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMainStreamRtmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgMainStreamRtmpBinding>inflateInternal(inflater, R.layout.frg_main_stream_rtmp, null, false, component);
  }

  public static FrgMainStreamRtmpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMainStreamRtmpBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; the cast relies on that
    // layout id mapping to this binding type.
    return (FrgMainStreamRtmpBinding)bind(component, view, R.layout.frg_main_stream_rtmp);
  }
}
