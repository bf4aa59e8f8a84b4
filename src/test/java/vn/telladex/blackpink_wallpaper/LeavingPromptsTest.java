/*
 * Drives MainActivity's leave prompts by calling finish() again and again through exit() and
 * reading whichever AlertDialog each call brings up. The first test shows that the first three
 * exits finish silently and the fourth shows the rating prompt. Pressing the negative button there
 * keeps it coming back, and a "more apps" prompt whose positive button opens a store search fits
 * between its returns. The second test shows that rating now ends the rating prompt, and that
 * declining "more apps" restarts that prompt's own count. The exit count carries from one
 * MainActivity instance to the next.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LeavingPromptsTest {
    /**
     * The negative button is the "later" answer on the rating prompt and the "no" answer on the
     * more-apps prompt, as the test names use them.
     */
    private static final int LATER_OR_NO = DialogInterface.BUTTON_NEGATIVE;
    private static final int RATE_OR_YES = DialogInterface.BUTTON_POSITIVE;

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void ratingPromptOnTheFourthExitLaterResetsItAndMoreAppsFollows() {
        MainActivity first = TestSupport.startMain();
        // Button 0 is never pressed here, because no dialog shows and exit() returns "" before any
        // click.
        assertEquals("", exit(first, 0));
        assertTrue(first.isFinishing());
        exit(first, 0);
        exit(first, 0);

        // A new activity, but exits one to three were counted on the first, so this is exit four
        // and brings the rating prompt.
        MainActivity activity = TestSupport.startMain();
        String rate = activity.getString(R.string.message_take_moment_to_rate_app);
        String more = activity.getString(R.string.message_go_to_more_apps);
        assertEquals(rate, exit(activity, LATER_OR_NO));
        assertFalse(activity.isFinishing());
        // Exit five is silent and exit six brings the more-apps prompt, whose positive button
        // starts a store search.
        assertEquals("", exit(activity, 0));
        assertEquals(more, exit(activity, RATE_OR_YES));
        assertEquals("market://search?q=pub:Telladex%20Studio",
                AboutAndMenuActionsTest.nextIntent().getDataString());
        assertEquals("", exit(activity, 0));
        // Exit seven is silent and exit eight shows the rating prompt again, because "later" did
        // not end it.
        assertEquals(rate, exit(activity, LATER_OR_NO));
    }

    @Test
    public void rateItNowEndsTheRatingPromptAndMoreAppsCountsAnewAfterNo() {
        MainActivity activity = TestSupport.startMain();
        String rate = activity.getString(R.string.message_take_moment_to_rate_app);
        String more = activity.getString(R.string.message_go_to_more_apps);
        for (int i = 0; i < 3; i++) {
            exit(activity, 0);
        }
        // Exit four: rating now opens the app's own store page.
        assertEquals(rate, exit(activity, RATE_OR_YES));
        assertEquals("market://details?id=vn.telladex.blackpink_wallpaper",
                AboutAndMenuActionsTest.nextIntent().getDataString());
        assertEquals("", exit(activity, 0));
        // Exit five is silent and exit six shows more apps, answered "no".
        assertEquals(more, exit(activity, LATER_OR_NO));
        // After "no", exits seven to ten are silent and exit eleven shows more apps again; the
        // rating prompt never returns.
        for (int i = 0; i < 4; i++) {
            assertEquals("", exit(activity, 0));
        }
        assertEquals(more, exit(activity, LATER_OR_NO));
    }

    /** Leaves once; returns the prompt's message ("" when none shows) after pressing the button. */
    private static String exit(MainActivity activity, int button) {
        // The latest dialog before finishing is kept, so that an older dialog still tracked by
        // Robolectric is not taken for a new prompt.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.finish();
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either no new dialog was created, or the new one is not showing.
        if (dialog == before || !dialog.isShowing()) {
            return "";
        }
        // The message is read before the click, because an AlertDialog button click dismisses the
        // dialog.
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) dialog).getButton(button).performClick();
        // Idling lets the click's effects, such as a started store intent, land before the caller
        // checks them.
        TestSupport.idle();
        return message;
    }
}
