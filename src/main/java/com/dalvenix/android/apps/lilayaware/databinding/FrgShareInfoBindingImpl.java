/*
 * Concrete binding for frg_share_info that maps the layout's twelve id-bearing views to fixed
 * array slots and passes them to the abstract parent. It tracks pending work with a single dirty
 * bit. There are no variables or observed fields, so executeBindings only clears that bit and
 * writes nothing to the views. The constructor's call to invalidateAll schedules that one empty
 * pass.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public class FrgShareInfoBindingImpl extends FrgShareInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is the root
        // ConstraintLayout, so ids start at 1. For example, R.id.btn_info_close goes to slot 1 and
        // later becomes btnInfoClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_info_close, 1);
        sViewsWithIds.put(R.id.btn_info_web_dm, 2);
        sViewsWithIds.put(R.id.btn_info_web_faq, 3);
        sViewsWithIds.put(R.id.btn_info_web_guide, 4);
        sViewsWithIds.put(R.id.btn_info_about_review, 5);
        sViewsWithIds.put(R.id.btn_info_about_yt, 6);
        sViewsWithIds.put(R.id.btn_info_about_ig, 7);
        sViewsWithIds.put(R.id.btn_info_about_privacy, 8);
        sViewsWithIds.put(R.id.btn_info_about_terms, 9);
        sViewsWithIds.put(R.id.btn_info_about_license, 10);
        sViewsWithIds.put(R.id.tv_info_about_version, 11);
        sViewsWithIds.put(R.id.wv_info, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgShareInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 plus ids in slots 1 to 12. The size must be at least the
        // highest index plus one, or mapBindings would index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrgShareInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, not slot order, so each cast picks its own slot.
        // For example, btnInfoAboutIg is slot 7 and btnInfoClose is slot 1. The local field count
        // is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.dalvenix.android.apps.lilayaware.ui.view.PopWebView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then
        // records this binding on root so later lookups of the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, the "null" entry of the flag mapping, and means
                // everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, because only that pass
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being lost or half-seen. There is nothing else to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
