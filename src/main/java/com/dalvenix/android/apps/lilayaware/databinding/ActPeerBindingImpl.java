/*
 * Binds a layout's camera, stream and filter controls to two view models and a tally flag. Setters
 * and observed LiveData changes set bits in mDirtyFlags and request a rebind, and executeBindings
 * reads those bits to recompute and apply only the affected view values. The stream view model
 * supplies connection state, orientation and frame rate; the setting view model supplies filter,
 * panel, seek bar, intensity and grid state; the tally Boolean drives a single indicator view. Two
 * click listeners call back through _internalCallbackOnClick by source id to show or hide the
 * filter. The constructor must end with invalidateAll so the first pass binds everything,
 * including those listeners.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * Implements the click callback interface so that each listener built in the constructor, holding
 * a fixed source id, can call back into _internalCallbackOnClick on this binding.
 */
public class ActPeerBindingImpl extends ActPeerBinding implements com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts; it is passed to mapBindings together with
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 16 to 28 hold views found by
        // id, while mapBindings fills slots 0 to 15 from the bound views themselves. For example,
        // R.id.btn_peer_back lands in bindings[24], which the private constructor casts to the
        // first ImageButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_peer, 16);
        sViewsWithIds.put(R.id.surface_peer_reader, 17);
        sViewsWithIds.put(R.id.iv_peer_camera_focus, 18);
        sViewsWithIds.put(R.id.view_peer_camera_exposure, 19);
        sViewsWithIds.put(R.id.view_peer_camera_zoom, 20);
        sViewsWithIds.put(R.id.btn_peer_camera_zoom_out, 21);
        sViewsWithIds.put(R.id.seek_peer_camera_zoom, 22);
        sViewsWithIds.put(R.id.btn_peer_camera_zoom_in, 23);
        sViewsWithIds.put(R.id.btn_peer_back, 24);
        sViewsWithIds.put(R.id.btn_peer_camera_switch, 25);
        sViewsWithIds.put(R.id.layout_peer_setting, 26);
        sViewsWithIds.put(R.id.list_peer_filter, 27);
        sViewsWithIds.put(R.id.layout_peer_full, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Shows the filter intensity as text such as "45%", and fades in and out with the same
     * filter-present flag as the intensity seek bar.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * A click on this button goes through mCallback11 with source id 2 and hides the filter.
     */
    @NonNull
    private final android.widget.ImageButton mboundView15;
    /**
     * Receives the unboxed frame rate, and is visible only while the stream state is neither Idle
     * nor Unavailable.
     */
    @NonNull
    private final com.dalvenix.android.apps.lilayaware.ui.view.FpsIndicator mboundView8;
    /**
     * Receives the unboxed tally flag, so a null mIsTally reaches it as false.
     */
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 1: shows the filter. It is attached to btnPeerCameraFilter only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root and fills an array of 29 view slots, indices 0 to 28, which the
     * private constructor then hands out to fields.
     */
    public ActPeerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActPeerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the count of observed LiveData local ids, 0 to 8. These are the ids
        // that updateLiveDataRegistration uses and that onFieldChange switches on. Each cast
        // throws ClassCastException if a slot holds a view of another type.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[13]
            , (android.view.SurfaceView) bindings[16]
            , (android.view.SurfaceView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (com.dalvenix.android.apps.lilayaware.ui.view.GridGuideView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views, so
        // these views keep no leftover tag.
        this.btnPeerCameraFilter.setTag(null);
        this.btnPeerCameraRotate.setTag(null);
        this.btnPeerSetting.setTag(null);
        this.layoutPeer.setTag(null);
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
        this.viewPeerGridGuide.setTag(null);
        this.wrapPeerActBtn.setTag(null);
        this.wrapPeerCameraZoom.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 1);
        // Must come after both listeners are built, because the first executeBindings pass
        // attaches them when bit 0x2000 is set. It also replaces the all-ones initial mDirtyFlags
        // with just 0x2000.
        invalidateAll();
    }

    /**
     * Resets the dirty state to the single full-rebind bit 0x2000. Every branch mask in
     * executeBindings includes that bit, so every view value is recomputed. Assigning rather than
     * OR-ing drops any finer bits, which the full pass makes redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, whether it came from a setter, a LiveData change or
     * invalidateAll. It reads under the same lock the writers use, so a bit set on another thread
     * is seen.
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
     * Sends a variable id to its typed setter, for example 41 with a StreamViewModel to
     * setStreamViewModel. Any other id returns false so callers can tell the variable was not
     * handled. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setIsTally((java.lang.Boolean) variable);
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
     * Sets bit 0x200, which only the tally branch (mask 0x2200) reads. A tally change therefore
     * rebinds mboundView9 alone and leaves every view-model-driven view untouched.
     */
    public void setIsTally(@Nullable java.lang.Boolean IsTally) {
        this.mIsTally = IsTally;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's property 20 before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setAwareViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel AwareViewModel) {
        this.mAwareViewModel = AwareViewModel;
    }
    /**
     * Sets bit 0x800, which appears in every stream mask (0x2801, 0x2840, 0x2900). Swapping the
     * view model therefore re-reads state, orientation and frame rate together and moves their
     * LiveData registrations to the new instance.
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
     * Sets bit 0x1000, which is shared by every setting mask from 0x3002 to 0x3080, so replacing
     * the setting view model refreshes the filter, panels, intensity and grid at once. Click
     * handling reads mSettingViewModel at click time, so it follows the new instance without a
     * rebind.
     */
    public void setSettingViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId changes. Each case sets that field's
     * single dirty bit, 1 shifted left by the id, and returning true lets the base class schedule
     * a rebind. An id outside 0 to 8 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only fieldId 0, the whole-value change a LiveData reports, marks the state dirty; any
        // other field id is ignored. The other handlers below follow the same rule.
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
    /**
     * Bit 0x100 appears only in mask 0x2900, so a frame rate update redraws just mboundView8.
     */
    private boolean onChangeStreamViewModelFps(androidx.lifecycle.LiveData<java.lang.Integer> StreamViewModelFps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, recomputes only the values whose mask
     * overlaps those bits, then pushes them to views. Higher bits added to the local copy during
     * the pass record which side of each conditional was taken. Two of those bits, 0x10000 and
     * 0x1000000, gate the instanceof checks further down.
     */
    @Override
    protected void executeBindings() {
        // Snapshot-and-clear means a change arriving mid-pass sets a fresh bit and triggers
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a setter running on another thread cannot swap a
        // view model halfway through the pass.
        java.lang.Boolean isTally = mIsTally;
        com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel streamViewModel = mStreamViewModel;
        com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
        // These defaults are what the views get when a view model or its LiveData is missing:
        // false, 0 or null.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTally = false;
        androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> streamViewModelState = null;
        com.dalvenix.android.apps.lilayaware.viewmodel.StreamState streamViewModelStateValue = null;
        boolean streamViewModelStateInstanceofConnecting = false;
        boolean streamViewModelStateInstanceofIdle = false;
        boolean streamViewModelStateInstanceofUnavailable = false;
        boolean streamViewModelStateInstanceofDisconnecting = false;
        boolean streamViewModelStateConnectingOrDisconnecting = false;
        boolean streamViewModelStateIdleOrUnavailable = false;
        boolean streamViewModelStateNotIdleOrUnavailable = false;
        int streamViewModelStateIdleOrUnavailableViewVISIBLEViewINVISIBLE = 0;
        int streamViewModelStateNotIdleOrUnavailableViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> streamViewModelIsPortrait = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStreamViewModelIsPortraitGetValue = false;
        android.graphics.drawable.Drawable streamViewModelRotateBtnDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> streamViewModelFps = null;
        int androidxDatabindingViewDataBindingSafeUnboxStreamViewModelFpsGetValue = 0;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> settingViewModelFilter = null;
        boolean settingViewModelFilterGetValueJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelShownFilter = null;
        java.lang.Boolean settingViewModelShownFilterGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingViewModelShownFilterGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelShownSeek = null;
        java.lang.Boolean settingViewModelShownSeekGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelShownSetting = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingViewModelShownSettingGetValue = false;
        android.graphics.drawable.Drawable settingViewModelSettingBtnDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Integer> settingViewModelFilterIntensity = null;
        java.lang.Integer settingViewModelFilterIntensityGetValue = null;
        java.lang.String settingViewModelFilterIntensityGetValueJavaLangStringPercent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelGrid = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingViewModelGridGetValue = false;
        int settingViewModelGridViewVISIBLEViewINVISIBLE = 0;

        // Entered on a tally change or a full rebind. safeUnbox turns a null mIsTally into false.
        if ((dirtyFlags & 0x2200L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isTally)
                androidxDatabindingViewDataBindingSafeUnboxIsTally = androidx.databinding.ViewDataBinding.safeUnbox(isTally);
        }
        // Outer gate for all stream-derived values: the state, orientation, frame rate, stream
        // view model or full-rebind bits.
        if ((dirtyFlags & 0x2941L) != 0) {



                // With a null view model, streamViewModelState stays null and the registration
                // below drops observation for id 0. Every instanceof check is then false, so the
                // rotate button hides, the fps indicator shows and the progress view gets false.
                if ((dirtyFlags & 0x2801L) != 0) {
                        if (streamViewModel != null) {
                            // read streamViewModel.state
                            streamViewModelState = streamViewModel.getState();
                        }
                    // Registering even a null LiveData keeps local id 0 pointing at the current
                    // source, so changes from a replaced view model no longer arrive here.
                    updateLiveDataRegistration(0, streamViewModelState);


                    if (streamViewModelState != null) {
                        // read streamViewModel.state.value
                        streamViewModelStateValue = streamViewModelState.getValue();
                    }


                    // read streamViewModel.state.value instanceof StreamState.Connecting
                    streamViewModelStateInstanceofConnecting = (streamViewModelStateValue) instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Connecting;
                    // read streamViewModel.state.value instanceof StreamState.Idle
                    streamViewModelStateInstanceofIdle = (streamViewModelStateValue) instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Idle;
                    // Records whether the state is Connecting. Bit 0x10000 (not Connecting) is
                    // what later allows the Disconnecting check, since Connecting alone already
                    // makes the progress condition true.
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(streamViewModelStateInstanceofConnecting) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // Same pattern for Idle: only a state that is not Idle sets bit 0x1000000,
                    // which permits the Unavailable check. An Idle state sets 0x2000000, skips the
                    // Unavailable test, and still counts as idle-or-unavailable.
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(streamViewModelStateInstanceofIdle) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                // Orientation branch. A null or unset isPortrait value unboxes to false, so the
                // landscape rotate icon is chosen.
                if ((dirtyFlags & 0x2840L) != 0) {

                        if (streamViewModel != null) {
                            // read streamViewModel.isPortrait
                            streamViewModelIsPortrait = streamViewModel.isPortrait();
                        }
                    updateLiveDataRegistration(6, streamViewModelIsPortrait);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(streamViewModel.isPortrait.value)
                    androidxDatabindingViewDataBindingSafeUnboxStreamViewModelIsPortraitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(streamViewModelIsPortrait != null ? streamViewModelIsPortrait.getValue() : null);

                    if((dirtyFlags & 0x2840L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxStreamViewModelIsPortraitGetValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(streamViewModel.isPortrait.value) ? R.drawable.ic_camera_rotate_port : R.drawable.ic_camera_rotate_land
                    streamViewModelRotateBtnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPeerCameraRotate.getContext(), androidxDatabindingViewDataBindingSafeUnboxStreamViewModelIsPortraitGetValue ? R.drawable.ic_camera_rotate_port : R.drawable.ic_camera_rotate_land);
                }
                // Frame rate branch. A missing view model or a null value unboxes to 0, which is
                // what bindStreamFps receives.
                if ((dirtyFlags & 0x2900L) != 0) {

                        if (streamViewModel != null) {
                            // read streamViewModel.fps
                            streamViewModelFps = streamViewModel.getFps();
                        }
                    updateLiveDataRegistration(8, streamViewModelFps);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(streamViewModel.fps.value)
                    androidxDatabindingViewDataBindingSafeUnboxStreamViewModelFpsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(streamViewModelFps != null ? streamViewModelFps.getValue() : null);
                }
        }
        // Outer gate for setting-derived values: any of the six setting LiveData bits, the setting
        // view model bit 0x1000 or the full-rebind bit.
        if ((dirtyFlags & 0x30beL) != 0) {



                // Only whether a filter bitmap is present matters here; the bitmap itself is not
                // passed to any view in this pass.
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.filter
                            settingViewModelFilter = settingViewModel.getFilter();
                        }
                    updateLiveDataRegistration(1, settingViewModelFilter);


                    // read settingViewModel.filter.value != null
                    settingViewModelFilterGetValueJavaLangObjectNull = (settingViewModelFilter != null ? settingViewModelFilter.getValue() : null) != (null);
                }
                // Keeps the raw Boolean for the filter panel and a negated copy for the action
                // buttons. safeUnbox makes a null value false, so with no value the negation is
                // true, and that is what wrapPeerActBtn receives.
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.shownFilter
                            settingViewModelShownFilter = settingViewModel.getShownFilter();
                        }
                    updateLiveDataRegistration(2, settingViewModelShownFilter);


                    if (settingViewModelShownFilter != null) {
                        // read settingViewModel.shownFilter.value
                        settingViewModelShownFilterGetValue = settingViewModelShownFilter.getValue();
                    }


                    // read !settingViewModel.shownFilter.value
                    androidxDatabindingViewDataBindingSafeUnboxSettingViewModelShownFilterGetValueNot = (!androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShownFilterGetValue));
                }
                // The raw Boolean, possibly null, is kept because bindVisibleAnim is called with
                // it directly for both the exposure seek bar and the zoom wrapper.
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.shownSeek
                            settingViewModelShownSeek = settingViewModel.getShownSeek();
                        }
                    updateLiveDataRegistration(3, settingViewModelShownSeek);


                    if (settingViewModelShownSeek != null) {
                        // read settingViewModel.shownSeek.value
                        settingViewModelShownSeekGetValue = settingViewModelShownSeek.getValue();
                    }
                }
                // Picks the setting button drawable from the unboxed flag, so a null value shows
                // btn_camera_setting rather than the on variant.
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.shownSetting
                            settingViewModelShownSetting = settingViewModel.getShownSetting();
                        }
                    updateLiveDataRegistration(4, settingViewModelShownSetting);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.shownSetting.value)
                    androidxDatabindingViewDataBindingSafeUnboxSettingViewModelShownSettingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShownSetting != null ? settingViewModelShownSetting.getValue() : null);

                    if((dirtyFlags & 0x3010L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxSettingViewModelShownSettingGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.shownSetting.value) ? R.drawable.btn_camera_setting_on : R.drawable.btn_camera_setting
                    settingViewModelSettingBtnDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPeerSetting.getContext(), androidxDatabindingViewDataBindingSafeUnboxSettingViewModelShownSettingGetValue ? R.drawable.btn_camera_setting_on : R.drawable.btn_camera_setting);
                }
                // Formats the intensity for mboundView14; a value of 45 gives "45%".
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.filterIntensity
                            settingViewModelFilterIntensity = settingViewModel.getFilterIntensity();
                        }
                    updateLiveDataRegistration(5, settingViewModelFilterIntensity);


                    if (settingViewModelFilterIntensity != null) {
                        // read settingViewModel.filterIntensity.getValue()
                        settingViewModelFilterIntensityGetValue = settingViewModelFilterIntensity.getValue();
                    }


                        // read settingViewModel.filterIntensity.getValue() + "%"
                        settingViewModelFilterIntensityGetValueJavaLangStringPercent = java.lang.String.valueOf(settingViewModelFilterIntensityGetValue) + ("%");
                }
                // INVISIBLE rather than GONE keeps the grid guide's layout space while hidden, so
                // nearby views do not shift when the grid toggles.
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (settingViewModel != null) {
                            // read settingViewModel.grid
                            settingViewModelGrid = settingViewModel.getGrid();
                        }
                    updateLiveDataRegistration(7, settingViewModelGrid);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.grid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSettingViewModelGridGetValue = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelGrid != null ? settingViewModelGrid.getValue() : null);

                    if((dirtyFlags & 0x3080L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxSettingViewModelGridGetValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(settingViewModel.grid.getValue()) ? View.VISIBLE : View.INVISIBLE
                    settingViewModelGridViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSettingViewModelGridGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
        }
        // Runs only when bit 0x1000000 was set above, meaning the state is not Idle. Otherwise the
        // flag stays false and Idle alone decides.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read streamViewModel.state.value instanceof StreamState.Unavailable
                streamViewModelStateInstanceofUnavailable = (streamViewModelStateValue) instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Unavailable;
        }
        // Runs only when the state is not Connecting (bit 0x10000), since a Connecting state
        // already satisfies the progress condition.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read streamViewModel.state.value instanceof StreamState.Disconnecting
                streamViewModelStateInstanceofDisconnecting = (streamViewModelStateValue) instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Disconnecting;
        }
        // Combines the lazily computed flags. Take a Disconnecting state: Connecting is false, so
        // 0x10000 was set and the Disconnecting check returned true, and the progress view gets
        // true. Idle and Unavailable are both false, so the fps indicator is visible and the
        // rotate button invisible.
        if ((dirtyFlags & 0x2801L) != 0) {



            // read streamViewModel.state.value instanceof StreamState.Connecting || streamViewModel.state.value instanceof StreamState.Disconnecting
            streamViewModelStateConnectingOrDisconnecting = (streamViewModelStateInstanceofConnecting) || (streamViewModelStateInstanceofDisconnecting);
            // read streamViewModel.state.value instanceof StreamState.Idle || streamViewModel.state.value instanceof StreamState.Unavailable
            streamViewModelStateIdleOrUnavailable = (streamViewModelStateInstanceofIdle) || (streamViewModelStateInstanceofUnavailable);

            if((dirtyFlags & 0x2801L) != 0) {
                if(streamViewModelStateIdleOrUnavailable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            streamViewModelStateNotIdleOrUnavailable = !streamViewModelStateIdleOrUnavailable;
            // the rotate button shows while the stream is idle or unavailable, the fps indicator otherwise
            streamViewModelStateIdleOrUnavailableViewVISIBLEViewINVISIBLE = streamViewModelStateIdleOrUnavailable ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

            if((dirtyFlags & 0x2801L) != 0) {
                if(streamViewModelStateNotIdleOrUnavailable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            streamViewModelStateNotIdleOrUnavailableViewVISIBLEViewINVISIBLE = streamViewModelStateNotIdleOrUnavailable ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Listeners are attached only on a full rebind (bit 0x2000), because they never
            // change. The first pass after construction always carries that bit.
            this.btnPeerCameraFilter.setOnClickListener(mCallback10);
            this.mboundView15.setOnClickListener(mCallback11);
        }
        // The rotate drawable follows orientation, the stream view model or a full rebind, while
        // its visibility below follows the state mask instead.
        if ((dirtyFlags & 0x2840L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPeerCameraRotate, streamViewModelRotateBtnDrawable);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

                this.btnPeerCameraRotate.setVisibility(streamViewModelStateIdleOrUnavailableViewVISIBLEViewINVISIBLE);
                this.mboundView8.setVisibility(streamViewModelStateNotIdleOrUnavailableViewVISIBLEViewINVISIBLE);
                // Receives true only for a Connecting or Disconnecting state.
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindGoneView(this.progressPeer, streamViewModelStateConnectingOrDisconnecting);
                // The raw state value, possibly null, is passed to bindPeerStreamState to set the
                // action text.
                com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindPeerStreamState(this.tvPeerAction, streamViewModelStateValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPeerSetting, settingViewModelSettingBtnDrawable);
        }
        // For a non-null value, mboundView12 and wrapPeerActBtn receive opposite conditions, so
        // the filter panel and the action button group swap places. With true, the panel animates
        // in and the buttons out.
        if ((dirtyFlags & 0x3004L) != 0) {

                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.mboundView12, settingViewModelShownFilterGetValue);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.wrapPeerActBtn, androidxDatabindingViewDataBindingSafeUnboxSettingViewModelShownFilterGetValueNot);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, settingViewModelFilterIntensityGetValueJavaLangStringPercent);
        }
        // The intensity text and its seek bar both appear only while settingViewModel.filter holds
        // a bitmap.
        if ((dirtyFlags & 0x3002L) != 0) {

                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.mboundView14, settingViewModelFilterGetValueJavaLangObjectNull);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.seekPeerFilterIntensity, settingViewModelFilterGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

                com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindStreamFps(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxStreamViewModelFpsGetValue);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

                com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindPeerTally(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxIsTally);
        }
        // The exposure seek bar and the zoom controls share one shownSeek value, so they show and
        // hide together.
        if ((dirtyFlags & 0x3008L) != 0) {

                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.seekPeerCameraExposure, settingViewModelShownSeekGetValue);
                com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.wrapPeerCameraZoom, settingViewModelShownSeekGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                this.viewPeerGridGuide.setVisibility(settingViewModelGridViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // settingViewModel
        com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull = false;



        // Dispatches by the source id fixed when each listener was built in the constructor: 1
        // shows the filter, 2 hides it. The view model is read at click time, a click is ignored
        // while it is null, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {




                    settingViewModel.hideFilter();
                }
                break;
            }
            case 1: {
                // settingViewModel != null
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {




                    settingViewModel.showFilter();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-8 track the observed LiveData fields, 9-12 the variables and the full rebind,
    // higher bits the branches taken while binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
