/*
 * Declares the binding for the Latte stream layout: public fields for six of its views, two
 * bindable variables and static factories. The variables are an AppViewModel and a Boolean telling
 * whether the key field holds text. The getters return the stored values, while the setters are
 * abstract, so a subclass must both store the value and schedule the rebind. Each factory overload
 * without a component forwards DataBindingUtil's default component to the overload that inflates
 * or binds R.layout.frg_main_stream_latte.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel;

public abstract class FrgMainStreamLatteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static FrgMainStreamLatteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMainStreamLatteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, which may be null.
        return (FrgMainStreamLatteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_main_stream_latte, root, attachToRoot, component);
    }
    @NonNull
    public static FrgMainStreamLatteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMainStreamLatteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FrgMainStreamLatteBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_main_stream_latte, null, false, component);
    }
    public static FrgMainStreamLatteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMainStreamLatteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FrgMainStreamLatteBinding)bind(component, view, R.layout.frg_main_stream_latte);
    }
    // variables
    @Bindable
    protected AppViewModel mAppViewModel;
    /**
     * Null is allowed here. The Latte implementation turns it into false with safeUnbox when it
     * decides the start button state.
     */
    @Bindable
    protected Boolean mKeyNotEmpty;
    // UI components
    @NonNull
    public final android.widget.ImageButton btnMainStreamLatteBack;
    @NonNull
    public final android.widget.ImageButton btnMainStreamLatteKeyClear;
    @NonNull
    public final android.widget.Button btnMainStreamLatteStart;
    @NonNull
    public final android.view.View dividerMainStreamLatte;
    @NonNull
    public final android.widget.EditText etMainStreamLatteKey;
    @NonNull
    public final android.widget.TextView tvMainStreamLatteKeyTitle;
    // variable getters
    @Nullable
    public java.lang.Boolean getKeyNotEmpty() {
        // Returns the stored value as is, which stays null until a setter runs.
        return mKeyNotEmpty;
    }
    @Nullable
    public AppViewModel getAppViewModel() {
        return mAppViewModel;
    }
    // variable setters
    public abstract void setAppViewModel(@Nullable AppViewModel appViewModel);
    /**
     * The Latte implementation stores the value, sets a dirty bit and requests a rebind; a
     * subclass that only stored the value would leave the views unchanged.
     */
    public abstract void setKeyNotEmpty(@Nullable java.lang.Boolean keyNotEmpty);

    /**
     * The subclass supplies the views in this parameter order. They are stored once and stay final
     * for the life of the binding.
     */
    protected FrgMainStreamLatteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnMainStreamLatteBack
        , android.widget.ImageButton btnMainStreamLatteKeyClear
        , android.widget.Button btnMainStreamLatteStart
        , android.view.View dividerMainStreamLatte
        , android.widget.EditText etMainStreamLatteKey
        , android.widget.TextView tvMainStreamLatteKeyTitle
        ) {
        // _localFieldCount reserves the slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMainStreamLatteBack = btnMainStreamLatteBack;
        this.btnMainStreamLatteKeyClear = btnMainStreamLatteKeyClear;
        this.btnMainStreamLatteStart = btnMainStreamLatteStart;
        this.dividerMainStreamLatte = dividerMainStreamLatte;
        this.etMainStreamLatteKey = etMainStreamLatteKey;
        this.tvMainStreamLatteKeyTitle = tvMainStreamLatteKeyTitle;
    }
}
