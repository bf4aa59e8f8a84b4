/*
 * Hosts the app's fragment screens behind a left navigation drawer and hooks startup and exit
 * prompts into the activity lifecycle. onCreate registers the activity with MainApplication so
 * that application-level ad events can reach it, then shows the home screen, requests permissions
 * and checks the app version. Screen changes go through switchLeftMenu, which clears the fragment
 * stack before pushing one new fragment, while closeAndSwitchLeftMenu closes the drawer first.
 * finish is intercepted: first the rating prompt and then the more-apps prompt counts exits in
 * saved preferences. When one is due, it shows a dialog instead of letting the activity close.
 */
package vn.telladex.blackpink_wallpaper.activities;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.example.basemodule.base.activities.BaseStackViewActivity;
import com.example.basemodule.dialogs.MessageDialog;
import com.example.basemodule.dialogs.YesNoQuestionDialog;
import com.example.basemodule.utils.PermissionUtils;
import com.example.basemodule.utils.SavedStore;
import com.example.basemodule.utils.ViewUtils;
import com.telladex.adsnetworkmodule.AdsManager;
import com.telladex.adsnetworkmodule.AdsMoPubForMain;
import com.telladex.adsnetworkmodule.AdsWorker;
import com.telladex.adsnetworkmodule.BaseAdsNetwork;
import com.telladex.adsnetworkmodule.activities.BaseMainAdActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.fragments.FrgAbout;
import vn.telladex.blackpink_wallpaper.fragments.FrgCategories;
import vn.telladex.blackpink_wallpaper.fragments.FrgDownloaded;
import vn.telladex.blackpink_wallpaper.fragments.FrgFavorites;
import vn.telladex.blackpink_wallpaper.fragments.FrgHome;
import vn.telladex.blackpink_wallpaper.fragments.FrgMyPersonalParent;
import vn.telladex.blackpink_wallpaper.fragments.FrgSettings;
import vn.telladex.blackpink_wallpaper.others.CheckingAppVersion;
import vn.telladex.blackpink_wallpaper.others.SettingChangeWallpaperService;
import vn.telladex.blackpink_wallpaper.utils.Constant;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class MainActivity extends BaseMainAdActivity {

    DrawerLayout drawerLayout;

    @Override
    public List<BaseAdsNetwork> initAdNetworks() {
        List<BaseAdsNetwork> baseAdsNetworks = new ArrayList<>();
        baseAdsNetworks.add(new AdsMoPubForMain("", this));
        return baseAdsNetworks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // An empty VmPolicy replaces any earlier VM policy with one that detects nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setBackgroundDecorView(ViewUtils.getColor(R.color.colorPrimaryDark));
        // Registered before anything uses MainApplication.activity(), including the version dialog
        // shown below.
        MainApplication.application().setActivity(this);
        drawerLayout = findViewById(R.id.drawer_layout);
        switchLeftMenu(BaseStackViewActivity.MenuType.HOME);
        // Requests the permissions listed in Constant.PERMISSIONS with request code 999.
        PermissionUtils.addPermissionList(this, Constant.PERMISSIONS, 999);

        // Only an OLDER status shows a dialog, and setCancelable(false) keeps back presses and
        // outside taps from dismissing it.
        CheckingAppVersion.checkAppVersion(status -> {
            if (status == CheckingAppVersion.VersionStatus.OLDER) {
                new MessageDialog()
                        .setMessage(getString(R.string.message_new_version_app))
                        .setOkClickListener((dialog, which) -> Utils.getAppRating())
                        .setCancelable(false)
                        .show(MainApplication.activity());
            }
        });
        AdsWorker.Companion.enqueueWork(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the service start and the priority fetch repeat each time the
        // activity becomes visible again.
        SettingChangeWallpaperService.Companion.startService();
        AdsManager.INSTANCE.fetchAdNetworkPriority();
    }

    /**
     * Counts exits in PREFS_MORE_APPS and returns true only when it shows the dialog. Stored
     * values 0, 1, 2 and 3 are each just incremented, so the fifth call that reaches here reads 4
     * and shows the prompt; either answer resets the count to 0.
     */
    private boolean showMoreAppDialog() {
        int moreAppsCount = SavedStore.getInt(Constant.PREFS_MORE_APPS, 0);
        if (moreAppsCount >= 4) {
            new YesNoQuestionDialog()
                    .setMessage(R.string.message_go_to_more_apps)
                    .setYesText(R.string.yes)
                    .setNoText(R.string.no)
                    .setYesClickListener((dialog, which) -> {
                        Utils.getMoreApps("Telladex Studio");
                        SavedStore.saveInt(Constant.PREFS_MORE_APPS, 0);
                    })
                    .setNoClickListener((dialog, which) -> SavedStore.saveInt(Constant.PREFS_MORE_APPS, 0))
                    .show(this);
            return true;
        } else {
            SavedStore.saveInt(Constant.PREFS_MORE_APPS, moreAppsCount + 1);
            return false;
        }
    }

    /**
     * Counts exits in PREFS_APP_RATING, with -1 meaning the user chose to rate. -1 is never
     * incremented and never reaches 3, so the prompt does not return after that choice. Starting
     * from 0, the stored values go 1, 2, 3 and the fourth call shows the dialog; choosing later
     * resets the count to 0 and the cycle restarts.
     */
    private boolean showAppRatingDialog() {
        int ratingCount = SavedStore.getInt(Constant.PREFS_APP_RATING, 0);
        if (ratingCount >= 3) {
            new YesNoQuestionDialog()
                    .setMessage(getString(R.string.message_take_moment_to_rate_app))
                    .setYesText(ViewUtils.getString(R.string.rate_it_now))
                    .setNoText(ViewUtils.getString(R.string.later))
                    .setYesClickListener((dialog, which) -> {
                        Utils.getAppRating();
                        SavedStore.saveInt(Constant.PREFS_APP_RATING, -1);
                    })
                    .setNoClickListener((dialog, which) -> SavedStore.saveInt(Constant.PREFS_APP_RATING, 0))
                    .show(this);
            return true;
        } else if (ratingCount != -1) {
            SavedStore.saveInt(Constant.PREFS_APP_RATING, ratingCount + 1);
        }
        return false;
    }

    @Override
    public void finish() {
        // Because && short-circuits, the more-apps counter advances only on calls where the rating
        // dialog was not shown, and the activity closes only when neither dialog appears.
        if (!showAppRatingDialog() && !showMoreAppDialog()) {
            super.finish();
        }
    }

    @Override
    protected int getFragmentContainerResId() {
        // Container id the base activity uses when pushing fragments.
        return R.id.content_frame;
    }

    /**
     * drawerLayout is assigned in onCreate, so none of the drawer methods may be called before it.
     */
    public void openLeftMenu() {
        if (!drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public void closeLeftMenu() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * The action runs on subscription and only the completion is delayed: the drawer starts
     * closing at once, and subscribers are notified delayMillis later on the main thread.
     */
    public Completable closeLeftMenuWithDelay(int delayMillis) {
        return Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                closeLeftMenu();
            }
        }).delay(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void toggleLeftMenu() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    public void closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType menuType) {
        // The drawer begins closing immediately and switchLeftMenu runs 400 ms later, when the
        // delayed completion arrives.
        closeLeftMenuWithDelay(400).subscribe(() -> switchLeftMenu(menuType));
    }

    public void switchLeftMenu(BaseStackViewActivity.MenuType menuType) {
        // clearAll empties the fragment stack first, so each menu choice replaces the whole back
        // stack with a single new fragment instance.
        clearAll();
        setCurrentMenu(menuType);
        switch (menuType) {
            case HOME:
                pushFragment(new FrgHome(), true);
                break;
            case CATEGORIES:
                pushFragment(new FrgCategories(), true);
                break;
            case FAVORITES:
                pushFragment(new FrgFavorites(), true);
                break;
            case DOWNLOAD:
                pushFragment(new FrgDownloaded(), true);
                break;
            case ABOUT:
                pushFragment(new FrgAbout(), true);
                break;
            case SETTINGS:
                pushFragment(new FrgSettings(), true);
                break;
            case MY_PERSONAL:
                pushFragment(new FrgMyPersonalParent(), true);
            default:
                break;
        }
    }
}
