/*
 * Shows or hides five views of a peer previewer layout according to a selected flag, a disconnect
 * flag and a PeerState. The setters record the new value, mark a dirty bit under a lock and
 * request a rebind. executeBindings then consumes the bits, derives a VISIBLE or INVISIBLE value
 * for each affected view and writes only those whose input changed. The bits are 0x1 for
 * isSelected, 0x2 for isDisconnect, 0x4 for peerState and 0x8 for invalidateAll, and every mask
 * test below combines one of the first three with 0x8.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public class ViewPeerPreviewerBindingLandImpl extends ViewPeerPreviewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four view ids go to slots 6 to 9 of the ten-entry array built by mapBindings; the
        // constructor casts those same slots, so an index changed on one side only yields the
        // wrong view or a failed cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_previewer, 6);
        sViewsWithIds.put(R.id.tv_previewer_disconnect, 7);
        sViewsWithIds.put(R.id.btn_previewer_disconnect_cancel, 8);
        sViewsWithIds.put(R.id.btn_previewer_disconnect, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visible only when peerState is an Idle instance.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Visible only when isSelected unboxes to true.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Visible only when isDisconnect unboxes to true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ViewPeerPreviewerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 is one more than the largest slot, 9, that is read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPeerPreviewerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, matching the empty onFieldChange;
        // the superclass takes the id-mapped views and the views in slots 4 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapBindings has used them to find each view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressPeer.setTag(null);
        this.tvPreviewer.setTag(null);
        // Associates this binding with the root so it can be retrieved from that view.
        setRootTag(root);
        // Schedules an initial full pass so all five views are set even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8, which lies inside 0x9, 0xa and 0xc, so every view
                // is recomputed and rewritten on the next pass whatever bits were set before.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids matched here are the ones the setters report to notifyPropertyChanged; any other
        // id returns false with no effect, and a value of the wrong type throws at the cast.
        if (19 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (15 == variableId) {
            setIsDisconnect((Boolean) variable);
        }
        else if (25 == variableId) {
            setPeerState((com.dalvenix.android.apps.lilayaware.ui.view.PeerState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // Writing the field before marking 0x1 ensures a pass that sees the bit also sees this
        // value; null is stored as is and unboxes to false later.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsDisconnect(@Nullable Boolean IsDisconnect) {
        this.mIsDisconnect = IsDisconnect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPeerState(@Nullable com.dalvenix.android.apps.lilayaware.ui.view.PeerState PeerState) {
        // Null is accepted and results in all three state-driven views being hidden.
        this.mPeerState = PeerState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock lets a concurrent setter re-mark
        // its bit for another pass rather than lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isDisconnect = mIsDisconnect;
        com.dalvenix.android.apps.lilayaware.ui.view.PeerState peerState = mPeerState;
        int peerStateConnectedViewVisibleViewInvisible = 0;
        int peerStateIdleViewVisibleViewInvisible = 0;
        int peerStateBusyViewVisibleViewInvisible = 0;
        boolean peerStateConnected = false;
        boolean peerStateConnecting = false;
        boolean peerStateIdle = false;
        boolean peerStateBusy = false;
        boolean isDisconnectSafeUnbox = false;
        boolean isSelectedSafeUnbox = false;
        int isSelectedViewVisibleViewInvisible = 0;
        int isDisconnectViewVisibleViewInvisible = 0;

        // Skips all derivation when none of the four input bits is set; the apply blocks then skip
        // too.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                    // read isSelected
                    isSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(isSelectedSafeUnbox) {
                                // 0x10 and 0x20 only note the branch taken in this local copy; the
                                // shared flags stay cleared.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read isSelected ? View.VISIBLE : View.INVISIBLE
                        isSelectedViewVisibleViewInvisible = ((isSelectedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    // read isDisconnect
                    isDisconnectSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isDisconnect);
                    if((dirtyFlags & 0xaL) != 0) {
                        if(isDisconnectSafeUnbox) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read isDisconnect ? View.VISIBLE : View.INVISIBLE
                        isDisconnectViewVisibleViewInvisible = ((isDisconnectSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }


                // Entered for a peerState change or full invalidation; a null state keeps
                // Connected, Connecting and Idle false, so the idle image, progressPeer and
                // tvPreviewer are all hidden.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (peerState != null) {
                            // read peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Connected
                            peerStateConnected = peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Connected;
                            // read peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Connecting
                            peerStateConnecting = peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Connecting;
                            // read peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Idle
                            peerStateIdle = peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Idle;
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(peerStateConnected) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(peerStateConnecting) {
                                // 0x1000 records 'not Connecting' and is the sole condition for
                                // the Disconnecting check below.
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(peerStateIdle) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Connected ? View.VISIBLE : View.INVISIBLE
                        peerStateConnectedViewVisibleViewInvisible = ((peerStateConnected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Idle ? View.VISIBLE : View.INVISIBLE
                        peerStateIdleViewVisibleViewInvisible = ((peerStateIdle) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // Only a non-Connecting state is checked for Disconnecting, because a Connecting
                // state is forced busy in the next block.
                if ((dirtyFlags & 0x1000L) != 0) {

                        if (peerState != null) {
                            // read peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Disconnecting
                            peerStateBusy = peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Disconnecting;
                        }
                }


                // Busy therefore means Connecting or Disconnecting; e.g. a Connecting state sets
                // 0x2000, skips the Disconnecting test, forces busy true and sets 0x800, so
                // progressPeer is shown.
                if ((dirtyFlags & 0xcL) != 0) {

                        // busy while connecting or disconnecting
                        if(peerStateConnecting) {
                            peerStateBusy = true;
                        }
                    if((dirtyFlags & 0xcL) != 0) {
                        if(peerStateBusy) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read peerStateBusy ? View.VISIBLE : View.INVISIBLE
                        peerStateBusyViewVisibleViewInvisible = ((peerStateBusy) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Apply masks match the compute masks, so the zero-initialised results are never written
        // to a view whose input did not change; a lone setIsDisconnect (0x2) touches only
        // mboundView5.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(peerStateIdleViewVisibleViewInvisible);
            this.progressPeer.setVisibility(peerStateBusyViewVisibleViewInvisible);
            this.tvPreviewer.setVisibility(peerStateConnectedViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(isSelectedViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView5.setVisibility(isDisconnectViewVisibleViewInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
