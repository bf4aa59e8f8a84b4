/*
 * Typed view holder for the item_setting_change_live layout. It exposes delete and reorder icons,
 * an animated photo view, a progress bar and an outline view as public fields, and it holds no
 * data variable. The static inflate and bind methods pass the item_setting_change_live layout and
 * a binding component to ViewDataBinding. The subclass supplies the views to this constructor.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import vn.telladex.blackpink_wallpaper.R;

public abstract class ItemSettingChangeLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final GifImageView ivPhoto;
    @NonNull
    public final ImageView ivReorder;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View vOutline;

    /**
     * Stores the five views exactly as they are passed in. The subclass takes them from fixed
     * slots of its bindings array.
     */
    protected ItemSettingChangeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, GifImageView ivPhoto, ImageView ivReorder, ProgressBar progressBar, View vOutline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.ivReorder = ivReorder;
        this.progressBar = progressBar;
        this.vOutline = vOutline;
    }

    @NonNull
    public static ItemSettingChangeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingChangeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingChangeLiveBinding>inflateInternal(inflater, R.layout.item_setting_change_live, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingChangeLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingChangeLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingChangeLiveBinding>inflateInternal(inflater, R.layout.item_setting_change_live, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast in the overload below assumes the view came
     * from item_setting_change_live.
     */
    public static ItemSettingChangeLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingChangeLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingChangeLiveBinding)bind(component, view, R.layout.item_setting_change_live);
    }
}
