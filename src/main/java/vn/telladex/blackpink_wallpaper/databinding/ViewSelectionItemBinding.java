/*
 * Abstract data-binding type for view_selection_item, whose only variable is a
 * BaseLiveSelectionVM. The inflate and bind overloads all hand R.layout.view_selection_item to
 * ViewDataBinding, which returns the binding built for that layout. setVm is implemented in
 * ViewSelectionItemBindingImpl, which stores the vm in mVm and registers for its changes; getVm
 * only reads that field.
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
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM;

/**
 * Base for view_selection_item, the bottom tool shown while selecting. It exposes no views, only
 * a bindable BaseLiveSelectionVM, so every selection screen can include it.
 */
public abstract class ViewSelectionItemBinding extends ViewDataBinding {
  @Bindable
  protected BaseLiveSelectionVM mVm;

  /**
   * The observed-field count comes from the subclass; ViewSelectionItemBindingImpl passes 1, the
   * slot for the vm.
   */
  protected ViewSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BaseLiveSelectionVM vm);

  @Nullable
  public BaseLiveSelectionVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectionItemBinding>inflateInternal(inflater, R.layout.view_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a container itself.
    return ViewDataBinding.<ViewSelectionItemBinding>inflateInternal(inflater, R.layout.view_selection_item, null, false, component);
  }

  public static ViewSelectionItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.view_selection_item.
    return (ViewSelectionItemBinding)bind(component, view, R.layout.view_selection_item);
  }
}
