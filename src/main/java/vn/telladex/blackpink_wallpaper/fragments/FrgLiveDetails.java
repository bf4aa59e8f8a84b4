/*
 * Shows a list of live wallpapers full screen, opened at a chosen one with a reveal animation and
 * closed with a circular exit animation. The static factory stores the list, the chosen item and
 * the reveal setting on the instance. createViewModel later hands the list and item to
 * LiveDetailsVM together with the child fragment manager. Building the view posts an ads event on
 * the EventBus.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.AnimationUtils;
import com.example.basemodule.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.vm.LiveDetailsVM;

public class FrgLiveDetails extends BaseBindingFragment<LiveDetailsVM> {
    private List<MLiveWallpaper> images;
    private MLiveWallpaper selectedImage;

    /**
     * Use this instead of the constructor. createViewModel reads images and selectedImage, and
     * dismiss reads the inherited revealAnimationSetting, so a bare instance would pass nulls.
     */
    public static FrgLiveDetails newInstance(List<MLiveWallpaper> images, MLiveWallpaper selectedImage, AnimationUtils.RevealAnimationSetting revealAnimationSetting) {
        FrgLiveDetails frg = new FrgLiveDetails();
        frg.images = images;
        frg.selectedImage = selectedImage;
        frg.revealAnimationSetting = revealAnimationSetting;
        return frg;
    }

    @Override
    protected LiveDetailsVM createViewModel() {
        return new LiveDetailsVM(images, selectedImage, getChildFragmentManager());
    }

    @Override
    protected void initViews(View rootView) {
        // Posted once per initViews call, so each time this view is built.
        EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS));
    }

    @Override
    public void dismiss() {
        // The fragment is popped only in the listener, after the exit animation ends. Popping
        // first would remove the view that is still being animated.
        AnimationUtils.startCircularExitAnimation(getContext(), getView(), revealAnimationSetting, ViewUtils.getColor(R.color.colorPrimaryDark), ViewUtils.getColor(R.color.colorPrimaryDark), new AnimationUtils.Dismissible.OnDismissedListener() {
            @Override
            public void onDismissed() {
                BaseApplication.stackViewActivity().popFragment();
            }
        });
    }
}
