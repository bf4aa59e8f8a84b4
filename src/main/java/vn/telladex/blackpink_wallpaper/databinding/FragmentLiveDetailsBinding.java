/*
 * Typed binding for the fragment_live_details layout. It exposes the pager as a public field and
 * holds the LiveDetailsVM that the layout's expressions read. Its static inflate and bind entry
 * points resolve to ViewDataBinding.inflateInternal or bind with this layout id. The concrete
 * subclass supplies setVm and the binding work, so callers inflate or bind first and then set the
 * vm to fill the views.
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

import com.example.basemodule.views.ViewPagerFixed;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM;

public abstract class FragmentLiveDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerFixed vpImageDetails;

  /**
   * Written by the subclass's setVm and returned by getVm; it stays null until a vm is set.
   */
  @Bindable
  protected LiveDetailsVM mVm;

  protected FragmentLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerFixed vpImageDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpImageDetails = vpImageDetails;
  }

  public abstract void setVm(@Nullable LiveDetailsVM vm);

  @Nullable
  public LiveDetailsVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any app-wide DataBindingComponent in effect for the
    // layout's binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentLiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_live_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailsBinding>inflateInternal(inflater, R.layout.fragment_live_details, null, false, component);
  }

  public static FragmentLiveDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_live_details, looked up by
    // that layout id.
    return (FragmentLiveDetailsBinding)bind(component, view, R.layout.fragment_live_details);
  }
}
