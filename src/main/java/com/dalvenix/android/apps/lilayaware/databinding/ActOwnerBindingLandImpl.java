/*
 * Connects a layout's views to several view models and redraws only the views whose inputs
 * changed. Setters and LiveData callbacks record each change as a bit in mDirtyFlags under a lock
 * and then request a rebind. executeBindings takes a copy of the mask and clears it. It then reads
 * the view-model LiveData, observing each one it reads, and combines the page number and boolean
 * flags into visibility, drawable and text values. Each write to a view runs only when the copied
 * mask shares a bit with that view's inputs. The constructor ends with invalidateAll, so the first
 * pass evaluates everything.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * Binding for the owner layout: holds references to the views it drives and maps each input change
 * to the view updates that depend on it.
 */
public class ActOwnerBindingLandImpl extends ActOwnerBinding  {

    /**
     * The layout has no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are referenced only by id and have no binding expression, each with the slot of
     * the bindings array it is placed in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 16 to 25 hold these id-only views. Slots 0 to 15 hold views that mapBindings finds
        // through the tags the layout gives to views with expressions, which is why the
        // constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_owner, 16);
        sViewsWithIds.put(R.id.iv_owner_camera_focus, 17);
        sViewsWithIds.put(R.id.view_owner_mask, 18);
        sViewsWithIds.put(R.id.btn_owner_camera_zoom_out, 19);
        sViewsWithIds.put(R.id.seek_owner_camera_zoom, 20);
        sViewsWithIds.put(R.id.btn_owner_camera_zoom_in, 21);
        sViewsWithIds.put(R.id.layout_owner_setting, 22);
        sViewsWithIds.put(R.id.layout_owner_scene_editor, 23);
        sViewsWithIds.put(R.id.layout_owner_full, 24);
        sViewsWithIds.put(R.id.layout_owner_loader, 25);
    }
    /**
     * Views that carry expressions but have no id, so the parent class exposes no field for them
     * and this class keeps its own reference.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 26 slots, using the tags
     * and the id table above. The private constructor then reads views from that array by index.
     */
    public ActOwnerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of the bindings array by fixed slot index and casts it to its known
     * type. A slot index that did not match the layout would fail here with a ClassCastException.
     */
    private ActOwnerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots this binding reserves. It matches localFieldId 0
        // to 7 handled in onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[24]
            , (com.dalvenix.android.apps.lilayaware.ui.view.LoaderView) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[20]
            , (android.view.SurfaceView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView) bindings[1]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free again
        // after the lookup.
        this.btnOwnerBack.setTag(null);
        this.btnOwnerCameraSwitch.setTag(null);
        this.btnOwnerPdf.setTag(null);
        this.btnOwnerSetting.setTag(null);
        this.layoutOwner.setTag(null);
        this.layoutOwnerStreamCounter.setTag(null);
        this.layoutOwnerViewPager.setTag(null);
        // Kept as a final field because executeBindings animates this view when startCounter
        // changes.
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekOwnerCameraExposure.setTag(null);
        this.tablayoutOwner.setTag(null);
        this.viewOwnerCameraExposure.setTag(null);
        this.viewOwnerCameraZoom.setTag(null);
        this.viewOwnerGridGuide.setTag(null);
        this.wrapOwnerActBtn.setTag(null);
        this.wrapOwnerCameraZoom.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks every expression dirty and schedules the first evaluation.
        invalidateAll();
    }

    /**
     * Bit 0x10000 appears in every mask that executeBindings tests, so this single bit makes every
     * block run. Plain assignment is enough because a full pass also covers any bits set earlier.
     */
    @Override
    public void invalidateAll() {
        // Locked because setters and LiveData callbacks may change the mask while executeBindings
        // copies and clears it.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any input bit is still unprocessed. The mask is read under the same lock
     * that its writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. The cast throws ClassCastException if the value
     * does not fit the setter's type. The ids are the constants that notifyPropertyChanged also
     * sends.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAwareViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel) variable);
        }
        else if (41 == variableId) {
            setStreamViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel) variable);
        }
        else if (36 == variableId) {
            setStartCounter((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setCurrentPage((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAppViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel) variable);
        }
        else if (7 == variableId) {
            setControlViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel) variable);
        }
        else if (32 == variableId) {
            setSceneViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel) variable);
        }
        else if (34 == variableId) {
            setSettingViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel) variable);
        }
        else {
            // Unknown ids leave every field untouched and return false, so a caller can tell that
            // this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAwareViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel AwareViewModel) {
        this.mAwareViewModel = AwareViewModel;
    }
    /**
     * Bit 0x200 reruns the stream-count text block (mask 0x10201). That block also reads the new
     * model's state LiveData and moves observer slot 0 onto it.
     */
    @Override
    public void setStreamViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel StreamViewModel) {
        this.mStreamViewModel = StreamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners registered on this binding that the variable with id 41 changed. This is
        // separate from the rebind of this binding's own views.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x400 reruns only the block that shows the counter views and hides the pager and action
     * wrapper, or the reverse.
     */
    @Override
    public void setStartCounter(@Nullable java.lang.Boolean StartCounter) {
        this.mStartCounter = StartCounter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in masks 0x1e846 and 0x12822. A new page therefore recomputes the visibility of
     * the four buttons and of the zoom and exposure overlays, but not the tab layout.
     */
    @Override
    public void setCurrentPage(@Nullable java.lang.Integer CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAppViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
    }
    /**
     * Bit 0x2000 marks every expression that reads isCameraPip or isCameraTransform, so those
     * reads are repeated against the new model.
     */
    @Override
    public void setControlViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 triggers a fresh read of editorMode, which gates the tab layout and the buttons.
     */
    @Override
    public void setSceneViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel SceneViewModel) {
        this.mSceneViewModel = SceneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is in every settings mask: filter, seek, setting drawable and grid. A new model
     * therefore rereads all of its LiveData and re-registers the observers.
     */
    @Override
    public void setSettingViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the slot given at registration, and each slot sets its own low bit (0x1 to 0x80).
     * Returning true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStreamViewModelState((androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState>) object, fieldId);
            case 1 :
                return onChangeControlViewModelIsCameraTransform((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelShownFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSettingViewModelShownSeek((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSettingViewModelShownSetting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeControlViewModelIsCameraPip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSceneViewModelEditorMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSettingViewModelGrid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below works the same way. Only fieldId 0, a change of the whole observed
     * object, counts: it sets this slot's bit and returns true. Any other fieldId returns false
     * and leaves the mask unchanged.
     */
    private boolean onChangeStreamViewModelState(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> StreamViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsCameraTransform(androidx.lifecycle.LiveData<java.lang.Boolean> ControlViewModelIsCameraTransform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelShownFilter(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelShownFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelShownSeek(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelShownSeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelShownSetting(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelShownSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlViewModelIsCameraPip(androidx.lifecycle.LiveData<java.lang.Boolean> ControlViewModelIsCameraPip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSceneViewModelEditorMode(androidx.lifecycle.LiveData<java.lang.Boolean> SceneViewModelEditorMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelGrid(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled pass. It reads inputs only for the blocks whose mask shares a bit with
     * the copied mask, derives the conditions in dependency order, then writes to the views. Later
     * stages store intermediate branch choices in high bits of the local copy to decide whether
     * dependent LiveData must be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The shared mask is copied and reset under the lock. A change that arrives after this
        // point sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works on one consistent set
        // even if a setter runs at the same time.
        com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel streamViewModel = mStreamViewModel;
        java.lang.Boolean startCounter = mStartCounter;
        java.lang.Integer currentPage = mCurrentPage;
        com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel controlViewModel = mControlViewModel;
        com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel sceneViewModel = mSceneViewModel;
        com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;

        // Defaults apply whenever a block is skipped. Any write that uses one of these values is
        // gated by the same mask as the block that computes it, so a default never reaches a view.
        androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> streamViewModelState = null;
        com.dalvenix.android.apps.lilayaware.viewmodel.StreamState streamViewModelStateGetValue = null;
        boolean startCounterBooleanFalse = false;
        boolean currentPageInt2 = false;
        boolean currentPageInt1 = false;
        boolean currentPageNotInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> shownFilter = null;
        java.lang.Boolean shownFilterGetValue = null;
        boolean notShownFilter = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelShownSeek = null;
        java.lang.Boolean shownSeekGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> shownSetting = null;
        boolean shownSettingGetValue = false;
        android.graphics.drawable.Drawable btnOwnerSettingDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelGrid = null;
        boolean settingViewModelGridGetValue = false;
        int viewOwnerGridGuideVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> isCameraPip = null;
        boolean cameraPipGetValue = false;
        boolean currentPageInt1NoFilter = false;
        boolean currentPageInt2NoFilter = false;
        boolean currentPageNotInt0NoFilter = false;
        boolean currentPageNotInt0CameraPip = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isCameraTransform = null;
        java.lang.Boolean isCameraTransformGetValue = null;
        boolean notCameraTransform = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> editorMode = null;
        boolean notEditorMode = false;
        boolean cameraZoomShown = false;
        int viewOwnerCameraZoomVisibility = 0;
        boolean currentPageNotInt0NoFilterNoEditor = false;
        boolean currentPageInt1NoFilterNoEditor = false;
        boolean currentPageInt2NoFilterNoEditor = false;
        boolean noFilterNoEditor = false;
        boolean btnOwnerPdfVisible = false;
        boolean btnOwnerBackVisible = false;
        boolean btnOwnerCameraSwitchVisible = false;
        boolean tablayoutOwnerVisible = false;

        // Reruns when the stream model or its state changes. A null model leaves
        // streamViewModelState null, and registering null drops any observer previously held in
        // slot 0.
        if ((dirtyFlags & 0x10201L) != 0) {
                if (streamViewModel != null) {
                    // read streamViewModel.state
                    streamViewModelState = streamViewModel.getState();
                }
                // Points observer slot 0 at this LiveData and replaces any earlier LiveData in
                // that slot. Later value changes come back through onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, streamViewModelState);

                if (streamViewModelState != null) {
                    // read streamViewModel.state.getValue()
                    streamViewModelStateGetValue = streamViewModelState.getValue();
                }
        }
        // safeUnbox turns null into false, so a null startCounter gives true here. The pager and
        // action wrapper are then animated visible.
        if ((dirtyFlags & 0x10400L) != 0) {
                // read !startCounter
                startCounterBooleanFalse = (androidx.databinding.ViewDataBinding.safeUnbox(startCounter)) ^ (true);
        }
        // Mask 0x1e866 joins the inputs of the button visibility (0x1e846) and the overlay
        // visibility (0x12822). Both need the page comparisons.
        if ((dirtyFlags & 0x1e866L) != 0) {
                // A null currentPage unboxes to 0. Every page condition then fails, which hides
                // the back, pdf, switch and setting buttons and both overlays.
                int currentPageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(currentPage);
                if ((dirtyFlags & 0x1e846L) != 0) {
                    // read currentPage == 2
                    currentPageInt2 = currentPageUnboxed == 2;
                    // read currentPage == 1
                    currentPageInt1 = currentPageUnboxed == 1;
                    // From here on, branch results are stored in high bits of the local mask. For
                    // example, page 2 sets 0x40000000000 and page 1 sets 0x40000. The later test
                    // against 0x140000040000 reads shownFilter only if one of these chosen
                    // branches needs it.
                    if((dirtyFlags & 0x1e846L) != 0) {
                        if(currentPageInt2) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if((dirtyFlags & 0x1e846L) != 0) {
                        if(currentPageInt1) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // read currentPage != 0
                currentPageNotInt0 = currentPageUnboxed != 0;
                // Bit 0x100000000000 records page != 0 for the button conditions. It is also part
                // of the 0x140000040000 test that triggers a shownFilter read.
                if((dirtyFlags & 0x1e846L) != 0) {
                    if(currentPageNotInt0) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Bit 0x400000000000 (page != 0, overlay path) is the only trigger for reading
                // isCameraPip below. When page is 0 the overlay result is false whatever the pip
                // value is, so the read is skipped.
                if((dirtyFlags & 0x12822L) != 0) {
                    if(currentPageNotInt0) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
        }
        // Mask 0x1e0de joins every input read from the settings model. The nested masks then pick
        // which of its four LiveData need rereading.
        if ((dirtyFlags & 0x1e0deL) != 0) {
                // shownFilter is read here when the settings model, the scene or control model,
                // the filter itself, editorMode or isCameraTransform changed. It feeds both the
                // tab layout and the button conditions.
                if ((dirtyFlags & 0x1e046L) != 0) {
                        if (settingViewModel != null) {
                            // read settingViewModel.shownFilter
                            shownFilter = settingViewModel.getShownFilter();
                        }
                        updateLiveDataRegistration(2, shownFilter);

                        if (shownFilter != null) {
                            // read settingViewModel.shownFilter.getValue()
                            shownFilterGetValue = shownFilter.getValue();
                        }

                        // read !(settingViewModel.shownFilter.getValue())
                        notShownFilter = (androidx.databinding.ViewDataBinding.safeUnbox(shownFilterGetValue)) ^ (true);
                    // Bit 0x400000000 records that the filter is hidden. It is one of the triggers
                    // in 0x414400000 that make editorMode be read.
                    if((dirtyFlags & 0x1e046L) != 0) {
                        if(notShownFilter) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }
                }
                // shownSeek is passed on as a nullable Boolean, without unboxing, to the exposure
                // seek bar and the zoom wrapper.
                if ((dirtyFlags & 0x18008L) != 0) {
                        if (settingViewModel != null) {
                            // read settingViewModel.shownSeek
                            settingViewModelShownSeek = settingViewModel.getShownSeek();
                        }
                        updateLiveDataRegistration(3, settingViewModelShownSeek);

                        if (settingViewModelShownSeek != null) {
                            // read settingViewModel.shownSeek.getValue()
                            shownSeekGetValue = settingViewModelShownSeek.getValue();
                        }
                }
                // A null model or null value gives false, which selects the plain setting
                // drawable. The drawable is resolved through AppCompatResources using the button's
                // own context.
                if ((dirtyFlags & 0x18010L) != 0) {
                        if (settingViewModel != null) {
                            // read settingViewModel.shownSetting
                            shownSetting = settingViewModel.getShownSetting();
                        }
                        updateLiveDataRegistration(4, shownSetting);

                        // read settingViewModel.shownSetting.getValue()
                        shownSettingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(shownSetting != null ? shownSetting.getValue() : null);
                    if((dirtyFlags & 0x18010L) != 0) {
                        if(shownSettingGetValue) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                    // read settingViewModel.shownSetting.getValue() ? btn_camera_setting_on : btn_camera_setting
                    btnOwnerSettingDrawable = ((shownSettingGetValue) ? (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnOwnerSetting.getContext(), R.drawable.btn_camera_setting_on)) : (android.graphics.drawable.Drawable) (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnOwnerSetting.getContext(), R.drawable.btn_camera_setting)));
                }
                // The grid guide uses INVISIBLE rather than GONE, so it keeps its place in the
                // layout when hidden.
                if ((dirtyFlags & 0x18080L) != 0) {
                        if (settingViewModel != null) {
                            // read settingViewModel.grid
                            settingViewModelGrid = settingViewModel.getGrid();
                        }
                        updateLiveDataRegistration(7, settingViewModelGrid);

                        // read settingViewModel.grid.getValue()
                        settingViewModelGridGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelGrid != null ? settingViewModelGrid.getValue() : null);
                    if((dirtyFlags & 0x18080L) != 0) {
                        if(settingViewModelGridGetValue) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }

                    // read settingViewModel.grid.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewOwnerGridGuideVisibility = ((settingViewModelGridGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // Reached only when page != 0 on the overlay path. Otherwise cameraPipGetValue stays false
        // and observer slot 5 is not updated in this pass.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                if (controlViewModel != null) {
                    // read controlViewModel.isCameraPip
                    isCameraPip = controlViewModel.isCameraPip();
                }
                updateLiveDataRegistration(5, isCameraPip);

                // read controlViewModel.isCameraPip.getValue()
                cameraPipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isCameraPip != null ? isCameraPip.getValue() : null);
        }
        // Covers the case where only currentPage changed. Mask 0x1e046 did not match, so
        // shownFilter was not read above, yet the chosen page branch needs it. Bits
        // 0x100000000000, 0x40000000000 and 0x40000 are page != 0, page == 2 and page == 1.
        if ((dirtyFlags & 0x140000040000L) != 0) {
                if (settingViewModel != null) {
                    // read settingViewModel.shownFilter
                    shownFilter = settingViewModel.getShownFilter();
                }
                updateLiveDataRegistration(2, shownFilter);

                // read !(settingViewModel.shownFilter.getValue())
                notShownFilter = (androidx.databinding.ViewDataBinding.safeUnbox(shownFilter != null ? shownFilter.getValue() : shownFilterGetValue)) ^ (true);
            if((dirtyFlags & 0x1e046L) != 0) {
                if(notShownFilter) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // Each page test is combined with the hidden-filter flag. For example, page 1 with the
        // filter hidden gives currentPageInt1NoFilter = true and sets bit 0x4000000.
        if ((dirtyFlags & 0x1e846L) != 0) {
                // read currentPage == 1 ? !(settingViewModel.shownFilter.getValue()) : false
                currentPageInt1NoFilter = ((currentPageInt1) ? (notShownFilter) : (false));
                // read currentPage == 2 ? !(settingViewModel.shownFilter.getValue()) : false
                currentPageInt2NoFilter = ((currentPageInt2) ? (notShownFilter) : (false));
                // read currentPage != 0 ? !(settingViewModel.shownFilter.getValue()) : false
                currentPageNotInt0NoFilter = ((currentPageNotInt0) ? (notShownFilter) : (false));
            if((dirtyFlags & 0x1e846L) != 0) {
                if(currentPageInt1NoFilter) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x1e846L) != 0) {
                if(currentPageInt2NoFilter) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x1e846L) != 0) {
                if(currentPageNotInt0NoFilter) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // The overlay needs page != 0 and picture-in-picture on. Bit 0x100000 is set only when
        // both hold, and it is the only trigger for reading isCameraTransform on this path.
        if ((dirtyFlags & 0x12822L) != 0) {
                // read currentPage != 0 ? controlViewModel.isCameraPip.getValue() : false
                currentPageNotInt0CameraPip = ((currentPageNotInt0) ? (cameraPipGetValue) : (false));
            if((dirtyFlags & 0x12822L) != 0) {
                if(currentPageNotInt0CameraPip) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // isCameraTransform is read into slot 1 only when it can change the overlay result. The
        // raw value is kept for the second read further down.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (controlViewModel != null) {
                    // read controlViewModel.isCameraTransform
                    isCameraTransform = controlViewModel.isCameraTransform();
                }
                updateLiveDataRegistration(1, isCameraTransform);

                if (isCameraTransform != null) {
                    // read controlViewModel.isCameraTransform.getValue()
                    isCameraTransformGetValue = isCameraTransform.getValue();
                }

                // read !(controlViewModel.isCameraTransform.getValue())
                notCameraTransform = (androidx.databinding.ViewDataBinding.safeUnbox(isCameraTransformGetValue)) ^ (true);
        }
        // editorMode is read only if at least one filter-hidden branch needs it: 0x400000000
        // (filter hidden), 0x10000000 (page 2), 0x4000000 (page 1) or 0x400000 (page != 0).
        // Otherwise notEditorMode stays false.
        if ((dirtyFlags & 0x414400000L) != 0) {
                if (sceneViewModel != null) {
                    // read sceneViewModel.editorMode
                    editorMode = sceneViewModel.getEditorMode();
                }
                updateLiveDataRegistration(6, editorMode);

                // read !(sceneViewModel.editorMode.getValue())
                notEditorMode = (androidx.databinding.ViewDataBinding.safeUnbox(editorMode != null ? editorMode.getValue() : null)) ^ (true);
        }
        // The zoom and exposure overlays show only when page != 0, pip is on and no transform is
        // active. Any other mix makes them INVISIBLE, which keeps their layout space.
        if ((dirtyFlags & 0x12822L) != 0) {
                // read currentPageNotInt0CameraPip ? !(controlViewModel.isCameraTransform.getValue()) : false
                cameraZoomShown = ((currentPageNotInt0CameraPip) ? (notCameraTransform) : (false));
            if((dirtyFlags & 0x12822L) != 0) {
                if(cameraZoomShown) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                // read cameraZoomShown ? View.VISIBLE : View.INVISIBLE
                viewOwnerCameraZoomVisibility = ((cameraZoomShown) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Adds the editor condition. For example, page 2 with the filter hidden and editor mode
        // off gives currentPageInt2NoFilterNoEditor = true and sets bit 0x1000000.
        if ((dirtyFlags & 0x1e846L) != 0) {
                // read currentPageNotInt0NoFilter ? !(sceneViewModel.editorMode.getValue()) : false
                currentPageNotInt0NoFilterNoEditor = ((currentPageNotInt0NoFilter) ? (notEditorMode) : (false));
                // read currentPageInt1NoFilter ? !(sceneViewModel.editorMode.getValue()) : false
                currentPageInt1NoFilterNoEditor = ((currentPageInt1NoFilter) ? (notEditorMode) : (false));
                // read currentPageInt2NoFilter ? !(sceneViewModel.editorMode.getValue()) : false
                currentPageInt2NoFilterNoEditor = ((currentPageInt2NoFilter) ? (notEditorMode) : (false));
            if((dirtyFlags & 0x1e846L) != 0) {
                if(currentPageNotInt0NoFilterNoEditor) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x1e846L) != 0) {
                if(currentPageInt1NoFilterNoEditor) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x1e846L) != 0) {
                if(currentPageInt2NoFilterNoEditor) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // The tab layout ignores the page and depends only on the filter being hidden and editor
        // mode being off, then on the transform test below.
        if ((dirtyFlags & 0x1e046L) != 0) {
                // read !(settingViewModel.shownFilter.getValue()) ? !(sceneViewModel.editorMode.getValue()) : false
                noFilterNoEditor = ((notShownFilter) ? (notEditorMode) : (false));
            if((dirtyFlags & 0x1e046L) != 0) {
                if(noFilterNoEditor) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // Bits 0x10000000000, 0x4000000000, 0x1000000000 and 0x1000000 are the four true results
        // of the filter and editor checks. isCameraTransform is read again whenever any of them
        // still needs the final test.
        if ((dirtyFlags & 0x15001000000L) != 0) {
                if (controlViewModel != null) {
                    // read controlViewModel.isCameraTransform
                    isCameraTransform = controlViewModel.isCameraTransform();
                }
                updateLiveDataRegistration(1, isCameraTransform);

                // read !(controlViewModel.isCameraTransform.getValue())
                notCameraTransform = (androidx.databinding.ViewDataBinding.safeUnbox(isCameraTransform != null ? isCameraTransform.getValue() : isCameraTransformGetValue)) ^ (true);
        }
        // Each button is visible only if all four conditions hold. For example, page 2 with the
        // filter hidden, editor off and no transform shows the pdf, camera-switch and setting
        // buttons but not back, which needs page 1.
        if ((dirtyFlags & 0x1e846L) != 0) {
                btnOwnerPdfVisible = ((currentPageInt2NoFilterNoEditor) ? (notCameraTransform) : (false));
                btnOwnerBackVisible = ((currentPageInt1NoFilterNoEditor) ? (notCameraTransform) : (false));
                btnOwnerCameraSwitchVisible = ((currentPageNotInt0NoFilterNoEditor) ? (notCameraTransform) : (false));
        }
        if ((dirtyFlags & 0x1e046L) != 0) {
                // Same chain as the buttons but without a page test, so the tab layout can be
                // visible on page 0.
                tablayoutOwnerVisible = ((noFilterNoEditor) ? (notCameraTransform) : (false));
        }
        if ((dirtyFlags & 0x1e846L) != 0) {
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnOwnerBack, btnOwnerBackVisible);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnOwnerCameraSwitch, btnOwnerCameraSwitchVisible);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnOwnerPdf, btnOwnerPdfVisible);
                // The setting button reuses the camera-switch result, so both always appear and
                // disappear together.
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnOwnerSetting, btnOwnerCameraSwitchVisible);
        }
        // Applied whenever shownSetting or the settings model changes, so the icon tracks the
        // setting panel's open state.
        if ((dirtyFlags & 0x18010L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnOwnerSetting, btnOwnerSettingDrawable);
        }
        // Counter mode shows the stream counter and mboundView14 and hides the pager and action
        // wrapper. The raw Boolean goes to the first pair, and the negated, null-safe value goes
        // to the second.
        if ((dirtyFlags & 0x10400L) != 0) {
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.layoutOwnerStreamCounter, startCounter);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.layoutOwnerViewPager, startCounterBooleanFalse);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.mboundView14, startCounter);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.wrapOwnerActBtn, startCounterBooleanFalse);
        }
        // The text is formatted from the current StreamState, which may be null when there is no
        // model, no LiveData or no value yet.
        if ((dirtyFlags & 0x10201L) != 0) {
                com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindStreamCountText(this.mboundView9, streamViewModelStateGetValue);
        }
        // Both views follow the same nullable shownSeek value.
        if ((dirtyFlags & 0x18008L) != 0) {
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.seekOwnerCameraExposure, shownSeekGetValue);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.wrapOwnerCameraZoom, shownSeekGetValue);
        }
        if ((dirtyFlags & 0x1e046L) != 0) {
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.tablayoutOwner, tablayoutOwnerVisible);
        }
        // Both overlays share one computed visibility, which is set directly without the animated
        // helper.
        if ((dirtyFlags & 0x12822L) != 0) {
                this.viewOwnerCameraExposure.setVisibility(viewOwnerCameraZoomVisibility);
                this.viewOwnerCameraZoom.setVisibility(viewOwnerCameraZoomVisibility);
        }
        // Applies the VISIBLE or INVISIBLE value derived from the grid flag.
        if ((dirtyFlags & 0x18080L) != 0) {
                this.viewOwnerGridGuide.setVisibility(viewOwnerGridGuideVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
