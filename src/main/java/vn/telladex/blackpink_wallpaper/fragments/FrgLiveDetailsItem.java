/*
 * Shows one page of the live wallpaper details: it holds a single wallpaper and a click listener
 * for its image and passes both to LiveDetailsItemVM when the view model is created. It sets up no
 * views itself.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;

import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsItemVM;

public class FrgLiveDetailsItem extends BaseBindingFragment<LiveDetailsItemVM> {
    private MLiveWallpaper selectedImage;
    private View.OnClickListener imageClickListener;

    /**
     * Fields are set here because createViewModel reads them. A plain constructor would leave both
     * null.
     */
    public static FrgLiveDetailsItem newInstance(MLiveWallpaper selectedImage, View.OnClickListener imageClickListener) {
        FrgLiveDetailsItem frg = new FrgLiveDetailsItem();
        frg.selectedImage = selectedImage;
        frg.imageClickListener = imageClickListener;
        return frg;
    }

    @Override
    protected LiveDetailsItemVM createViewModel() {
        return new LiveDetailsItemVM(selectedImage, imageClickListener);
    }

    @Override
    protected void initViews(View rootView) {

    }
}
