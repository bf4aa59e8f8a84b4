/*
 * Abstract binding for the fragment_my_personal_parent layout. It exposes the tab strip, toolbar
 * and view pager as public final fields and holds the MyPersonalParentVM that a concrete subclass
 * stores through setVm. The static factories inflate or bind that layout, and the shorter
 * overloads pass DataBindingUtil's default component.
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
import vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM;

public abstract class FragmentMyPersonalParentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MyPersonalParentVM mVm;
    /**
     * Assigned once in the constructor from views the subclass located, so code holding the
     * binding can reach these views without findViewById.
     */
    public final com.google.android.material.tabs.TabLayout slidingTabs;
    public final com.example.basemodule.views.ExToolbar toolbar;
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    protected FragmentMyPersonalParentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout slidingTabs, com.example.basemodule.views.ExToolbar toolbar, androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabs = slidingTabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM Vm);


    public vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM getVm() {
        // Null until setVm has been called.
        return mVm;
    }


    @NonNull
    public static FragmentMyPersonalParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyPersonalParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyPersonalParentBinding>inflateInternal(inflater, R.layout.fragment_my_personal_parent, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMyPersonalParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyPersonalParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return ViewDataBinding.<FragmentMyPersonalParentBinding>inflateInternal(inflater, R.layout.fragment_my_personal_parent, null, false, component);
    }
    public static FragmentMyPersonalParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyPersonalParentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id selects which binding is produced.
        return (FragmentMyPersonalParentBinding)bind(component, view, R.layout.fragment_my_personal_parent);
    }

}
