/*
 * Hosts a slide-in suggestion that is either a gift reward or a campaign banner, with the dismiss
 * button kept above it. show inflates the matching layout, loads its image, wires its click and
 * may post a delayed action. It then springs translationX from the Float held in tag back to zero
 * and makes the popup visible. Touches reach the children only while the popup is showing and
 * resting at zero offset. Setting visibility to GONE cancels the spring and removes every child
 * except the dismiss button.
 */
package com.garrato.karaoke.ui.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.ui.callbacks.ClickDispatcher4
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import app.model2.Banner2
import app.model2.Reward2
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView
import app.duet.binding.GiftDrawableHandler
import app.duet.binding.GiftImageErrorHandler
import app.duet.binding.SuggestBannerClick
import app.duet.binding.SuggestGiftClick
import app.media.fetchAvatarData
import app.ui.event.ActionRunnable
import app.ui.view.gone
import app.ui.view.inflateLayout
import app.ui.view.isShowing
import app.ui.view.visible

class SuggestPlaylistPopup(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    interface Listener {
        fun onGiftClick(reward: Reward2)
        fun onCampaignClick(banner: Banner2)
    }

    private var animation: SpringAnimation? = null

    /**
     * Inserts at index 0 so each new suggestion is drawn beneath children already present, such as
     * the dismiss button.
     */
    override fun addView(child: View) {
        super.addView(child, 0)
    }

    /**
     * An item that is neither a Reward2 nor a Banner2 adds no view, but the popup still slides in
     * and shows.
     */
    fun show(item: Any, waiting: Long, listener: Listener?) {
        if (item is Reward2) {
            val view = inflateLayout(R.layout.popup_suggest_gift)
            val imp = view.findViewById<RoundedImageView>(R.id.imgGifting)
            @Suppress("UNCHECKED_CAST")
            fetchAvatarData(
                view.context,
                item.id,
                false,
                GiftImageErrorHandler(imp, item) as (Throwable) -> Unit,
                GiftDrawableHandler(imp) as (Any?) -> Unit
            )

            view.findViewById<TextView>(R.id.txtGifting)!!.text = item.message

            view.findViewById<View>(R.id.btnGifting)!!.apply {
                setOnClickListener(SuggestGiftClick(this@SuggestPlaylistPopup, listener, item))
            }

            addView(view)
        }

        if (item is Banner2) {
            val view = inflateLayout(R.layout.popup_suggest_campaign)
            val imp = view.findViewById<ImageView>(R.id.imgCampaign)!!

            Glide.with(view.context).load(item.imgBanner).into(imp)

            imp.setOnClickListener(SuggestBannerClick(this, listener, item))

            addView(view)
        }

        // Only a positive waiting, in milliseconds, posts the delayed action; zero or a negative
        // value skips it.
        if (waiting > 0) {
            postDelayed(ActionRunnable(4, this), waiting)
        }

        // tag must hold a Float before show is called, and a null or any other type throws here.
        // With tag 300f the popup starts 300 pixels across and springs to 0.
        val from = tag as Float
        translationX = from
        animateTranslation(translationX)

        visible()
    }

    // Keeps the dismiss button; only the suggestion views are removed.
    override fun removeAllViews() {
        // The children are collected into a list first so that views are not removed while the
        // sequence is still being walked.
        children.filter { it.id != R.id.btnDismiss }.toList().forEach { removeView(it) }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returns false while the popup is hidden or mid-slide, so neither the children nor
        // onTouchEvent see the touch until the spring rests at exactly 0.
        if (!isShowing() || translationX != 0f) return false

        return super.dispatchTouchEvent(event)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The !! throws if the inflated layout has no btnDismiss.
        findViewById<View>(R.id.btnDismiss)!!.setOnClickListener(ClickDispatcher4(6, this))
    }

    /**
     * Each call starts a new low-bouncy, low-stiffness spring from from to to and replaces the
     * stored reference that later cancel calls act on. onEndApply runs when that spring ends,
     * whether it settled or was cancelled.
     */
    fun animateTranslation(from: Float = 0f, to: Float = 0f, onEndApply: () -> Unit = {}) {
        animation = SpringAnimation(FloatValueHolder(from)).apply {
            spring = SpringForce().apply {
                dampingRatio = SpringForce.DAMPING_RATIO_LOW_BOUNCY
                stiffness = SpringForce.STIFFNESS_LOW
            }
            addUpdateListener { _, value, _ -> translationX = value }
            addEndListener { _, _, _, _ -> onEndApply() }
            animateToFinalPosition(to)
        }
    }

    /**
     * Consumes every touch that reaches the container itself, so the touch does not fall through
     * to views behind the popup.
     */
    override fun onTouchEvent(event: MotionEvent?) = true

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE triggers cleanup; INVISIBLE keeps the animation and the suggestion views.
        when(visibility) {
            View.GONE -> {
                animation?.cancel()

                removeAllViews()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        animation?.cancel()

        gone()
    }
}
