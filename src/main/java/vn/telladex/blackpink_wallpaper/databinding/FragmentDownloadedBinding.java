/*
 * Declares the typed binding for the downloaded-wallpapers layout: it exposes a progress bar, a
 * RecyclerView and the toolbar, and holds a DownloadedVM that a subclass assigns through setVm.
 * The inflate overloads build the view tree from R.layout.fragment_downloaded together with its
 * binding, and the bind overloads wrap a view that already exists. The three view fields are final
 * and set once in the constructor, from views the subclass has already looked up.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.views.ExToolbar;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded;

public abstract class FragmentDownloadedBinding extends ViewDataBinding {
  /**
   * pbDownloaded, rvDownloaded and toolbar are handed in by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final ProgressBar pbDownloaded;

  @NonNull
  public final RecyclerView rvDownloaded;

  @NonNull
  public final ExToolbar toolbar;

  /**
   * Assigned only through the subclass's setVm; getVm returns the last value, or null.
   */
  @Bindable
  protected FrgDownloaded.DownloadedVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbDownloaded, RecyclerView rvDownloaded, ExToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbDownloaded = pbDownloaded;
    this.rvDownloaded = rvDownloaded;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FrgDownloaded.DownloadedVM vm);

  @Nullable
  public FrgDownloaded.DownloadedVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root and attachToRoot have the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadedBinding>inflateInternal(inflater, R.layout.fragment_downloaded, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout with the default component instead of inflating
   * a new one.
   */
  public static FragmentDownloadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDownloadedBinding)bind(component, view, R.layout.fragment_downloaded);
  }
}
