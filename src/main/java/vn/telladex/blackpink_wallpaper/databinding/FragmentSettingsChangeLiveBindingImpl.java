/*
 * Keeps fragment_settings_change_live in step with a SettingChangeLiveVM. setVm registers the vm,
 * and onFieldChange turns its change notices into bits in mDirtyFlags. executeBindings then wires
 * the add, done and edit clicks to the vm, hands the vm to the list and the toolbar, and shows or
 * hides the empty view. Each listener object is made once and then reused with whichever vm is
 * current.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;

/**
 * Binds a SettingChangeLiveVM to fragment_settings_change_live. Bit 0x1 is the vm or all of its
 * properties, 0x2 is emptyVisible, and 0x4 is a full invalidate.
 */
public class FragmentSettingsChangeLiveBindingImpl extends FragmentSettingsChangeLiveBinding  {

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
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final com.example.basemodule.views.EmptyView mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnEditClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmOnDoneClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnAddClickedAndroidViewViewOnClickListener;

    public FragmentSettingsChangeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 the root, 1 the toolbar, 2 to 5 the other bound views,
        // and 6 the add icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsChangeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed local field, slot 0, used for the vm. The add icon and the
        // toolbar go to the base class, which holds them as ivAddNew and toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.ivAddNew.setTag(null);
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
        this.toolbar.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it. invalidateAll
        // then queues the first full pass, replacing the all-ones initial flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x5 and 0x7, so a full pass updates the listeners, the
                // list, the toolbar and the empty view.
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
            // Any id other than vm returns false. A vm of the wrong type throws ClassCastException
            // from the cast.
            setVm((vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM Vm) {
        // Moves the slot 0 observer from the previous vm onto the new one, so only its notices
        // reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x1 is set, but both masks include it, so a new vm refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM Vm, int fieldId) {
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
        // Other property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving during this pass sets a new bit
        // and asks for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM vm = mVm;
        android.view.View.OnClickListener vmOnEditClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnDoneClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnAddClickedAndroidViewViewOnClickListener = null;
        boolean vmEmptyVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Worked example: an emptyVisible notice alone gives 0x2. Since 0x2 & 0x5 is zero, the
            // listeners, list and toolbar are left alone, while 0x2 & 0x7 is nonzero, so only the
            // empty view is updated.
            if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm::onEditClicked
                    vmOnEditClickedAndroidViewViewOnClickListener = (((mVmOnEditClickedAndroidViewViewOnClickListener == null) ? (mVmOnEditClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEditClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onDoneClicked
                    vmOnDoneClickedAndroidViewViewOnClickListener = (((mVmOnDoneClickedAndroidViewViewOnClickListener == null) ? (mVmOnDoneClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnDoneClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onAddClicked
                    vmOnAddClickedAndroidViewViewOnClickListener = (((mVmOnAddClickedAndroidViewViewOnClickListener == null) ? (mVmOnAddClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnAddClickedAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                // With a null vm, emptyVisible stays false and the empty view is hidden.
                if (vm != null) {
                    // read vm.emptyVisible
                    vmEmptyVisible = vm.isEmptyVisible();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null vm all three listeners are null here, which removes the click listeners
            // from the add, done and edit icons.
            this.ivAddNew.setOnClickListener(vmOnAddClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnDoneClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnEditClickedAndroidViewViewOnClickListener);
            // The vm, possibly null, goes to both the list and the toolbar whenever the vm bit or
            // the full bit is set.
            vn.telladex.blackpink_wallpaper.fragments.FrgSettingChangeLiveKt.setVM(this.mboundView4, vm);
            vn.telladex.blackpink_wallpaper.fragments.FrgSettingChangeLiveKt.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // read vm.emptyVisible ? View.VISIBLE : View.GONE
            this.mboundView5.setVisibility(((vmEmptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm this listener forwards to; it is replaced on each pass where the vm bit or the
         * full bit is set and the vm is not null.
         */
        private vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM value) {
            this.value = value;
            // Returns null for a null vm, so the view receives no listener rather than one with
            // nothing to forward to. In this class it is only called with a non-null vm.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEditClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDoneClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM value;
        public OnClickListenerImpl2 setValue(vn.telladex.blackpink_wallpaper.fragments.SettingChangeLiveVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.emptyVisible
        flag 2 (0x4L): null
    flag mapping end*/
}
