/*
 * Checks MainActivity's per-menu fragment stacks: switching menus removes the previous menu's
 * fragments, pushing hides the fragment below, and neither back nor popFragment removes a menu's
 * bottom entry.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.example.basemodule.base.activities.BaseStackViewActivity.MenuType;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;
import vn.telladex.blackpink_wallpaper.fragments.FrgSettingChangeLive;
import vn.telladex.blackpink_wallpaper.fragments.FrgSettings;

@RunWith(RobolectricTestRunner.class)
public class MenuStackTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void eachMenuHasItsOwnStackAndBackNeverPopsTheBottomEntry() {
        MainActivity activity = TestSupport.startMain();
        activity.switchLeftMenu(MenuType.SETTINGS);
        TestSupport.idle();
        // Home's fragment is removed from the manager, not only hidden, once Settings takes over.
        assertNull(activity.findFragmentByTag("FrgHome"));
        Fragment settings = activity.getCurrentFragment();
        assertTrue(settings instanceof FrgSettings);

        // As SettingsVM.onChooseLive does.
        activity.pushFragment(new FrgSettingChangeLive(), true);
        TestSupport.idle();
        assertTrue(activity.getCurrentFragment() instanceof FrgSettingChangeLive);
        assertTrue(settings.isHidden());

        // Back removes the pushed page at once; the checks need no idle.
        activity.onBackPressed();
        assertSame(settings, activity.getCurrentFragment());
        assertNull(activity.findFragmentByTag("FrgSettingChangeLive"));
        // With only the bottom entry left, popFragment keeps it, so the menu's stack stays a
        // single-item list.
        activity.popFragment();
        TestSupport.idle();
        assertSame(settings, activity.getCurrentFragment());
        assertEquals(Collections.singletonList(settings), activity.getFragmentsInCurrentMenu());

        activity.switchLeftMenu(MenuType.ABOUT);
        TestSupport.idle();
        // Switching to About drops Settings the same way Settings dropped Home.
        assertNull(activity.findFragmentByTag("FrgSettings"));
        assertTrue(activity.getCurrentFragment() instanceof FrgAbout);
        assertEquals(Collections.singletonList(activity.getCurrentFragment()), activity.getFragmentsInCurrentMenu());
    }
}
