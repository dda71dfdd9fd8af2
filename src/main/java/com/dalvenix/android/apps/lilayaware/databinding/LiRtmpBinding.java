/*
 * Declares the five views and the two variables, selected and rtmp, of an RTMP destination row,
 * along with static factories that inflate or bind the li_rtmp layout. LiRtmpBindingImpl
 * implements both setters, turning rtmp into the destination text and selected into the row
 * background. The getters return the last value set, which may be null.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

@SuppressWarnings("unchecked")
public abstract class LiRtmpBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bgRtmp;
    @NonNull
    public final ImageButton ivRtmpHandle;
    @NonNull
    public final TextView tvRtmpDest;
    @NonNull
    public final TextView tvRtmpName;
    /**
     * The row container whose background LiRtmpBindingImpl changes to show the selected state.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wrapRtmpItem;
    /**
     * Nullable; LiRtmpBindingImpl treats null the same as false.
     */
    @Bindable
    protected java.lang.Boolean mSelected;
    /**
     * The destination whose url and skey form the text shown in tvRtmpDest.
     */
    @Bindable
    protected com.dalvenix.android.apps.lilayaware.data.ApiStreamDest mRtmp;

    /**
     * The view arguments must follow this order, because the subclass casts each one from a fixed
     * slot of the mapped view array.
     */
    protected LiRtmpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgRtmp
        , ImageButton ivRtmpHandle
        , TextView tvRtmpDest
        , TextView tvRtmpName
        , androidx.constraintlayout.widget.ConstraintLayout wrapRtmpItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgRtmp = bgRtmp;
        this.ivRtmpHandle = ivRtmpHandle;
        this.tvRtmpDest = tvRtmpDest;
        this.tvRtmpName = tvRtmpName;
        this.wrapRtmpItem = wrapRtmpItem;
    }
    public abstract void setSelected(@Nullable java.lang.Boolean selected);
    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
    public abstract void setRtmp(@Nullable com.dalvenix.android.apps.lilayaware.data.ApiStreamDest Rtmp);
    @Nullable
    public com.dalvenix.android.apps.lilayaware.data.ApiStreamDest getRtmp() {
        return mRtmp;
    }
    @NonNull
    public static LiRtmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and inflates li_rtmp into the given parent when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiRtmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiRtmpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_rtmp, root, attachToRoot, component);
    }
    @NonNull
    public static LiRtmpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiRtmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is created detached, and the caller must add it to a container
        // itself.
        return (LiRtmpBinding)ViewDataBinding.<LiRtmpBinding>inflateInternal(inflater, R.layout.li_rtmp, null, false, component);
    }
    public static LiRtmpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiRtmpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from li_rtmp, resolving the binding through the layout id.
        return (LiRtmpBinding)bind(component, view, R.layout.li_rtmp);
    }
}
