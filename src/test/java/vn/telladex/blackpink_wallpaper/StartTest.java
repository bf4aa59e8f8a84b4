package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @org.junit.BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void mainActivityStarts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.drawer_layout));
    }
}
