/*
 * Gives Kotlin code receiver-style calls for the ViewUtils helpers. The JvmName annotation makes
 * Java see them as static methods of ViewExtensions, with the receiver as the first argument.
 * Nearly every function forwards straight to one ViewUtils method, so throttling, rounding and
 * argument order are decided there. setMarginStart, textColor, centerY and the two OnClickListener
 * wrappers do their own work.
 */
@file:JvmName("ViewExtensions")

package app.ui.view

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

// The ViewUtils helpers as extension functions, for Kotlin callers (and Java ones through
// ViewExtensions). Each hands on to the ViewUtils helper of the same meaning.

fun View.show() = ViewUtils.show(this)
/**
 * Aliases of show; each one sets VISIBLE through ViewUtils.show.
 */
fun View.visible() = ViewUtils.show(this)
fun View.showView() = ViewUtils.show(this)
fun View.setVisible() = ViewUtils.show(this)
/**
 * hide, gone and hideView set GONE, so the view gives up its layout space; invisible keeps that
 * space.
 */
fun View.hide() = ViewUtils.hide(this)
fun View.gone() = ViewUtils.hide(this)
fun View.hideView() = ViewUtils.hide(this)
/**
 * INVISIBLE keeps the view's space in its parent but draws nothing.
 */
fun View.invisible() = ViewUtils.invisible(this)
fun View.setInvisible() = ViewUtils.invisible(this)

/**
 * These read only this view's own flag through ViewUtils.isVisible, so a visible child of a hidden
 * parent still reports true.
 */
fun View.isVisible() = ViewUtils.isVisible(this)
fun View.isShown() = ViewUtils.isVisible(this)
fun View.isShowing() = ViewUtils.isVisible(this)
fun View.isDisplayed() = ViewUtils.isVisible(this)
fun View.isViewVisible() = ViewUtils.isVisible(this)
/**
 * isHidden is true only for GONE; an INVISIBLE view reports false.
 */
fun View.isHidden() = ViewUtils.isGone(this)
/**
 * isAttachedToWindow turns false again once the view leaves its window.
 */
fun View.isAttached() = ViewUtils.isAttached(this)

/**
 * showKeyboard requests focus for the view first and returns whether the input method accepted the
 * request.
 */
fun View.showKeyboard() = ViewUtils.showKeyboard(this)
/**
 * The keyboard is closed for the view's whole window, whichever view holds focus.
 */
fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

/**
 * The receiver supplies the context and layout params, but the inflated view is not added to it.
 */
fun ViewGroup.inflate(layoutRes: Int): View = ViewUtils.inflate(this, layoutRes)
fun ViewGroup.inflateLayout(layoutRes: Int): View = ViewUtils.inflate(this, layoutRes)
/**
 * Without inflateAs, this generic form would compile to the same JVM signature as
 * ViewGroup.inflate above, because the receiver becomes the first parameter.
 */
@JvmName("inflateAs")
fun <T : View> inflate(parent: ViewGroup, layoutRes: Int): T = ViewUtils.inflate<T>(parent, layoutRes)

/**
 * Both take the top edge first and then the horizontal edge, and they use the measured size, so
 * the view must be measured before.
 */
fun View.layoutFromLeft(top: Int, left: Int) = ViewUtils.layoutFromLeft(this, top, left)
fun View.layoutFromRight(top: Int, right: Int) = ViewUtils.layoutFromRight(this, top, right)

/**
 * The modes pass through unchanged; measureExact does not force EXACTLY.
 */
fun View.measure(width: Int, widthMode: Int, height: Int, heightMode: Int) = ViewUtils.measure(this, width, widthMode, height, heightMode)
fun View.measureWith(width: Int, widthMode: Int, height: Int, heightMode: Int) = ViewUtils.measure(this, width, widthMode, height, heightMode)
fun View.measureExact(width: Int, widthMode: Int, height: Int, heightMode: Int) = ViewUtils.measure(this, width, widthMode, height, heightMode)

