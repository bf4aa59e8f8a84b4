/*
 * Adds a multi-select edit mode on top of the live wallpaper tab view model. Picking an image in
 * the grid switches to edit mode and posts RELOAD_FAVORITE_SELECTION. setSelecting pushes the mode
 * to the adapter and calls updateTitle. In edit mode, updateTitle shows a count title and toggles
 * the bottom tool; back in normal mode, it reloads through the subclass's loadData and hides the
 * tool. The bottom tool's Boolean drives the static setBottomToolVisible binding adapter, which
 * slides the panel up or down.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.SimpleAnimationListener;
import vn.telladex.blackpink_wallpaper.others.listeners.OnLiveSelectionListener;

public abstract class BaseLiveSelectionVM extends BaseLiveTabVM {
    private String title;
    /**
     * Null until updateTitle first decides; a null value makes the binding adapter return early,
     * so no animation plays at start.
     */
    private Boolean bottomToolVisible;
    private boolean selecting;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after super.onCreate, which registers this view model on the EventBus.
        getGridAdapter().setSelectionEnabled(true);
        getGridAdapter().setLiveSelectionListener(new OnLiveSelectionListener() {
            @Override
            public void onImageSelected(MLiveWallpaper imageLive) {
                goToEditMode();
                EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE_SELECTION));
            }
        });
    }

    public void goToEditMode() {
        // The guard avoids resetting a mode that is already active. On first entry setSelecting
        // already calls updateTitle, and the line below updates the title again, for example after
        // another image is picked.
        if (!isSelecting()) {
            setSelecting(true);
        }
        updateTitle();
    }

    public void goToNormalMode() {
        setSelecting(false);
    }


    @BindingAdapter("setBottomToolVisible")
    public static void setBottomToolVisible(final FrameLayout layout, Boolean visible) {
        if (visible == null) {
            return;
        }

        Animation slideUpAnimation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.slide_up_bottom_tool);
        Animation slideDownAnimation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.slide_down_bottom_tool);

        // The panel is made visible before either animation so the slide-down can be seen; the
        // slide-down listener then sets GONE once the animation ends.
        layout.setVisibility(View.VISIBLE);

        if (visible) {
            slideUpAnimation.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

            });

            layout.startAnimation(slideUpAnimation);

        } else {
            slideDownAnimation.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    layout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
            layout.startAnimation(slideDownAnimation);
        }
    }

    public void onCheckAllClicked(View selectedButton) {
        // The button's toggled activated state decides the outcome: activated selects every image,
        // and not activated clears them all. notifyDataSetChanged then redraws every cell's check
        // state.
        selectedButton.setActivated(!selectedButton.isActivated());
        getGridAdapter().setAllSelectedImages(selectedButton.isActivated());
        getGridAdapter().notifyDataSetChanged();
        updateTitle();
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
    public Boolean getBottomToolVisible() {
        return bottomToolVisible;
    }

    public void setBottomToolVisible(Boolean bottomToolVisible) {
        this.bottomToolVisible = bottomToolVisible;
        notifyPropertyChanged(BR.bottomToolVisible);
    }

    public abstract void loadData();

    public void updateTitle() {
        if (isSelecting()) {
            int numberOfSelectedPhotos = getGridAdapter().getSelectedImages().size();
            setTitle(ViewUtils.getQuantityString(R.plurals.selected_items, numberOfSelectedPhotos, numberOfSelectedPhotos));
            notifyPropertyChanged(BR.selectedAll);
            if (numberOfSelectedPhotos > 0) {
                // Visibility is set only when it changes, so further selections do not replay the
                // slide. Example: going from 0 to 1 selected sets true and slides the panel up,
                // while going from 3 to 4 sets nothing.
                if (getBottomToolVisible() == null || !getBottomToolVisible()) {
                    setBottomToolVisible(true);
                }
            } else {
                if (getBottomToolVisible() != null && getBottomToolVisible()) {
                    setBottomToolVisible(false);
                }
            }
        } else {
            // Leaving edit mode reloads through the subclass, then hides the tool if it is shown.
            loadData();
            if (getBottomToolVisible() != null && getBottomToolVisible()) {
                setBottomToolVisible(false);
            }
        }
    }


    @Bindable
    public boolean isSelecting() {
        return selecting;
    }

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
        notifyPropertyChanged(BR.selecting);
        getGridAdapter().setSelecting(selecting);
        updateTitle();
    }

    @Bindable
    public boolean isSelectedAll() {
        // With an empty grid both counts are 0, so this reports true.
        return getGridAdapter().getSelectedImages().size() == getGridAdapter().getItemCount();
    }

    public List<MLiveWallpaper> getSelectedImages() {
        return getGridAdapter().getSelectedImages();
    }


    public void onDeleteClicked(View view) {

    }

    public void onShareClicked(View view) {

    }


    public void onEditClicked(View view) {
        ViewUtils.disableViewTemporarily(view, 500L);
        goToEditMode();
    }


}
