/*
 * Typed entry point to the item_grid_category layout for data binding. Every inflate and bind
 * overload ends in ViewDataBinding with the R.layout.item_grid_category id, and the binding that
 * comes back is handed out under this abstract type. The constructor fills the view fields,
 * setData is left to a subclass, and getData only reads mData back.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;

/**
 * Base binding for item_grid_category; it exposes the photo and its progress bar, and mData holds
 * the category bound through setData.
 */
public abstract class ItemGridCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ProgressBar progressCircular;
    @Bindable
    protected MLiveCategory mData;

    /**
     * ivPhoto and progressCircular are final and set once here, so a subclass must pass the views
     * it found in the inflated layout.
     */
    protected ItemGridCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoto, ProgressBar progressCircular) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.progressCircular = progressCircular;
    }

    public abstract void setData(@Nullable MLiveCategory data);

    @Nullable
    public MLiveCategory getData() {
        return mData;
    }

    @NonNull
    public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil has registered, possibly null; the
        // four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGridCategoryBinding>inflateInternal(inflater, R.layout.item_grid_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root is created detached, and layout params that
        // depend on a parent are not applied.
        return ViewDataBinding.<ItemGridCategoryBinding>inflateInternal(inflater, R.layout.item_grid_category, null, false, component);
    }

    public static ItemGridCategoryBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGridCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_grid_category layout for the cast to hold.
        return (ItemGridCategoryBinding)bind(component, view, R.layout.item_grid_category);
    }
}
