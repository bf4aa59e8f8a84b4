/*
 * Concrete binding for view_selection_item that wires a TextView's click to the vm's
 * onDeleteClicked. setVm registers the vm as observed field 0, marks it dirty and requests a
 * rebind. A whole-object change of the vm marks the same bit through onFieldChange.
 * executeBindings takes and clears mDirtyFlags under the lock, then points the TextView at a
 * reused OnClickListenerImpl that holds the vm, or at null when there is no vm.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;

/**
 * Binds the delete action of view_selection_item to the vm. Bit 0x1 is the vm or all of its
 * properties, and bit 0x2 is a full invalidate.
 */
public class ViewSelectionItemBindingImpl extends ViewSelectionItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnDeleteClickedAndroidViewViewOnClickListener;

    public ViewSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: slot 0 holds the LinearLayout root and slot 1 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so anything pending collapses into the
                // full-rebind bit, and the all-ones start value is replaced when the constructor
                // calls this.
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
            setVm((vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM Vm) {
        // Registering before storing means a replaced vm stops reporting to onFieldChange and the
        // new one starts; passing null just drops the registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed, and requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM Vm, int fieldId) {
        // Only a whole-object change counts; a change to one named property of the vm returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM vm = mVm;
        android.view.View.OnClickListener vmOnDeleteClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so a new vm, a changed vm or invalidateAll each rebuild the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm::onDeleteClicked
                    vmOnDeleteClickedAndroidViewViewOnClickListener = (((mVmOnDeleteClickedAndroidViewViewOnClickListener == null) ? (mVmOnDeleteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnDeleteClickedAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vm the local stays null, so this removes the click listener.
            this.mboundView1.setOnClickListener(vmOnDeleteClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM value) {
            this.value = value;
            // Returning null for a null vm lets a caller clear the view's listener instead of
            // setting one that has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
