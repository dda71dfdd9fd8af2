/*
 * Binds an RTMP destination row: rtmp becomes the text url + "/" + skey in tvRtmpDest, and
 * selected picks the background color of wrapRtmpItem. The dirty bits are 0x1 for rtmp, 0x2 for
 * selected and 0x4 for a full refresh. Each setter sets its bit and requests a rebind, and
 * executeBindings takes and clears the bits under the lock, then recomputes only the text, the
 * background or both. Handle, name and background views are mapped by id only, and no expression
 * writes to them.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

@SuppressWarnings("unchecked")
public class LiRtmpBindingImpl extends LiRtmpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions, so mapBindings places them by id
        // in slots 3, 4 and 5.
        sViewsWithIds.put(R.id.bg_rtmp, 3);
        sViewsWithIds.put(R.id.iv_rtmp_handle, 4);
        sViewsWithIds.put(R.id.tv_rtmp_name, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public LiRtmpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The array has six slots: 0 is the root, 1 wrapRtmpItem, 2 tvRtmpDest, and 3 to 5 hold
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiRtmpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (ImageButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views located through layout tags get their tag cleared; the id-mapped views keep
        // theirs.
        this.tvRtmpDest.setTag(null);
        this.wrapRtmpItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because both masks in executeBindings, 0x5 and 0x6,
                // include it.
                mDirtyFlags = 0x4L;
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
        // Ids 31 and 33 belong to this layout, and any other id returns false.
        if (31 == variableId) {
            setRtmp((com.dalvenix.android.apps.lilayaware.data.ApiStreamDest) variable);
        }
        else if (33 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRtmp(@Nullable com.dalvenix.android.apps.lilayaware.data.ApiStreamDest Rtmp) {
        this.mRtmp = Rtmp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step lets a setter that runs mid-pass
            // raise its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String tvRtmpDestUrlUrlSkey = null;
        com.dalvenix.android.apps.lilayaware.data.ApiStreamDest rtmp = mRtmp;
        java.lang.String rtmpUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxSelectedWrapRtmpItemAndroidColorTransparentWrapRtmpItemAndroidColorWhite10 = 0;
        java.lang.Boolean selected = mSelected;
        java.lang.String rtmpSkey = null;
        java.lang.String urlUrlSkey = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // 0x5 is the rtmp bit or full refresh. For example, url "u" and skey "k" build "u/" and
        // then "u/k".
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null rtmp both parts stay null, and string concatenation renders each as
                // the text null, giving "null/null".
                if (rtmp != null) {
                    // read rtmp.url
                    rtmpUrl = rtmp.getUrl();
                    // read rtmp.skey
                    rtmpSkey = rtmp.getSkey();
                }


                    // read rtmp.url + "/"
                    urlUrlSkey = (rtmpUrl) + ("/");


                    // read rtmp.url + "/" + rtmp.skey
                    tvRtmpDestUrlUrlSkey = (urlUrlSkey) + (rtmpSkey);
        }
        // 0x6 is the selected bit or full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read safeUnbox(selected) ? @color/white10 : @color/transparent
                    androidxDatabindingViewDataBindingSafeUnboxSelectedWrapRtmpItemAndroidColorTransparentWrapRtmpItemAndroidColorWhite10 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (getColorFromResource(wrapRtmpItem, R.color.white10)) : (getColorFromResource(wrapRtmpItem, R.color.transparent)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The destination text is written only when rtmp changed or on a full refresh, so
            // toggling selection leaves it alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRtmpDest, tvRtmpDestUrlUrlSkey);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The resolved color int is wrapped into a ColorDrawable before it becomes the
            // container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.wrapRtmpItem, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxSelectedWrapRtmpItemAndroidColorTransparentWrapRtmpItemAndroidColorWhite10));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
