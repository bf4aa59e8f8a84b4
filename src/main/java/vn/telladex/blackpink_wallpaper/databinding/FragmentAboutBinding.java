/*
 * Abstract binding for fragment_about that exposes the toolbar as a public ExToolbar field and
 * holds the FrgAbout.AboutVM the layout reads. Its static inflate and bind helpers return
 * instances for the fragment_about layout through ViewDataBinding's internal factories. setVm is
 * left to a concrete subclass.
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

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor and, being final, fixed for the binding's lifetime.
     */
    @NonNull
    public final ExToolbar toolbar;
    /**
     * Protected so a subclass can read it while binding; getVm returns null until a vm has been
     * set.
     */
    @Bindable
    protected FrgAbout.AboutVM mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes the observable slots a
     * subclass can register.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable FrgAbout.AboutVM vm);

    @Nullable
    public FrgAbout.AboutVM getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for callers that need an explicit binding component; the non-deprecated overload above
     * supplies the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    /**
     * No parent is given, so layout attributes on the layout's root element are not resolved
     * against a parent.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated fragment_about layout; the result is cast
     * to this type.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
