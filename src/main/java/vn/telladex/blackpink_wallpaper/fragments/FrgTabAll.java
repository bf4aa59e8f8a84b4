/*
 * Shows the tab that lists all wallpapers, with its loading logic in the nested TabAllVM. On
 * activity creation the view model subscribes to the ApiGetAllImages output on the main thread,
 * then starts the request. Each emitted (source, list) pair updates the progress bar, ends any
 * swipe refresh and replaces the adapter data. A swipe asks the server directly, and onDestroy
 * releases the api object.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.util.Pair;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import vn.telladex.blackpink_wallpaper.apis.ApiGetAllImages;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgTabAll extends BaseBindingFragment<FrgTabAll.TabAllVM> {

    @Override
    protected TabAllVM createViewModel() {
        return new TabAllVM();
    }

    @Override
    protected void initViews(View rootView) {

    }

    public static class TabAllVM extends BaseLiveTabVM {
        private ApiGetAllImages apiGetAllImages = new ApiGetAllImages();

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            apiGetAllImages.getOutput()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MLiveWallpaper>> pair) throws Exception {
                            // A cache result keeps the spinner only if Utils.empty reports the
                            // cached list empty. For example, an empty cache keeps it visible
                            // until the server answer arrives, and any non-cache source hides it.
                            if (pair.first == ApiFrom.LOCAL_CACHE)
                                setProgressBarVisible(Utils.empty(pair.second));
                            else
                                setProgressBarVisible(false);

                            setSwipeRefreshing(false);
                            setAdapterData(pair.second);
                        }
                    });

            // Runs after the subscription, so the consumer is already attached when results are
            // emitted.
            apiGetAllImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetAllImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            apiGetAllImages.getDataFromServer(null);
        }
    }
}
