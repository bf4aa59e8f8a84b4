package vn.telladex.blackpink_wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vn.telladex.blackpink_wallpaper.activities.MainActivity;

/**
 * The README's start command (not part of the test suite): starts the stand-in server, launches
 * MainActivity under Robolectric through the manifest's MainApplication, prints the texts the
 * window shows and writes a picture of it to target/app-window.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = TestSupport.startMain();
        long end = System.currentTimeMillis() + Long.getLong("app.seconds", 5) * 1000;
        while (System.currentTimeMillis() < end) {
            // The app's clock follows the real one, so delayed work (such as Picasso's batched
            // image deliveries) runs as it would on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View window = activity.getWindow().getDecorView();
        System.out.println("The window shows: " + TestSupport.visibleTexts(window));
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/app-window.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/app-window.png");
    }
}
