/*
 * Binds the dialog_default view tree once, at construction: the public constructor collects views
 * into a five-slot array, and the private one hands the two buttons and two text views to the base
 * class. The dirty mask only records whether the single initial pass is still pending, and
 * executeBindings clears it without touching any view.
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
 * Concrete binding for dialog_default. With no variables, its views are only looked up by id and nothing
 * is bound.
 */
public class DialogDefaultBindingImpl extends DialogDefaultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot index in the bindings array; slot 0 belongs to the root, so the ids
    // start at 1.
    sViewsWithIds.put(R.id.tv_dialog_default_title, 1);
    sViewsWithIds.put(R.id.tv_dialog_default_desc, 2);
    sViewsWithIds.put(R.id.btn_dialog_default_negative, 3);
    sViewsWithIds.put(R.id.btn_dialog_default_positive, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields; the argument order must match the base constructor, so slot 3 is the
    // negative button.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and stands for a full rebind.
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
