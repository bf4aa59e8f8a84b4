/*
 * Keeps the home screen's toolbar and pager in step with a HomeVM. setVm registers the vm and
 * marks it dirty, and onFieldChange reacts only to whole-object change notices. executeBindings
 * hands the vm to the toolbar and the vm's pager adapter to the pager. Linking the tabs happens
 * only on a full pass.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;

/**
 * Binds a HomeVM to fragment_home. Bit 0x1 is the vm or all of its properties, and bit 0x2 is a
 * full invalidate, the only bit that links the tabs to the pager.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the toolbar, 2 the tabs, 3 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag, after these calls, stores this binding on the root so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.slidingTabs.setTag(null);
        this.toolbar.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass sets 0x2, which also satisfies the 0x3 mask, so the toolbar and
                // adapter are refreshed along with the tab link.
                mDirtyFlags = 0x2L;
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
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM Vm) {
        // Moves the slot 0 observer from the previous vm to this one, so only the current vm's
        // notices reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x1 is set. That refreshes the toolbar and adapter, but 0x1 & 0x2 is zero, so
            // the tab link made on the first pass stays as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notices for single properties, pagerAdapter included, return false and cause no rebind;
        // only a whole-object notice does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change during this pass queues a fresh rebind
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM vm = mVm;
        vn.telladex.blackpink_wallpaper.adapters.HomePagerAdapter vmPagerAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the adapter stays null, and that null is still passed to
                // setAdapter; the toolbar also receives the null vm.
                if (vm != null) {
                    // read vm.pagerAdapter
                    vmPagerAdapter = vm.getPagerAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            vn.telladex.blackpink_wallpaper.fragments.FrgHome.HomeVM.setVM(this.toolbar, vm);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setAdapter(this.viewpager, vmPagerAdapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs after the adapter is set above, so the tabs take their titles from it.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setupWithViewPager(this.slidingTabs, this.viewpager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
