/*
 * Binds the owner screen layout to stream, control, scene and setting view models, a start-counter
 * flag and a current page number, and decides which buttons, seek overlays, tabs and overlays are
 * visible. Each setter and each LiveData change callback sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock and recomputes
 * only the view properties whose inputs changed. While it runs, it ORs extra branch bits into its
 * local copy so later steps know which conditional results were reached, and it re-registers each
 * LiveData it reads so later value changes come back through onFieldChange. invalidateAll seeds
 * bit 0x10000, which every mask that tests setter or LiveData bits also includes, so it forces a
 * full pass.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt;
import com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt;
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamState;
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel;

/**
 * Extends ActOwnerBinding, whose constructor receives most views by bindings slot; this subclass
 * keeps three more bound views and holds the dirty-bit rebinding logic.
 */
public class ActOwnerBindingImpl extends ActOwnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no bound expression get slots 16 to 25 of the bindings array,
        // after slots 0 to 15, which go to the sixteen views whose tags the constructor clears;
        // mapBindings fills each slot with the matching view.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    @NonNull
    private final com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the total slot count: the 16 tagged views plus the 10 ID-only views registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching local field IDs 0 to 7 in
        // onFieldChange; each view argument is cast from its slot index, and the one null argument
        // receives no view.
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
            , null
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // mapBindings finds bound views by their layout tags; once a view has been found, its tag
        // is reset to null here.
        this.btnOwnerBack.setTag(null);
        this.btnOwnerCameraSwitch.setTag(null);
        this.btnOwnerPdf.setTag(null);
        this.btnOwnerSetting.setTag(null);
        this.layoutOwner.setTag(null);
        this.layoutOwnerStreamCounter.setTag(null);
        this.layoutOwnerViewPager.setTag(null);
        // mboundView1, mboundView14 and mboundView9 are kept in this class rather than passed to
        // super; executeBindings drives the grid visibility, the counter overlay and the
        // stream-count text through them.
        this.mboundView1 = (com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekOwnerCameraExposure.setTag(null);
        this.tablayoutOwner.setTag(null);
        this.viewOwnerCameraExposure.setTag(null);
        this.viewOwnerCameraZoom.setTag(null);
        this.wrapOwnerActBtn.setTag(null);
        this.wrapOwnerCameraZoom.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10000 alone is enough: every mask in
                // executeBindings that tests setter or LiveData bits includes it, so one pass
                // recomputes all outputs. requestRebind then schedules that pass.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a change has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on numeric variable IDs; an ID not listed here returns false so the caller
        // knows the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException at the cast.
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, unlike the setters
     * that follow.
     */
    public void setAwareViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel AwareViewModel) {
        this.mAwareViewModel = AwareViewModel;
    }
    /**
     * Bit 0x200 feeds the stream-state mask 0x10201. notifyPropertyChanged(41) tells observers of
     * this binding that the variable changed, and requestRebind schedules executeBindings.
     */
    public void setStreamViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel StreamViewModel) {
        this.mStreamViewModel = StreamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is tested only by mask 0x10400, which drives the counter, pager and action-button
     * visibility.
     */
    public void setStartCounter(@Nullable java.lang.Boolean StartCounter) {
        this.mStartCounter = StartCounter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in masks 0x1e866, 0x1e846 and 0x12822, so a page change recomputes the per-page
     * buttons and the camera seek overlays but not the tab layout.
     */
    public void setCurrentPage(@Nullable java.lang.Integer CurrentPage) {
        this.mCurrentPage = CurrentPage;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Stores the reference without setting a dirty bit or requesting a rebind.
     */
    public void setAppViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
    }
    /**
     * Bit 0x2000 appears in the button, tab, overlay and filter masks, because the
     * camera-transform and camera-pip values both come from this view model.
     */
    public void setControlViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is in the masks that guard the editor-mode results, which are the per-page
     * buttons and the tab layout.
     */
    public void setSceneViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.SceneViewModel SceneViewModel) {
        this.mSceneViewModel = SceneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 reaches every setting-derived block: filter, seek, setting drawable and grid.
     */
    public void setSettingViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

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
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeStreamViewModelState(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> StreamViewModelState, int fieldId) {
        // fieldId 0 is the change code a LiveData observer reports; any other ID is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: camera transform feeds the seek overlays and every button and tab
     * visibility.
     */
    private boolean onChangeControlViewModelIsCameraTransform(androidx.lifecycle.LiveData<java.lang.Boolean> ControlViewModelIsCameraTransform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the filter flag gates all per-page buttons and the tab layout.
     */
    private boolean onChangeSettingViewModelShownFilter(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelShownFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: affects only the exposure seek bar and the zoom wrapper.
     */
    private boolean onChangeSettingViewModelShownSeek(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelShownSeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: affects only the setting button drawable.
     */
    private boolean onChangeSettingViewModelShownSetting(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelShownSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: feeds only the camera seek overlays.
     */
    private boolean onChangeControlViewModelIsCameraPip(androidx.lifecycle.LiveData<java.lang.Boolean> ControlViewModelIsCameraPip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: editor mode gates the per-page buttons and the tab layout.
     */
    private boolean onChangeSceneViewModelEditorMode(androidx.lifecycle.LiveData<java.lang.Boolean> SceneViewModelEditorMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: affects only the grid view visibility.
     */
    private boolean onChangeSettingViewModelGrid(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        StreamViewModel streamViewModel = mStreamViewModel;
        Boolean startCounter = mStartCounter;
        Integer currentPage = mCurrentPage;
        ControlViewModel controlViewModel = mControlViewModel;
        SceneViewModel sceneViewModel = mSceneViewModel;
        SettingViewModel settingViewModel = mSettingViewModel;

        // read streamViewModel.state.getValue()
        StreamState streamViewModelStateGetValue = null;
        // Runs when the state LiveData changed (bit 0), the stream view model was replaced (0x200)
        // or everything was invalidated. Registering slot 0 again moves the observer to the
        // current LiveData, or drops it when the view model is null, which leaves the value null.
        if ((dirtyFlags & 0x10201L) != 0) {
            LiveData<StreamState> streamViewModelState = null;
            if (streamViewModel != null) {
                streamViewModelState = streamViewModel.getState();
            }
            updateLiveDataRegistration(0, streamViewModelState);
            if (streamViewModelState != null) {
                streamViewModelStateGetValue = streamViewModelState.getValue();
            }
        }

        // read !safeUnbox(startCounter)
        boolean notStartCounter = false;
        if ((dirtyFlags & 0x10400L) != 0) {
            // safeUnbox turns a null startCounter into false, so a null flag makes notStartCounter
            // true.
            notStartCounter = !ViewDataBinding.safeUnbox(startCounter);
        }

        boolean currentPageIs2 = false;
        boolean currentPageIs1 = false;
        boolean currentPageNot0 = false;
        // A null currentPage unboxes to 0. Each test ORs one of a pair of branch bits into the
        // local copy: for example, page 2 sets 0x40000000000 and any other page sets
        // 0x20000000000. Later masks such as 0x140000040000 check these bits to decide whether a
        // dependent LiveData must be read.
        if ((dirtyFlags & 0x1e866L) != 0) {
            // read safeUnbox(currentPage)
            int safeUnboxCurrentPage = ViewDataBinding.safeUnbox(currentPage);
            if ((dirtyFlags & 0x1e846L) != 0) {
                currentPageIs2 = safeUnboxCurrentPage == 2;
                currentPageIs1 = safeUnboxCurrentPage == 1;
                dirtyFlags |= currentPageIs2 ? 0x40000000000L : 0x20000000000L;
                if ((dirtyFlags & 0x1e846L) != 0) {
                    dirtyFlags |= currentPageIs1 ? 0x40000L : 0x20000L;
                }
            }
            currentPageNot0 = safeUnboxCurrentPage != 0;
            if ((dirtyFlags & 0x1e846L) != 0) {
                dirtyFlags |= currentPageNot0 ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x12822L) != 0) {
                if (currentPageNot0) {
                    // Bit 0x400000000000 marks a non-zero page while a camera-seek input changed;
                    // only then is cameraPip read below.
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
        }

        LiveData<Boolean> settingViewModelShownFilter = null;
        Boolean settingViewModelShownFilterGetValue = null;
        boolean notShownFilter = false;
        Boolean settingViewModelShownSeekGetValue = null;
        Drawable btnOwnerSettingDrawable = null;
        int gridVisibility = 0;
        // Mask 0x1e0de covers every setting LiveData slot, the control and scene slots, the three
        // view-model setters and full invalidation.
        if ((dirtyFlags & 0x1e0deL) != 0) {
            // The filter is read whenever the filter, control, scene, setting or editor input
            // changed. Its negation later feeds both the per-page buttons and the tab layout.
            if ((dirtyFlags & 0x1e046L) != 0) {
                // read !safeUnbox(settingViewModel.shownFilter.getValue())
                if (settingViewModel != null) {
                    settingViewModelShownFilter = settingViewModel.getShownFilter();
                }
                updateLiveDataRegistration(2, settingViewModelShownFilter);
                if (settingViewModelShownFilter != null) {
                    settingViewModelShownFilterGetValue = settingViewModelShownFilter.getValue();
                }
                notShownFilter = !ViewDataBinding.safeUnbox(settingViewModelShownFilterGetValue);
                if ((dirtyFlags & 0x1e046L) != 0) {
                    if (notShownFilter) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Seek visibility depends only on shownSeek (slot 3), the setting view model and full
            // invalidation. The raw Boolean, possibly null, is passed on unchanged.
            if ((dirtyFlags & 0x18008L) != 0) {
                // read settingViewModel.shownSeek.getValue()
                LiveData<Boolean> settingViewModelShownSeek = null;
                if (settingViewModel != null) {
                    settingViewModelShownSeek = settingViewModel.getShownSeek();
                }
                updateLiveDataRegistration(3, settingViewModelShownSeek);
                if (settingViewModelShownSeek != null) {
                    settingViewModelShownSeekGetValue = settingViewModelShownSeek.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // read safeUnbox(settingViewModel.shownSetting.getValue())
                LiveData<Boolean> settingViewModelShownSetting = null;
                if (settingViewModel != null) {
                    settingViewModelShownSetting = settingViewModel.getShownSetting();
                }
                updateLiveDataRegistration(4, settingViewModelShownSetting);
                // A missing LiveData or a null value counts as false and chooses the plain setting
                // drawable; true chooses the on drawable. Both are resolved from the button's own
                // context.
                boolean shownSetting = ViewDataBinding.safeUnbox(settingViewModelShownSetting != null ? settingViewModelShownSetting.getValue() : null);
                if ((dirtyFlags & 0x18010L) != 0) {
                    dirtyFlags |= shownSetting ? 0x40000000L : 0x20000000L;
                }
                btnOwnerSettingDrawable = (shownSetting) ? (AppCompatResources.getDrawable(btnOwnerSetting.getContext(), R.drawable.btn_camera_setting_on)) : (AppCompatResources.getDrawable(btnOwnerSetting.getContext(), R.drawable.btn_camera_setting));
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                // read safeUnbox(settingViewModel.grid.getValue()) ? View.VISIBLE : View.INVISIBLE
                LiveData<Boolean> settingViewModelGrid = null;
                if (settingViewModel != null) {
                    settingViewModelGrid = settingViewModel.getGrid();
                }
                updateLiveDataRegistration(7, settingViewModelGrid);
                boolean grid = ViewDataBinding.safeUnbox(settingViewModelGrid != null ? settingViewModelGrid.getValue() : null);
                if ((dirtyFlags & 0x18080L) != 0) {
                    dirtyFlags |= grid ? 0x1000000000000L : 0x800000000000L;
                }
                // Grid off yields INVISIBLE rather than GONE, so the grid view keeps its layout
                // space.
                gridVisibility = grid ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // read safeUnbox(controlViewModel.cameraPip.getValue())
        boolean cameraPip = false;
        // cameraPip is read only when the page is non-zero and a camera-seek input changed;
        // otherwise it stays false.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            LiveData<Boolean> controlViewModelIsCameraPip = null;
            if (controlViewModel != null) {
                controlViewModelIsCameraPip = controlViewModel.isCameraPip();
            }
            updateLiveDataRegistration(5, controlViewModelIsCameraPip);
            cameraPip = ViewDataBinding.safeUnbox(controlViewModelIsCameraPip != null ? controlViewModelIsCameraPip.getValue() : null);
        }

        // Reached through the true branch bits for page 1, page 2 or a non-zero page. For example,
        // if only currentPage changed to 1, mask 0x1e046 was not hit and the earlier filter block
        // was skipped. This read supplies the filter state that the page results need.
        if ((dirtyFlags & 0x140000040000L) != 0) {
            if (settingViewModel != null) {
                settingViewModelShownFilter = settingViewModel.getShownFilter();
            }
            updateLiveDataRegistration(2, settingViewModelShownFilter);
            // When the view model or LiveData is null, the fallback is the value from the earlier
            // filter block, or null; safeUnbox makes null false, so notShownFilter becomes true.
            notShownFilter = !ViewDataBinding.safeUnbox(settingViewModelShownFilter != null ? settingViewModelShownFilter.getValue() : settingViewModelShownFilterGetValue);
            if ((dirtyFlags & 0x1e046L) != 0) {
                if (notShownFilter) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        }

        boolean page1NoFilter = false;
        boolean page2NoFilter = false;
        boolean pageNot0NoFilter = false;
        if ((dirtyFlags & 0x1e846L) != 0) {
            // Each page test is ANDed with notShownFilter: page 1 with the filter hidden gives
            // page1NoFilter true, while a shown filter makes all three results false.
            page1NoFilter = currentPageIs1 ? notShownFilter : false;
            page2NoFilter = currentPageIs2 ? notShownFilter : false;
            pageNot0NoFilter = currentPageNot0 ? notShownFilter : false;
            dirtyFlags |= page1NoFilter ? 0x4000000L : 0x2000000L;
            if ((dirtyFlags & 0x1e846L) != 0) {
                dirtyFlags |= page2NoFilter ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x1e846L) != 0) {
                dirtyFlags |= pageNot0NoFilter ? 0x400000L : 0x200000L;
            }
        }

        // camera pip only counts when currentPage != 0
        if ((dirtyFlags & 0x12822L) != 0) {
            // Page 0 forces cameraPip false. The result then chooses branch bit 0x100000 for pip
            // shown or 0x80000 otherwise, and only 0x100000 triggers the camera-transform read
            // that follows.
            if (!currentPageNot0) {
                cameraPip = false;
            }
            if (cameraPip) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        else {
            // If no camera-seek input changed, cameraPip stays false and the seek overlays below
            // are not touched.
            cameraPip = false;
        }

        // read !safeUnbox(controlViewModel.cameraTransform.getValue())
        LiveData<Boolean> controlViewModelIsCameraTransform = null;
        Boolean controlViewModelIsCameraTransformGetValue = null;
        boolean notCameraTransform = false;
        // The transform value is read here only while pip is active; the button and tab paths may
        // read it again further down.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (controlViewModel != null) {
                controlViewModelIsCameraTransform = controlViewModel.isCameraTransform();
            }
            updateLiveDataRegistration(1, controlViewModelIsCameraTransform);
            if (controlViewModelIsCameraTransform != null) {
                controlViewModelIsCameraTransformGetValue = controlViewModelIsCameraTransform.getValue();
            }
            notCameraTransform = !ViewDataBinding.safeUnbox(controlViewModelIsCameraTransformGetValue);
        }

        // read !safeUnbox(sceneViewModel.editorMode.getValue())
        boolean notEditorMode = false;
        // Editor mode is read only when some result still depends on it: notShownFilter true
        // (0x400000000) or one of the three page-and-filter results true.
        if ((dirtyFlags & 0x414400000L) != 0) {
            LiveData<Boolean> sceneViewModelEditorMode = null;
            if (sceneViewModel != null) {
                sceneViewModelEditorMode = sceneViewModel.getEditorMode();
            }
            updateLiveDataRegistration(6, sceneViewModelEditorMode);
            notEditorMode = !ViewDataBinding.safeUnbox(sceneViewModelEditorMode != null ? sceneViewModelEditorMode.getValue() : null);
        }

        int cameraSeekVisibility = 0;
        if ((dirtyFlags & 0x12822L) != 0) {
            // Example: page 1 with pip on and transform off gives showCameraSeek true, so both the
            // exposure and zoom overlays become VISIBLE; transform on makes them INVISIBLE.
            boolean showCameraSeek = cameraPip ? notCameraTransform : false;
            if ((dirtyFlags & 0x12822L) != 0) {
                dirtyFlags |= showCameraSeek ? 0x100000000L : 0x80000000L;
            }
            cameraSeekVisibility = showCameraSeek ? View.VISIBLE : View.INVISIBLE;
        }

        boolean pageNot0NoFilterNoEditor = false;
        boolean page1NoFilterNoEditor = false;
        boolean page2NoFilterNoEditor = false;
        if ((dirtyFlags & 0x1e846L) != 0) {
            // Editor mode must be off for every per-page button. The true branch bits set here
            // (0x10000000000, 0x1000000000, 0x1000000) are the ones the later transform read
            // tests.
            pageNot0NoFilterNoEditor = pageNot0NoFilter ? notEditorMode : false;
            page1NoFilterNoEditor = page1NoFilter ? notEditorMode : false;
            page2NoFilterNoEditor = page2NoFilter ? notEditorMode : false;
            dirtyFlags |= pageNot0NoFilterNoEditor ? 0x10000000000L : 0x8000000000L;
            if ((dirtyFlags & 0x1e846L) != 0) {
                dirtyFlags |= page1NoFilterNoEditor ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x1e846L) != 0) {
                dirtyFlags |= page2NoFilterNoEditor ? 0x1000000L : 0x800000L;
            }
        }

        // Narrows notEditorMode to notShownFilter AND notEditorMode for the tab layout, setting
        // bit 0x4000000000 when both hold.
        if ((dirtyFlags & 0x1e046L) != 0) {
            if (!notShownFilter) {
                notEditorMode = false;
            }
            dirtyFlags |= notEditorMode ? 0x4000000000L : 0x2000000000L;
        }
        else {
            notEditorMode = false;
        }

        // Mask 0x15001000000 collects the true branch bits of the three button results and the tab
        // result. Camera transform is therefore read whenever a still-visible button or the tab
        // depends on it, for example on page 2 with filter and editor off even while pip is off.
        if ((dirtyFlags & 0x15001000000L) != 0) {
            if (controlViewModel != null) {
                controlViewModelIsCameraTransform = controlViewModel.isCameraTransform();
            }
            updateLiveDataRegistration(1, controlViewModelIsCameraTransform);
            // With no LiveData, the value from the pip block is used, or null; safeUnbox turns
            // null into false, so notCameraTransform becomes true.
            notCameraTransform = !ViewDataBinding.safeUnbox(controlViewModelIsCameraTransform != null ? controlViewModelIsCameraTransform.getValue() : controlViewModelIsCameraTransformGetValue);
        }

        boolean showBtnOwnerPdf = false;
        boolean showBtnOwnerBack = false;
        boolean showBtnOwnerCamera = false;
        if ((dirtyFlags & 0x1e846L) != 0) {
            // Worked example: page 2, filter hidden, editor off and transform off show the PDF,
            // camera-switch and setting buttons and hide back. Page 1 shows back instead of PDF,
            // and page 0 hides all four.
            showBtnOwnerPdf = page2NoFilterNoEditor ? notCameraTransform : false;
            showBtnOwnerBack = page1NoFilterNoEditor ? notCameraTransform : false;
            showBtnOwnerCamera = pageNot0NoFilterNoEditor ? notCameraTransform : false;
        }
        // The tab layout ignores the page: it shows when the filter and editor mode are off and
        // the camera is not transforming. It is evaluated only under mask 0x1e046, the same mask
        // that applies it.
        boolean showTabLayout = ((dirtyFlags & 0x1e046L) != 0 && notEditorMode) ? notCameraTransform : false;

        // Each view update below is guarded by the mask of its own inputs, so unchanged views are
        // left alone; the camera-switch and setting buttons always share one visibility.
        if ((dirtyFlags & 0x1e846L) != 0) {
            BindingAdapterKt.bindVisibleAnim(this.btnOwnerBack, showBtnOwnerBack);
            BindingAdapterKt.bindVisibleAnim(this.btnOwnerCameraSwitch, showBtnOwnerCamera);
            BindingAdapterKt.bindVisibleAnim(this.btnOwnerPdf, showBtnOwnerPdf);
            BindingAdapterKt.bindVisibleAnim(this.btnOwnerSetting, showBtnOwnerCamera);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // Applied under the same mask that computed the drawable.
            ImageViewBindingAdapter.setImageDrawable(this.btnOwnerSetting, btnOwnerSettingDrawable);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // The counter layout and the overlay receive the raw startCounter Boolean, possibly
            // null, while the pager and the action-button wrapper get its unboxed negation.
            BindingAdapterKt.bindVisibleAnim(this.layoutOwnerStreamCounter, startCounter);
            BindingAdapterKt.bindVisibleAnim(this.layoutOwnerViewPager, notStartCounter);
            BindingAdapterKt.bindVisibleAnim(this.mboundView14, startCounter);
            BindingAdapterKt.bindVisibleAnim(this.wrapOwnerActBtn, notStartCounter);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.mboundView1.setVisibility(gridVisibility);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            // The stream state, possibly null, goes to bindStreamCountText for the count text
            // view.
            StreamBindingAdapterKt.bindStreamCountText(this.mboundView9, streamViewModelStateGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            BindingAdapterKt.bindVisibleAnim(this.seekOwnerCameraExposure, settingViewModelShownSeekGetValue);
            BindingAdapterKt.bindVisibleAnim(this.wrapOwnerCameraZoom, settingViewModelShownSeekGetValue);
        }
        if ((dirtyFlags & 0x1e046L) != 0) {
            BindingAdapterKt.bindVisibleAnim(this.tablayoutOwner, showTabLayout);
        }
        if ((dirtyFlags & 0x12822L) != 0) {
            // The exposure and zoom overlays always share one visibility value.
            this.viewOwnerCameraExposure.setVisibility(cameraSeekVisibility);
            this.viewOwnerCameraZoom.setVisibility(cameraSeekVisibility);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
