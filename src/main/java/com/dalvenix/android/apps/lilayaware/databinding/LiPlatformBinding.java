/*
 * Declares the view fields and the platformItem variable of a platform list row, along with the
 * static factories that inflate or bind the li_platform layout. LiPlatformBindingImpl implements
 * setPlatformItem and copies the item's icon and name into ivPlatformIcon and tvPlatformName.
 * getPlatformItem returns whatever was last set, which may be null.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

@SuppressWarnings("unchecked")
public abstract class LiPlatformBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View guidePlatform;
    @NonNull
    public final ImageView ivPlatformIcon;
    @NonNull
    public final TextView tvPlatformName;
    @Bindable
    protected com.dalvenix.android.apps.lilayaware.data.Platform mPlatformItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the view
     * arguments arrive already cast from the mapped view array.
     */
    protected LiPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View guidePlatform
        , ImageView ivPlatformIcon
        , TextView tvPlatformName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidePlatform = guidePlatform;
        this.ivPlatformIcon = ivPlatformIcon;
        this.tvPlatformName = tvPlatformName;
    }
    public abstract void setPlatformItem(@Nullable com.dalvenix.android.apps.lilayaware.data.Platform PlatformItem);
    @Nullable
    public com.dalvenix.android.apps.lilayaware.data.Platform getPlatformItem() {
        return mPlatformItem;
    }
    @NonNull
    public static LiPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, while root and attachToRoot behave as
        // they do in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiPlatformBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_platform, root, attachToRoot, component);
    }
    @NonNull
    public static LiPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new root is neither attached to nor laid
        // out against any container.
        return (LiPlatformBinding)ViewDataBinding.<LiPlatformBinding>inflateInternal(inflater, R.layout.li_platform, null, false, component);
    }
    public static LiPlatformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiPlatformBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from li_platform; the layout id lets the
        // library pick the matching binding class.
        return (LiPlatformBinding)bind(component, view, R.layout.li_platform);
    }
}
