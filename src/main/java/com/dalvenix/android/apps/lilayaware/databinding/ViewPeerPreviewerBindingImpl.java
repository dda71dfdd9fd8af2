/*
 * Drives the visibility of five views in a peer previewer layout from three bound values: a
 * selected flag, a disconnect flag and a PeerState. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits, works out VISIBLE or INVISIBLE for each affected view, and applies only the results whose
 * input bits were set. Bit 0x1 tracks isSelected, 0x2 isDisconnect, 0x4 peerState and 0x8 a full
 * invalidation, so every update passes through the same dirty mask before any view is touched.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public class ViewPeerPreviewerBindingImpl extends ViewPeerPreviewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to fixed slots 6 to 9 of the ten-slot array that mapBindings fills;
        // the private constructor reads each slot back by index, so the indices here and the casts
        // there must change together.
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
     * Image shown only while peerState is an Idle instance.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Image shown only while isSelected unboxes to true.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Container shown only while isDisconnect unboxes to true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ViewPeerPreviewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten is the size of the slot array: the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPeerPreviewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the superclass receives the four id-mapped views plus slots 4 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressPeer.setTag(null);
        this.tvPreviewer.setTag(null);
        // Links this binding to its root view so it can be looked up from that view.
        setRootTag(root);
        // Forces a first full pass, so all five views get a visibility before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside each of the masks 0x9, 0xa and
                // 0xc, so the next pass recomputes and applies every view and makes any earlier
                // setter bits redundant.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit left set means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id returns false and changes nothing, and a value of the wrong type fails at the cast.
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
        // The value is stored before its bit is set, so a pass that sees 0x1 reads the new value;
        // a null is kept and later unboxes to false.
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
        // A null state is accepted and later hides all three state-driven views.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and gets a later pass instead of being lost.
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

        // 0xf covers all four input bits; with none set nothing is derived and the apply blocks
        // below skip as well.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0x9L) != 0) {
                    // read isSelected
                    isSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                    if((dirtyFlags & 0x9L) != 0) {
                        if(isSelectedSafeUnbox) {
                                // The branch bits 0x10 and 0x20 record the outcome in the local
                                // copy only; mDirtyFlags is not changed.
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


                // Runs when peerState changed or on full invalidation; a null peerState leaves all
                // three tests false, so the idle image, progressPeer and tvPreviewer all end up
                // INVISIBLE.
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
                                // 0x1000 marks a state that is not Connecting and gates the
                                // Disconnecting test that follows.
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
                // Disconnecting is tested only when the state is not Connecting; a Connecting
                // state is marked busy in the next block anyway.
                if ((dirtyFlags & 0x1000L) != 0) {

                        if (peerState != null) {
                            // read peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Disconnecting
                            peerStateBusy = peerState instanceof com.dalvenix.android.apps.lilayaware.ui.view.PeerState.Disconnecting;
                        }
                }


                // With the previous block this gives busy = Connecting or Disconnecting; e.g. a
                // Disconnecting state sets 0x40, 0x1000 and 0x100, busy becomes true, progressPeer
                // turns VISIBLE and the other two turn INVISIBLE.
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
        // Each apply block uses the same mask as the block that computed its values, so the zero
        // defaults never reach an unchanged view; a lone setIsSelected (0x1) updates only
        // mboundView3.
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
