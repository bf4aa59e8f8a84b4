/*
 * Base view model for a tab that shows live wallpapers in a grid. It owns one LiveGridAdapter,
 * created in the constructor. It exposes progress, swipe-refresh and span-refresh flags as
 * bindable properties, and decides the empty state when data arrives. While created, it listens on
 * the EventBus and swaps in updated wallpapers that the grid already holds. Subclasses supply the
 * refresh action, which the vm binding adapter wires to the pull gesture.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.content.res.Configuration;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.basemodule.EmptyMode;
import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

/**
 * ViewModel class for tab screen
 */
public abstract class BaseLiveTabVM extends BaseVM {

    /**
     * Whether the grid should recalculate its span count
     */
    private boolean shouldRefreshSpan;

    /**
     * Progress bar visibility
     */
    private boolean progressBarVisible = true;


    /**
     * Swipe refresh status
     */
    private boolean swipeRefreshing;

    /**
     * Grid image adapter
     */
    private LiveGridAdapter gridAdapter;

    /**
     * Called from the base constructor, so an override runs before the subclass's own field
     * initializers and must not depend on them.
     */
    protected LiveGridAdapter createAdapter(){
        return new LiveGridAdapter(new ArrayList<>());
    }


    public BaseLiveTabVM() {
        gridAdapter = createAdapter();
    }

    @Bindable
    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        notifyPropertyChanged(BR.progressBarVisible);
    }

    @Bindable
    public boolean isSwipeRefreshing() {
        return swipeRefreshing;
    }

    public void setSwipeRefreshing(boolean swipeRefreshing) {
        this.swipeRefreshing = swipeRefreshing;
        notifyPropertyChanged(BR.swipeRefreshing);
    }

    @Bindable
    public boolean isShouldRefreshSpan() {
        return shouldRefreshSpan;
    }

    public void setShouldRefreshSpan(boolean shouldRefreshSpan) {
        this.shouldRefreshSpan = shouldRefreshSpan;
        notifyPropertyChanged(BR.shouldRefreshSpan);
    }

    /**
     * Called when swipe to refresh the page
     */
    protected abstract void onSwipeRefresh();

    public LiveGridAdapter getGridAdapter() {
        return gridAdapter;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change sets the flag to true again and notifies, so a binding on it
        // re-runs and rebuilds the grid span.
        setShouldRefreshSpan(true);
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_live_tab;
    }

    protected void setAdapterData(List<MLiveWallpaper> list){
        getGridAdapter().setItems(list);
        if(CommonUtils.empty(list)){
            // A non-empty list leaves the empty mode unchanged.
            if(!DeviceUtils.checkInternetConnection(BaseApplication.application)){
                // Offline no server result follows, so the spinner stops here.
                setProgressBarVisible(false);
                setEmptyMode(EmptyMode.NO_CONNECTION);
            } else {
                setEmptyMode(EmptyMode.EMPTY);
            }
        }
        // The empty view appears only for an empty list with the spinner hidden. An empty list
        // offline gives true, an empty list online while still loading gives false, and any
        // non-empty list gives false.
        setEmptyVisible(CommonUtils.empty(list) && !isProgressBarVisible());
    }

    /**
     * Delivered on the main thread, so the adapter is changed there. Only the three reload events
     * that carry an MLiveWallpaper tag are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ((messageEvent.getEventType() == EventType.RELOAD_RATING ||
                messageEvent.getEventType() == EventType.RELOAD_VIEW_COUNT ||
                messageEvent.getEventType() == EventType.RELOAD_FAVORITE) &&
                messageEvent.getTag() instanceof MLiveWallpaper) {
            if (getGridAdapter() == null) {
                return;
            }
            // A negative position means the wallpaper is not in this grid, and the event is
            // ignored. Otherwise the tagged object replaces the held item at that index.
            int position = getGridAdapter().getPosition((MLiveWallpaper) messageEvent.getTag());
            if (position >= 0) {
                getGridAdapter().setItem(position, (MLiveWallpaper) messageEvent.getTag());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration needs the @Subscribe method above. EventBus throws if the same object is
        // registered twice, so onCreate and onDestroy must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered to this object during base
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @BindingAdapter(value = "vm")
    public static void setVM(SwipeRefreshLayout swipeRefreshLayout, final BaseLiveTabVM vm) {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark);
        // The listener captures vm, so each pull calls that object's onSwipeRefresh.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.onSwipeRefresh();
            }
        });
    }

}
