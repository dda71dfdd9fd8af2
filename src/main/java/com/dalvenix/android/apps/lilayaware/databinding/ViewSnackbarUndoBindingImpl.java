/*
 * Binds view_snackbar_undo. mapBindings fills three slots: the LinearLayout root at 0, and the two
 * views listed in sViewsWithIds at 1 and 2. The constructor passes those views to the base and
 * then marks the binding dirty. The dirty-flag long is 1 after invalidateAll and 0 after
 * executeBindings, and hasPendingBindings reports true while it is non-zero.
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
 * Concrete binding for view_snackbar_undo. With no variables, its views are only looked up by id and nothing
 * is bound.
 */
public class ViewSnackbarUndoBindingImpl extends ViewSnackbarUndoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The value is the slot in the bindings array, so the view with tv_snackbar_msg lands in
    // bindings[1] and btn_snackbar_undo in bindings[2].
    sViewsWithIds.put(R.id.tv_snackbar_msg, 1);
    sViewsWithIds.put(R.id.btn_snackbar_undo, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewSnackbarUndoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots cover the root at 0 plus the two ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewSnackbarUndoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives bindings[2], the btn_snackbar_undo view, before bindings[1], the
    // tv_snackbar_msg view, and both are cast to TextView.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starting from all ones, this leaves exactly bit 0 set, so hasPendingBindings is true
        // until executeBindings runs.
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
    // No variables exist, so any id is accepted as set and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
