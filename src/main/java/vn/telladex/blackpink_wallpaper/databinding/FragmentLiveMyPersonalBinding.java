/*
 * Abstract binding for the fragment_live_my_personal layout, holding the LiveMyPersonalVM variable
 * that the concrete binding stores through setVm. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.LiveMyPersonalVM;

public abstract class FragmentLiveMyPersonalBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected LiveMyPersonalVM mVm;

    protected FragmentLiveMyPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the vm in mVm, which getVm returns; getVm gives null until a vm is
     * set.
     */
    public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.LiveMyPersonalVM Vm);


    public vn.telladex.blackpink_wallpaper.fragments.LiveMyPersonalVM getVm() {
        return mVm;
    }


    @NonNull
    public static FragmentLiveMyPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveMyPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveMyPersonalBinding>inflateInternal(inflater, R.layout.fragment_live_my_personal, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLiveMyPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveMyPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentLiveMyPersonalBinding>inflateInternal(inflater, R.layout.fragment_live_my_personal, null, false, component);
    }
    public static FragmentLiveMyPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveMyPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one; the layout id
        // selects which binding is produced.
        return (FragmentLiveMyPersonalBinding)bind(component, view, R.layout.fragment_live_my_personal);
    }

}
