/*
 * Checks the app's version check against a list that StandInServer serves, in lines of
 * package=versionCode. One test starts MainActivity with a higher code listed for this package and
 * expects the dialog that asks for the new version. The other calls CheckingAppVersion directly
 * with several lists and reads the status it reports. TestSupport.server() points the JVM proxy at
 * the server before any test runs, and after each test the list is reset so this build is again
 * listed as current.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;
import vn.telladex.blackpink_wallpaper.others.CheckingAppVersion;
import vn.telladex.blackpink_wallpaper.others.CheckingAppVersion.VersionStatus;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    /** The installed build is versionCode 1. */
    private static final String OTHER_APP = "vn.telladex.other_wallpaper=7\n";
    private static final String THIS_APP = "vn.telladex.blackpink_wallpaper=";

    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @After
    public void restoreServedList() {
        // Lists this package at code 1, the same as the installed build, so whichever test runs
        // next starts from a current build.
        TestSupport.server().setAppVersions(OTHER_APP + THIS_APP + "1\n");
    }

    @Test
    public void anOlderBuildShowsTheNewVersionMessage() {
        TestSupport.server().setAppVersions(OTHER_APP + THIS_APP + "2\n");
        MainActivity activity = TestSupport.startMain();
        // The check answers after the server's reply, so the test keeps running the main looper
        // until a dialog has been shown.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_new_version_app),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void statusFollowsThisPackagesLineOfTheServedList() {
        // An equal code gives NEWEST and a higher one gives OLDER. An empty list, or a line whose
        // code is not a number, gives NONE.
        assertEquals(VersionStatus.NEWEST, check(OTHER_APP + THIS_APP + "1\n"));
        assertEquals(VersionStatus.OLDER, check(THIS_APP + "2\n"));
        assertEquals(VersionStatus.NONE, check(""));
        assertEquals(VersionStatus.NONE, check(THIS_APP + "two\n"));
    }

    private static VersionStatus check(String list) {
        TestSupport.server().setAppVersions(list);
        AtomicReference<VersionStatus> status = new AtomicReference<>();
        CheckingAppVersion.checkAppVersion(status::set);
        // waitFor runs the main looper between polls, so the status is seen whether the callback
        // is posted to the main thread or set from a background one.
        TestSupport.waitFor(() -> status.get() != null);
        return status.get();
    }
}
