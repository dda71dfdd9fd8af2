/*
 * Binds a peer list row: a device name goes into tvPeerName, a click listener onto the root
 * ConstraintLayout, and a portrait or landscape camera drawable into ivLiPeerOrientation. Each
 * setter stores its value, sets one bit in mDirtyFlags, notifies its variable id and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and writes only
 * the changed values into the views. The bits are 0x1 for the click listener, 0x2 for the device
 * name, 0x4 for orientation and 0x8 for a full refresh, so setting two variables before the next
 * pass still costs one pass.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

@SuppressWarnings("unchecked")
public class LiPeerBindingImpl extends LiPeerBinding {

    /**
     * With no included layouts and no id-only views, mapBindings locates every view of this row
     * through its layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LiPeerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The array has three slots: 0 is the root, 1 the name text and 2 the orientation image,
        // and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiPeerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag the layout used to mark this view for mapBindings, since the mapping is
        // finished at this point.
        this.ivLiPeerOrientation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPeerName.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that root returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all three views even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every mask in executeBindings includes 0x8, so
                // this one bit already forces every view to update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a setter bit whose pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not use returns false, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (6 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setDeviceName((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setIsPortrait((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDeviceName(@Nullable java.lang.String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setIsPortrait(@Nullable java.lang.Boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the superclass, so no field change can ever call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isPortrait = mIsPortrait;
        java.lang.String deviceName = mDeviceName;
        android.graphics.drawable.Drawable ivLiPeerOrientationAndroidDrawableIcCameraPortraitIvLiPeerOrientationAndroidDrawableIcCameraLandscape = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0xc is the orientation bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(isPortrait)
                boolean isPortraitUnboxed = ViewDataBinding.safeUnbox(isPortrait);
                if (isPortraitUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                if (isPortraitUnboxed) {
                    ivLiPeerOrientationAndroidDrawableIcCameraPortraitIvLiPeerOrientationAndroidDrawableIcCameraLandscape = AppCompatResources.getDrawable(this.ivLiPeerOrientation.getContext(), R.drawable.ic_camera_portrait);
                }
                else {
                    ivLiPeerOrientationAndroidDrawableIcCameraPortraitIvLiPeerOrientationAndroidDrawableIcCameraLandscape = AppCompatResources.getDrawable(this.ivLiPeerOrientation.getContext(), R.drawable.ic_camera_landscape);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLiPeerOrientation, ivLiPeerOrientationAndroidDrawableIcCameraPortraitIvLiPeerOrientationAndroidDrawableIcCameraLandscape);
        }
        // 0x9 is the listener bit or full refresh, and a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // 0xa is the name bit or full refresh; a null name is handed to the text adapter
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeerName, deviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
