/*
 * Static data-binding adapters that let layout attributes set up pagers, tabs, grids, image
 * loading, refresh spinners, listeners and keyboard focus. Each method runs when its attribute's
 * bound value changes and applies that value directly to the given view. Grid column counts come
 * from integer resources read through ViewUtils, and image loading is handed to ViewUtils with a
 * placeholder drawable. The "adapter" attribute is declared twice, and the view's type, ViewPager
 * or RecyclerView, decides which method runs.
 */
package vn.telladex.blackpink_wallpaper.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.basemodule.utils.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import vn.telladex.blackpink_wallpaper.R;

public class BindingAdapters {
    private static final String TAG = BindingAdapters.class.getSimpleName();

    @BindingAdapter("adapter")
    public static void setAdapter(ViewPager viewPager, PagerAdapter adapter) {
        // A null adapter is ignored, leaving any adapter already set. The offscreen limit keeps
        // three pages on each side of the current page created.
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(3);
        }
    }

    @BindingAdapter("setupWithViewPager")
    public static void setupWithViewPager(TabLayout tabLayout, ViewPager viewPager) {
        // Tabs are built from the pager's adapter; a null pager leaves the tabs untouched.
        if (viewPager != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * @param recyclerView Grid recycler view
     * @param adapter      Adapter
     */
    @BindingAdapter("adapter")
    public static void setUpGridView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Runs for every adapter value, including null, and always installs a new grid layout
        // manager whose column count comes from R.integer.grid_image_span.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), ViewUtils.getInteger(R.integer.grid_image_span)));
        // With no item animator, changes such as notifyDataSetChanged redraw the cells without
        // change animations.
        recyclerView.setItemAnimator(null);
        // Declares that the list's own size does not depend on adapter content, so item changes
        // need not re-measure the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Refresh recycler view span count on screen orientation changed
     *
     * @param recyclerView Recycler view
     * @param shouldRefresh True to refresh span count
     */
    @BindingAdapter("shouldRefresh")
    public static void refreshGridViewSpan(RecyclerView recyclerView, boolean shouldRefresh) {
        // Only a true value acts; false keeps the current layout manager. A new GridLayoutManager
        // re-reads the span resource, so a count that differs after a configuration change takes
        // effect.
        if (shouldRefresh) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), ViewUtils.getInteger(R.integer.grid_image_span)));
        }
    }

    /**
     * Refresh recycler view span count on screen orientation changed
     *
     * @param recyclerView Recycler view
     * @param shouldRefresh True to refresh span count
     */
    @BindingAdapter("shouldRefreshCategorySpan")
    public static void refreshGridCategorySpan(RecyclerView recyclerView, boolean shouldRefresh) {
        if (shouldRefresh) {
            int spanCount = ViewUtils.getInteger(R.integer.grid_category_span);
            // The span count picks the layout: 3 gives a three-column grid, while 1 or less gives
            // a single-column vertical list.
            if (spanCount > 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
        }
    }

    /**
     * Load image url
     *
     * @param imageView ImageView widget
     * @param url       Image url
     */
    @BindingAdapter({"imageUrl"})
    public static void loadCategoryURL(ImageView imageView, String url) {
        // Null or empty URLs skip loading, so the view keeps whatever drawable it already shows.
        if (!TextUtils.isEmpty(url)) {
            ViewUtils.loadImageUrl(url, imageView, R.drawable.ic_thumb_placeholder);
        }
    }

    /**
     * Update loading status of a {@link SwipeRefreshLayout}
     *
     * @param swipeRefreshLayout SwipeRefreshLayout
     * @param isRefreshing       True if loading, False otherwise
     */
    @BindingAdapter("setRefresh")
    public static void setSwipeRefreshing(SwipeRefreshLayout swipeRefreshLayout, boolean isRefreshing) {
        swipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @BindingAdapter("activated")
    public static void setActivated(View view, boolean isActivated) {
        view.setActivated(isActivated);
    }

    @BindingAdapter("onRatingBarChangeListener")
    public static void setOnRatingBarChangeListener(RatingBar ratingBar, RatingBar.OnRatingBarChangeListener onRatingBarChangeListener) {
        ratingBar.setOnRatingBarChangeListener(onRatingBarChangeListener);
    }

    @BindingAdapter("onCheckedChangeListener")
    public static void setOnCheckedChangeListener(AppCompatCheckBox checkBox, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @BindingAdapter("setFocus")
    public static void requestFocus(EditText editText, boolean focus) {
        // True requests focus and opens the keyboard 300 ms later through ViewUtils.postDelay;
        // false clears focus and hides the keyboard at once. The posted runnable is not cancelled,
        // so if false arrives inside that window, the delayed focus still follows.
        if (focus) {
            ViewUtils.postDelay(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocus();
                    ViewUtils.showKeyboard(editText);
                }
            }, 300L);
        } else {
            editText.clearFocus();
            ViewUtils.hideKeyboard(editText);
        }
    }

    /**
     * Load image url
     *
     * @param imageView ImageView widget
     * @param url       Image url
     */
    @BindingAdapter(value = {"img_progress", "img_url"})
    public static void loadCategoryURL(final ImageView imageView, final ProgressBar progressBar, String url) {
        // Both attributes must be bound for this method to be chosen. The progress bar goes to
        // ViewUtils together with the dark placeholder, and an empty URL loads nothing.
        if (!TextUtils.isEmpty(url)) {
            ViewUtils.loadImageUrl(url, imageView, progressBar, R.drawable.ic_thumb_placeholder_dark);
        }
    }
}
