/*
 * Drives the app's side menu: the fragment only supplies a LeftMenuVM, whose bindable flags mark
 * which entry is highlighted and whose counters show how many favorites, downloads and personal
 * items are stored. In onCreate the view model registers with EventBus, seeds the favorite and
 * download counts, then subscribes to change observables so that every change recounts. The
 * personal count comes through an Rx chain and is fetched again whenever a RELOAD_MY_PERSONAL
 * event arrives. Tapping a navigating entry either just closes the menu when that entry is already
 * active, or clears all flags, sets its own and asks the activity to switch screens.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.net.Uri
import android.view.View
import android.widget.VideoView
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.example.basemodule.base.activities.BaseStackViewActivity
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.base.vms.BaseVM
import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.others.MyPersonalManager
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.ViewUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.models.MLiveDownload
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite
import vn.telladex.blackpink_wallpaper.utils.Utils

/**
 * Has no view logic of its own; initViews is empty and all menu behavior lives in LeftMenuVM.
 */
class FrgLeftMenu : BaseBindingFragment<FrgLeftMenu.LeftMenuVM>() {
    override fun createViewModel(): LeftMenuVM? {
        return LeftMenuVM()
    }

    override fun initViews(rootView: View) {}

    /**
     * Home starts highlighted, and every navigating handler clears all flags before setting its
     * own, so after any tap at most one flag is true.
     */
    class LeftMenuVM : BaseVM() {
        /**
         * Each setter raises notifyPropertyChanged with its BR id so bound views restyle; the BR
         * id drops the "is" prefix of the getter, e.g. isActiveHome notifies BR.activeHome.
         */
        @get:Bindable
        var isActiveHome = true
            set(activeHome) {
                field = activeHome
                notifyPropertyChanged(BR.activeHome)
            }

        /**
         * The property is spelled isActivate..., so its BR id is activateCategories, and layouts
         * must bind that name.
         */
        @get:Bindable
        var isActivateCategories = false
            set(activateCategories) {
                field = activateCategories
                notifyPropertyChanged(BR.activateCategories)
            }

        @get:Bindable
        var isActivateFavorites = false
            set(activateFavorites) {
                field = activateFavorites
                notifyPropertyChanged(BR.activateFavorites)
            }

        @get:Bindable
        var isActiveDownload = false
            set(activeDownload) {
                field = activeDownload
                notifyPropertyChanged(BR.activeDownload)
            }

        /**
         * The rate us, feedback and more-apps flags are only ever cleared in this class, never set
         * true, because those handlers close the menu without changing the highlight.
         */
        @get:Bindable
        var isActiveRateUs = false
            set(activeRateUs) {
                field = activeRateUs
                notifyPropertyChanged(BR.activeRateUs)
            }

        @get:Bindable
        var isActiveFeedback = false
            set(activeFeedback) {
                field = activeFeedback
                notifyPropertyChanged(BR.activeFeedback)
            }

        @get:Bindable
        var isActiveAbout = false
            set(activeAbout) {
                field = activeAbout
                notifyPropertyChanged(BR.activeAbout)
            }

        @get:Bindable
        var isActiveSettings = false
            set(activeSettings) {
                field = activeSettings
                notifyPropertyChanged(BR.activeSettings)
            }

        @get:Bindable
        var isActiveMyPersonal = false
            set(activeMyPersonal) {
                field = activeMyPersonal
                notifyPropertyChanged(BR.activeMyPersonal)
            }

        /**
         * Counters are explicit getter and setter pairs around private fields declared further
         * down; only the setter raises the binding notification, so writing the field directly
         * would leave the badge stale.
         */
        @Bindable
        fun getDownloadCount(): Int {
            return downloadCount
        }

        fun setDownloadCount(downloadCount: Int) {
            this.downloadCount = downloadCount
            notifyPropertyChanged(BR.downloadCount)
        }
        @Bindable
        fun getFavoriteCount(): Int {
            return favoriteCount
        }

        fun setFavoriteCount(favoriteCount: Int) {
            this.favoriteCount = favoriteCount
            notifyPropertyChanged(BR.favoriteCount)
        }
        @Bindable
        fun getMyPersonalCount(): Int {
            return myPersonalCount
        }

        fun setMyPersonalCount(myPersonalCount: Int) {
            this.myPersonalCount = myPersonalCount
            notifyPropertyChanged(BR.myPersonalCount)
        }

        @get:Bindable
        var isActiveMoreApp = false
            set(moreAppActive) {
                field = moreAppActive
                notifyPropertyChanged(BR.activeMoreApp)
            }
        private var downloadCount = 0

        private  var favoriteCount = 0
        private var myPersonalCount = 0;
        /**
         * Kept apart from compositeDisposable so that refreshMyPersonalCount can cancel a pending
         * count before starting another; onDestroy disposes it by hand.
         */
        private  var myPersonalDisposable: Disposable? = null

        override fun getVariableId(): Int {
            return BR.vm
        }

        override fun onCreate() {
            super.onCreate()
            // Needed for onMessageEvent to receive reload events; it is paired with the unregister
            // in onDestroy so the bus does not keep holding this view model.
            EventBus.getDefault().register(this)
            // Seeds both counts synchronously so the badges are correct before the first change
            // emission arrives.
            setFavoriteCount(MLiveFavorite.count())
            setDownloadCount(MLiveDownload.count())
            // Keep the counters in sync with the stored favorites and downloads
            val favoriteChangeDis: Disposable? = MLiveFavorite.findAllBinding()?.asChangesetObservable()
                ?.subscribe(Consumer {
                    // The changeset payload is not read; each emission recounts all rows, e.g.
                    // deleting one of 5 favorites sets the count to 4.
                    setFavoriteCount(MLiveFavorite.count())
                })
            val downloadChangeDis: Disposable? = MLiveDownload.findAllBinding()?.asChangesetObservable()
                ?.subscribe(Consumer {
                    setDownloadCount(MLiveDownload.count())
                })
            // Either query can yield null, in which case no subscription exists to track; non-null
            // ones are held in compositeDisposable with the view model's other subscriptions.
            if (favoriteChangeDis != null) {
                compositeDisposable.add(favoriteChangeDis)
            }
            if (downloadChangeDis != null) {
                compositeDisposable.add(downloadChangeDis)
            }
            refreshMyPersonalCount()
        }

