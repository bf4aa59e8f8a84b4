/*
 * Typed view holder for the item_setting_preview_live layout. It exposes an animated photo view
 * and a progress bar as public fields and holds no data variable. The static inflate and bind
 * methods pass the item_setting_preview_live layout and a binding component to ViewDataBinding.
 * The subclass fills the two views from its bindings array.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

import vn.telladex.blackpink_wallpaper.R;

public abstract class ItemSettingPreviewLiveBinding extends ViewDataBinding {
    @NonNull
    public final GifImageView ivPhoto;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the photo and progress views exactly as they are passed in.
     */
    protected ItemSettingPreviewLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, GifImageView ivPhoto, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ItemSettingPreviewLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingPreviewLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingPreviewLiveBinding>inflateInternal(inflater, R.layout.item_setting_preview_live, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingPreviewLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingPreviewLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingPreviewLiveBinding>inflateInternal(inflater, R.layout.item_setting_preview_live, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast in the overload below assumes the view came
     * from item_setting_preview_live.
     */
    public static ItemSettingPreviewLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingPreviewLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingPreviewLiveBinding)bind(component, view, R.layout.item_setting_preview_live);
    }
}
