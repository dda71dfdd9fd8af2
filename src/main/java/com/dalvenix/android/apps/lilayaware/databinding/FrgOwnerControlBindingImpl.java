/*
 * Connects fourteen views to a ControlViewModel. Four of its LiveData values (camera transform,
 * camera PiP, selected view and multi mode) set the enabled state, alpha and top drawable of two
 * buttons, and the mode and visibility of the preview views and two unnamed containers. Setters
 * and LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and recomputes only the groups whose masks they hit. Every group
 * mask includes the view-model bit and the invalidate-all bit, so a new view model or
 * invalidateAll refreshes every view. The AwareViewModel is stored but no view here reads it.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * The named view fields such as btnControlCameraPip, and the fields mControlViewModel and
 * mAwareViewModel, live in FrgOwnerControlBinding. This class adds only the three unnamed views
 * and the dirty-bit bookkeeping.
 */
public class FrgOwnerControlBindingImpl extends FrgOwnerControlBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 13 of the bindings array. These views are handed to the
        // superclass, but executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_control_camera_transform, 9);
        sViewsWithIds.put(R.id.btn_control_pdf_left, 10);
        sViewsWithIds.put(R.id.btn_control_pdf_off, 11);
        sViewsWithIds.put(R.id.btn_control_pdf_right, 12);
        sViewsWithIds.put(R.id.frame_control_modal, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2. Two groups write to this view: the isMulti group through bindEnableControlMode and
     * the selectedView group through bindVisibleView.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 6. Its visibility input is the negation of isMulti, computed in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the root and fills an array of 14 slots, indices 0 to 13, with the views
     * it finds. The private constructor then casts each slot to its view type.
     */
    public FrgOwnerControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgOwnerControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots. It matches onFieldChange cases 0 to 3 and
        // the ids passed to updateLiveDataRegistration. Slots reach the superclass in its
        // parameter order, not index order (7, 8, 10, 11, 12, 13, 9, 1, 3, 4, 5), so moving a view
        // in the layout means keeping this mapping in step.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.SurfaceView) bindings[1]
            , (com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView) bindings[3]
            , (com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView) bindings[4]
            , (com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView) bindings[5]
            );
        // Clears the tag on each bound view once mapBindings has located it, so none of these
        // views keeps a binding tag afterwards.
        this.btnControlCameraPip.setTag(null);
        this.btnControlCameraTransform.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.viewControlOwner.setTag(null);
        this.viewControlPeer0.setTag(null);
        this.viewControlPeer1.setTag(null);
        this.viewControlPeer2.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // The field initializer has already set every bit, and this call replaces them with 0x40.
        // That bit lies in every executeBindings mask, so the first pass computes and applies
        // every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, LiveData callbacks and executeBindings all
        // touch, possibly from different threads.
        synchronized(this) {
                // Assigns instead of ORing. 0x40 alone is enough because every group mask contains
                // it, so earlier bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings for a later pass instead of updating views inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change not yet applied. executeBindings resets the field to 0, so
        // this returns false until the next setter or LiveData change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and turns false only for an id this layout does not declare. An unknown
        // id changes no state and reports false to the caller.
        boolean variableSet = true;
        // Id 7 goes to setControlViewModel and id 4 to setAwareViewModel. A value of the wrong
        // type fails the cast with a ClassCastException.
        if (7 == variableId) {
            setControlViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel) variable);
        }
        else if (4 == variableId) {
            setAwareViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel ControlViewModel) {
        // Stored before the dirty bit is set, so the pass that the bit triggers reads this model
        // and not the old one.
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            // 0x10 is part of all four group masks (0x51, 0x52, 0x54, 0x58), so a new model
            // re-reads and re-registers all four LiveData. With a null model every LiveData is
            // null and every unboxed value becomes false.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that variable 7 changed, then schedules a rebind
        // through the base implementation.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAwareViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel AwareViewModel) {
        // Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads it, so no view changes.
        this.mAwareViewModel = AwareViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each slot maps to one
        // dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeControlViewModelIsCameraTransform((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeControlViewModelIsCameraPip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeControlViewModelSelectedView((androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView>) object, fieldId);
            case 3 :
                return onChangeControlViewModelIsMulti((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It ORs in 0x1 and returns true, so the base class
     * schedules a rebind. Any other fieldId returns false and no view is redrawn.
     */
    private boolean onChangeControlViewModelIsCameraTransform(androidx.lifecycle.LiveData<java.lang.Boolean> ControlViewModelIsCameraTransform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: fieldId 0 sets 0x2, which reaches only the PiP group (mask 0x52).
     */
    private boolean onChangeControlViewModelIsCameraPip(androidx.lifecycle.LiveData<java.lang.Boolean> ControlViewModelIsCameraPip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2: fieldId 0 sets 0x4, which reaches only the selectedView group (mask
     * 0x54).
     */
    private boolean onChangeControlViewModelSelectedView(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView> ControlViewModelSelectedView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3: fieldId 0 sets 0x8, which reaches only the isMulti group (mask
     * 0x58).
     */
    private boolean onChangeControlViewModelIsMulti(androidx.lifecycle.LiveData<java.lang.Boolean> ControlViewModelIsMulti, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads LiveData values into locals, group by group; the second
     * applies those values to views, using the same masks so each view is written only when its
     * inputs are dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> controlViewModelIsCameraTransform = null;
        java.lang.Boolean controlViewModelIsCameraTransformBoolean = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPipBooleanFalseDrawableIcControlCameraPipOnDrawableIcControlCameraPipOff = null;
        com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView controlViewModelSelectedView = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransformBooleanFalseDrawableIcControlCameraTransformOnDrawableIcControlCameraTransformOff = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransform = false;
        boolean controlViewModelSelectedViewNull = false;
        // The view model is read once into a local, so the whole pass uses a single model even if
        // setControlViewModel runs concurrently.
        com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel controlViewModel = mControlViewModel;
        boolean notControlViewModelIsCameraTransform = false;
        float btnControlCameraPipAlpha = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransformBooleanFalse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPip = false;
        float btnControlCameraTransformAlpha = 0;
        boolean notControlViewModelIsMulti = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> controlViewModelIsCameraPip = null;
        java.lang.Boolean controlViewModelIsCameraPipBoolean = null;
        androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.ui.view.PeerPreviewerView> controlViewModelSelectedView1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsMulti = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> controlViewModelIsMulti1 = null;
        java.lang.Boolean controlViewModelIsMultiBoolean = null;

        // 0x5f is the union of the four group masks (0x1, 0x2, 0x4, 0x8, 0x10 and 0x40). If none
        // of these bits is set, all reads are skipped, and the apply blocks below are skipped too.
        if ((dirtyFlags & 0x5fL) != 0) {

            // Mask 0x51 is 0x1 (transform), 0x10 (model) and 0x40 (invalidate all). For example,
            // dirtyFlags 0x2 (only PiP changed) gives 0x2 & 0x51 = 0, so this group is skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (controlViewModel != null) {
                        // read controlViewModel.isCameraTransform
                        controlViewModelIsCameraTransform = controlViewModel.isCameraTransform();
                    }
                    // Observes the current LiveData in slot 0 in place of any earlier one. With a
                    // null model a null value is passed, which leaves the slot with nothing
                    // observed.
                    updateLiveDataRegistration(0, controlViewModelIsCameraTransform);


                    // A null LiveData leaves the Boolean null. safeUnbox then turns null into
                    // false, so an absent value reads as transform off.
                    if (controlViewModelIsCameraTransform != null) {
                            // read controlViewModel.isCameraTransform.getValue()
                            controlViewModelIsCameraTransformBoolean = controlViewModelIsCameraTransform.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isCameraTransform.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransform = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelIsCameraTransformBoolean);
                    if((dirtyFlags & 0x51L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransform) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isCameraTransform.getValue())
                    notControlViewModelIsCameraTransform = !androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransform;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isCameraTransform.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransformBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notControlViewModelIsCameraTransform));
                    if((dirtyFlags & 0x51L) != 0) {
                        if(notControlViewModelIsCameraTransform) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isCameraTransform.getValue()) ? 1.0f : 0.3f
                    btnControlCameraPipAlpha = notControlViewModelIsCameraTransform ? 1.0f : 0.3f;
                    // Picks the on or off resource for the transform button's top drawable,
                    // resolved with that button's own context. True gives the on icon.
                    if (androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransform) {
                            // read true ? @drawable/ic_control_camera_transform_on : @drawable/ic_control_camera_transform_off
                            androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransformBooleanFalseDrawableIcControlCameraTransformOnDrawableIcControlCameraTransformOff = AppCompatResources.getDrawable(btnControlCameraTransform.getContext(), R.drawable.ic_control_camera_transform_on);
                    }
                    else {
                            // read false ? @drawable/ic_control_camera_transform_on : @drawable/ic_control_camera_transform_off
                            androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransformBooleanFalseDrawableIcControlCameraTransformOnDrawableIcControlCameraTransformOff = AppCompatResources.getDrawable(btnControlCameraTransform.getContext(), R.drawable.ic_control_camera_transform_off);
                    }
            }

            // Mask 0x52 is 0x2 (PiP), 0x10 and 0x40. For example, setControlViewModel alone leaves
            // 0x10, and 0x10 & 0x52 is nonzero, so this group runs.
            if ((dirtyFlags & 0x52L) != 0) {


                    if (controlViewModel != null) {
                            // read controlViewModel.isCameraPip
                            controlViewModelIsCameraPip = controlViewModel.isCameraPip();
                    }
                // Slot 1 observation. It is updated even when the model is null, so a stale
                // LiveData is not kept.
                updateLiveDataRegistration(1, controlViewModelIsCameraPip);


                if ((dirtyFlags & 0x52L) != 0) {
                    if (controlViewModelIsCameraPip != null) {
                            // read controlViewModel.isCameraPip.getValue()
                            controlViewModelIsCameraPipBoolean = controlViewModelIsCameraPip.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isCameraPip.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPip = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelIsCameraPipBoolean);
                    if((dirtyFlags & 0x52L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPip) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if (androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPip) {
                            // read true ? @drawable/ic_control_camera_pip_on : @drawable/ic_control_camera_pip_off
                            androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPipBooleanFalseDrawableIcControlCameraPipOnDrawableIcControlCameraPipOff = AppCompatResources.getDrawable(btnControlCameraPip.getContext(), R.drawable.ic_control_camera_pip_on);
                    }
                    else {
                            // read false ? @drawable/ic_control_camera_pip_on : @drawable/ic_control_camera_pip_off
                            androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPipBooleanFalseDrawableIcControlCameraPipOnDrawableIcControlCameraPipOff = AppCompatResources.getDrawable(btnControlCameraPip.getContext(), R.drawable.ic_control_camera_pip_off);
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isCameraPip.getValue()) ? 1.0f : 0.3f
                    btnControlCameraTransformAlpha = androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPip ? 1.0f : 0.3f;
                }
            }

            // Mask 0x54. Only a null test on the selected view is kept, so the views react to
            // whether a selection exists, not to which view is selected.
            if ((dirtyFlags & 0x54L) != 0) {


                    if (controlViewModel != null) {
                            // read controlViewModel.selectedView
                            controlViewModelSelectedView1 = controlViewModel.getSelectedView();
                    }
                // Slot 2 observation, following the same replace-or-clear rule as slots 0 and 1.
                updateLiveDataRegistration(2, controlViewModelSelectedView1);


                // With no model, no LiveData or a null value, controlViewModelSelectedView stays
                // null and the null test below is true.
                if (controlViewModelSelectedView1 != null) {
                        // read controlViewModel.selectedView.getValue()
                        controlViewModelSelectedView = controlViewModelSelectedView1.getValue();
                }


                // read controlViewModel.selectedView.getValue() == null
                controlViewModelSelectedViewNull = (controlViewModelSelectedView) == (null);
            }

            // Mask 0x58 covers isMulti with the model and invalidate bits. Both the value and its
            // negation are computed here for the apply phase.
            if ((dirtyFlags & 0x58L) != 0) {


                    if (controlViewModel != null) {
                            // read controlViewModel.isMulti
                            controlViewModelIsMulti1 = controlViewModel.isMulti();
                    }
                // Slot 3 observation.
                updateLiveDataRegistration(3, controlViewModelIsMulti1);


                if ((dirtyFlags & 0x58L) != 0) {
                    // A null isMulti value unboxes to false, so the negation fed to mboundView6
                    // becomes true.
                    if (controlViewModelIsMulti1 != null) {
                            // read controlViewModel.isMulti.getValue()
                            controlViewModelIsMultiBoolean = controlViewModelIsMulti1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isMulti.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsMulti = androidx.databinding.ViewDataBinding.safeUnbox(controlViewModelIsMultiBoolean);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(controlViewModel.isMulti.getValue())
                    notControlViewModelIsMulti = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsMulti));
                }
            }
        }
        // Transform group. The PiP button follows the negation of transform. For example,
        // transform true gives PiP alpha 0.3 and disabled, while null or false gives alpha 1.0,
        // enabled, and the transform icon off.
        if ((dirtyFlags & 0x51L) != 0) {

            // View.setAlpha exists only from API level 11, so older builds skip the fade.
            if (getBuildSdkInt() >= 11) {
                this.btnControlCameraPip.setAlpha(btnControlCameraPipAlpha);
            }
            // The value passed is the negated transform flag, unboxed a second time, so a null
            // transform still enables the PiP button.
            this.btnControlCameraPip.setEnabled(androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransformBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnControlCameraTransform, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraTransformBooleanFalseDrawableIcControlCameraTransformOnDrawableIcControlCameraTransformOff);
        }
        // PiP group. The transform button is enabled only when PiP is true, with alpha 1.0 against
        // 0.3 otherwise. A null PiP value leaves it disabled at 0.3 and the PiP icon off.
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnControlCameraPip, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPipBooleanFalseDrawableIcControlCameraPipOnDrawableIcControlCameraPipOff);
            this.btnControlCameraTransform.setEnabled(androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsCameraPip);
            // The same API level 11 guard as in the transform group applies to this alpha.
            if (getBuildSdkInt() >= 11) {
                this.btnControlCameraTransform.setAlpha(btnControlCameraTransformAlpha);
            }
        }
        // isMulti group. The same unboxed mode goes to mboundView2 and the four preview views. For
        // example, isMulti true gives mboundView6 the value false.
        if ((dirtyFlags & 0x58L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.ControlBindingAdapterKt.bindEnableControlMode(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsMulti);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleView(this.mboundView6, notControlViewModelIsMulti);
            com.dalvenix.android.apps.lilayaware.adapter.binding.ControlBindingAdapterKt.bindEnableControlMode(this.viewControlOwner, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsMulti);
            com.dalvenix.android.apps.lilayaware.adapter.binding.ControlBindingAdapterKt.bindEnableControlMode(this.viewControlPeer0, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsMulti);
            com.dalvenix.android.apps.lilayaware.adapter.binding.ControlBindingAdapterKt.bindEnableControlMode(this.viewControlPeer1, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsMulti);
            com.dalvenix.android.apps.lilayaware.adapter.binding.ControlBindingAdapterKt.bindEnableControlMode(this.viewControlPeer2, androidxDatabindingViewDataBindingSafeUnboxControlViewModelIsMulti);
        }
        // When both groups are dirty, this runs after bindEnableControlMode on mboundView2, so on
        // that view the selectedView call comes last.
        if ((dirtyFlags & 0x54L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleView(this.mboundView2, controlViewModelSelectedViewNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlViewModel.isCameraTransform
        flag 1 (0x2L): controlViewModel.isCameraPip
        flag 2 (0x4L): controlViewModel.selectedView
        flag 3 (0x8L): controlViewModel.isMulti
        flag 4 (0x10L): controlViewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
