/*
 * Binds the portrait li_scene row from three nullable Boolean variables. Each setter stores its
 * value, raises one dirty bit and asks for a rebind; executeBindings later takes and clears the
 * mask under the lock, then updates only the views whose inputs changed. Bits 0 to 2 stand for the
 * three variables and bit 3 for invalidateAll, so each of the masks 0x9, 0xa and 0xc means that
 * one variable changed or that everything is being rebound.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * Concrete binding for the portrait li_scene. selected shows the highlight inside the activated
 * overlay; removeMode swaps the activated overlay for the delete overlay; removeCheck shows the mark
 * inside the delete overlay. A null flag reads as false.
 */
public class LiSceneBindingImpl extends LiSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The item image takes slot 5; slots 1 to 4 are filled from the layout's binding tags
        // instead of ids.
        sViewsWithIds.put(R.id.iv_scene_item, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public LiSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the four expression views and the item image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Each expression view has its tag cleared after mapping, and setRootTag then links this
        // binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewSceneActivated.setTag(null);
        this.viewSceneDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone makes all three groups run in executeBindings, since each of their
                // masks includes it.
                mDirtyFlags = 0x8L;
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
        // Ids other than 33, 30 and 29 return false, telling the caller this binding holds no such
        // variable; a non-Boolean value fails the cast.
        if (33 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setRemoveMode((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setRemoveCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // The value is stored first, then bit 0 is raised under the lock that executeBindings also
        // takes before reading the value.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 33 is the id that setVariable maps to this setter; listeners for that id are notified
        // before the rebind is requested.
        notifyPropertyChanged(33);
        // requestRebind schedules the pass, so several setters called together can share one
        // executeBindings run.
        super.requestRebind();
    }
    public void setRemoveMode(@Nullable java.lang.Boolean RemoveMode) {
        this.mRemoveMode = RemoveMode;
        synchronized(this) {
            // Bit 1 feeds both overlays, so one call here updates two views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRemoveCheck(@Nullable java.lang.Boolean RemoveCheck) {
        this.mRemoveCheck = RemoveCheck;
        synchronized(this) {
            // Bit 2 reaches only the mark inside the delete overlay.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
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
            // Copying the mask and clearing it in one locked step means a setter that runs during
            // this pass raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean removeMode = mRemoveMode;
        java.lang.Boolean removeCheck = mRemoveCheck;
        // These defaults are applied only when their group below runs, so views outside the dirty
        // groups keep their current visibility.
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRemoveMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRemoveCheck = false;
        int selectedViewVISIBLEViewINVISIBLE = 0;
        int removeModeViewGONEViewVISIBLE = 0;
        int removeModeViewVISIBLEViewGONE = 0;
        int removeCheckViewVISIBLEViewINVISIBLE = 0;

        // 0xf covers all four input bits; with none set, nothing is computed or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setSelected(true) the mask is 0x1, so only this group runs and the
            // highlight becomes VISIBLE; a null value unboxes to false and gives INVISIBLE, which
            // keeps the view's space.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
                    selectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // removeMode drives two opposite values: true hides the activated overlay with GONE
            // and shows the delete overlay, and false does the reverse.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(removeMode)
                    androidxDatabindingViewDataBindingSafeUnboxRemoveMode = androidx.databinding.ViewDataBinding.safeUnbox(removeMode);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRemoveMode) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(removeMode) ? View.GONE : View.VISIBLE
                    removeModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRemoveMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(removeMode) ? View.VISIBLE : View.GONE
                    removeModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRemoveMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // After setRemoveCheck(false) the mask is 0x4, so 0xc matches and the mark is set
            // INVISIBLE.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(removeCheck)
                    androidxDatabindingViewDataBindingSafeUnboxRemoveCheck = androidx.databinding.ViewDataBinding.safeUnbox(removeCheck);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRemoveCheck) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(removeCheck) ? View.VISIBLE : View.INVISIBLE
                    removeCheckViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRemoveCheck) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(selectedViewVISIBLEViewINVISIBLE);
        }
        // Each apply step uses the same mask as its compute step, so a view is written only when
        // its value was just computed.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(removeCheckViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.viewSceneActivated.setVisibility(removeModeViewGONEViewVISIBLE);
            // Both overlays change together, so exactly one of them is visible for any removeMode
            // value.
            this.viewSceneDelete.setVisibility(removeModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): removeMode
        flag 2 (0x4L): removeCheck
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(removeMode) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(removeMode) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(removeMode) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(removeMode) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(removeCheck) ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(removeCheck) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
