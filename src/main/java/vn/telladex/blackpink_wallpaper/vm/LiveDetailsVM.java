/*
 * View model for a live wallpaper detail screen. It pages through a list of wallpapers in a
 * ViewPager, tracks the selected one and handles the download, share, favorite, rating and
 * set-as-wallpaper actions for it. Rating and view-count API results are subscribed to in the
 * constructor; a result is applied to the selected item and then rebroadcast on EventBus. A
 * download either copies an already cached file to the chosen destination, or starts a download
 * and keeps the destination until onDownloadMessageEvent sees the matching finish event and
 * resumes the copy. onCreate registers with EventBus and builds the folder picker, setVM attaches
 * the adapter to the pager, and onDestroy unregisters.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.example.basemodule.MyKotlinExtensionKt;
import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.activities.BaseActivity;
import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.dialogs.MessageDialog;
import com.example.basemodule.events.DownloadEvent;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.models.WallpaperMode;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.DeviceUtils;
import com.example.basemodule.utils.FileUtils;
import com.example.basemodule.utils.Logger;
import com.example.basemodule.utils.RealmUtils;
import com.example.basemodule.utils.SavedStore;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.LiveDetailsAdapter;
import vn.telladex.blackpink_wallpaper.apis.ApiPostImageRating;
import vn.telladex.blackpink_wallpaper.apis.ApiPostImageViewCount;
import vn.telladex.blackpink_wallpaper.apis.models.ReqPostRating;
import vn.telladex.blackpink_wallpaper.dialogs.RatingDialog;
import vn.telladex.blackpink_wallpaper.models.MLiveDownload;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.services.LiveWallpaperService;
import vn.telladex.blackpink_wallpaper.utils.Constant;

public class LiveDetailsVM extends BaseVM {
  private static final String TAG = LiveDetailsVM.class.getSimpleName();

  /**
   * Slides the top bar by its own height: entering full screen moves it up, leaving moves it down.
   * translationYBy is relative, so calls have to alternate true and false. For example, with a
   * height of 120, true moves the bar by -120 px over 200 ms and false moves it back by +120; two
   * true calls in a row would move it by -240.
   */
  public static void setFullScreenTop(LinearLayout view, boolean isFullScreen) {
    int height = view.getHeight();
    if (isFullScreen) {
      height = -height;
    }
    view.animate().translationYBy(height).setDuration(200).start();
  }

  /**
   * Mirror of setFullScreenTop for the bottom bar. Full screen slides it down by its height, and
   * leaving full screen slides it back up by the same amount.
   */
  public static void setFullScreenBottom(LinearLayout view, boolean isFullScreen) {
    int height = view.getHeight();
    if (!isFullScreen) {
      height = -height;
    }
    view.animate().translationYBy(height).setDuration(200).start();
  }

  private boolean isShareVisible;
  private boolean isFullScreen;
  private String title;

  public enum ActionType {
    DOWNLOAD, SHARE, NONE
  }

  /**
   * Action waiting for a download to finish. downloadFile sets it to DOWNLOAD when the file is not
   * cached yet, and onDownloadMessageEvent resets it to NONE after any matching success or
   * failure. pendingDestFile is the copy target used at that point.
   */
  private ActionType currentActionType = ActionType.NONE;
  private File pendingDestFile;

  private LiveDetailsAdapter adapter;
  private List<MLiveWallpaper> images;

  private MLiveWallpaper selectedImage;

  private FilePickerDialog filePickerDialog;

  private ApiPostImageRating apiPostImageRating = new ApiPostImageRating();
  private ApiPostImageViewCount apiPostImageViewCount = new ApiPostImageViewCount();

  /**
   * INITIALIZING
   */
  public LiveDetailsVM(List<MLiveWallpaper> images,
                       MLiveWallpaper selectedImage, FragmentManager fm) {
    this.images = images;
    if (this.images == null) {
      this.images = new ArrayList<>();
    }
    this.selectedImage = selectedImage;

    // The adapter starts with an empty list and receives the images in onActivityCreated. Tapping
    // any page toggles the fullScreen flag.
    adapter = new LiveDetailsAdapter(fm, new ArrayList<>(), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setFullScreen(!isFullScreen);
      }
    });

    // The API subscriptions are set up in the constructor, so results that arrive before onCreate
    // are still handled.
    init();
  }

  private void init() {
    Disposable ratingDisposable = apiPostImageRating.getOutput()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
          @Override
          public void accept(Pair<ApiFrom, List<MLiveWallpaper>> pair) throws Exception {
            // A result is applied only if it is non-empty and its first item has the same id as
            // the current selection. A response for a page the user has already swiped away from
            // is dropped.
            if (CommonUtils.notEmpty(pair.second) && selectedImage.getId() == pair.second.get(0).getId()) {
              // The selection is updated in place, and setSelectedImage is then called with the
              // same object so the bindings refresh.
              selectedImage.setRate(pair.second.get(0).getRate());
              setSelectedImage(selectedImage);

              EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_RATING, selectedImage));
            }
          }
        });

    Disposable viewCountDisposable = apiPostImageViewCount.getOutput()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
          @Override
          public void accept(Pair<ApiFrom, List<MLiveWallpaper>> pair) throws Exception {
            if (CommonUtils.notEmpty(pair.second) && selectedImage.getId() == pair.second.get(0).getId()) {
              selectedImage.setViewCount(pair.second.get(0).getViewCount());
              setSelectedImage(selectedImage);

              EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_VIEW_COUNT, selectedImage));
            }
          }
        });

    // Both subscriptions are kept in the view model's composite so they are held together with its
    // other disposables.
    compositeDisposable.add(ratingDisposable);
    compositeDisposable.add(viewCountDisposable);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    initFilePicker();
    updateTitle();
    // Unregistering first makes a repeated onCreate safe, because EventBus throws if the same
    // subscriber registers twice.
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().register(this);
  }

  private void initFilePicker() {
    // The picker needs a live activity. If there is none, filePickerDialog stays null and the
    // "choose folder" option in onDownloadClicked does nothing.
    if (BaseApplication.activity == null) {
      return;
    }
    if (BaseApplication.activity instanceof BaseActivity
        && !((BaseActivity) BaseApplication.activity).isAlive()) {
      return;
    }

    // single selection of a directory, starting at external storage
    DialogProperties properties = new DialogProperties();
    properties.selection_mode = DialogConfigs.SINGLE_MODE;
    properties.selection_type = DialogConfigs.DIR_SELECT;
    properties.root = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
    properties.error_dir = new File(DialogConfigs.DEFAULT_DIR);
    properties.offset = new File(DialogConfigs.DEFAULT_DIR);
    properties.extensions = null;
    filePickerDialog = new FilePickerDialog(BaseApplication.activity, properties);
    filePickerDialog.setTitle("Select a Folder");
    filePickerDialog.setDialogSelectionListener(new DialogSelectionListener() {
      @Override
      public void onSelectedFilePaths(String[] files) {
        Log.d(TAG, "onSelectedFilePaths() called with: files = [" + Arrays.toString(files) + "]");
        // Only the first selected path is used. The file name is the last segment of the original
        // gif name, so the download lands in the chosen folder under the same name as in the
        // default folder.
        if (CommonUtils.notEmpty(files)) {
          String outputFileName = FilenameUtils.getName(selectedImage.getOriginalGifName());
          String folderFile = files[0];
          File destFile = new File(folderFile, outputFileName);
          downloadFile(destFile);
        }
      }
    });
  }

  @Override
  public void onActivityCreated() {
    super.onActivityCreated();
    // The adapter only gets the list here, which is after the pager was given the adapter in
    // setVM.
    adapter.setImages(images);
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
    apiPostImageRating.release();
    System.gc();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only this request code combined with RESULT_OK shows the success message. Cancelled results
    // and other codes are ignored.
    if (requestCode == 699) {
      //OK
      if (resultCode == Activity.RESULT_OK) {
        CommonUtils.showSnackbar(BaseApplication.activity, R.string.set_wallpaper_success);
      }
    }
  }

  /**
   * BUSINESS LOGIC
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDownloadMessageEvent(DownloadEvent event) {
    Logger.logD(TAG, "onDownloadMessageEvent: " + event);

    DownloadStatus downloadStatus = event.getDownloadStatus();
    // Only the final statuses matter. The event is matched against the gif name passed to
    // downloadVideo, so finish events for other wallpapers, or arriving after the user has paged
    // away, are ignored.
    if (downloadStatus == DownloadStatus.DOWNLOAD_SUCCESS || downloadStatus == DownloadStatus.DOWNLOAD_FAILED) {
      if (!TextUtils.isEmpty(event.getVideoUrl()) &&
          selectedImage != null &&
          event.getVideoUrl().equals(selectedImage.getGifName())) {

        switch (currentActionType) {
          case DOWNLOAD:
            if (downloadStatus == DownloadStatus.DOWNLOAD_SUCCESS) {
              // The file is now cached, so this second call to downloadFile takes the copy branch
              // instead of starting another download.
              downloadFile(pendingDestFile);
            } else {
              CommonUtils.showSnackbar(BaseApplication.activity, R.string.download_failed);
            }
            break;
          default:
            break;
        }

        // The action is reset after any matching final event, so a later event for the same URL
        // does not trigger the copy again.
        currentActionType = ActionType.NONE;
      }
    }
  }

  /**
   * EVENT LISTENERS
   */
  public LiveDetailsAdapter getAdapter() {
    return adapter;
  }

  public void onBackClicked(View view) {
    Fragment topFragment = BaseApplication.stackViewActivity()
        .getCurrentFragment();
    if (topFragment instanceof BaseBindingFragment) {
      ((BaseBindingFragment) topFragment).dismiss();
    }
  }

  private void downloadFile(File destFile) {
    // If the file is already cached, it is copied straight to destFile. Otherwise the destination
    // is remembered and a download is started; the copy then happens when onDownloadMessageEvent
    // receives the success event.
    if (VideoDownloader.INSTANCE.isVideoDownloaded(selectedImage.getOriginalGifName())) {
      File deviceFullPath = VideoDownloader.INSTANCE
          .getLocalVideo(selectedImage.getOriginalGifName());
      // The copy runs on the io scheduler and its result is delivered on the main thread, where
      // the snackbar and the MediaStore insert run.
      FileUtils.INSTANCE.copyFile(deviceFullPath, destFile)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              throwable.printStackTrace();
              CommonUtils.showSnackbar(BaseApplication.activity, R.string.download_failed);
            }
          })
          .subscribe(new SingleDisposableObserver<Boolean>() {
            @Override
            protected void handleData(Boolean success) {
              CommonUtils.showSnackbar(BaseApplication.activity,
                  success ? R.string.download_successful : R.string.download_failed);
              // The copy is shown in the gallery and recorded only when it succeeded.
              if (success) {
                MyKotlinExtensionKt.insertToMediaStore(destFile, BaseApplication.application, "gif");
                MLiveDownload.Companion.insert(selectedImage.getId(), destFile.getAbsolutePath());
              }

              // The ads event is posted after every completed copy, whether it succeeded or not.
              EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS));
            }
          });
    } else {
      // If another download is requested before the first finishes, only the latest destination is
      // kept, and the copy goes there.
      currentActionType = ActionType.DOWNLOAD;
      pendingDestFile = destFile;
      // No second download is started if one is already running. Its finish event still matches by
      // gif name and triggers the copy.
      if (!VideoDownloader.INSTANCE.isVideoDownloading(selectedImage.getGifName())) {
        VideoDownloader.INSTANCE.downloadVideo(selectedImage.getGifName(),
            selectedImage.getOriginalGifName(),
            true);
      }
    }
  }

  public void onDownloadClicked(View view) {
    // The button is disabled for 1000 ms to block double taps that would open two dialogs.
    ViewUtils.disableViewWithTransparentTemporarily(view, 1000);

    AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext()).setTitle("Save As").setItems(R.array.save_as, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Index 0 saves to the default download folder and index 1 opens the folder picker. Any
        // other index does nothing.
        switch (which) {
          case 0: {
            String outputFileName = FilenameUtils.getName(selectedImage.getOriginalGifName());
            File destFile = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, outputFileName);
            downloadFile(destFile);
            break;
          }

          case 1: {
            if (filePickerDialog != null) {
              filePickerDialog.show();
            }
            break;
          }
        }
      }
    });
    builder.setCancelable(true).create().show();
  }

  public void onFavoriteClicked(View view) {
    // Toggles the favorite state, persists it with Realm, refreshes the bindings and then tells
    // other screens to reload their favorite state.
    if (selectedImage.isFavorite()) {
      selectedImage.removeFavorite();
    } else {
      selectedImage.addFavorite();
    }
    RealmUtils.save(selectedImage);

    setSelectedImage(selectedImage);

    //notify to other actions
    EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE, selectedImage));
  }

  public void onWallpaperClicked(View view) {
    ViewUtils.disableViewWithTransparentTemporarily(view, 1000);

    // Setting the wallpaper needs the full-resolution file on the device, unless this is the
    // user's own live wallpaper, which uses its own stored path.
    if (!VideoDownloader.INSTANCE.isVideoDownloaded(selectedImage.getOriginalFullName()) &&
        !selectedImage.isMyPersonalLive()) {
      CommonUtils.showSnackbar(BaseApplication.activity,
          "High resolution is loading. Please wait until completed.");
      return;
    }

    String path = VideoDownloader.INSTANCE.getLocalVideo(selectedImage.getOriginalFullName())
        .getAbsolutePath();
    // The path is saved before the options dialog appears, so it stays stored even if the user
    // dismisses the dialog.
    SavedStore.saveString(Constant.PREFS_WALLPAPER_PATH, selectedImage.isMyPersonalLive() ?
        selectedImage.getMyPersonalFilePath() : path);

    AlertDialog.Builder builder = new AlertDialog.Builder(BaseApplication.activity).setItems(R.array.live_wallpaper_options, (dialog, which) -> {
      // Option 0 sets only the home screen. Any other option first shows a lock-screen explanation
      // and applies to both screens only after the user continues.
      switch (which) {
        case 0: {
          LiveWallpaperService.Companion.setToWallPaper(BaseApplication.activity, WallpaperMode.HOME_SCREEN);
          EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_NOW));
          break;
        }

        default: {
          new MessageDialog().setButtonName(R.string.text_continue)
              .setMessage(R.string.message_lock_screen_wallpaper)
              .setOkClickListener((dialog1, which1) -> {
                LiveWallpaperService.Companion.setToWallPaper(BaseApplication.activity, WallpaperMode.BOTH);
                EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_NOW));
              }).show(BaseApplication.activity);
          break;
        }
      }
    });
    builder.create().show();
  }

  public void onRateClicked(View view) {
    ViewUtils.disableViewWithTransparentTemporarily(view, 1000);

    RatingDialog.show(selectedImage, new RatingDialog.OnRatingListener() {
      @Override
      public void onRatingSubmitted(MLiveWallpaper image, float rate) {
        // The rating is sent together with the device id. The updated rate comes back through the
        // rating subscription in init.
        apiPostImageRating.execute(new ReqPostRating(DeviceUtils.getDeviceID(), image.getId(), rate));

        EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS));
      }
    });
  }

  public void onShareClicked(View view) {
    ViewUtils.disableViewWithTransparentTemporarily(view, 1000);

    // A personal live wallpaper is shared as a video from its own path. Any other wallpaper can
    // only be shared as a gif once it is cached, and otherwise a generic error is shown.
    if (selectedImage != null && selectedImage.isMyPersonalLive()) {
      CommonUtils.shareVideo(BaseApplication.activity, selectedImage.getMyPersonalFilePath());
      EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS));
    } else {
      if (VideoDownloader.INSTANCE.isVideoDownloaded(selectedImage.getOriginalGifName())) {
        String filePath = VideoDownloader.INSTANCE.getLocalVideo(selectedImage.getOriginalGifName())
            .getAbsolutePath();
        CommonUtils.shareGif(BaseApplication.activity, filePath);

        EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS));
      } else {
        CommonUtils.showSnackbar(BaseApplication.activity, R.string.something_went_wrong);
      }
    }
  }

  /**
   * PROPERTIES
   */
  @Bindable
  public MLiveWallpaper getSelectedImage() {
    return selectedImage;
  }

  /**
   * Also called with the same object after it has been changed in place; notifyPropertyChanged is
   * what makes the layout re-read it.
   */
  public void setSelectedImage(MLiveWallpaper selectedImage) {
    this.selectedImage = selectedImage;
    notifyPropertyChanged(BR.selectedImage);
  }

  @Bindable
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
    notifyPropertyChanged(BR.title);
  }

  @Bindable
  public boolean isShareVisible() {
    return isShareVisible;
  }

  public void setShareVisible(boolean shareVisible) {
    isShareVisible = shareVisible;
    notifyPropertyChanged(BR.shareVisible);
  }

  @Bindable
  public boolean isFullScreen() {
    return isFullScreen;
  }

  /**
   * Only stores the flag and notifies the binding. The page click listener in the constructor
   * flips it.
   */
  public void setFullScreen(boolean fullScreen) {
    isFullScreen = fullScreen;
    notifyPropertyChanged(BR.fullScreen);
  }

  /**
   * UTILS
   */
  private void updateTitle() {
  }

  /**
   * Posts a view count for the current selection. The response is handled by the view-count
   * subscription in init.
   */
  private void callPostAPIViewCount() {
    if (selectedImage != null) {
      apiPostImageViewCount.execute(selectedImage.getId());
    }
  }

  /**
   * Does nothing when the list is empty. Otherwise it posts a view count for the initial item,
   * attaches the adapter and opens the selected item. For example, with images [A, B, C] and B
   * selected, it opens page 1. Each call adds another page listener.
   */
  public static void setVM(ViewPager viewPager, LiveDetailsVM vm) {
    if (CommonUtils.notEmpty(vm.images)) {
      vm.callPostAPIViewCount();

      viewPager.setAdapter(vm.adapter);
      viewPager.setCurrentItem(vm.images.indexOf(vm.selectedImage));
      // Keeps up to three pages on each side of the current page alive.
      viewPager.setOffscreenPageLimit(3);
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
          Log.d(TAG, "onPageSelected() called with: position = [" + position + "]");
          // Swiping makes the page's wallpaper the selection, so every later action and every
          // incoming API result is checked against it. It also posts a view count for the new
          // page.
          vm.setSelectedImage(vm.images.get(position));
          vm.updateTitle();
          vm.callPostAPIViewCount();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
      });
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_live_details;
  }

  @Override
  public int getVariableId() {
    // Binding variable that the view model is assigned to in that layout.
    return BR.vm;
  }
}
