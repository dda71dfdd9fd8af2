/*
 * Declares the binding for the Kakao stream layout, with no variables or view fields, only factory
 * methods. Each inflate or bind overload without a component passes DataBindingUtil's default
 * component to the overload that takes one. That overload inflates or binds
 * R.layout.frg_main_stream_kakao and casts the result.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

public abstract class FrgMainStreamKakaoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static FrgMainStreamKakaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMainStreamKakaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return (FrgMainStreamKakaoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_main_stream_kakao, root, attachToRoot, component);
    }
    @NonNull
    public static FrgMainStreamKakaoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FrgMainStreamKakaoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (FrgMainStreamKakaoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.frg_main_stream_kakao, null, false, component);
    }
    public static FrgMainStreamKakaoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMainStreamKakaoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FrgMainStreamKakaoBinding)bind(component, view, R.layout.frg_main_stream_kakao);
    }
    /**
     * _localFieldCount is the number of observed fields the subclass reserves; the Kakao
     * implementation passes 0.
     */
    protected FrgMainStreamKakaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
