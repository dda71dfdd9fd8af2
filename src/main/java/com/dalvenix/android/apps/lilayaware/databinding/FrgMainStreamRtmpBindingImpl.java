/*
 * Looks up the layout's views by slot index and keeps a dirty-bit mask of the bindings that still
 * have to run, then applies itemSelected to the start button and its container. Setting
 * itemSelected, directly or through setVariable with id 21, ORs in bit 0x1 and requests a rebind;
 * invalidateAll replaces the mask with 0x2. executeBindings takes and clears the mask under the
 * lock, then updates only the views whose bits are set. The list divider is set only when bit 0x2
 * is pending, that is, after a full invalidation.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

public class FrgMainStreamRtmpBindingImpl extends FrgMainStreamRtmpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for the views that are found only by id, at
        // slots 4 to 7. Slots 0 to 3 (root, list, start button container, start button) are read
        // from the same array in the constructor, which also clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_main_stream_rtmp_back, 4);
        sViewsWithIds.put(R.id.btn_main_stream_rtmp_add, 5);
        sViewsWithIds.put(R.id.divider_main_rtmp, 6);
        sViewsWithIds.put(R.id.srl_main_rtmp, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View startButtonContainer;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public FrgMainStreamRtmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, one entry for each slot from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FrgMainStreamRtmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the tags these views carried for view lookup; the root's tag is then set to this
        // binding by setRootTag.
        this.btnMainStreamRtmpStart.setTag(null);
        this.listMainRtmp.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startButtonContainer = (android.view.View) bindings[2];
        this.startButtonContainer.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil lookup on
        // that view returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both the itemSelected state
        // and the list divider.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 passes both the 0x3 check for the itemSelected
                // views and the 0x2 check for the divider, so one pass redoes all of them.
                mDirtyFlags = 0x2L;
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
        // 21: id of the itemSelected variable
        if (21 == variableId) {
            setItemSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSelected(@Nullable Boolean ItemSelected) {
        this.mItemSelected = ItemSelected;
        synchronized(this) {
            // The OR keeps any other pending bit, such as 0x2 from an earlier invalidateAll that
            // has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemSelected = mItemSelected;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableStartButtonContainerContextJavaLangInt0x7f080068StartButtonContainerContextDrawableBgMainBottomBtnPurpleStartButtonContainerContextDrawableBgMainBottomBtnWhite = null;
        int androidStringBtnMainStartDefaultTestTextViewAndroidColorWhite30 = 0;
        boolean itemSelectedBoolean = false;

        // 0x3 matches a changed itemSelected (0x1) or a full invalidation (0x2). safeUnbox turns
        // null into false, so setItemSelected(null) gives a disabled button, white30 text and the
        // white background.
        if ((dirtyFlags & 0x3L) != 0) {



                // read itemSelected
                itemSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelectedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppCompatResources.getDrawable(startButtonContainer.getContext(), itemSelected ? @drawable/bg_main_bottom_btn_purple : @drawable/bg_main_bottom_btn_white)
                androidxAppcompatContentResAppCompatResourcesGetDrawableStartButtonContainerContextJavaLangInt0x7f080068StartButtonContainerContextDrawableBgMainBottomBtnPurpleStartButtonContainerContextDrawableBgMainBottomBtnWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(startButtonContainer.getContext(), itemSelectedBoolean ? R.drawable.bg_main_bottom_btn_purple : R.drawable.bg_main_bottom_btn_white);
                // read itemSelected ? @color/white87 : @color/white30
                androidStringBtnMainStartDefaultTestTextViewAndroidColorWhite30 = itemSelectedBoolean ? 
                    getColorFromResource(btnMainStreamRtmpStart, R.color.white87) : getColorFromResource(btnMainStreamRtmpStart, R.color.white30);
        }
        // For example, itemSelected true enables the start button, colours its text white87 and
        // gives the container the purple background; false gives disabled, white30 and white.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnMainStreamRtmpStart.setEnabled(itemSelectedBoolean);
            this.btnMainStreamRtmpStart.setTextColor(androidStringBtnMainStartDefaultTestTextViewAndroidColorWhite30);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.startButtonContainer, androidxAppcompatContentResAppCompatResourcesGetDrawableStartButtonContainerContextJavaLangInt0x7f080068StartButtonContainerContextDrawableBgMainBottomBtnPurpleStartButtonContainerContextDrawableBgMainBottomBtnWhite);
        }
        // Runs only on a full invalidation, so setItemSelected never redraws the divider. The
        // divider uses the dp1 dimension, read as pixels from the list's resources, and the
        // white10 colour.
        if ((dirtyFlags & 0x2L) != 0) {

            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.setDivider(this.listMainRtmp, this.listMainRtmp.getResources().getDimension(R.dimen.dp1), null, getColorFromResource(listMainRtmp, R.color.white10));
        }
    }

}
