/*
 * Abstract binding for the fragment_base_live_tab layout that holds the bindable BaseLiveTabVM and
 * exposes static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its counterpart, which goes through
 * ViewDataBinding.inflateInternal or bind using R.layout.fragment_base_live_tab. Subclasses
 * implement setVm and write mVm; getVm reads it back.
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
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public abstract class FragmentBaseLiveTabBinding extends ViewDataBinding {
    @Bindable
    protected BaseLiveTabVM mVm;

    protected FragmentBaseLiveTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentBaseLiveTabBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseLiveTabBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot pass through unchanged, so with attachToRoot false the inflated
        // view is not added to root.
        return ViewDataBinding.<FragmentBaseLiveTabBinding>inflateInternal(inflater, R.layout.fragment_base_live_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBaseLiveTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseLiveTabBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, leaving the caller to add the view.
        return ViewDataBinding.<FragmentBaseLiveTabBinding>inflateInternal(inflater, R.layout.fragment_base_live_tab, null, false, component);
    }

    @NonNull
    public static FragmentBaseLiveTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseLiveTabBinding bind(@NonNull View view, Object component) {
       // Binds an existing view tree instead of inflating one, and casts the result to this type.
       return (FragmentBaseLiveTabBinding)bind(component, view, R.layout.fragment_base_live_tab);
    }

    /**
     * Implementations are expected to register the vm for property changes and schedule a rebind.
     */
    public abstract void setVm(@Nullable BaseLiveTabVM vm);

    @Nullable
    public BaseLiveTabVM getVm() {
        return mVm;
    }
}
