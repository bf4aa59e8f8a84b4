/*
 * Declares the typed handle for the fragment_settings_change_live layout: the add-new image, the
 * toolbar and an observable SettingChangeLiveVM slot. A subclass passes both views to the
 * constructor and implements setVm, while getVm returns the stored mVm. The inflate and bind
 * methods without a component use the default binding component and delegate to the deprecated
 * overloads, which hand it to the library.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsChangeLiveBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView ivAddNew;
  @NonNull
  public final com.example.basemodule.views.ExToolbar toolbar;
  // variables
  @Bindable
  protected vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM mVm;

  protected FragmentSettingsChangeLiveBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
  , android.widget.ImageView ivAddNew
  , com.example.basemodule.views.ExToolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddNew = ivAddNew;
    this.toolbar = toolbar;
  }
  /**
   * The subclass is expected to store the model in mVm and schedule a rebind.
   */
  public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM vm);

  @Nullable
  public vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsChangeLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the new view layout parameters from root
    // without adding it to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsChangeLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return ViewDataBinding.<FragmentSettingsChangeLiveBinding>inflateInternal(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_settings_change_live, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSettingsChangeLiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsChangeLiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSettingsChangeLiveBinding>inflateInternal(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_settings_change_live, null, false, component);
  }
  @NonNull
  public static FragmentSettingsChangeLiveBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsChangeLiveBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // The cast narrows the library's general binding type; view is expected to be the root of a
    // fragment_settings_change_live layout.
    return (FragmentSettingsChangeLiveBinding)bind(component, view, vn.telladex.blackpink_wallpaper.R.layout.fragment_settings_change_live);
  }
}
