/*
 * Binds a live-details item layout (a FrameLayout root holding a wave loading view, a GIF image
 * view and a video view) to a LiveDetailsItemVM. Setting the vm, or a change the vm reports, sets
 * bits in mDirtyFlags under the object's lock. requestRebind then schedules executeBindings, which
 * clears the flags and pushes only the affected values to the views. The vm is observed through
 * local field slot 0, so its property changes arrive at onFieldChange and then onChangeVm.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;

public class FragmentLiveDetailsItemBindingImpl extends FragmentLiveDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are looked up by id. Their keys map to indices 2 and 3 of the
        // bindings array, the same slots the constructor casts to the image and video views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.videoView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLiveDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the loading view at 1 (found by its binding tag), and the two
        // id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of one reserves slot 0 for observing the vm.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExWaveLoadingView) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            );
        this.exWaveLoadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass push every value, even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is inside both masks tested in executeBindings
                // (0x7 and 0x5), so a full pass follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM Vm) {
        // Moves the property observer from the previous vm to this one; a null vm only drops the
        // old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM Vm, int fieldId) {
        // BR._all means the whole vm changed and is treated like a new vm.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving during the pass
        // therefore sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null vm the loading view receives false.
        boolean vmProgressBarVisible = false;
        vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.progressBarVisible
                    vmProgressBarVisible = vm.isProgressBarVisible();
                }
        }
        // Example: a progressBarVisible change sets only 0x2, which passes this 0x7 mask but not
        // 0x5 below, so only the loading view updates.
        if ((dirtyFlags & 0x7L) != 0) {

            com.example.basemodule.views.ExWaveLoadingView.showHideWaveLoading(this.exWaveLoadingView, vmProgressBarVisible);
        }
        // 0x5 covers a new vm (0x1) and full invalidation (0x4). When no vm is set, setVM receives
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM.setVM(this.mboundView0, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.progressBarVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
