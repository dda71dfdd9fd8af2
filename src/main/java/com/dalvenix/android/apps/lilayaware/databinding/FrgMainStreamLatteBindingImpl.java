/*
 * Binds the Latte stream key form to an AppViewModel and a Boolean telling whether the key field
 * holds text. The key text comes from the view model's liveLatteKey LiveData, which is registered
 * as observed field 0, so its changes come back through onFieldChange and set bit 0x1. The Boolean
 * alone decides the start button's enabled state and text color, the strip background and the
 * clear button's visibility. Setters and LiveData changes set bits in mDirtyFlags. executeBindings
 * takes and clears them under the lock and updates only the affected views.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

public class FrgMainStreamLatteBindingImpl extends FrgMainStreamLatteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no expression are listed, taking slots 5 to 7; slots 0 to 4 hold the
        // views that expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_main_stream_latte_back, 5);
        sViewsWithIds.put(R.id.divider_main_stream_latte, 6);
        sViewsWithIds.put(R.id.tv_main_stream_latte_key_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public FrgMainStreamLatteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgMainStreamLatteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the liveLatteKey LiveData. The casts must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags on the views that expressions write to, before the first pass.
        this.btnMainStreamLatteKeyClear.setTag(null);
        this.btnMainStreamLatteStart.setTag(null);
        this.etMainStreamLatteKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The strip behind the start button, which gets its background in executeBindings.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every block that writes a view tests for that bit.
                mDirtyFlags = 0x8L;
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
        // The ids match those the setters pass to notifyPropertyChanged; any other id returns
        // false. A value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAppViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel) variable);
        }
        else if (22 == variableId) {
            setKeyNotEmpty((java.lang.Boolean) variable);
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
            // Bit 0x2 makes the next pass read liveLatteKey from the new view model and register
            // it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setKeyNotEmpty(@Nullable java.lang.Boolean KeyNotEmpty) {
        this.mKeyNotEmpty = KeyNotEmpty;
        synchronized(this) {
            // Bit 0x4 drives the clear button, the start button and the strip background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the liveLatteKey LiveData registered in executeBindings; any other
                // slot returns false.
                return onChangeAppViewModelLiveLatteKey((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppViewModelLiveLatteKey(androidx.lifecycle.LiveData<java.lang.String> AppViewModelLiveLatteKey, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                        // fieldId 0 sets bit 0x1 so that only the key text is refreshed; returning
                        // true asks for a rebind.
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
            // Takes a snapshot and clears the bits under the lock, so bits set by a setter during
            // the pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvenix.android.apps.lilayaware.viewmodel.AppViewModel appViewModel = mAppViewModel;
        java.lang.Boolean keyNotEmpty = mKeyNotEmpty;
        java.lang.String appViewModelLiveLatteKeyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> appViewModelLiveLatteKey = null;
        boolean keyNotEmptyBoolean = false;
        int btnMainStreamLatteStartTextColor = 0;
        android.graphics.drawable.Drawable mboundView3Background = null;

        // 0xb is a LiveData change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {


                if (appViewModel != null) {
                    // read appViewModel.liveLatteKey
                    appViewModelLiveLatteKey = appViewModel.getLiveLatteKey();
                }
                // Runs even with a null view model, so slot 0 follows the LiveData of the current
                // view model.
                updateLiveDataRegistration(0, appViewModelLiveLatteKey);


                if (appViewModelLiveLatteKey != null) {
                    // read appViewModel.liveLatteKey.getValue()
                    appViewModelLiveLatteKeyGetValue = appViewModelLiveLatteKey.getValue();
                }
        }
        // 0xc is a keyNotEmpty change or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(keyNotEmpty)
                keyNotEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(keyNotEmpty);
            if((dirtyFlags & 0xcL) != 0) {
                if(keyNotEmptyBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // bright text and purple background when the start button is enabled
                btnMainStreamLatteStartTextColor = getColorFromResource(btnMainStreamLatteStart, (keyNotEmptyBoolean) ? (R.color.white87) : (R.color.white30));
                mboundView3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), (keyNotEmptyBoolean) ? (R.drawable.bg_main_bottom_btn_purple) : (R.drawable.bg_main_bottom_btn_white));
        }
        // Example: keyNotEmpty null unboxes to false, so the button is disabled with white30 text
        // on a white strip, while bindVisibleAnim receives the raw null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnMainStreamLatteKeyClear, keyNotEmpty);
            this.btnMainStreamLatteStart.setEnabled(keyNotEmptyBoolean);
            this.btnMainStreamLatteStart.setTextColor(btnMainStreamLatteStartTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Writes the LiveData value into the key EditText; it passes null when the view model,
            // the LiveData or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMainStreamLatteKey, appViewModelLiveLatteKeyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appViewModel.liveLatteKey
        flag 1 (0x2L): appViewModel
        flag 2 (0x4L): keyNotEmpty
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): androidx.databinding.ViewDataBinding.safeUnbox(keyNotEmpty)
    flag mapping end*/
}
