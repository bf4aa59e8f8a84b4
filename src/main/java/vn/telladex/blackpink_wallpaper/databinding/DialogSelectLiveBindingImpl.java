/*
 * Concrete binding that connects dialog_select_live to a SelectLiveVM. It watches the vm in slot 0
 * and reacts both to a whole-object change and to the loadingVisible property, each tracked in its
 * own dirty bit. executeBindings splits the work by mask. A new vm or an invalidation rewires the
 * background and done click listeners and passes the vm to SelectLiveDialogKt.setVM for the
 * content LinearLayout and the RecyclerView. Any dirty bit recomputes the progress bar's
 * visibility.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.dialogs.SelectLiveDialogKt;
import vn.telladex.blackpink_wallpaper.dialogs.SelectLiveVM;

public class DialogSelectLiveBindingImpl extends DialogSelectLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTitle and vLine are located by id into array slots 5 and 6, after the five tagged
        // views in slots 0 to 4. executeBindings never touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.vLine, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The TextView in slot 2 receives the onDoneClicked listener and has no public field.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView4;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl mVmOnBackgroundClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmOnDoneClickedAndroidViewViewOnClickListener;

    public DialogSelectLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the five tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3, 5 and 6 fill the parent's public fields; slots 0, 2 and 4 are kept here as
        // private fields.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // Only tagged views get setTag(null); tvTitle and vLine were found by id, not by tag.
        this.layoutContent.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The first pass runs every branch with vm null, so the progress bar starts GONE and both
        // listeners start null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside both the 0x5 and 0x7 masks.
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
            setVm((SelectLiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SelectLiveVM Vm) {
        // The slot 0 registration delivers the vm's property notifications to onChangeVm.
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
                return onChangeVm((SelectLiveVM) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets the vm bit, which rebinds the listeners, the adapters and the visibility.
     * BR.loadingVisible sets only 0x2, which refreshes just the progress bar. Any other property
     * id returns false and causes no rebind.
     */
    private boolean onChangeVm(SelectLiveVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.loadingVisible) {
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
        // Snapshot and clear under the lock, so notifications arriving mid-pass leave fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectLiveVM vm = mVm;
        boolean vmLoadingVisible = false;
        int vmLoadingVisibleViewVISIBLEViewGONE = 0;
        View.OnClickListener vmOnBackgroundClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener vmOnDoneClickedAndroidViewViewOnClickListener = null;

        // Example: a loadingVisible notification leaves dirtyFlags at 0x2. 0x2 & 0x7 is nonzero,
        // so this block runs, but 0x2 & 0x5 is zero, so the listeners are not rebuilt and only the
        // visibility is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm::onBackgroundClicked(v)
                    vmOnBackgroundClickedAndroidViewViewOnClickListener = (((mVmOnBackgroundClickedAndroidViewViewOnClickListener == null) ? (mVmOnBackgroundClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackgroundClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onDoneClicked(v)
                    vmOnDoneClickedAndroidViewViewOnClickListener = (((mVmOnDoneClickedAndroidViewViewOnClickListener == null) ? (mVmOnDoneClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnDoneClickedAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // A null vm leaves vmLoadingVisible false, which hides the progress bar.
            if (vm != null) {
                // read vm.loadingVisible
                vmLoadingVisible = vm.isLoadingVisible();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLoadingVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read vm.loadingVisible ? View.VISIBLE : View.GONE
                vmLoadingVisibleViewVISIBLEViewGONE = (vmLoadingVisible) ? View.VISIBLE : View.GONE;
        }
        // The adapters receive the vm even when it is null, and in that case both click listeners
        // are null.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same setVM name is called for a LinearLayout and for a RecyclerView, so
            // SelectLiveDialogKt provides a version accepting each.
            SelectLiveDialogKt.setVM(this.layoutContent, vm);
            this.mboundView0.setOnClickListener(vmOnBackgroundClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnDoneClickedAndroidViewViewOnClickListener);
            SelectLiveDialogKt.setVM(this.mboundView4, vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Toggles between VISIBLE and GONE, so a hidden progress bar takes no layout space.
            this.progressBar.setVisibility(vmLoadingVisibleViewVISIBLEViewGONE);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SelectLiveVM value;
        /**
         * Returns null for a null vm, so the view ends up with no listener rather than one holding
         * null.
         */
        public OnClickListenerImpl setValue(SelectLiveVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBackgroundClicked(view); 
        }
    }
    /**
     * Same pattern for the done click.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SelectLiveVM value;
        public OnClickListenerImpl1 setValue(SelectLiveVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onDoneClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.loadingVisible
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.loadingVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.loadingVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
