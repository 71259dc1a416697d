package com.garrato.karaoke.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import app.stats.StatLogger

/**
 * The pager of promoted banners in the lists. Its height is the width times the banner ratio. Each
 * banner page shown while the host callback accepts the pager's visible rect is reported as an
 * impression (action 250) under its id in impsIds.
 */
class BannerViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    interface VisibleRectCallback {
        fun onVisibleRect(rect: Rect?): Boolean
    }

    interface OnTrackingBannerListener {
        fun onTrackingBanner(rect: Rect): Boolean
    }

    interface BannerPageListener {
        fun onBannerScrolled(position: Int, positionOffset: Float, currentBanner: String?, nextBanner: String?)
    }

    var callback: VisibleRectCallback? = null

    var impsIds: ArrayList<String>? = null
        set(value) {
            field = value
            reportImpression()
        }

    private var bannerRatio = 0f

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                reportImpression()
            }
        })
    }

    fun setBannerRatio(ratio: Float) {
        bannerRatio = ratio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (bannerRatio > 0f) {
            val height = (MeasureSpec.getSize(widthMeasureSpec) * bannerRatio).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun reportImpression() {
        val ids = impsIds ?: return
        val rect = Rect()
        if (!getGlobalVisibleRect(rect) || callback?.onVisibleRect(rect) != true) return
        ids.getOrNull(currentItem)?.let { StatLogger.reportBanner(250, it) }
    }
}
