/*
 * Binds modal_facebook by finding its eight child views by id and handing them to the base
 * constructor. There are no variables or expressions. The constructor maps nine slots, clears the
 * root's tag and requests one pass. That pass only clears the dirty mask, after which
 * hasPendingBindings reports false.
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
 * Concrete binding for modal_facebook. With no variables, its views are only looked up by id and nothing
 * is bound.
 */
public class ModalFacebookBindingImpl extends ModalFacebookBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each view id goes to a slot index that the constructor reads back. For example, slot 8 holds
    // list_facebook_group, which becomes the fourth constructor argument, listFacebookGroup.
    sViewsWithIds.put(R.id.btn_facebook_close, 1);
    sViewsWithIds.put(R.id.iv_facebook_pic, 2);
    sViewsWithIds.put(R.id.tv_facebook_name, 3);
    sViewsWithIds.put(R.id.btn_facebook_me, 4);
    sViewsWithIds.put(R.id.tv_facebook_page_title, 5);
    sViewsWithIds.put(R.id.list_facebook_page, 6);
    sViewsWithIds.put(R.id.tv_facebook_group_title, 7);
    sViewsWithIds.put(R.id.list_facebook_group, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ModalFacebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root at index 0 plus the eight ids above at indices 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ModalFacebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the base constructor's argument order, not in slot order. For
    // example, slot 4 (btn_facebook_me) comes second, and slot 2 (iv_facebook_pic) comes third.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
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
        // 0x1 is the only flag. It keeps hasPendingBindings true until the pass runs.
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
    // There are no observable fields, so nothing here ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so the pass only zeroes the mask under the lock that
        // hasPendingBindings also uses.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
