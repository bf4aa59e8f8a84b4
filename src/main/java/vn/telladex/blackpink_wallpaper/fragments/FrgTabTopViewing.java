/*
 * Shows a tab of the most-viewed wallpapers, with rating display turned on for its grid items.
 * TabTopViewingVM subscribes on the main thread to the ApiGetTopViewingImages output before
 * starting the request. Each (source, list) pair sets the progress bar, stops swipe refreshing and
 * replaces the adapter data. Server lists are also stored through OfflineManager under
 * PREFS_IMAGE_TOP_VIEWING. A swipe goes straight to the server, and onDestroy releases the api
 * object.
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

import vn.telladex.blackpink_wallpaper.apis.ApiGetTopViewingImages;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgTabTopViewing extends BaseBindingFragment<FrgTabTopViewing.TabTopViewingVM> {

    @Override
    protected TabTopViewingVM createViewModel() {
        return new TabTopViewingVM();
    }

    @Override
    protected void initViews(View rootView) {

    }

    public static class TabTopViewingVM extends BaseLiveTabVM {

        private ApiGetTopViewingImages apiGetTopViewingImages = new ApiGetTopViewingImages();

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            // This tab also turns on rating display, as the rating tab does. It is set before
            // subscribing, so the first list bound already shows it.
            getGridAdapter().setShowRating(true);

            apiGetTopViewingImages.getOutput()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MLiveWallpaper>> pair) throws Exception {
                            // An empty cached list keeps the spinner up while the server is
                            // awaited, and any non-cache pair hides it.
                            if (pair.first == ApiFrom.LOCAL_CACHE)
                                setProgressBarVisible(Utils.empty(pair.second));
                            else
                                setProgressBarVisible(false);

                            setSwipeRefreshing(false);
                            setAdapterData(pair.second);

                            // Only server lists are saved, under the top-viewing key and on the io
                            // scheduler. A failure is printed and the list stays shown.
                            if (pair.first == ApiFrom.SERVER) {
                                OfflineManager.saveImages(OfflineManager.PREFS_IMAGE_TOP_VIEWING, pair.second)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(() -> { }, Throwable::printStackTrace);
                            }
                        }
                    });
            apiGetTopViewingImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // The base cleanup runs first, then the api object is released. No request should be
            // made on it afterwards.
            apiGetTopViewingImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            apiGetTopViewingImages.getDataFromServer(null);
        }
    }
}
