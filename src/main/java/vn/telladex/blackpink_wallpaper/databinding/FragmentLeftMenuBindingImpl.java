/*
 * Keeps a left-menu layout in step with a LeftMenuVM object. The layout is a FrameLayout root, a
 * VideoView and ten LeftMenuItemView rows, and each row takes its activated state, its counter and
 * its click handler from that object. Changes are recorded as bits in one shared dirty mask:
 * setVm, property notifications routed through onFieldChange and onChangeVm, and invalidateAll
 * each set bits and ask for a rebind. executeBindings later takes and clears that mask under the
 * object lock, reads only the properties whose bits are set, and pushes them into the views. Ten
 * small listener classes forward row clicks to the matching LeftMenuVM callback and are cached so
 * rebinds reuse them.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.telladex.blackpink_wallpaper.BR;

/**
 * Layout of mDirtyFlags: bit 0 is a new LeftMenuVM or a notify-all, bits 1 to 13 are single
 * properties, and bit 14 (0x4000) is invalidateAll. 0x7fff covers all fifteen bits.
 */
public class FragmentLeftMenuBindingImpl extends FragmentLeftMenuBinding  {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-only views, and
     * only the twelve indexed views are collected.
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Gets the whole LeftMenuVM object through FrgLeftMenuKt.setVM rather than a single property,
     * and only when bit 0 or 14 is set.
     */
    @NonNull
    private final android.widget.VideoView mboundView1;
    /**
     * This row uses bindings index 10, which holds the more-app row. Its activation comes from
     * isActiveMoreApp and its clicks go to onMoreAppClicked.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView10;
    /**
     * This row uses index 11, which holds the about row. It is activated from isActiveAbout and
     * clicks go to onAboutClicked.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView11;
    /**
     * Home row: it is activated from isActiveHome, which is dirty bit 1, and clicks go to
     * onHomeClicked.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView2;
    /**
     * Category row: it is activated from isActivateCategories, which is bit 2, and clicks go to
     * onCategoryClicked.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView3;
    /**
     * Favorites row: it is the only row here besides the personal and download rows that also
     * shows a number, taken from getFavoriteCount.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView4;
    /**
     * Personal row: its activation uses bit 5 and its number, from getMyPersonalCount, uses bit 6.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView5;
    /**
     * Download row: its activation uses bit 7 and its number, from getDownloadCount, uses bit 8.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView6;
    /**
     * Settings row: it is activated from isActiveSettings, which is bit 9.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView7;
    /**
     * Rate-us row: it is activated from isActiveRateUs, which is bit 10.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView8;
    /**
     * Feedback row: it is activated from isActiveFeedback, which is bit 11.
     */
    @NonNull
    private final vn.telladex.blackpink_wallpaper.views.LeftMenuItemView mboundView9;
    // cached click listeners, reused across rebinds
    private OnClickListenerImpl mVmOnFeedbackClickedAndroidViewViewOnClickListener;
    /**
     * Each cached listener starts null and is created on the first bind that has a non-null
     * LeftMenuVM. After that it is kept and repointed to the current object through setValue.
     */
    private OnClickListenerImpl1 mVmOnDownloadClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnRateUsClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnCategoryClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnFavoriteClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnMyPersonalClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mVmOnHomeClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mVmOnAboutClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mVmOnMoreAppClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mVmOnSettingClickedAndroidViewViewOnClickListener;
    // the dirty variable
    private long mDirtyFlags = -1L;
    /**
     * mapBindings is asked for twelve slots. The casts below read indexes 0 to 11, so the array
     * must hold that many entries of the matching view types.
     */
    public FragmentLeftMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLeftMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the LeftMenuVM is observed, as local
        // field id 0 in setVm and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is used only to locate the view during mapBindings, so it is cleared once the
        // view is held in its field. The same step repeats for each view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.VideoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (vn.telladex.blackpink_wallpaper.views.LeftMenuItemView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Replaces the field's initial all-ones value with bit 14 alone, so the first
        // executeBindings pass reads every property and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 14 alone is enough because every mask in executeBindings includes 0x4000.
                // All writes then run even with a null LeftMenuVM, which leaves the rows
                // deactivated, their counts at 0 and their listeners null.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is judged from the mask alone, and any nonzero bit counts.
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
        // Any other id leaves the binding untouched and is reported with false.
        if (BR.vm == variableId) {
            // A null value passes the cast and detaches the LeftMenuVM. An object of another type
            // under this id throws ClassCastException.
            setVm((vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM Vm) {
        // Moves the property-change observation for local field 0 onto the new object, so its
        // later notifications arrive in onFieldChange with localFieldId 0. With null, no object is
        // observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 alone makes executeBindings reread every property and rebuild every listener,
            // since each mask there includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of this binding's own variable to whatever observes the binding
        // itself, separately from the view rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id falls through to false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM) object, fieldId);
        }
        return false;
    }
    // maps each observable property id of the view model to its dirty bit
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM Vm, int fieldId) {
        // BR._all is the notify-all id and maps to bit 0, the same as a new view model. The other
        // ids map to bits 1 to 13 in the order below. Returning true signals that a rebind is
        // needed. An unknown id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activeHome) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.activateCategories) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.activateFavorites) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.favoriteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.activeMyPersonal) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.myPersonalCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.activeDownload) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.downloadCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.activeSettings) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.activeRateUs) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.activeFeedback) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.activeMoreApp) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.activeAbout) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and then cleared inside the lock. A change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being wiped out by
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when vm is null or a value was not reread. Each one is written only
        // under the same mask as its read, so an unchanged row is never overwritten with a
        // default.
        int vmFavoriteCount = 0;
        boolean vmIsActiveMyPersonal = false;
        boolean vmIsActiveDownload = false;
        boolean vmIsActiveAbout = false;
        // mVm is read once, so every read in this pass uses the same object even if setVm replaces
        // it meanwhile.
        vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM vm = mVm;
        OnClickListenerImpl vmOnFeedbackClickedAndroidViewViewOnClickListener = null;
        boolean vmIsActiveFeedback = false;
        OnClickListenerImpl1 vmOnDownloadClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnRateUsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnCategoryClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnFavoriteClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmOnMyPersonalClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 vmOnHomeClickedAndroidViewViewOnClickListener = null;
        int vmDownloadCount = 0;
        boolean vmActiveRateUs = false;
        boolean vmActivateCategories = false;
        boolean vmIsActiveMoreApp = false;
        OnClickListenerImpl7 vmOnAboutClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 vmOnMoreAppClickedAndroidViewViewOnClickListener = null;
        boolean vmActiveSettings = false;
        OnClickListenerImpl9 vmOnSettingClickedAndroidViewViewOnClickListener = null;
        boolean vmActivateFavorites = false;
        int vmMyPersonalCount = 0;
        boolean vmIsActiveHome = false;

        // 0x7fff is bits 0 to 14, so any set bit enters this read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // For example, 0x4801 is bits 14, 11 and 0. The feedback state is reread on
            // invalidateAll, on activeFeedback, or on a new view model. The other masks below
            // follow the same pattern, each with its own property bit.
            if ((dirtyFlags & 0x4801L) != 0) {

                    if (vm != null) {
                        // read vm.isActiveFeedback
                        vmIsActiveFeedback = vm.isActiveFeedback();
                    }
            }
            if ((dirtyFlags & 0x4081L) != 0) {

                    if (vm != null) {
                        // read vm.isActiveDownload
                        vmIsActiveDownload = vm.isActiveDownload();
                    }
            }
            if ((dirtyFlags & 0x4009L) != 0) {

                    if (vm != null) {
                        // read vm.isActivateFavorites()
                        vmActivateFavorites = vm.isActivateFavorites();
                    }
            }
            // Listeners depend only on which object vm is, not on its properties, so they are
            // rebuilt only on bit 0 or 14. With a null vm they stay null, and the
            // setOnClickListener calls below then clear every row's handler.
            if (((dirtyFlags & 0x4001L) != 0) && (vm != null)) {

                    // read vm::onFeedbackClicked
                    vmOnFeedbackClickedAndroidViewViewOnClickListener = (((mVmOnFeedbackClickedAndroidViewViewOnClickListener == null) ? (mVmOnFeedbackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnFeedbackClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onDownloadClicked
                    vmOnDownloadClickedAndroidViewViewOnClickListener = (((mVmOnDownloadClickedAndroidViewViewOnClickListener == null) ? (mVmOnDownloadClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnDownloadClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onRateUsClicked
                    vmOnRateUsClickedAndroidViewViewOnClickListener = (((mVmOnRateUsClickedAndroidViewViewOnClickListener == null) ? (mVmOnRateUsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnRateUsClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onCategoryClicked
                    vmOnCategoryClickedAndroidViewViewOnClickListener = (((mVmOnCategoryClickedAndroidViewViewOnClickListener == null) ? (mVmOnCategoryClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnCategoryClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onFavoriteClicked
                    vmOnFavoriteClickedAndroidViewViewOnClickListener = (((mVmOnFavoriteClickedAndroidViewViewOnClickListener == null) ? (mVmOnFavoriteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnFavoriteClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onMyPersonalClicked
                    vmOnMyPersonalClickedAndroidViewViewOnClickListener = (((mVmOnMyPersonalClickedAndroidViewViewOnClickListener == null) ? (mVmOnMyPersonalClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnMyPersonalClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onHomeClicked
                    vmOnHomeClickedAndroidViewViewOnClickListener = (((mVmOnHomeClickedAndroidViewViewOnClickListener == null) ? (mVmOnHomeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mVmOnHomeClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onAboutClicked
                    vmOnAboutClickedAndroidViewViewOnClickListener = (((mVmOnAboutClickedAndroidViewViewOnClickListener == null) ? (mVmOnAboutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mVmOnAboutClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onMoreAppClicked
                    vmOnMoreAppClickedAndroidViewViewOnClickListener = (((mVmOnMoreAppClickedAndroidViewViewOnClickListener == null) ? (mVmOnMoreAppClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mVmOnMoreAppClickedAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::onSettingClicked
                    vmOnSettingClickedAndroidViewViewOnClickListener = (((mVmOnSettingClickedAndroidViewViewOnClickListener == null) ? (mVmOnSettingClickedAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mVmOnSettingClickedAndroidViewViewOnClickListener).setValue(vm));
            }
            if ((dirtyFlags & 0x4021L) != 0) {

                    if (vm != null) {
                        // read vm.isActiveMyPersonal
                        vmIsActiveMyPersonal = vm.isActiveMyPersonal();
                    }
            }
            // 0x4005 adds bit 2 to bits 0 and 14. A categories change therefore rereads only this
            // value and leaves the other reads skipped.
            if ((dirtyFlags & 0x4005L) != 0) {

                    if (vm != null) {
                        // read vm.isActivateCategories()
                        vmActivateCategories = vm.isActivateCategories();
                    }
            }
            // The personal count uses bit 6, which is separate from the personal activation at bit
            // 5. A count notification therefore leaves the activated state as it is.
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (vm != null) {
                        // read vm.myPersonalCount
                        vmMyPersonalCount = vm.getMyPersonalCount();
                    }
            }
            // Home uses bit 1, the lowest property bit, giving 0x4003.
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (vm != null) {
                        // read vm.isActiveHome()
                        vmIsActiveHome = vm.isActiveHome();
                    }
            }
            if ((dirtyFlags & 0x4201L) != 0) {

                    if (vm != null) {
                        // read vm.activeSettings
                        vmActiveSettings = vm.isActiveSettings();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (vm != null) {
                        // read vm.activeRateUs
                        vmActiveRateUs = vm.isActiveRateUs();
                    }
            }
            // 0x5001 adds bit 12, activeMoreApp.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (vm != null) {
                        // read vm.isActiveMoreApp
                        vmIsActiveMoreApp = vm.isActiveMoreApp();
                    }
            }
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (vm != null) {
                        // read vm.downloadCount
                        vmDownloadCount = vm.getDownloadCount();
                    }
            }
            // 0x6001 adds bit 13, activeAbout.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (vm != null) {
                        // read vm.isActiveAbout
                        vmIsActiveAbout = vm.isActiveAbout();
                    }
            }
            // For example, a favoriteCount notification sets 0x10. 0x10 & 0x4011 is nonzero, so
            // getFavoriteCount is read. 0x10 & 0x4009 is 0, so isActivateFavorites is skipped, and
            // its false default is never written, because the matching write below is skipped too.
            if ((dirtyFlags & 0x4011L) != 0) {

                    if (vm != null) {
                        // read vm.favoriteCount
                        vmFavoriteCount = vm.getFavoriteCount();
                    }
            }
        }
        // The VideoView and all ten click handlers change together, and only when the object
        // itself changes or everything is invalidated.
        if ((dirtyFlags & 0x4001L) != 0) {
            // vm is passed as is, so FrgLeftMenuKt.setVM also receives null when no LeftMenuVM is
            // set.
            vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenuKt.setVM(this.mboundView1, vm);
            // bindings index 10 is the more-app row and index 11 the about row, so their handlers
            // go to the views with those numbers.
            this.mboundView10.setOnClickListener(vmOnMoreAppClickedAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(vmOnAboutClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmOnHomeClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnCategoryClickedAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmOnFavoriteClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnMyPersonalClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnDownloadClickedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnSettingClickedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmOnRateUsClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmOnFeedbackClickedAndroidViewViewOnClickListener);
        }
        // The writes below use the same masks as the reads above, so each view is touched only
        // when its value was just refreshed.
        if ((dirtyFlags & 0x5001L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView10, vmIsActiveMoreApp);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView11, vmIsActiveAbout);
        }
        // The home row is index 2. Its activated state follows bit 1 plus the shared bits 0 and
        // 14.
        if ((dirtyFlags & 0x4003L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView2, vmIsActiveHome);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView3, vmActivateCategories);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView4, vmActivateFavorites);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // The favorites row takes two values under separate bits, 0x8 for activation and 0x10
            // for the count. Updating one never resets the other.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setNumber(this.mboundView4, vmFavoriteCount);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView5, vmIsActiveMyPersonal);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // With a null vm this writes 0 as the personal count.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setNumber(this.mboundView5, vmMyPersonalCount);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView6, vmIsActiveDownload);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            // The download row's number follows bit 8 and is written independently of its
            // activation at bit 7.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setNumber(this.mboundView6, vmDownloadCount);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView7, vmActiveSettings);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView8, vmActiveRateUs);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // The feedback row is index 9. Its activation follows bit 11 plus bits 0 and 14.
            vn.telladex.blackpink_wallpaper.views.LeftMenuItemView.setActivated(this.mboundView9, vmIsActiveFeedback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the LeftMenuVM that clicks are forwarded to. It is repointed on every bind where
         * bit 0 or 14 is set.
         */
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        /**
         * Returns null for a null value, so a caller would attach no listener. executeBindings
         * calls it only with a non-null vm.
         */
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onFeedbackClicked. value is non-null whenever this
            // listener is attached, because it is attached only after setValue with a non-null
            // object.
            this.value.onFeedbackClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onDownloadClicked, and it is
     * attached to the download row at index 6.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDownloadClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the rate-us row, index 8, to onRateUsClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl2 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRateUsClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the category row, index 3, to onCategoryClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl3 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCategoryClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the favorites row, index 4, to onFavoriteClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl4 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavoriteClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the personal row, index 5, to onMyPersonalClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl5 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyPersonalClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the home row, index 2, to onHomeClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl6 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHomeClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on index 11, the about row, to onAboutClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl7 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAboutClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on index 10, the more-app row, to onMoreAppClicked.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl8 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMoreAppClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the settings row, index 7, to onSettingClicked.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value;
        public OnClickListenerImpl9 setValue(vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu.LeftMenuVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The same non-null rule as the other listeners holds: a value is stored before this
            // listener reaches any view.
            this.value.onSettingClicked(arg0); 
        }
    }
}
