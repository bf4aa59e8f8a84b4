/*
 * Static binding adapters let layout attributes drive view setup: pager and tab wiring, refresh
 * and activated state, rating and checkbox listeners, keyboard focus, and RecyclerView layout
 * managers. The binding framework calls each method with the attribute's current value. Grid span
 * counts are read from integer resources through ViewUtils, so a grid only picks up a new span
 * when its layout manager is rebuilt, either on adapter binding or when a refresh flag is true.
 */
package com.example.basemodule;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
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

public class BindingAdapters {

    /**
     * Set the adapter of a ViewPager
     */
    @BindingAdapter("setAdapter")
    public static void setAdapter(ViewPager viewPager, PagerAdapter adapter) {
        // A null adapter is skipped, so the pager keeps whatever adapter it had.
        if (adapter != null) {
            viewPager.setAdapter(adapter);
            // Keeps three pages on each side of the current one alive instead of the default one,
            // so returning to a nearby page does not rebuild it.
            viewPager.setOffscreenPageLimit(3);
        }
    }

    /**
     * Link to viewpager
     */
    @BindingAdapter("setupWithViewPager")
    public static void setupWithViewPager(TabLayout tabLayout, ViewPager viewPager) {
        // Tabs are linked only once a pager exists; a null pager leaves the tabs as they are.
        if (viewPager != null)
            tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Set refreshing for SwipeRefreshLayout
     */
    @BindingAdapter("setSwipeRefreshing")
    public static void setSwipeRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }

    /**
     * Set active for view
     */
    @BindingAdapter("activated")
    public static void setActivated(View view, boolean active) {
        view.setActivated(active);
    }

    @BindingAdapter("onRatingBarChangeListener")
    public static void setOnRatingBarChangeListener(RatingBar ratingBar,
            RatingBar.OnRatingBarChangeListener listener) {
        ratingBar.setOnRatingBarChangeListener(listener);
    }

    @BindingAdapter("onCheckedChangeListener")
    public static void setOnCheckedChangeListener(AppCompatCheckBox visibilityCb,
            CompoundButton.OnCheckedChangeListener listener) {
        visibilityCb.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter("requestFocus")
    public static void requestFocus(final EditText editText, boolean requestFocus) {
        if (requestFocus) {
            // Showing focus and the keyboard is deferred by 300 ms through ViewUtils.postDelay,
            // while clearing focus and hiding the keyboard happen at once.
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
     * Shares the setAdapter attribute with the ViewPager adapter; data binding picks between them
     * by the view type. Each call builds a fresh vertical GridLayoutManager from grid_image_span
     * before attaching the adapter.
     */
    @BindingAdapter(value = {"setAdapter"})
    public static void setUpGridView(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setLayoutManager(new GridLayoutManager(view.getContext(),
                ViewUtils.getInteger(R.integer.grid_image_span), RecyclerView.VERTICAL,
                false));
        // With no item animator and a fixed size, item changes do not animate and content updates
        // do not make the RecyclerView measure itself again.
        view.setItemAnimator(null);
        view.setHasFixedSize(true);
        view.setAdapter(adapter);
    }

    @BindingAdapter(value = {"shouldRefreshSpan"})
    public static void refreshGridViewSpan(RecyclerView view, boolean shouldRefresh) {
        // Only true rebuilds the layout manager; false keeps the current one and its old span.
        if (shouldRefresh) {
            view.setLayoutManager(new GridLayoutManager(view.getContext(),
                    ViewUtils.getInteger(R.integer.grid_image_span), RecyclerView.VERTICAL,
                    false));
        }
    }

    @BindingAdapter(value = {"shouldRefreshCategorySpan"})
    public static void refreshGridCategorySpan(RecyclerView view, boolean shouldRefresh) {
        if (shouldRefresh) {
            int span = ViewUtils.getInteger(R.integer.grid_category_span);
            // A span of 1 or less gives a plain vertical list instead of a grid. For example, span
            // 3 gives a three-column grid, and span 1 gives a LinearLayoutManager.
            if (span > 1) {
                view.setLayoutManager(
                        new GridLayoutManager(view.getContext(), span, RecyclerView.VERTICAL,
                                false));
            } else {
                view.setLayoutManager(
                        new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            }
        }
    }
}
