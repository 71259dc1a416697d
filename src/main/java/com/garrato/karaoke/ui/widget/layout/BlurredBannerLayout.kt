/*
 * A header layout that paints banner images behind its children. Banners load asynchronously into
 * loadedImages, keyed by index. Each Single runs on the io scheduler and delivers on the main
 * thread, and it is tracked in pendingRequests until it succeeds or fails. onDraw draws the banner
 * at currentIndex fully opaque and fades the next one over it by nextAlpha. A foreground drawable
 * covers them once either image exists. The height is derived from the width, not from the parent.
 */
package com.garrato.karaoke.ui.widget.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.social.BannerKeywordBinder
import com.garrato.karaoke.R
import app.ui.view.getDimenPx
import app.ui.view.getDrawableAttr
import io.reactivex.rxkotlin.subscribeBy

class BlurredBannerLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val contentPadding = getDimenPx(R.dimen.main_content_padding)
    private val headerHeight = getDimenPx(R.dimen.home_header_height)
    private val foregroundDrawable: Drawable? = getDrawableAttr(R.attr.drawableForegroundHeader)
    private val screenSize: Point = run {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        Point().also { windowManager.defaultDisplay.getRealSize(it) }
    }
    val loadedImages = mutableMapOf<Int, Drawable>()
    val pendingRequests = mutableMapOf<Int, io.reactivex.disposables.Disposable>()
    var currentIndex = DEFAULT_INDEX
    var nextAlpha = 0f

    // Loads the drawable for the given index and redraws once it is ready
    fun loadBanner(index: Int, source: String) {
        // The binder is the source that emits the drawable for this banner.
        val callback = BannerKeywordBinder(this, source)

        val request = io.reactivex.Single.create<Drawable>(callback as io.reactivex.SingleOnSubscribe<Drawable>).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeBy(
            {
                // On error, the pending entry is dropped and nothing is stored, so that index
                // keeps drawing nothing.
                pendingRequests.remove(index)
            }
        ) {
            pendingRequests.remove(index)
            loadedImages[index] = it
            invalidate()
        }

        // Results are delivered through the main-thread scheduler. When loadBanner runs on the
        // main thread, this entry is therefore stored before either callback removes it.
        pendingRequests[index] = request
    }

    override fun onDraw(canvas: Canvas) {
        loadedImages[currentIndex]?.run {
            setBounds(0, 0, width, height)
            alpha = 255
            draw(canvas)
        }
        loadedImages[currentIndex + 1]?.run {
            setBounds(0, 0, width, height)
            // A nextAlpha of 0.5 gives an alpha of 127. Values of 0 and 1 show only the current
            // image or only the next one.
            alpha = (255 * nextAlpha).toInt()
            draw(canvas)
        }
        foregroundDrawable?.run {
            // The foreground is drawn only when at least one of the two banners has loaded.
            if (loadedImages[currentIndex] == null &&
                loadedImages[currentIndex + 1] == null
            ) return@run
            // These bounds use the real screen size, not this view's size.
            setBounds(0, 0, screenSize.x, screenSize.y)
            draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // With a width of 1080, a padding of 32 and a header of 200, the height is 200 + (1080 -
        // 64) / 2 = 708. The height spec is ignored.
        val height = headerHeight + (width - contentPadding * 2) / 2
        setMeasuredDimension(width, height)
    }

    init {
        // FrameLayout skips onDraw by default, so drawing must be enabled for the banners to
        // appear.
        setWillNotDraw(false)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
