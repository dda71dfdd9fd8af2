/*
 * Resolves the layout's views into a 26-slot array once, then recomputes enabled state, visibility
 * and the arrow image from six Boolean flags whenever they change. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object lock, and requests a rebind. executeBindings takes
 * and clears those bits, adds helper bits recording whether each flag came out true or false, and
 * touches only the views whose inputs are dirty. Bit 0x40, set by invalidateAll, is in every input
 * mask, so a full refresh updates every bound view.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.adapter.binding.BindingAdapterKt;

public class FrgMainStreamRtmpAddBindingImpl extends FrgMainStreamRtmpAddBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views reached only by resource id take slots 15 to 25, and the bound views take slots 0 to 14;
   * together these fill the 26 entries mapBindings returns.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_main_stream_rtmp_add_back, 15);
    sViewsWithIds.put(R.id.divider_main_stream_rtmp_add, 16);
    sViewsWithIds.put(R.id.tv_main_stream_rtmp_add_name_title, 17);
    sViewsWithIds.put(R.id.et_main_stream_rtmp_add_name, 18);
    sViewsWithIds.put(R.id.divider_main_stream_rtmp_add_name, 19);
    sViewsWithIds.put(R.id.tv_main_stream_rtmp_add_url_title, 20);
    sViewsWithIds.put(R.id.et_main_stream_rtmp_add_url, 21);
    sViewsWithIds.put(R.id.divider_main_stream_rtmp_add_url, 22);
    sViewsWithIds.put(R.id.tv_main_stream_rtmp_add_key_title, 23);
    sViewsWithIds.put(R.id.et_main_stream_rtmp_add_key, 24);
    sViewsWithIds.put(R.id.btn_main_stream_rtmp_add_auth, 25);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * These two bound views have no public field: mboundView14 follows the auth flag and mboundView5
   * shows the spinner arrow.
   */
  @NonNull
  private final View mboundView14;

  @NonNull
  private final ImageView mboundView5;

  /**
   * Bits 0x1 through 0x20 mark visibleAuth, pwd, id, name, url and key as changed, and 0x40 means
   * rebind everything. Higher bits are only set on the local copy inside executeBindings. The
   * initial -1 is replaced by 0x40 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FrgMainStreamRtmpAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Views are mapped before the private constructor runs, because the super constructor takes
    // them as arguments.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FrgMainStreamRtmpAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the view type the layout places in each slot; a mismatch fails here
    // with ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[25]
        , (Button) bindings[15]
        , (Button) bindings[1]
        , (ImageButton) bindings[9]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[13]
        , (ImageButton) bindings[3]
        , (View) bindings[16]
        , (View) bindings[10]
        , (View) bindings[19]
        , (View) bindings[22]
        , (EditText) bindings[8]
        , (EditText) bindings[24]
        , (EditText) bindings[18]
        , (EditText) bindings[12]
        , (EditText) bindings[21]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[23]
        , (TextView) bindings[17]
        , (TextView) bindings[20]
        );
    // Clears the view tags the mapping consumed; setRootTag afterwards links the root view to this
    // binding.
    this.btnMainStreamRtmpAddDone.setTag(null);
    this.btnMainStreamRtmpAddIdClear.setTag(null);
    this.btnMainStreamRtmpAddKeyClear.setTag(null);
    this.btnMainStreamRtmpAddNameClear.setTag(null);
    this.btnMainStreamRtmpAddPwdClear.setTag(null);
    this.btnMainStreamRtmpAddUrlClear.setTag(null);
    this.dividerMainStreamRtmpAddId.setTag(null);
    this.etMainStreamRtmpAddId.setTag(null);
    this.etMainStreamRtmpAddPwd.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView14 = (View) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvMainStreamRtmpAddAuthNameTitle.setTag(null);
    this.tvMainStreamRtmpAddAuthPwdTitle.setTag(null);
    this.tvMainStreamRtmpAddAuthTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites rather than ORs, which is enough because 0x40 is in every mask that tests a changed
   * input.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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

  /**
   * Each id matches the one the corresponding setter passes to notifyPropertyChanged. Unknown ids
   * return false, and a non-Boolean value fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (47 == variableId) {
      setVisibleAuth((Boolean) variable);
    }
    else if (28 == variableId) {
      setPwdNotEmpty((Boolean) variable);
    }
    else if (14 == variableId) {
      setIdNotEmpty((Boolean) variable);
    }
    else if (24 == variableId) {
      setNameNotEmpty((Boolean) variable);
    }
    else if (45 == variableId) {
      setUrlNotEmpty((Boolean) variable);
    }
    else if (22 == variableId) {
      setKeyNotEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibleAuth(@Nullable Boolean VisibleAuth) {
    this.mVisibleAuth = VisibleAuth;
    synchronized(this) {
      // The lock pairs with the one in executeBindings, so a bit set while a pass is taking the
      // flags survives for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setPwdNotEmpty(@Nullable Boolean PwdNotEmpty) {
    this.mPwdNotEmpty = PwdNotEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setIdNotEmpty(@Nullable Boolean IdNotEmpty) {
    this.mIdNotEmpty = IdNotEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setNameNotEmpty(@Nullable Boolean NameNotEmpty) {
    this.mNameNotEmpty = NameNotEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setUrlNotEmpty(@Nullable Boolean UrlNotEmpty) {
    this.mUrlNotEmpty = UrlNotEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setKeyNotEmpty(@Nullable Boolean KeyNotEmpty) {
    this.mKeyNotEmpty = KeyNotEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(22);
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
      // The flags are copied and cleared together, so anything set after this point starts a new
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Boolean visibleAuth = mVisibleAuth;
    final Boolean pwdNotEmpty = mPwdNotEmpty;
    final Boolean idNotEmpty = mIdNotEmpty;
    final Boolean nameNotEmpty = mNameNotEmpty;
    final Boolean urlNotEmpty = mUrlNotEmpty;
    final Boolean keyNotEmpty = mKeyNotEmpty;
    boolean visibleAuthUnboxed = false;
    Drawable spinnerDrawable = null;
    boolean pwdNotEmptyUnboxed = false;
    boolean idNotEmptyUnboxed = false;
    boolean nameNotEmptyUnboxed = false;
    boolean urlNotEmptyUnboxed = false;
    boolean keyNotEmptyUnboxed = false;
    boolean nameAndUrlNotEmpty = false;
    boolean pwdClearVisible = false;
    boolean idClearVisible = false;
    boolean doneEnabled = false;
    // Mask 0x41 means visibleAuth changed or a full refresh. safeUnbox maps null to false, so a
    // flag that was never set gives the down arrow.
    if((dirtyFlags & 0x41L) != 0) {
      visibleAuthUnboxed = ViewDataBinding.safeUnbox(visibleAuth);
      if(visibleAuthUnboxed) {
        dirtyFlags |= 0x400L;
      }
      else {
        dirtyFlags |= 0x200L;
      }
      spinnerDrawable = AppCompatResources.getDrawable(mboundView5.getContext(), visibleAuthUnboxed ? R.drawable.ic_spinner_up : R.drawable.ic_spinner_down);
    }
    if((dirtyFlags & 0x43L) != 0) {
      pwdNotEmptyUnboxed = ViewDataBinding.safeUnbox(pwdNotEmpty);
      if(pwdNotEmptyUnboxed) {
        dirtyFlags |= 0x1000L;
      }
      else {
        dirtyFlags |= 0x800L;
      }
    }
    if((dirtyFlags & 0x45L) != 0) {
      idNotEmptyUnboxed = ViewDataBinding.safeUnbox(idNotEmpty);
      if(idNotEmptyUnboxed) {
        dirtyFlags |= 0x4000L;
      }
      else {
        dirtyFlags |= 0x2000L;
      }
    }
    // Mask 0x78 covers name, url, key and full refresh, because the done button depends on all
    // three fields.
    if((dirtyFlags & 0x78L) != 0) {
      nameNotEmptyUnboxed = ViewDataBinding.safeUnbox(nameNotEmpty);
      if(nameNotEmptyUnboxed) {
        dirtyFlags |= 0x100L;
      }
      else {
        dirtyFlags |= 0x80L;
      }
    }
    // The password or id clear button needs the auth visibility even when only that field changed
    if((dirtyFlags & 0x5000L) != 0) {
      // Example: only setPwdNotEmpty(true) ran, so dirtyFlags is 0x2 plus 0x1000. The 0x41 block
      // was skipped, so visibleAuth is read here, and if it is true, pwdClearVisible becomes true.
      visibleAuthUnboxed = ViewDataBinding.safeUnbox(visibleAuth);
      if((dirtyFlags & 0x41L) != 0) {
        if(visibleAuthUnboxed) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }
    }
    // Bit 0x100 exists only when name is true, so url is unboxed only when it can affect the
    // result.
    if((dirtyFlags & 0x100L) != 0) {
      urlNotEmptyUnboxed = ViewDataBinding.safeUnbox(urlNotEmpty);
    }
    if((dirtyFlags & 0x78L) != 0) {
      nameAndUrlNotEmpty = nameNotEmptyUnboxed ? urlNotEmptyUnboxed : false;
      if(nameAndUrlNotEmpty) {
        dirtyFlags |= 0x10000L;
      }
      else {
        dirtyFlags |= 0x8000L;
      }
    }
    // The password clear button shows only when the password is non-empty and the auth group is
    // visible.
    if((dirtyFlags & 0x43L) != 0 && pwdNotEmptyUnboxed) {
      pwdClearVisible = visibleAuthUnboxed;
    }
    if((dirtyFlags & 0x45L) != 0 && idNotEmptyUnboxed) {
      idClearVisible = visibleAuthUnboxed;
    }
    // Key is read only once name and url are both true. Example: name true, url true, key null
    // gives doneEnabled false.
    if((dirtyFlags & 0x10000L) != 0) {
      keyNotEmptyUnboxed = ViewDataBinding.safeUnbox(keyNotEmpty);
    }
    if((dirtyFlags & 0x78L) != 0 && nameAndUrlNotEmpty) {
      doneEnabled = keyNotEmptyUnboxed;
    }
    if((dirtyFlags & 0x78L) != 0) {
      this.btnMainStreamRtmpAddDone.setEnabled(doneEnabled);
    }
    if((dirtyFlags & 0x45L) != 0) {
      BindingAdapterKt.bindVisibleAnim(this.btnMainStreamRtmpAddIdClear, idClearVisible);
    }
    // Unlike the id and password buttons, the key, name and url clear buttons get the raw Boolean,
    // null included, and ignore the auth flag.
    if((dirtyFlags & 0x60L) != 0) {
      BindingAdapterKt.bindVisibleAnim(this.btnMainStreamRtmpAddKeyClear, keyNotEmpty);
    }
    if((dirtyFlags & 0x48L) != 0) {
      BindingAdapterKt.bindVisibleAnim(this.btnMainStreamRtmpAddNameClear, nameNotEmpty);
    }
    if((dirtyFlags & 0x43L) != 0) {
      BindingAdapterKt.bindVisibleAnim(this.btnMainStreamRtmpAddPwdClear, pwdClearVisible);
    }
    if((dirtyFlags & 0x50L) != 0) {
      BindingAdapterKt.bindVisibleAnim(this.btnMainStreamRtmpAddUrlClear, urlNotEmpty);
    }
    // A visibleAuth change shows or hides every credentials view together and applies the arrow
    // drawable chosen earlier in this pass.
    if((dirtyFlags & 0x41L) != 0) {
      BindingAdapterKt.bindVisibleAnim(this.dividerMainStreamRtmpAddId, visibleAuth);
      BindingAdapterKt.bindVisibleAnim(this.etMainStreamRtmpAddId, visibleAuth);
      BindingAdapterKt.bindVisibleAnim(this.etMainStreamRtmpAddPwd, visibleAuth);
      BindingAdapterKt.bindVisibleAnim(this.mboundView14, visibleAuth);
      ImageViewBindingAdapter.setImageDrawable(this.mboundView5, spinnerDrawable);
      BindingAdapterKt.bindVisibleAnim(this.tvMainStreamRtmpAddAuthNameTitle, visibleAuth);
      BindingAdapterKt.bindVisibleAnim(this.tvMainStreamRtmpAddAuthPwdTitle, visibleAuth);
      BindingAdapterKt.bindVisibleAnim(this.tvMainStreamRtmpAddAuthTitle, visibleAuth);
    }
  }
}
