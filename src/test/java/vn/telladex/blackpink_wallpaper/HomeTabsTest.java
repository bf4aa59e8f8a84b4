/*
 * Tests the home tabs against the server: a tab API emits the cached list and then the server's,
 * each tab shows the list of its type, offline tabs fall back to saved ids or a no-connection
 * view, the grid's favourite icon adds and removes a favourite, and VideoDownloader stores a
 * download or reports its failure on EventBus. page finds a tab fragment among FrgHome's child
 * fragments; vm and grid build on it to reach the tab's view model and RecyclerView. serverIds
 * asks the same API directly, so the expected lists match whatever the server returns for a type.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.events.DownloadEvent;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.utils.RealmUtils;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.apis.ApiGetNewestImages;
import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu;
import vn.telladex.blackpink_wallpaper.fragments.FrgTabAll;
import vn.telladex.blackpink_wallpaper.fragments.FrgTabNew;
import vn.telladex.blackpink_wallpaper.fragments.FrgTabRandom;
import vn.telladex.blackpink_wallpaper.fragments.FrgTabRating;
import vn.telladex.blackpink_wallpaper.fragments.FrgTabTopViewing;
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;
import vn.telladex.standin.StandInServer;

/** Home tabs (J2), the grid's favourite toggle (J3) and VideoDownloader, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Base address of the media files that the download test fetches.
     */
    private static final String MEDIA = "http://backend.example/wallpaper_app/live_2_1/media/";

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void tabApiGivesCacheThenServerAndStopsOnRelease() {
        // Wallpaper 3 is saved with the newest-images list so the API has a cached list to emit
        // first.
        RealmUtils.save(wallpaper(3));
        OfflineManager.saveImages(OfflineManager.PREFS_IMAGE_NEW, Arrays.asList(wallpaper(3))).blockingAwait();
        ApiGetNewestImages api = new ApiGetNewestImages();
        // Subscribing the TestObserver before execute records both emissions.
        TestObserver<Pair<ApiFrom, List<MLiveWallpaper>>> output = api.getOutput().test();
        api.execute(null);
        TestSupport.waitFor(() -> output.valueCount() == 2);

        assertEquals(ApiFrom.LOCAL_CACHE, output.values().get(0).first);
        assertEquals(Arrays.asList(3), TestSupport.ids(output.values().get(0).second));
        assertEquals(ApiFrom.SERVER, output.values().get(1).first);
        assertEquals(serverIds(3), TestSupport.ids(output.values().get(1).second));
        // The server's list is kept in Realm for later.
        assertEquals(12, MLiveWallpaper.findAllSync(serverIds(3)).size());
        // Releasing the API completes its output stream.
        api.release();
        output.assertComplete();
    }

    @Test
    public void eachTabShowsTheServerListOfItsType() {
        MainActivity activity = TestSupport.startMain();
        TabLayout tabs = activity.findViewById(R.id.slidingTabs);
        Class<?>[] pages = {FrgTabNew.class, FrgTabTopViewing.class, FrgTabRating.class, FrgTabRandom.class, FrgTabAll.class};
        // Type codes pair with pages by index: New 3, Top viewing 8, Rating 4, Random 5, All 6.
        int[] types = {3, 8, 4, 5, 6};
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).view.performClick();
            List<Integer> expected = serverIds(types[i]);
            Class<?> page = pages[i];
            if (types[i] == 5) {
                // Random: the server shuffles, so only the set is known.
                TestSupport.waitFor(() -> TestSupport.sorted(TestSupport.ids(vm(activity, page).getGridAdapter().getItems())).equals(TestSupport.sorted(expected)));
            } else {
                TestSupport.waitFor(() -> TestSupport.ids(vm(activity, page).getGridAdapter().getItems()).equals(expected));
            }
            // Once the list matches, the progress bar must be hidden.
            assertFalse(vm(activity, page).isProgressBarVisible());
            // Waits until the grid has laid out at least one child.
            TestSupport.waitFor(() -> grid(activity, page).getChildCount() > 0);
        }
    }

    @Test
    public void offlineTabsShowTheSavedIdsOrTheNoConnectionView() {
        RealmUtils.save(Arrays.asList(wallpaper(7), wallpaper(4)));
        OfflineManager.saveImages(OfflineManager.PREFS_IMAGE_NEW, Arrays.asList(wallpaper(7), wallpaper(4))).blockingAwait();
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the app sees no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity activity = TestSupport.startMain();
        // The New tab shows the saved ids 7 and 4; sorting makes the comparison independent of
        // their order.
        TestSupport.waitFor(() -> TestSupport.sorted(TestSupport.ids(vm(activity, FrgTabNew.class).getGridAdapter().getItems())).equals(Arrays.asList(4, 7)));
        // Nothing saved for Random: no spinner, the no-connection message instead.
        TestSupport.waitFor(() -> vm(activity, FrgTabRandom.class).isEmptyVisible());
        assertFalse(vm(activity, FrgTabRandom.class).isProgressBarVisible());
        assertTrue(TestSupport.visibleTexts(page(activity, FrgTabRandom.class).getView())
                .contains(app.getString(R.string.no_connection)));
    }

    @Test
    public void gridFavouriteTapAddsThenRemovesTheFavourite() {
        MainActivity activity = TestSupport.startMain();
        TestSupport.waitFor(() -> grid(activity, FrgTabNew.class).getChildCount() > 0);
        int id = vm(activity, FrgTabNew.class).getGridAdapter().getItem(0).getId();

        // The favourite record exists as soon as the click returns, while the left menu's count
        // catches up later, hence waitFor there.
        grid(activity, FrgTabNew.class).getChildAt(0).findViewById(R.id.ivFavorite).performClick();
        assertNotNull(MLiveFavorite.Companion.findById(id));
        TestSupport.waitFor(() -> menu(activity).getFavoriteCount() == 1);

        grid(activity, FrgTabNew.class).getChildAt(0).findViewById(R.id.ivFavorite).performClick();
        assertNull(MLiveFavorite.Companion.findById(id));
        TestSupport.waitFor(() -> menu(activity).getFavoriteCount() == 0);
    }

    @Test
    public void videoDownloaderDecryptsADownloadOrReportsItsFailure() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            String url = MEDIA + "videos/w03.mp4";
            // The local file is deleted first so the comparison reads what this download writes.
            File local = VideoDownloader.INSTANCE.getLocalVideo(url);
            local.delete();
            VideoDownloader.INSTANCE.downloadVideo(url, url);
            TestSupport.waitFor(() -> events.list.contains(new DownloadEvent(DownloadStatus.DOWNLOAD_SUCCESS, url)));
            // The expected bytes are the server's resource for the same file, read from beside the
            // StandInServer class.
            byte[] plain = StandInServer.class.getResourceAsStream("media/videos/w03.mp4").readAllBytes();
            assertArrayEquals(plain, Files.readAllBytes(local.toPath()));
            assertEquals(VideoDownloader.INSTANCE.getVideoDownloadFolder(), local.getParentFile());

            String missing = MEDIA + "videos/missing.mp4";
            VideoDownloader.INSTANCE.downloadVideo(missing, missing);
            TestSupport.waitFor(() -> events.list.contains(new DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, missing)));
            // A failed download leaves no local video for that URL.
            assertFalse(VideoDownloader.INSTANCE.isVideoDownloaded(missing));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /**
     * EventBus needs a public subscriber method; the list is copy-on-write because events may be
     * added on another thread while waitFor reads it.
     */
    public static class Events {
        final List<DownloadEvent> list = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(DownloadEvent event) {
            list.add(event);
        }
    }

    private static MLiveWallpaper wallpaper(int id) {
        MLiveWallpaper w = new MLiveWallpaper();
        w.setId(id);
        w.setcId(1);
        return w;
    }

    private static List<Integer> serverIds(int type) {
        // Blocks for the first response of the all-images call for the type, with 2 as the second
        // argument, and returns its ids in order.
        return TestSupport.ids(ApiService.apis().getAllImages(type, 2).blockingFirst().getData());
    }

    private static Fragment page(MainActivity activity, Class<?> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FrgHome) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (page.isInstance(child)) {
                        return child;
                    }
                }
            }
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    private static BaseLiveTabVM vm(MainActivity activity, Class<?> page) {
        return (BaseLiveTabVM) ((BaseBindingFragment<?>) page(activity, page)).getVm();
    }

    private static RecyclerView grid(MainActivity activity, Class<?> page) {
        // The page's root has a container as its first child, and the grid is searched among that
        // container's children; an AssertionError is thrown when none is found.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) page(activity, page).getView()).getChildAt(0);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) swipe.getChildAt(i);
            }
        }
        throw new AssertionError("no grid");
    }

    private static FrgLeftMenu.LeftMenuVM menu(MainActivity activity) {
        // The left menu is a fragment of the activity, found among its fragments and not inside
        // FrgHome.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FrgLeftMenu) {
                return ((FrgLeftMenu) f).getVm();
            }
        }
        throw new AssertionError("no left menu");
    }
}
