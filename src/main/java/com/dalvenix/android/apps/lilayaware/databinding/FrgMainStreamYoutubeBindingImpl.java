/*
 * Implements FrgMainStreamYoutubeBinding with a bit set of pending changes, so each binding pass
 * updates only the affected views. Each setter stores its value, raises its own bit under the
 * object lock and calls requestRebind, so several setters in a row collapse into one pass.
 * executeBindings takes and clears the bits in one step. It then uses the title-not-empty flag to
 * enable the start button and pick its text colour and the background of the view in slot 4, and
 * copies the title and channel name into their text views. The constructor ends with
 * invalidateAll, so the first pass fills every view.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

public class FrgMainStreamYoutubeBindingImpl extends FrgMainStreamYoutubeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to resolve through includes.
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 6 to 18 are located by
        // id, while slots 0 to 5 are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_main_stream_youtube_back, 6);
        sViewsWithIds.put(R.id.divider_main_youtube_youtube, 7);
        sViewsWithIds.put(R.id.tv_main_stream_youtube_channel_title, 8);
        sViewsWithIds.put(R.id.tv_main_stream_youtube_signout, 9);
        sViewsWithIds.put(R.id.divider_main_stream_youtube_channel, 10);
        sViewsWithIds.put(R.id.tv_main_stream_youtube_title_title, 11);
        sViewsWithIds.put(R.id.divider_main_stream_youtube_title, 12);
        sViewsWithIds.put(R.id.tv_main_stream_youtube_privacy_title, 13);
        sViewsWithIds.put(R.id.spinner_main_stream_youtube_privacy, 14);
        sViewsWithIds.put(R.id.divider_main_stream_youtube_privacy, 15);
        sViewsWithIds.put(R.id.tv_main_stream_youtube_latency_title, 16);
        sViewsWithIds.put(R.id.spinner_main_stream_youtube_latency, 17);
        sViewsWithIds.put(R.id.wv_main_stream_youtube, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View whose background executeBindings swaps between two drawables; the base class
     * exposes no field for it, so it is kept privately here.
     */
    @NonNull
    private final android.view.View mboundView4;

    /**
     * mapBindings walks root and returns an array of 19 slots, indices 0 to 18, which the private
     * constructor casts by position.
     */
    public FrgMainStreamYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FrgMainStreamYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.dalvenix.android.apps.lilayaware.ui.view.AppSpinner) bindings[17]
            , (com.dalvenix.android.apps.lilayaware.ui.view.AppSpinner) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.dalvenix.android.apps.lilayaware.ui.view.PopWebView) bindings[18]
            );
        // Clears the tags on the views in slots 0 to 5, after mapBindings has used them to find
        // those views.
        this.btnMainStreamYoutubeStart.setTag(null);
        this.btnMainStreamYoutubeTitleClear.setTag(null);
        this.etMainStreamYoutubeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMainStreamYoutubeChannel.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // Leaves only flag 0x8, which every mask in executeBindings (0xc, 0xa, 0x9) includes, so
        // the first pass writes all views before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every group of views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has consumed every bit raised by a setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same ids that the setters pass to notifyPropertyChanged. Any id other
        // than 5, 42 or 43 changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setChannelName((String) variable);
        }
        else if (42 == variableId) {
            setTitle((String) variable);
        }
        else if (43 == variableId) {
            setTitleNotEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChannelName(@Nullable String ChannelName) {
        // The value is stored before the bit is raised under the lock, and executeBindings reads
        // the fields only after taking that same lock.
        this.mChannelName = ChannelName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTitleNotEmpty(@Nullable Boolean TitleNotEmpty) {
        this.mTitleNotEmpty = TitleNotEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a setter that runs during this pass raises
        // its bit again and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelName = mChannelName;
        java.lang.String title = mTitle;
        java.lang.Boolean titleNotEmpty = mTitleNotEmpty;
        int btnMainStreamYoutubeStartAndroidColorWhite87BtnMainStreamYoutubeStartAndroidColorWhite30 = 0;
        boolean titleNotEmptyBoolean = false;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableBgMainBottomBtnPurpleMboundView4AndroidDrawableBgMainBottomBtnWhite = null;

        // 0xc covers a titleNotEmpty change (0x4) or full invalidation (0x8). For example, with
        // titleNotEmpty null, safeUnbox gives false, so the button is disabled with color white30
        // and slot 4 gets bg_main_bottom_btn_white.
        if ((dirtyFlags & 0xcL) != 0) {



                // read titleNotEmpty
                titleNotEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(titleNotEmpty);
            // The branch bits 0x10 to 0x80 are raised only in the local copy, never in
            // mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(titleNotEmptyBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read titleNotEmpty ? @color/white87 : @color/white30
                btnMainStreamYoutubeStartAndroidColorWhite87BtnMainStreamYoutubeStartAndroidColorWhite30 = ((titleNotEmptyBoolean) ? (getColorFromResource(btnMainStreamYoutubeStart, R.color.white87)) : (getColorFromResource(btnMainStreamYoutubeStart, R.color.white30)));
                // read titleNotEmpty ? @drawable/bg_main_bottom_btn_purple : @drawable/bg_main_bottom_btn_white
                mboundView4AndroidDrawableBgMainBottomBtnPurpleMboundView4AndroidDrawableBgMainBottomBtnWhite = ((titleNotEmptyBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_main_bottom_btn_purple)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_main_bottom_btn_white)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Start stays disabled while the flag is false or null.
            this.btnMainStreamYoutubeStart.setEnabled(titleNotEmptyBoolean);
            this.btnMainStreamYoutubeStart.setTextColor(btnMainStreamYoutubeStartAndroidColorWhite87BtnMainStreamYoutubeStartAndroidColorWhite30);
            // Receives the raw Boolean, so a null reaches this adapter rather than the unboxed
            // false.
            com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt.bindVisibleAnim(this.btnMainStreamYoutubeTitleClear, titleNotEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableBgMainBottomBtnPurpleMboundView4AndroidDrawableBgMainBottomBtnWhite);
        }
        // 0xa means the title changed (0x2) or full invalidation; TextViewBindingAdapter.setText
        // skips the write when the text already matches, which keeps the EditText cursor from
        // being reset.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMainStreamYoutubeTitle, title);
        }
        // 0x9 means the channel name changed (0x1) or full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainStreamYoutubeChannel, channelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelName
        flag 1 (0x2L): title
        flag 2 (0x4L): titleNotEmpty
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of titleNotEmpty
    flag mapping end*/
}
