/*
 * Typed view holder for the item_select_live layout. It exposes a check icon, an animated photo
 * view, a progress bar and an outline view as public fields, and it declares no data variable. The
 * static inflate and bind methods pass the item_select_live layout and a binding component to
 * ViewDataBinding. The subclass then supplies the views to this constructor.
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

public abstract class ItemSelectLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final GifImageView ivPhoto;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View vOutline;

    /**
     * Stores the four views exactly as they are passed in. The subclass takes them from fixed
     * slots of its bindings array.
     */
    protected ItemSelectLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, GifImageView ivPhoto, ProgressBar progressBar, View vOutline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivPhoto = ivPhoto;
        this.progressBar = progressBar;
        this.vOutline = vOutline;
    }

    @NonNull
    public static ItemSelectLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectLiveBinding>inflateInternal(inflater, R.layout.item_select_live, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectLiveBinding>inflateInternal(inflater, R.layout.item_select_live, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast in the overload below assumes the view came
     * from item_select_live.
     */
    public static ItemSelectLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSelectLiveBinding)bind(component, view, R.layout.item_select_live);
    }
}
