/*
 * Typed binding for fragment_live_details_item. It exposes the wave loading view, a GIF-capable
 * image view and a video view as public fields, so callers reach them without a lookup. It holds
 * the LiveDetailsItemVM that the layout reads and provides static inflate and bind entry points
 * keyed to that layout id. The concrete subclass implements setVm and the binding itself.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemodule.views.ExWaveLoadingView;

import pl.droidsonroids.gif.GifImageView;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM;

public abstract class FragmentLiveDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ExWaveLoadingView exWaveLoadingView;

  @NonNull
  public final GifImageView imageView;

  @NonNull
  public final VideoView videoView;

  /**
   * Set through the subclass's setVm and returned by getVm; it is null until a vm is set.
   */
  @Bindable
  protected LiveDetailsItemVM mVm;

  protected FragmentLiveDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExWaveLoadingView exWaveLoadingView, GifImageView imageView,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exWaveLoadingView = exWaveLoadingView;
    this.imageView = imageView;
    this.videoView = videoView;
  }

  public abstract void setVm(@Nullable LiveDetailsItemVM vm);

  @Nullable
  public LiveDetailsItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLiveDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps any app-wide DataBindingComponent in effect for this layout's
    // adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentLiveDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_live_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<FragmentLiveDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_live_details_item, null, false, component);
  }

  public static FragmentLiveDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_live_details_item, looked up
    // by that layout id.
    return (FragmentLiveDetailsItemBinding)bind(component, view, R.layout.fragment_live_details_item);
  }
}
