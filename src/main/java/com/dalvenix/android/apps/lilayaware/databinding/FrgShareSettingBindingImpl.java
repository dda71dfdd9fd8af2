/*
 * Keeps a settings screen's views in step with several view models and plain values. Each setter
 * and each observed LiveData change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, recomputes only the values whose input bits
 * are set, re-registers the LiveData it reads, and writes the results to the views. Along the way
 * it sets higher, derived bits in its local copy to steer later steps, such as reading resolution,
 * bitrate and multi state only for an owner. Seven click listeners built in the constructor call
 * back into _internalCallbackOnClick with ids 1 to 7, which forward to SettingViewModel or
 * StreamViewModel methods, and every change to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel;
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamState;
import com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor hand its
 * click back to _internalCallbackOnClick together with the numeric source id it was created with.
 */
public class FrgShareSettingBindingImpl extends FrgShareSettingBinding implements com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener.Listener {

    /**
     * Null here means mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions still get slots in the bindings array;
        // slots 17, 18 and 19 registered here are the same indexes cast in the private
        // constructor's super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wrap_setting_camera_control, 17);
        sViewsWithIds.put(R.id.wrap_setting_app_info, 18);
        sViewsWithIds.put(R.id.tv_setting_peer_device_name, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This TextView has no public field of its own; executeBindings writes the group text into it,
     * using its resources to look up the group string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Field suffixes and source ids are offset by two: mCallback3 carries id 1 (flash), mCallback4
     * id 2 (grid), mCallback5 id 3 (sound), mCallback6 id 4 (flip), mCallback7 id 5 (split),
     * mCallback8 id 6 (resolution) and mCallback9 id 7 (bitrate), as the wiring in executeBindings
     * and the switch in _internalCallbackOnClick show.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FrgShareSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills an array of 20 slots (indexes 0 to
        // 19) with the views the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FrgShareSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of LiveData observer slots; it must match the
        // localFieldId cases 0 to 11 in onFieldChange and the slot numbers given to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Once each bound view has been captured into a field, its tag is cleared so the view no
        // longer carries the binding marker that mapBindings used to locate it.
        this.btnSettingAppInfo.setTag(null);
        this.btnSettingBitrate.setTag(null);
        this.btnSettingCameraFlash.setTag(null);
        this.btnSettingCameraFlip.setTag(null);
        this.btnSettingCameraGrid.setTag(null);
        this.btnSettingCameraSound.setTag(null);
        this.btnSettingCameraSplit.setTag(null);
        this.btnSettingResolution.setTag(null);
        this.etSettingPeerDeviceName.setTag(null);
        this.ivSettingStreamProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSettingStreamDesc.setTag(null);
        this.tvSettingStreamName.setTag(null);
        this.tvSettingStreamTitle.setTag(null);
        this.wrapSettingAwareInfo.setTag(null);
        this.wrapSettingStreamInfo.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 7);
        // Each listener object is created once and keeps a fixed id; executeBindings attaches them
        // to their buttons only on a full refresh, since they never change afterwards.
        mCallback8 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dalvenix.android.apps.lilayaware.generated.callback.OnClickListener(this, 1);
        // Called last so every listener field already exists when the first executeBindings pass
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed because bit 0x400000 alone forces a full
                // pass: every first-level mask tested in executeBindings (0x401030, 0x482002,
                // 0x4a2904, 0x6006c9 and the single-value masks) includes it.
                mDirtyFlags = 0x400000L;
        }
        // Only schedules the work; the views are not touched until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including derived bits. Before the constructor's
            // invalidateAll, the field's all-ones start value also reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its typed setter and returns false for ids this layout does
     * not declare. A value of the wrong type fails the cast with a ClassCastException instead of
     * being ignored.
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
        else if (37 == variableId) {
            setStreamDesc((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setStreamTitle((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setStreamProfile((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setControlViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel) variable);
        }
        else if (38 == variableId) {
            setStreamName((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsOwner((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAppViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel) variable);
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
     * Each setter in this group stores the value, ORs its own dirty bit, notifies observers of the
     * property id and requests a rebind. Here 0x1000 falls inside masks 0x401010 and 0x401020, so
     * both peer name and group number are re-read and re-registered.
     */
    @Override
    public void setAwareViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel AwareViewModel) {
        this.mAwareViewModel = AwareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 enters the state mask 0x482002 and the owner mask 0x4a2904. The resolution and
     * bitrate LiveData are reached only through the derived bits those blocks set, so a new stream
     * view model refreshes them only for an owner.
     */
    @Override
    public void setStreamViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel StreamViewModel) {
        this.mStreamViewModel = StreamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 appears only in mask 0x404000, so a new description updates tvSettingStreamDesc
     * and nothing else.
     */
    @Override
    public void setStreamDesc(@Nullable java.lang.String streamDesc) {
        this.mStreamDesc = streamDesc;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is tested only by mask 0x408000, which sets the title text.
     */
    @Override
    public void setStreamTitle(@Nullable java.lang.String streamTitle) {
        this.mStreamTitle = streamTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is tested only by mask 0x410000, which passes the string to bindSrcGlide for the
     * profile image.
     */
    @Override
    public void setStreamProfile(@Nullable java.lang.String streamProfile) {
        this.mStreamProfile = streamProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is part of masks 0x4a2904 and 0x4a0800, so a new control view model makes
     * executeBindings recompute whether the split button is enabled.
     */
    @Override
    public void setControlViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.ControlViewModel ControlViewModel) {
        this.mControlViewModel = ControlViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is tested only by mask 0x440000, which sets tvSettingStreamName.
     */
    @Override
    public void setStreamName(@Nullable java.lang.String streamName) {
        this.mStreamName = streamName;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 is part of most masks (0x482002, 0x4a2904, 0x480000, 0x482004, 0x482100,
     * 0x4a0800), because owner state decides enabling, alpha, visibility and button text across
     * the screen. A null value unboxes to false, so it is treated as not owner.
     */
    @Override
    public void setIsOwner(@Nullable java.lang.Boolean isOwner) {
        this.mIsOwner = isOwner;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAppViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
    }
    @Override
    public void setSettingViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel SettingViewModel) {
        // Bit 0x200000 together with 0x400000 forms the 0x6000xx masks, so a new setting view
        // model re-reads all six camera LiveData and re-registers their observers.
        this.mSettingViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Each slot maps to dirty bit 1 << slot, for example slot 4 (peer name) to 0x10 and slot
        // 11 (isMulti) to 0x800. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModelSound((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStreamViewModelState((androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState>) object, fieldId);
            case 2 :
                return onChangeStreamViewModelResolution((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSettingViewModelSplit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAwareViewModelPeerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAwareViewModelGroupNo((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeSettingViewModelFlip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSettingViewModelFlash((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStreamViewModelBitrate((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeSettingViewModelRearCamera((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeSettingViewModelGrid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeControlViewModelIsMulti((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; only then is the bit set and true returned, which
     * lets the caller schedule a rebind. Any other fieldId is ignored, and every handler below
     * follows the same pattern with its own bit.
     */
    private boolean onChangeSettingViewModelSound(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelSound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x482002 but not in 0x4a2904, so a state change alone skips the owner
     * block. The derived bit 0x4000000000 then makes executeBindings read isOwner separately when
     * the new state is Idle.
     */
    private boolean onChangeStreamViewModelState(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.viewmodel.StreamState> StreamViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears in masks 0x4a2904 and 0x482004. The resolution value itself is only re-read
     * when isOwner is true, through the derived bit 0x40000000.
     */
    private boolean onChangeStreamViewModelResolution(androidx.lifecycle.LiveData<java.lang.Integer> StreamViewModelResolution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelSplit(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelSplit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwareViewModelPeerName(androidx.lifecycle.LiveData<java.lang.String> AwareViewModelPeerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwareViewModelGroupNo(androidx.lifecycle.LiveData<java.lang.Integer> AwareViewModelGroupNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelFlip(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelFlip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelFlash(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelFlash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds masks 0x4a2904 and 0x482100. As with resolution, the bitrate value is
     * fetched only when isOwner sets the derived bit 0x100000000000.
     */
    private boolean onChangeStreamViewModelBitrate(androidx.lifecycle.LiveData<java.lang.Integer> StreamViewModelBitrate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelRearCamera(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelRearCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingViewModelGrid(androidx.lifecycle.LiveData<java.lang.Boolean> SettingViewModelGrid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reaches the isMulti read only through mask 0x4a0800 and the owner-true derived bit
     * 0x100000000000000.
     */
    private boolean onChangeControlViewModelIsMulti(androidx.lifecycle.LiveData<java.lang.Boolean> ControlViewModelIsMulti, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        AwareViewModel awareViewModel = mAwareViewModel;
        StreamViewModel streamViewModel = mStreamViewModel;
        String streamDesc = mStreamDesc;
        String streamTitle = mStreamTitle;
        String streamProfile = mStreamProfile;
        ControlViewModel controlViewModel = mControlViewModel;
        String streamName = mStreamName;
        Boolean isOwner = mIsOwner;
        SettingViewModel settingViewModel = mSettingViewModel;

        // These defaults remain only when their block is skipped. In that case the matching view
        // write below is skipped too, because it tests the same mask.
        String awareViewModelPeerNameGetValue = null;
        String groupText = null;
        boolean streamViewModelStateIdle = false;
        float appInfoAlpha = 0f;
        int peerDeviceNameTextColor = 0;
        boolean isOwnerUnboxed = false;
        float soundAlpha = 0f;
        boolean notOwner = false;
        Drawable soundDrawable = null;
        Drawable splitDrawable = null;
        Drawable flipDrawable = null;
        Drawable flashDrawable = null;
        Drawable gridDrawable = null;
        boolean rearCamera = false;
        boolean frontCamera = false;
        float flashAlpha = 0f;
        float flipAlpha = 0f;
        boolean streamSettingEnabled = false;
        int resolutionTextColor = 0;
        int bitrateTextColor = 0;
        String resolutionText = null;
        String bitrateText = null;
        boolean controlViewModelIsMultiUnboxed = false;
        String resolutionButtonText = null;
        String bitrateButtonText = null;
        boolean splitEnabled = false;
        float splitAlpha = 0f;

        if ((dirtyFlags & 0x401030L) != 0) {
            // Mask 0x401010 combines the peer-name slot bit 0x10, the aware view model bit 0x1000
            // and the full-refresh bit.
            if ((dirtyFlags & 0x401010L) != 0) {
                LiveData<String> awareViewModelPeerName = null;
                if (awareViewModel != null) {
                    // read awareViewModel.peerName
                    awareViewModelPeerName = awareViewModel.getPeerName();
                }
                // Registration in slot 4 replaces any LiveData previously watched there, and a
                // null argument leaves the slot without a source. Later changes reach
                // onChangeAwareViewModelPeerName and set 0x10.
                updateLiveDataRegistration(4, awareViewModelPeerName);

                if (awareViewModelPeerName != null) {
                    // read awareViewModel.peerName.getValue()
                    awareViewModelPeerNameGetValue = awareViewModelPeerName.getValue();
                }
            }
            if ((dirtyFlags & 0x401020L) != 0) {
                LiveData<Integer> awareViewModelGroupNo = null;
                Integer awareViewModelGroupNoGetValue = null;
                if (awareViewModel != null) {
                    // read awareViewModel.groupNo
                    awareViewModelGroupNo = awareViewModel.getGroupNo();
                }
                updateLiveDataRegistration(5, awareViewModelGroupNo);

                // A missing view model or value leaves the Integer null, and string concatenation
                // then prints "null". With resource text T and value 3, the group text is "T 3".
                if (awareViewModelGroupNo != null) {
                    // read awareViewModel.groupNo.getValue()
                    awareViewModelGroupNoGetValue = awareViewModelGroupNo.getValue();
                }

                // read @string/group + " " + awareViewModel.groupNo.getValue()
                groupText = mboundView7.getResources().getString(R.string.group) + " " + awareViewModelGroupNoGetValue;
            }
        }
        // isOwner's bit 0x80000 is in this mask even though the block reads only the stream state.
        // streamSettingEnabled further down combines the idle flag computed here with isOwner, and
        // both must be fresh.
        if ((dirtyFlags & 0x482002L) != 0) {
            LiveData<StreamState> streamViewModelState = null;
            StreamState streamViewModelStateGetValue = null;
            if (streamViewModel != null) {
                // read streamViewModel.state
                streamViewModelState = streamViewModel.getState();
            }
            updateLiveDataRegistration(1, streamViewModelState);

            if (streamViewModelState != null) {
                // read streamViewModel.state.getValue()
                streamViewModelStateGetValue = streamViewModelState.getValue();
            }

            // read streamViewModel.state.getValue() instanceof StreamState.Idle
            streamViewModelStateIdle = streamViewModelStateGetValue instanceof StreamState.Idle;
            // instanceof is false for null, so a missing view model, a missing LiveData or a null
            // value is treated as not idle, which disables app info, the peer-name field and the
            // stream settings.
            if ((dirtyFlags & 0x402002L) != 0) {
                if(streamViewModelStateIdle) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            // Idle sets 0x4000000000, which the block further down tests. For example, a change of
            // state alone sets only 0x2, the owner block is skipped and isOwnerUnboxed stays
            // false; this bit makes that block read isOwner so streamSettingEnabled is computed
            // from the real owner value.
            if ((dirtyFlags & 0x482002L) != 0) {
                if(streamViewModelStateIdle) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // Idle gives full alpha and the white87 color; any other state gives alpha 0.3 and
            // white50, dimming the app info button and peer-name field.
            if ((dirtyFlags & 0x402002L) != 0) {
                // read streamViewModel.state.getValue() instanceof StreamState.Idle ? 1f : 0.3f
                appInfoAlpha = streamViewModelStateIdle ? 1f : 0.3f;
                // read streamViewModel.state.getValue() instanceof StreamState.Idle ? @color/white87 : @color/white50
                peerDeviceNameTextColor = streamViewModelStateIdle ? getColorFromResource(etSettingPeerDeviceName, R.color.white87) : getColorFromResource(etSettingPeerDeviceName, R.color.white50);
            }
        }
        // Mask 0x4a2904 gathers every input whose result is chosen by isOwner: resolution 0x4,
        // bitrate 0x100, isMulti 0x800, the stream and control view models, isOwner itself and the
        // full-refresh bit.
        if ((dirtyFlags & 0x4a2904L) != 0) {
            // read isOwner
            isOwnerUnboxed = ViewDataBinding.safeUnbox(isOwner);
            if ((dirtyFlags & 0x480000L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Owner sets 0x40000000, the only path to reading the resolution LiveData further
            // down. A non-owner shows the peer_resolution string, and the resolution value is not
            // read or registered in that pass.
            if ((dirtyFlags & 0x482004L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // Owner sets 0x100000000000, the gate for reading the bitrate LiveData. A non-owner
            // shows the peer_bitrate string.
            if ((dirtyFlags & 0x482100L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // Owner sets 0x100000000000000, the gate for reading controlViewModel.isMulti. A
            // non-owner gets a disabled split button regardless of multi state.
            if ((dirtyFlags & 0x4a0800L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // Sound is full alpha for the owner and 0.3 otherwise. notOwner drives the aware-info
            // wrapper while isOwnerUnboxed drives the stream-info wrapper, so the two always
            // receive opposite values.
            if ((dirtyFlags & 0x480000L) != 0) {
                // read isOwner ? 1f : 0.3f
                soundAlpha = isOwnerUnboxed ? 1f : 0.3f;
                // read !isOwner
                notOwner = ViewDataBinding.safeUnbox(Boolean.valueOf(!isOwnerUnboxed));
            }
        }
        // Mask 0x6006c9 is the union of the six setting slot bits (sound 0x1, split 0x8, flip
        // 0x40, flash 0x80, rearCamera 0x200, grid 0x400), the setting view model bit 0x200000 and
        // the full-refresh bit.
        if ((dirtyFlags & 0x6006c9L) != 0) {
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData<Boolean> settingViewModelSound = null;
                if (settingViewModel != null) {
                    // read settingViewModel.sound
                    settingViewModelSound = settingViewModel.getSound();
                }
                updateLiveDataRegistration(0, settingViewModelSound);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the "off" drawable.
                boolean settingViewModelSoundUnboxed = ViewDataBinding.safeUnbox(settingViewModelSound != null ? settingViewModelSound.getValue() : null);
                if(settingViewModelSoundUnboxed) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }

                // read settingViewModel.sound ? @drawable/btn_camera_sound_on : @drawable/btn_camera_sound_off
                soundDrawable = settingViewModelSoundUnboxed ? AppCompatResources.getDrawable(btnSettingCameraSound.getContext(), R.drawable.btn_camera_sound_on) : AppCompatResources.getDrawable(btnSettingCameraSound.getContext(), R.drawable.btn_camera_sound_off);
            }
            // Slot 3 watches split. Its on/off drawable is independent of whether the split button
            // is enabled, which is decided from owner and multi state further down.
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<Boolean> settingViewModelSplit = null;
                if (settingViewModel != null) {
                    // read settingViewModel.split
                    settingViewModelSplit = settingViewModel.getSplit();
                }
                updateLiveDataRegistration(3, settingViewModelSplit);

                boolean settingViewModelSplitUnboxed = ViewDataBinding.safeUnbox(settingViewModelSplit != null ? settingViewModelSplit.getValue() : null);
                if(settingViewModelSplitUnboxed) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                // read settingViewModel.split ? @drawable/btn_camera_split_on : @drawable/btn_camera_split_off
                splitDrawable = settingViewModelSplitUnboxed ? AppCompatResources.getDrawable(btnSettingCameraSplit.getContext(), R.drawable.btn_camera_split_on) : AppCompatResources.getDrawable(btnSettingCameraSplit.getContext(), R.drawable.btn_camera_split_off);
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<Boolean> settingViewModelFlip = null;
                if (settingViewModel != null) {
                    // read settingViewModel.flip
                    settingViewModelFlip = settingViewModel.getFlip();
                }
                updateLiveDataRegistration(6, settingViewModelFlip);

                boolean settingViewModelFlipUnboxed = ViewDataBinding.safeUnbox(settingViewModelFlip != null ? settingViewModelFlip.getValue() : null);
                if(settingViewModelFlipUnboxed) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }

                // read settingViewModel.flip ? @drawable/btn_camera_flip_on : @drawable/btn_camera_flip_off
                flipDrawable = settingViewModelFlipUnboxed ? AppCompatResources.getDrawable(btnSettingCameraFlip.getContext(), R.drawable.btn_camera_flip_on) : AppCompatResources.getDrawable(btnSettingCameraFlip.getContext(), R.drawable.btn_camera_flip_off);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<Boolean> settingViewModelFlash = null;
                if (settingViewModel != null) {
                    // read settingViewModel.flash
                    settingViewModelFlash = settingViewModel.getFlash();
                }
                updateLiveDataRegistration(7, settingViewModelFlash);

                boolean settingViewModelFlashUnboxed = ViewDataBinding.safeUnbox(settingViewModelFlash != null ? settingViewModelFlash.getValue() : null);
                if(settingViewModelFlashUnboxed) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }

                // read settingViewModel.flash ? @drawable/btn_camera_flash_on : @drawable/btn_camera_flash_off
                flashDrawable = settingViewModelFlashUnboxed ? AppCompatResources.getDrawable(btnSettingCameraFlash.getContext(), R.drawable.btn_camera_flash_on) : AppCompatResources.getDrawable(btnSettingCameraFlash.getContext(), R.drawable.btn_camera_flash_off);
            }
            // Slot 9 watches rearCamera. It sets both enabling and alpha for flash and flip in
            // opposite directions: with rearCamera true, flash gets alpha 1 and is enabled, while
            // flip gets alpha 0.3 and is disabled.
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData<Boolean> settingViewModelRearCamera = null;
                if (settingViewModel != null) {
                    // read settingViewModel.rearCamera
                    settingViewModelRearCamera = settingViewModel.getRearCamera();
                }
                updateLiveDataRegistration(9, settingViewModelRearCamera);

                rearCamera = ViewDataBinding.safeUnbox(settingViewModelRearCamera != null ? settingViewModelRearCamera.getValue() : null);
                if(rearCamera) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }

                // frontCamera and flipAlpha below both come from this negation, so flip is usable
                // only when the rear camera is off.
                boolean notRearCamera = !rearCamera;
                // read settingViewModel.rearCamera ? 1f : 0.3f
                flashAlpha = rearCamera ? 1f : 0.3f;
                if ((dirtyFlags & 0x600200L) != 0) {
                    if(notRearCamera) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                // read !settingViewModel.rearCamera
                frontCamera = ViewDataBinding.safeUnbox(Boolean.valueOf(notRearCamera));
                // read !settingViewModel.rearCamera ? 1f : 0.3f
                flipAlpha = notRearCamera ? 1f : 0.3f;
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<Boolean> settingViewModelGrid = null;
                if (settingViewModel != null) {
                    // read settingViewModel.grid
                    settingViewModelGrid = settingViewModel.getGrid();
                }
                updateLiveDataRegistration(10, settingViewModelGrid);

                boolean settingViewModelGridUnboxed = ViewDataBinding.safeUnbox(settingViewModelGrid != null ? settingViewModelGrid.getValue() : null);
                if(settingViewModelGridUnboxed) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }

                // read settingViewModel.grid ? @drawable/btn_camera_grid_on : @drawable/btn_camera_grid_off
                gridDrawable = settingViewModelGridUnboxed ? AppCompatResources.getDrawable(btnSettingCameraGrid.getContext(), R.drawable.btn_camera_grid_on) : AppCompatResources.getDrawable(btnSettingCameraGrid.getContext(), R.drawable.btn_camera_grid_off);
            }
        }
        // This block runs only when the state was Idle in this pass. It reads isOwner again so
        // streamSettingEnabled below uses the real owner value even when the owner block above was
        // skipped.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // read isOwner
            isOwnerUnboxed = ViewDataBinding.safeUnbox(isOwner);
            if ((dirtyFlags & 0x480000L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x482004L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x482100L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x4a0800L) != 0) {
                if(isOwnerUnboxed) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // Stream settings are enabled only when the state is Idle and the user is the owner. Idle
        // and not owner gives false, which disables both buttons and colors them white30.
        if ((dirtyFlags & 0x482002L) != 0) {
            // read streamViewModel.state.getValue() instanceof StreamState.Idle ? isOwner : false
            streamSettingEnabled = streamViewModelStateIdle ? isOwnerUnboxed : false;
            if(streamSettingEnabled) {
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x4000000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x2000000000000L;
            }

            // read streamSettingEnabled ? @color/white87 : @color/white30
            resolutionTextColor = streamSettingEnabled ? getColorFromResource(btnSettingResolution, R.color.white87) : getColorFromResource(btnSettingResolution, R.color.white30);
            bitrateTextColor = streamSettingEnabled ? getColorFromResource(btnSettingBitrate, R.color.white87) : getColorFromResource(btnSettingBitrate, R.color.white30);
        }
        // Mask 0x100040000000 is the union of the two owner-true derived bits, so resolution and
        // bitrate are fetched only after an owner branch was taken in this pass.
        if ((dirtyFlags & 0x100040000000L) != 0) {
            // Slot 2 is registered only on this path. With resolution value 720 the text becomes
            // "720P", and a null value gives "nullP".
            if ((dirtyFlags & 0x40000000L) != 0) {
                LiveData<Integer> streamViewModelResolution = null;
                Integer streamViewModelResolutionGetValue = null;
                if (streamViewModel != null) {
                    // read streamViewModel.resolution
                    streamViewModelResolution = streamViewModel.getResolution();
                }
                updateLiveDataRegistration(2, streamViewModelResolution);

                if (streamViewModelResolution != null) {
                    // read streamViewModel.resolution.getValue()
                    streamViewModelResolutionGetValue = streamViewModelResolution.getValue();
                }

                // read streamViewModel.resolution.getValue() + "P"
                resolutionText = String.valueOf(streamViewModelResolutionGetValue) + "P";
            }
            // Slot 8 is registered only on this path. With bitrate value 2000 the text becomes
            // "2000K".
            if ((dirtyFlags & 0x100000000000L) != 0) {
                LiveData<Integer> streamViewModelBitrate = null;
                Integer streamViewModelBitrateGetValue = null;
                if (streamViewModel != null) {
                    // read streamViewModel.bitrate
                    streamViewModelBitrate = streamViewModel.getBitrate();
                }
                updateLiveDataRegistration(8, streamViewModelBitrate);

                if (streamViewModelBitrate != null) {
                    // read streamViewModel.bitrate.getValue()
                    streamViewModelBitrateGetValue = streamViewModelBitrate.getValue();
                }

                // read streamViewModel.bitrate.getValue() + "K"
                bitrateText = String.valueOf(streamViewModelBitrateGetValue) + "K";
            }
        }
        // Reached only when the owner branch set 0x100000000000000. Otherwise
        // controlViewModelIsMultiUnboxed keeps its false default, which the split calculation
        // below ignores anyway for a non-owner.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            LiveData<Boolean> controlViewModelIsMulti = null;
            if (controlViewModel != null) {
                // read controlViewModel.isMulti
                controlViewModelIsMulti = controlViewModel.isMulti();
            }
            updateLiveDataRegistration(11, controlViewModelIsMulti);

            // read controlViewModel.isMulti.getValue()
            controlViewModelIsMultiUnboxed = ViewDataBinding.safeUnbox(controlViewModelIsMulti != null ? controlViewModelIsMulti.getValue() : null);
        }

        // When isOwnerUnboxed is true the text was filled above through bit 0x40000000; otherwise
        // the peer string is used and resolutionText is not needed.
        if ((dirtyFlags & 0x482004L) != 0) {
            // read isOwner ? resolution text : @string/peer_resolution
            resolutionButtonText = isOwnerUnboxed ? resolutionText : btnSettingResolution.getResources().getString(R.string.peer_resolution);
        }
        // This mirrors the resolution choice, but tests the negation: a non-owner sees the
        // peer_bitrate string, and an owner sees the value with its "K" suffix.
        if ((dirtyFlags & 0x482100L) != 0) {
            // read !isOwner ? @string/peer_bitrate : bitrate text
            bitrateButtonText = !isOwnerUnboxed ? btnSettingBitrate.getResources().getString(R.string.peer_bitrate) : bitrateText;
        }
        // Split is enabled only for an owner with isMulti true. Any other case disables it and
        // gives alpha 0.3.
        if ((dirtyFlags & 0x4a0800L) != 0) {
            // read isOwner ? controlViewModel.isMulti : false
            splitEnabled = isOwnerUnboxed ? controlViewModelIsMultiUnboxed : false;
            if(splitEnabled) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
            splitAlpha = splitEnabled ? 1f : 0.3f;
        }

        // setAlpha exists from API level 11, so each alpha write is guarded by the build SDK check
        // while enabling and text color are always applied.
        if ((dirtyFlags & 0x402002L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.btnSettingAppInfo.setAlpha(appInfoAlpha);
            }
            this.btnSettingAppInfo.setEnabled(streamViewModelStateIdle);
            this.etSettingPeerDeviceName.setEnabled(streamViewModelStateIdle);
            this.etSettingPeerDeviceName.setTextColor(peerDeviceNameTextColor);
        }
        if ((dirtyFlags & 0x482002L) != 0) {
            this.btnSettingBitrate.setEnabled(streamSettingEnabled);
            this.btnSettingBitrate.setTextColor(bitrateTextColor);
            this.btnSettingResolution.setEnabled(streamSettingEnabled);
            this.btnSettingResolution.setTextColor(resolutionTextColor);
        }
        // Only the full-refresh bit wires click listeners, because the listener objects are fixed
        // for the lifetime of the binding and never need rewiring on ordinary updates.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.btnSettingBitrate.setOnClickListener(mCallback9);
            this.btnSettingCameraFlash.setOnClickListener(mCallback3);
            this.btnSettingCameraFlip.setOnClickListener(mCallback6);
            this.btnSettingCameraGrid.setOnClickListener(mCallback4);
            this.btnSettingCameraSound.setOnClickListener(mCallback5);
            this.btnSettingCameraSplit.setOnClickListener(mCallback7);
            this.btnSettingResolution.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x482100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSettingBitrate, bitrateButtonText);
        }
        // Flash and flip are written together because both depend only on rearCamera through the
        // shared mask 0x600200.
        if ((dirtyFlags & 0x600200L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.btnSettingCameraFlash.setAlpha(flashAlpha);
                this.btnSettingCameraFlip.setAlpha(flipAlpha);
            }
            this.btnSettingCameraFlash.setEnabled(rearCamera);
            this.btnSettingCameraFlip.setEnabled(frontCamera);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnSettingCameraFlash, flashDrawable);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnSettingCameraFlip, flipDrawable);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnSettingCameraGrid, gridDrawable);
        }
        // Mask 0x480000 covers only isOwner and the full-refresh bit; sound enabling and both
        // visibility wrappers depend on nothing else.
        if ((dirtyFlags & 0x480000L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.btnSettingCameraSound.setAlpha(soundAlpha);
            }
            this.btnSettingCameraSound.setEnabled(isOwnerUnboxed);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleView(this.wrapSettingAwareInfo, notOwner);
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleView(this.wrapSettingStreamInfo, isOwnerUnboxed);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnSettingCameraSound, soundDrawable);
        }
        if ((dirtyFlags & 0x4a0800L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.btnSettingCameraSplit.setAlpha(splitAlpha);
            }
            this.btnSettingCameraSplit.setEnabled(splitEnabled);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnSettingCameraSplit, splitDrawable);
        }
        if ((dirtyFlags & 0x482004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSettingResolution, resolutionButtonText);
        }
        // The peer name is pushed as the EditText's text whenever the peer-name LiveData or the
        // aware view model changes.
        if ((dirtyFlags & 0x401010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSettingPeerDeviceName, awareViewModelPeerNameGetValue);
        }
        if ((dirtyFlags & 0x410000L) != 0) {
            // The profile string goes straight to bindSrcGlide without any null check here.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindSrcGlide(this.ivSettingStreamProfile, streamProfile);
        }
        if ((dirtyFlags & 0x401020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, groupText);
        }
        if ((dirtyFlags & 0x404000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingStreamDesc, streamDesc);
        }
        if ((dirtyFlags & 0x440000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingStreamName, streamName);
        }
        if ((dirtyFlags & 0x408000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingStreamTitle, streamTitle);
        }
    }

    // listener impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the listener objects built in the constructor: 1 to 5 call
        // SettingViewModel (flash, grid, sound, flip, split), and 6 and 7 call StreamViewModel
        // (resolution, bitrate). Each case reads the field at click time, so it uses the current
        // view model and does nothing while that view model is null.
        switch(sourceId) {
            case 1: {
                com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
                // VM invoked
                boolean settingViewModelInvokedVfalse = false;


                // SettingViewModel != null
                settingViewModelInvokedVfalse = (settingViewModel) != (null);
                if (settingViewModelInvokedVfalse) {




                    settingViewModel.changeFlash();
                }
                break;
            }
            case 2: {
                com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
                // VM invoked
                boolean settingViewModelInvokedVfalse = false;


                // SettingViewModel != null
                settingViewModelInvokedVfalse = (settingViewModel) != (null);
                if (settingViewModelInvokedVfalse) {




                    settingViewModel.changeGrid();
                }
                break;
            }
            case 3: {
                com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
                // VM invoked
                boolean settingViewModelInvokedVfalse = false;


                // SettingViewModel != null
                settingViewModelInvokedVfalse = (settingViewModel) != (null);
                if (settingViewModelInvokedVfalse) {




                    settingViewModel.changeSound();
                }
                break;
            }
            case 4: {
                com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
                // VM invoked
                boolean settingViewModelInvokedVfalse = false;


                // SettingViewModel != null
                settingViewModelInvokedVfalse = (settingViewModel) != (null);
                if (settingViewModelInvokedVfalse) {




                    settingViewModel.changeFlip();
                }
                break;
            }
            case 5: {
                com.dalvenix.android.apps.lilayaware.viewmodel.SettingViewModel settingViewModel = mSettingViewModel;
                // VM invoked
                boolean settingViewModelInvokedVfalse = false;


                // SettingViewModel != null
                settingViewModelInvokedVfalse = (settingViewModel) != (null);
                if (settingViewModelInvokedVfalse) {




                    settingViewModel.changeSplit();
                }
                break;
            }
            // Ids 6 and 7 belong to the resolution and bitrate buttons. Those buttons are disabled
            // unless the stream is idle and the user is the owner, so these calls normally happen
            // only in that state.
            case 6: {
                com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel streamViewModel = mStreamViewModel;
                // VM invoked
                boolean streamViewModelInvokedVfalse = false;


                // StreamViewModel != null
                streamViewModelInvokedVfalse = (streamViewModel) != (null);
                if (streamViewModelInvokedVfalse) {




                    streamViewModel.changeResolution();
                }
                break;
            }
            case 7: {
                com.dalvenix.android.apps.lilayaware.viewmodel.StreamViewModel streamViewModel = mStreamViewModel;
                // VM invoked
                boolean streamViewModelInvokedVfalse = false;


                // StreamViewModel != null
                streamViewModelInvokedVfalse = (streamViewModel) != (null);
                if (streamViewModelInvokedVfalse) {




                    streamViewModel.changeBitrate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
