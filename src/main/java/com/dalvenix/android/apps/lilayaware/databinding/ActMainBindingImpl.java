/*
 * Concrete binding for act_main. It collects the unnamed root ConstraintLayout and four views with
 * ids into one array, casts them into the parent's fields, and tracks pending work in a single
 * dirty-flag word. The layout declares no variables or observed fields, so no method updates any
 * view. executeBindings only clears the flag that invalidateAll sets and that hasPendingBindings
 * reads.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

public class ActMainBindingImpl extends ActMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is left for the
        // root, which has no id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_main_bg, 1);
        sViewsWithIds.put(R.id.nav_host_main, 2);
        sViewsWithIds.put(R.id.layout_main_full, 3);
        sViewsWithIds.put(R.id.layout_main_loader, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at slot 0 plus the four views with ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which matches onFieldChange returning
        // false. Slots follow sViewsWithIds, so slot 3 is layout_main_full and slot 1 is
        // surface_main_bg.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.dalvenix.android.apps.lilayaware.ui.view.LoaderView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.view.SurfaceView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root as its tag, after the root's own tag was cleared on the line
        // before.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses, so it is assigned rather than OR-ed
                // in.
                mDirtyFlags = 0x1L;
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
            // Reports every variableId as set, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
