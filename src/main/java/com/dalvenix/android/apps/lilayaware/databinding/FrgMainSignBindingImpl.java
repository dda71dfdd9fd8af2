/*
 * Implements the sign-screen binding by mapping the inflated tree into sixteen view slots and
 * tracking in a bit mask which of the three Boolean inputs changed. Each setter stores its value,
 * sets one bit under the instance lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the mask atomically and updates only the views whose
 * inputs changed. signAvailable drives the background, text color and enabled state of
 * btnMainSignLilay. emailNotEmpty and pwNotEmpty are passed to bindVisibleAnim for the two clear
 * buttons.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public class FrgMainSignBindingImpl extends FrgMainSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 through 15 of the bindings array. Slots 0 to 3 are absent: slot
        // 0 is the root, and slots 1 to 3 are the three views that receive binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tx_main_sign_version, 4);
        sViewsWithIds.put(R.id.iv_main_sign_logo, 5);
        sViewsWithIds.put(R.id.tv_main_sign_logo_desc, 6);
        sViewsWithIds.put(R.id.et_main_sign_email, 7);
        sViewsWithIds.put(R.id.et_main_sign_pw, 8);
        sViewsWithIds.put(R.id.btn_main_sign_google, 9);
        sViewsWithIds.put(R.id.btn_main_sign_fb, 10);
        sViewsWithIds.put(R.id.btn_main_sign_line, 11);
        sViewsWithIds.put(R.id.btn_main_sign_apple, 12);
        sViewsWithIds.put(R.id.tv_main_sign_up, 13);
        sViewsWithIds.put(R.id.btn_main_sign_up, 14);
        sViewsWithIds.put(R.id.btn_main_peer, 15);
    }
    /**
     * Root ConstraintLayout, taken from slot 0; it is kept only so its tag can be reset in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FrgMainSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: the root, three bound views, and the twelve id-mapped views
        // in slots 4 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FrgMainSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds and the parent constructor's parameter order. For
        // example, bindings[15] is the view with id btn_main_peer and becomes btnMainPeer. Local
        // field count 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // These four views are the slots missing from sViewsWithIds; their tags are reset once the
        // array has been built.
        this.btnMainSignEmailClear.setTag(null);
        this.btnMainSignLilay.setTag(null);
        this.btnMainSignPwClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies all three inputs even while they are
        // null. With a null signAvailable this gives white54 text, the btn_glass_white_72
        // background and a disabled btnMainSignLilay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every update mask in executeBindings (0x9, 0xa,
                // 0xc) includes it, so this one bit refreshes every bound view. It also replaces
                // the all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including invalidate-all, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. A non-null value
        // that is not a Boolean throws ClassCastException at the cast. Unknown ids return false
        // and leave all state untouched.
        if (12 == variableId) {
            setEmailNotEmpty((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setSignAvailable((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setPwNotEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailNotEmpty(@Nullable java.lang.Boolean EmailNotEmpty) {
        // Only the dirty bit is guarded by the lock. executeBindings reads this field after taking
        // the mask, so it sees the latest value stored before the rebind runs.
        this.mEmailNotEmpty = EmailNotEmpty;
        synchronized(this) {
            // Bit 0x1 selects the email clear-button update. Several calls before a rebind merge
            // into one update that uses the last value.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that this variable changed, using the same id
        // that setVariable maps to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSignAvailable(@Nullable java.lang.Boolean SignAvailable) {
        this.mSignAvailable = SignAvailable;
        synchronized(this) {
            // Bit 0x2 selects the three btnMainSignLilay updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setPwNotEmpty(@Nullable java.lang.Boolean PwNotEmpty) {
        this.mPwNotEmpty = PwNotEmpty;
        synchronized(this) {
            // Bit 0x4 selects the password clear-button update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock. A setter that runs during this pass then
        // sets a fresh bit and triggers another rebind, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once, so every view updated in this pass uses the same values.
        java.lang.Boolean emailNotEmpty = mEmailNotEmpty;
        java.lang.Boolean signAvailable = mSignAvailable;
        java.lang.Boolean pwNotEmpty = mPwNotEmpty;
        // Stays false for a null signAvailable, because the value is unboxed only when it is
        // non-null.
        boolean androidxDatabindingViewDataBindingSafeUnboxSignAvailable = false;
        android.graphics.drawable.Drawable btnMainSignLilayAndroidBackgroundBtnMainSignLilayAndroidBackgroundDrawableBtnGlassPurple72BtnMainSignLilayAndroidBackgroundDrawableBtnGlassWhite72 = null;
        int btnMainSignLilayAndroidTextColorBtnMainSignLilayAndroidTextColorWhite87BtnMainSignLilayAndroidTextColorWhite54 = 0;

        // 0xa is signAvailable (0x2) or invalidate-all (0x8). Example: after
        // setSignAvailable(TRUE) alone the mask is 0x2. Since 0x2 & 0xa is non-zero, white87 and
        // btn_glass_purple_72 are resolved. Since 0x2 & 0x9 and 0x2 & 0xc are zero, the clear
        // buttons are left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                if (signAvailable != null) {
                    // read signAvailable
                    androidxDatabindingViewDataBindingSafeUnboxSignAvailable = androidx.databinding.ViewDataBinding.safeUnbox(signAvailable);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSignAvailable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(signAvailable) ? @color/white87 : @color/white54
                btnMainSignLilayAndroidTextColorBtnMainSignLilayAndroidTextColorWhite87BtnMainSignLilayAndroidTextColorWhite54 = ((androidxDatabindingViewDataBindingSafeUnboxSignAvailable) ? (getColorFromResource(btnMainSignLilay, R.color.white87)) : (getColorFromResource(btnMainSignLilay, R.color.white54)));
                // read safeUnbox(signAvailable) ? @drawable/btn_glass_purple_72 : @drawable/btn_glass_white_72
                btnMainSignLilayAndroidBackgroundBtnMainSignLilayAndroidBackgroundDrawableBtnGlassPurple72BtnMainSignLilayAndroidBackgroundDrawableBtnGlassWhite72 = ((androidxDatabindingViewDataBindingSafeUnboxSignAvailable) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMainSignLilay.getContext(), R.drawable.btn_glass_purple_72)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMainSignLilay.getContext(), R.drawable.btn_glass_white_72)));
        }
        // 0x9 is emailNotEmpty or invalidate-all; the Boolean is handed to bindVisibleAnim as is,
        // even when null.
        if ((dirtyFlags & 0x9L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnMainSignEmailClear, emailNotEmpty);
        }
        // Uses the same mask as the resolve step above, so the drawable and color are never
        // applied while still at their null and 0 defaults.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMainSignLilay, btnMainSignLilayAndroidBackgroundBtnMainSignLilayAndroidBackgroundDrawableBtnGlassPurple72BtnMainSignLilayAndroidBackgroundDrawableBtnGlassWhite72);
            // Enabled follows the unboxed flag, so a null signAvailable disables the button.
            this.btnMainSignLilay.setEnabled((signAvailable) != null ? androidxDatabindingViewDataBindingSafeUnboxSignAvailable : androidxDatabindingViewDataBindingSafeUnboxSignAvailable);
            this.btnMainSignLilay.setTextColor(btnMainSignLilayAndroidTextColorBtnMainSignLilayAndroidTextColorWhite87BtnMainSignLilayAndroidTextColorWhite54);
        }
        // 0xc is pwNotEmpty or invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnMainSignPwClear, pwNotEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: emailNotEmpty
        0x2L: signAvailable
        0x4L: pwNotEmpty
        0x8L: invalidate all
    */
}
