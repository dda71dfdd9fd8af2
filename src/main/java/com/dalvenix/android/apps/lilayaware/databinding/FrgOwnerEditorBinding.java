/*
 * Holds typed references to the views of the frg_owner_editor layout, grouped as scene add
 * buttons, text styling buttons, option lists, panels, spacing and alpha seek bars, a text field
 * and a SceneEditView, together with a bindable EditorViewModel. Callers get an instance only
 * through the static inflate or bind factories, which hand the layout id to ViewDataBinding; the
 * concrete subclass it returns fills every field through the protected constructor. After that,
 * callers set the view model with setEditorViewModel and read it back with getEditorViewModel.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvenix.android.apps.lilayaware.R;
import com.dalvenix.android.apps.lilayaware.ui.view.SceneEditView;
import com.dalvenix.android.apps.lilayaware.viewmodel.EditorViewModel;

/**
 * Abstract because setEditorViewModel has no body here, so each instance is a concrete subclass
 * that ViewDataBinding builds for this layout.
 */
public abstract class FrgOwnerEditorBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a reference stays
   * fixed for the life of the binding.
   */
  @NonNull
  public final ImageButton btnSceneAddBg;

  @NonNull
  public final ImageButton btnSceneAddImage;

  @NonNull
  public final ImageButton btnSceneAddText;

  /**
   * Declared as ImageView, not ImageButton like its neighbours, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView btnSceneEditHandle;

  @NonNull
  public final ImageButton btnSceneEditNegative;

  @NonNull
  public final ImageButton btnSceneEditPositive;

  @NonNull
  public final ImageButton btnSceneTextAlign;

  @NonNull
  public final ImageButton btnSceneTextFill;

  @NonNull
  public final ImageButton btnSceneTextFont;

  @NonNull
  public final ImageButton btnSceneTextKeyboard;

  @NonNull
  public final ImageButton btnSceneTextSpace;

  @NonNull
  public final ImageButton btnSceneTextStroke;

  @NonNull
  public final EditText etSceneText;

  @NonNull
  public final ImageView ivSceneItemAlpha;

  /**
   * The four RecyclerView fields are bare references; nothing here sets an adapter or a layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView listSceneBgColor;

  @NonNull
  public final RecyclerView listSceneTextFill;

  @NonNull
  public final RecyclerView listSceneTextFont;

  @NonNull
  public final RecyclerView listSceneTextStroke;

  @NonNull
  public final ConstraintLayout panelSceneAddBtns;

  @NonNull
  public final ConstraintLayout panelSceneMainBtns;

  @NonNull
  public final ConstraintLayout panelSceneTextBtns;

  @NonNull
  public final ConstraintLayout panelSceneTextSpace;

  @NonNull
  public final ConstraintLayout panelSceneTextWrite;

  @NonNull
  public final SeekBar seekSceneItemAlpha;

  @NonNull
  public final SeekBar seekTextLetterSpace;

  @NonNull
  public final SeekBar seekTextLineSpace;

  @NonNull
  public final TextView tvLetterSpace;

  @NonNull
  public final TextView tvLineSpace;

  @NonNull
  public final ConstraintLayout viewSceneController;

  /**
   * Typed as the app's own SceneEditView rather than a framework widget.
   */
  @NonNull
  public final SceneEditView viewSceneEditor;

  /**
   * Protected so the subclass setter can store the model here; it stays null until
   * setEditorViewModel is first called.
   */
  @Bindable
  protected EditorViewModel mEditorViewModel;

  /**
   * Takes the binding component, root view and local field count for the superclass, then one view
   * per field in declaration order; a swap between two arguments of the same type compiles but
   * would wire the wrong views.
   */
  protected FrgOwnerEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSceneAddBg, ImageButton btnSceneAddImage, ImageButton btnSceneAddText,
      ImageView btnSceneEditHandle, ImageButton btnSceneEditNegative,
      ImageButton btnSceneEditPositive, ImageButton btnSceneTextAlign, ImageButton btnSceneTextFill,
      ImageButton btnSceneTextFont, ImageButton btnSceneTextKeyboard,
      ImageButton btnSceneTextSpace, ImageButton btnSceneTextStroke, EditText etSceneText,
      ImageView ivSceneItemAlpha, RecyclerView listSceneBgColor, RecyclerView listSceneTextFill,
      RecyclerView listSceneTextFont, RecyclerView listSceneTextStroke,
      ConstraintLayout panelSceneAddBtns, ConstraintLayout panelSceneMainBtns,
      ConstraintLayout panelSceneTextBtns, ConstraintLayout panelSceneTextSpace,
      ConstraintLayout panelSceneTextWrite, SeekBar seekSceneItemAlpha,
      SeekBar seekTextLetterSpace, SeekBar seekTextLineSpace, TextView tvLetterSpace,
      TextView tvLineSpace, ConstraintLayout viewSceneController, SceneEditView viewSceneEditor) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSceneAddBg = btnSceneAddBg;
    this.btnSceneAddImage = btnSceneAddImage;
    this.btnSceneAddText = btnSceneAddText;
    this.btnSceneEditHandle = btnSceneEditHandle;
    this.btnSceneEditNegative = btnSceneEditNegative;
    this.btnSceneEditPositive = btnSceneEditPositive;
    this.btnSceneTextAlign = btnSceneTextAlign;
    this.btnSceneTextFill = btnSceneTextFill;
    this.btnSceneTextFont = btnSceneTextFont;
    this.btnSceneTextKeyboard = btnSceneTextKeyboard;
    this.btnSceneTextSpace = btnSceneTextSpace;
    this.btnSceneTextStroke = btnSceneTextStroke;
    this.etSceneText = etSceneText;
    this.ivSceneItemAlpha = ivSceneItemAlpha;
    this.listSceneBgColor = listSceneBgColor;
    this.listSceneTextFill = listSceneTextFill;
    this.listSceneTextFont = listSceneTextFont;
    this.listSceneTextStroke = listSceneTextStroke;
    this.panelSceneAddBtns = panelSceneAddBtns;
    this.panelSceneMainBtns = panelSceneMainBtns;
    this.panelSceneTextBtns = panelSceneTextBtns;
    this.panelSceneTextSpace = panelSceneTextSpace;
    this.panelSceneTextWrite = panelSceneTextWrite;
    this.seekSceneItemAlpha = seekSceneItemAlpha;
    this.seekTextLetterSpace = seekTextLetterSpace;
    this.seekTextLineSpace = seekTextLineSpace;
    this.tvLetterSpace = tvLetterSpace;
    this.tvLineSpace = tvLineSpace;
    this.viewSceneController = viewSceneController;
    this.viewSceneEditor = viewSceneEditor;
  }

  /**
   * Implementations are expected to store the value in mEditorViewModel, which is what the getter
   * below reads.
   */
  public abstract void setEditorViewModel(@Nullable EditorViewModel editorViewModel);

  @Nullable
  public EditorViewModel getEditorViewModel() {
    return mEditorViewModel;
  }

  @NonNull
  public static FrgOwnerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgOwnerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_owner_editor into root, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FrgOwnerEditorBinding>inflateInternal(inflater, R.layout.frg_owner_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FrgOwnerEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent layout, for example a fragment root that the caller attaches
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgOwnerEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<FrgOwnerEditorBinding>inflateInternal(inflater, R.layout.frg_owner_editor, null, false, component);
  }

  public static FrgOwnerEditorBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgOwnerEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's bind and casts the result, so the view given
    // must come from frg_owner_editor.
    return (FrgOwnerEditorBinding)bind(component, view, R.layout.frg_owner_editor);
  }
}
