/*
 * Keeps the frg_owner_stream views in step with a StreamViewModel and a SettingViewModel, using a
 * bit set of dirty flags so only bindings whose inputs changed are rerun. Setting a view model, or
 * a change in one of its six observed LiveData fields, sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, reads the LiveData values, and
 * registers each LiveData under a local id 0–5 so onFieldChange can mark it dirty later. It then
 * pushes derived visibility, enabled state, icon, text and fps into the views. Short-circuit
 * expressions over the stream state and the filter-shown flag are evaluated lazily through extra
 * branch bits above 0x100, so a LiveData is read only when its value can change the result. The
 * two filter buttons send clicks through callback listeners to _internalCallbackOnClick, which
 * calls showFilter or hideFilter on the current SettingViewModel.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

public class FrgOwnerStreamBindingImpl extends FrgOwnerStreamBinding implements com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is stored and passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Holds the views that are found by id rather than by tag, keyed to their slot in the bindings
     * array; only the filter list, at slot 10, is found this way.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_stream_filter, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views that take bound values but have no public field in the parent class are kept
     * privately; the constructor casts each one from its slot in the bindings array.
     */
    @NonNull
    private final com.dalvenix.android.apps.lilayaware.ui.view.FpsIndicator fpsIndicator;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout filterPanel;
    @NonNull
    private final android.widget.TextView txtFilterIntensity;
    @NonNull
    private final android.widget.ImageButton btnHideFilter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callbackHideFilter;
    @Nullable
    private final android.view.View.OnClickListener callbackShowFilter;

    /**
     * mapBindings walks the view tree and fills an array of 11 slots, indexes 0–10, which the
     * private constructor reads by position.
     */
    public FrgOwnerStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FrgOwnerStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 tells the base class how many LiveData fields this binding observes,
        // matching local ids 0–5 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.SeekBar) bindings[6]
            );
        // Tags are cleared after the views have been located from them; listStreamFilter comes
        // from the id table at slot 10, so its tag is not touched.
        this.btnStreamCameraFilter.setTag(null);
        this.btnStreamCameraRotate.setTag(null);
        this.btnStreamStart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fpsIndicator = (com.dalvenix.android.apps.lilayaware.ui.view.FpsIndicator) bindings[3];
        this.fpsIndicator.setTag(null);
        this.filterPanel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.filterPanel.setTag(null);
        this.txtFilterIntensity = (android.widget.TextView) bindings[7];
        this.txtFilterIntensity.setTag(null);
        this.btnHideFilter = (android.widget.ImageButton) bindings[8];
        this.btnHideFilter.setTag(null);
        this.progressPeer.setTag(null);
        this.seekStreamFilterIntensity.setTag(null);
        // Marks the root with this binding so a later lookup on the root view can find it.
        setRootTag(root);
        // listeners
        callbackHideFilter = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 2);
        callbackShowFilter = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit and schedules the first executeBindings, replacing the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough because 0x100 is part of every mask
                // executeBindings checks, so this one bit reruns every binding, including the
                // listener setup that only 0x100 selects.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag set since the last executeBindings is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 and 34 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false so the caller knows this layout has no such variable.
        if (41 == variableId) {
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

    public void setStreamViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel StreamViewModel) {
        this.mStreamViewModel = StreamViewModel;
        synchronized(this) {
            // Bit 0x40 is in the state (0x141, 0x1c5), isPortrait (0x150) and fps (0x160) masks,
            // so a new StreamViewModel re-reads and re-observes all three of its LiveData fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setSettingViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel SettingViewModel) {
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            // Bit 0x80 is in the masks for filter, shownFilter and filterIntensity and also in
            // 0x1c5, because rotate and fps visibility combine the stream state with shownFilter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so each
        // cast matches the LiveData type registered under that id; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStreamViewModelState((androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState>) object, fieldId);
            case 1 :
                return onChangeSettingViewModelFilter((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeSettingViewModelShownFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSettingViewModelFilterIntensity((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStreamViewModelIsPortrait((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStreamViewModelFps((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStreamViewModelState(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> StreamViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) sets the state bit; returning true tells the base
        // class a rebind is needed, while any other field id leaves the views alone.
        if (fieldId == com.dalvenix.android.apps.lilayaware.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelFilter(androidx.lifecycle.LiveData<android.graphics.Bitmap> SettingViewModelFilter, int fieldId) {
        if (fieldId == com.dalvenix.android.apps.lilayaware.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelShownFilter(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelShownFilter, int fieldId) {
        if (fieldId == com.dalvenix.android.apps.lilayaware.BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches the filter-button bindings (0x184) and the state mask 0x1c5,
                    // since the rotate button and fps indicator also depend on whether the filter
                    // is shown.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelFilterIntensity(androidx.lifecycle.LiveData<java.lang.Integer> SettingViewModelFilterIntensity, int fieldId) {
        if (fieldId == com.dalvenix.android.apps.lilayaware.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreamViewModelIsPortrait(androidx.lifecycle.LiveData<java.lang.Boolean> StreamViewModelIsPortrait, int fieldId) {
        if (fieldId == com.dalvenix.android.apps.lilayaware.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStreamViewModelFps(androidx.lifecycle.LiveData<java.lang.Integer> StreamViewModelFps, int fieldId) {
        if (fieldId == com.dalvenix.android.apps.lilayaware.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one; the local copy also collects branch bits from
            // 0x200 up, which are never written back.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once into a local so a setter running meanwhile cannot swap it
        // halfway through the pass.
        com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel streamViewModel = mStreamViewModel;
        com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
        // Each derived value starts as false, null or 0, and that is what a view receives when its
        // source view model or LiveData is null.
        com.dalvenix.android.apps.lilayaware.viewmodel.StreamState streamViewModelStateGetValue = null;
        boolean streamViewModelStateConnecting = false;
        boolean streamViewModelStateIdle = false;
        boolean streamViewModelStateConnected = false;
        boolean streamViewModelStateUnavailable = false;
        boolean streamViewModelStateIdleOrConnected = false;
        boolean streamViewModelStateIdleOrUnavailable = false;
        boolean streamViewModelStateConnectingOrDisconnecting = false;
        boolean streamViewModelStateConnectedAndFilterHidden = false;
        boolean streamViewModelStateIdleOrUnavailableAndFilterHidden = false;
        boolean streamViewModelStateIdleOrConnectedOrUnavailable = false;
        android.graphics.drawable.Drawable streamViewModelIsPortraitDrawable = null;
        int streamViewModelFpsGetValue = 0;
        boolean settingViewModelFilterNonNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> settingViewModelShownFilter = null;
        java.lang.Boolean settingViewModelShownFilterGetValue = null;
        boolean settingViewModelShownFilterInverse = false;
        java.lang.Integer settingViewModelFilterIntensityGetValue = null;
        java.lang.String settingViewModelFilterIntensityPercent = null;

        // 0x1f5 joins every mask below that reads streamViewModel, so the block is skipped when
        // only the filter or filterIntensity bits changed.
        if ((dirtyFlags & 0x1f5L) != 0) {

            if ((dirtyFlags & 0x1c5L) != 0) {
                androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> streamViewModelState = null;
                if (streamViewModel != null) {
                    // read streamViewModel.state
                    streamViewModelState = streamViewModel.getState();
                }
                // Registering under local id 0 routes later state changes to case 0 of
                // onFieldChange and keeps the observation on the LiveData currently held by the
                // view model.
                updateLiveDataRegistration(0, streamViewModelState);

                if (streamViewModelState != null) {
                    // read streamViewModel.state.getValue()
                    streamViewModelStateGetValue = streamViewModelState.getValue();
                }

                // Connecting matters only to the button and progress bindings (0x141); a false
                // result sets 0x8000, which later triggers the Disconnecting test so
                // Connecting-or-Disconnecting short-circuits.
                if ((dirtyFlags & 0x141L) != 0) {
                    // read streamViewModel.state.getValue() instanceof StreamState.Connecting
                    streamViewModelStateConnecting = streamViewModelStateGetValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Connecting;
                    if(streamViewModelStateConnecting) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read streamViewModel.state.getValue() instanceof StreamState.Idle
                streamViewModelStateIdle = streamViewModelStateGetValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Idle;
                // read streamViewModel.state.getValue() instanceof StreamState.Connected
                streamViewModelStateConnected = streamViewModelStateGetValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Connected;

                if ((dirtyFlags & 0x141L) != 0) {
                    if(streamViewModelStateIdle) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Not idle (0x200000) is the only case where Unavailable must still be tested to
                // compute idle || unavailable for the rotate button.
                if ((dirtyFlags & 0x1c5L) != 0) {
                    if(streamViewModelStateIdle) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Connected (0x100000) is the only case where connected && !shownFilter needs the
                // shownFilter value, so this bit gates reading and observing it below.
                if ((dirtyFlags & 0x1c5L) != 0) {
                    if(streamViewModelStateConnected) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x150L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> streamViewModelIsPortrait = null;
                java.lang.Boolean streamViewModelIsPortraitGetValue = null;
                if (streamViewModel != null) {
                    // read streamViewModel.isPortrait
                    streamViewModelIsPortrait = streamViewModel.isPortrait();
                }
                updateLiveDataRegistration(4, streamViewModelIsPortrait);

                if (streamViewModelIsPortrait != null) {
                    // read streamViewModel.isPortrait.getValue()
                    streamViewModelIsPortraitGetValue = streamViewModelIsPortrait.getValue();
                }
                // safeUnbox turns a null isPortrait into false, so a missing value picks the
                // landscape icon; true picks the portrait icon.
                boolean streamViewModelIsPortraitSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(streamViewModelIsPortraitGetValue);
                if(streamViewModelIsPortraitSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read AppCompatResources.getDrawable(btnStreamCameraRotate.getContext(), streamViewModel.isPortrait.getValue() ? R.drawable.ic_camera_rotate_port : R.drawable.ic_camera_rotate_land)
                streamViewModelIsPortraitDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnStreamCameraRotate.getContext(), ((streamViewModelIsPortraitSafeUnbox) ? (R.drawable.ic_camera_rotate_port) : (R.drawable.ic_camera_rotate_land)));
            }

            if ((dirtyFlags & 0x160L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> streamViewModelFps = null;
                java.lang.Integer streamViewModelFpsValue = null;
                if (streamViewModel != null) {
                    // read streamViewModel.fps
                    streamViewModelFps = streamViewModel.getFps();
                }
                updateLiveDataRegistration(5, streamViewModelFps);

                if (streamViewModelFps != null) {
                    // read streamViewModel.fps.getValue()
                    streamViewModelFpsValue = streamViewModelFps.getValue();
                }
                // A null fps unboxes to 0 before it reaches the indicator.
                streamViewModelFpsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(streamViewModelFpsValue);
            }
        }

        // 0x18e joins the settingViewModel, invalidateAll, filter, shownFilter and filterIntensity
        // bits.
        if ((dirtyFlags & 0x18eL) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {
                androidx.lifecycle.LiveData<android.graphics.Bitmap> settingViewModelFilter = null;
                android.graphics.Bitmap settingViewModelFilterGetValue = null;
                if (settingViewModel != null) {
                    // read settingViewModel.filter
                    settingViewModelFilter = settingViewModel.getFilter();
                }
                updateLiveDataRegistration(1, settingViewModelFilter);

                if (settingViewModelFilter != null) {
                    // read settingViewModel.filter.getValue()
                    settingViewModelFilterGetValue = settingViewModelFilter.getValue();
                }

                // read settingViewModel.filter.getValue() != null
                settingViewModelFilterNonNull = (settingViewModelFilterGetValue) != (null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (settingViewModel != null) {
                    // read settingViewModel.shownFilter
                    settingViewModelShownFilter = settingViewModel.getShownFilter();
                }
                updateLiveDataRegistration(2, settingViewModelShownFilter);

                if (settingViewModelShownFilter != null) {
                    // read settingViewModel.shownFilter.getValue()
                    settingViewModelShownFilterGetValue = settingViewModelShownFilter.getValue();
                }

                // read !settingViewModel.shownFilter.getValue()
                settingViewModelShownFilterInverse = !androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShownFilterGetValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> settingViewModelFilterIntensity = null;
                if (settingViewModel != null) {
                    // read settingViewModel.filterIntensity
                    settingViewModelFilterIntensity = settingViewModel.getFilterIntensity();
                }
                updateLiveDataRegistration(3, settingViewModelFilterIntensity);

                if (settingViewModelFilterIntensity != null) {
                    // read settingViewModel.filterIntensity.getValue()
                    settingViewModelFilterIntensityGetValue = settingViewModelFilterIntensity.getValue();
                }

                // read settingViewModel.filterIntensity.getValue() + "%"
                settingViewModelFilterIntensityPercent = settingViewModelFilterIntensityGetValue + "%";
            }
        }

        // Computed only for the state bindings; a false result sets 0x20000, meaning Unavailable
        // must still be tested for idle || connected || unavailable.
        if ((dirtyFlags & 0x141L) != 0) {
            // read idle || connected
            streamViewModelStateIdleOrConnected = (streamViewModelStateIdle) || (streamViewModelStateConnected);
            if(streamViewModelStateIdleOrConnected) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        if ((dirtyFlags & 0x200000L) != 0) {
            // read streamViewModel.state.getValue() instanceof StreamState.Unavailable
            streamViewModelStateUnavailable = streamViewModelStateGetValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Unavailable;
        }

        // Reads shownFilter again for the Connected case, so connected && !shownFilter has its
        // value and id 2 stays observed even when the 0x184 block did not run.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (settingViewModel != null) {
                // read settingViewModel.shownFilter
                settingViewModelShownFilter = settingViewModel.getShownFilter();
            }
            updateLiveDataRegistration(2, settingViewModelShownFilter);

            if (settingViewModelShownFilter != null) {
                // read settingViewModel.shownFilter.getValue()
                settingViewModelShownFilterGetValue = settingViewModelShownFilter.getValue();
            }
            settingViewModelShownFilterInverse = !androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShownFilterGetValue);
        }

        if ((dirtyFlags & 0x8000L) != 0) {
            // read streamViewModel.state.getValue() instanceof StreamState.Disconnecting
            streamViewModelStateConnectingOrDisconnecting = streamViewModelStateGetValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Disconnecting;
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Connecting forces true; otherwise the Disconnecting test above stands. For example,
            // Disconnecting gives connecting false, which sets 0x8000, whose test gives true, so
            // the result stays true.
            if (streamViewModelStateConnecting) {
                streamViewModelStateConnectingOrDisconnecting = true;
            }
        }
        else {
            streamViewModelStateConnectingOrDisconnecting = false;
        }

        if ((dirtyFlags & 0x1c5L) != 0) {
            // read connected && !settingViewModel.shownFilter.getValue()
            streamViewModelStateConnectedAndFilterHidden = (streamViewModelStateConnected) && (settingViewModelShownFilterInverse);
            // read idle || unavailable
            streamViewModelStateIdleOrUnavailable = (streamViewModelStateIdle) || (streamViewModelStateUnavailable);
            if(streamViewModelStateIdleOrUnavailable) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        if ((dirtyFlags & 0x20000L) != 0) {
            // read streamViewModel.state.getValue() instanceof StreamState.Unavailable
            streamViewModelStateUnavailable = streamViewModelStateGetValue instanceof com.dalvenix.android.apps.lilayaware.viewmodel.StreamState.Unavailable;
        }

        // Idle or Unavailable (0x400) is the only case where (idle || unavailable) && !shownFilter
        // needs shownFilter, so it is read and observed here.
        if ((dirtyFlags & 0x400L) != 0) {
            if (settingViewModel != null) {
                // read settingViewModel.shownFilter
                settingViewModelShownFilter = settingViewModel.getShownFilter();
            }
            updateLiveDataRegistration(2, settingViewModelShownFilter);

            if (settingViewModelShownFilter != null) {
                // read settingViewModel.shownFilter.getValue()
                settingViewModelShownFilterGetValue = settingViewModelShownFilter.getValue();
            }
            settingViewModelShownFilterInverse = !androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelShownFilterGetValue);
        }

        if ((dirtyFlags & 0x1c5L) != 0) {
            // read (idle || unavailable) && !settingViewModel.shownFilter.getValue()
            streamViewModelStateIdleOrUnavailableAndFilterHidden = (streamViewModelStateIdleOrUnavailable) && (settingViewModelShownFilterInverse);
        }

        if ((dirtyFlags & 0x141L) != 0) {
            // read idle || connected || unavailable
            streamViewModelStateIdleOrConnectedOrUnavailable = (streamViewModelStateIdleOrConnected) || (streamViewModelStateUnavailable);
        }

        // Only invalidateAll sets 0x100, and no view-model change does, so the two click listeners
        // are attached on a full invalidation and not on ordinary updates.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnStreamCameraFilter.setOnClickListener(callbackShowFilter);
            this.btnHideFilter.setOnClickListener(callbackHideFilter);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The filter and start buttons get the inverse of shownFilter while the filter panel
            // gets its raw Boolean, so the two groups are driven by opposite values.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnStreamCameraFilter, settingViewModelShownFilterInverse);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnStreamStart, settingViewModelShownFilterInverse);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.filterPanel, settingViewModelShownFilterGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnStreamCameraRotate, streamViewModelIsPortraitDrawable);
        }
        if ((dirtyFlags & 0x1c5L) != 0) {
            // The rotate button needs Idle or Unavailable with the filter hidden; the fps
            // indicator needs Connected with the filter hidden.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnStreamCameraRotate, streamViewModelStateIdleOrUnavailableAndFilterHidden);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.fpsIndicator, streamViewModelStateConnectedAndFilterHidden);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.btnStreamStart.setEnabled(streamViewModelStateIdleOrConnectedOrUnavailable);
            // bindStreamState receives the raw state, which may be null when no StreamViewModel or
            // state value exists.
            com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindStreamState(this.btnStreamStart, streamViewModelStateGetValue);
            // progressPeer is passed true only for Connecting or Disconnecting.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindGoneView(this.progressPeer, streamViewModelStateConnectingOrDisconnecting);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            com.dalvenix.android.apps.lilayaware.adapter.binding.StreamBindingAdapterKt.bindStreamFps(this.fpsIndicator, streamViewModelFpsGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilterIntensity, settingViewModelFilterIntensityPercent);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The label and seek bar share one flag, so both follow whether a filter bitmap is
            // set.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.txtFilterIntensity, settingViewModelFilterNonNull);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.seekStreamFilterIntensity, settingViewModelFilterNonNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // settingViewModel != null
        boolean settingViewModelJavaLangObjectNull = false;
        // settingViewModel
        com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;

        // Both cases do nothing when no SettingViewModel is set; reading it once into a local
        // means a concurrent setter cannot null it between the check and the call.
        switch(sourceId) {
            case 2: {
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    // settingViewModel.hideFilter()
                    settingViewModel.hideFilter();
                }
                break;
            }
            case 1: {
                settingViewModelJavaLangObjectNull = (settingViewModel) != (null);
                if (settingViewModelJavaLangObjectNull) {
                    // settingViewModel.showFilter()
                    settingViewModel.showFilter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streamViewModel.state
        flag 1 (0x2L): settingViewModel.filter
        flag 2 (0x4L): settingViewModel.shownFilter
        flag 3 (0x8L): settingViewModel.filterIntensity
        flag 4 (0x10L): streamViewModel.isPortrait
        flag 5 (0x20L): streamViewModel.fps
        flag 6 (0x40L): streamViewModel
        flag 7 (0x80L): settingViewModel
        flag 8 (0x100L): invalidateAll
        higher flags: branch results computed inside executeBindings
    flag mapping end*/
}
