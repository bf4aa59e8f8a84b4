/*
 * Tests the Categories screen opened from MainActivity's left menu: search narrows the list and is
 * left by back or by the toolbar's navigation button, a tapped category opens its wallpaper grid
 * and closes again, and the detail screen keeps its category when the activity is recreated.
 * openCategories waits until the screen's adapter holds the server's three categories.
 * waitWithClock advances the main looper on every poll so that animated transitions complete. The
 * assertions depend on the server data: categories Sunset, Ocean and Neon, with Ocean (cId 2)
 * holding ids 8, 7, 6 and 5.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.base.activities.BaseStackViewActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.databinding.FragmentCategoriesBinding;
import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;
import vn.telladex.blackpink_wallpaper.fragments.FrgCategoryDetails;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /** Opens Categories from MainActivity and waits for the stand-in server's three categories. */
    private static FrgCategories openCategories(MainActivity activity) {
        activity.switchLeftMenu(BaseStackViewActivity.MenuType.CATEGORIES);
        // Both conditions must hold before returning, so callers get a screen whose list is
        // already loaded.
        TestSupport.waitFor(() -> activity.getCurrentFragment() instanceof FrgCategories
                && ((FrgCategories) activity.getCurrentFragment()).getVm().getAdapter().getItemCount() == 3);
        return (FrgCategories) activity.getCurrentFragment();
    }

    private static List<String> names(List<MLiveCategory> categories) {
        List<String> names = new ArrayList<>();
        for (MLiveCategory c : categories) {
            names.add(c.getName());
        }
        return names;
    }

    /**
     * The first ImageButton child is taken as the navigation (up) button; an AssertionError is
     * thrown when the toolbar has none.
     */
    private static ImageButton navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** Like TestSupport.waitFor, but lets the clock run so animations (the circular exit) finish. */
    private static void waitWithClock(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            // Each poll moves the clock 16 ms, about one frame, so delayed steps such as the
            // circular exit animation run; plain idling would leave them queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void searchNarrowsTheListAndBackOrNavigationLeavesSearch() {
        MainActivity activity = TestSupport.startMain();
        FrgCategories screen = openCategories(activity);
        FrgCategories.CategoryVM vm = screen.getVm();
        // Sorted by cId, highest first.
        assertEquals(Arrays.asList("Sunset", "Ocean", "Neon"), names(vm.getAdapter().getItems()));

        FragmentCategoriesBinding binding = (FragmentCategoriesBinding) screen.getDataBinding();
        // Depends on layout order: the toolbar's last child is a LinearLayout whose child 1 is the
        // search button and child 2 the search field.
        ViewGroup row = (LinearLayout) binding.toolbar.getChildAt(binding.toolbar.getChildCount() - 1);
        View searchButton = row.getChildAt(1);
        EditText searchField = (EditText) row.getChildAt(2);

        searchButton.performClick();
        TestSupport.idle();
        assertTrue(vm.isSearching());
        assertTrue(searchField.isShown());
        // Leading and trailing spaces and mixed case still match: " oC " finds only Ocean.
        searchField.setText(" oC ");
        TestSupport.waitFor(() -> vm.getAdapter().getItemCount() == 1);
        assertEquals("Ocean", vm.getAdapter().getItem(0).getName());

        // While searching, back leaves search and restores all three items instead of popping the
        // screen, which assertSame confirms.
        activity.onBackPressed();
        TestSupport.waitFor(() -> vm.getAdapter().getItemCount() == 3);
        assertFalse(vm.isSearching());
        assertSame(screen, activity.getCurrentFragment());
        assertTrue(searchButton.isShown());

        searchButton.performClick();
        TestSupport.idle();
        // The toolbar's navigation button ends search in the same way.
        navigationButton(binding.toolbar).performClick();
        TestSupport.idle();
        assertFalse(vm.isSearching());

        // The filter rules: a blank query gives all, none found gives an empty list.
        vm.setSearchText("   ");
        // blockingFirst takes the first filtered list emitted for the current text; a blank query
        // gives all three categories.
        assertEquals(3, vm.searchObservable().blockingFirst().size());
        vm.setSearchText(" sUN ");
        assertEquals(Arrays.asList("Sunset"), names(vm.searchObservable().blockingFirst()));
        vm.setSearchText("rose");
        assertTrue(vm.searchObservable().blockingFirst().isEmpty());
    }

    @Test
    public void categoryTapOpensItsWallpapersAndBackClosesIt() {
        MainActivity activity = TestSupport.startMain();
        FrgCategories screen = openCategories(activity);
        RecyclerView list = (RecyclerView) TestSupport.find(screen.getView(), v -> v instanceof RecyclerView);

        // Position 1 is Ocean, given the Sunset, Ocean, Neon order asserted above.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitWithClock(() -> activity.getCurrentFragment() instanceof FrgCategoryDetails);
        FrgCategoryDetails details = (FrgCategoryDetails) activity.getCurrentFragment();
        waitWithClock(() -> details.getVm().getGridAdapter().getItemCount() == 4);
        for (MLiveWallpaper w : details.getVm().getGridAdapter().getItems()) {
            assertEquals(2, w.getcId());
        }
        // The grid lists Ocean's wallpapers by id, highest first.
        assertEquals(Arrays.asList(8, 7, 6, 5), TestSupport.ids(details.getVm().getGridAdapter().getItems()));
        Toolbar toolbar = details.getView().findViewById(R.id.toolbar);
        assertEquals("Ocean", toolbar.getTitle().toString());

        // The toolbar's back closes it after the exit animation, and the list takes taps again.
        navigationButton(toolbar).performClick();
        // Returning to the same screen instance with a single fragment left in the menu shows the
        // details screen was removed, not merely covered.
        waitWithClock(() -> activity.getCurrentFragment() == screen);
        assertEquals(1, activity.getFragmentsInCurrentMenu().size());
        // Tapping again opens a fresh details screen for Sunset, so the list is still responding.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitWithClock(() -> activity.getCurrentFragment() instanceof FrgCategoryDetails);
        assertEquals("Sunset", ((FrgCategoryDetails) activity.getCurrentFragment()).getVm().getTitle());
    }

    @Test
    public void categoryDetailsKeepTheirCategoryWhenTheSystemRecreatesThem() {
        // ActivityController is used directly so the test can call recreate().
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = (RecyclerView) TestSupport.find(openCategories(controller.get()).getView(),
                v -> v instanceof RecyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitWithClock(() -> controller.get().getCurrentFragment() instanceof FrgCategoryDetails);

        // recreate() destroys and rebuilds the activity; the restored details fragment is found by
        // its class's simple name as tag, and the Ocean title shows it recovered its category.
        controller.recreate();
        FrgCategoryDetails restored = (FrgCategoryDetails) controller.get().getSupportFragmentManager()
                .findFragmentByTag(FrgCategoryDetails.class.getSimpleName());
        TestSupport.waitFor(() -> restored.getVm().getGridAdapter().getItemCount() == 4);
        assertEquals("Ocean", restored.getVm().getTitle());
    }
}
