/*
 * Checks when interstitial ads show for counted actions posted on EventBus: one on every third
 * action, and on Android versions below 8 only once the all-versions preference is saved. Each
 * test starts MainActivity through TestSupport, then adsShownAfterEachOf posts one action at a
 * time, idles the main looper and reads how many "onInterstitialShown" messages ShadowLog has
 * captured under the AdsMoPub tag since the call began.
 */
package vn.telladex.blackpink_wallpaper;

import static org.junit.Assert.assertArrayEquals;

import android.os.Build;

import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.SavedStore;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    @Test
    public void everyThirdCountedActionShowsTheStandInAd() {
        TestSupport.startMain();
        // Running totals after actions one to six: ads show on the third and sixth, giving
        // 0,0,1,1,1,2.
        assertArrayEquals(new long[]{0, 0, 1, 1, 1, 2}, adsShownAfterEachOf(6));
    }

    @Test
    public void belowAndroid8ActionsCountOnlyWithTheAllVersionsSwitch() {
        TestSupport.startMain();
        int sdk = Build.VERSION.SDK_INT;
        // ReflectionHelpers overwrites the static SDK_INT with 25, below Android 8 (API 26); the
        // finally block puts the real value back even when an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            assertArrayEquals(new long[]{0, 0, 0}, adsShownAfterEachOf(3));
            // What AdsManager keeps when the ads API turns showAllAndroidVersion on.
            SavedStore.saveBoolean("PREFS_ADS_SHOW_ALL_ANDROID_VERSIONS", true);
            // With the switch on, the same three actions now count, and the third shows an ad.
            assertArrayEquals(new long[]{0, 0, 1}, adsShownAfterEachOf(3));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Posts counted actions; for each, how many stand-in interstitials have shown so far. */
    private static long[] adsShownAfterEachOf(int actions) {
        // Counts are relative to this snapshot, so ads logged during startup or by an earlier call
        // are left out.
        long start = shown();
        long[] counts = new long[actions];
        for (int i = 0; i < actions; i++) {
            EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS));
            // Idling lets the posted event reach its subscriber and log before the count is read.
            TestSupport.idle();
            counts[i] = shown() - start;
        }
        return counts;
    }

    private static long shown() {
        return ShadowLog.getLogsForTag("AdsMoPub").stream()
                .filter(log -> log.msg.equals("onInterstitialShown")).count();
    }
}
