/*
 * Lists the user's saved favorite wallpapers and supports deleting them through a selection mode.
 * loadData reads every favorite from local storage, shows them with a count in the title, and then
 * asks the server for fresh copies of the favorites that are not local images. The server result
 * is merged into the current list in its existing order. Event-bus messages trigger a full reload
 * when favorites change, and an in-place update of one item when its rating or view count changes.
 * While selecting, back press and the toolbar navigation button leave selection mode instead of
 * closing the screen or opening the menu.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.content.DialogInterface;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.dialogs.YesNoQuestionDialog;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.apis.ApiGetImagesByIdList;
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.MyDownloader;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM;

public class FrgFavorites extends BaseBindingFragment<FrgFavorites.FavoriteVM> {

    @Override
    protected FavoriteVM createViewModel() {
        return new FavoriteVM();
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void dismiss() {
        if (vm != null && vm.isSelecting()) {
            // While selecting, a dismiss request returns to normal mode and the fragment stays
            // open.
            vm.goToNormalMode();
        } else {
            super.dismiss();
        }
    }

    @Override
    public boolean forceHandleBackPress() {
        return vm != null && vm.isSelecting();
    }

    public static void setVM(Toolbar toolbar, FavoriteVM vm) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation button leaves selection with setSelecting(false), whereas dismiss
                // calls goToNormalMode.
                if (vm.isSelecting()) {
                    vm.setSelecting(false);
                } else {
                    MainApplication.activity().openLeftMenu();
                }
            }
        });
    }

    public static class FavoriteVM extends BaseLiveSelectionVM {
        private MyDownloader myDownloader = new MyDownloader();
        private ApiGetImagesByIdList apiGetImagesByIdList;

        public FavoriteVM() {
            initData();
        }

        private void initData() {
            // The API is created before its output is subscribed. callApiGetImagesByIdArr still
            // checks it for null before executing.
            apiGetImagesByIdList = new ApiGetImagesByIdList();
            // Replace the shown favorites with the fresh server copies, keeping their order
            Disposable subscribe = apiGetImagesByIdList.getOutput().map(new Function<Pair<ApiFrom, List<MLiveWallpaper>>, Pair<ApiFrom, List<MLiveWallpaper>>>() {
                @Override
                public Pair<ApiFrom, List<MLiveWallpaper>> apply(Pair<ApiFrom, List<MLiveWallpaper>> listPair) throws Exception {
                    List<MLiveWallpaper> listLatest = new ArrayList<>();
                    List<MLiveWallpaper> newData = listPair.second;
                    List<MLiveWallpaper> oldData = getGridAdapter().getItems();
                    for (MLiveWallpaper oldImage : oldData) {
                        // Matching relies on indexOf and therefore on MLiveWallpaper.equals.
                        // Favorites the server did not return keep their old copy, and server
                        // items not shown are dropped. For example, old [A, B, C] with server [C',
                        // A'] gives [A', B, C'].
                        int newIndex = newData.indexOf(oldImage);
                        if (CommonUtils.isPositionValid(newData, newIndex)) {
                            listLatest.add(newData.get(newIndex));
                        } else {
                            listLatest.add(oldImage);
                        }
                    }
                    return new Pair<>(listPair.first, listLatest);
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
                @Override
                public void accept(Pair<ApiFrom, List<MLiveWallpaper>> listPair) throws Exception {
                    // An empty merged list is ignored, so this never clears the grid; the merged
                    // list is empty only when the adapter had no items.
                    if (Utils.notEmpty(listPair.second)) {
                        getGridAdapter().setItems(listPair.second);
                    }
                }
            });
            // The subscription is kept in the compositeDisposable inherited from the base view
            // model.
            compositeDisposable.add(subscribe);
        }

        @Override
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            // RELOAD_FAVORITE reloads everything. Rating and view-count events carry the updated
            // wallpaper as their tag, which replaces the matching item only if it is present, that
            // is, when getPosition returns 0 or more.
            if (event.getEventType() == EventType.RELOAD_FAVORITE) {
                loadData();
            } else if (event.getEventType() == EventType.RELOAD_RATING || event.getEventType() == EventType.RELOAD_VIEW_COUNT) {
                if (!(event.getTag() instanceof MLiveWallpaper) || getGridAdapter() == null) {
                    return;
                }
                int position = getGridAdapter().getPosition(((MLiveWallpaper) event.getTag()));
                if (position >= 0) {
                    getGridAdapter().setItem(position, (MLiveWallpaper) event.getTag());
                }
            }
        }

        @Override
        public void onCreate() {
            super.onCreate();
            setTitle(ViewUtils.getString(R.string.my_favorites));
            getGridAdapter().setHideFavoriteIcon(true);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            myDownloader.release();
        }

        @Override
        public void loadData() {
            // Everything after the read runs on the calling thread. For three favorites, the title
            // is the my_favorites string followed by " (3)". The left-menu count event is posted
            // after each reload.
            List<MLiveWallpaper> datas = MLiveFavorite.Companion.findAllSync();
            setProgressBarVisible(false);
            getGridAdapter().setItems(datas);
            setEmptyVisible(Utils.empty(datas));
            setTitle(String.format("%s (%s)", ViewUtils.getString(R.string.my_favorites), datas.size()));
            callApiGetImagesByIdArr(datas);
            EventBus.getDefault().post(new MessageEvent(EventType.LEFT_MENU_FAVORITE_COUNT));
        }

        // Requests the latest data of the non-local favorites as a comma separated id list
        private void callApiGetImagesByIdArr(List<MLiveWallpaper> datas) {
            if (Utils.notEmpty(datas)) {
                StringBuilder builder = new StringBuilder();
                for (MLiveWallpaper image : datas) {
                    if (!image.isLocalImage()) {
                        builder.append(image.getId()).append(",");
                    }
                }
                // Removes the trailing comma: remote ids 5 and 9 with a local image between them
                // build "5,9," and send "5,9". When every favorite is local, no request is made.
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                    if (apiGetImagesByIdList != null) {
                        apiGetImagesByIdList.execute(builder.toString());
                    }
                }
            }
        }

        /**
         * Swipe refresh does nothing on this screen.
         */
        @Override
        protected void onSwipeRefresh() {

        }

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
            loadData();
        }

        @Override
        public void onDeleteClicked(View view) {
            // Disables the delete button for 500 ms so a double tap does not open two dialogs.
            ViewUtils.disableViewWithTransparentTemporarily(view, 500);
            YesNoQuestionDialog dialog = new YesNoQuestionDialog()
                    .setMessage(ViewUtils.getString(R.string.message_delete_item))
                    .setYesClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Deletes the selected favorites, leaves selection, and reloads, which
                            // also posts the favorite count. Only then does it post the ad-count
                            // event.
                            MLiveFavorite.Companion.delete(getSelectedImages());
                            setSelecting(false);
                            loadData();
                            EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS));
                        }
                    });
            dialog.show(view.getContext());
        }

        @Override
        public void onShareClicked(View view) {

        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_favorites;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