        /**
         * Disposing the earlier subscription first means that when two reload events arrive close
         * together, only the later count reaches setMyPersonalCount.
         */
        private fun refreshMyPersonalCount(){
            if(myPersonalDisposable!=null){
                myPersonalDisposable!!.dispose()
            }
            myPersonalDisposable=MyPersonalManager.countAll().compose(CommonUtils.applySchedulers())
                .subscribe(Consumer {
                    setMyPersonalCount(it)
                })
        }
        /**
         * Unregistering mirrors onCreate; the personal count subscription is disposed here because
         * it was never added to compositeDisposable.
         */
        override fun onDestroy() {
            super.onDestroy()
            EventBus.getDefault().unregister(this)
            if(myPersonalDisposable!=null){
                myPersonalDisposable!!.dispose()
            }
        }

        /**
         * Delivered on the main thread, so the refresh and its binding notification run there; any
         * other event type is ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onMessageEvent(event: MessageEvent) {
            if(event.eventType==EventType.RELOAD_MY_PERSONAL){
                refreshMyPersonalCount()
            }
        }

        override fun getLayoutResId(): Int {
            return R.layout.fragment_left_menu
        }

        /**
         * If this entry is already active, a second tap only closes the menu and the current
         * screen is not switched again; otherwise the flags are cleared before the new one is set,
         * so two entries are never highlighted together. The other navigating handlers follow the
         * same pattern with their own MenuType.
         */
        fun onDownloadClicked(view: View) {
            if (isActiveDownload) {
                MainApplication.activity().closeLeftMenu()
                return
            }
            resetActiveStates()
            isActiveDownload = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.DOWNLOAD)
        }

        fun onHomeClicked(view: View) {
            if (isActiveHome) {
                MainApplication.activity().closeLeftMenu()
                return
            }
            resetActiveStates()
            isActiveHome = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.HOME)
        }

        fun onCategoryClicked(view: View) {
            if (isActivateCategories) {
                MainApplication.activity().closeLeftMenu()
                return
            }
            resetActiveStates()
            isActivateCategories = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.CATEGORIES)
        }

        fun onFavoriteClicked(view: View) {
            if (isActivateFavorites) {
                MainApplication.activity().closeLeftMenu()
                return
            }
            resetActiveStates()
            isActivateFavorites = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.FAVORITES)
        }

        /**
         * Rate us, feedback and more apps leave the highlight as it is; they close the menu and
         * hand off to Utils.
         */
        fun onRateUsClicked(view: View) {
            MainApplication.activity().closeLeftMenu()
            Utils.getAppRating()
        }

        fun onFeedbackClicked(view: View) {
            MainApplication.activity().closeLeftMenu()
            Utils.openEmailAppWithSubject(
                ViewUtils.getString(R.string.feedback_subject, ViewUtils.getString(R.string.app_name)),
                arrayOf("feedback@mail.example")
            )
        }

        fun onMoreAppClicked(view: View) {
            MainApplication.activity().closeLeftMenu()
            Utils.getMoreApps("Example Developer")
        }

        fun onAboutClicked(view: View) {
            if (isActiveAbout) {
                MainApplication.activity().closeLeftMenu()
                return
            }
            resetActiveStates()
            isActiveAbout = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.ABOUT)
        }

        fun onSettingClicked(view: View) {
            if (isActiveSettings) {
                MainApplication.activity().closeLeftMenu()
                return
            }
            resetActiveStates()
            isActiveSettings = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.SETTINGS)
        }

        fun onMyPersonalClicked(view: View) {
            if (isActiveMyPersonal) {
                MainApplication.activity().closeLeftMenu()
                return
            }
            resetActiveStates()
            isActiveMyPersonal = true
            MainApplication.activity().closeAndSwitchLeftMenu(BaseStackViewActivity.MenuType.MY_PERSONAL)
        }

        /**
         * Each assignment goes through its setter, so all ten flags raise their own binding
         * notification even when they were already false.
         */
        private fun resetActiveStates() {
            isActiveHome = false
            isActivateCategories = false
            isActivateFavorites = false
            isActiveDownload = false
            isActiveRateUs = false
            isActiveMoreApp = false
            isActiveFeedback = false
            isActiveAbout = false
            isActiveSettings = false
            isActiveMyPersonal = false
        }
    }
}

// Plays the menu background video in a loop
@BindingAdapter("vm")
fun setVM(videoView: VideoView, leftMenuVM: FrgLeftMenu.LeftMenuVM) {
    // Builds an android.resource URI from the package name and the raw resource id, which is the
    // form VideoView accepts for media bundled in the app.
    videoView.setVideoURI(Uri.parse("android.resource://" + videoView.context.packageName + "/" + R.raw.bg_meny))
    // Playback is started from the prepared callback, so start runs only after the media has been
    // loaded.
    videoView.setOnPreparedListener {
        videoView.start()
    }
    // Restarting on completion is what makes the video loop; leftMenuVM only ties this adapter to
    // the vm attribute, and its value is not read.
    videoView.setOnCompletionListener { videoView.start() }
}
