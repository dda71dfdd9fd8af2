/*
 * Connects a layout's views to two view models, so that license, user and group data reach the
 * screen whenever they change. The constructor collects all 17 views into indexed slots, hands
 * them to the superclass and sets every dirty bit through invalidateAll. Setting a view model, or
 * a change in one of the three observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * the set bits need, re-registers the LiveData observers and updates only the views whose inputs
 * changed.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt;

/**
 * Binding for the layout that carries the view ids listed below; the casts on LiveData in
 * onFieldChange need unchecked-warning suppression.
 */
@SuppressWarnings("unchecked")
public class FrgMainStreamBindingImpl extends FrgMainStreamBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that take part in no expression to slots 10 to 16; slots 0 to 9 are the
     * bound views, which mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pins one id to a fixed slot; the constructor reads those same indices, so the
        // two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_main_stream_back, 10);
        sViewsWithIds.put(R.id.btn_main_stream_info, 11);
        sViewsWithIds.put(R.id.divider_main_owner, 12);
        sViewsWithIds.put(R.id.wrap_main_owner, 13);
        sViewsWithIds.put(R.id.btn_main_stream_group_down, 14);
        sViewsWithIds.put(R.id.btn_main_stream_group_up, 15);
        sViewsWithIds.put(R.id.wv_main_stream, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FrgMainStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one past the highest index used, 16; mapBindings fills an Object
        // array of that size from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FrgMainStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, matching the LiveData ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dalvenix.android.apps.lilayaware.ui.view.PopWebView) bindings[16]
            );
        // Tags on bound views were only needed to find them in mapBindings, so they are cleared
        // once each view sits in its field.
        this.btnMainStreamPdf.setTag(null);
        this.listMainStreamPlatform.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMainStreamAccountId.setTag(null);
        this.tvMainStreamAccountTitle.setTag(null);
        this.tvMainStreamGroup.setTag(null);
        this.tvMainStreamLicenseExpire.setTag(null);
        this.wrapMainStreamGroup.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit every mask in executeBindings includes, so this one bit forces
                // all three update groups; it also replaces any bits already pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAppViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel) variable);
        }
        else if (4 == variableId) {
            setAwareViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel) variable);
        }
        else if (48 == variableId) {
            setWebUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel AppViewModel) {
        this.mAppViewModel = AppViewModel;
        synchronized(this) {
            // 0x8 marks the app view model as replaced; the 0x49 and 0x4c masks include it, so
            // both the license views and the account views are recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAwareViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel AwareViewModel) {
        this.mAwareViewModel = AwareViewModel;
        synchronized(this) {
            // 0x10 marks the aware view model as replaced, picked up by the 0x52 mask for the
            // group number view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWebUrl(@Nullable java.lang.String WebUrl) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mWebUrl.
        this.mWebUrl = WebUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppViewModelLicenseAvailable((androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.ApiSubscribed>) object, fieldId);
            case 1 :
                return onChangeAwareViewModelGroupNo((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeAppViewModelUser((androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.ApiUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppViewModelLicenseAvailable(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.ApiSubscribed> AppViewModelLicenseAvailable, int fieldId) {
        // fieldId 0 is the whole-value change; the matching dirty bit is 0x1 here, 0x2 and 0x4 in
        // the two methods below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwareViewModelGroupNo(androidx.lifecycle.LiveData<java.lang.Integer> AwareViewModelGroupNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppViewModelUser(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.ApiUser> AppViewModelUser, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives during the binding
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer awareViewModelGroupNoGetValue = null;
        long licenseEndDate = 0;
        java.lang.String appViewModelUserPlatformJavaLangString = null;
        com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel appViewModel = mAppViewModel;
        java.lang.String appViewModelUserEmail = null;
        androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.ApiSubscribed> appViewModelLicenseAvailable = null;
        com.dalvenix.android.apps.lilayaware.data.ApiUser appViewModelUserGetValue = null;
        androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.ApiUser> appViewModelUser = null;
        com.dalvenix.android.apps.lilayaware.viewmodel.AwareViewModel awareViewModel = mAwareViewModel;
        com.dalvenix.android.apps.lilayaware.data.ApiSubscribed appViewModelLicenseAvailableGetValue = null;
        long AppViewModelLicenseAvailableRemainingDay = 0;
        boolean appViewModelLicenseAvailableRemainingDayLong0 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> awareViewModelGroupNo = null;
        boolean appViewModelLicenseAvailableRemainingDayLong0Boolean = false;
        java.lang.String appViewModelUserPlatformJavaLangStringTvMainStreamAccountTitleResourcesGetStringIdMainStreamAccountTitle = null;

        // 0x4d is the union of 0x49 and 0x4c, so this outer test just skips both app view model
        // blocks when none of their bits is set.
        if ((dirtyFlags & 0x4dL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                    if (appViewModel != null) {
                        // read AppViewModel.licenseAvailable
                        appViewModelLicenseAvailable = appViewModel.getLicenseAvailable();
                    }
                    // Registers an observer on the current LiveData in slot 0; a null LiveData, as
                    // when appViewModel is null, leaves nothing observed in that slot.
                    updateLiveDataRegistration(0, appViewModelLicenseAvailable);


                    if (appViewModelLicenseAvailable != null) {
                        // read AppViewModel.licenseAvailable.getValue()
                        appViewModelLicenseAvailableGetValue = appViewModelLicenseAvailable.getValue();
                    }


                    // With no license value, endDate and remainingDay keep their 0 defaults.
                    if (appViewModelLicenseAvailableGetValue != null) {
                        // read AppViewModel.licenseAvailable.getValue().endDate
                        licenseEndDate = appViewModelLicenseAvailableGetValue.getEndDate();
                        // read AppViewModel.licenseAvailable.getValue().remainingDay
                        AppViewModelLicenseAvailableRemainingDay = appViewModelLicenseAvailableGetValue.getRemainingDay();
                    }


                    // read AppViewModel.licenseAvailable.getValue().remainingDay > 0
                    appViewModelLicenseAvailableRemainingDayLong0 = (AppViewModelLicenseAvailableRemainingDay) > (0L);
                    // read AppViewModel.licenseAvailable.getValue().remainingDay == 0
                    appViewModelLicenseAvailableRemainingDayLong0Boolean = (AppViewModelLicenseAvailableRemainingDay) == (0L);
            }
                if ((dirtyFlags & 0x4cL) != 0) {
                        if (appViewModel != null) {
                            // read AppViewModel.user
                            appViewModelUser = appViewModel.getUser();
                        }
                        // Slot 2 observes user, so a new user value arrives through
                        // onChangeAppViewModelUser with bit 0x4.
                        updateLiveDataRegistration(2, appViewModelUser);


                        if (appViewModelUser != null) {
                            // read AppViewModel.user.getValue()
                            appViewModelUserGetValue = appViewModelUser.getValue();
                        }


                        if (appViewModelUserGetValue != null) {
                            // read AppViewModel.user.getValue().platform
                            appViewModelUserPlatformJavaLangString = appViewModelUserGetValue.getPlatform();
                            // read AppViewModel.user.getValue().email
                            appViewModelUserEmail = appViewModelUserGetValue.getEmail();
                        }


                        // read ((AppViewModel.user.getValue().platform) + (" ")) + (tvMainStreamAccountTitle.getResources().getString(R.string.main_stream_account_title))
                        appViewModelUserPlatformJavaLangStringTvMainStreamAccountTitleResourcesGetStringIdMainStreamAccountTitle = appViewModelUserPlatformJavaLangString + (" ") + tvMainStreamAccountTitle.getResources().getString(R.string.main_stream_account_title);
                }
        }
        // 0x52 covers a new aware view model (0x10), a new groupNo value (0x2) and invalidateAll
        // (0x40).
        if ((dirtyFlags & 0x52L) != 0) {
                if (awareViewModel != null) {
                    // read AwareViewModel.groupNo
                    awareViewModelGroupNo = awareViewModel.getGroupNo();
                }
                updateLiveDataRegistration(1, awareViewModelGroupNo);


                if (awareViewModelGroupNo != null) {
                    // read AwareViewModel.groupNo.getValue()
                    awareViewModelGroupNoGetValue = awareViewModelGroupNo.getValue();
                }
        }
        // The views are only touched when their inputs may have changed; the booleans computed
        // above carry the visibility decisions, and licenseEndDate carries the expiry time to
        // bindTimeToDate.
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapterKt.bindGoneView(this.btnMainStreamPdf, appViewModelLicenseAvailableRemainingDayLong0);
            BindingAdapterKt.bindGoneView(this.listMainStreamPlatform, appViewModelLicenseAvailableRemainingDayLong0);
            BindingAdapterKt.bindGoneView(this.mboundView7, appViewModelLicenseAvailableRemainingDayLong0);
            // mboundView9 alone takes the remainingDay == 0 flag, through bindVisibleView rather
            // than bindGoneView.
            BindingAdapterKt.bindVisibleView(this.mboundView9, appViewModelLicenseAvailableRemainingDayLong0Boolean);
            BindingAdapterKt.bindTimeToDate(this.tvMainStreamLicenseExpire, licenseEndDate);
            BindingAdapterKt.bindGoneView(this.wrapMainStreamGroup, appViewModelLicenseAvailableRemainingDayLong0);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainStreamAccountId, appViewModelUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainStreamAccountTitle, appViewModelUserPlatformJavaLangStringTvMainStreamAccountTitleResourcesGetStringIdMainStreamAccountTitle);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // A null group value reaches bindZerofill unchanged when either the view model or its
            // groupNo is missing.
            BindingAdapterKt.bindZerofill(this.tvMainStreamGroup, awareViewModelGroupNoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
