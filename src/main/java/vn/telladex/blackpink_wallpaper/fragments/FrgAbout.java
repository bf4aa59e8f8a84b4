/*
 * Shows an about screen whose bound values are the app name, the build version and a contact
 * email, all set once in the AboutVM constructor. FrgAbout only creates the view model. The static
 * setVM makes the toolbar's navigation button open the activity's left menu. onEmailClicked hands
 * a feedback subject and a recipient to the shared mail helper.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.utils.ViewUtils;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.utils.Utils;

public class FrgAbout extends BaseBindingFragment<FrgAbout.AboutVM> {

    @Override
    protected AboutVM createViewModel() {
        return new AboutVM();
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * Takes the toolbar and the view model but uses only the toolbar, so the navigation button
     * always opens the left menu.
     */
    public static void setVM(Toolbar toolbar, AboutVM vm) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainApplication.activity().openLeftMenu();
            }
        });
    }

    public static class AboutVM extends BaseVM {
        private String appName;
        private String buildVersion;
        private String email;

        /**
         * The values are fixed at construction, and the build version is a string literal rather
         * than a value read from the installed package.
         */
        public AboutVM() {
            setAppName(ViewUtils.getString(R.string.app_name));
            setBuildVersion("1.0.6");
            setEmail("support@wallpaper-app.example");
        }

        /**
         * The subject is the feedback_subject string formatted with the app name. The recipient
         * array repeats the literal address instead of reading the email field, so a later
         * setEmail call does not change where mail goes.
         */
        public void onEmailClicked(View view) {
            Utils.openEmailAppWithSubject(ViewUtils.getString(R.string.feedback_subject,
                    ViewUtils.getString(R.string.app_name)), new String[]{"support@wallpaper-app.example"});
        }


        @Bindable
        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            notifyPropertyChanged(BR.appName);
        }

        @Bindable
        public String getBuildVersion() {
            return buildVersion;
        }

        public void setBuildVersion(String buildVersion) {
            this.buildVersion = buildVersion;
            notifyPropertyChanged(BR.buildVersion);
        }

        @Bindable
        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
            notifyPropertyChanged(BR.email);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_about;
        }

        // Data binding variable id of the view model
        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }

}
