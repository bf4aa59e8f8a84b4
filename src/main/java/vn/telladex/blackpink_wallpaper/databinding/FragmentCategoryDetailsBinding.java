/*
 * Declares the typed binding for the category-details layout: it exposes the toolbar view and
 * holds the CategoryDetailsVM, which setVm in the implementing subclass assigns. The static
 * inflate overloads create the view tree from R.layout.fragment_category_details and its binding
 * in one step, and the bind overloads attach a binding to a view that already exists.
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
import vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails;

public abstract class FragmentCategoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ExToolbar toolbar;

  /**
   * Left for the subclass to assign in setVm; getVm returns whatever was last set, or null.
   */
  @Bindable
  protected FrgCategoryDetails.CategoryDetailsVM mVm;

  protected FragmentCategoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FrgCategoryDetails.CategoryDetailsVM vm);

  @Nullable
  public FrgCategoryDetails.CategoryDetailsVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for
   * root.
   */
  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_category_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryDetailsBinding>inflateInternal(inflater, R.layout.fragment_category_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCategoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryDetailsBinding)bind(component, view, R.layout.fragment_category_details);
  }
}
