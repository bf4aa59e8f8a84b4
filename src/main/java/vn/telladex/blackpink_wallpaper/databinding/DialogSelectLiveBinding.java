/*
 * Abstract binding for dialog_select_live that exposes four views as public fields and holds the
 * SelectLiveVM read by the layout. The static inflate and bind helpers resolve through
 * ViewDataBinding's factories using the dialog_select_live layout id. DialogSelectLiveBindingImpl
 * implements setVm and evaluates the layout's expressions.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.dialogs.SelectLiveVM;

public abstract class DialogSelectLiveBinding extends ViewDataBinding {
    /**
     * These references come from the subclass constructor, out of the mapBindings array, and being
     * final they never change afterwards.
     */
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    @Bindable
    protected SelectLiveVM mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches;
     * DialogSelectLiveBindingImpl passes 1, for the vm.
     */
    protected DialogSelectLiveBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layoutContent, ProgressBar progressBar,
            TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    public abstract void setVm(@Nullable SelectLiveVM vm);

    @Nullable
    public SelectLiveVM getVm() {
        return mVm;
    }

    /**
     * Uses DataBindingUtil's default component; the deprecated overload below takes an explicit
     * one.
     */
    @NonNull
    public static DialogSelectLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSelectLiveBinding>inflateInternal(inflater, R.layout.dialog_select_live, root, attachToRoot, component);
    }

    /**
     * Creates a detached view tree with no parent, so the caller must attach the root itself.
     */
    @NonNull
    public static DialogSelectLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSelectLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogSelectLiveBinding>inflateInternal(inflater, R.layout.dialog_select_live, null, false, component);
    }

    public static DialogSelectLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view is expected to be the root of an inflated dialog_select_live layout; the result is
     * cast to this type.
     */
    @Deprecated
    public static DialogSelectLiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogSelectLiveBinding)bind(component, view, R.layout.dialog_select_live);
    }
}
