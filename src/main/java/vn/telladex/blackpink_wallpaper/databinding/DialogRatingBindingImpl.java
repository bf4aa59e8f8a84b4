/*
 * Concrete binding that wires five views of dialog_rating to a RatingDialog.RatingVM. Setting the
 * vm or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits under the instance lock and attaches click listeners that
 * forward to the vm's background, close and submit handlers. It also hands the LinearLayout to
 * RatingVM.setVM and installs the vm's rating bar listener. Listener objects are cached and
 * re-pointed at the current vm rather than recreated.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.dialogs.RatingDialog;
import vn.telladex.blackpink_wallpaper.utils.BindingAdapters;

public class DialogRatingBindingImpl extends DialogRatingBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views located by id alone, so
     * mapBindings finds all five views through their binding tags.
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
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RatingBar mboundView4;
    // cached click listeners
    @Nullable
    private OnClickListenerImpl mVmOnBackgroundCLickedAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind with a non-null vm and afterwards only
     * re-pointed through setValue.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnSubmitClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnCloseClickedAndroidViewViewOnClickListener;

    public DialogRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of bound views. mapBindings returns them in an array indexed by binding
        // tag, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for the vm, matching updateRegistration(0, ...)
        // in setVm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding tags were only needed to locate views, so each is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view's tag so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Forces a first pass before any vm is set. With vm null, that pass leaves every click
        // listener and the rating bar listener null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 is the invalidate-all bit, and the 0x3 mask in
                // executeBindings rebinds everything whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((RatingDialog.RatingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RatingDialog.RatingVM Vm) {
        // Registering in slot 0 routes the vm's change notifications to onFieldChange, replacing
        // whatever was registered in that slot before.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks a changed vm reference; OR keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The actual view updates are deferred to executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((RatingDialog.RatingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) dirties the bindings. Specific property ids return
     * false because executeBindings reads no bindable property of the vm.
     */
    private boolean onChangeVm(RatingDialog.RatingVM Vm, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RatingDialog.RatingVM vm = mVm;
        RatingBar.OnRatingBarChangeListener vmRatingBarChangeListenerGetV1 = null;
        View.OnClickListener vmOnSubmitClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener vmOnCloseClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener vmOnBackgroundCLickedAndroidViewViewOnClickListener = null;

        // 0x3 covers the vm bit and the invalidate bit, and either one recomputes every listener.
        // Example: after setVm alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm all four locals stay null, so the views below lose their
                // listeners.
                if (vm != null) {
                    // read vm::onBackgroundCLicked(v)
                    vmOnBackgroundCLickedAndroidViewViewOnClickListener = (((mVmOnBackgroundCLickedAndroidViewViewOnClickListener == null) ? (mVmOnBackgroundCLickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnBackgroundCLickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onSubmitClicked(v)
                    vmOnSubmitClickedAndroidViewViewOnClickListener = (((mVmOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mVmOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnSubmitClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm.ratingBarChangeListener
                    vmRatingBarChangeListenerGetV1 = vm.ratingBarChangeListener;
                    // read vm::onCloseClicked(v)
                    vmOnCloseClickedAndroidViewViewOnClickListener = (((mVmOnCloseClickedAndroidViewViewOnClickListener == null) ? (mVmOnCloseClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnCloseClickedAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(vmOnBackgroundCLickedAndroidViewViewOnClickListener);
            // The static adapter in RatingVM receives the LinearLayout and the current vm, which
            // is null when no vm is set.
            RatingDialog.RatingVM.setVM(this.mboundView1, vm);
            this.mboundView2.setOnClickListener(vmOnCloseClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnSubmitClickedAndroidViewViewOnClickListener);
            // The listener is read from the vm's field once per rebind. Reassigning that field
            // later reaches the RatingBar only after the vm is set again, a whole-object change is
            // notified, or invalidateAll runs.
            BindingAdapters.setOnRatingBarChangeListener(this.mboundView4, vmRatingBarChangeListenerGetV1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RatingDialog.RatingVM value;
        /**
         * Re-points the cached listener at the given vm. It returns null for a null vm, so the
         * view gets no listener at all rather than one holding null.
         */
        public OnClickListenerImpl setValue(RatingDialog.RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBackgroundCLicked(view); 
        }
    }
    /**
     * Same pattern for the submit click on the TextView.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private RatingDialog.RatingVM value;
        public OnClickListenerImpl1 setValue(RatingDialog.RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSubmitClicked(view); 
        }
    }
    /**
     * Same pattern for the close click on the ImageView.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private RatingDialog.RatingVM value;
        public OnClickListenerImpl2 setValue(RatingDialog.RatingVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onCloseClicked(view); 
        }
    }
}
