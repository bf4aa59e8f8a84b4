/*
 * Typed view holder for the item_grid_live layout. It exposes the favorite icon, photo, bottom bar
 * and progress bar as public fields and keeps the MLiveWallpaper the item shows. Callers get an
 * instance from the static inflate or bind methods. These pass the item_grid_live layout and a
 * binding component to ViewDataBinding. setData is left to a subclass, which stores the wallpaper
 * and schedules the rebind that fills the views.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public abstract class ItemGridLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Holds the last wallpaper given to setData. getData returns it, and the subclass reads it
     * when it rebinds. It is null until data is set.
     */
    @Bindable
    protected MLiveWallpaper mData;

    /**
     * The views arrive already cast from the subclass's bindings array. The subclass passes 0 for
     * _localFieldCount because it observes no fields.
     */
    protected ItemGridLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFavorite, ImageView ivPhoto, LinearLayout llBottomBar, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFavorite = ivFavorite;
        this.ivPhoto = ivPhoto;
        this.llBottomBar = llBottomBar;
        this.progressBar = progressBar;
    }

    public abstract void setData(@Nullable MLiveWallpaper data);

    @Nullable
    public MLiveWallpaper getData() {
        return mData;
    }

    @NonNull
    public static ItemGridLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGridLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGridLiveBinding>inflateInternal(inflater, R.layout.item_grid_live, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGridLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGridLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGridLiveBinding>inflateInternal(inflater, R.layout.item_grid_live, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one. The cast in the
     * overload below assumes the view came from item_grid_live.
     */
    public static ItemGridLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGridLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGridLiveBinding)bind(component, view, R.layout.item_grid_live);
    }
}
