/*
 * Feeds a ViewPager with one detail page per wallpaper, each page a FrgLiveDetailsItem sharing a
 * single click listener. setImages swaps the whole list and notifies the pager to recount its
 * pages.
 */
package vn.telladex.blackpink_wallpaper.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetailsItem;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public class LiveDetailsAdapter extends FragmentStatePagerAdapter {

    private List<MLiveWallpaper> images;
    private View.OnClickListener imageClickListener;
    public LiveDetailsAdapter(FragmentManager fm, List<MLiveWallpaper> images, View.OnClickListener imageClickListener) {
        super(fm);
        this.images = images;
        this.imageClickListener = imageClickListener;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time the pager requests a position; the state pager adapter
        // saves and destroys pages that fall out of range.
        return FrgLiveDetailsItem.newInstance(images.get(position), imageClickListener);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return images == null ? 0 : images.size();
    }

    public void setImages(List<MLiveWallpaper> images) {
        this.images = images;
        notifyDataSetChanged();
    }
}
