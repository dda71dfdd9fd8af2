/*
 * Declares the views and three Boolean variables, selected, removeMode and removeCheck, of a scene
 * list item, along with static factories that inflate or bind the li_scene layout. The setters are
 * abstract and left to a subclass, while each getter returns the last value stored, which may be
 * null. The factories differ only in the DataBindingComponent they pass and in whether the root is
 * attached to a parent.
 */
package com.dalvenix.android.apps.lilayaware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvenix.android.apps.lilayaware.R;

@SuppressWarnings("unchecked")
public abstract class LiSceneBinding extends ViewDataBinding {
    /**
     * Image view of the scene item, held so callers can reach it directly.
     */
    @NonNull
    public final ImageView ivSceneItem;
    /**
     * Container view named for the activated state; no binding logic for it appears in this class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewSceneActivated;
    /**
     * Container view named for the delete state; it is exposed as a plain field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewSceneDelete;
    /**
     * Nullable wrapper, so unset is distinct from false until a subclass unboxes it.
     */
    @Bindable
    protected java.lang.Boolean mSelected;
    /**
     * Nullable like the other variables and set only through the abstract setter.
     */
    @Bindable
    protected java.lang.Boolean mRemoveMode;
    /**
     * Nullable, and stored independently of removeMode with no coupling enforced here.
     */
    @Bindable
    protected java.lang.Boolean mRemoveCheck;

    /**
     * The three views must arrive in this order; the base class only stores them and passes the
     * field count up.
     */
    protected LiSceneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSceneItem
        , androidx.constraintlayout.widget.ConstraintLayout viewSceneActivated
        , androidx.constraintlayout.widget.ConstraintLayout viewSceneDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSceneItem = ivSceneItem;
        this.viewSceneActivated = viewSceneActivated;
        this.viewSceneDelete = viewSceneDelete;
    }
    public abstract void setSelected(@Nullable java.lang.Boolean selected);
    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
    public abstract void setRemoveMode(@Nullable java.lang.Boolean removeMode);
    @Nullable
    public java.lang.Boolean getRemoveMode() {
        return mRemoveMode;
    }
    public abstract void setRemoveCheck(@Nullable java.lang.Boolean removeCheck);
    @Nullable
    public java.lang.Boolean getRemoveCheck() {
        return mRemoveCheck;
    }
    @NonNull
    public static LiSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiSceneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.li_scene, root, attachToRoot, component);
    }
    @NonNull
    public static LiSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached row with no parent, so the caller decides where it goes.
        return (LiSceneBinding)ViewDataBinding.<LiSceneBinding>inflateInternal(inflater, R.layout.li_scene, null, false, component);
    }
    public static LiSceneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from li_scene; the layout id selects the binding class.
        return (LiSceneBinding)bind(component, view, R.layout.li_scene);
    }
}
