/*
 * Declares the views of the modal_facebook layout as public final fields. The constructor sets
 * each field once, and subclasses pass the views in a fixed order. The inflate and bind overloads
 * create or attach a tree for R.layout.modal_facebook. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the deprecated variant, which calls
 * ViewDataBinding.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * Binding for the modal_facebook layout: the account's picture and name, the "me" entry, and the
 * page and group lists with their titles. It declares no bindable variables.
 */
public abstract class ModalFacebookBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and set only in the constructor, so it cannot be
   * swapped after binding.
   */
  @NonNull
  public final ImageButton btnFacebookClose;

  @NonNull
  public final Button btnFacebookMe;

  @NonNull
  public final ImageView ivFacebookPic;

  /**
   * The page list and the group list are separate RecyclerViews. Each needs its own adapter and
   * layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView listFacebookGroup;

  @NonNull
  public final RecyclerView listFacebookPage;

  @NonNull
  public final TextView tvFacebookGroupTitle;

  @NonNull
  public final TextView tvFacebookName;

  @NonNull
  public final TextView tvFacebookPageTitle;

  /**
   * The arguments come in a fixed order, which is not the order of the views on screen. A subclass
   * must pass each view in the position of its matching field, or it will be assigned to the wrong
   * field.
   */
  protected ModalFacebookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFacebookClose, Button btnFacebookMe, ImageView ivFacebookPic,
      RecyclerView listFacebookGroup, RecyclerView listFacebookPage, TextView tvFacebookGroupTitle,
      TextView tvFacebookName, TextView tvFacebookPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebookClose = btnFacebookClose;
    this.btnFacebookMe = btnFacebookMe;
    this.ivFacebookPic = ivFacebookPic;
    this.listFacebookGroup = listFacebookGroup;
    this.listFacebookPage = listFacebookPage;
    this.tvFacebookGroupTitle = tvFacebookGroupTitle;
    this.tvFacebookName = tvFacebookName;
    this.tvFacebookPageTitle = tvFacebookPageTitle;
  }

  @NonNull
  public static ModalFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers without a component get the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root joins root depends on attachToRoot. With a null parent nothing is
    // attached.
    return ViewDataBinding.<ModalFacebookBinding>inflateInternal(inflater, R.layout.modal_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static ModalFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a view
    // group.
    return ViewDataBinding.<ModalFacebookBinding>inflateInternal(inflater, R.layout.modal_facebook, null, false, component);
  }

  public static ModalFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalFacebookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the modal_facebook layout id and casts the result to this type.
    return (ModalFacebookBinding)bind(component, view, R.layout.modal_facebook);
  }
}
