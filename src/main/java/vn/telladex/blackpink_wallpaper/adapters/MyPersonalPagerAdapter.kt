/*
 * Feeds a pager exactly one page, the personal live-wallpaper fragment, with an empty tab title.
 */
package vn.telladex.blackpink_wallpaper.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveMyPersonal

class MyPersonalPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    /**
     * Created once with the adapter and returned for every position, so the pager always shows
     * this same instance.
     */
    val frgLiveMyPersonal = FrgLiveMyPersonal()

    override fun getItem(position: Int): Fragment {
        return frgLiveMyPersonal
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun getCount(): Int {
        return 1
    }
}
