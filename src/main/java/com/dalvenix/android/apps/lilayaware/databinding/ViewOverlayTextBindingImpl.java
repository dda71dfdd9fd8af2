/*
 * Binds view_overlay_text by finding its StrokeTextView and its guide view by id and handing both
 * to the base constructor. There are no variables or expressions. The constructor maps three
 * slots, clears the root's tag and schedules one pass, which only resets the dirty mask.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

/**
 * Concrete binding for view_overlay_text. It has no binding expressions; the text and its guide are
 * found by id.
 */
public class ViewOverlayTextBindingImpl extends ViewOverlayTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The text goes to slot 1 and the guide to slot 2. The constructor passes them in that order.
    sViewsWithIds.put(R.id.tv_scene_text_item, 1);
    sViewsWithIds.put(R.id.view_scene_text_item_guide, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewOverlayTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root at index 0 plus the text and the guide.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewOverlayTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to StrokeTextView, so the layout's text view must be that class or a
    // subclass. Otherwise building the binding throws a ClassCastException.
    super(bindingComponent, root, 0
        , (com.dalvenix.android.apps.lilayaware.ui.view.StrokeTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once it has been mapped, leaving it free for other uses.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag, so hasPendingBindings reports true until the pass runs.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields to watch, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound here. Zeroing the mask under the lock is what makes hasPendingBindings
        // turn false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
