/*
 * Starts MainActivity and checks the first screen: the drawer is closed, only the Home entry of
 * FrgLeftMenu is activated, and FrgHome's ViewPager offers five tabs in a fixed order with "Top
 * Viewing" on screen. collectActiveItems walks the menu's view tree to gather the names of
 * activated items.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.fragments.FrgLeftMenu;
import vn.telladex.blackpink_wallpaper.views.LeftMenuItemView;

/** The start: MainApplication and MainActivity bring up the drawer, the left menu and Home with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void mainActivityShowsTheDrawerLeftMenuAndHomeTabs() {
        MainActivity activity = TestSupport.startMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(android.view.Gravity.START));

        Fragment menu = null;
        Fragment home = null;
        // Both fragments come from the support manager; if either is missing it stays null and the
        // test fails at getView.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FrgLeftMenu) menu = fragment;
            if (fragment instanceof FrgHome) home = fragment;
        }
        List<String> active = new ArrayList<>();
        collectActiveItems(menu.getView(), active);
        // Exactly one item is activated, and it is "Home".
        assertEquals(List.of("Home"), active);

        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        List<String> titles = new ArrayList<>();
        // The titles come from the adapter, so tabs not laid out on screen are counted too.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(List.of("New", "Top Viewing", "Rating", "Random", "All"), titles);
        // This one title must also be rendered on screen.
        assertTrue(TestSupport.visibleTexts(home.getView()).contains("Top Viewing"));
    }

    /**
     * A depth-first walk that stops at each LeftMenuItemView and records its tv_name text when
     * that view is activated; names are added in view-tree order.
     */
    private static void collectActiveItems(View view, List<String> active) {
        if (view instanceof LeftMenuItemView) {
            TextView name = view.findViewById(R.id.tv_name);
            if (name.isActivated()) active.add(name.getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectActiveItems(group.getChildAt(i), active);
        }
    }
}
