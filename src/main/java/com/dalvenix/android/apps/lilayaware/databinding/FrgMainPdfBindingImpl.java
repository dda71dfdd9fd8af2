/*
 * Binds isEmpty and a fixed divider style onto the frg_main_pdf views through a bit mask of
 * pending changes. Setters and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the mask under a lock and reapplies only the parts whose bits are set. Bit 0x1
 * marks an isEmpty change, and bit 0x2 marks a full refresh.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public class FrgMainPdfBindingImpl extends FrgMainPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go into slots 4 to 6. Slots 0 to 3 hold
        // the root, the list and the two empty-state texts, which mapBindings finds through their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_main_pdf_back, 4);
        sViewsWithIds.put(R.id.btn_main_pdf_add, 5);
        sViewsWithIds.put(R.id.divider_main_pdf, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgMainPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching every index read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FrgMainPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were only needed to locate the expression views during mapBindings.
        this.listMainPdf.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMainPdfEmpty.setTag(null);
        this.tvMainPdfEmptyDesc.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // with 0x2 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; executeBindings still rebinds
                // isEmpty because it tests 0x3.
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
        // 16 is the same id passed to notifyPropertyChanged in setIsEmpty; any other id returns
        // false and changes nothing.
        if (16 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Only marks bit 0x1. For example, after setIsEmpty(true) the mask is 0x1, so the
            // visibility block runs and the divider block is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Copies the mask and clears it in one step, so a setter running during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null isEmpty leaves the flag false, so both empty-state texts receive false.
                if (isEmpty != null) {
                    androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                }
        }
        // Divider size and colour come only from resources, so they are set on a full refresh and
        // not on each isEmpty change.
        if ((dirtyFlags & 0x2L) != 0) {
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.setDivider(this.listMainPdf, this.listMainPdf.getResources().getDimension(R.dimen.dp1), null, getColorFromResource(this.listMainPdf, R.color.white10));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleView(this.tvMainPdfEmpty, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleView(this.tvMainPdfEmptyDesc, androidxDatabindingViewDataBindingSafeUnboxIsEmpty);
        }
    }
    /**
     * The flag mapping below names each bit; new variables need new bits here and in the 0x3
     * masks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
