/*
 * Binds a MyPersonalParentVM to a screen holding a toolbar, a tab strip, a view pager, three
 * clickable images and an included selection layout, and keeps each view in step with the model.
 * setVm and the model's property callbacks (through onFieldChange and onChangeVm) only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Bit 0x1 stands for the model itself, bits 0x2 to 0x10 for
 * single properties, and 0x20 for a full refresh from invalidateAll. Click listeners are cached on
 * the binding and re-pointed at the current model. The included binding is invalidated, rebound
 * and given the lifecycle owner together with this one.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;

public class FragmentMyPersonalParentBindingImpl extends FragmentMyPersonalParentBinding  {

    /**
     * Describes the one included layout: the view in bindings slot 8 holds a view_selection_item
     * layout, and that layout's binding is stored in slot 9 of the 10-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: this layout maps no extra view ids to binding slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(8, 
            new String[] {"view_selection_item"},
            new int[] {9},
            new int[] {R.layout.view_selection_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * Binding of the included selection layout. It receives the same vm, lifecycle owner and
     * invalidation as this binding, and its pending work counts in hasPendingBindings.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding mboundView81;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnEditClickedAndroidViewViewOnClickListener;
    /**
     * Like the edit listener above, this field and the next start null. Each is created on the
     * first pass that sees a non-null vm, then reused and re-pointed at whatever vm is current.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnCheckAllClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnAddClickedAndroidViewViewOnClickListener;

    public FragmentMyPersonalParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with a 10-slot array from mapBindings: slots 0 to 8
        // hold views and slot 9 holds the included binding, as sIncludes sets out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyPersonalParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field (the vm, as field id 0) and hands the superclass the
        // tab strip, toolbar and view pager from slots 6, 1 and 7.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is cleared once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView81);
        this.slidingTabs.setTag(null);
        this.toolbar.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run by this point, so invalidateAll
        // replaces it with 0x20 alone and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 lies inside every mask tested in executeBindings,
                // so this one bit makes the next pass refresh every view, including the tab link
                // that only 0x20 triggers.
                mDirtyFlags = 0x20L;
        }
        // The included binding is also invalidated, so its views refresh in the same pass.
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if either this binding has dirty bits or the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and reported as not set.
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM Vm) {
        // Observes Vm as local field 0, so its property changes come back through onFieldChange
        // case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is inside every mask in executeBindings except the 0x20-only test, so every
            // model-driven view refreshes, but the tab strip is not relinked to the pager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the vm) is observed. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit. BR._all means all properties changed and sets 0x1,
     * which rebinds everything. selecting, title, selectedAll and bottomToolVisible set 0x2, 0x4,
     * 0x8 and 0x10. Any other id returns false and schedules nothing.
     */
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selecting) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.bottomToolVisible) {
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
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: selecting and selectedAll are false, and the
        // listeners, title, adapter and bottomToolVisible are null.
        boolean selecting = false;
        vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM vm = mVm;
        android.graphics.drawable.Drawable vmIsSelectingNavIcon = null;
        android.view.View.OnClickListener vmOnCheckAllClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnEditClickedAndroidViewViewOnClickListener = null;
        java.lang.String vmTitle = null;
        vn.telladex.blackpink_wallpaper.adapters.MyPersonalPagerAdapter vmGetAdapter = null;
        java.lang.Boolean vmGetBottomToolVisible = null;
        int vmIsSelectingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmOnAddClickedAndroidViewViewOnClickListener = null;
        int vmIsSelectingViewGONEViewVISIBLE = 0;
        boolean vmSelectedAll = false;

        // Example: a title change gives dirtyFlags 0x4. Only the 0x25 test matches, so the pass
        // calls getTitle and only toolbar.setTitle runs below; listeners, visibility and the
        // adapter stay untouched.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // This branch runs only for a non-null vm, so each cached listener is built once
                // and then re-pointed at the new vm through setValue.
                if (vm != null) {
                    // read vm::onEditClicked
                    vmOnEditClickedAndroidViewViewOnClickListener = (((mVmOnEditClickedAndroidViewViewOnClickListener == null) ? (mVmOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEditClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onCheckAllClicked
                    vmOnCheckAllClickedAndroidViewViewOnClickListener = (((mVmOnCheckAllClickedAndroidViewViewOnClickListener == null) ? (mVmOnCheckAllClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnCheckAllClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onAddClicked
                    vmOnAddClickedAndroidViewViewOnClickListener = (((mVmOnAddClickedAndroidViewViewOnClickListener == null) ? (mVmOnAddClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnAddClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::getAdapter()
                    vmGetAdapter = vm.getAdapter();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm::title
                    vmTitle = vm.getTitle();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm::bottomToolVisible
                    vmGetBottomToolVisible = vm.getBottomToolVisible();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    // read vm::selectedAll
                    vmSelectedAll = vm.isSelectedAll();
                }
            }
            // With selecting true, the check-all image mboundView2 shows, mboundView3 is gone and
            // the toolbar gets the exit icon. With false, including a null vm, mboundView2 is
            // gone, mboundView3 shows and the toolbar gets the menu icon.
            if ((dirtyFlags & 0x23L) != 0) {
                if (vm != null) {
                    // read vm::selecting
                    selecting = vm.isSelecting();
                }
                if(selecting) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                // read selecting ? R.drawable.ic_exit_white : R.drawable.ic_menu_color
                vmIsSelectingNavIcon = getDrawableFromResource(this.toolbar, ((selecting) ? (R.drawable.ic_exit_white) : (R.drawable.ic_menu_color)));
                // read selecting ? View.VISIBLE : View.GONE
                vmIsSelectingViewVISIBLEViewGONE = ((selecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selecting ? View.GONE : View.VISIBLE
                vmIsSelectingViewGONEViewVISIBLE = ((selecting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs for a new vm or a full refresh. With vm null, the three images lose their click
        // listeners, the included binding gets a null vm and the pager receives a null adapter.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView2.setOnClickListener(vmOnCheckAllClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnEditClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnAddClickedAndroidViewViewOnClickListener);
            this.mboundView81.setVm(vm);
            vn.telladex.blackpink_wallpaper.fragments.FrgMyPersonalParentKt.setVM(this.toolbar, vm);
            // This runs before setupWithViewPager below in the same pass, so on a full refresh the
            // pager already has its adapter when the tabs are linked to it.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setAdapter(this.viewpager, vmGetAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView2.setVisibility(vmIsSelectingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmIsSelectingViewGONEViewVISIBLE);
            this.toolbar.setNavigationIcon(vmIsSelectingNavIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The activated state of the check-all image follows selectedAll.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setActivated(this.mboundView2, vmSelectedAll);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM.setBottomToolVisible(this.mboundView8, vmGetBottomToolVisible);
        }
        // Only a full refresh (bit 0x20 from invalidateAll) links the tab strip to the pager.
        // setVm alone does not redo this.
        if ((dirtyFlags & 0x20L) != 0) {
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setupWithViewPager(this.slidingTabs, this.viewpager);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.toolbar.setTitle(vmTitle);
        }
        // Runs the included binding's pending work last, after its vm was set above.
        executeBindingsOn(mboundView81);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM value) {
            this.value = value;
            // A null model yields a null listener, so the view is left with no click handler at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onEditClicked; this listener is set on
            // mboundView4.
            this.value.onEditClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onCheckAllClicked; set on mboundView2.
            this.value.onCheckAllClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM value;
        public OnClickListenerImpl2 setValue(vn.telladex.blackpink_wallpaper.fragments.MyPersonalParentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onAddClicked; set on mboundView5.
            this.value.onAddClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
