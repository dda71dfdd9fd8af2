/*
 * Binds the Facebook stream form layout to three variables: a FacebookViewModel whose selected
 * LiveData supplies a name for tvMainStreamFacebook, and two Boolean flags telling whether the
 * title and description fields hold text. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. Changes to the observed LiveData arrive through onFieldChange
 * and set bit 0x1. executeBindings later takes and clears the bits under the object lock and
 * updates only the views whose inputs changed. The start button is enabled, and its strip gets the
 * purple background, only when both flags are true.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

public class FrgMainStreamFacebookBindingImpl extends FrgMainStreamFacebookBinding  {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no expression are listed, taking slots 6 to 17; slots 0 to 5 hold the
        // views that expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_main_stream_facebook_back, 6);
        sViewsWithIds.put(R.id.tv_main_stream_facebook_label, 7);
        sViewsWithIds.put(R.id.divider_main_stream_facebook, 8);
        sViewsWithIds.put(R.id.tv_main_stream_facebook_title, 9);
        sViewsWithIds.put(R.id.et_main_stream_facebook_title, 10);
        sViewsWithIds.put(R.id.divider_main_stream_facebook_title, 11);
        sViewsWithIds.put(R.id.tv_main_stream_facebook_desc, 12);
        sViewsWithIds.put(R.id.et_main_stream_facebook_desc, 13);
        sViewsWithIds.put(R.id.divider_main_stream_facebook_desc, 14);
        sViewsWithIds.put(R.id.tv_main_stream_facebook_privacy, 15);
        sViewsWithIds.put(R.id.spinner_main_stream_facebook_privacy, 16);
        sViewsWithIds.put(R.id.divider_main_stream_facebook_privacy, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;

    public FrgMainStreamFacebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, one for each index used below, 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FrgMainStreamFacebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData slot used by
        // updateLiveDataRegistration(0, ...). The casts must follow the base constructor's
        // parameter order: reordering them would swap views of the same type and make the others
        // fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (com.dalvenix.android.apps.lilayaware.ui.view.AppSpinner) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the views that expressions write to, which are slots 1 to 5 and the
        // root layout below, before the first pass.
        this.btnMainStreamFacebookDescClear.setTag(null);
        this.btnMainStreamFacebookStart.setTag(null);
        this.btnMainStreamFacebookTitleClear.setTag(null);
        // The base class has no public field for the root layout or for the strip at slot 4, so
        // they are held here; mboundView4 receives the start button background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMainStreamFacebook.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every block in executeBindings that writes a
                // view tests for bit 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value and the 0x10 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id returns
        // false and the value is ignored. A value of the wrong type throws ClassCastException from
        // the cast.
        if (9 == variableId) {
            setDescNotEmpty((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setFacebookViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.FacebookViewModel) variable);
        }
        else if (43 == variableId) {
            setTitleNotEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescNotEmpty(@Nullable java.lang.Boolean DescNotEmpty) {
        this.mDescNotEmpty = DescNotEmpty;
        synchronized(this) {
            // Bit 0x2 drives the description clear button and, together with the title flag, the
            // start button state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFacebookViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.FacebookViewModel FacebookViewModel) {
        this.mFacebookViewModel = FacebookViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings read the selected LiveData again from the new view
            // model and register it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitleNotEmpty(@Nullable java.lang.Boolean TitleNotEmpty) {
        this.mTitleNotEmpty = TitleNotEmpty;
        synchronized(this) {
            // Bit 0x8 drives the title clear button and the start button state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected LiveData registered in executeBindings; any other slot
                // returns false.
                return onChangeFacebookViewModelSelected((androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.FacebookData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFacebookViewModelSelected(androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.FacebookData> FacebookViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // fieldId 0 sets bit 0x1 so that only the name text is refreshed, and
                        // returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the bits under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean descNotEmpty = mDescNotEmpty;
        com.dalvenix.android.apps.lilayaware.viewmodel.FacebookViewModel facebookViewModel = mFacebookViewModel;
        java.lang.Boolean titleNotEmpty = mTitleNotEmpty;
        java.lang.String facebookViewModelSelectedGetNa = null;
        androidx.lifecycle.LiveData<com.dalvenix.android.apps.lilayaware.data.FacebookData> facebookViewModelSelected = null;
        com.dalvenix.android.apps.lilayaware.data.FacebookData facebookViewModelSelectedGetValue = null;
        boolean titleNotEmptyBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxTitleNotEmpty = 0;
        boolean descNotEmptyBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleNotEmptyDescNotEmpty = false;
        android.graphics.drawable.Drawable mboundView4Background = null;
        int btnMainStreamFacebookStartTextColor = 0;

        // 0x15 covers a LiveData change, a new view model or a full invalidate; a null anywhere
        // along the chain leaves the name null.
        if ((dirtyFlags & 0x15L) != 0) {


                if (facebookViewModel != null) {
                    // read facebookViewModel.selected
                    facebookViewModelSelected = facebookViewModel.getSelected();
                }
                // Registers whatever LiveData the current view model returns in slot 0, so its
                // updates come back through onFieldChange. This runs even when the view model is
                // null.
                updateLiveDataRegistration(0, facebookViewModelSelected);


                if (facebookViewModelSelected != null) {
                    // read facebookViewModel.selected.getValue()
                    facebookViewModelSelectedGetValue = facebookViewModelSelected.getValue();
                }


                if (facebookViewModelSelectedGetValue != null) {
                    // read facebookViewModel.selected.getValue().getName()
                    facebookViewModelSelectedGetNa = facebookViewModelSelectedGetValue.getName();
                }
        }
        // 0x1a is a title flag change, a description flag change or a full invalidate; all three
        // feed the start button state.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(titleNotEmpty)
                titleNotEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(titleNotEmpty);
            if((dirtyFlags & 0x1aL) != 0) {
                // A true title flag sets 0x40 so that the description flag is unboxed next. A
                // false one sets 0x20 and leaves descNotEmptyBoolean false.
                if(titleNotEmptyBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(titleNotEmpty) ? true : false
                androidxDatabindingViewDataBindingSafeUnboxTitleNotEmpty = ((titleNotEmptyBoolean) ? (true) : (false)) ? 1 : 0;
        }
        // Reached only when the title flag is true, so the description is read only when it can
        // change the result.
        if ((dirtyFlags & 0x40L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(descNotEmpty)
                descNotEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(descNotEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(titleNotEmpty) ? androidx.databinding.ViewDataBinding.safeUnbox(descNotEmpty) : false
                androidxDatabindingViewDataBindingSafeUnboxTitleNotEmptyDescNotEmpty = ((androidxDatabindingViewDataBindingSafeUnboxTitleNotEmpty) != (0)) ? (descNotEmptyBoolean) : false;
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTitleNotEmptyDescNotEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // purple background and bright text when the start button is enabled
                mboundView4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), (androidxDatabindingViewDataBindingSafeUnboxTitleNotEmptyDescNotEmpty) ? (R.drawable.bg_main_bottom_btn_purple) : (R.drawable.bg_main_bottom_btn_white));
                btnMainStreamFacebookStartTextColor = getColorFromResource(btnMainStreamFacebookStart, (androidxDatabindingViewDataBindingSafeUnboxTitleNotEmptyDescNotEmpty) ? (R.color.white87) : (R.color.white30));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs on a description change or a full invalidate, and passes the raw Boolean,
            // possibly null, to bindVisibleAnim.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnMainStreamFacebookDescClear, descNotEmpty);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Enabled state, text color and strip background are all written from the one combined
            // value, so they agree after each pass.
            this.btnMainStreamFacebookStart.setEnabled(androidxDatabindingViewDataBindingSafeUnboxTitleNotEmptyDescNotEmpty);
            this.btnMainStreamFacebookStart.setTextColor(btnMainStreamFacebookStartTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a title change or a full invalidate, and passes the raw Boolean, possibly
            // null.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnMainStreamFacebookTitleClear, titleNotEmpty);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Shows the selected entry's name, or null when the view model, its LiveData or the
            // LiveData value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainStreamFacebook, facebookViewModelSelectedGetNa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): facebookViewModel.selected
        flag 1 (0x2L): descNotEmpty
        flag 2 (0x4L): facebookViewModel
        flag 3 (0x8L): titleNotEmpty
        flag 4 (0x10L): null
        flags 5-6 (0x20L, 0x40L): androidx.databinding.ViewDataBinding.safeUnbox(titleNotEmpty)
        flags 7-10 (0x80L-0x400L): start button enabled state
    flag mapping end*/
}
