/*
 * Shows the tab of newest wallpapers. TabNewVM subscribes to ApiGetNewestImages on the main thread
 * before starting it. Every emitted (source, list) pair sets the progress bar, stops the swipe
 * indicator and replaces the adapter data. Lists from the server are also written through
 * OfflineManager under PREFS_IMAGE_NEW, while cache results are shown without being written back.
 * Swipe refresh goes straight to the server, and onDestroy releases the api object.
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

import vn.telladex.blackpink_wallpaper.apis.ApiGetNewestImages;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgTabNew extends BaseBindingFragment<FrgTabNew.TabNewVM> {

    @Override
    protected TabNewVM createViewModel() {
        return new TabNewVM();
    }

    @Override
    protected void initViews(View rootView) {

    }

    public static class TabNewVM extends BaseLiveTabVM {
        private ApiGetNewestImages apiGetNewestImages = new ApiGetNewestImages();

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            apiGetNewestImages.getOutput()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MLiveWallpaper>> pair) throws Exception {
                            // The spinner stays only for an empty cache result, so a user with
                            // nothing cached sees it until the server list arrives.
                            if (pair.first == ApiFrom.LOCAL_CACHE)
                                setProgressBarVisible(Utils.empty(pair.second));
                            else
                                setProgressBarVisible(false);

                            setSwipeRefreshing(false);
                            setAdapterData(pair.second);

                            // The write runs on the io scheduler so the main-thread consumer is
                            // not blocked. Errors are only printed and leave the shown list
                            // untouched.
                            if (pair.first == ApiFrom.SERVER) {
                                OfflineManager.saveImages(OfflineManager.PREFS_IMAGE_NEW, pair.second)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(() -> { }, Throwable::printStackTrace);
                            }
                        }
                    });

            apiGetNewestImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetNewestImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // Only starts the request. The refresh indicator is cleared by the consumer when the
            // next pair is emitted.
            apiGetNewestImages.getDataFromServer(null);
        }
    }
}
