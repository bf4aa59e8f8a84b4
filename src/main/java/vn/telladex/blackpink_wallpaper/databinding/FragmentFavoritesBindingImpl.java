/*
 * Keeps the favorites screen in step with a FavoriteVM. setVm registers the vm as an observed
 * object, and its change notices arrive through onFieldChange, which sets bits in mDirtyFlags.
 * Each requested rebind then runs executeBindings, which reads only the vm properties whose bits
 * are set. It pushes them to the toolbar, the two selection icons, the grid, the empty and
 * progress views and the bottom frame. The included selection item binding gets the same vm and
 * lifecycle owner, is invalidated with this binding and is executed at the end of every pass, so
 * the two refresh together.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;

/**
 * Binds a FavoriteVM to fragment_favorites. The bit layout is listed in the flag mapping at the
 * end of the class; each mask ORs a property bit with the vm bit 0x1 and the full-invalidate bit
 * 0x80.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included view_selection_item sits inside the bottom frame in slot 7, and its own
        // binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(7, 
            new String[] {"view_selection_item"},
            new int[] {8},
            new int[] {R.layout.view_selection_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding mboundView71;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnEditClickedAndroidViewViewOnClickListener;
    /**
     * Like the edit listener above, this is created on the first pass that has a vm and then
     * reused. Later passes only swap the vm that clicks are forwarded to.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnCheckAllClickedAndroidViewViewOnClickListener;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills nine slots: one per bound view, plus the
        // included binding in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is used for the vm.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.basemodule.views.EmptyView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (vn.telladex.blackpink_wallpaper.databinding.ViewSelectionItemBinding) bindings[8];
        // Marks the included binding as contained, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView71);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Starts with a full pass. invalidateAll replaces the all-ones initial value with 0x80,
        // and every mask in executeBindings contains that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough, because the full bit alone already selects
        // every update.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit is set here or while the included binding has its own
        // work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // Any other variable id returns false, so a caller can tell the layout has no such
            // variable. A vm of the wrong type throws ClassCastException from the cast.
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM Vm) {
        // Moves the observer in local field slot 0 from the previous vm to this one, so
        // onFieldChange hears only from the current vm. A null vm leaves the slot unobserved.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only the vm bit is set, but every mask includes 0x1, so replacing the vm refreshes
            // every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's vm property that it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so it observes under the same
        // lifecycle as this one.
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM Vm, int fieldId) {
        // BR._all arrives when every property of the vm is reported changed at once. It sets only
        // the vm bit, which already selects every update.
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
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selecting) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bottomToolVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property, gridAdapter included, returns false and causes no rebind. Such
        // properties are read again only when the vm bit is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that lands during this pass then
        // sets a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM vm = mVm;
        android.view.View.OnClickListener vmOnEditClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnCheckAllClickedAndroidViewViewOnClickListener = null;
        vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter vmGridAdapter = null;
        int vmEmptyVisibleViewVISIBLEViewGONE = 0;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vmTitle = null;
        boolean vmSelecting = false;
        android.graphics.drawable.Drawable vmSelectingNavIcon = null;
        int vmSelectingViewVISIBLEViewGONE = 0;
        int vmSelectingViewGONEViewVISIBLE = 0;
        boolean vmSelectedAll = false;
        java.lang.Boolean vmBottomToolVisible = null;

        // The locals start at the values the views get when the vm is null: no listeners, a null
        // adapter, GONE, false and null.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {

                // With a null vm the listeners and adapter stay null, so both icons lose their
                // click listeners and setUpGridView receives null.
                if (vm != null) {
                    // read vm::onEditClicked
                    vmOnEditClickedAndroidViewViewOnClickListener = (((mVmOnEditClickedAndroidViewViewOnClickListener == null) ? (mVmOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEditClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onCheckAllClicked
                    vmOnCheckAllClickedAndroidViewViewOnClickListener = (((mVmOnCheckAllClickedAndroidViewViewOnClickListener == null) ? (mVmOnCheckAllClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnCheckAllClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.gridAdapter
                    vmGridAdapter = vm.getGridAdapter();
                }
            }
            // Worked example: an emptyVisible notice alone gives 0x2. Since 0x2 & 0x83 is nonzero
            // while 0x2 & 0x81 and 0x2 & 0x85 are zero, only the empty view is updated on that
            // pass.
            if ((dirtyFlags & 0x83L) != 0) {

                // read vm.emptyVisible ? View.VISIBLE : View.GONE
                vmEmptyVisibleViewVISIBLEViewGONE = ((vm != null) && vm.isEmptyVisible()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x85L) != 0) {

                // read vm.progressBarVisible ? View.VISIBLE : View.GONE
                vmProgressBarVisibleViewVISIBLEViewGONE = ((vm != null) && vm.isProgressBarVisible()) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x89L) != 0) {

                // read vm.title
                vmTitle = (vm != null) ? vm.getTitle() : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {

                // read vm.selecting
                vmSelecting = (vm != null) ? vm.isSelecting() : false;
                // read vm.selecting ? R.drawable.ic_exit_white : R.drawable.ic_menu_color
                vmSelectingNavIcon = getDrawableFromResource(this.toolbar, ((vmSelecting) ? (R.drawable.ic_exit_white) : (R.drawable.ic_menu_color)));
                // One selecting value drives three views. The nav icon switches between exit and
                // menu, the check-all icon shows only while selecting, and the edit icon shows
                // only while not selecting.
                vmSelectingViewVISIBLEViewGONE = ((vmSelecting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                vmSelectingViewGONEViewVISIBLE = ((vmSelecting) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                // read vm.selectedAll
                vmSelectedAll = (vm != null) ? vm.isSelectedAll() : false;
            }
            // bottomToolVisible is a boxed Boolean, so a null vm passes null, not false, to
            // setBottomToolVisible.
            if ((dirtyFlags & 0xc1L) != 0) {

                // read vm.bottomToolVisible
                vmBottomToolVisible = (vm != null) ? vm.getBottomToolVisible() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // Listeners, the grid adapter and the vm hand-off to the included binding and the
            // toolbar change only when the vm itself changes or on a full pass.
            this.mboundView2.setOnClickListener(vmOnCheckAllClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnEditClickedAndroidViewViewOnClickListener);
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setUpGridView(this.mboundView4, vmGridAdapter);
            // This only gives the included binding its vm; its views are updated by
            // executeBindingsOn at the end of this pass.
            this.mboundView71.setVm(vm);
            vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView5.setVisibility(vmEmptyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView6.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.toolbar.setTitle(vmTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView2.setVisibility(vmSelectingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmSelectingViewGONEViewVISIBLE);
            this.toolbar.setNavigationIcon(vmSelectingNavIcon);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setActivated(this.mboundView2, vmSelectedAll);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM.setBottomToolVisible(this.mboundView7, vmBottomToolVisible);
        }
        // Runs the included binding's pending updates after this binding's own, so they include
        // the vm just passed to it.
        executeBindingsOn(mboundView71);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM value) {
            this.value = value;
            // Returns null for a null vm, so the view gets no listener rather than one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here, because executeBindings calls setValue only with a non-null
            // vm before installing the listener.
            this.value.onEditClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgFavorites.FavoriteVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckAllClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.emptyVisible
        flag 2 (0x4L): vm.progressBarVisible
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.selecting
        flag 5 (0x20L): vm.selectedAll
        flag 6 (0x40L): vm.bottomToolVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
