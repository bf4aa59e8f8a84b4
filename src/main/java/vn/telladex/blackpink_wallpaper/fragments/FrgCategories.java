/*
 * Shows the category list with an in-place search. CategoryVM subscribes to the categories API and
 * keeps the unfiltered result in originalCategories. performSearching then runs searchObservable,
 * which filters that list by a case-insensitive substring match on names, and the result goes into
 * the adapter. Search mode is a flag on the view model that onSearchClicked turns on and
 * exitSearching turns off. While it is on, back press and the toolbar navigation button leave
 * search instead of closing the screen or opening the menu. The toolbar setVM must run before
 * onSearchClicked or exitSearching, because both use the toolbar it stores. Tapping a category
 * opens FrgCategoryDetails with a circular reveal centred on the tapped item.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.EmptyMode;
import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.utils.AnimationUtils;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.example.basemodule.views.ExToolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.CategoryGridAdapter;
import vn.telladex.blackpink_wallpaper.apis.ApiGetCategories;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgCategories extends BaseBindingFragment<FrgCategories.CategoryVM> {
    @Override
    protected CategoryVM createViewModel() {
        return new CategoryVM();
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void dismiss() {
        // While searching, a dismiss request only leaves search mode and the fragment stays open.
        if (vm != null && vm.isSearching()) {
            exitSearching(vm, vm.toolbar);
        } else {
            super.dismiss();
        }
    }

    @Override
    public boolean forceHandleBackPress() {
        // Returns true exactly in the case where dismiss leaves search mode instead of closing.
        return vm != null && vm.isSearching();
    }

    public static void setVM(Toolbar toolbar, CategoryVM vm) {
        // Casts to ExToolbar, so the layout's toolbar must be an ExToolbar or this line throws a
        // ClassCastException. The stored reference is what onSearchClicked and exitSearching use
        // to swap the navigation icon.
        vm.toolbar = (ExToolbar) toolbar;
        vm.setTitle(ViewUtils.getString(R.string.categories));
        toolbar.setNavigationOnClickListener(view -> {
            if (!vm.isSearching()) {
                MainApplication.activity().openLeftMenu();
            } else {
                exitSearching(vm, toolbar);
            }
        });
    }

    public static void exitSearching(CategoryVM vm, Toolbar toolbar) {
        // This toggles the flag rather than setting it to false. Both callers in this file call it
        // only while searching, so the flag ends up false.
        vm.setSearching(!vm.isSearching());
        toolbar.setNavigationIcon(R.drawable.ic_menu_color);
        vm.setTitle(ViewUtils.getString(R.string.categories));
        // Clearing the text and filtering again restores the full list, because an empty query
        // copies originalCategories unchanged.
        vm.setSearchText("");
        vm.performSearching();
        ViewUtils.hideKeyboard(MainApplication.activity());
    }

    public static void setVM(RecyclerView recyclerView, CategoryVM vm) {
        // Disabling the item animator means each filter pass replaces the rows without change
        // animations.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(vm.adapter);
    }

    public static void setVM(EditText editText, CategoryVM vm) {
        // The 200 ms debounce turns a quickly typed "rose" into one search instead of four. The
        // handler writes the searchText field directly, so it sends no BR.searchText notification,
        // unlike setSearchText.
        ViewUtils.observeTextChanged(editText)
                .debounce(200, TimeUnit.MILLISECONDS)
                .compose(Utils.applySchedulers())
                .subscribe(query -> {
                    vm.searchText = query;
                    vm.performSearching();
                });
    }

    public static void setSearchingFocus(EditText editText, boolean focused) {
        // When focus is turned on, focus and the keyboard are requested after a 300 ms delay.
        // Turning it off only clears focus.
        if (focused) {
            ViewUtils.postDelay(() -> {
                editText.requestFocus();
                ViewUtils.showKeyboard(editText);
            }, 300);
        } else {
            editText.clearFocus();
        }
    }

    public static class CategoryVM extends BaseLiveTabVM {
        private ApiGetCategories apiGetCategories = new ApiGetCategories();
        private String title = ViewUtils.getString(R.string.categories);
        private ExToolbar toolbar;
        private boolean isSearching;
        /**
         * Holds the full, unfiltered list from the latest API emission. It is replaced by a new
         * copy on each emission and read by every filter pass.
         */
        private List<MLiveCategory> originalCategories = new ArrayList<>();
        private CategoryGridAdapter adapter = new CategoryGridAdapter(new ArrayList<>());

        private String searchText;

        public CategoryVM() {
            // Acts only when the current fragment is a BaseBindingFragment, and that fragment's
            // root size sets the reveal bounds. The reveal centre is the item's on-screen centre:
            // for example, an item at (100, 400) that is 200 wide and 100 high gives (200, 450).
            // The details fragment is pushed on top without hiding the list.
            adapter.setOnItemClickListener((itemView, mLiveCategory, position) -> {
                Fragment fragment = MainApplication.activity().getCurrentFragment();
                if (fragment instanceof BaseBindingFragment) {
                    View parentRoot = ((BaseBindingFragment) fragment).getDataBinding().getRoot();
                    int[] itemViewPosition = new int[2];
                    itemView.getLocationOnScreen(itemViewPosition);
                    AnimationUtils.RevealAnimationSetting setting = AnimationUtils.RevealAnimationSetting.with(
                            (int) (itemViewPosition[0] + itemView.getWidth() / 2.0f),
                            (int) (itemViewPosition[1] + itemView.getHeight() / 2.0f),
                            parentRoot.getWidth(),
                            parentRoot.getHeight(),
                            ViewUtils.getColor(R.color.colorPrimaryDark),
                            ViewUtils.getColor(R.color.colorPrimaryDark)
                    );
                    MainApplication.activity().pushFragmentWithoutHidingCurrent(FrgCategoryDetails.newInstance(mLiveCategory, setting), true);
                    ViewUtils.hideKeyboardDelayed(MainApplication.activity());
                }
            });
            // For a LOCAL_CACHE emission the spinner stays visible only if the cache was empty,
            // while any other source hides it. Each emission also stops the swipe refresh and
            // filters again with the current query, so the search still applies after a refresh.
            apiGetCategories.getOutput().observeOn(AndroidSchedulers.mainThread()).subscribe(listPair -> {
                if (listPair.first == ApiFrom.LOCAL_CACHE) {
                    setProgressBarVisible(Utils.empty(listPair.second));
                } else {
                    setProgressBarVisible(false);
                }
                setSwipeRefreshing(false);
                originalCategories = new ArrayList<>(listPair.second);
                performSearching();
            });
        }

        public void performSearching() {
            searchObservable()
                    .compose(Utils.applySchedulers())
                    .subscribe(new SingleDisposableObserver<List<MLiveCategory>>() {
                        @Override
                        protected void handleData(List<MLiveCategory> filteredList) {
                            setAdapterItems(filteredList);
                        }
                    });
        }

        /**
         * fromCallable defers the work, so originalCategories and searchText are read when the
         * observable is subscribed, not when it is built. For example, the query " Ro " becomes
         * "ro" and matches a name such as "Rosé" after lowercasing. When originalCategories is
         * empty the result is an empty list.
         */
        public Observable<List<MLiveCategory>> searchObservable() {
            return Observable.fromCallable(() -> {
                List<MLiveCategory> filteredList = new ArrayList<>();
                if (Utils.notEmpty(originalCategories)) {
                    if (Utils.emptyWithTrim(searchText)) {
                        filteredList = new ArrayList<>(originalCategories);
                    } else {
                        for (MLiveCategory item : originalCategories) {
                            if (item.getName().trim().toLowerCase().contains(searchText.trim().toLowerCase())) {
                                filteredList.add(item);
                            }
                        }
                    }
                }
                return filteredList;
            });
        }

        private void setAdapterItems(List<MLiveCategory> items) {
            if (Utils.notEmpty(items)) {
                adapter.setItems(items);
            } else {
                adapter.clearAll();
            }
            // The empty view appears only when the list is empty and the spinner is hidden. Its
            // mode is NO_CONNECTION when there is no connection and EMPTY otherwise.
            setEmptyVisible(Utils.empty(items) && !isProgressBarVisible());
            if (Utils.empty(items)) {
                if (!Utils.checkInternetConnection(MainApplication.application())) {
                    setEmptyMode(EmptyMode.NO_CONNECTION);
                } else {
                    setEmptyMode(EmptyMode.EMPTY);
                }
            }
        }

        @Override
        protected void onSwipeRefresh() {
            // The new result arrives through the output subscription made in the constructor,
            // which also stops the refresh indicator.
            apiGetCategories.execute(null);
        }

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
            setShouldRefreshSpan(true);
            apiGetCategories.execute(null);
        }

        public void onSearchClicked(View view) {
            // Reads the toolbar set by setVM, so that binding must already have run.
            setSearching(!isSearching());
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetCategories.release();
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
            notifyPropertyChanged(BR.searchText);
        }

        @Bindable
        public String getSearchText() {
            return searchText;
        }

        @Bindable
        public boolean isSearching() {
            return isSearching;
        }

        public void setSearching(boolean searching) {
            isSearching = searching;
            // BR.searching is the binding id generated from the isSearching getter.
            notifyPropertyChanged(BR.searching);
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        public CategoryGridAdapter getAdapter() {
            return adapter;
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_categories;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
