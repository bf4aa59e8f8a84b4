/*
 * Tests FrgLiveDetails, the page reached by tapping a cell of Home's "New" grid. open() fetches
 * the newest list from the API, loads it into the grid and clicks one cell, and it leaves
 * activity, item, viewsBefore and grid set for the test body. Each test then presses one top bar
 * button, found by child index through topBar(), and checks what follows in files, Realm records,
 * prefs, started intents or the live wallpaper engine. media() reads the plain bytes behind a
 * media URL from resources next to StandInServer, so that downloaded and decrypted files can be
 * compared byte for byte.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.SavedStore;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.apis.base.ApiService;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails;
import vn.telladex.blackpink_wallpaper.fragments.FrgTabNew;
import vn.telladex.blackpink_wallpaper.models.MLiveDownload;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.services.LiveWallpaperService;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.standin.StandInServer;

/** The details page opened from a Home grid item, and its buttons, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailsTest {
    /**
     * These fields are set by open() and read inside the lambdas that waitFor polls, so every test
     * calls open() before anything else.
     */
    private MainActivity activity;
    private MLiveWallpaper item;
    /**
     * The view count the item had before the page opened; the page's view post should raise it by
     * one.
     */
    private long viewsBefore;
    private RecyclerView grid;

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void openingPlaysTheDecryptedVideoCountsTheViewAndBackCloses() throws Exception {
        // Position 1, with its local video deleted, so the page must download and decrypt the
        // video before it can play.
        FrgLiveDetails details = open(1, true);
        VideoView videoView = details.getView().findViewById(R.id.videoView);
        // The video view stays hidden until the local file is ready, so visibility marks the end
        // of the download.
        TestSupport.waitFor(() -> videoView.getVisibility() == View.VISIBLE);
        File video = VideoDownloader.INSTANCE.getLocalVideo(item.getOriginalFullName());
        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoPath());
        // The local file must hold the decrypted bytes, equal to the plain resource that the
        // full-name URL maps to.
        assertArrayEquals(media(item.getFullName()), Files.readAllBytes(video.toPath()));
        // Robolectric's VideoView never prepares on its own, so the listener is called by hand;
        // this lets the page start playing and hide the loading wave.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        TestSupport.idle();
        assertTrue(videoView.isPlaying());
        assertEquals(View.GONE, details.getView().findViewById(R.id.exWaveLoadingView).getVisibility());

        // The answer to the view count post reaches the grid cell, a separate binding.
        String counted = CommonUtils.formatInThousand(viewsBefore + 1);
        TestSupport.waitFor(() -> TestSupport.visibleTexts(grid.getChildAt(1)).contains(counted));

        // Child 0 of the top bar is back; idling one second lets the fragment transition finish
        // before the checks.
        topBar(details).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.getCurrentFragment() instanceof FrgHome);
        assertFalse(details.isAdded());
    }

    @Test
    public void ratingFourPostsAndShowsTheNewAverage() throws Exception {
        // This wallpaper has no earlier votes, so the average is the new rating.
        FrgLiveDetails details = open(4, false);
        // Child 4 is rate; its dialog is then found by the "RatingDialog" tag.
        topBar(details).getChildAt(4).performClick();
        TestSupport.idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        // Inside the dialog's card, child 1 is the rating bar and child 2 of child 0 is the submit
        // button, so any change to that layout breaks these indices.
        ViewGroup card = (ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(0);
        ((RatingBar) card.getChildAt(1)).setRating(4);
        ((ViewGroup) card.getChildAt(0)).getChildAt(2).performClick();

        // The test's own item object stays at "0.0"; the new average reaches the page and grid
        // cell 4 only through the server's reply.
        assertEquals("0.0", item.getDisplayRate());
        TestSupport.waitFor(() -> TestSupport.visibleTexts(details.getView()).contains("4.0")
                && TestSupport.visibleTexts(grid.getChildAt(4)).contains("4.0"));
    }

    @Test
    public void saveAsDefaultFolderDownloadsTheGifFirstThenCopiesAndRecordsIt() throws Exception {
        // Position 2; the gif is deleted once its start-up prefetch has ended, so a late prefetch
        // cannot recreate it.
        FrgLiveDetails details = open(2, false);
        // Wait for the start-up prefetch of this gif, then drop it so the save must download it.
        TestSupport.waitFor(() -> VideoDownloader.INSTANCE.isVideoDownloaded(item.getOriginalGifName())
                && !VideoDownloader.INSTANCE.isVideoDownloading(item.getGifName()));
        VideoDownloader.INSTANCE.getLocalVideo(item.getOriginalGifName()).delete();
        // The expected target is the default download folder plus the file name taken from the gif
        // URL; it is deleted so that any file found later was written by this save.
        File saved = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, FilenameUtils.getName(item.getGifName()));
        saved.delete();

        topBar(details).getChildAt(2).performClick();
        TestSupport.idle();
        // Item 0 of the save-as list is the default folder.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The download record is written asynchronously, so the test polls until exactly one
        // record exists for this wallpaper.
        TestSupport.waitFor(() -> MLiveDownload.Companion.findAll(new Integer[]{item.getId()}).size() == 1);
        assertEquals(saved.getAbsolutePath(), MLiveDownload.Companion.findAll(new Integer[]{item.getId()}).get(0).getFilePath());
        assertArrayEquals(media(item.getGifName()), Files.readAllBytes(saved.toPath()));
        // The saved path must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
    }

    @Test
    public void setAsWallpaperSavesThePathSendsTheIntentAndTheEnginePlaysIt() throws Exception {
        FrgLiveDetails details = open(0, false);
        // Position 0 keeps its video; setting the wallpaper uses the local file, so the test waits
        // for the download to finish.
        TestSupport.waitFor(() -> VideoDownloader.INSTANCE.isVideoDownloaded(item.getOriginalFullName()));
        String path = VideoDownloader.INSTANCE.getLocalVideo(item.getOriginalFullName()).getAbsolutePath();
        ComponentName service = new ComponentName(activity, LiveWallpaperService.class);
        // Earlier started activities are cleared, so that getNextStartedActivity returns the
        // intent from this click.
        shadowOf(activity).clearNextStartedActivities();

        View wallpaper = topBar(details).getChildAt(5);
        wallpaper.performClick();
        // List item 0 starts the live wallpaper change without any further question.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.idle();
        // The path saved in prefs is what the engine opens at the end of the test.
        assertEquals(path, SavedStore.getString(Constant.PREFS_WALLPAPER_PATH, ""));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, home.getAction());
        assertEquals(service, home.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Both screens: only after the lock-screen message is confirmed.
        wallpaper.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        TestSupport.idle();
        // A null here shows that nothing was started before the lock-screen message was confirmed.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(service, shadowOf(activity).getNextStartedActivity()
                .getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // The service's engine opens the saved video.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow player
        // accepts the path; the create listener records each player the engine makes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        // Surface creation is where the engine opens its player, so the first recorded player must
        // point at the saved path.
        engine.onSurfaceCreated(new ShadowSurfaceView.FakeSurfaceHolder());
        assertEquals(DataSource.toDataSource(path), players.get(0).getDataSource());
    }

    /** Puts the server's newest list in the Home New grid, as the tab shows it, and taps one cell. */
    private FrgLiveDetails open(int position, boolean withoutLocalVideo) {
        activity = TestSupport.startMain();
        List<MLiveWallpaper> items = ApiService.apis().getNewestImages(3, 2).blockingFirst().getData();
        item = items.get(position);
        viewsBefore = item.getViewCount();
        // Deleting the local video forces the page to download it again.
        if (withoutLocalVideo) {
            VideoDownloader.INSTANCE.getLocalVideo(item.getOriginalFullName()).delete();
        }
        // Idling lets Home and its tabs attach before the search for the tab.
        TestSupport.idle();
        FrgTabNew tab = null;
        // This keeps the last FrgTabNew among Home's child fragments; if there is none, tab stays
        // null and the next line throws.
        for (Fragment f : activity.getCurrentFragment().getChildFragmentManager().getFragments()) {
            tab = f instanceof FrgTabNew ? (FrgTabNew) f : tab;
        }
        // The items are set directly on the adapter, so grid positions match indices in items.
        tab.getVm().getGridAdapter().setItems(items);
        grid = (RecyclerView) TestSupport.find(tab.getView(), v -> v instanceof RecyclerView);
        // The test waits until at least position + 1 cells are laid out, so getChildAt(position)
        // exists.
        TestSupport.waitFor(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        TestSupport.waitFor(() -> activity.getCurrentFragment() instanceof FrgLiveDetails);
        return (FrgLiveDetails) activity.getCurrentFragment();
    }

    /** Back, title, save as, favourite, rate, set wallpaper, share. */
    private static ViewGroup topBar(FrgLiveDetails details) {
        // The top bar is child 1 of the page's root view.
        return (ViewGroup) ((ViewGroup) details.getView()).getChildAt(1);
    }

    /** The plain bytes the stand-in server serves encrypted under this URL. */
    private static byte[] media(String url) throws Exception {
        // The part after "/media/" (seven characters) becomes a resource path:
        // ".../media/videos/w01.mp4" gives "media/videos/w01.mp4", looked up relative to
        // StandInServer's package. A missing resource gives a null stream, and readAllBytes then
        // throws.
        try (InputStream in = StandInServer.class.getResourceAsStream("media/" + url.substring(url.indexOf("/media/") + 7))) {
            return in.readAllBytes();
        }
    }
}
