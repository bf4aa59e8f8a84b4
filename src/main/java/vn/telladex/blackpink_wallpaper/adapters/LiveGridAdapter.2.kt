package vn.telladex.blackpink_wallpaper.adapters

import com.example.basemodule.base.BaseApplication
import com.example.basemodule.base.activities.BaseStackViewActivity
import com.example.basemodule.base.adapters.BaseHolder
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.utils.AnimationUtils
import com.example.basemodule.utils.ViewUtils
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

/**
 * Opens FrgLiveDetails for the tapped item with a reveal animation. Does nothing if the holder or
 * the item is null.
 */
fun goLiveToDetails(holder: BaseHolder<*>?, item: MLiveWallpaper?) {
    if (holder == null || item == null) {
        return
    }

    // BaseApplication.activity must be a BaseStackViewActivity, or this cast throws.
    val activity = BaseApplication.activity as BaseStackViewActivity
    val fragment = activity.currentFragment

    // Only a binding fragment gives a root view to size the reveal. For any other fragment,
    // nothing is opened.
    if (fragment is BaseBindingFragment<*>) {
        val binding = fragment.dataBinding
        val view = binding.root
        val imageAnimation = intArrayOf(0, 0)
        // Fills the array with the item's top-left corner in screen coordinates, as x then y.
        holder.itemView.getLocationOnScreen(imageAnimation)

        // Reveal starts from the centre of the tapped item and covers the fragment's root view
        val revealAnimationSetting = AnimationUtils.RevealAnimationSetting.with(
            imageAnimation[0] + holder.itemView.width / 2,
            imageAnimation[1] + holder.itemView.height / 2,
            view.width,
            view.height,
            ViewUtils.getColor(R.color.colorPrimaryDark),
            ViewUtils.getColor(R.color.colorPrimaryDark))

        // The details screen gets a list holding only the tapped item.
        activity.pushFragmentWithoutHidingCurrent(FrgLiveDetails.newInstance(listOf(item), item, revealAnimationSetting), true)
    }
}
