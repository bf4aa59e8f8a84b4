/*
 * Observable view model base driven by BaseBindingFragment. It logs each lifecycle callback under
 * a per-class tag, exposes loading, empty and empty-mode flags that a layout can bind to, and owns
 * a subscription container that is disposed in onDestroy. Subclasses still supply the layout and
 * binding variable required by IViewModel.
 */
package com.example.basemodule.base.vms;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;

import com.example.basemodule.BR;
import com.example.basemodule.EmptyMode;

import io.reactivex.disposables.CompositeDisposable;

/*
    Base ViewModel where is child of BaseObservable
 */
public abstract class BaseVM extends BaseObservable implements IViewModel {

    //region Properties

    private boolean emptyVisible;
    private boolean loadingVisible;
    /**
     * Starts as EmptyMode.EMPTY until setEmptyMode is called.
     */
    private int emptyMode = EmptyMode.EMPTY;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Built per instance from the runtime class, so a subclass named HomeVM logs under "Lifecycle:
     * HomeVM".
     */
    protected String TAG = "Lifecycle: " + this.getClass().getSimpleName();

    private Fragment parentFragment;


    //endregion


    /**
     * View model On Create
     */
    public void onCreate() {
        Log.d(TAG, "onCreate() called");
    }

    public void onActivityCreated() {
        Log.d(TAG, "onActivityCreated() called");
    }

    /**
     * When view model destroy.
     */
    public void onDestroy() {
        Log.d(TAG, "onDestroy() called");
        // After dispose, anything added to compositeDisposable is disposed at once, so subclasses
        // calling super here should start no work afterwards.
        compositeDisposable.dispose();
    }

    /**
     * On this view model resumed
     */
    public void onResume() {
        Log.d(TAG, "onResume() called");
    }

    /**
     * On this view model paused.
     */
    public void onPause() {
        Log.d(TAG, "onPause() called");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged() called with: newConfig = [" + newConfig + "]");
    }



    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
    }


    //region Getters

    @Bindable
    public boolean isEmptyVisible() {
        return emptyVisible;
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        // The BR id matches the @Bindable getter, which lets bound views refresh; the notification
        // fires even when the value is unchanged.
        notifyPropertyChanged(BR.emptyVisible);
    }

    @Bindable
    public boolean isLoadingVisible() {
        return loadingVisible;
    }

    public void setLoadingVisible(boolean loadingVisible) {
        this.loadingVisible = loadingVisible;
        notifyPropertyChanged(BR.loadingVisible);
    }


    @Bindable
    public int getEmptyMode() {
        return emptyMode;
    }

    public void setEmptyMode(int emptyMode) {
        this.emptyMode = emptyMode;
        notifyPropertyChanged(BR.emptyMode);
    }

    public Fragment getParentFragment() {
        return parentFragment;
    }

    /**
     * Holds a plain reference that nothing here clears; callers set and reset it.
     */
    public void setParentFragment(Fragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    //endregion

}
