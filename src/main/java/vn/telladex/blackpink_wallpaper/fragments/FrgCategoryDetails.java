/*
 * Shows the wallpapers of one category, opened from the categories list with a reveal animation.
 * newInstance stores the category and the reveal setting, and createViewModel falls back to the
 * arguments when the category field is null. In onCreate the view model subscribes to the image
 * API and sets the title. It then requests images by the category id in onActivityCreated and
 * again on each swipe refresh, and puts the results into the grid adapter. Closing plays a
 * circular exit animation that uses the same reveal setting, and the fragment is popped when the
 * animation ends.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.AnimationUtils;
import com.example.basemodule.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.apis.ApiGetImagesByCateId;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgCategoryDetails extends BaseBindingFragment<FrgCategoryDetails.CategoryDetailsVM> {
    /**
     * Key under which newInstance stores the serialized category in the fragment arguments.
     */
    private static final String ARG_CATEGORY = "category";
    private MLiveCategory category;

    /**
     * Both fields must be set before createViewModel runs, since it reads category. The category
     * is also kept in the arguments, which a fragment the system recreates gets back.
     */
    public static FrgCategoryDetails newInstance(MLiveCategory category, AnimationUtils.RevealAnimationSetting revealAnimationSetting) {
        FrgCategoryDetails fragment = new FrgCategoryDetails();
        fragment.category = category;
        fragment.revealAnimationSetting = revealAnimationSetting;
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_CATEGORY, category);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected CategoryDetailsVM createViewModel() {
        if (category == null) {
            category = (MLiveCategory) requireArguments().getSerializable(ARG_CATEGORY);
        }
        return new CategoryDetailsVM(category);
    }

    @Override
    protected void initViews(View view) {
        // Posts an ad-count event each time the views are initialised.
        EventBus.getDefault().post(new MessageEvent(EventType.SHOW_ADS_BASED_ON_NUMBER_OF_ACTIONS));
    }

    @Override
    public void dismiss() {
        // The fragment is popped only in onDismissed, after the exit animation finishes, not at
        // the moment dismiss is called.
        AnimationUtils.startCircularExitAnimation(
                getContext(),
                getView(),
                revealAnimationSetting,
                ViewUtils.getColor(R.color.colorPrimaryDark),
                ViewUtils.getColor(R.color.colorPrimaryDark),
                new AnimationUtils.Dismissible.OnDismissedListener() {
                    @Override
                    public void onDismissed() {
                        MainApplication.activity().popFragment();
                    }
                });
    }

    public static void setVM(Toolbar toolbar, CategoryDetailsVM vm) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses whichever fragment is current, which runs that fragment's own dismiss,
                // here the exit animation.
                Fragment fragment = MainApplication.activity().getCurrentFragment();
                if (fragment instanceof BaseBindingFragment) {
                    ((BaseBindingFragment) fragment).dismiss();
                }
            }
        });
    }

    public static class CategoryDetailsVM extends BaseLiveTabVM {
        private ApiGetImagesByCateId apiGetImagesByCateId = new ApiGetImagesByCateId();
        private MLiveCategory category;
        private String title;

        public CategoryDetailsVM(MLiveCategory category) {
            this.category = category;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            apiGetImagesByCateId.getOutput().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
                @Override
                public void accept(Pair<ApiFrom, List<MLiveWallpaper>> listPair) throws Exception {
                    // The spinner stays visible while the returned list is empty, and the list is
                    // passed to the adapter even when it is empty.
                    setProgressBarVisible(!Utils.notEmpty(listPair.second));
                    setSwipeRefreshing(false);
                    getGridAdapter().setItems(listPair.second);
                }
            });
            // Falls back to an empty title when there is no category.
            setTitle(category != null ? category.getName() : "");
        }

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
            executeRequest();
        }

        private void executeRequest() {
            // Precondition: category must be non-null here, or getcId throws a
            // NullPointerException.
            apiGetImagesByCateId.execute(category.getcId());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetImagesByCateId.release();
        }


        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        @Override
        protected void onSwipeRefresh() {
            executeRequest();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_category_details;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
