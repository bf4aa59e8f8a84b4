/*
 * Abstract data-binding type for the dialog_rating layout, holding the RatingDialog.RatingVM that
 * the layout's expressions read. Callers get an instance through the static inflate or bind
 * helpers, which route to ViewDataBinding's internal factories with the dialog_rating layout id.
 * DialogRatingBindingImpl supplies setVm and the actual view wiring.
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
import vn.telladex.blackpink_wallpaper.dialogs.RatingDialog;

public abstract class DialogRatingBinding extends ViewDataBinding {
    @Bindable
    protected RatingDialog.RatingVM mVm;

    protected DialogRatingBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable RatingDialog.RatingVM vm);

    @Nullable
    public RatingDialog.RatingVM getVm() {
        return mVm;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
    }

    /**
     * The view passed in is expected to be the root of an inflated dialog_rating layout; the
     * result is cast to this type.
     */
    public static DialogRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
    }
}
