/*
 * Abstract binding for the fragment_categories layout that exposes its ExToolbar and holds the
 * bindable FrgCategories.CategoryVM. Static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads taking one, which use
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_categories. A subclass supplies
 * the toolbar through the constructor and implements setVm.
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
import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ExToolbar toolbar;

  @Bindable
  protected FrgCategories.CategoryVM mVm;

  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The superclass constructor runs first, so toolbar is still unassigned while that constructor
    // executes.
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Passes root and attachToRoot straight to inflateInternal.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view tree and casts the result to this type.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }

  /**
   * Subclasses decide how the vm is observed and when views refresh.
   */
  public abstract void setVm(@Nullable FrgCategories.CategoryVM vm);

  @Nullable
  public FrgCategories.CategoryVM getVm() {
    return mVm;
  }
}
