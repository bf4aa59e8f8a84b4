package vn.telladex.blackpink_wallpaper.fragments

import android.view.View
import com.example.basemodule.base.framents.BaseBindingFragment

/**
 * Hosts SettingChangeLiveVM; its view needs no setup beyond binding.
 */
class FrgSettingChangeLive :BaseBindingFragment<SettingChangeLiveVM>() {

    override fun createViewModel(): SettingChangeLiveVM? {
        return SettingChangeLiveVM()
    }

    override fun initViews(rootView: View?) {}
}
