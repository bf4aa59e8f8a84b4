/*
 * Shows a tab of top-rated wallpapers whose grid items show their rating. TabRatingVM turns rating
 * display on, subscribes on the main thread to the ApiGetTopRatingImages output and then starts
 * the request. Every (source, list) pair updates the progress bar, ends the swipe refresh and
 * replaces the adapter data. Only server lists are also saved through OfflineManager. A swipe
 * fetches from the server directly, and onDestroy releases the api object.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.util.Pair;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.ApiGetTopRatingImages;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgTabRating extends BaseBindingFragment<FrgTabRating.TabRatingVM> {

    @Override
    protected TabRatingVM createViewModel() {
        return new TabRatingVM();
    }

    @Override
    protected void initViews(View rootView) {

    }

    public static class TabRatingVM extends BaseLiveTabVM {

        private ApiGetTopRatingImages apiGetTopRatingImages = new ApiGetTopRatingImages();

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            // Set before any data arrives, so every item bound from the first emission already
            // shows its rating.
            getGridAdapter().setShowRating(true);

            apiGetTopRatingImages.getOutput()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MLiveWallpaper>> pair) throws Exception {
                            // The spinner stays only for an empty cached list. For example, an
                            // empty cache keeps it up until the server pair arrives, and any
                            // non-cache pair hides it.
                            if (pair.first == ApiFrom.LOCAL_CACHE)
                                setProgressBarVisible(Utils.empty(pair.second));
                            else
                                setProgressBarVisible(false);

                            setSwipeRefreshing(false);
                            setAdapterData(pair.second);

                            if (pair.first == ApiFrom.SERVER) {
                                // Written in the background; a failed write is printed. The
                                // "PREFS_IMAGE_RATING" key separates this list from the other
                                // tabs.
                                OfflineManager.saveImages(OfflineManager.PREFS_IMAGE_RATING, pair.second)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(() -> { }, Throwable::printStackTrace);
                            }
                        }
                    });
            // Runs after the subscription above, so the consumer receives the first emission.
            apiGetTopRatingImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetTopRatingImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // Skips the cache. The result's pair clears the swipe indicator in the consumer.
            apiGetTopRatingImages.getDataFromServer(null);
        }
    }
}
