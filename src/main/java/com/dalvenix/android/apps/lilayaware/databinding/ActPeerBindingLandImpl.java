/*
 * Binds the landscape peer-camera layout to a StreamViewModel, a SettingViewModel and a tally
 * flag. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings copies and clears those bits under the object lock, re-reads only the sources
 * whose bits are set, and pushes the results to views through framework and app binding adapters.
 * Views are found once in the constructor by mapBindings, which fills a 29-slot array. Two click
 * wrappers call back into _internalCallbackOnClick, which forwards to showFilter or hideFilter on
 * the setting view model.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * Implements the generated click Listener interface so each click wrapper built in the constructor
 * can call _internalCallbackOnClick with its own source id.
 */
public class ActPeerBindingLandImpl extends ActPeerBinding implements com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to fixed slots 17 to 28 of the bindings array; mapBindings puts
        // each matching view in its slot, and the constructor casts those slots to typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_peer, 17);
        sViewsWithIds.put(R.id.surface_peer_reader, 18);
        sViewsWithIds.put(R.id.iv_peer_camera_focus, 19);
        sViewsWithIds.put(R.id.view_peer_camera_exposure, 20);
        sViewsWithIds.put(R.id.view_peer_camera_zoom, 21);
        sViewsWithIds.put(R.id.btn_peer_camera_zoom_out, 22);
        sViewsWithIds.put(R.id.seek_peer_camera_zoom, 23);
        sViewsWithIds.put(R.id.btn_peer_camera_zoom_in, 24);
        sViewsWithIds.put(R.id.btn_peer_back, 25);
        sViewsWithIds.put(R.id.btn_peer_camera_switch, 26);
        sViewsWithIds.put(R.id.layout_peer_setting, 27);
        sViewsWithIds.put(R.id.layout_peer_full, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * These bound views have no public field; each number suffix is the view's slot in the
     * bindings array, as the constructor's casts show.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageButton mboundView15;
    @NonNull
    private final com.dalvenix.android.apps.lilayaware.ui.view.FpsIndicator mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    private final com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Both click wrappers are built once in the constructor and are attached to views only when
     * executeBindings sees the full-invalidate bit 0x2000.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * The array size 29 is one past the highest slot used, 28, from sViewsWithIds.
     */
    public ActPeerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActPeerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, matching the LiveData registration slots 0 to 8 used
        // by updateLiveDataRegistration in executeBindings. The view arguments are slot casts in
        // the order the base constructor declares its fields, with null for one field that no view
        // in this layout fills.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[13]
            , (android.view.SurfaceView) bindings[17]
            , (android.view.SurfaceView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Resets each bound view's tag to null once mapBindings has placed it in the array.
        this.btnPeerCameraFilter.setTag(null);
        this.btnPeerCameraRotate.setTag(null);
        this.btnPeerSetting.setTag(null);
        this.layoutPeer.setTag(null);
        this.listPeerFilter.setTag(null);
        this.mboundView1 = (com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView8 = (com.dalvenix.android.apps.lilayaware.ui.view.FpsIndicator) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.progressPeer.setTag(null);
        this.seekPeerCameraExposure.setTag(null);
        this.seekPeerFilterIntensity.setTag(null);
        this.tvPeerAction.setTag(null);
        this.wrapPeerActBtn.setTag(null);
        this.wrapPeerCameraZoom.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback12 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it, views keep their layout defaults until some
        // setter or LiveData change requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, under the same lock as executeBindings' snapshot.
                // 0x2000 is part of every view-update mask in executeBindings, so this one bit
                // refreshes all bound views. It also attaches the click listeners, which no other
                // bit does.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or LiveData callback has raised a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setIsTally((Boolean) variable);
        }
        else if (4 == variableId) {
            setAwareViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel) variable);
        }
        else if (41 == variableId) {
            setStreamViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel) variable);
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
     * Raises bit 0x200, which only the tally unboxing and the bindPeerTally block test. It then
     * notifies observers with the same id 20 that setVariable uses and schedules a rebind.
     */
    public void setIsTally(@Nullable Boolean IsTally) {
        this.mIsTally = IsTally;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setAwareViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel AwareViewModel) {
        this.mAwareViewModel = AwareViewModel;
    }
    /**
     * Raises 0x800, which is present in every stream mask (state, isPortrait, fps), so replacing
     * the view model re-reads and re-registers all three of its LiveData.
     */
    public void setStreamViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel StreamViewModel) {
        this.mStreamViewModel = StreamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Raises 0x1000, which is present in each setting mask from 0x3002 to 0x3080, so swapping the
     * view model re-reads all six of its LiveData sources.
     */
    public void setSettingViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData registered in slot localFieldId changes. The slot
        // numbers match the first argument of each updateLiveDataRegistration call, and the return
        // value tells the base class whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStreamViewModelState((androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState>) object, fieldId);
            case 1 :
                return onChangeSettingViewModelFilter((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelShownFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSettingViewModelShownSeek((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSettingViewModelShownSetting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSettingViewModelFilterIntensity((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStreamViewModelIsPortrait((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSettingViewModelGrid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStreamViewModelFps((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStreamViewModelState(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> StreamViewModelState, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Each handler sets the bit 1
        // shifted left by its slot number: slot 0 here gives 0x1, and slot 8 in the fps handler
        // gives 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelFilter(androidx.lifecycle.LiveData<android.graphics.Bitmap> SettingViewModelFilter, int fieldId) {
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
    private boolean onChangeSettingViewModelFilterIntensity(androidx.lifecycle.LiveData<java.lang.Integer> SettingViewModelFilterIntensity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStreamViewModelIsPortrait(androidx.lifecycle.LiveData<java.lang.Boolean> StreamViewModelIsPortrait, int fieldId) {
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
    private boolean onChangeStreamViewModelFps(androidx.lifecycle.LiveData<java.lang.Integer> StreamViewModelFps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the dirty bits in one locked step, so a change arriving during this
        // pass raises fresh bits and triggers another pass instead of being lost. Bits 0x1 to
        // 0x100 are LiveData slots 0 to 8, 0x200 is tally, 0x800 and 0x1000 are the two view
        // models, and 0x2000 is full invalidation. Bits from 0x4000 upward are added only to the
        // local copy, to record which branch of a condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so a setter running on another thread cannot change a
        // value midway through this pass.
        java.lang.Boolean isTally = mIsTally;
        com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel streamViewModel = mStreamViewModel;
        com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
        boolean isTally1 = false;
        androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> streamViewModelState = null;
        com.dalvenix.android.apps.lilayaware.viewmodel.StreamState streamViewModelStateValue = null;
        boolean streamViewModelStateValueInstanceofConnecting = false;
        boolean streamViewModelStateValueInstanceofIdle = false;
        boolean streamViewModelStateValueInstanceofUnavailable = false;
        boolean streamViewModelStateValueInstanceofDisconnecting = false;
        boolean streamViewModelStateValueConnectingOrDisconnecting = false;
        boolean streamViewModelStateValueIdleOrUnavailable = false;
        boolean streamViewModelStateValueIdleOrUnavailableNot = false;
        int streamViewModelStateValueIdleOrUnavailableViewVISIBLEViewINVISIBLE = 0;
        int streamViewModelStateValueIdleOrUnavailableNotViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> streamViewModelIsPortrait = null;
        boolean streamViewModelIsPortraitGetValue = false;
        android.graphics.drawable.Drawable streamViewModelIsPortraitValueBtnPeerCameraRotateAndroidIdDrawableIcCameraRotatePortIcCameraRotateLand = null;
        androidx.lifecycle.LiveData<java.lang.Integer> streamViewModelFps = null;
        int streamViewModelFpsGetValue = 0;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> settingViewModelFilter = null;
        boolean hasBitmap = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelShownFilter = null;
        java.lang.Boolean settingViewModelShownFilterValue = null;
        boolean settingViewModelShownFilterValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelShownSeek = null;
        java.lang.Boolean settingViewModelShownSeekValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelShownSetting = null;
        boolean settingViewModelShownSettingGetValue = false;
        android.graphics.drawable.Drawable settingViewModelShownSettingValueBtnPeerSettingAndroidIdDrawableBtnCameraSettingOnBtnCameraSetting = null;
        androidx.lifecycle.LiveData<java.lang.Integer> settingViewModelFilterIntensity = null;
        java.lang.String settingViewModelFilterIntensityValueStringValueOfPercentage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelGrid = null;
        boolean settingViewModelGridGetValue = false;
        int settingViewModelGridValueViewVISIBLEViewINVISIBLE = 0;

        // Runs on full invalidation or a tally change; safeUnbox turns a null tally into false.
        if ((dirtyFlags & 0x2200L) != 0) {

                // read safeUnbox(isTally)
                isTally1 = androidx.databinding.ViewDataBinding.safeUnbox(isTally);
        }
        // Outer gate for everything read from the stream view model: it opens when any of its
        // three LiveData changes, when the model is replaced, or on full invalidation.
        if ((dirtyFlags & 0x2941L) != 0) {


            if ((dirtyFlags & 0x2801L) != 0) {

                    // read streamViewModel.state
                    streamViewModelState = streamViewModel != null ? streamViewModel.getState() : null;
                    // Re-registers slot 0 on every read so a replaced or nulled view model stops
                    // delivering changes from its old LiveData. With a null view model, both the
                    // LiveData and its value stay null.
                    updateLiveDataRegistration(0, streamViewModelState);


                    // With a null LiveData the value stays null, and every instanceof test below
                    // then yields false.
                    if (streamViewModelState != null) {
                        // read streamViewModel.state.getValue()
                        streamViewModelStateValue = streamViewModelState.getValue();
                    }


                    // read streamViewModel.state.getValue() instanceof StreamState.Connecting
                    streamViewModelStateValueInstanceofConnecting = streamViewModelStateValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Connecting;
                    // read streamViewModel.state.getValue() instanceof StreamState.Idle
                    streamViewModelStateValueInstanceofIdle = streamViewModelStateValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Idle;
                // Records which side of the Connecting-or-Disconnecting test is needed. 0x10000
                // means the state is not Connecting, so the Disconnecting instanceof below must
                // still be evaluated; 0x20000 lets that test be skipped.
                if((dirtyFlags & 0x2801L) != 0) {
                    if(streamViewModelStateValueInstanceofConnecting) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Same short-circuit bookkeeping for Idle-or-Unavailable: 0x1000000, set when the
                // state is not Idle, is the only bit that makes the Unavailable test run.
                if((dirtyFlags & 0x2801L) != 0) {
                    if(streamViewModelStateValueInstanceofIdle) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    // read streamViewModel.isPortrait
                    streamViewModelIsPortrait = streamViewModel != null ? streamViewModel.isPortrait() : null;
                    // A null view model, LiveData or value unboxes to false, which selects
                    // ic_camera_rotate_land.
                    updateLiveDataRegistration(6, streamViewModelIsPortrait);


                    // read safeUnbox(streamViewModel.isPortrait.getValue())
                    streamViewModelIsPortraitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(streamViewModelIsPortrait != null ? streamViewModelIsPortrait.getValue() : null);
                if((dirtyFlags & 0x2840L) != 0) {
                    if(streamViewModelIsPortraitGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(streamViewModel.isPortrait.getValue()) ? @drawable/ic_camera_rotate_port : @drawable/ic_camera_rotate_land
                    streamViewModelIsPortraitValueBtnPeerCameraRotateAndroidIdDrawableIcCameraRotatePortIcCameraRotateLand = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnPeerCameraRotate.getContext(), streamViewModelIsPortraitGetValue ? R.drawable.ic_camera_rotate_port : R.drawable.ic_camera_rotate_land);
            }
            // Reruns only for an fps change (0x100), a stream model swap or full invalidation, so
            // state or orientation changes leave the fps read alone.
            if ((dirtyFlags & 0x2900L) != 0) {

                    // read streamViewModel.fps
                    streamViewModelFps = streamViewModel != null ? streamViewModel.getFps() : null;
                    // A null fps value unboxes to 0, and that 0 is what bindStreamFps then
                    // receives.
                    updateLiveDataRegistration(8, streamViewModelFps);


                    // read safeUnbox(streamViewModel.fps.getValue())
                    streamViewModelFpsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(streamViewModelFps != null ? streamViewModelFps.getValue() : null);
            }
        }
        // Outer gate for the setting view model's six LiveData; it opens on any of their bits, a
        // model swap (0x1000) or full invalidation.
        if ((dirtyFlags & 0x30beL) != 0) {


            // Each inner block re-reads one LiveData only when its own bit, 0x1000 or 0x2000 is
            // set; for example, a shownSeek change (0x8) reruns just the 0x3008 block.
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read settingViewModel.filter
                    settingViewModelFilter = settingViewModel != null ? settingViewModel.getFilter() : null;
                    // hasBitmap is true only when the filter LiveData holds a non-null Bitmap. A
                    // null view model or an empty LiveData gives false, and that value drives
                    // bindVisibleAnim for mboundView14 and seekPeerFilterIntensity.
                    updateLiveDataRegistration(1, settingViewModelFilter);


                    // read settingViewModel.filter.getValue() != null
                    hasBitmap = (settingViewModelFilter != null ? settingViewModelFilter.getValue() : null) != (null);
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read settingViewModel.shownFilter
                    settingViewModelShownFilter = settingViewModel != null ? settingViewModel.getShownFilter() : null;
                    // The raw Boolean, which may be null, is kept for the filter-related views,
                    // while its safeUnbox negation goes to wrapPeerActBtn; a null value therefore
                    // makes the negation true.
                    updateLiveDataRegistration(2, settingViewModelShownFilter);


                    if (settingViewModelShownFilter != null) {
                        // read settingViewModel.shownFilter.getValue()
                        settingViewModelShownFilterValue = settingViewModelShownFilter.getValue();
                    }


                    // read !safeUnbox(settingViewModel.shownFilter.getValue())
                    settingViewModelShownFilterValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShownFilterValue);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read settingViewModel.shownSeek
                    settingViewModelShownSeek = settingViewModel != null ? settingViewModel.getShownSeek() : null;
                    // Only the raw Boolean is read here, and a null value is passed on unchanged
                    // to bindVisibleAnim.
                    updateLiveDataRegistration(3, settingViewModelShownSeek);


                    if (settingViewModelShownSeek != null) {
                        // read settingViewModel.shownSeek.getValue()
                        settingViewModelShownSeekValue = settingViewModelShownSeek.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read settingViewModel.shownSetting
                    settingViewModelShownSetting = settingViewModel != null ? settingViewModel.getShownSetting() : null;
                    // A null shownSetting unboxes to false and selects btn_camera_setting; true
                    // selects btn_camera_setting_on.
                    updateLiveDataRegistration(4, settingViewModelShownSetting);


                    // read safeUnbox(settingViewModel.shownSetting.getValue())
                    settingViewModelShownSettingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShownSetting != null ? settingViewModelShownSetting.getValue() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(settingViewModelShownSettingGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(settingViewModel.shownSetting.getValue()) ? @drawable/btn_camera_setting_on : @drawable/btn_camera_setting
                    settingViewModelShownSettingValueBtnPeerSettingAndroidIdDrawableBtnCameraSettingOnBtnCameraSetting = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnPeerSetting.getContext(), settingViewModelShownSettingGetValue ? R.drawable.btn_camera_setting_on : R.drawable.btn_camera_setting);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read settingViewModel.filterIntensity
                    settingViewModelFilterIntensity = settingViewModel != null ? settingViewModel.getFilterIntensity() : null;
                    // Formats the intensity as text with a percent sign, so a value of 75 gives
                    // "75%". The ternary's type is Integer, so String.valueOf(Object) runs, and a
                    // null value gives "null%".
                    updateLiveDataRegistration(5, settingViewModelFilterIntensity);


                    // read String.valueOf(settingViewModel.filterIntensity.getValue()) + "%"
                    settingViewModelFilterIntensityValueStringValueOfPercentage = java.lang.String.valueOf(settingViewModelFilterIntensity != null ? settingViewModelFilterIntensity.getValue() : null) + "%";
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read settingViewModel.grid
                    settingViewModelGrid = settingViewModel != null ? settingViewModel.getGrid() : null;
                    // A null grid value unboxes to false, leaving mboundView1 INVISIBLE rather
                    // than GONE, so it still takes up layout space.
                    updateLiveDataRegistration(7, settingViewModelGrid);


                    // read safeUnbox(settingViewModel.grid.getValue())
                    settingViewModelGridGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelGrid != null ? settingViewModelGrid.getValue() : null);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(settingViewModelGridGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read safeUnbox(settingViewModel.grid.getValue()) ? View.VISIBLE : View.INVISIBLE
                    settingViewModelGridValueViewVISIBLEViewINVISIBLE = settingViewModelGridGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }

        // Evaluated only when the state was found not to be Idle; otherwise the flag stays false,
        // and the Idle result alone decides the OR.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read streamViewModel.state.getValue() instanceof StreamState.Unavailable
                streamViewModelStateValueInstanceofUnavailable = streamViewModelStateValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Unavailable;
        }
        // Likewise evaluated only when the state is not Connecting.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read streamViewModel.state.getValue() instanceof StreamState.Disconnecting
                streamViewModelStateValueInstanceofDisconnecting = streamViewModelStateValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Disconnecting;
        }

        // Combines the short-circuit results. For example, Idle gives idleOrUnavailable true, so
        // btnPeerCameraRotate becomes VISIBLE and mboundView8 INVISIBLE. Connecting gives
        // idleOrUnavailable false and connectingOrDisconnecting true. A null state matches no
        // subtype, so the rotate button is INVISIBLE, mboundView8 is VISIBLE and the progress
        // adapter gets false.
        if((dirtyFlags & 0x2801L) != 0) {

                // read streamViewModel.state.getValue() instanceof StreamState.Connecting || streamViewModel.state.getValue() instanceof StreamState.Disconnecting
                streamViewModelStateValueConnectingOrDisconnecting = streamViewModelStateValueInstanceofConnecting ? true : streamViewModelStateValueInstanceofDisconnecting;
                // read streamViewModel.state.getValue() instanceof StreamState.Idle || streamViewModel.state.getValue() instanceof StreamState.Unavailable
                streamViewModelStateValueIdleOrUnavailable = streamViewModelStateValueInstanceofIdle ? true : streamViewModelStateValueInstanceofUnavailable;
            if((dirtyFlags & 0x2801L) != 0) {
                    dirtyFlags |= streamViewModelStateValueIdleOrUnavailable ? 0x8000L : 0x4000L;
            }


                // read !(streamViewModel.state.getValue() instanceof StreamState.Idle || streamViewModel.state.getValue() instanceof StreamState.Unavailable)
                streamViewModelStateValueIdleOrUnavailableNot = !streamViewModelStateValueIdleOrUnavailable;
                // read (streamViewModel.state.getValue() instanceof StreamState.Idle || streamViewModel.state.getValue() instanceof StreamState.Unavailable) ? View.VISIBLE : View.INVISIBLE
                streamViewModelStateValueIdleOrUnavailableViewVISIBLEViewINVISIBLE = streamViewModelStateValueIdleOrUnavailable ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            if((dirtyFlags & 0x2801L) != 0) {
                    dirtyFlags |= streamViewModelStateValueIdleOrUnavailableNot ? 0x200000L : 0x100000L;
            }


                // read !(streamViewModel.state.getValue() instanceof StreamState.Idle || streamViewModel.state.getValue() instanceof StreamState.Unavailable) ? View.VISIBLE : View.INVISIBLE
                streamViewModelStateValueIdleOrUnavailableNotViewVISIBLEViewINVISIBLE = streamViewModelStateValueIdleOrUnavailableNot ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Listeners are attached only on full invalidation, because neither callback depends on
        // bound data; each one reads mSettingViewModel at click time.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnPeerCameraFilter.setOnClickListener(mCallback12);
            this.mboundView15.setOnClickListener(mCallback13);
        }
        // Applies the rotate icon chosen from isPortrait; the stream-state block below sets the
        // same button's visibility.
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPeerCameraRotate, streamViewModelIsPortraitValueBtnPeerCameraRotateAndroidIdDrawableIcCameraRotatePortIcCameraRotateLand);
        }
        // All four state-driven views share one mask, so any state change, stream model swap or
        // full invalidation updates them together. bindPeerStreamState gets the raw state, which
        // may be null.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.btnPeerCameraRotate.setVisibility(streamViewModelStateValueIdleOrUnavailableViewVISIBLEViewINVISIBLE);
            this.mboundView8.setVisibility(streamViewModelStateValueIdleOrUnavailableNotViewVISIBLEViewINVISIBLE);
            // progressPeer gets true only for the Connecting or Disconnecting states.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindGoneView(this.progressPeer, streamViewModelStateValueConnectingOrDisconnecting);
            com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindPeerStreamState(this.tvPeerAction, streamViewModelStateValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPeerSetting, settingViewModelShownSettingValueBtnPeerSettingAndroidIdDrawableBtnCameraSettingOnBtnCameraSetting);
        }
        // The filter list, mboundView12 and mboundView15 follow shownFilter directly while
        // wrapPeerActBtn follows its negation, so the two groups get opposite values when
        // shownFilter is non-null. With null, the first three get null and wrapPeerActBtn gets
        // true.
        if ((dirtyFlags & 0x3004L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.listPeerFilter, settingViewModelShownFilterValue);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.mboundView12, settingViewModelShownFilterValue);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.mboundView15, settingViewModelShownFilterValue);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.wrapPeerActBtn, settingViewModelShownFilterValueNot);
        }
        // Grid visibility switches only between VISIBLE and INVISIBLE; no value reaching this line
        // yields GONE.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView1.setVisibility(settingViewModelGridValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, settingViewModelFilterIntensityValueStringValueOfPercentage);
        }
        // Both the intensity text and its seek bar follow hasBitmap, not shownFilter.
        if ((dirtyFlags & 0x3002L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.mboundView14, hasBitmap);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.seekPeerFilterIntensity, hasBitmap);
        }
        // Receives 0 when the stream view model or its fps LiveData is null.
        if ((dirtyFlags & 0x2900L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindStreamFps(this.mboundView8, streamViewModelFpsGetValue);
        }
        // isTally1 is the unboxed tally, which is false when no tally was set.
        if ((dirtyFlags & 0x2200L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindPeerTally(this.mboundView9, isTally1);
        }
        // The exposure seek bar and the zoom wrapper share the raw shownSeek value, including
        // null.
        if ((dirtyFlags & 0x3008L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.seekPeerCameraExposure, settingViewModelShownSeekValue);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.wrapPeerCameraZoom, settingViewModelShownSeekValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId comes from the wrapper that received the click: 1 is mCallback12 on
        // btnPeerCameraFilter and 2 is mCallback13 on mboundView15. Any other id matches no case
        // and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // settingViewModel
                com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;



                // A click that arrives before a SettingViewModel is set is ignored rather than
                // throwing.
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.showFilter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // settingViewModel
                com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
                // settingViewModel != null
                boolean settingViewModelJavaLangObjectNull = false;



                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {


                    settingViewModel.hideFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
