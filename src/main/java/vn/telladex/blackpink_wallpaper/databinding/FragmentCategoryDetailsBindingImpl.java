/*
 * Connects a FrgCategoryDetails.CategoryDetailsVM to the category-details views: the toolbar,
 * progress bar, swipe-refresh container and grid RecyclerView. setVm and the vm's property
 * notifications mark bits in mDirtyFlags, and executeBindings takes and clears that mask under the
 * lock, re-reads only the affected getters and pushes the results to the views. Replacing the vm
 * (bit 0x1) or a full rebind (bit 0x20) makes every block run, because every tested mask includes
 * both bits.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentCategoryDetailsBindingImpl extends FragmentCategoryDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    /**
     * mapBindings fills a 5-slot array, indexed 0 to 4; index 1 becomes the inherited toolbar, and
     * the others are cast into the typed fields below.
     */
    public FragmentCategoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the vm.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the views are filled even if no vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces every read and update in executeBindings, since each mask
                // there contains it.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM Vm) {
        // Moves observation of slot 0 to the new vm so its changes reach onFieldChange; null stops
        // observing.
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
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM Vm, int fieldId) {
        // Each known property maps to one bit, and an unknown id returns false so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.swipeRefreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a change raised during binding leaves a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;
        vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.CategoryDetailsVM vm = mVm;
        vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter vmGridAdapter = null;
        boolean vmShouldRefreshSpan = false;
        boolean vmSwipeRefreshing = false;
        boolean vmProgressBarVisible = false;

        // 0x3f covers bits 0 to 5, the vm, its four properties and rebind-all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is vm (0x1) plus progressBarVisible (0x4) plus rebind-all (0x20). A
            // notification for progressBarVisible alone sets 0x4, and only this read and the
            // visibility update run.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read vm.progressBarVisible
                    vmProgressBarVisible = (vm != null) ? vm.isProgressBarVisible() : false;
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmProgressBarVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read vm.progressBarVisible() ? View.VISIBLE : View.GONE
                    vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x23L) != 0) {



                    // read vm.title
                    vmTitle = (vm != null) ? vm.getTitle() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {



                    // read vm.swipeRefreshing
                    vmSwipeRefreshing = (vm != null) ? vm.isSwipeRefreshing() : false;
            }
            // The grid adapter has no bit of its own; it is re-read only when the vm is replaced
            // or everything is rebound, not on a single property change.
            if ((dirtyFlags & 0x21L) != 0) {



                    // read vm.gridAdapter
                    vmGridAdapter = (vm != null) ? vm.getGridAdapter() : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {



                    // read vm.shouldRefreshSpan
                    vmShouldRefreshSpan = (vm != null) ? vm.isShouldRefreshSpan() : false;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With no vm bound, false is passed.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setSwipeRefreshing(this.mboundView3, vmSwipeRefreshing);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // These hooks and the grid adapter are applied together on the vm bit, so a new vm
            // brings its own adapter and swipe-refresh hookup at the same time.
            vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM.setVM(this.mboundView3, vm);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.mboundView4, vmGridAdapter);
            vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on shouldRefreshSpan (0x10) as well as on the vm bit and rebind-all.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.mboundView4, vmShouldRefreshSpan);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Applied last; a null title is passed through when no vm is bound.
            this.toolbar.setTitle(vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.progressBarVisible
        flag 3 (0x8L): vm.swipeRefreshing
        flag 4 (0x10L): vm.shouldRefreshSpan
        flag 5 (0x20L): rebind all
        flag 6 (0x40L): vm.progressBarVisible is false
        flag 7 (0x80L): vm.progressBarVisible is true
    flag mapping end*/
}
