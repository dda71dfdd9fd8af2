/*
 * Binds an editor screen's layout to an EditorViewModel. Eight Boolean LiveData values from the
 * view model decide which panels, lists and alpha controls are shown, and which icon each text
 * tool button displays. The constructor maps the inflated views into 31 slots, hands them to the
 * base class and marks everything dirty. Setting the view model, or a change in any observed
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected LiveData values, renews their observation and
 * writes only to the views whose bits were set.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * mDirtyFlags holds one bit per observed LiveData, 0x1 through 0x80 in slot order, then 0x100 when
 * the view model is replaced and 0x200 for a full invalidation; every mask in executeBindings is
 * one LiveData bit plus 0x300.
 */
public class FrgOwnerEditorBindingImpl extends FrgOwnerEditorBinding  {

    /**
     * There are no included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that carry no binding expression but are still exposed as fields, keyed by
     * view id and valued by their slot in the bindings array: slots 16 to 30, after the
     * expression-bound views in 0 to 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the constructor casts for that view, or a
        // field would receive the wrong view.
        sViewsWithIds.put(R.id.view_scene_editor, 16);
        sViewsWithIds.put(R.id.view_scene_controller, 17);
        sViewsWithIds.put(R.id.panel_scene_main_btns, 18);
        sViewsWithIds.put(R.id.btn_scene_edit_handle, 19);
        sViewsWithIds.put(R.id.btn_scene_edit_positive, 20);
        sViewsWithIds.put(R.id.btn_scene_add_text, 21);
        sViewsWithIds.put(R.id.btn_scene_add_image, 22);
        sViewsWithIds.put(R.id.btn_scene_add_bg, 23);
        sViewsWithIds.put(R.id.btn_scene_text_keyboard, 24);
        sViewsWithIds.put(R.id.btn_scene_text_align, 25);
        sViewsWithIds.put(R.id.tv_letter_space, 26);
        sViewsWithIds.put(R.id.seek_text_letter_space, 27);
        sViewsWithIds.put(R.id.tv_line_space, 28);
        sViewsWithIds.put(R.id.seek_text_line_space, 29);
        sViewsWithIds.put(R.id.et_scene_text, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 31-element array, locating
     * expression-bound views by their binding tags and the others through sViewsWithIds.
     */
    public FrgOwnerEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FrgOwnerEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching the LiveData slots 0 to 7 used
        // by onFieldChange and updateLiveDataRegistration. The casts must follow the base
        // constructor's parameter order, so a change to a view's type or position in the layout
        // must be made in both places.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.EditText) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dalvenix.android.apps.lilayaware.ui.view.SceneEditView) bindings[16]
            );
        // The views located through binding tags have those tags reset to null once they sit in
        // their slots.
        this.btnSceneEditNegative.setTag(null);
        this.btnSceneTextFill.setTag(null);
        this.btnSceneTextFont.setTag(null);
        this.btnSceneTextSpace.setTag(null);
        this.btnSceneTextStroke.setTag(null);
        this.ivSceneItemAlpha.setTag(null);
        this.listSceneBgColor.setTag(null);
        this.listSceneTextFill.setTag(null);
        this.listSceneTextFont.setTag(null);
        this.listSceneTextStroke.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only in this class and is not exposed by
        // the base.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.panelSceneAddBtns.setTag(null);
        this.panelSceneTextBtns.setTag(null);
        this.panelSceneTextSpace.setTag(null);
        this.panelSceneTextWrite.setTag(null);
        this.seekSceneItemAlpha.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces the first pass to evaluate every expression before anything has been observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings through the base class; the flags are already set, so the pass
        // will see them.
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
        if (11 == variableId) {
            setEditorViewModel((com.dalvenix.android.apps.lilayaware.viewmodel.EditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditorViewModel(@Nullable com.dalvenix.android.apps.lilayaware.viewmodel.EditorViewModel editorViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mEditorViewModel = editorViewModel;
        synchronized(this) {
            // Bit 0x100 is in all eight masks, so replacing the model re-reads every LiveData and
            // moves each registration from the old model's LiveData to the new one's.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of property 11 first, then schedules the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditorViewModelIsTextEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEditorViewModelIsBackground((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEditorViewModelIsTextFill((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditorViewModelIsEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEditorViewModelIsTextFont((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEditorViewModelIsTextWrite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEditorViewModelIsTextStroke((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEditorViewModelIsTextSpace((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which lets the base class request a rebind;
     * any other fieldId is ignored. The LiveData argument is not read, because executeBindings
     * fetches the value itself.
     */
    private boolean onChangeEditorViewModelIsTextEdit(androidx.lifecycle.LiveData<java.lang.Boolean> EditorViewModelIsTextEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the slot 0 handler, applied to slot 1 and bit 0x2; the handlers below repeat it
     * for slots 2 to 7.
     */
    private boolean onChangeEditorViewModelIsBackground(androidx.lifecycle.LiveData<java.lang.Boolean> EditorViewModelIsBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditorViewModelIsTextFill(androidx.lifecycle.LiveData<java.lang.Boolean> EditorViewModelIsTextFill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditorViewModelIsEdit(androidx.lifecycle.LiveData<java.lang.Boolean> EditorViewModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditorViewModelIsTextFont(androidx.lifecycle.LiveData<java.lang.Boolean> EditorViewModelIsTextFont, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditorViewModelIsTextWrite(androidx.lifecycle.LiveData<java.lang.Boolean> EditorViewModelIsTextWrite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditorViewModelIsTextStroke(androidx.lifecycle.LiveData<java.lang.Boolean> EditorViewModelIsTextStroke, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, the highest per-LiveData bit, directly below the view-model bit 0x100.
     */
    private boolean onChangeEditorViewModelIsTextSpace(androidx.lifecycle.LiveData<java.lang.Boolean> EditorViewModelIsTextSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or 0 defaults unless their block runs; a view is written
        // only under the same mask as that block, so a default never reaches a view.
        androidx.lifecycle.LiveData<java.lang.Boolean> editorViewModelIsTextEdit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editorViewModelIsBackground = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editorViewModelIsTextFill = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editorViewModelIsEdit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editorViewModelIsTextFont = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editorViewModelIsTextWrite = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editorViewModelIsTextStroke = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editorViewModelIsTextSpace = null;
        int isTextEditValueViewVISIBLEViewGONE = 0;
        int isBackgroundValueViewINVISIBLEViewVISIBLE = 0;
        int isBackgroundValueViewVISIBLEViewGONE = 0;
        int isTextFillValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isTextFillValueBtnSceneTextFillDrawable = null;
        android.graphics.drawable.Drawable isEditValueBtnSceneEditNegativeDrawable = null;
        int isEditValueViewINVISIBLEViewVISIBLE = 0;
        int isEditValueViewVISIBLEViewINVISIBLE = 0;
        int isTextFontValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isTextFontValueBtnSceneTextFontDrawable = null;
        int isTextWriteValueViewVISIBLEViewINVISIBLE = 0;
        int isTextStrokeValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isTextStrokeValueBtnSceneTextStrokeDrawable = null;
        int isTextSpaceValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable isTextSpaceValueBtnSceneTextSpaceDrawable = null;
        // Read once into a local so the whole pass works against one model even if
        // setEditorViewModel is called meanwhile.
        com.dalvenix.android.apps.lilayaware.viewmodel.EditorViewModel editorViewModel = mEditorViewModel;

        // 0x3ff covers the eight LiveData bits plus 0x100 and 0x200; if none is set, nothing is
        // read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is bit 0x1 plus 0x100 and 0x200, so this block runs when isTextEdit
            // changed, the model was replaced, or everything was invalidated. Each later block has
            // the same form with its own bit.
            if ((dirtyFlags & 0x301L) != 0) {
                if (editorViewModel != null) {
                    // read editorViewModel.isTextEdit
                    editorViewModelIsTextEdit = editorViewModel.isTextEdit();
                }
                // Registers the current LiveData in slot 0, or null when there is no model, so its
                // later changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, editorViewModelIsTextEdit);

                // read editorViewModel.isTextEdit.getValue()
                boolean isTextEditValue = androidx.databinding.ViewDataBinding.safeUnbox(editorViewModelIsTextEdit != null ? editorViewModelIsTextEdit.getValue() : null);
                if((dirtyFlags & 0x301L) != 0) {
                    if(isTextEditValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    isTextEditValueViewVISIBLEViewGONE = isTextEditValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (editorViewModel != null) {
                    // read editorViewModel.isBackground
                    editorViewModelIsBackground = editorViewModel.isBackground();
                }
                updateLiveDataRegistration(1, editorViewModelIsBackground);

                // read editorViewModel.isBackground.getValue()
                boolean isBackgroundValue = androidx.databinding.ViewDataBinding.safeUnbox(editorViewModelIsBackground != null ? editorViewModelIsBackground.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(isBackgroundValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // When isBackground is true, btnSceneEditNegative is hidden with INVISIBLE,
                    // keeping its place in the layout, while listSceneBgColor uses GONE when false
                    // and so collapses.
                    isBackgroundValueViewINVISIBLEViewVISIBLE = isBackgroundValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    isBackgroundValueViewVISIBLEViewGONE = isBackgroundValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (editorViewModel != null) {
                    // read editorViewModel.isTextFill
                    editorViewModelIsTextFill = editorViewModel.isTextFill();
                }
                updateLiveDataRegistration(2, editorViewModelIsTextFill);

                // read editorViewModel.isTextFill.getValue()
                boolean isTextFillValue = androidx.databinding.ViewDataBinding.safeUnbox(editorViewModelIsTextFill != null ? editorViewModelIsTextFill.getValue() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(isTextFillValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    isTextFillValueViewVISIBLEViewGONE = isTextFillValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The icon is resolved through AppCompatResources with the button's own
                    // context; true picks ic_scene_text_fill_on, false the plain icon. The font,
                    // stroke and space blocks below follow the same pattern.
                    isTextFillValueBtnSceneTextFillDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSceneTextFill.getContext(), isTextFillValue ? R.drawable.ic_scene_text_fill_on : R.drawable.ic_scene_text_fill);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (editorViewModel != null) {
                    // read editorViewModel.isEdit
                    editorViewModelIsEdit = editorViewModel.isEdit();
                }
                updateLiveDataRegistration(3, editorViewModelIsEdit);

                // read editorViewModel.isEdit.getValue()
                boolean isEditValue = androidx.databinding.ViewDataBinding.safeUnbox(editorViewModelIsEdit != null ? editorViewModelIsEdit.getValue() : null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(isEditValue) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // In edit mode the negative button shows btn_scene_delete, otherwise
                    // btn_close_solid.
                    isEditValueBtnSceneEditNegativeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSceneEditNegative.getContext(), isEditValue ? R.drawable.btn_scene_delete : R.drawable.btn_close_solid);
                    // These two values are opposites. Example: with a null model, isEdit is false,
                    // so panelSceneAddBtns is VISIBLE while the alpha icon and seek bar are
                    // INVISIBLE; in edit mode they swap.
                    isEditValueViewINVISIBLEViewVISIBLE = isEditValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    isEditValueViewVISIBLEViewINVISIBLE = isEditValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (editorViewModel != null) {
                    // read editorViewModel.isTextFont
                    editorViewModelIsTextFont = editorViewModel.isTextFont();
                }
                updateLiveDataRegistration(4, editorViewModelIsTextFont);

                // read editorViewModel.isTextFont.getValue()
                boolean isTextFontValue = androidx.databinding.ViewDataBinding.safeUnbox(editorViewModelIsTextFont != null ? editorViewModelIsTextFont.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(isTextFontValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    isTextFontValueViewVISIBLEViewGONE = isTextFontValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    isTextFontValueBtnSceneTextFontDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSceneTextFont.getContext(), isTextFontValue ? R.drawable.ic_scene_text_font_on : R.drawable.ic_scene_text_font);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (editorViewModel != null) {
                    // read editorViewModel.isTextWrite
                    editorViewModelIsTextWrite = editorViewModel.isTextWrite();
                }
                updateLiveDataRegistration(5, editorViewModelIsTextWrite);

                // read editorViewModel.isTextWrite.getValue()
                boolean isTextWriteValue = androidx.databinding.ViewDataBinding.safeUnbox(editorViewModelIsTextWrite != null ? editorViewModelIsTextWrite.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(isTextWriteValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // isTextWrite uses INVISIBLE rather than GONE for false, so
                    // panelSceneTextWrite keeps its layout space when hidden.
                    isTextWriteValueViewVISIBLEViewINVISIBLE = isTextWriteValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (editorViewModel != null) {
                    // read editorViewModel.isTextStroke
                    editorViewModelIsTextStroke = editorViewModel.isTextStroke();
                }
                updateLiveDataRegistration(6, editorViewModelIsTextStroke);

                // read editorViewModel.isTextStroke.getValue()
                boolean isTextStrokeValue = androidx.databinding.ViewDataBinding.safeUnbox(editorViewModelIsTextStroke != null ? editorViewModelIsTextStroke.getValue() : null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(isTextStrokeValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    isTextStrokeValueViewVISIBLEViewGONE = isTextStrokeValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    isTextStrokeValueBtnSceneTextStrokeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSceneTextStroke.getContext(), isTextStrokeValue ? R.drawable.ic_scene_text_stroke_on : R.drawable.ic_scene_text_stroke);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (editorViewModel != null) {
                    // read editorViewModel.isTextSpace
                    editorViewModelIsTextSpace = editorViewModel.isTextSpace();
                }
                updateLiveDataRegistration(7, editorViewModelIsTextSpace);

                // read editorViewModel.isTextSpace.getValue()
                boolean isTextSpaceValue = androidx.databinding.ViewDataBinding.safeUnbox(editorViewModelIsTextSpace != null ? editorViewModelIsTextSpace.getValue() : null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(isTextSpaceValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    isTextSpaceValueViewVISIBLEViewGONE = isTextSpaceValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    isTextSpaceValueBtnSceneTextSpaceDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSceneTextSpace.getContext(), isTextSpaceValue ? R.drawable.ic_scene_text_space_on : R.drawable.ic_scene_text_space);
            }
        }
        // This second phase writes to the views. Each write is guarded by the same mask as the
        // block that computed its value, so a view is touched only when its source changed.
        // btnSceneEditNegative is written from two blocks: its drawable follows isEdit and its
        // visibility follows isBackground.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSceneEditNegative, isEditValueBtnSceneEditNegativeDrawable);
            this.ivSceneItemAlpha.setVisibility(isEditValueViewVISIBLEViewINVISIBLE);
            this.panelSceneAddBtns.setVisibility(isEditValueViewINVISIBLEViewVISIBLE);
            this.seekSceneItemAlpha.setVisibility(isEditValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // A change to isBackground alone leaves the delete/close drawable as it was and
            // updates only this visibility.
            this.btnSceneEditNegative.setVisibility(isBackgroundValueViewINVISIBLEViewVISIBLE);
            this.listSceneBgColor.setVisibility(isBackgroundValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSceneTextFill, isTextFillValueBtnSceneTextFillDrawable);
            this.listSceneTextFill.setVisibility(isTextFillValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSceneTextFont, isTextFontValueBtnSceneTextFontDrawable);
            this.listSceneTextFont.setVisibility(isTextFontValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSceneTextSpace, isTextSpaceValueBtnSceneTextSpaceDrawable);
            this.panelSceneTextSpace.setVisibility(isTextSpaceValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnSceneTextStroke, isTextStrokeValueBtnSceneTextStrokeDrawable);
            this.listSceneTextStroke.setVisibility(isTextStrokeValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.panelSceneTextBtns.setVisibility(isTextEditValueViewVISIBLEViewGONE);
        }
        // Each write depends on a single LiveData, so the order of these blocks does not change
        // the result.
        if ((dirtyFlags & 0x320L) != 0) {

            this.panelSceneTextWrite.setVisibility(isTextWriteValueViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
