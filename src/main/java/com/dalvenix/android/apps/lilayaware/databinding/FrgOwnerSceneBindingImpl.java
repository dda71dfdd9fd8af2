/*
 * Drives the scene screen's title, its start and end buttons and its empty-state text from a
 * SceneViewModel and an isEmpty flag. Setters and LiveData callbacks only raise bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * those bits, reads the view model's three LiveData values, and updates just the views whose
 * inputs changed. The LiveData objects are observed through local slots 0 to 2, re-registered on
 * each pass, and onFieldChange maps their changes back to bits 0x1, 0x2 and 0x4.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt;
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel;

public class FrgOwnerSceneBindingImpl extends FrgOwnerSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id (slot 5); the root, both buttons, the title and the empty
        // text are tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.list_scene, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView emptyText;

    public FrgOwnerSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FrgOwnerSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the LiveData slots 0 to 2 used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Binding tags are cleared once the views are mapped, then setRootTag links the root to
        // this instance and invalidateAll queues the first full pass.
        this.btnSceneItemEnd.setTag(null);
        this.btnSceneItemStart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[4];
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 alone forces a full pass because every update mask in executeBindings
            // (0x2e, 0x2a, 0x39, 0x30) includes it.
            mDirtyFlags = 0x20L;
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
        // Id 32 selects the view model and id 16 the empty flag; other ids return false.
        if (32 == variableId) {
            setSceneViewModel((SceneViewModel) variable);
        }
        else if (16 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls in every mask except 0x30, so a new view model recomputes all button and title
     * state and renews the LiveData registrations, leaving only the empty text alone.
     */
    public void setSceneViewModel(@Nullable SceneViewModel SceneViewModel) {
        this.mSceneViewModel = SceneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches masks 0x39 and 0x30 only: the start button's state and the empty text.
     */
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each LiveData change arrives with the slot it was registered in; unknown slots return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSceneViewModelSelectedScene((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeSceneViewModelDeleteMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSceneViewModelDeleteAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSceneViewModelSelectedScene(androidx.lifecycle.LiveData<android.graphics.Bitmap> SceneViewModelSelectedScene, int fieldId) {
        // Only field id 0, the id a LiveData update carries, marks the value dirty; returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSceneViewModelDeleteMode(androidx.lifecycle.LiveData<java.lang.Boolean> SceneViewModelDeleteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSceneViewModelDeleteAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> SceneViewModelDeleteAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SceneViewModel sceneViewModel = mSceneViewModel;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Boolean sceneViewModelDeleteAvailableGetValue = null;
        boolean sceneViewModelDeleteModeGetValue = false;
        boolean sceneItemEndEnabled = false;
        java.lang.String titleString = null;
        java.lang.String sceneItemStartString = null;
        java.lang.String sceneItemEndString = null;

        // Mask 0x2e covers deleteMode, deleteAvailable, the view model and a full pass, which is
        // everything the end button depends on.
        if ((dirtyFlags & 0x2eL) != 0) {
            LiveData<java.lang.Boolean> sceneViewModelDeleteMode = null;
            LiveData<java.lang.Boolean> sceneViewModelDeleteAvailable = null;
            if (sceneViewModel != null) {
                // read SceneViewModel.deleteMode
                sceneViewModelDeleteMode = sceneViewModel.getDeleteMode();
                // read SceneViewModel.deleteAvailable
                sceneViewModelDeleteAvailable = sceneViewModel.getDeleteAvailable();
            }
            // Re-registering on every pass moves observation to the current view model's LiveData,
            // or drops it when the model or its LiveData is null.
            updateLiveDataRegistration(1, sceneViewModelDeleteMode);
            updateLiveDataRegistration(2, sceneViewModelDeleteAvailable);

            java.lang.Boolean deleteModeValue = null;
            if (sceneViewModelDeleteMode != null) {
                deleteModeValue = sceneViewModelDeleteMode.getValue();
            }
            if (sceneViewModelDeleteAvailable != null) {
                sceneViewModelDeleteAvailableGetValue = sceneViewModelDeleteAvailable.getValue();
            }
            // Null values unbox to false, so a missing view model behaves like delete mode off;
            // e.g. deleteMode true with deleteAvailable null gives a disabled end button.
            sceneViewModelDeleteModeGetValue = ViewDataBinding.safeUnbox(deleteModeValue);
            // always enabled outside delete mode, and in delete mode only while deleting is available
            sceneItemEndEnabled = !sceneViewModelDeleteModeGetValue || ViewDataBinding.safeUnbox(sceneViewModelDeleteAvailableGetValue);

            // Bits above 0x20 are local: they record which deleteMode branch was taken, and
            // 0x80000 and 0x2000000 in particular gate the delete-availability styling further
            // down.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (sceneViewModelDeleteModeGetValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                if (sceneViewModelDeleteModeGetValue) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            // Mask 0x2a leaves out deleteAvailable, so a change of availability alone does not
            // rewrite any text.
            if ((dirtyFlags & 0x2aL) != 0) {
                // texts depend only on the delete mode
                Resources titleResources = titleText.getResources();
                // For example, deleteMode true gives title edit, start cancel and end delete;
                // false gives scene, edit and add.
                titleString = sceneViewModelDeleteModeGetValue ? titleResources.getString(R.string.edit) : titleResources.getString(R.string.scene);
                Resources sceneItemStartResources = this.btnSceneItemStart.getResources();
                sceneItemStartString = sceneViewModelDeleteModeGetValue ? sceneItemStartResources.getString(R.string.cancel) : sceneItemStartResources.getString(R.string.edit);
                sceneItemEndString = this.btnSceneItemEnd.getResources().getString(sceneViewModelDeleteModeGetValue ? R.string.delete : R.string.add);
            }
        }

        boolean isEmptyUnboxIsEmpty = false;
        boolean isEmptyNegate = false;
        // With 0x39 dirty, a false or null isEmpty sets local bit 0x800000, which is what allows
        // the selected-scene LiveData to be read below; an empty list skips that read.
        if ((dirtyFlags & 0x39L) != 0) {
            isEmptyUnboxIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
            isEmptyNegate = !isEmptyUnboxIsEmpty;
            if (isEmptyNegate) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
        }

        Drawable sceneItemEndBackground = null;
        int sceneItemEndTextColor = 0;
        // Reached only in delete mode, since 0x80000 and 0x2000000 are set solely on that branch;
        // deleteAvailable true picks the purple stroke and colorPrimarySmooth, false or null the
        // disabled stroke and white20.
        if ((dirtyFlags & 0x2080000L) != 0) {
            boolean deleteAvailableValue = ViewDataBinding.safeUnbox(sceneViewModelDeleteAvailableGetValue);
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= deleteAvailableValue ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                dirtyFlags |= deleteAvailableValue ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                Context sceneItemEndContext = this.btnSceneItemEnd.getContext();
                sceneItemEndBackground = deleteAvailableValue ? AppCompatResources.getDrawable(sceneItemEndContext, R.drawable.btn_stroke_purple)
                        : AppCompatResources.getDrawable(sceneItemEndContext, R.drawable.btn_stroke_disable);
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                sceneItemEndTextColor = getColorFromResource(this.btnSceneItemEnd, deleteAvailableValue ? R.color.colorPrimarySmooth : R.color.white20);
            }
        }

        boolean sceneItemStartEnabled = false;
        boolean sceneViewModelSelectedSceneIsNull = false;
        // Slot 0 is registered and read only when the list is not empty; a null LiveData and a
        // null bitmap both count as no scene selected.
        if ((dirtyFlags & 0x800000L) != 0) {
            LiveData<Bitmap> sceneViewModelSelectedScene = null;
            if (sceneViewModel != null) {
                // read SceneViewModel.selectedScene
                sceneViewModelSelectedScene = sceneViewModel.getSelectedScene();
            }
            updateLiveDataRegistration(0, sceneViewModelSelectedScene);
            Bitmap selectedSceneValue = sceneViewModelSelectedScene != null ? sceneViewModelSelectedScene.getValue() : null;
            sceneViewModelSelectedSceneIsNull = selectedSceneValue == null;
        }

        if ((dirtyFlags & 0x2eL) != 0) {
            // outside delete mode the end button always looks active
            if (!sceneViewModelDeleteModeGetValue) {
                sceneItemEndBackground = AppCompatResources.getDrawable(this.btnSceneItemEnd.getContext(), R.drawable.btn_stroke_purple);
                sceneItemEndTextColor = getColorFromResource(this.btnSceneItemEnd, R.color.colorPrimarySmooth);
            }
        } else {
            // These defaults are never applied, because the end button is written only under the
            // same 0x2e mask.
            sceneItemEndTextColor = 0;
            sceneItemEndBackground = null;
        }

        int sceneItemStartTextColor = 0;
        Drawable sceneItemStartBackground = null;
        if ((dirtyFlags & 0x39L) != 0) {
            // An empty list forces the no-selection flag to false, so the start button is disabled
            // whatever the LiveData holds. Trace: isEmpty false and a null bitmap give an enabled
            // button with btn_stroke_white and white70; a selected bitmap or isEmpty true give the
            // disabled stroke, white30 and enabled false.
            if (!isEmptyNegate) {
                sceneViewModelSelectedSceneIsNull = false;
            }
            if (sceneViewModelSelectedSceneIsNull) {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x100000L;
            }
            Context sceneItemStartContext = this.btnSceneItemStart.getContext();
            sceneItemStartBackground = sceneViewModelSelectedSceneIsNull ? AppCompatResources.getDrawable(sceneItemStartContext, R.drawable.btn_stroke_white)
                    : AppCompatResources.getDrawable(sceneItemStartContext, R.drawable.btn_stroke_disable);
            sceneItemStartTextColor = getColorFromResource(this.btnSceneItemStart, sceneViewModelSelectedSceneIsNull ? R.color.white70 : R.color.white30);
            sceneItemStartEnabled = sceneViewModelSelectedSceneIsNull;
        }

        // Each group of views is written only when its own mask is dirty, so unchanged inputs
        // leave those views as they were.
        if ((dirtyFlags & 0x2eL) != 0) {

            ViewBindingAdapter.setBackground(this.btnSceneItemEnd, sceneItemEndBackground);
            this.btnSceneItemEnd.setEnabled(sceneItemEndEnabled);
            this.btnSceneItemEnd.setTextColor(sceneItemEndTextColor);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.btnSceneItemEnd, sceneItemEndString);
            TextViewBindingAdapter.setText(this.btnSceneItemStart, sceneItemStartString);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            ViewBindingAdapter.setBackground(this.btnSceneItemStart, sceneItemStartBackground);
            this.btnSceneItemStart.setEnabled(sceneItemStartEnabled);
            this.btnSceneItemStart.setTextColor(sceneItemStartTextColor);
        }
        // The empty text follows isEmpty alone, and a null value is passed on as false.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapterKt.bindVisibleView(this.emptyText, isEmptyUnboxIsEmpty);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SceneViewModel.selectedScene
        flag 1 (0x2L): SceneViewModel.deleteMode
        flag 2 (0x4L): SceneViewModel.deleteAvailable
        flag 3 (0x8L): sceneViewModel
        flag 4 (0x10L): isEmpty
        flag 5 (0x20L): null
    flag mapping end*/
}
