/*
 * Connects a FrgCategories.CategoryVM to the views of the categories screen and updates only the
 * views whose data changed. setVm and the vm's property notifications, which arrive through
 * onFieldChange and onChangeVm, OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears that mask under the lock, reads only the vm getters the set bits call for,
 * and pushes the values to the views. Text typed into the search EditText flows back through
 * mboundView4androidTextAttrChanged into vm.setSearchText. Clicks on the search icon go through a
 * cached OnClickListenerImpl that is re-pointed at the current vm.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.telladex.blackpink_wallpaper.BR;

/**
 * Holds a view for each bound index of the layout plus the vm inherited from
 * FragmentCategoriesBinding; all shared state changes go through mDirtyFlags, and every access to
 * it is guarded by synchronized(this).
 */
public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    /**
     * With both tables null, mapBindings looks for no included layouts and no extra id lookups, so
     * the bindings array holds only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;


    /**
     * Each mboundViewN is the view mapBindings placed at index N of the bindings array; index 1 is
     * the toolbar, which the superclass keeps.
     */
    private final android.widget.ImageView mboundView3;
    private final com.example.basemodule.views.EmptyView mboundView5;
    private final android.widget.ProgressBar mboundView6;
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.EditText mboundView4;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView7;
    private final android.widget.TextView mboundView2;

    /**
     * Created the first time a non-null vm is bound and reused afterwards; executeBindings only
     * swaps the vm inside it.
     */
    private OnClickListenerImpl mVmOnSearchClickedAndroidViewViewOnClickListener;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inverse half of the two-way binding on the search field: reads the EditText's current text
     * and writes it into the vm. It is attached only on a full rebind (bit 0x200), and an edit
     * made while no vm is bound is dropped.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getSearchText()
            //         is vm.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm != null
            boolean viewModelNotNull = false;
            // mVm is read once into a local so the null check and the call below use the same
            // object.
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM viewModel = mVm;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModel.setSearchText(((java.lang.String) callbackArg_0));
            }
        }
    };


    /**
     * mapBindings walks the root and fills a 9-slot array, indexed 0 to 8, that the private
     * constructor casts into the typed fields.
     */
    public FragmentCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, the one setVm registers the vm
        // into; bindings[1] becomes the inherited toolbar.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.basemodule.views.EmptyView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Queues the first full bind, so the views are filled even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with bit 0x200 alone. Every mask tested in
                // executeBindings includes 0x200, so every read and every view update runs,
                // including the one-time text watcher install.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a vm change or a pending full rebind, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not accepted.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.vm; null is accepted and unbinds the vm.
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM Vm) {
        // Moves observation of slot 0 from the old vm to the new one, so later property changes
        // reach onFieldChange with localFieldId 0; a null vm just stops observing.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so replacing the vm re-reads every
            // property and re-attaches the listeners and vm adapters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the vm, is the only observed object; any other slot is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM Vm, int fieldId) {
        // BR._all means the whole vm changed and maps to bit 0, the same bit setVm uses. The
        // branches below map single properties to one bit each, for example BR.emptyMode to 0x20
        // and BR.shouldRefreshSpan to 0x100. Returning true tells the caller a rebind is needed.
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
        else if (fieldId == BR.searching) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.searchText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emptyMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.swipeRefreshing) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.shouldRefreshSpan) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unknown property id sets no bit and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change that arrives while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsSearchingViewGONEViewVISIBLE = 0;
        java.lang.String vmTitle = null;
        int vmEmptyMode = 0;
        boolean vmShouldRefreshSpan = false;
        int vmIsSearchingViewVISIBLEViewGONE = 0;
        boolean vmIsSearching = false;
        java.lang.String vmSearchText = null;
        boolean vmSwipeRefreshing = false;
        int vmIsProgressBarVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsProgressBarVisible = false;
        // Snapshot of the vm for this pass; every getter below is guarded against null, and each
        // one falls back to null, 0 or false.
        vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM vm = mVm;
        int vmIsEmptyVisibleViewVISIBLEViewGONE = 0;
        boolean vmIsEmptyVisible = false;
        OnClickListenerImpl vmOnSearchClickedVmAndroidViewViewOnClickListener = null;


        // 0x3ff covers bits 0 to 9: the vm, its eight fields and rebind-all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x203 is vm (0x1) plus title (0x2) plus rebind-all (0x200). For example, a title
            // change sets only 0x2, so only this read and the matching setText below run, and the
            // other blocks are skipped.
            if ((dirtyFlags & 0x203L) != 0) {



                    // read vm.title
                    vmTitle = (vm != null) ? vm.getTitle() : null;
            }
            if ((dirtyFlags & 0x209L) != 0) {



                    // read vm.searchText
                    vmSearchText = (vm != null) ? vm.getSearchText() : null;
            }
            if ((dirtyFlags & 0x221L) != 0) {



                    // read vm.emptyMode
                    vmEmptyMode = (vm != null) ? vm.getEmptyMode() : 0;
            }
            // 0x205 covers vm, searching and rebind-all; one boolean drives two opposite
            // visibilities.
            if ((dirtyFlags & 0x205L) != 0) {



                    // read vm.isSearching()
                    vmIsSearching = (vm != null) ? vm.isSearching() : false;
                if((dirtyFlags & 0x205L) != 0) {
                    if(vmIsSearching) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                        // read vm.isSearching() ? View.GONE : View.VISIBLE
                        vmIsSearchingViewGONEViewVISIBLE = ((vmIsSearching) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read vm.isSearching() ? View.VISIBLE : View.GONE
                        vmIsSearchingViewVISIBLEViewGONE = ((vmIsSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x211 covers vm, emptyVisible and rebind-all; with no vm bound the empty view is
            // GONE.
            if ((dirtyFlags & 0x211L) != 0) {



                    // read vm.isEmptyVisible
                    vmIsEmptyVisible = (vm != null) ? vm.isEmptyVisible() : false;
                if((dirtyFlags & 0x211L) != 0) {
                    if(vmIsEmptyVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                        // read vm.isEmptyVisible() ? View.VISIBLE : View.GONE
                        vmIsEmptyVisibleViewVISIBLEViewGONE = ((vmIsEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x241 covers vm, progressBarVisible and rebind-all; the boolean becomes VISIBLE or
            // GONE below.
            if ((dirtyFlags & 0x241L) != 0) {



                    // read vm.progressBarVisible
                    vmIsProgressBarVisible = (vm != null) ? vm.isProgressBarVisible() : false;
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmIsProgressBarVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.progressBarVisible() ? View.VISIBLE : View.GONE
                    vmIsProgressBarVisibleViewVISIBLEViewGONE = ((vmIsProgressBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x281L) != 0) {



                    // read vm.swipeRefreshing
                    vmSwipeRefreshing = (vm != null) ? vm.isSwipeRefreshing() : false;
            }
            // Depends only on the vm bit or rebind-all. With no vm bound, the result is null and
            // the icon loses its click listener; otherwise the cached listener is created once and
            // re-pointed at the current vm.
            if ((dirtyFlags & 0x201L) != 0) {



                    // read vm::onSearchClicked
                    vmOnSearchClickedVmAndroidViewViewOnClickListener = ((vm != null) ? (((mVmOnSearchClickedAndroidViewViewOnClickListener == null) ? (mVmOnSearchClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSearchClickedAndroidViewViewOnClickListener).setValue(vm)) : null);
            }
            // 0x301 covers vm, shouldRefreshSpan (0x100) and rebind-all.
            if ((dirtyFlags & 0x301L) != 0) {



                    // read vm.shouldRefreshSpan
                    vmShouldRefreshSpan = (vm != null) ? vm.isShouldRefreshSpan() : false;
            }
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitle);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setVisibility(vmIsSearchingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmIsSearchingViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmIsSearchingViewVISIBLEViewGONE);
            // Runs together with the visibility swap, so the field's focus follows the same
            // isSearching value that just showed or hid it.
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.setSearchingFocus(this.mboundView4, vmIsSearching);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView3.setOnClickListener(vmOnSearchClickedVmAndroidViewViewOnClickListener);
            // These vm hooks run only when the vm itself is replaced or everything is rebound, not
            // when a single property changes.
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.setVM(this.mboundView4, vm);
            vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM.setVM(this.mboundView7, vm);
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.setVM(this.mboundView8, vm);
            vn.telladex.blackpink_wallpaper.fragments.FrgCategories.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // A searchText notification raised by the inverse listener comes back here.
            // TextViewBindingAdapter.setText skips text that is unchanged, so the field is not
            // reset while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSearchText);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full rebind, so the watcher is installed once after construction
            // or invalidateAll rather than on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.mboundView5.setVisibility(vmIsEmptyVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Runs on its own bit (0x20), apart from the visibility above, so a mode change alone
            // does not touch visibility.
            com.example.basemodule.views.EmptyView.applyMode(this.mboundView5, vmEmptyMode);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView6.setVisibility(vmIsProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // With no vm bound, false is passed.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setSwipeRefreshing(this.mboundView7, vmSwipeRefreshing);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The flag is handed to the adapter each time shouldRefreshSpan changes, the vm is
            // replaced or everything is rebound.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.refreshGridCategorySpan(this.mboundView8, vmShouldRefreshSpan);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that clicks are forwarded to, replaced on each rebind of the vm bit.
         */
        private vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM value;
        /**
         * Returns null when given null, so a binding without a vm installs no click listener at
         * all.
         */
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgCategories.CategoryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only while a non-null vm is set, since setValue(null) yields no listener to
            // install.
            this.value.onSearchClicked(view); 
        }
    }
}
