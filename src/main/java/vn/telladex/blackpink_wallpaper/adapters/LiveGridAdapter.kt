/*
 * Adapter for a grid of live wallpapers, with per-item favorite toggling, optional multi-selection
 * and navigation to a details screen. Flags set through the setters or hideFavoriteIcon are read
 * in onBindViewHolder, and each change rebinds every row. Selection state is kept on the items
 * themselves in isSelected, so selectedImages and setAllSelectedImages simply walk the list.
 * Normally a tap calls goLiveToDetails, which opens FrgLiveDetails over the current fragment with
 * a reveal animation from the tapped cell. In selection mode, taps and long presses toggle the
 * item and report it to the listener.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.example.basemodule.getColor
import com.example.basemodule.base.BaseApplication
import com.example.basemodule.base.activities.BaseStackViewActivity
import com.example.basemodule.base.adapters.BaseAdapter
import com.example.basemodule.base.adapters.BaseHolder
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.utils.AnimationUtils
import com.example.basemodule.utils.ViewUtils
import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.listeners.OnLiveSelectionListener

open class LiveGridAdapter(
        items: List<MLiveWallpaper>
) : BaseAdapter<MLiveWallpaper, LiveGridAdapter.LiveGridHolder>(items) {

    private val TAG = LiveGridAdapter::class.java.simpleName

    private var showRating = false
    private var selectionEnabled = false
    private var selecting = false
    private var liveSelectionListener: OnLiveSelectionListener? = null
    /**
     * Setting this rebinds all rows, so favorite icons hide or reappear at once.
     */
    var hideFavoriteIcon = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setLiveSelectionListener(imageSelectionListener: OnLiveSelectionListener) {
        liveSelectionListener = imageSelectionListener
    }

    fun setShowRating(show: Boolean) {
        showRating = show
        notifyDataSetChanged()
    }

    /**
     * Turns long-press selection on; a tap toggles an item only when setSelecting(true) has also
     * been called.
     */
    fun setSelectionEnabled(enabled: Boolean) {
        selectionEnabled = enabled
        notifyDataSetChanged()
    }

    /**
     * Leaving selection mode clears every item's isSelected before the rebind.
     */
    fun setSelecting(selecting: Boolean) {
        this.selecting = selecting
        if (!selecting) {
            setAllSelectedImages(false)
        }
        notifyDataSetChanged()
    }

    fun setAllSelectedImages(selected: Boolean) {
        items.forEach { item ->
            item.isSelected = selected
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list on each read, in adapter order; it is empty when nothing is selected.
     */
    val selectedImages: List<MLiveWallpaper>
        get() {
            val selectedImages: MutableList<MLiveWallpaper> = ArrayList()
            items.forEach { image ->
                if (image.isSelected) {
                    selectedImages.add(image)
                }
            }
            return selectedImages
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveGridHolder {
        val view = ViewUtils.inflate(R.layout.item_grid_live, parent, false)
        return LiveGridHolder(view)
    }

    override fun onBindViewHolder(holder: LiveGridHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val image = getItem(position)
        // Listeners are set again on every bind because holders are reused for other items; image
        // is the item bound at this call.
        holder.itemView.setOnClickListener {
            if (selectionEnabled && selecting) {
                handleWhenItemSelected(image)
            } else {
                goLiveToDetails(holder, image)
            }
        }
        // When selection is off the long-click listener is removed, so a recycled holder does not
        // keep one from an earlier bind.
        if (selectionEnabled) {
            holder.itemView.setOnLongClickListener {
                handleWhenItemSelected(image)
                true
            }
        } else {
            holder.itemView.setOnLongClickListener(null)
        }
        val ivFavorite = holder.itemView.findViewById<ImageView>(R.id.ivFavorite)
        // Selected items hide the heart icon, as do all items when hideFavoriteIcon is set.
        if (hideFavoriteIcon || image.isSelected) {
            ivFavorite.visibility = View.GONE
        } else {
            ivFavorite.visibility = View.VISIBLE
            val favorite = image.isFavorite
            ivFavorite.setImageResource(if (favorite) R.drawable.ic_favorite_white else R.drawable.ic_favorite_border_white)
            ivFavorite.setColorFilter(if (favorite) getColor(R.color.yellow) else Color.WHITE)
            // Looks the item up by the holder's current adapterPosition rather than the captured
            // image, and does nothing when getItem returns null. Otherwise it flips the favorite
            // state and redraws only that row.
            ivFavorite.setOnClickListener { v: View? ->
                val item = getItem(holder.adapterPosition)
                if (item != null) {
                    if (item.isFavorite) {
                        item.removeFavorite()
                    } else {
                        item.addFavorite()
                    }
                    notifyItemChanged(holder.adapterPosition)
                }
            }
        }
    }

    /**
     * A second call on the same item deselects it. The listener is told on both select and
     * deselect, and the item's isSelected already holds the new state when it is called.
     */
    private fun handleWhenItemSelected(image: MLiveWallpaper) {
        image.isSelected = !image.isSelected
        notifyItemChanged(getPosition(image))
        if (liveSelectionListener != null) {
            liveSelectionListener!!.onImageSelected(image)
        }
    }

    open class LiveGridHolder(
            itemView: View
    ) : BaseHolder<MLiveWallpaper>(itemView) {
        /**
         * Binds the item to the layout's data variable and loads the thumbnail, showing the
         * progress bar while it loads.
         */
        override fun bindData(item: MLiveWallpaper, position: Int) {
            dataBinding.setVariable(BR.data, item)
            itemView.apply {
                ViewUtils.loadImageUrl(item.thumbName, findViewById(R.id.iv_photo), findViewById(R.id.progressBar), R.drawable.ic_thumb_placeholder_dark_noicon)
            }
        }

        companion object {
            private val TAG = LiveGridHolder::class.java.simpleName
        }


    }
}

/**
 * Acts only when both arguments are non-null and the activity's current fragment is a
 * BaseBindingFragment; in any other case it returns without navigating.
 */
fun goLiveToDetails(holder: BaseHolder<*>?, item: MLiveWallpaper?) {
    if (holder == null || item == null) {
        return
    }

    val activity = BaseApplication.activity as BaseStackViewActivity
    val fragment = activity.currentFragment

    if (fragment is BaseBindingFragment<*>) {
        val binding = fragment.dataBinding
        val view = binding.root
        val imageAnimation = intArrayOf(0, 0)
        // Fills the array with the cell's top-left screen coordinates. For example, a 200x400 cell
        // at (100, 300) gives a reveal centre of (200, 500).
        holder.itemView.getLocationOnScreen(imageAnimation)

        // Reveal starts from the centre of the tapped item and covers the fragment's root view
        val revealAnimationSetting = AnimationUtils.RevealAnimationSetting.with(
            imageAnimation[0] + holder.itemView.width / 2,
            imageAnimation[1] + holder.itemView.height / 2,
            view.width,
            view.height,
            ViewUtils.getColor(R.color.colorPrimaryDark),
            ViewUtils.getColor(R.color.colorPrimaryDark))

        // The details fragment gets a one-item list holding just this wallpaper and is pushed on
        // top without hiding the current fragment.
        activity.pushFragmentWithoutHidingCurrent(FrgLiveDetails.newInstance(listOf(item), item, revealAnimationSetting), true)
    }
}
