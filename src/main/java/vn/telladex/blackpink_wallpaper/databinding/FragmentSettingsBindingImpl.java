/*
 * Binds a SettingsVM to the settings screen. The root layout, toolbar and list get the model
 * through FrgSettingsKt helpers, and a card and a button get click listeners that call the model's
 * onRemoveClicked and onChooseLive. Only a new model or a full refresh marks anything dirty: bit
 * 0x1 is the model and 0x2 comes from invalidateAll. onChangeVm reacts to BR._all alone, so a
 * single property change on the model does not rebind here. executeBindings takes and clears the
 * bits and reapplies all five bindings whenever either bit is set.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telladex.vn.wallpaper.live.blackpink.R;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The switch and spinner are found by id into slots 5 and 6. They carry no bindings, so
        // the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swChangeLive, 5);
        sViewsWithIds.put(R.id.spChangeLive, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnChooseLiveAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmOnRemoveClickedAndroidViewViewOnClickListener;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven slots; slots 5 and 6 come from the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed field and passes the list, spinner, switch and toolbar from slots
        // 3, 6, 5 and 1, in the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (com.example.basemodule.views.ExToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.rvLive.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings tests, so a full refresh
                // reapplies everything.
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
            setVm((vn.telladex.blackpink_wallpaper.fragments.SettingsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.SettingsVM Vm) {
        // Observes Vm as local field 0, which onFieldChange routes to onChangeVm.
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
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.SettingsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.SettingsVM Vm, int fieldId) {
        // Only BR._all counts as a change. Any specific property id returns false and leaves the
        // views as they are.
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
        // The bits are read and cleared under the lock, so changes that arrive during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.fragments.SettingsVM vm = mVm;
        android.view.View.OnClickListener vmOnRemoveClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnChooseLiveAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With vm null, both listeners stay null and the card and button lose their click
                // handlers. Otherwise the cached listeners are created once and then re-pointed at
                // vm.
                if (vm != null) {
                    // read vm::onChooseLive
                    vmOnChooseLiveAndroidViewViewOnClickListener = (((mVmOnChooseLiveAndroidViewViewOnClickListener == null) ? (mVmOnChooseLiveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnChooseLiveAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onRemoveClicked
                    vmOnRemoveClickedAndroidViewViewOnClickListener = (((mVmOnRemoveClickedAndroidViewViewOnClickListener == null) ? (mVmOnRemoveClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnRemoveClickedAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setUpRootView and both setVM helpers receive vm even when it is null.
            vn.telladex.blackpink_wallpaper.fragments.FrgSettingsKt.setUpRootView(this.mboundView0, vm);
            this.mboundView2.setOnClickListener(vmOnRemoveClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnChooseLiveAndroidViewViewOnClickListener);
            vn.telladex.blackpink_wallpaper.fragments.FrgSettingsKt.setVM(this.rvLive, vm);
            vn.telladex.blackpink_wallpaper.fragments.FrgSettingsKt.setVM(this.toolbar, vm);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.SettingsVM value;
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.SettingsVM value) {
            this.value = value;
            // A null model yields a null listener, so the view gets no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onChooseLive; this listener is set on the button
            // mboundView4.
            this.value.onChooseLive(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.SettingsVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.SettingsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onRemoveClicked; set on the card mboundView2.
            this.value.onRemoveClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
