/*
 * Covers the live-change settings. Lives are picked through FrgSettingChangeLive and
 * SelectLiveDialog and saved to SettingLiveManager, and the current wallpaper can be removed. For
 * the periodic change, the switch and a period start SettingChangeWallpaperService, whose timer
 * runs on a TestScheduler; when it fires, notification 333 opens ChangeLiveWallpaperActivity with
 * the live after CURRENT, which that activity applies. Views are reached by visible text or
 * content description through find() and click(), and top() takes the manager's last fragment,
 * which is how pushed pages and dialogs are found.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.basemodule.base.activities.BaseStackViewActivity;
import com.example.basemodule.utils.GsonUtils;
import com.example.basemodule.utils.SavedStore;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.telladex.blackpink_wallpaper.activities.ChangeLiveWallpaperActivity;
import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.databinding.FragmentSettingsBinding;
import vn.telladex.blackpink_wallpaper.dialogs.SelectLiveDialog;
import vn.telladex.blackpink_wallpaper.fragments.FrgSettingChangeLive;
import vn.telladex.blackpink_wallpaper.fragments.FrgSettings;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.SettingChangeWallpaperService;
import vn.telladex.blackpink_wallpaper.others.SettingLiveManager;
import vn.telladex.blackpink_wallpaper.others.TimeChangePeriod;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

/** Settings: chosen lives, periodic change through the service, and the activity its notification opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChangeLiveTest {
    /**
     * These pref keys hold the live applied last and when it was applied; the tests read them back
     * after ChangeLiveWallpaperActivity runs.
     */
    private static final String CURRENT = SettingLiveManager.PREFS_SETTINGS_CHANGE_LIVE_CURRENT_ITEM;
    private static final String LAST_TIME = SettingLiveManager.PREFS_SETTINGS_CHANGE_LIVE_LAST_TIME_SET;

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void choosingTwoLivesAndDoneSavesThemInOrderAndThePreviewShowsThem() {
        MainActivity activity = TestSupport.startMain();
        activity.switchLeftMenu(BaseStackViewActivity.MenuType.SETTINGS);
        TestSupport.idle();
        FrgSettings settings = (FrgSettings) top(activity);
        click(settings.getView(), "Choose lives", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.waitFor(() -> top(activity) instanceof FrgSettingChangeLive);
        FrgSettingChangeLive chosen = (FrgSettingChangeLive) top(activity);

        click(chosen.getView(), "Add", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Twelve lives are offered while nothing is chosen; waiting on the count makes sure the
        // adapter has loaded.
        TestSupport.waitFor(() -> top(activity) instanceof SelectLiveDialog
                && ((SelectLiveDialog) top(activity)).getVm().getAdapter().getItemCount() == 12);
        SelectLiveDialog dialog = (SelectLiveDialog) top(activity);
        List<MLiveWallpaper> offered = dialog.getVm().getAdapter().getItems();
        // The "Selected" marks are found by content description, and each one's parent is the
        // clickable cell; cell 2 is tapped first, then cell 0.
        List<View> checks = find(dialog.getView(), "Selected", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) checks.get(2).getParent()).performClick();
        ((View) checks.get(0).getParent()).performClick();
        click(dialog.getView(), "DONE", View.FIND_VIEWS_WITH_TEXT);
        TestSupport.waitFor(() -> top(activity) == chosen);
        // The saved order follows the offered order (0 before 2), not the tap order (2 then 0).
        List<Integer> expected = Arrays.asList(offered.get(0).getId(), offered.get(2).getId());
        assertEquals(expected, TestSupport.ids(chosen.getVm().getAdapter().getItems()));
        // The dialog offers the server's lives without the chosen ones.
        click(chosen.getView(), "Add", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Ten offered lives: twelve minus the two already chosen.
        TestSupport.waitFor(() -> top(activity) instanceof SelectLiveDialog
                && ((SelectLiveDialog) top(activity)).getVm().getAdapter().getItemCount() == 10);
        // Popping closes the dialog without choosing anything.
        activity.popFragment();
        TestSupport.waitFor(() -> top(activity) == chosen);

        // "Done" saves the list, after which SettingLiveManager.load returns it and the settings
        // preview shows it.
        click(chosen.getView(), "Done", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        TestSupport.idle();
        assertEquals(expected, TestSupport.ids(SettingLiveManager.INSTANCE.load().blockingFirst()));
        TestSupport.waitFor(() -> TestSupport.ids(settings.getVm().getPreviewLiveAdapter().getItems()).equals(expected));
    }

    @Test
    public void removeClearsTheWallpaperAndSaysSo() {
        MainActivity activity = TestSupport.startMain();
        activity.switchLeftMenu(BaseStackViewActivity.MenuType.SETTINGS);
        TestSupport.idle();
        ((View) find(top(activity).getView(), "Remove current wallpaper", View.FIND_VIEWS_WITH_TEXT).get(0).getParent()).performClick();
        TestSupport.idle();
        // The confirmation is looked for among all visible texts of the window.
        assertTrue(TestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("Remove wallpaper successfully"));
    }

    @Test
    public void aDueChangeAfterTheLastLivePostsTheFirstAndItsNotificationSetsTheWallpaper() {
        // Two lives are saved in order; CURRENT is later set to the last one, so the next change
        // wraps around to the first.
        MLiveWallpaper first = live(1);
        MLiveWallpaper last = live(2);
        SettingLiveManager.INSTANCE.save(Arrays.asList(first, last));
        MainActivity activity = TestSupport.startMain();
        activity.switchLeftMenu(BaseStackViewActivity.MenuType.SETTINGS);
        TestSupport.idle();
        FragmentSettingsBinding binding = (FragmentSettingsBinding) ((FrgSettings) top(activity)).getDataBinding();
        // The spinner choice is saved asynchronously, so the test polls the period pref.
        binding.swChangeLive.performClick();
        binding.spChangeLive.setSelection(TimeChangePeriod.MIN_15.ordinal());
        TestSupport.waitFor(() -> SavedStore.getInt(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD, 0) == TimeChangePeriod.MIN_15.ordinal());
        // The switch alone has no period (the service is stopped); the period then starts it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SettingChangeWallpaperService.class.getName(), started.getComponent().getClassName());

        SavedStore.saveString(CURRENT, GsonUtils.getInstance().toJson(last));
        TestScheduler clock = new TestScheduler();
        // The computation scheduler is swapped before the service is built, so that its timer
        // lands on the TestScheduler and only runs when advanced. The finally block restores the
        // default for later tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            SettingChangeWallpaperService service = Robolectric.buildService(SettingChangeWallpaperService.class, started)
                    .create().startCommand(0, 1).get();
            assertNotNull(shadowOf(service).getLastForegroundNotification());
            // Thirty virtual seconds run whatever the service scheduled within that span.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The change posts notification 333 asynchronously.
        TestSupport.waitFor(() -> shadowOf(manager).getNotification(333) != null);
        // The notification's PendingIntent still holds the intent it wraps, and its extra must be
        // the first live.
        Intent tap = shadowOf(shadowOf(manager).getNotification(333).contentIntent).getSavedIntent();
        assertEquals(first.getId(), tap.<MLiveWallpaper>getParcelableExtra(ChangeLiveWallpaperActivity.EXTRA_DATA).getId());

        // The activity applies the live and finishes in setup: it starts the system live wallpaper
        // change, stores the first live as CURRENT and stamps LAST_TIME.
        ChangeLiveWallpaperActivity change = Robolectric.buildActivity(ChangeLiveWallpaperActivity.class, tap).setup().get();
        assertTrue(change.isFinishing());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(change).getNextStartedActivity().getAction());
        assertEquals(first.getId(), GsonUtils.getInstance().fromJson(SavedStore.getString(CURRENT, ""), MLiveWallpaper.class).getId());
        assertTrue(SavedStore.getLong(LAST_TIME, 0L) > 0L);
    }

    @Test
    public void theServiceNeedsTheSwitchAndAPeriodAndALiveWithoutVideoOnlyFinishes() {
        // The conditions checked below: nothing saved gives false, a period alone false, a period
        // plus the switch true, and NO_PERIOD with the switch false again.
        assertFalse(SettingChangeWallpaperService.Companion.isConditionOK());
        SavedStore.saveInt(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD, TimeChangePeriod.HOUR_1.ordinal());
        assertFalse(SettingChangeWallpaperService.Companion.isConditionOK());
        SavedStore.saveBoolean(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_ON_OFF, true);
        assertTrue(SettingChangeWallpaperService.Companion.isConditionOK());
        SavedStore.saveInt(SettingLiveManager.PREFS_SETTING_CHANGE_LIVE_PERIOD, TimeChangePeriod.NO_PERIOD.ordinal());
        assertFalse(SettingChangeWallpaperService.Companion.isConditionOK());

        // Live 7 has no local video, so the activity finishes without starting anything and
        // without touching CURRENT or LAST_TIME.
        MLiveWallpaper notDownloaded = live(7);
        VideoDownloader.INSTANCE.getLocalVideo(notDownloaded.getOriginalFullName()).delete();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeLiveWallpaperActivity.class)
                .putExtra(ChangeLiveWallpaperActivity.EXTRA_DATA, notDownloaded);
        ChangeLiveWallpaperActivity change = Robolectric.buildActivity(ChangeLiveWallpaperActivity.class, intent).setup().get();
        assertTrue(change.isFinishing());
        assertNull(shadowOf(change).getNextStartedActivity());
        assertEquals("", SavedStore.getString(CURRENT, ""));
        assertEquals(0L, SavedStore.getLong(LAST_TIME, 0L));
    }

    private static MLiveWallpaper live(int id) {
        MLiveWallpaper live = new MLiveWallpaper();
        live.setId(id);
        // %02d pads the id to two digits, so id 7 gives w07.mp4.
        live.setFullName(String.format("http://backend.example/wallpaper_app/live_2_1/media/videos/w%02d.mp4", id));
        return live;
    }

    private static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment the support manager holds; the list must not be empty.
        return fragments.get(fragments.size() - 1);
    }

    private static List<View> find(View root, String text, int flags) {
        ArrayList<View> views = new ArrayList<>();
        // The flags choose whether text or content description is matched; Android's search
        // ignores case.
        root.findViewsWithText(views, text, flags);
        return views;
    }

    private static void click(View root, String text, int flags) {
        // Takes the first match and throws when nothing matches.
        find(root, text, flags).get(0).performClick();
    }
}
