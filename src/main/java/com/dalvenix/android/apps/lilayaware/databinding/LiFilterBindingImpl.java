/*
 * Concrete binding for li_filter that drives one view from the selected variable. setSelected, or
 * setVariable with id 33, stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the bits under a lock, unboxes selected, and passes it to
 * BindingAdapterKt.bindVisibleView for the id-less ImageView in slot 1. The thumbnail and name
 * views go to the parent for callers to fill.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public class LiFilterBindingImpl extends LiFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is the ImageView without an id that selected drives. Slots
        // 2 and 3 hold the views with ids, so mapBindings needs 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_filter_thumb, 2);
        sViewsWithIds.put(R.id.tv_filter_name, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LiFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This image view has no id, so this field is the only way to reach it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" bit meaning rebind everything. The 0x3L mask in
                // executeBindings includes it, so the first pass applies selected even if it was
                // never set.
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
        // 33 is the binding id of the "selected" variable
        if (33 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value. A null value passes
            // through.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // OR keeps a pending 0x2L from invalidateAll, so the two requests merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that id 33 changed, then schedules executeBindings.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setSelected that lands afterwards sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        boolean selectedGetBooleanValueJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // read selected.booleanValue()
                selectedGetBooleanValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only if bit 0x1 or 0x2 is set. For example, after just invalidateAll the flags
            // are 0x2, and 0x2 & 0x3 = 0x2, which is non-zero, so the view is updated.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleView(this.mboundView1, selectedGetBooleanValueJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
