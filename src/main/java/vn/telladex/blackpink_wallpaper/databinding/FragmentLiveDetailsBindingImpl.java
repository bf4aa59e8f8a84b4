/*
 * Concrete binding for fragment_live_details that pushes LiveDetailsVM state into 18 views: title
 * text, the visibility of two groups by whether the selected image is a personal live, stat texts
 * and colors, favorite state, full-screen placement and click handlers. setVm and property-change
 * callbacks from the observed vm set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads only the vm properties whose bits are set, and
 * updates only the matching views. Bit 0x1 is the whole vm, 0x2 selectedImage, 0x4 fullScreen, 0x8
 * title, and 0x10 forces a full refresh.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.telladex.blackpink_wallpaper.BR;

public class FragmentLiveDetailsBindingImpl extends FragmentLiveDetailsBinding  {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * collects just the views tagged for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only when the selected image is a personal live, and placed by setFullScreenTop.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Holds the two stat views; it is hidden for local images and placed by setFullScreenBottom.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.example.basemodule.views.LeftIconTextView mboundView16;
    @NonNull
    private final com.example.basemodule.views.LeftIconTextView mboundView17;
    /**
     * Counterpart of mboundView10: both read the same myPersonalLive value in one pass with
     * opposite results, so exactly one of the two is visible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // values
    private OnClickListenerImpl mVmOnDownloadClickedAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on first use and then re-pointed at the current vm by
     * setValue, so a vm swap reuses the same objects instead of allocating new ones.
     */
    private OnClickListenerImpl1 mVmOnFavoriteClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnShareClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnWallpaperClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnRateClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnBackClickedAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns an 18-slot array with each tagged view at its binding
     * index; slot 1 is the pager handed to the superclass.
     */
    public FragmentLiveDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves observer slot 0 for the vm (see setVm and onFieldChange).
     * Each view's binding tag is cleared once the view is captured, setRootTag stores this binding
     * on the root so bind() can return it later, and invalidateAll replaces the initial all-ones
     * flags with 0x10 and schedules the first full pass.
     */
    private FragmentLiveDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.basemodule.views.ViewPagerFixed) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.example.basemodule.views.LeftIconTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.example.basemodule.views.LeftIconTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.vpImageDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x10 alone refreshes everything, because every mask tested in executeBindings
     * contains that bit. The plain assignment also drops any pending bits, which 0x10 already
     * covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so any set flag bit is the whole answer; the lock makes the
     * read consistent with concurrent writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. Only BR.vm is known; false tells the caller the id does not
     * belong to this layout. An object of the wrong type for BR.vm fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves observer slot 0 from the old vm to the new one, or clears it on
     * null, so later property changes reach onFieldChange. Bit 0x1 is in every mask, so a new vm
     * refreshes every view.
     */
    @Override
    public void setVm(@Nullable vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the vm variable. The rebind is scheduled, not run synchronously.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field; true tells the framework a rebind is needed, false
     * ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit, and unknown ids return false so they trigger no
     * rebind. For example, a title change sets 0x8: the next pass matches only mask 0x19, reads
     * getTitle and writes just the two title TextViews.
     */
    private boolean onChangeVm(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM Vm, int fieldId) {
        // BR._all means every property changed, so the whole vm is marked dirty with 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedImage) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fullScreen) {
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
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. Each vm property is read only if its own bit, the vm
     * bit 0x1 or the full-refresh bit 0x10 is set. Every local starts at a default, so a null vm
     * or a null selectedImage writes null text, colour 0, false states and no listeners. View
     * writes use the same masks. For example, a pass with only 0x4 set reads isFullScreen and
     * calls just the three full-screen adapters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so bits raised by another thread during this
        // pass stay in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM vm = mVm;
        java.lang.String vmTitle = null;
        java.lang.String vmSelectedImageDisplayViewCount = null;
        java.lang.String vmSelectedImageDisplayRate = null;
        int vmSelectedImageDisplayViewCountIconColor = 0;
        int vmSelectedImageDisplayRateIconColor = 0;
        boolean vmSelectedImageIsFavorite = false;
        boolean vmSelectedImageMyPersonalLive = false;
        boolean vmSelectedImageLocalImage = false;
        int vmSelectedImageMyPersonalLiveViewVISIBLEViewGONE = 0;
        int vmSelectedImageMyPersonalLiveViewGONEViewVISIBLE = 0;
        int vmSelectedImageLocalImageViewGONEViewVISIBLE = 0;
        boolean vmFullScreen = false;
        vn.telladex.blackpink_wallpaper.models.MLiveWallpaper vmSelectedImage = null;
        android.view.View.OnClickListener vmOnDownloadClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnFavoriteClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnShareClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnWallpaperClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnRateClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOnBackClickedAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is vm 0x1, title 0x8 and full refresh 0x10.
            if (((dirtyFlags & 0x19L) != 0)) {
                        if (vm != null) {
                            // read Vm.title
                            vmTitle = vm.getTitle();
                        }
            }
            // 0x11 matches only on a vm swap or a full refresh. With a null vm the listener locals
            // stay null, and every click target is cleared below.
            if (((dirtyFlags & 0x11L) != 0) && (vm != null)) {
                        // read Vm::onDownloadClicked
                        vmOnDownloadClickedAndroidViewViewOnClickListener = (((mVmOnDownloadClickedAndroidViewViewOnClickListener == null) ? (mVmOnDownloadClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnDownloadClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read Vm::onFavoriteClicked
                        vmOnFavoriteClickedAndroidViewViewOnClickListener = (((mVmOnFavoriteClickedAndroidViewViewOnClickListener == null) ? (mVmOnFavoriteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnFavoriteClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read Vm::onShareClicked
                        vmOnShareClickedAndroidViewViewOnClickListener = (((mVmOnShareClickedAndroidViewViewOnClickListener == null) ? (mVmOnShareClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnShareClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read Vm::onWallpaperClicked
                        vmOnWallpaperClickedAndroidViewViewOnClickListener = (((mVmOnWallpaperClickedAndroidViewViewOnClickListener == null) ? (mVmOnWallpaperClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnWallpaperClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read Vm::onRateClicked
                        vmOnRateClickedAndroidViewViewOnClickListener = (((mVmOnRateClickedAndroidViewViewOnClickListener == null) ? (mVmOnRateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnRateClickedAndroidViewViewOnClickListener).setValue(vm));
                        // read Vm::onBackClicked
                        vmOnBackClickedAndroidViewViewOnClickListener = (((mVmOnBackClickedAndroidViewViewOnClickListener == null) ? (mVmOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVmOnBackClickedAndroidViewViewOnClickListener).setValue(vm));
            }
            // 0x13 is vm, selectedImage and full refresh; every displayed image field comes from
            // this one getSelectedImage read.
            if (((dirtyFlags & 0x13L) != 0)) {

                        if ((dirtyFlags & 0x13L) != 0) {
                            if (vm != null) {
                                // read Vm.selectedImage
                                vmSelectedImage = vm.getSelectedImage();
                            }

                                // With no selected image, both flags stay false. mboundView10 is
                                // then gone, mboundView2 and mboundView15 are visible, and the
                                // stats get null text and colour 0.
                                if (vmSelectedImage != null) {
                                    // read Vm.selectedImage.myPersonalLive
                                    vmSelectedImageMyPersonalLive = vmSelectedImage.isMyPersonalLive();
                                    // read Vm.selectedImage.localImage
                                    vmSelectedImageLocalImage = vmSelectedImage.isLocalImage();
                                    // read Vm.selectedImage.isFavorite()
                                    vmSelectedImageIsFavorite = vmSelectedImage.isFavorite();
                                    // read Vm.selectedImage.displayViewCountIconColor
                                    vmSelectedImageDisplayViewCountIconColor = vmSelectedImage.getDisplayViewCountIconColor();
                                    // read Vm.selectedImage.displayRateIconColor
                                    vmSelectedImageDisplayRateIconColor = vmSelectedImage.getDisplayRateIconColor();
                                    // read Vm.selectedImage.displayRate
                                    vmSelectedImageDisplayRate = vmSelectedImage.getDisplayRate();
                                    // read Vm.selectedImage.displayViewCount
                                    vmSelectedImageDisplayViewCount = vmSelectedImage.getDisplayViewCount();
                                }
                            if((dirtyFlags & 0x13L) != 0) {
                                if(vmSelectedImageMyPersonalLive) {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x200L;
                                }
                            }
                            if((dirtyFlags & 0x13L) != 0) {
                                if(vmSelectedImageLocalImage) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
                        // read Vm.selectedImage.myPersonalLive ? View.VISIBLE : View.GONE
                        vmSelectedImageMyPersonalLiveViewVISIBLEViewGONE = ((vmSelectedImageMyPersonalLive) ? (View.VISIBLE) : (View.GONE));
                        // read Vm.selectedImage.myPersonalLive ? View.GONE : View.VISIBLE
                        vmSelectedImageMyPersonalLiveViewGONEViewVISIBLE = ((vmSelectedImageMyPersonalLive) ? (View.GONE) : (View.VISIBLE));
                        // read Vm.selectedImage.localImage ? View.GONE : View.VISIBLE
                        vmSelectedImageLocalImageViewGONEViewVISIBLE = ((vmSelectedImageLocalImage) ? (View.GONE) : (View.VISIBLE));
                    }
            }
            // 0x15 is vm, fullScreen and full refresh; a null vm leaves vmFullScreen false.
            if (((dirtyFlags & 0x15L) != 0)) {
                        if (vm != null) {
                            // read Vm.fullScreen
                            vmFullScreen = vm.isFullScreen();
                        }
            }
        }
        // batch finished
        if (((dirtyFlags & 0x13L) != 0)) {

            this.mboundView10.setVisibility(vmSelectedImageMyPersonalLiveViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(vmSelectedImageLocalImageViewGONEViewVISIBLE);
            // For each stat, the icon and the text share one colour value taken from the selected
            // image.
            com.example.basemodule.views.LeftIconTextView.setText(this.mboundView16, vmSelectedImageDisplayViewCount);
            com.example.basemodule.views.LeftIconTextView.setIconColor(this.mboundView16, vmSelectedImageDisplayViewCountIconColor);
            com.example.basemodule.views.LeftIconTextView.setTextColor(this.mboundView16, vmSelectedImageDisplayViewCountIconColor);
            com.example.basemodule.views.LeftIconTextView.setText(this.mboundView17, vmSelectedImageDisplayRate);
            com.example.basemodule.views.LeftIconTextView.setIconColor(this.mboundView17, vmSelectedImageDisplayRateIconColor);
            com.example.basemodule.views.LeftIconTextView.setTextColor(this.mboundView17, vmSelectedImageDisplayRateIconColor);
            this.mboundView2.setVisibility(vmSelectedImageMyPersonalLiveViewGONEViewVISIBLE);
            // Favorite state is shown through the view's activated flag, set by the app's
            // BindingAdapters.setActivated.
            vn.telladex.blackpink_wallpaper.utils.BindingAdapters.setActivated(this.mboundView6, vmSelectedImageIsFavorite);
        }
        if (((dirtyFlags & 0x15L) != 0)) {

            // The static placement adapters live on LiveDetailsVM. The two mutually exclusive
            // groups share setFullScreenTop, and the stats group uses setFullScreenBottom.
            vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM.setFullScreenTop(this.mboundView10, vmFullScreen);
            vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM.setFullScreenBottom(this.mboundView15, vmFullScreen);
            vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM.setFullScreenTop(this.mboundView2, vmFullScreen);
        }
        if (((dirtyFlags & 0x11L) != 0)) {

            // Back, wallpaper and share each have two buttons, and both buttons of a pair get the
            // same listener object.
            this.mboundView11.setOnClickListener(vmOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(vmOnWallpaperClickedAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(vmOnShareClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmOnDownloadClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(vmOnFavoriteClickedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(vmOnRateClickedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmOnWallpaperClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(vmOnShareClickedAndroidViewViewOnClickListener);
            // The pager receives the vm, possibly null, through the static adapter on
            // LiveDetailsVM whenever the vm bit or the full-refresh bit is set.
            vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM.setVM(this.vpImageDetails, vm);
        }
        if (((dirtyFlags & 0x19L) != 0)) {

            // Both title TextViews show the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        /**
         * Returns null for a null vm, so setOnClickListener clears the click target instead of
         * installing a listener with nothing to call. All six listener classes share this shape
         * and differ only in the vm method they call.
         */
        public OnClickListenerImpl setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the vm stored by the latest bind pass.
            this.value.onDownloadClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl1 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFavoriteClicked(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl2 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShareClicked(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl3 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWallpaperClicked(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl4 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRateClicked(view);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value;
        public OnClickListenerImpl5 setValue(vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Both back buttons reach this listener.
            this.value.onBackClicked(view);
        }
    }


}
