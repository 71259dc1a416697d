/*
 * An image view with rounded corners that loads its image through Glide. One corner radius from
 * the attributes is shared by a GradientDrawable background, which clipToOutline clips the image
 * to, and by a second drawable that onDraw strokes over the image as a border. The border width
 * also sets equal padding so the image sits inside the stroke. A companion helper lets Java
 * callers pass Kotlin's default-argument mask to loadImage.
 */
package com.garrato.karaoke.ui.widget.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.attribution.AttrIds
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import typedarray.obtain

open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var strokeDrawable: GradientDrawable? = null

    internal var strokeColor: Int = Color.WHITE
        set(value) {
            invalidate()
            field = value
        }

    internal var strokeWidth: Int = 0
        set(value) {
            // Half the border width goes on each side, so a 4px stroke gives 2px of padding,
            // insetting the image under the border.
            val padding = value / 2
            setPadding(padding, padding, padding, padding)
            field = value
        }

    fun loadImage(
        data: Any?,
        placeholder: Int = 0,
        animate: Boolean = false,
        transformFunc: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it }
    ) {
        // If Glide.with throws any Exception, the call returns and leaves the current image
        // unchanged.
        val requestManager = try {
            Glide.with(context)
        } catch (e: Exception) {
            return
        }

        val request = requestManager
            .load(data)
            .placeholder(placeholder)
            .also {
                if (animate) {
                    it.transition(DrawableTransitionOptions.withCrossFade(300))
                }
            }

        // The caller's function receives the builder after the placeholder and crossfade are set,
        // and whatever builder it returns is the one loaded into this view. The default returns it
        // unchanged.
        transformFunc(request).into(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A width of zero, the default when the outline attribute is missing, draws no border.
        if (strokeWidth <= 0) return

        // Draw the rounded border over the image
        with(strokeDrawable!!) {
            setStroke(strokeWidth, strokeColor)
            // The bounds are reset on every draw, so the border follows size changes.
            setBounds(0, 0, measuredWidth, measuredHeight)
            draw(canvas)
        }
    }

    /**
     * The background must still be the GradientDrawable created in init, or the cast throws
     * ClassCastException.
     */
    fun setRadius(radius: Float) {
        (background as GradientDrawable).cornerRadius = radius
        strokeDrawable?.cornerRadius = radius
    }

    init {
        attrs.obtain(context, AttrIds.cornerRadiusAttrs) {
            val radius = getDimension(0, 0f)

            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }

            strokeDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
        }

        attrs.obtain(context, AttrIds.outlineAttrs) {
            // The WHITE field default is replaced here, so a missing color attribute yields a
            // transparent border. Assigning strokeWidth through its setter also applies the
            // padding.
            strokeColor = getColor(0, Color.TRANSPARENT)
            strokeWidth = getDimensionPixelSize(1, 0)
        }

        scaleType = ImageView.ScaleType.CENTER_CROP
        // The view clips to the outline of the rounded background, which rounds the image's
        // corners.
        clipToOutline = true
    }

    /**
     * A null transformFunc also falls back to the identity function, whatever the mask says.
     */
    companion object {
        /**
         * loadImage for Java callers, with Kotlin's default-argument mask: bit 1 takes the
         * default placeholder, bit 2 the default animate and bit 3 the default transformFunc.
         */
        @JvmStatic
        fun loadImage(
            view: RoundedImageView,
            data: Any?,
            placeholder: Int,
            animate: Boolean,
            transformFunc: ((RequestBuilder<Drawable>) -> RequestBuilder<Drawable>)?,
            mask: Int
        ) = view.loadImage(
            data,
            if (mask and 2 != 0) 0 else placeholder,
            if (mask and 4 != 0) false else animate,
            if (mask and 8 != 0 || transformFunc == null) { request -> request } else transformFunc
        )
    }
}
