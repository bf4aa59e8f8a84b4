/*
 * Shows one promoted app as a native ad card: icon, name, star rating, rating count, description
 * and feature image. A tap on the card or the install text calls ViewUtils.doAppRating with the
 * app's package. On construction, init inflates the layout and applies the optional icon size
 * attribute. It then either fills the card from an ad cached as JSON in SavedStore under
 * PREF_AD_NATIVE, or hides itself and requests ads for this app's package name. The first entry of
 * the response is cached and passed to setData. Once an ad is cached, later instances reuse it
 * without a request.
 */
package com.telladex.adsnetworkmodule.views

import android.content.Context
import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.basemodule.getColor
import com.example.basemodule.loadImageByUrl
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.GsonUtils
import com.example.basemodule.utils.SavedStore
import com.example.basemodule.utils.SingleDisposableObserver
import com.example.basemodule.utils.ViewUtils
import com.telladex.adsnetworkmodule.R
import com.telladex.adsnetworkmodule.apis.AdsApiService
import com.telladex.adsnetworkmodule.apis.AdsNative
import com.telladex.adsnetworkmodule.apis.AdsNativeResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyNativeAdView : FrameLayout {
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        ViewUtils.bindView(R.layout.view_my_native_ad, this, true)

        val rbRating = findViewById<RatingBar>(R.id.rbRating)
        // Tints the rating bar's stars yellow_green; SRC_ATOP keeps the drawable's shape and
        // replaces only its colours.
        rbRating.progressDrawable.setColorFilter(getColor(R.color.yellow_green), PorterDuff.Mode.SRC_ATOP)

        // Runs only when the view is created with attributes, as from XML; otherwise the icon
        // keeps the size the layout gives it.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MyNativeAdView)
            // Falls back to 100dp converted to pixels when appIconSize is not set. The same value
            // is used for width and height, so the icon stays square.
            val appIconSize = typedArray.getDimensionPixelSize(R.styleable.MyNativeAdView_appIconSize, ViewUtils.dp2px(100))
            findViewById<ImageView>(R.id.ivAppIcon).layoutParams.width = appIconSize
            findViewById<ImageView>(R.id.ivAppIcon).layoutParams.height = appIconSize
            typedArray.recycle()
        }

        val adsNativeJson = SavedStore.getString("PREF_AD_NATIVE", "")
        // A blank or whitespace-only cached value counts as no cache and triggers a network
        // request.
        if (!CommonUtils.isTrimEmpty(adsNativeJson)) {
            val adsNative = GsonUtils.getInstance().fromJson(adsNativeJson, AdsNative::class.java)
            setData(adsNative)
        } else {
            // The view stays hidden until setData receives an ad, so a failed request, a null
            // response or an empty list leaves it GONE.
            visibility = View.GONE
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // because setData changes views.
            AdsApiService.apis().getNativeAd(context.packageName)
                    .subscribeOn(Schedulers.io())
                    .doOnError { it.printStackTrace() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleDisposableObserver<AdsNativeResponse>() {
                        override fun handleData(t: AdsNativeResponse?) {
                            // Only the first ad of a non-empty list is used. It is saved before
                            // display, so the next view built reads it from the cache and skips
                            // the request.
                            t?.data?.takeIf { it.isNotEmpty() }?.let {
                                SavedStore.saveString("PREF_AD_NATIVE", GsonUtils.getInstance().toJson(it.first()))
                                setData(it.first())
                            }
                        }
                    })
        }
    }

    /**
     * A null ad changes nothing, so a view hidden by init stays hidden.
     */
    fun setData(nativeAd: AdsNative?) {
        nativeAd?.let {
            visibility = View.VISIBLE
            val ivAppIcon = findViewById<ImageView>(R.id.ivAppIcon)
            loadImageByUrl(ivAppIcon, it.appIcon, R.drawable.ic_thumb_placeholder)
            val tvAppName = findViewById<TextView>(R.id.tvAppName)
            tvAppName.text = it.appName
            val rbRating = findViewById<RatingBar>(R.id.rbRating)
            rbRating.rating = it.appRateStar
            val tvAppDescription = findViewById<TextView>(R.id.tvAppDescription)
            tvAppDescription.text = it.appDescription


            val ivAppFeature = findViewById<ImageView>(R.id.ivAppFeature)
            loadImageByUrl(ivAppFeature, it.appFeature, R.drawable.ic_thumb_placeholder)

            val tvInstall = findViewById<TextView>(R.id.tvInstall)
            // Inside this listener, it still refers to the ad from the outer let, so the click
            // uses that ad's appPackage.
            tvInstall.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ViewUtils.doAppRating(it.appPackage)
                }
            })

            // A click anywhere on the card is forwarded to the install text's listener, so both
            // run the same action.
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    tvInstall.performClick()
                }

            })

            val personIcon = ContextCompat.getDrawable(context, R.drawable.ic_person_black)
            personIcon?.let {
                // Shrinks the person icon to two thirds of its intrinsic size, truncated to whole
                // pixels; for example, a 24x24 drawable becomes 16x16.
                it.setBounds(0, 0, (it.intrinsicWidth * 2f / 3).toInt(), (it.intrinsicHeight * 2f / 3).toInt())

                // With a count of 42 the text is "(42 )", and the span covers index 3 to 4, the
                // space, which the icon is drawn in place of.
                val ratingCountText = "(${nativeAd.appRateCount}"
                val ssBuilder = SpannableString("$ratingCountText )")

                val imageSpan = VerticalImageSpan(it)
                ssBuilder.setSpan(
                        imageSpan,             // The ImageSpan
                        ratingCountText.length,          // Start index of the space placeholder
                        ratingCountText.length + 1,        // End index of the space placeholder
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                val tvRatingCount = findViewById<TextView>(R.id.tvRatingCount)
                tvRatingCount.text = ssBuilder
            }
        }
    }
}
