/*
 * Binds five nullable inputs (an AwareViewModel and four Boolean availability flags for Wi-Fi,
 * location, Aware and the access point) to the views of the main peer screen, using the androidx
 * data binding runtime. Each setter stores its input, sets one bit in a dirty mask and asks for a
 * rebind. The view model's groupNo LiveData is observed through local field 0, which also sets a
 * bit when it changes. executeBindings later takes and clears the mask, recomputes only the texts,
 * colors, drawables and flags whose inputs are marked, and writes them to the views.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt;

/**
 * Holds the unnamed bound views and the dirty mask; the named views and the five input fields come
 * from FrgMainPeerBinding.
 */
public class FrgMainPeerBindingImpl extends FrgMainPeerBinding {

    /**
     * Stays null because the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 18 to 24 of the bindings
     * array so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_main_peer_back, 18);
        sViewsWithIds.put(R.id.wrap_main_peer_group, 19);
        sViewsWithIds.put(R.id.btn_main_peer_group_down, 20);
        sViewsWithIds.put(R.id.btn_main_peer_group_up, 21);
        sViewsWithIds.put(R.id.wrap_main_peer_nan, 22);
        sViewsWithIds.put(R.id.tv_main_peer_question, 23);
        sViewsWithIds.put(R.id.btn_main_peer_question, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is slot N of the bindings array; slots 0 to 17 are the views that carry
     * expressions.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 25-slot array, indices 0 to 24, which the
     * private constructor then casts into fields.
     */
    public FrgMainPeerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FrgMainPeerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field slot, the groupNo
        // LiveData registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find these views, so no tag value stays
        // on the views.
        this.btnMainPeerLoc.setTag(null);
        this.btnMainPeerStart.setTag(null);
        this.btnMainPeerWap.setTag(null);
        this.btnMainPeerWifi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMainPeerGroup.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings computes every expression even
        // before any setter runs.
        invalidateAll();
    }

    /**
     * 0x40 is the all-expressions bit; every mask tested in executeBindings includes it, so this
     * replaces rather than ORs the current flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the per-input bits set by setters, means a bind is still owed.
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
     * Routes a variable id to its typed setter; an id outside 4, 49, 3, 1 and 23 leaves everything
     * unchanged and returns false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAwareViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel) variable);
        }
        else if (49 == variableId) {
            setWifiAvailable((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setAwareAvailable((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setApDisconnected((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setLocAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the input, OR its bit under the lock (0x2 view
     * model, 0x4 Wi-Fi, 0x8 Aware, 0x10 access point, 0x20 location), notify observers of this
     * property, then schedule a rebind.
     */
    @Override
    public void setAwareViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel AwareViewModel) {
        this.mAwareViewModel = AwareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWifiAvailable(@Nullable java.lang.Boolean WifiAvailable) {
        this.mWifiAvailable = WifiAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setAwareAvailable(@Nullable java.lang.Boolean AwareAvailable) {
        this.mAwareAvailable = AwareAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setApDisconnected(@Nullable java.lang.Boolean ApDisconnected) {
        this.mApDisconnected = ApDisconnected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLocAvailable(@Nullable java.lang.Boolean LocAvailable) {
        this.mLocAvailable = LocAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; only local field 0, the
     * groupNo LiveData, exists here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAwareViewModelGroupNo((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 so the next executeBindings rereads the group number, and returns true so a
     * rebind is requested.
     */
    private boolean onChangeAwareViewModelGroupNo(androidx.lifecycle.LiveData<java.lang.Integer> AwareViewModelGroupNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Input bits are 0x1 to 0x40; bits from 0x80 upward are set only on the local copy to record
     * which branch each boolean took, so later blocks can decide whether they must read another
     * operand.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel awareViewModel = mAwareViewModel;
        java.lang.Boolean wifiAvailable = mWifiAvailable;
        java.lang.Boolean awareAvailable = mAwareAvailable;
        java.lang.Boolean apDisconnected = mApDisconnected;
        java.lang.Boolean locAvailable = mLocAvailable;
        java.lang.Integer awareViewModelGroupNoGetValue = null;

        // 0x43 covers a groupNo change, a new view model, or a full refresh.
        if ((dirtyFlags & 0x43L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> awareViewModelGroupNo = null;
                if (awareViewModel != null) {
                    // read awareViewModel.groupNo
                    awareViewModelGroupNo = awareViewModel.getGroupNo();
                }
                // Re-registers slot 0 against the current view model's LiveData, or unregisters it
                // when the model or its groupNo is null, so onFieldChange follows the right
                // source.
                updateLiveDataRegistration(0, awareViewModelGroupNo);
                if (awareViewModelGroupNo != null) {
                    // read awareViewModel.groupNo.getValue()
                    awareViewModelGroupNoGetValue = awareViewModelGroupNo.getValue();
                }
        }

        boolean wifiAvailableBoolean = false;
        java.lang.String mboundView3String = null;
        int mboundView3Color = 0;
        boolean notWifiAvailable = false;
        // 0x7c is any of the four flags or a full refresh, because the combined Wi-Fi, location
        // and Aware expressions below all start from the Wi-Fi value.
        if ((dirtyFlags & 0x7cL) != 0) {
                // read wifiAvailable
                wifiAvailableBoolean = ViewDataBinding.safeUnbox(wifiAvailable);
                if (wifiAvailableBoolean) {
                    // 0x100 records that Wi-Fi is true; the block at 0x100 below then reads
                    // location as the second operand of the AND.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            if ((dirtyFlags & 0x44L) != 0) {
                if (wifiAvailableBoolean) {
                    dirtyFlags |= 0x100000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x80000000L | 0x800000000L;
                }
            }
            // The Wi-Fi text, its color and the inverted click flag are recomputed only when Wi-Fi
            // itself changed or on a full refresh.
            if ((dirtyFlags & 0x44L) != 0) {
                    // read wifiAvailable ? @string/main_peer_wifi : @string/main_peer_wifi_off
                    mboundView3String = wifiAvailableBoolean ? mboundView3.getResources().getString(R.string.main_peer_wifi) : mboundView3.getResources().getString(R.string.main_peer_wifi_off);
                    // read wifiAvailable ? @color/white87 : @color/white40
                    mboundView3Color = wifiAvailableBoolean ? getColorFromResource(mboundView3, R.color.white87) : getColorFromResource(mboundView3, R.color.white40);
                    // read !wifiAvailable
                    notWifiAvailable = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!wifiAvailableBoolean));
            }
        }

        boolean awareAvailableBoolean = false;
        // 0x68 is Aware, location or full refresh, the inputs of the Aware status text.
        if ((dirtyFlags & 0x68L) != 0) {
                // read awareAvailable
                awareAvailableBoolean = ViewDataBinding.safeUnbox(awareAvailable);
                if (awareAvailableBoolean) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
        }

        java.lang.String mboundView13String = null;
        boolean apDisconnectedBoolean = false;
        boolean notApDisconnected = false;
        boolean btnMainPeerWapClickable = false;
        // 0x50 is an access point change or full refresh; the WAP button is clickable only while
        // the access point is connected, independent of the other flags.
        if ((dirtyFlags & 0x50L) != 0) {
                // read apDisconnected
                apDisconnectedBoolean = ViewDataBinding.safeUnbox(apDisconnected);
                if (apDisconnectedBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // read apDisconnected ? @string/main_peer_wap : @string/main_peer_wap_connected
                mboundView13String = apDisconnectedBoolean ? mboundView13.getResources().getString(R.string.main_peer_wap) : mboundView13.getResources().getString(R.string.main_peer_wap_connected);
                // read !apDisconnected
                notApDisconnected = !apDisconnectedBoolean;
                btnMainPeerWapClickable = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(notApDisconnected));
        }

        int mboundView7Color = 0;
        java.lang.String mboundView7String = null;
        boolean notLocAvailable = false;
        boolean locAvailableBoolean = false;
        // 0x60 is a location change or full refresh; location text, color and inverted click flag
        // are derived here.
        if ((dirtyFlags & 0x60L) != 0) {
                // read locAvailable
                locAvailableBoolean = ViewDataBinding.safeUnbox(locAvailable);
                if (locAvailableBoolean) {
                    dirtyFlags |= 0x4000000L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x200000000L;
                }
                // read locAvailable ? @color/white87 : @color/white40
                mboundView7Color = locAvailableBoolean ? getColorFromResource(mboundView7, R.color.white87) : getColorFromResource(mboundView7, R.color.white40);
                // read locAvailable ? @string/main_peer_loc : @string/main_peer_loc_off
                mboundView7String = mboundView7.getResources().getString(locAvailableBoolean ? R.string.main_peer_loc : R.string.main_peer_loc_off);
                // read !locAvailable
                notLocAvailable = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!locAvailableBoolean));
        }
        // Short-circuit step: location is read for the Wi-Fi AND only when Wi-Fi was true, so a
        // change to Aware alone still evaluates the chain correctly.
        if ((dirtyFlags & 0x100L) != 0) {
                locAvailableBoolean = ViewDataBinding.safeUnbox(locAvailable);
            if ((dirtyFlags & 0x60L) != 0) {
                if (locAvailableBoolean) {
                    dirtyFlags |= 0x4000000L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x200000000L;
                }
            }
        }

        boolean wifiAndLocAvailable = false;
        int mboundView10Color = 0;
        if ((dirtyFlags & 0x7cL) != 0) {
                // read wifiAvailable && locAvailable
                wifiAndLocAvailable = wifiAvailableBoolean ? locAvailableBoolean : false;
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= wifiAndLocAvailable ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x7cL) != 0) {
                dirtyFlags |= wifiAndLocAvailable ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read wifiAvailable && locAvailable ? @color/white87 : @color/white40
                    mboundView10Color = getColorFromResource(mboundView10, wifiAndLocAvailable ? R.color.white87 : R.color.white40);
            }
        }
        // 0x40000000 means Wi-Fi and location were both true, so Aware becomes the next operand to
        // read.
        if ((dirtyFlags & 0x40000000L) != 0) {
                awareAvailableBoolean = ViewDataBinding.safeUnbox(awareAvailable);
            if ((dirtyFlags & 0x68L) != 0) {
                if (awareAvailableBoolean) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        boolean wifiLocAwareAvailable = false;
        int mboundView13Color = 0;
        if ((dirtyFlags & 0x7cL) != 0) {
                // read wifiAvailable && locAvailable && awareAvailable
                wifiLocAwareAvailable = wifiAndLocAvailable ? awareAvailableBoolean : false;
                if (wifiLocAwareAvailable) {
                    dirtyFlags |= 0x400L | 0x40000L;
                } else {
                    dirtyFlags |= 0x200L | 0x20000L;
                }
            if ((dirtyFlags & 0x6cL) != 0) {
                dirtyFlags |= wifiLocAwareAvailable ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                    // read wifiAvailable && locAvailable && awareAvailable ? @color/white87 : @color/white40
                    mboundView13Color = wifiLocAwareAvailable ? getColorFromResource(mboundView13, R.color.white87) : getColorFromResource(mboundView13, R.color.white40);
            }
        }
        // 0x40400 holds both true-result bits of the three-way AND, so the access point value is
        // read only when Wi-Fi, location and Aware are all available.
        if ((dirtyFlags & 0x40400L) != 0) {
                apDisconnectedBoolean = ViewDataBinding.safeUnbox(apDisconnected);
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= apDisconnectedBoolean ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                notApDisconnected = !apDisconnectedBoolean;
            }
        }
        // 0x1000000 marks Aware as true, so location is read again as the second operand of the
        // Aware AND location expression.
        if ((dirtyFlags & 0x1000000L) != 0) {
                locAvailableBoolean = ViewDataBinding.safeUnbox(locAvailable);
            if ((dirtyFlags & 0x60L) != 0) {
                if (locAvailableBoolean) {
                    dirtyFlags |= 0x4000000L | 0x400000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x200000000L;
                }
            }
        }

        // Example: after setWifiAvailable(true) with location false and access point true, only
        // bit 0x4 is set; wifiAndLoc is false, the three-way AND stays false, and
        // apDisconnectedBoolean is forced to false below, so the start button is disabled with
        // white30 text and a white background.
        android.graphics.drawable.Drawable mboundView16Background = null;
        int btnMainPeerStartColor = 0;
        if ((dirtyFlags & 0x7cL) != 0) {
                // from here on both flags also require wifi, location and aware to be available
                if (!wifiLocAwareAvailable) {
                    notApDisconnected = false;
                }
                if (!wifiLocAwareAvailable) {
                    apDisconnectedBoolean = false;
                }
                if (apDisconnectedBoolean) {
                    dirtyFlags |= 0x100000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x80000L | 0x200000L;
                }
                // Purple only when the start button is enabled; in every other case the background
                // stays white.
                mboundView16Background = apDisconnectedBoolean
                        ? AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.bg_main_bottom_btn_purple)
                        : AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.bg_main_bottom_btn_white);
                btnMainPeerStartColor = getColorFromResource(btnMainPeerStart, apDisconnectedBoolean ? R.color.white87 : R.color.white30);
        } else {
                // When none of the flags changed, these values are not written to any view,
                // because the view updates below use the same 0x7c mask.
                notApDisconnected = false;
                apDisconnectedBoolean = false;
        }

        int mboundView11Color = 0;
        java.lang.String mboundView11String = null;
        // Aware status is green only when Aware and location are both true; otherwise the
        // unavailable text is shown in red.
        if ((dirtyFlags & 0x68L) != 0) {
                // read awareAvailable && locAvailable
                boolean awareAndLocAvailable = awareAvailableBoolean ? locAvailableBoolean : false;
                if (awareAndLocAvailable) {
                    dirtyFlags |= 0x4000L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x2000000000L;
                }
                // read awareAvailable && locAvailable ? @string/main_peer_nan_available : @string/main_peer_nan_unavailable
                mboundView11String = mboundView11.getResources().getString(awareAndLocAvailable ? R.string.main_peer_nan_available : R.string.main_peer_nan_unavailable);
                // read awareAvailable && locAvailable ? @color/enabledGreen : @color/enabledRed
                mboundView11Color = awareAndLocAvailable ? getColorFromResource(mboundView11, R.color.enabledGreen) : getColorFromResource(mboundView11, R.color.enabledRed);
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Location views: the button is clickable only while location is off, and the two
            // slots 8 and 9 receive opposite booleans.
            this.btnMainPeerLoc.setClickable(notLocAvailable);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7String);
            this.mboundView7.setTextColor(mboundView7Color);
            BindingAdapterKt.bindVisibleView(this.mboundView8, notLocAvailable);
            BindingAdapterKt.bindVisibleView(this.mboundView9, locAvailableBoolean);
        }
        if ((dirtyFlags & 0x7cL) != 0) {
            // Enabled only by the gated value: with all flags true and the access point
            // disconnected, the button is enabled with white87 text.
            this.btnMainPeerStart.setEnabled(apDisconnectedBoolean);
            this.btnMainPeerStart.setTextColor(btnMainPeerStartColor);
            // Slots 14 and 15 get opposite values from the gated access point state, so at most
            // one of them receives true.
            BindingAdapterKt.bindVisibleView(this.mboundView14, notApDisconnected);
            BindingAdapterKt.bindVisibleView(this.mboundView15, apDisconnectedBoolean);
            ViewBindingAdapter.setBackground(this.mboundView16, mboundView16Background);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Uses the raw access point value computed under 0x50, not the gated one.
            this.btnMainPeerWap.setClickable(btnMainPeerWapClickable);
            TextViewBindingAdapter.setText(this.mboundView13, mboundView13String);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Mirrors the location block: clickable only while Wi-Fi is off, slots 4 and 5 get
            // opposite booleans.
            this.btnMainPeerWifi.setClickable(notWifiAvailable);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3String);
            this.mboundView3.setTextColor(mboundView3Color);
            BindingAdapterKt.bindVisibleView(this.mboundView4, notWifiAvailable);
            BindingAdapterKt.bindVisibleView(this.mboundView5, wifiAvailableBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Slot 10 dims unless Wi-Fi and location are both on; slot 11 is only passed true in
            // that same case.
            this.mboundView10.setTextColor(mboundView10Color);
            BindingAdapterKt.bindVisibleView(this.mboundView11, wifiAndLocAvailable);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Text and color come from the Aware and location AND computed under 0x68.
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11String);
            this.mboundView11.setTextColor(mboundView11Color);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // White87 only when Wi-Fi, location and Aware are all available.
            this.mboundView13.setTextColor(mboundView13Color);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Passes the LiveData value as is, so it is null when the view model or its groupNo is
            // null or not yet set.
            BindingAdapterKt.bindZerofill(this.tvMainPeerGroup, awareViewModelGroupNoGetValue);
        }
    }
}
