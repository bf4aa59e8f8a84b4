/*
 * Shows a tab of random wallpapers, driven by the nested TabRandomVM. On activity creation it
 * subscribes on the main thread to the ApiGetRandomImages output, then starts the request. Each
 * (source, list) pair updates the progress bar, stops the swipe indicator and replaces the adapter
 * data. Server lists are then saved through OfflineManager on a background thread, and cached
 * lists are not saved again. Pulling to refresh asks the server directly, and onDestroy releases
 * the api object after the base cleanup.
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

import vn.telladex.blackpink_wallpaper.apis.ApiGetRandomImages;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgTabRandom extends BaseBindingFragment<FrgTabRandom.TabRandomVM> {

    @Override
    protected TabRandomVM createViewModel() {
        return new TabRandomVM();
    }

    @Override
    protected void initViews(View rootView) {

    }

    public static class TabRandomVM extends BaseLiveTabVM {
        private ApiGetRandomImages apiGetRandomImages = new ApiGetRandomImages();

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            apiGetRandomImages.getOutput()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MLiveWallpaper>> pair) throws Exception {
                            // A cached pair keeps the spinner only when its list is empty. For
                            // example, a first launch with no cache shows it until the server pair
                            // arrives, which always hides it.
                            if (pair.first == ApiFrom.LOCAL_CACHE)
                                setProgressBarVisible(Utils.empty(pair.second));
                            else
                                setProgressBarVisible(false);

                            setSwipeRefreshing(false);
                            setAdapterData(pair.second);

                            if (pair.first == ApiFrom.SERVER) {
                                // A failed write is only printed, so it does not affect what is
                                // shown. The key must stay distinct per tab.
                                OfflineManager.saveImages(OfflineManager.PREFS_IMAGE_RANDOM, pair.second)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(() -> { }, Throwable::printStackTrace);
                            }
                        }
                    });

            // Started after subscribing, so the first cached or server pair reaches the consumer.
            apiGetRandomImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetRandomImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // Only starts the server request. The swipe indicator is cleared by the consumer when
            // the next pair is emitted, and a SERVER pair is then saved.
            apiGetRandomImages.getDataFromServer(null);
        }
    }
}