/**
 * Takes top before left. It does not clash with View.layout, which takes four edges.
 */
fun View.layout(top: Int, left: Int) = ViewUtils.layoutTopLeft(this, top, left)
fun View.layoutAt(top: Int, left: Int) = ViewUtils.layoutTopLeft(this, top, left)
fun View.placeAt(top: Int, left: Int) = ViewUtils.layoutTopLeft(this, top, left)
fun View.setTopLeft(top: Int, left: Int) = ViewUtils.layoutTopLeft(this, top, left)
/**
 * These pin the right edge: a view 100 px wide placed at right 300 spans from 200 to 300.
 */
fun View.placeRight(top: Int, right: Int) = ViewUtils.layoutTopRight(this, top, right)
fun View.setTopEnd(top: Int, right: Int) = ViewUtils.layoutTopRight(this, top, right)
/**
 * These pin the bottom edge, so top becomes bottom minus the measured height.
 */
fun View.setBottomLeft(bottom: Int, left: Int) = ViewUtils.layoutBottomLeft(this, bottom, left)
fun View.setBottomEnd(bottom: Int, right: Int) = ViewUtils.layoutBottomRight(this, bottom, right)

/**
 * Top padding uses absolute sides and keeps left, right and bottom. Start and end padding are
 * relative and follow the layout direction.
 */
fun View.setPaddingTop(top: Int) = ViewUtils.setTopPadding(this, top)
fun View.setTopPadding(top: Int) = ViewUtils.setTopPadding(this, top)
fun View.setStartPadding(start: Int) = ViewUtils.setPaddingStart(this, start)
fun View.setEndPadding(end: Int) = ViewUtils.setPaddingEnd(this, end)
/**
 * Gives the platform's status bar dimension, or 0 when that resource is absent, rather than the
 * window's live inset.
 */
fun View.statusBarHeight() = ViewUtils.getStatusBarHeight(this)

/** The vertical middle of the view in its parent. */
val View.centerY: Float get() = (top + bottom) / 2f

/**
 * All seven names give ViewUtils.getDimen, a size rounded to whole pixels; dimenFloat keeps the
 * fraction.
 */
fun View.dimen(res: Int) = ViewUtils.getDimen(this, res)
fun View.dimenPx(res: Int) = ViewUtils.getDimen(this, res)
fun View.getDimen(res: Int) = ViewUtils.getDimen(this, res)
fun View.getDimenPx(res: Int) = ViewUtils.getDimen(this, res)
fun View.getDimenPixels(res: Int) = ViewUtils.getDimen(this, res)
fun View.dimensionPixelSize(res: Int) = ViewUtils.getDimen(this, res)
fun View.getDimensionPixelSize(res: Int) = ViewUtils.getDimen(this, res)
fun View.dimenFloat(res: Int) = ViewUtils.dimenFloat(this, res)

/**
 * color and the theme names take a theme attribute, colorOf and getColorCompat take a colour
 * resource, and resolveColor accepts either.
 */
fun View.color(attr: Int) = ViewUtils.getThemeColor(this, attr)
fun View.colorOf(res: Int) = ViewUtils.getColor(this, res)
fun View.getColorCompat(res: Int) = ViewUtils.getColor(this, res)
fun View.themeColor(attr: Int) = ViewUtils.getThemeColor(this, attr)
fun View.getThemeColor(attr: Int) = ViewUtils.getThemeColor(this, attr)
fun View.getAttrColor(attr: Int) = ViewUtils.getThemeColor(this, attr)
fun View.getColorAttr(attr: Int) = ViewUtils.getThemeColor(this, attr)
fun View.colorFromAttr(attr: Int) = ViewUtils.getThemeColor(this, attr)
fun View.resolveColor(res: Int) = ViewUtils.resolveColor(this, res)

/**
 * These three accept a drawable resource or an attribute; the attribute-named functions below
 * require an attribute.
 */
