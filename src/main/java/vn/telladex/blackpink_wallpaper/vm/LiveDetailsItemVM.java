/*
 * Shows one live wallpaper page that either plays a local video or shows a placeholder image (a
 * cached GIF or the thumbnail) while the full video downloads, then switches to the video once it
 * arrives. The static setVM stores the layout's views in the VM's fields and chooses what to show.
 * onCreate registers the VM on the default EventBus, so onDownloadMessageEvent receives
 * DownloadEvents on the main thread. Events are matched to this page by the wallpaper's full name
 * and used to update a percentage title or to swap the image for the video. onDestroy stops
 * playback, drops the image, unregisters and clears the per-URL progress map.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.databinding.Bindable;

import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.DownloadEvent;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.models.Optional;
import com.example.basemodule.utils.Logger;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.example.basemodule.views.ExWaveLoadingView;
import com.squareup.picasso.Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

public class LiveDetailsItemVM extends BaseVM implements Callback {

    /**
     * Starts true, so the loading indicator stays up until a video is prepared or an image load
     * reports success.
     */
    private boolean progressBarVisible = true;

    @Bindable
    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        // Notifying BR.progressBarVisible makes the data-bound layout re-read the getter.
        notifyPropertyChanged(BR.progressBarVisible);
    }

    private MLiveWallpaper selectedImage;

    @Bindable
    public MLiveWallpaper getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(MLiveWallpaper selectedImage) {
        this.selectedImage = selectedImage;
        notifyPropertyChanged(BR.selectedImage);
    }

    /**
     * setVM attaches this listener to the whole frame layout.
     */
    private View.OnClickListener imageClickListener;

    public LiveDetailsItemVM(MLiveWallpaper selectedImage, View.OnClickListener imageClickListener) {
        this.selectedImage = selectedImage;
        this.imageClickListener = imageClickListener;
    }

    @Override
    public void onSuccess() {
        // This is the Picasso callback, so a finished image load hides the indicator.
        setProgressBarVisible(false);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Unregistering first stops a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    /**
     * These fields are set only in setVM and stay null until it runs, which is why the other
     * methods check them.
     */
    private VideoView videoView;
    private GifImageView imageView;
    private ExWaveLoadingView waveLoadingView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_details_item;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
            // Clearing the URI after stopPlayback keeps the view from holding on to the finished
            // video source.
            videoView.setVideoURI(null);
        }
        if(imageView != null){
            imageView.setImageDrawable(null);
        }
        // Unregistering here ends event delivery, so a destroyed page no longer touches its views.
        EventBus.getDefault().unregister(this);
        downloadProgressMap.clear();
        super.onDestroy();
    }

    /**
     * Holds the last shown download percent for each video URL, so the title is only rewritten
     * when the value changes.
     */
    private Map<String, Integer> downloadProgressMap = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadMessageEvent(DownloadEvent downloadEvent) {
        Logger.logD(TAG, "onDownloadMessageEvent: " + downloadEvent);
        // Events for other wallpapers are ignored. The URL must be non-empty and equal the full
        // name, which is the key setVM passes to downloadVideo.
        if (!TextUtils.isEmpty(downloadEvent.getVideoUrl()) && selectedImage != null && downloadEvent.getVideoUrl().equals(selectedImage.getFullName())) {
            if (downloadEvent.getDownloadStatus() == DownloadStatus.DOWNLOAD_SUCCESS) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                    // The downloaded file replaces the placeholder, and the prepared listener from
                    // setVM then starts playback and hides the indicator.
                    videoView.setVideoPath(downloadEvent.getDownloadedFilePath());
                }
            } else if (downloadEvent.getDownloadStatus() == DownloadStatus.DOWNLOAD_PROGRESS) {
                // A missing entry counts as 0. For example, with nothing stored and a new value of
                // 5, the difference is 5, so 5 is stored and shown, but a first event of 0 changes
                // nothing.
                Integer prevProgress = downloadProgressMap.get(downloadEvent.getVideoUrl());
                if (prevProgress == null) {
                    prevProgress = 0;
                }

                int newProgress = downloadEvent.getProgress();
                // Because both values are ints, any change of at least one percent passes.
                if (Math.abs(newProgress - prevProgress) >= 1) {
                    downloadProgressMap.put(downloadEvent.getVideoUrl(), newProgress);
                    waveLoadingView.setCenterTitle(ViewUtils.getString(R.string.loading_hi_res_live_percent, newProgress));
                }
            }
        }
    }

    // Binds the views of the item layout to the VM and shows the local video, a cached GIF or the thumbnail.
    public static void setVM(FrameLayout frameLayout, LiveDetailsItemVM vm) {
        VideoView videoView = frameLayout.findViewById(R.id.videoView);
        GifImageView imageView = frameLayout.findViewById(R.id.imageView);
        vm.videoView = videoView;
        vm.imageView = imageView;
        vm.waveLoadingView = frameLayout.findViewById(R.id.exWaveLoadingView);
        frameLayout.setOnClickListener(vm.imageClickListener);
        MLiveWallpaper selectedImage = vm.selectedImage;

        // With no wallpaper the views are still stored in the VM, but nothing is loaded.
        if (selectedImage == null) {
            return;
        }

        // Playback starts as soon as the video is prepared, and the completion listener restarts
        // it, which makes the video loop.
        videoView.setOnPreparedListener(mediaPlayer -> {
            videoView.start();
            vm.setProgressBarVisible(false);
        });
        videoView.setOnCompletionListener(mediaPlayer -> {
            videoView.start();
        });

        final String thumbName = selectedImage.getThumbName();
        final String fullName = selectedImage.getFullName();

        final String originalFullName = selectedImage.getOriginalFullName();
        final String originalGifName = selectedImage.getOriginalGifName();

        vm.setProgressBarVisible(true);
        // A personal live plays straight from its file path, with no download.
        if (selectedImage.isMyPersonalLive()) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(selectedImage.getMyPersonalFilePath());
        } else {
            // A fully cached video, looked up by its original full name, is played at once.
            if (VideoDownloader.INSTANCE.isVideoDownloaded(originalFullName)) {
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoPath(VideoDownloader.INSTANCE.getLocalVideo(originalFullName).getAbsolutePath());
            } else {
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                if (VideoDownloader.INSTANCE.isVideoDownloaded(originalGifName)) {
                    // The GIF is decoded on the io scheduler and delivered on the main thread,
                    // because views may only be changed there. If decoding fails, the thumbnail is
                    // shown instead.
                    VideoDownloader.INSTANCE.getLocalVideoGifDrawable(originalGifName).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                    ViewUtils.loadImageUrl(thumbName, imageView);
                                }
                            })
                            .subscribe(new SingleDisposableObserver<Optional<GifDrawable>>() {
                                @Override
                                protected void handleData(Optional<GifDrawable> gifDrawableOptional) {
                                    if (gifDrawableOptional.isValid()) {
                                        imageView.setImageDrawable(gifDrawableOptional.getValue());
                                    } else {
                                        ViewUtils.loadImageUrl(thumbName, imageView);
                                    }
                                    // A download starts only if none is already running for this
                                    // full name. Its progress and completion come back through
                                    // onDownloadMessageEvent.
                                    if (!VideoDownloader.INSTANCE.isVideoDownloading(fullName)) {
                                        VideoDownloader.INSTANCE.downloadVideo(fullName, originalFullName);
                                    }
                                }
                            });
                } else {
                    // With neither video nor GIF cached, the thumbnail is shown while the video
                    // downloads.
                    ViewUtils.loadImageUrl(thumbName, imageView);
                    if (!VideoDownloader.INSTANCE.isVideoDownloading(fullName)) {
                        VideoDownloader.INSTANCE.downloadVideo(fullName, originalFullName);
                    }
                }
            }
        }
    }
}
