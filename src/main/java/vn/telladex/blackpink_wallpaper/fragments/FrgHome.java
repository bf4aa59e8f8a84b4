/*
 * Hosts the home pager. HomeVM builds a HomePagerAdapter from this fragment's child fragment
 * manager, so the pages are children of this fragment. The static setVM inside HomeVM makes the
 * toolbar navigation button open the left menu.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.HomePagerAdapter;

public class FrgHome extends BaseBindingFragment<FrgHome.HomeVM> {
    @Override
    protected HomeVM createViewModel() {
        // getChildFragmentManager throws when the fragment is not attached to a host, so
        // createViewModel must run while it is attached.
        return new HomeVM(getChildFragmentManager());
    }

    @Override
    protected void initViews(View view) {
    }

    public static class HomeVM extends BaseVM {
        private HomePagerAdapter pagerAdapter;

        public HomeVM(FragmentManager fragmentManager) {
            pagerAdapter = new HomePagerAdapter(fragmentManager);
        }

        /**
         * onActivityCreated and onDestroy only call the base implementation.
         */
        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
        }

        public HomePagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        /**
         * Unlike the other screens, this toolbar setter is declared inside the view model class
         * rather than the fragment. It ignores vm.
         */
        public static void setVM(Toolbar toolbar, HomeVM vm) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainApplication.activity().openLeftMenu();
                }
            });
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_home;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
