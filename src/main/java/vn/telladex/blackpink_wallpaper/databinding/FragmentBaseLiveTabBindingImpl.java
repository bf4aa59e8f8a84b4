/*
 * Shows a BaseLiveTabVM in a FrameLayout holding an EmptyView, a ProgressBar and a
 * SwipeRefreshLayout that wraps a RecyclerView, using a long bitmask of dirty flags. setVm and
 * property callbacks, routed through onFieldChange to onChangeVm, set bits 0x1 to 0x20 under the
 * lock on this and ask for a rebind. executeBindings takes and clears the mask, reads only the
 * getters whose masks are hit, and applies visibility, empty mode, refresh state, adapter and span
 * refresh through static adapter methods. invalidateAll sets 0x40, a bit found in every mask, so
 * the first pass covers all views.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FragmentBaseLiveTabBindingImpl extends FragmentBaseLiveTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public FragmentBaseLiveTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed 0 to 4, cast one by one in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBaseLiveTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the vm in slot 0; no views are passed up because the base class
        // declares no view fields.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.basemodule.views.EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in each tested mask (0x41, 0x43, 0x45, 0x49, 0x51, 0x61), so
                // assigning it alone marks everything.
                mDirtyFlags = 0x40L;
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
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((BaseLiveTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BaseLiveTabVM Vm) {
        // Re-targets observation slot 0 to the new vm before storing it, so later changes on it
        // reach onChangeVm.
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
                return onChangeVm((BaseLiveTabVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BaseLiveTabVM Vm, int fieldId) {
        // BR._all means every property changed. emptyVisible, emptyMode, progressBarVisible,
        // swipeRefreshing and shouldRefreshSpan map to bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.emptyMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.swipeRefreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock so changes during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.emptyMode
        int vmEmptyMode = 0;
        // vm
        BaseLiveTabVM vm = mVm;
        // vm.emptyVisible
        boolean vmEmptyVisible = false;
        // vm.progressBarVisible
        boolean vmProgressBarVisible = false;
        // vm.gridAdapter
        vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter vmGridAdapter = null;
        // vm.swipeRefreshing
        boolean vmSwipeRefreshing = false;
        // vm.shouldRefreshSpan
        boolean vmShouldRefreshSpan = false;

        // 0x7f covers bits 0 to 6; with none set there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    // With a null vm every local keeps its default (0, false, null), so the empty
                    // view and progress bar end up GONE and the grid adapter is null.
                    if (vm != null) {
                        // read vm.emptyMode
                        vmEmptyMode = vm.getEmptyMode();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (vm != null) {
                        // read vm.emptyVisible
                        vmEmptyVisible = vm.isEmptyVisible();
                    }
                // Bits 0x400 and 0x200 record the true and false outcome of the emptyVisible
                // choice in the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x43L) != 0) {
                    if(vmEmptyVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.isProgressBarVisible();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // gridAdapter has no property bit of its own, so it is read only when the vm is
            // replaced, when a change arrives as BR._all (which sets 0x1), or on invalidation.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (vm != null) {
                        // read vm.gridAdapter
                        vmGridAdapter = vm.getGridAdapter();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.swipeRefreshing
                        vmSwipeRefreshing = vm.isSwipeRefreshing();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.shouldRefreshSpan
                        vmShouldRefreshSpan = vm.isShouldRefreshSpan();
                    }
            }
        }
        // Example: a change to emptyVisible alone sets 0x2; 0x2 & 0x43 is nonzero, so the
        // visibility is updated, but 0x2 & 0x45 is 0, so applyMode is skipped.
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView1.setVisibility(((vmEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.example.basemodule.views.EmptyView.applyMode(this.mboundView1, vmEmptyMode);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView2.setVisibility(((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // The swipe refresh indicator follows vm.isSwipeRefreshing() through
        // BindingAdapters.setSwipeRefreshing, with false when vm is null.
        if ((dirtyFlags & 0x51L) != 0) {

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setSwipeRefreshing(this.mboundView3, vmSwipeRefreshing);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Both calls run only for mask 0x41, so an adapter swapped inside the same vm shows up
            // only after setVm or a BR._all notification.
            vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM.setVM(this.mboundView3, vm);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.mboundView4, vmGridAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on a shouldRefreshSpan change, a new vm or invalidation, and passes the current
            // boolean, including false.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.mboundView4, vmShouldRefreshSpan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.emptyVisible
        flag 2 (0x4L): vm.emptyMode
        flag 3 (0x8L): vm.progressBarVisible
        flag 4 (0x10L): vm.swipeRefreshing
        flag 5 (0x20L): vm.shouldRefreshSpan
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.progressBarVisible ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.progressBarVisible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.emptyVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.emptyVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
