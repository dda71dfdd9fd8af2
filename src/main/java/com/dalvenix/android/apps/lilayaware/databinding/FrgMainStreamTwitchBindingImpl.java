/*
 * Shows the view model's display name, profile image and stream title, and reflects titleNotEmpty
 * on the start button, its container and the title clear button. The three LiveData values are
 * registered as local fields 0 to 2; when one emits, onFieldChange sets its dirty bit (0x1, 0x2 or
 * 0x4), and the base class then requests a rebind. Setting the view model sets 0x8, setting
 * titleNotEmpty sets 0x10, and invalidateAll sets 0x20. executeBindings takes and clears the mask
 * under the lock, re-reads and re-registers only the LiveData whose bits match, and then pushes
 * the values into the views.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel;

public class FrgMainStreamTwitchBindingImpl extends FrgMainStreamTwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 16 hold views found only by id. Slots 0 to 6 are the root, profile image,
        // display name text, title edit text, clear button, start container and start button,
        // which the constructor reads and untags.
        sViewsWithIds.put(R.id.btn_main_stream_twitch_back, 7);
        sViewsWithIds.put(R.id.divider_main_stream_twitch, 8);
        sViewsWithIds.put(R.id.tv_main_stream_twitch_signout, 9);
        sViewsWithIds.put(R.id.tv_main_stream_twitch_title, 10);
        sViewsWithIds.put(R.id.divider_main_stream_twitch_title, 11);
        sViewsWithIds.put(R.id.tv_main_stream_twitch_cate_title, 12);
        sViewsWithIds.put(R.id.tv_main_stream_twitch_cate, 13);
        sViewsWithIds.put(R.id.divider_main_stream_twitch_cate, 14);
        sViewsWithIds.put(R.id.tv_main_stream_twitch_ingest_title, 15);
        sViewsWithIds.put(R.id.spinner_main_stream_ingest, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Has no public field; it shows the current value of the view model's displayName LiveData.
     */
    @NonNull
    private final android.widget.TextView displayNameView;
    @NonNull
    private final android.view.View startButtonContainer;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FrgMainStreamTwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, one entry for each slot from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FrgMainStreamTwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one each for the displayName, profileUrl and streamTitle LiveData,
        // registered at indices 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.dalvenix.android.apps.lilayaware.ui.view.AppSpinner) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.btnMainStreamTwitchStart.setTag(null);
        this.btnMainStreamTwitchTitleClear.setTag(null);
        this.etMainStreamTwitchTitle.setTag(null);
        this.ivMainStreamProfile.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayNameView = (android.widget.TextView) bindings[2];
        this.displayNameView.setTag(null);
        this.startButtonContainer = (android.view.View) bindings[5];
        this.startButtonContainer.setTag(null);
        setRootTag(root);
        // Sets the root tag, then marks everything dirty so the first pass registers all three
        // LiveData and applies the titleNotEmpty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings checks (0x29, 0x2a, 0x2c, 0x2f,
                // 0x30), so one pass refreshes every view and every registration.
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
        // 44: id of the twitchViewModel variable, 43: id of the titleNotEmpty variable
        if (44 == variableId) {
            setTwitchViewModel((TwitchViewModel) variable);
        }
        else if (43 == variableId) {
            setTitleNotEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTwitchViewModel(@Nullable TwitchViewModel TwitchViewModel) {
        // Bit 0x8 is in all three LiveData masks, so the next pass fetches all three from the new
        // model. A null model gives null LiveData, and registering null drops the old observer.
        this.mTwitchViewModel = TwitchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setTitleNotEmpty(@Nullable Boolean TitleNotEmpty) {
        // Bit 0x10 lies only in the 0x30 mask, so typing that toggles this flag never re-reads the
        // LiveData values.
        this.mTitleNotEmpty = TitleNotEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateLiveDataRegistration. Returning true tells the
        // base class that a bit was set and a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTwitchViewModelDisplayName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTwitchViewModelProfileUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTwitchViewModelStreamTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTwitchViewModelDisplayName(androidx.lifecycle.LiveData<java.lang.String> TwitchViewModelDisplayName, int fieldId) {
        // LiveData changes are reported with fieldId 0. Any other id is ignored and returns false,
        // so it neither sets a bit nor causes a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwitchViewModelProfileUrl(androidx.lifecycle.LiveData<java.lang.String> TwitchViewModelProfileUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwitchViewModelStreamTitle(androidx.lifecycle.LiveData<java.lang.String> TwitchViewModelStreamTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String twitchViewModelDisplayNameGetValue = null;
        java.lang.String twitchViewModelStreamTitleGetValue = null;
        com.dalvenix.android.apps.lilayaware.viewmodel.TwitchViewModel twitchViewModel = mTwitchViewModel;
        int androidStringBtnMainStartDefaultTestTextViewAndroidColorWhite30 = 0;
        java.lang.Boolean titleNotEmpty = mTitleNotEmpty;
        androidx.lifecycle.LiveData<java.lang.String> twitchViewModelDisplayName = null;
        boolean titleNotEmptyBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> twitchViewModelStreamTitle = null;
        java.lang.String twitchViewModelProfileUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> twitchViewModelProfileUrl = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableStartButtonContainerContextJavaLangInt0x7f080067StartButtonContainerContextDrawableBgMainBottomBtnPurpleStartButtonContainerContextDrawableBgMainBottomBtnWhite = null;

        // 0x2f covers bits 0x1, 0x2, 0x4, 0x8 and 0x20. For example, a displayName emission alone
        // (0x1) enters only the first inner branch, because 0x1 & 0x2a and 0x1 & 0x2c are both 0.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                // With a null view model the LiveData stays null, so registration 0 is cleared and
                // the display name text is set to null.
                if (twitchViewModel != null) {
                    // read twitchViewModel::displayName
                    twitchViewModelDisplayName = twitchViewModel.getDisplayName();
                }

                // Registers before reading so that later emissions from this LiveData call
                // onFieldChange with local field 0; passing a different instance moves the
                // observer to it.
                updateLiveDataRegistration(0, twitchViewModelDisplayName);


                // getValue can also return null before the LiveData has been given a value; the
                // text view then receives null.
                if (twitchViewModelDisplayName != null) {
                    // read twitchViewModel::displayName.getValue()
                    twitchViewModelDisplayNameGetValue = twitchViewModelDisplayName.getValue();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (twitchViewModel != null) {
                    // read twitchViewModel::profileUrl
                    twitchViewModelProfileUrl = twitchViewModel.getProfileUrl();
                }

                updateLiveDataRegistration(1, twitchViewModelProfileUrl);


                if (twitchViewModelProfileUrl != null) {
                    // read twitchViewModel::profileUrl.getValue()
                    twitchViewModelProfileUrlGetValue = twitchViewModelProfileUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (twitchViewModel != null) {
                    // read twitchViewModel::streamTitle
                    twitchViewModelStreamTitle = twitchViewModel.getStreamTitle();
                }

                updateLiveDataRegistration(2, twitchViewModelStreamTitle);


                if (twitchViewModelStreamTitle != null) {
                    // read twitchViewModel::streamTitle.getValue()
                    twitchViewModelStreamTitleGetValue = twitchViewModelStreamTitle.getValue();
                }
            }
        }

        // 0x30 matches a changed titleNotEmpty (0x10) or a full invalidation (0x20). safeUnbox
        // turns null into false, giving white30 text and the white background.
        if ((dirtyFlags & 0x30L) != 0) {



                // read titleNotEmpty
                titleNotEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(titleNotEmpty);
            if((dirtyFlags & 0x30L) != 0) {
                if(titleNotEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read titleNotEmpty ? @color/white87 : @color/white30
                androidStringBtnMainStartDefaultTestTextViewAndroidColorWhite30 = titleNotEmptyBoolean ? 
                    getColorFromResource(btnMainStreamTwitchStart, R.color.white87) : getColorFromResource(btnMainStreamTwitchStart, R.color.white30);
                // read AppCompatResources.getDrawable(startButtonContainer.getContext(), titleNotEmpty ? @drawable/bg_main_bottom_btn_purple : @drawable/bg_main_bottom_btn_white)
                androidxAppcompatContentResAppCompatResourcesGetDrawableStartButtonContainerContextJavaLangInt0x7f080067StartButtonContainerContextDrawableBgMainBottomBtnPurpleStartButtonContainerContextDrawableBgMainBottomBtnWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(startButtonContainer.getContext(), titleNotEmptyBoolean ? R.drawable.bg_main_bottom_btn_purple : R.drawable.bg_main_bottom_btn_white);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // For example, titleNotEmpty true enables the start button, colours its text white87
            // and gives the container the purple background; false gives disabled, white30 and
            // white.
            this.btnMainStreamTwitchStart.setEnabled(titleNotEmptyBoolean);
            this.btnMainStreamTwitchStart.setTextColor(androidStringBtnMainStartDefaultTestTextViewAndroidColorWhite30);
            // Receives the boxed titleNotEmpty, not the unboxed flag, so null reaches the adapter
            // as null.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnMainStreamTwitchTitleClear, titleNotEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startButtonContainer, androidxAppcompatContentResAppCompatResourcesGetDrawableStartButtonContainerContextJavaLangInt0x7f080067StartButtonContainerContextDrawableBgMainBottomBtnPurpleStartButtonContainerContextDrawableBgMainBottomBtnWhite);
        }
        // Runs for a streamTitle emission, a new view model or a full invalidation.
        // TextViewBindingAdapter.setText leaves the edit text alone when its current text is
        // already equal, so the value that echoes back from typing does not reset the text.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMainStreamTwitchTitle, twitchViewModelStreamTitleGetValue);
        }
        // Passes the profile URL string, possibly null, to the app's bindSrcGlide adapter for the
        // profile image.
        if ((dirtyFlags & 0x2aL) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindSrcGlide(this.ivMainStreamProfile, twitchViewModelProfileUrlGetValue);
        }
        // Runs for a displayName emission (0x1), a new view model (0x8) or a full invalidation
        // (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, twitchViewModelDisplayNameGetValue);
        }
    }


}
