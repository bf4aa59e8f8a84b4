/*
 * Checks the data rules the screens rely on. Download records skip duplicates and list only files
 * that still exist, favourites delete by id, and MyPersonalManager drops missing paths.
 * OfflineManager keeps list order, ApiGetCategories sorts and tags categories, and a CryptoUtils
 * round trip uses CryptoKey. TimeChangePeriod maps titles to positions. file() and wallpaper()
 * build the fixtures: a three-byte file in the app's files dir and a wallpaper row saved through
 * RealmUtils.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.basemodule.others.MyPersonalManager;
import com.example.basemodule.others.MyPersonalType;
import com.example.basemodule.utils.RealmUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.telladex.blackpink_wallpaper.apis.ApiGetCategories;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.models.MLiveDownload;
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.others.TimeChangePeriod;
import vn.telladex.blackpink_wallpaper.others.crypto.CryptoKey;
import vn.telladex.blackpink_wallpaper.others.crypto.CryptoUtils;

/** The storage and data rules the screens rest on, through the Realm stand-in and the app's prefs. */
@RunWith(RobolectricTestRunner.class)
public class StorageRulesTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // Writing three bytes makes the file exist, replacing any earlier file with the same name.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    private static MLiveWallpaper wallpaper(int id) {
        MLiveWallpaper wallpaper = new MLiveWallpaper();
        wallpaper.setId(id);
        return RealmUtils.save(wallpaper);
    }

    @Test
    public void downloadsSkipDuplicatePathsAndListOnlyExistingFiles() throws Exception {
        // These rows give the download records wallpapers that the listing can return.
        wallpaper(1);
        wallpaper(2);
        File kept = file("one.gif");
        MLiveDownload.Companion.insert(1, kept.getPath());
        // Inserts are asynchronous, so the test polls the count.
        TestSupport.waitFor(() -> MLiveDownload.Companion.count() == 1);
        // The same wallpaper and path, differing only in case, is not recorded again.
        MLiveDownload.Companion.insert(1, kept.getPath().toUpperCase());
        // Inserts of (1, path), (1, PATH) and (0, path), followed by (2, gone), leave two records,
        // so the last two duplicates added nothing.
        MLiveDownload.Companion.insert(0, kept.getPath());
        File gone = file("two.gif");
        MLiveDownload.Companion.insert(2, gone.getPath());
        TestSupport.waitFor(() -> MLiveDownload.Companion.count() == 2);
        // The file is removed after it was recorded, so its record stays while the file is gone.
        assertTrue(gone.delete());

        // The listing skips the record whose file is gone, leaving wallpaper 1 only; the
        // id-filtered lookup for {1, 2} does the same.
        List<MLiveWallpaper> listed = MLiveDownload.Companion.findAll().blockingFirst();
        assertEquals(1, listed.size());
        assertEquals(1, listed.get(0).getId());
        assertEquals(1, MLiveDownload.Companion.findAll(new Integer[]{1, 2}).size());
    }

    @Test
    public void favouritesDeleteOnlyTheGivenIds() {
        for (int id : new int[]{1, 2, 3}) {
            RealmUtils.save(new MLiveFavorite(id));
        }
        // An empty id array deletes nothing.
        MLiveFavorite.Companion.delete(new Integer[0]);
        assertEquals(3, MLiveFavorite.Companion.count());
        MLiveFavorite.Companion.delete(new Integer[]{1, 3});
        assertEquals(1, MLiveFavorite.Companion.count());
        assertEquals(2, MLiveFavorite.Companion.findById(2).getLiveId());

        // A null condition deletes nothing.
        RealmUtils.delete(MLiveFavorite.class, null);
        assertEquals(1, MLiveFavorite.Companion.count());
    }

    @Test
    public void personalListDropsMissingPaths() throws Exception {
        File kept = file("mine.mp4");
        File gone = file("gone.mp4");
        // The path that does not exist is dropped, while gone.mp4 still exists at this point and
        // is kept.
        MyPersonalManager.INSTANCE.save(Arrays.asList(kept.getPath(), gone.getPath(), "/no/such.mp4"), MyPersonalType.LIVE);
        assertEquals(Arrays.asList(kept.getPath(), gone.getPath()), MyPersonalManager.INSTANCE.load(MyPersonalType.LIVE).blockingFirst());
        assertTrue(gone.delete());
        // The check happens on each load: once gone.mp4 is deleted it disappears from the list and
        // from countAll.
        assertEquals(Collections.singletonList(kept.getPath()), MyPersonalManager.INSTANCE.load(MyPersonalType.LIVE).blockingFirst());
        assertEquals(1, (int) MyPersonalManager.INSTANCE.countAll().blockingFirst());
    }

    @Test
    public void offlineListsComeBackInOrder() {
        List<MLiveWallpaper> images = Arrays.asList(wallpaper(7), wallpaper(3));
        // The save is awaited before the read so the list is there.
        OfflineManager.saveImages(OfflineManager.PREFS_IMAGE_NEW, images).blockingAwait();
        List<MLiveWallpaper> saved = OfflineManager.getImages(OfflineManager.PREFS_IMAGE_NEW).blockingFirst();
        assertEquals(2, saved.size());
        assertEquals(7, saved.get(0).getId());
        assertEquals(3, saved.get(1).getId());
        // A key that was never saved reads back as an empty list.
        assertTrue(OfflineManager.getImages(OfflineManager.PREFS_IMAGE_RANDOM).blockingFirst().isEmpty());
    }

    private static List<MLiveCategory> categories(int count) {
        List<MLiveCategory> list = new ArrayList<>();
        // Ids and names run from 1 to count, e.g. count 3 gives C1, C2 and C3.
        for (int i = 1; i <= count; i++) {
            MLiveCategory category = new MLiveCategory();
            category.setcId(i);
            category.setName("C" + i);
            list.add(category);
        }
        return list;
    }

    @Test
    public void categoriesSortNewestFirstAndTagTenAsNewOnlyPastTen() {
        ApiGetCategories api = new ApiGetCategories();
        // With ten categories the highest id comes first and nothing is tagged.
        List<MLiveCategory> ten = api.sort(categories(10));
        assertEquals(10, ten.get(0).getcId());
        assertEquals("C10", ten.get(0).getName());

        // With eleven, ids 11 to 2 get " - NEW" and C1, eleventh, does not; sorting again adds no
        // second tag.
        List<MLiveCategory> eleven = api.sort(categories(11));
        assertEquals("C11 - NEW", eleven.get(0).getName());
        assertEquals("C2 - NEW", eleven.get(9).getName());
        assertEquals("C1", eleven.get(10).getName());
        api.sort(eleven);
        assertEquals("C11 - NEW", eleven.get(0).getName());
    }

    @Test
    public void encryptedMediaDecryptsWithTheAppKey() throws Exception {
        File plain = file("plain.bin");
        Files.write(plain.toPath(), "a live wallpaper".getBytes());
        File encrypted = new File(plain.getParent(), "enc.bin");
        File decrypted = new File(plain.getParent(), "dec.bin");
        CryptoUtils.encrypt(CryptoKey.key(), plain, encrypted);
        // The decryption is awaited before the compare, so the file is complete.
        CryptoUtils.decryptCompletable(CryptoKey.key(), encrypted, decrypted).blockingAwait();
        assertArrayEquals(Files.readAllBytes(plain.toPath()), Files.readAllBytes(decrypted.toPath()));
    }

    @Test
    public void periodPositionsFollowTheirTitles() {
        // Titles must match exactly: "No Period" is position 0, and "3 hours" in lower case is
        // unknown and gives -1.
        assertEquals(0, TimeChangePeriod.Companion.getPosition("No Period"));
        assertEquals(TimeChangePeriod.HOUR_3.ordinal(), TimeChangePeriod.Companion.getPosition("3 Hours"));
        assertEquals(-1, TimeChangePeriod.Companion.getPosition("3 hours"));
    }
}
