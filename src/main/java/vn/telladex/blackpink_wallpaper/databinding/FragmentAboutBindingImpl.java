/*
 * Shows an FrgAbout.AboutVM in a LinearLayout root, three AboutItemView rows and the inherited
 * toolbar, and tracks what needs refreshing in a long bitmask of dirty flags. setVm and property
 * callbacks, routed through onFieldChange to onChangeVm, set bits while holding the lock on this
 * and then ask for a rebind. executeBindings later takes and clears the mask in one locked step,
 * then writes only the views whose bits are set. The constructor ends with invalidateAll so the
 * first pass fills every view. OnClickListenerImpl forwards clicks on the email row to the view
 * model.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no views that are mapped only
     * by id.
     */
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
    private final vn.telladex.blackpink_wallpaper.views.AboutItemView mboundView2;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.AboutItemView mboundView3;
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.AboutItemView mboundView4;
    /**
     * Created on first use and then reused; each pass re-points it at the current vm through
     * setValue instead of allocating a new listener.
     */
    private OnClickListenerImpl mVmOnEmailClickedAndroidViewViewOnClickListener;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array indexed 0 to 4, which the private constructor
        // casts; index 1 is the toolbar handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the vm, watched in slot 0, which matches
        // updateRegistration(0, Vm) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (vn.telladex.blackpink_wallpaper.views.AboutItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (vn.telladex.blackpink_wallpaper.views.AboutItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (vn.telladex.blackpink_wallpaper.views.AboutItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Without this first invalidation no bit would be set and the views would stay empty until
        // the vm or a property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is in every mask tested in
                // executeBindings (0x11, 0x13, 0x15, 0x19), so any pending bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so callers can tell the variable was not taken.
        if (BR.vm == variableId) {
            setVm((FrgAbout.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FrgAbout.AboutVM Vm) {
        // Moves the observer from the previous vm to this one in slot 0, so this vm's property
        // changes arrive at onFieldChange with localFieldId 0; a null vm leaves nothing observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the vm refreshes all
            // rows, the listener and the toolbar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((FrgAbout.AboutVM) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller a rebind is needed; an unknown fieldId returns false and
     * leaves the mask untouched.
     */
    private boolean onChangeVm(FrgAbout.AboutVM Vm, int fieldId) {
        // BR._all means every property changed, so the whole view model is marked dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.appName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.buildVersion) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under one lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.buildVersion
        java.lang.String vmBuildVersion = null;
        // vm.appName
        java.lang.String vmAppName = null;
        // vm.email
        java.lang.String vmEmail = null;
        // vm
        FrgAbout.AboutVM vm = mVm;
        // vm.onEmailClicked(View)
        android.view.View.OnClickListener vmOnEmailClickedAndroidViewViewOnClickListener = null;

        // 0x1f covers bits 0 to 4, so any pending bit leads to at least one read from the vm.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 is vm 0x1, buildVersion 0x4 and invalidate 0x10. For example, if only email
            // changed the mask is 0x8: 0x8 & 0x15 is 0, so buildVersion is not read, while 0x8 &
            // 0x19 is 0x8, so only the email row is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {
                // read vm.buildVersion
                vmBuildVersion = ((vm != null) ? vm.getBuildVersion() : null);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // read vm.appName
                vmAppName = ((vm != null) ? vm.getAppName() : null);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read vm.email
                vmEmail = ((vm != null) ? vm.getEmail() : null);
            }
                // read vm.onEmailClicked(View)
                vmOnEmailClickedAndroidViewViewOnClickListener = (((dirtyFlags & 0x11L) != 0) && (vm != null)) ? ((mVmOnEmailClickedAndroidViewViewOnClickListener == null) ? (mVmOnEmailClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEmailClickedAndroidViewViewOnClickListener).setValue(vm) : null;
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // When vm is null, vmAppName stays null and setText2 receives null.
            vn.telladex.blackpink_wallpaper.views.AboutItemView.setText2(this.mboundView2, vmAppName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            vn.telladex.blackpink_wallpaper.views.AboutItemView.setText2(this.mboundView3, vmBuildVersion);
        }
        // The click listener and the toolbar depend only on the vm itself, so they are refreshed
        // on a new vm or on invalidation, but not on appName, buildVersion or email changes; a
        // null vm gives the row a null listener.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView4.setOnClickListener(vmOnEmailClickedAndroidViewViewOnClickListener);
            // Hands the toolbar and the current vm to the static FrgAbout.setVM.
            vn.telladex.blackpink_wallpaper.fragments.FrgAbout.setVM(this.toolbar, vm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            vn.telladex.blackpink_wallpaper.views.AboutItemView.setText2(this.mboundView4, vmEmail);
        }
    }
    /**
     * setValue returns null for a null value, so a missing vm installs no listener rather than one
     * holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FrgAbout.AboutVM value;
        public OnClickListenerImpl setValue(FrgAbout.AboutVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was set before this instance was installed, because executeBindings hands it
            // out only after setValue with a non-null vm.
            this.value.onEmailClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.appName
        flag 2 (0x4L): vm.buildVersion
        flag 3 (0x8L): vm.email
        flag 4 (0x10L): null
    flag mapping end*/
}
