/*
 * Declares the typed handle for the fragment_settings layout: four public view references, an
 * observable SettingsVM slot, and static factories that inflate or bind the layout. A subclass
 * fills the view fields through the constructor and implements setVm. The inflate and bind
 * overloads without a component use the default binding component and delegate to the deprecated
 * overloads, which pass it on to the library.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLive;
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spChangeLive;
  @NonNull
  public final android.widget.Switch swChangeLive;
  @NonNull
  public final com.example.basemodule.views.ExToolbar toolbar;
  // variables
  @Bindable
  protected vn.telladex.blackpink_wallpaper.fragments.SettingsVM mVm;

  protected FragmentSettingsBinding(@Nullable java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
  , androidx.recyclerview.widget.RecyclerView rvLive
  , androidx.appcompat.widget.AppCompatSpinner spChangeLive
  , android.widget.Switch swChangeLive
  , com.example.basemodule.views.ExToolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLive = rvLive;
    this.spChangeLive = spChangeLive;
    this.swChangeLive = swChangeLive;
    this.toolbar = toolbar;
  }
  /**
   * FragmentSettingsBindingImpl stores the model in mVm, which getVm returns, and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.SettingsVM vm);

  @Nullable
  public vn.telladex.blackpink_wallpaper.fragments.SettingsVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the new view layout parameters from root
    // without adding it to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_settings, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, vn.telladex.blackpink_wallpaper.R.layout.fragment_settings, null, false, component);
  }
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
    // The cast narrows the library's general binding type; view is expected to be the root of a
    // fragment_settings layout.
    return (FragmentSettingsBinding)bind(component, view, vn.telladex.blackpink_wallpaper.R.layout.fragment_settings);
  }
}
