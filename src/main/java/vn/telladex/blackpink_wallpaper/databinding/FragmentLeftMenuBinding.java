/*
 * Gives callers a typed handle on the fragment_left_menu layout. The inflate and bind factories
 * pass R.layout.fragment_left_menu to ViewDataBinding, which builds the matching binding. The
 * caller assigns a LeftMenuVM through setVm and reads it back with getVm. In each pair of
 * factories, the shorter overload calls the longer one with the default component.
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
import vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu;

/**
 * Base for the left menu layout. It exposes no views, only a bindable LeftMenuVM; the subclass
 * supplies setVm.
 */
public abstract class FragmentLeftMenuBinding extends ViewDataBinding {
  /**
   * Holds the view model from setVm. It is null until the first call, and getVm returns whatever
   * was last set.
   */
  @Bindable
  protected FrgLeftMenu.LeftMenuVM mVm;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; it is passed straight
   * to the base class.
   */
  protected FragmentLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable FrgLeftMenu.LeftMenuVM vm);

  @Nullable
  public FrgLeftMenu.LeftMenuVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLeftMenuBinding>inflateInternal(inflater, R.layout.fragment_left_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached, and its layout attributes wait
    // for a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLeftMenuBinding>inflateInternal(inflater, R.layout.fragment_left_menu, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component, instead of inflating a new one.
   */
  public static FragmentLeftMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of R.layout.fragment_left_menu.
    return (FragmentLeftMenuBinding)bind(component, view, R.layout.fragment_left_menu);
  }
}
