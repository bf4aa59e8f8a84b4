/*
 * Binds an MLiveWallpaper to a grid item. It sets the view count and rating texts and their
 * colors, and toggles the bottom bar and a selection overlay. The constructor maps the layout's
 * views into slots, passes four of them to ItemGridLiveBinding, and calls invalidateAll to
 * schedule a first pass. setData stores the wallpaper and sets bit 0x1 in mDirtyFlags.
 * executeBindings takes and clears the flags under the lock, reads the wallpaper's getters once,
 * and writes every bound view in one batch.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telladex.vn.wallpaper.live.blackpink.R;

import vn.telladex.blackpink_wallpaper.BR;

public class ItemGridLiveBindingImpl extends ItemGridLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 5 to 7. Slots 0 to 4 hold the root frame, the bottom bar, the two icon
        // text views and the inner frame. mapBindings fills those from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(com.telladex.adsnetworkmodule.R.id.progressBar, 6);
        sViewsWithIds.put(R.id.ivFavorite, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.example.basemodule.views.LeftIconTextView mboundView2;
    @NonNull
    private final com.example.basemodule.views.LeftIconTextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ItemGridLiveBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 8 sizes the bindings array for slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGridLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            );
        // The bottom bar's visibility is bound, so its binding tag is cleared here, just as it is
        // for the private views.
        this.llBottomBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.basemodule.views.LeftIconTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.basemodule.views.LeftIconTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so every view is written on the first pass, even while mData is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces a pending 0x1 bit. The 0x3 mask in executeBindings
                // still matches it.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is stored. For any other id, setVariable returns false and mData is left as
        // it was.
        if (BR.data == variableId) {
            setData((vn.telladex.blackpink_wallpaper.models.MLiveWallpaper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable vn.telladex.blackpink_wallpaper.models.MLiveWallpaper Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 refresh is kept.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults apply when mData is null: both colors are 0, both texts are null, and
        // both flags are false.
        int dataDisplayViewCountIconColor = 0;
        java.lang.String dataDisplayViewCount = null;
        java.lang.String dataDisplayRate = null;
        boolean dataIsSelected = false;
        int dataDisplayRateIconColor = 0;
        boolean dataIsLocalImage = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setData that arrives during
            // this pass schedules another pass.
            mDirtyFlags = 0;
        }
        vn.telladex.blackpink_wallpaper.models.MLiveWallpaper Data = mData;
        int dataIsLocalImageViewGONEViewVISIBLE = 0;
        int dataIsSelectedViewVISIBLEViewGONE = 0;

        // The getters are read only when bit 0x1 or 0x2 is set. The same mask guards the writes
        // below, so these defaults are written only on a pass that carries one of those bits.
        if ((dirtyFlags & 0x3l) != 0) {
            if (Data != null) {
                // read data.displayViewCountIconColor
                dataDisplayViewCountIconColor = Data.getDisplayViewCountIconColor();
                // read data.displayViewCount
                dataDisplayViewCount = Data.getDisplayViewCount();
                // read data.displayRate
                dataDisplayRate = Data.getDisplayRate();
                // read data.isSelected
                dataIsSelected = Data.isSelected();
                // read data.displayRateIconColor
                dataDisplayRateIconColor = Data.getDisplayRateIconColor();
                // read data.isLocalImage
                dataIsLocalImage = Data.isLocalImage();
            }
        if((dirtyFlags & 0x3l) != 0) {
            if(dataIsSelected) {
                    dirtyFlags |= 0x8l;
            }
            else {
                    dirtyFlags |= 0x4l;
            }
        }
        if((dirtyFlags & 0x3l) != 0) {
            if(dataIsLocalImage) {
                    dirtyFlags |= 0x20l;
            }
            else {
                    dirtyFlags |= 0x10l;
            }
        }
            // read data.isSelected ? View.VISIBLE : View.GONE
            dataIsSelectedViewVISIBLEViewGONE = ((dataIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.isLocalImage ? View.GONE : View.VISIBLE
            dataIsLocalImageViewGONEViewVISIBLE = ((dataIsLocalImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {

            // With isLocalImage true the bottom bar is GONE, and with isSelected true the inner
            // frame is VISIBLE. With mData null both flags are false, so the bar shows and the
            // frame is hidden.
            this.llBottomBar.setVisibility(dataIsLocalImageViewGONEViewVISIBLE);
            // The same color value sets both the icon and the text, so the view count text always
            // matches its icon. The rating view below follows the same rule.
            com.example.basemodule.views.LeftIconTextView.setIconColor(this.mboundView2, dataDisplayViewCountIconColor);
            com.example.basemodule.views.LeftIconTextView.setText(this.mboundView2, dataDisplayViewCount);
            com.example.basemodule.views.LeftIconTextView.setTextColor(this.mboundView2, dataDisplayViewCountIconColor);
            com.example.basemodule.views.LeftIconTextView.setIconColor(this.mboundView3, dataDisplayRateIconColor);
            com.example.basemodule.views.LeftIconTextView.setText(this.mboundView3, dataDisplayRate);
            com.example.basemodule.views.LeftIconTextView.setTextColor(this.mboundView3, dataDisplayRateIconColor);
            // The inner frame is visible only while the wallpaper is selected.
            this.mboundView4.setVisibility(dataIsSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): data
        flag 1 (0x2l): null
        flag 2 (0x4l): data.isSelected ? View.VISIBLE : View.GONE
        flag 3 (0x8l): data.isSelected ? View.VISIBLE : View.GONE
        flag 4 (0x10l): data.isLocalImage ? View.GONE : View.VISIBLE
        flag 5 (0x20l): data.isLocalImage ? View.GONE : View.VISIBLE
    flag mapping end*/
}