fun View.drawable(res: Int): Drawable? = ViewUtils.getDrawable(this, res)
fun View.getDrawable(res: Int): Drawable? = ViewUtils.getDrawable(this, res)
fun View.resolveDrawable(res: Int): Drawable? = ViewUtils.getDrawable(this, res)
fun View.getDrawableAttr(attr: Int): Drawable? = ViewUtils.themeDrawable(this, attr)
fun View.drawableFromAttr(attr: Int): Drawable? = ViewUtils.themeDrawable(this, attr)
fun View.attrDrawable(attr: Int): Drawable? = ViewUtils.themeDrawable(this, attr)
fun View.resolveAttrDrawable(attr: Int): Drawable? = ViewUtils.themeDrawable(this, attr)
fun View.resolveDrawableAttr(attr: Int): Drawable? = ViewUtils.themeDrawable(this, attr)

/**
 * The text always goes through String.format, even when no args are given.
 */
fun View.getString(res: Int, vararg args: Any?) = ViewUtils.getString(this, res, *args)
fun View.string(res: Int, vararg args: Any?) = ViewUtils.getString(this, res, *args)
fun View.stringOf(res: Int, vararg args: Any?) = ViewUtils.getString(this, res, *args)

/**
 * The assignment is skipped when the characters already match.
 */
fun TextView.setTextSafe(text: CharSequence?) = ViewUtils.setTextSafe(this, text)
/**
 * These set only the start drawable and clear the other three compound drawables.
 */
fun TextView.setDrawableRes(res: Int) = ViewUtils.setStartDrawable(this, res)
fun TextView.setDrawableStart(res: Int) = ViewUtils.setStartDrawable(this, res)
fun TextView.setStartDrawable(res: Int) = ViewUtils.setStartDrawable(this, res)
fun TextView.startDrawable(res: Int) = ViewUtils.setStartDrawable(this, res)

/**
 * Every name here installs the throttling SafeClickListener through ViewUtils.setOnClick, whatever
 * the name says.
 */
fun View.onClick(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)
fun View.setOnClick(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)
fun View.setClickAction(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)
fun View.setOnClickAction(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)
fun View.setOnDebouncedClick(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)
fun View.setOnSafeClickListener(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)
fun View.setThrottleClickListener(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)
fun View.onSingleClick(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)
/**
 * Java OnClickListeners are wrapped in the same SafeClickListener, so they are throttled in the
 * same way.
 */
fun View.setClickListener(listener: View.OnClickListener) = setOnClickListener(SafeClickListener { listener.onClick(it) })
fun View.setSafeClickListener(listener: View.OnClickListener) = setOnClickListener(SafeClickListener { listener.onClick(it) })

/**
 * These set the plain listener on each view, with none of the throttling that the onClick group
 * adds.
 */
fun setOnClickListeners(listener: View.OnClickListener, vararg views: View) = ViewUtils.setClickListeners(listener, *views)
fun setClickListeners(listener: View.OnClickListener, vararg views: View) = ViewUtils.setClickListeners(listener, *views)

/**
 * setGone is another hide alias, and getScreenX gives the view's left edge in screen coordinates.
 */
fun View.setGone() = ViewUtils.hide(this)
fun View.getScreenX() = ViewUtils.getScreenX(this)

fun View.setMarginStart(margin: Int) {
    // The cast throws when the params carry no margins, and it also throws when layoutParams is
    // null.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = margin
    // Assigning the params back makes the view request a layout, which the new margin needs before
    // it takes effect.
    layoutParams = params
}

/**
 * textColor takes a colour resource, while setTextColorAttr takes a theme attribute.
 */
fun TextView.textColor(res: Int) = setTextColor(ViewUtils.getColor(this, res))
fun TextView.setTextColorAttr(attr: Int) = ViewUtils.setTextColorAttr(this, attr)
/**
 * Each call adds another watcher; the returned TextWatcher lets the caller remove it later.
 */
fun TextView.addTextWatcher(onTextChanged: (CharSequence?) -> Unit) = ViewUtils.addOnTextChanged(this, onTextChanged)
