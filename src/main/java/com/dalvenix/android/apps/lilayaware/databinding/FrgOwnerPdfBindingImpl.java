/*
 * Binds the isEmpty flag of layout frg_owner_pdf to its empty-state text through
 * BindingAdapterKt.bindVisibleView. The constructor maps the views, clears their binding tags and
 * marks everything dirty. setIsEmpty raises a dirty bit and requests a rebind, and executeBindings
 * later takes and clears the bits under the instance lock and pushes the flag to the text view.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt;

public class FrgOwnerPdfBindingImpl extends FrgOwnerPdfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 2 to 4 of the array mapBindings fills; the tagged
        // root and empty text take slots 0 and 1, hence the count of five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pdf_close, 2);
        sViewsWithIds.put(R.id.list_pdf, 3);
        sViewsWithIds.put(R.id.list_pdf_page, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public FrgOwnerPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgOwnerPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once mapped so they are not read as binding markers again; setRootTag
        // then links the root to this instance, and invalidateAll queues the first full pass.
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 16 belongs to this layout and goes to setIsEmpty; any other id returns false to
        // the caller.
        if (16 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean isEmptyJavaLangObjectUnboxIsEmpty = false;

        // A new isEmpty value or a full invalidation both redraw the text; e.g. right after
        // construction the flags are 0x2, a null isEmpty unboxes to false, and false is passed on.
        if ((dirtyFlags & 0x3L) != 0) {

                // unbox isEmpty, null counts as false
                isEmptyJavaLangObjectUnboxIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterKt.bindVisibleView(this.emptyText, isEmptyJavaLangObjectUnboxIsEmpty);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
