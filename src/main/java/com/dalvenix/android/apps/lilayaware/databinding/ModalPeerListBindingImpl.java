/*
 * Concrete binding for modal_peer_list. It collects the layout's views into a five-slot array,
 * tracks pending work in a bitmask guarded by synchronized(this), and recomputes one value:
 * whether tvPeerListEmpty is visible. A new view model (setControlViewModel) or a change reported
 * by the observed peerList LiveData (onFieldChange) sets a bit and asks for a rebind.
 * executeBindings then takes and clears the bits, re-reads peerList, registers it as local field 0
 * so later changes come back through onFieldChange, and shows the empty label only when the list
 * has no items.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public class ModalPeerListBindingImpl extends ModalPeerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 are not listed, and
        // the constructor reads them from bindings[0] and bindings[1] and clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_peer_list_close, 2);
        sViewsWithIds.put(R.id.tv_peer_list_title, 3);
        sViewsWithIds.put(R.id.list_peer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModalPeerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count of the bindings array, covering indexes 0 to 4 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModalPeerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the peerList LiveData registered at id 0
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeerListEmpty.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first binding pass sets the empty label's visibility even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because the invalidate-all bit alone already makes
                // executeBindings recompute every value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of controlViewModel
        if (7 == variableId) {
            setControlViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported back as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    public void setControlViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            // Bit 1 (0x2) marks the model itself as replaced; the next pass re-reads peerList from
            // it and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the peerList LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeControlViewModelPeerList((androidx.lifecycle.LiveData<java.util.ArrayList<com.dalvenix.android.apps.lilayaware.data.PeerDevice>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlViewModelPeerList(androidx.lifecycle.LiveData<java.util.ArrayList<com.dalvenix.android.apps.lilayaware.data.PeerDevice>> ControlViewModelPeerList, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int controlViewModelPeerListSizeI0 = 0;
        com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel controlViewModel = mControlViewModel;
        java.util.ArrayList<com.dalvenix.android.apps.lilayaware.data.PeerDevice> controlViewModelPeerListGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.dalvenix.android.apps.lilayaware.data.PeerDevice>> controlViewModelPeerList = null;
        boolean controlViewModelPeerListSizeI0I1 = false;
        int controlViewModelPeerListSizeI0Int1 = 0;

        // 0x7 covers bits 0 to 2: list contents changed, model replaced, or invalidate all.
        if ((dirtyFlags & 0x7L) != 0) {



                if (controlViewModel != null) {
                    // read controlViewModel.peerList
                    controlViewModelPeerList = controlViewModel.getPeerList();
                }
                // Registering slot 0 on each pass ties the current model's LiveData to
                // onFieldChange case 0.
                updateLiveDataRegistration(0, controlViewModelPeerList);


                // A null model, a null LiveData and a null value all give a size of 0, so the
                // empty label is shown in each case.
                if (controlViewModelPeerList != null) {
                    // read controlViewModel.peerList.getValue()
                    controlViewModelPeerListGetValue = controlViewModelPeerList.getValue();
                }


                // read controlViewModel.peerList.getValue().size()
                controlViewModelPeerListSizeI0 = ((controlViewModelPeerListGetValue) != null) ? controlViewModelPeerListGetValue.size() : 0;


                // read controlViewModel.peerList.getValue().size() > 0
                controlViewModelPeerListSizeI0I1 = (controlViewModelPeerListSizeI0) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(controlViewModelPeerListSizeI0I1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (controlViewModel.peerList.getValue().size() > 0) ? View.GONE : View.VISIBLE
                controlViewModelPeerListSizeI0Int1 = ((controlViewModelPeerListSizeI0I1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a peerList holding 3 devices gives 3 > 0, so the label becomes View.GONE; an
        // empty list or no model gives View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvPeerListEmpty.setVisibility(controlViewModelPeerListSizeI0Int1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlViewModel.peerList
        flag 1 (0x2L): controlViewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): peer list is empty
        flag 4 (0x10L): peer list is not empty
    flag mapping end*/
}
