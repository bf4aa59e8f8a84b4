/*
 * Binds the personal live list layout (a FrameLayout root with an EmptyView and a RecyclerView) to
 * a LiveMyPersonalVM. setVm and property changes from the vm set bits in mDirtyFlags.
 * executeBindings then reads only the vm properties whose bits are set, shows or hides the empty
 * view, refreshes the grid span and installs the grid adapter through BindingAdapters. Each target
 * has its own mask, so a change to one vm property updates only its view, while a new vm or full
 * invalidation updates all three.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentLiveMyPersonalBindingImpl extends FragmentLiveMyPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed; all three views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentLiveMyPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the empty view at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLiveMyPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, the vm observer. No views are passed up, since the
        // abstract class exposes none.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.basemodule.views.EmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xd, 0xb, 0x9), so each view
                // is rebound.
                mDirtyFlags = 0x8L;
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
            setVm((vn.telladex.blackpink_wallpaper.fragments.LiveMyPersonalVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.LiveMyPersonalVM Vm) {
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
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.LiveMyPersonalVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.LiveMyPersonalVM Vm, int fieldId) {
        // BR._all sets the same bit as a new vm, so all three views are rebound.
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
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive mid-pass set new bits for
        // a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEmptyVisible = false;
        int vmEmptyVisibleViewVISIBLEViewGONE = 0;
        vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter vmGridAdapter = null;
        vn.telladex.blackpink_wallpaper.fragments.LiveMyPersonalVM vm = mVm;
        boolean vmShouldRefreshSpan = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is new vm (0x1) plus shouldRefreshSpan (0x4) plus full invalidation (0x8).
            if (((dirtyFlags & 0xdL) != 0) && (vm != null)) {
                // read vm.shouldRefreshSpan
                vmShouldRefreshSpan = vm.isShouldRefreshSpan();
            }
            // 0xb is new vm (0x1) plus emptyVisible (0x2) plus full invalidation (0x8). With a
            // null vm the value stays false.
            if (((dirtyFlags & 0xbL) != 0) && (vm != null)) {
                // read vm.emptyVisible
                vmEmptyVisible = vm.isEmptyVisible();
            }
            if (((dirtyFlags & 0xbL) != 0)) {
                if (vmEmptyVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // read vm.emptyVisible ? View.VISIBLE : View.GONE
                vmEmptyVisibleViewVISIBLEViewGONE = vmEmptyVisible ? View.VISIBLE : View.GONE;
            }
            // 0x9 holds only the new-vm and full-invalidation bits. The adapter is re-read only
            // when the vm itself changes, because no property bit covers it.
            if (((dirtyFlags & 0x9L) != 0) && (vm != null)) {
                // read vm.GridAdapter
                vmGridAdapter = vm.getGridAdapter();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(vmEmptyVisibleViewVISIBLEViewGONE);
        }
        // Example: a shouldRefreshSpan change sets only 0x4. That passes 0xd but fails 0xb and
        // 0x9, so only the span refresh runs.
        if ((dirtyFlags & 0xdL) != 0) {

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridViewSpan(this.mboundView2, vmShouldRefreshSpan);
        }
        // When all masks match, the span refresh runs before the adapter is set. A null vm passes
        // a null adapter.
        if ((dirtyFlags & 0x9L) != 0) {

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.mboundView2, vmGridAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.emptyVisible
        flag 2 (0x4L): vm.shouldRefreshSpan
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.emptyVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.emptyVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
