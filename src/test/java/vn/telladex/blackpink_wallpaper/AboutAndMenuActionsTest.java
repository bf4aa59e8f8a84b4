/*
 * Robolectric tests for MainActivity's About screen and for the drawer's Rate us, Feedback and
 * More apps items. Each test starts the activity through TestSupport and taps a view. It then
 * reads the next started intent from the application's shadow, unwrapping choosers, and checks its
 * action, subject or data string. Helpers find the tappable ancestor of a label and step the
 * drawer until it reaches the wanted state.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.basemodule.base.activities.BaseStackViewActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutAndMenuActionsTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void aboutShowsTheAppAndTheEmailTapOpensTheEmailApp() {
        MainActivity activity = TestSupport.startMain();
        activity.switchLeftMenu(BaseStackViewActivity.MenuType.ABOUT);
        TestSupport.idle();
        View about = activity.getCurrentFragment().getView();
        assertTrue(TestSupport.visibleTexts(about).containsAll(
                Arrays.asList("Live Wallpapers", "1.0.6", "support@wallpaper-app.example")));

        // The tap opens the email chooser, so nextIntent returns the inner SENDTO intent; the
        // expected subject is the feedback string formatted with the app name.
        clickableWithText(about, "Email").performClick();
        Intent email = nextIntent();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(activity.getString(R.string.feedback_subject, activity.getString(R.string.app_name)),
                email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateUsFeedbackAndMoreAppsCloseTheDrawerAndOpenTheirApps() {
        MainActivity activity = TestSupport.startMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Each row pairs a menu label with the data string expected from its intent, and the label
        // doubles as the assertion message.
        String[][] items = {
                {"Rate us", "market://details?id=vn.telladex.blackpink_wallpaper"},
                {"Feedback", "mailto:"},
                {"More apps", "market://search?q=pub:Example%20Developer"}};
        for (String[] item : items) {
            activity.openLeftMenu();
            // The drawer must finish opening before the tap and finish closing before the check,
            // so each pass of the loop starts from a closed drawer.
            settle(drawer, true);
            clickableWithText(drawer, item[0]).performClick();
            settle(drawer, false);
            assertEquals(item[0], item[1], nextIntent().getDataString());
        }
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as drawing would step it. */
    private static void settle(DrawerLayout drawer, boolean open) {
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    /** The latest started activity's intent, unwrapped from a chooser. */
    static Intent nextIntent() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Feedback goes through a chooser, so its mailto: data is on the wrapped intent, not on
        // the chooser itself.
        return Intent.ACTION_CHOOSER.equals(intent.getAction())
                ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    private static View clickableWithText(View view, String text) {
        // The label's TextView may not be the view that holds the listener, so the loop climbs
        // parents until it reaches one that has a click listener.
        View clickable = TestSupport.find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        while (!clickable.hasOnClickListeners()) {
            clickable = (View) clickable.getParent();
        }
        return clickable;
    }
}
