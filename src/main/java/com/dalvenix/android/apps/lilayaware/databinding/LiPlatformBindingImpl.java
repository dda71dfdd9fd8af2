/*
 * Fills a platform row from one Platform item, putting its icon into ivPlatformIcon and its name
 * into tvPlatformName. setPlatformItem stores the item, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings reads and clears the bits, then writes both
 * views whenever either bit is set. A null item leaves both icon and name null, which clears the
 * image and the text.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

@SuppressWarnings("unchecked")
public class LiPlatformBindingImpl extends LiPlatformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guide_platform has no binding expression, so mapBindings finds it by id and places it in
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_platform, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LiPlatformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The array has four slots: 0 is the root, 1 the icon, 2 the name and 3 the guide found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiPlatformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivPlatformIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPlatformName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 belongs to this layout, so any other id returns false.
        if (26 == variableId) {
            setPlatformItem((com.dalvenix.android.apps.lilayaware.data.Platform) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlatformItem(@Nullable com.dalvenix.android.apps.lilayaware.data.Platform PlatformItem) {
        this.mPlatformItem = PlatformItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means an item set during this pass
            // raises its bit again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String platformItemName = null;
        com.dalvenix.android.apps.lilayaware.data.Platform platformItem = mPlatformItem;
        android.graphics.drawable.Drawable platformItemIcon = null;

        // 0x3 is the item bit 0x1 or the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips both getters and leaves icon and name null.
                if (platformItem != null) {
                    // read platformItem.icon
                    platformItemIcon = platformItem.getIcon();
                    // read platformItem.name
                    platformItemName = platformItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, so any item change rewrites the icon and the text
            // even if only one of them differs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlatformIcon, platformItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformName, platformItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
