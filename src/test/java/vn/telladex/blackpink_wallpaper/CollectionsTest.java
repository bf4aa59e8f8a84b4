/*
 * Drives the Favourites, Downloads and Personal Collection screens through MainActivity's left
 * menu and checks what each shows, what it sends to the server, and what deleting does to stored
 * records, files and preferences. Each test sets the shared activity field first; the helpers then
 * search the window's view tree for the shown RecyclerView, toolbar or menu entry, so they follow
 * whichever screen is on top. Items are selected with longPress after TestSupport.settle, then
 * deleted through the "Delete" action and its dialog. The id and view-count values checked come
 * from the server's data.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.base.activities.BaseStackViewActivity.MenuType;
import com.example.basemodule.others.MyPersonalManager;
import com.example.basemodule.utils.SavedStore;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails;
import vn.telladex.blackpink_wallpaper.models.MLiveDownload;
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

/** Favourites, Downloads and the personal collection, driven from MainActivity's left menu. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    private MainActivity activity;

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void favouritesRefreshFromServerByNonLocalIdsAndDeleteOnlySelected() {
        activity = TestSupport.startMain();
        // Wallpapers 1 and 2 have category 1; 99 has cId -1 and is expected to appear as a local
        // image whose id is never sent to the server.
        saveWallpaper(1, 1).addFavorite();
        saveWallpaper(2, 1).addFavorite();
        saveWallpaper(99, -1).addFavorite();
        // The id list the app sends, as its HTTP log (level BODY) shows it.
        List<String> sent = new CopyOnWriteArrayList<>();
        // A java.util.logging handler on OkHttpClient's logger sees each logged body line;
        // substring(11) drops the 11-character "imageIdArr=" prefix, and the rest is URL-decoded
        // into a comma-separated id list.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (record.getMessage().startsWith("imageIdArr=")) {
                    sent.add(URLDecoder.decode(record.getMessage().substring(11), StandardCharsets.UTF_8));
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger log = Logger.getLogger(OkHttpClient.class.getName());
        log.addHandler(handler);
        try {
            activity.switchLeftMenu(MenuType.FAVORITES);
            // Waits until a request was logged, three items show, and item 1 carries the server's
            // view count of 1520.
            TestSupport.waitFor(() -> !sent.isEmpty() && items().size() == 3 && items().get(ids().indexOf(1)).getViewCount() == 1520);
        } finally {
            // The handler is removed in finally so it stops collecting after this test.
            log.removeHandler(handler);
        }
        List<Integer> order = TestSupport.ids(MLiveFavorite.Companion.findAllSync());
        assertEquals(order, ids());
        // The (Integer) cast selects remove(Object) rather than remove(int index), so id 99 is
        // removed by value.
        order.remove((Integer) 99);
        // Exactly one request was sent, listing the two non-local ids in stored order, such as
        // "1,2".
        assertEquals(Arrays.asList(order.get(0) + "," + order.get(1)), sent);
        assertTrue(items().get(ids().indexOf(99)).isLocalImage());
        assertEquals("My Favorites (3)", title());

        // A long press enters selection mode and the title shows the count; back then clears the
        // selection without leaving the screen.
        longPress(2);
        assertEquals("1 item selected", title());
        activity.onBackPressed();
        TestSupport.idle();
        assertEquals("My Favorites (3)", title());
        longPress(2);
        click(v -> v instanceof TextView && "Delete".contentEquals(((TextView) v).getText()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> ids().size() == 2);
        // Only the selected favourite 2 is deleted; 1 and 99 remain.
        assertEquals(Arrays.asList(1, 99), TestSupport.sorted(TestSupport.ids(MLiveFavorite.Companion.findAllSync())));
        assertEquals("My Favorites (2)", title());
        TestSupport.waitFor(() -> menuNumber("My Favorites").equals("2"));
    }

    @Test
    public void downloadsListExistingFilesAndDeleteRecordsOrFiles() throws Exception {
        activity = TestSupport.startMain();
        // Six slots let ids 3 to 5 index the array directly.
        File[] files = new File[6];
        for (int id = 3; id <= 5; id++) {
            saveWallpaper(id, 1);
            files[id] = new File(activity.getFilesDir(), id + ".mp4");
            // Id 5 gets a record but no file, so the list is expected to leave it out.
            if (id != 5) {
                Files.write(files[id].toPath(), new byte[] {1});
            }
            MLiveDownload.Companion.insert(id, files[id].getAbsolutePath());
        }
        // All three records must be counted before the screen opens.
        TestSupport.waitFor(() -> MLiveDownload.Companion.count() == 3);
        activity.switchLeftMenu(MenuType.DOWNLOAD);
        // 5's file is gone; 3 comes back from the server with its view count.
        TestSupport.waitFor(() -> ids().size() == 2 && items().get(ids().indexOf(3)).getViewCount() == 87);
        // Item 3 carries the server's view count of 87.
        assertEquals(Arrays.asList(3, 4), TestSupport.sorted(ids()));
        assertEquals("Downloads (2)", title());

        // Option 0 removes only the record: the file for 4 remains and the count drops from 3 to
        // 2.
        deleteDownload(4, 0);
        TestSupport.waitFor(() -> ids().equals(Arrays.asList(3)));
        assertTrue(files[4].exists());
        assertEquals(2, MLiveDownload.Companion.count());

        // Option 1 also deletes the file; the count drops to 1 because id 5's record, which has no
        // file, is kept.
        deleteDownload(3, 1);
        TestSupport.waitFor(() -> !files[3].exists() && ids().isEmpty());
        assertEquals(1, MLiveDownload.Companion.count());
        assertEquals("Downloads (0)", title());
        // The menu number follows the stored record count (1, still including id 5), while the
        // title shows 0.
        TestSupport.waitFor(() -> menuNumber("Downloads").equals(String.valueOf(MLiveDownload.Companion.count())));
    }

    @Test
    public void personalVideosAddedFromCameraAndGalleryOpenAndDelete() throws Exception {
        activity = TestSupport.startMain();
        activity.switchLeftMenu(MenuType.MY_PERSONAL);
        TestSupport.waitFor(() -> title().equals("Personal Collection (0)"));
        File clip = new File(activity.getCacheDir(), "clip.mp4");
        // The clip file is given fixed byte contents; the photo gets a single byte.
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[] {1});

        // Camera result: the picked file arrives as the intent's data.
        pick(0, new Intent().setData(Uri.fromFile(clip)));
        TestSupport.waitFor(() -> items().size() == 1);
        // Gallery result: two URIs arrive in ClipData; the list then holds two items, all ending
        // in .mp4, so only one entry is added from these two files.
        ClipData both = ClipData.newRawUri("", Uri.fromFile(clip));
        both.addItem(new ClipData.Item(Uri.fromFile(photo)));
        Intent gallery = new Intent();
        gallery.setClipData(both);
        pick(1, gallery);
        TestSupport.waitFor(() -> items().size() == 2 && title().equals("Personal Collection (2)"));
        List<String> paths = new ArrayList<>();
        for (MLiveWallpaper item : items()) {
            assertTrue(item.isLocalImage() && item.getFullName().endsWith(".mp4"));
            paths.add(item.getFullName());
        }
        // The preference holds the paths as a JSON-style string array in list order, for example
        // ["a","b"].
        assertEquals(saved(paths), SavedStore.getString(MyPersonalManager.PREFS_LIVE_MY_PERSONAL, ""));
        TestSupport.waitFor(() -> menuNumber("Personal Collection").equals("2"));

        MLiveWallpaper first = items().get(0);
        itemView(first).performClick();
        TestSupport.idle();
        // Tapping an item opens FrgLiveDetails with that same item selected.
        assertEquals(first, ((FrgLiveDetails) activity.getLastFragmentInStack()).getVm().getSelectedImage());

        // Back to the screen: the list comes from the saved paths.
        activity.switchLeftMenu(MenuType.MY_PERSONAL);
        TestSupport.waitFor(() -> items().size() == 2);
        longPress(items().get(1).getId());
        click(v -> v instanceof TextView && "Delete".contentEquals(((TextView) v).getText()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> items().size() == 1 && title().equals("Personal Collection (1)"));
        // After deleting the second item, only the first path is left in the preference.
        assertEquals(saved(Arrays.asList(paths.get(0))), SavedStore.getString(MyPersonalManager.PREFS_LIVE_MY_PERSONAL, ""));
    }

    private static String saved(List<String> paths) {
        return "[\"" + String.join("\",\"", paths) + "\"]";
    }

    /** Taps "Add video", the option (0 camera, 1 gallery), and answers the started intent. */
    private void pick(int option, Intent result) {
        // The "Add video" control is found by its content description, not by its text.
        click(v -> "Add video".contentEquals(String.valueOf(v.getContentDescription())));
        chooseOption(option);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Option 0 must start a video capture intent; option 1 a GET_CONTENT picker.
        assertEquals(option == 0 ? "android.media.action.VIDEO_CAPTURE" : Intent.ACTION_GET_CONTENT, started.getAction());
        // receiveResult delivers the answer to the activity's result handling, as if the started
        // activity had returned RESULT_OK.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
    }

    private void deleteDownload(int id, int option) {
        longPress(id);
        click(v -> v instanceof TextView && "Delete".contentEquals(((TextView) v).getText()));
        chooseOption(option);
    }

    private void chooseOption(int option) {
        TestSupport.idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id both equal the option index; the dialog has been idled into view first,
        // so its list has children.
        list.performItemClick(list.getChildAt(option), option, option);
        TestSupport.idle();
    }

    private MLiveWallpaper saveWallpaper(int id, int cId) {
        MLiveWallpaper wallpaper = new MLiveWallpaper();
        wallpaper.setId(id);
        wallpaper.setcId(cId);
        wallpaper.save();
        return wallpaper;
    }

    /** Selects once reloads are done: each reload puts new, unselected objects in the grid. */
    private void longPress(int id) {
        TestSupport.settle();
        // Only the id is set on the object passed to the adapter's getPosition.
        MLiveWallpaper item = new MLiveWallpaper();
        item.setId(id);
        itemView(item).performLongClick();
        TestSupport.idle();
    }

    private View itemView(MLiveWallpaper item) {
        // Takes the first RecyclerView in the window that is shown, which is the grid of the
        // screen on top.
        RecyclerView grid = (RecyclerView) TestSupport.find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView && v.isShown());
        return grid.findViewHolderForAdapterPosition(((LiveGridAdapter) grid.getAdapter()).getPosition(item)).itemView;
    }

    private List<MLiveWallpaper> items() {
        View grid = TestSupport.find(activity.getWindow().getDecorView(), v -> v instanceof RecyclerView && v.isShown());
        return ((LiveGridAdapter) ((RecyclerView) grid).getAdapter()).getItems();
    }

    private List<Integer> ids() {
        return TestSupport.ids(items());
    }

    private String title() {
        return ((androidx.appcompat.widget.Toolbar) TestSupport.find(activity.getWindow().getDecorView(),
                v -> v instanceof androidx.appcompat.widget.Toolbar && v.isShown())).getTitle().toString();
    }

    /** The number the left menu shows beside the entry (hidden at 0). */
    private String menuNumber(String name) {
        View entry = TestSupport.find(activity.getWindow().getDecorView(),
                v -> v.getId() == R.id.tv_name && name.contentEquals(((TextView) v).getText()));
        TextView number = ((View) entry.getParent()).findViewById(R.id.tv_number);
        // A hidden number is reported as "0", so callers can compare against a count in every
        // case.
        return number.getVisibility() == View.VISIBLE ? number.getText().toString() : "0";
    }

    private void click(Predicate<View> which) {
        // Only shown views match, so hidden copies from screens underneath are skipped; idling
        // afterwards lets the click's effects run.
        TestSupport.find(activity.getWindow().getDecorView(), v -> v.isShown() && which.test(v)).performClick();
        TestSupport.idle();
    }
}
