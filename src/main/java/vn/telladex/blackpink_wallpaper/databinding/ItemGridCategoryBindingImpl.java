/*
 * Binds an MLiveCategory to a card-style grid item and shows the category's name in a text view.
 * The constructor finds the layout's views with mapBindings, passes the photo and progress views
 * to ItemGridCategoryBinding, and calls invalidateAll so a first pass is scheduled. setData, or
 * setVariable with BR.data, stores the category and sets a dirty bit. executeBindings later takes
 * and clears those bits under the object's lock and writes the name. mDirtyFlags is the state
 * these methods share: bit 0x1 means new data and bit 0x2 means a full refresh.
 */
package vn.telladex.blackpink_wallpaper.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telladex.vn.wallpaper.live.blackpink.R;

import vn.telladex.blackpink_wallpaper.BR;

public class ItemGridCategoryBindingImpl extends ItemGridCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the card root and the name
        // text, are not listed here, so mapBindings fills them from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(vn.telladex.blackpink_wallpaper.R.id.progress_circular, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGridCategoryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 sizes the bindings array for slots 0 through 3, which matches the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGridCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the refresh bit so the name text is written on the first pass, even before any data
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 bit instead of adding to it. That is
                // enough because executeBindings tests both bits together.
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
        // Any id other than BR.data returns false and leaves mData unchanged.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((vn.telladex.blackpink_wallpaper.models.MLiveCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable vn.telladex.blackpink_wallpaper.models.MLiveCategory Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 refresh from invalidateAll is kept.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setData that arrives during a
            // pass then sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        vn.telladex.blackpink_wallpaper.models.MLiveCategory Data = mData;

        // The mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so this branch runs. With mData still null, dataName stays null and the text is set to
        // null.
        if ((dirtyFlags & 0x3l) != 0) {
            if (Data != null) {
                // read data.name
                dataName = Data.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): data
        flag 1 (0x2l): null
    flag mapping end*/
}
