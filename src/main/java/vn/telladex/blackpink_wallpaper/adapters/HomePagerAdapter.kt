/*
 * Supplies the home screen's tab pages to a FragmentPagerAdapter, one page per TabPosition value.
 * Both getItem and getPageTitle map a position to the new, top viewing, top rating, random or all
 * tab. They do this by comparing it with each named TabPosition's position field.
 */
package vn.telladex.blackpink_wallpaper.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.basemodule.utils.ViewUtils
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.fragments.FrgTabAll
import vn.telladex.blackpink_wallpaper.fragments.FrgTabNew
import vn.telladex.blackpink_wallpaper.fragments.FrgTabRandom
import vn.telladex.blackpink_wallpaper.fragments.FrgTabRating
import vn.telladex.blackpink_wallpaper.fragments.FrgTabTopViewing

class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Builds a new fragment on each call; FragmentPagerAdapter asks for it only when it holds no
     * fragment for that position. Any position that matches none of the four named tabs gets
     * FrgTabAll.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == TabPosition.TAB_NEW.position) FrgTabNew()
        else if (position == TabPosition.TAB_TOP_VIEWING.position) FrgTabTopViewing()
        else if (position == TabPosition.TAB_TOP_RATING.position) FrgTabRating()
        else if (position == TabPosition.TAB_RANDOM.position) FrgTabRandom()
        else FrgTabAll()
    }

    override fun getCount(): Int {
        return TabPosition.values().size
    }

    /**
     * Uses the same order of checks as getItem, so titles and pages must change together when tabs
     * are added or reordered.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (position == TabPosition.TAB_NEW.position) ViewUtils.getString(R.string.new_txt)
        else if (position == TabPosition.TAB_TOP_VIEWING.position) ViewUtils.getString(R.string.top_viewing)
        else if (position == TabPosition.TAB_TOP_RATING.position) ViewUtils.getString(R.string.rating)
        else if (position == TabPosition.TAB_RANDOM.position) ViewUtils.getString(R.string.random)
        else ViewUtils.getString(R.string.all)
    }
}
