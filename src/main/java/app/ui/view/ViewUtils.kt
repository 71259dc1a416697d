/*
 * Holds stateless helpers that wrap Android view calls, so Java and Kotlin screens get the same
 * behaviour for each task. Most entries are one-line aliases that forward to the one implementing
 * method of their group, so changing that method changes every alias. Resource and theme lookups
 * go through the view's own context and resolve against its theme. Click helpers go through
 * SafeClickListener, list waits through one-shot listeners and posted runnables, and text watchers
 * through TextWatcherAdapter.
 */
package app.ui.view

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView
import kotlin.jvm.internal.Ref

/**
 * View helpers used across the screens: visibility, measuring and placing children in custom
 * layouts (the edges are given top or bottom first, then left or right), resources read through a
 * view's context and theme, throttled clicks, text watchers, the keyboard, and waiting for a list
 * to settle. Several names give the same helper.
 */
object ViewUtils {

    // ---- visibility ----

    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }
    /**
     * Aliases of show; each one ends in the same VISIBLE assignment.
     */
    @JvmStatic fun visible(view: View) = show(view)
    @JvmStatic fun showView(view: View) = show(view)
    @JvmStatic fun makeVisible(view: View) = show(view)

    /**
     * GONE frees the view's layout space; every name from hide to hideNow reaches this line.
     */
    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }
    @JvmStatic fun gone(view: View) = hide(view)
    @JvmStatic fun collapse(view: View) = hide(view)
    @JvmStatic fun hideView(view: View) = hide(view)
    @JvmStatic fun makeGone(view: View) = hide(view)
    @JvmStatic fun setGone(view: View) = hide(view)
    @JvmStatic fun hideNow(view: View) = hide(view)

    /**
     * INVISIBLE keeps the space the view takes in layout but draws nothing.
     */
    @JvmStatic fun invisible(view: View) { view.visibility = View.INVISIBLE }
    @JvmStatic fun setInvisible(view: View) = invisible(view)
    @JvmStatic fun makeInvisible(view: View) = invisible(view)
    @JvmStatic fun setViewInvisible(view: View) = invisible(view)

    /**
     * Reads only this view's flag; isVisibleOnScreen also takes ancestors and the screen position
     * into account.
     */
    @JvmStatic fun isVisible(view: View) = view.visibility == View.VISIBLE
    @JvmStatic fun isShown(view: View) = isVisible(view)
    @JvmStatic fun isShowing(view: View) = isVisible(view)
    @JvmStatic fun isViewShown(view: View) = isVisible(view)
    @JvmStatic fun isViewVisible(view: View) = isVisible(view)
    /**
     * True for both VISIBLE and INVISIBLE, so it is not the negation of isVisible.
     */
    @JvmStatic fun isNotGone(view: View) = view.visibility != View.GONE
    @JvmStatic fun isGone(view: View) = view.visibility == View.GONE
    @JvmStatic fun isHidden(view: View) = isGone(view)

    /** Shown and at least partly inside the screen. */
    @JvmStatic fun isVisibleOnScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())
    /**
     * isLaidOut turns true after the view's first layout since it was last attached or detached.
     */
    @JvmStatic fun isAttached(view: View) = view.isAttachedToWindow
    @JvmStatic fun isLaidOut(view: View) = view.isLaidOut
    @JvmStatic fun isLoaded(view: View) = view.isLaidOut
    /**
     * The && skips showKeyboard when the view has not been laid out. When it has, the check itself
     * focuses the view and asks for the keyboard, and returns whether the input method accepted.
     */
    @JvmStatic fun isInputReady(view: View) = view.isLaidOut && showKeyboard(view)
    @JvmStatic fun isFocused(view: View) = view.isFocused

    // A screen starts a control dimmed (alpha 0.3) and these switch it between that look and the full one.
    @JvmStatic fun enable(view: View) { view.isEnabled = true; view.alpha = 1f }
    /**
     * Aliases of enable.
     */
    @JvmStatic fun enableView(view: View) = enable(view)
    @JvmStatic fun setViewEnabled(view: View) = enable(view)
    @JvmStatic fun enableButton(view: View) = enable(view)
    /**
     * A disabled view gets no clicks, and the 0.3 alpha marks it as such; enable restores both the
     * flag and the alpha together.
     */
    @JvmStatic fun disable(view: View) { view.isEnabled = false; view.alpha = 0.3f }
    @JvmStatic fun disableView(view: View) = disable(view)
    @JvmStatic fun setViewDisabled(view: View) = disable(view)
    /**
     * Both flags must hold, so a clickable but disabled view reports false.
     */
    @JvmStatic fun canClick(view: View) = view.isEnabled && view.isClickable

    /**
     * resetAlpha and dim change only alpha and leave the enabled state alone. dim uses 0.5, not
     * disable's 0.3.
     */
    @JvmStatic fun resetAlpha(view: View) { view.alpha = 1f }
    @JvmStatic fun dim(view: View) { view.alpha = 0.5f }
    // The record screen's lyric and retry/finish controls: full look (Hidden) and dimmed look (Shown); they stay visible.
    @JvmStatic fun setViewHidden(view: View) = resetAlpha(view)
    @JvmStatic fun setViewShown(view: View) = dim(view)
    /**
     * brighten is another resetAlpha alias.
     */
    @JvmStatic fun brighten(view: View) = resetAlpha(view)

    @JvmStatic fun fadeIn(view: View) {
        // Alpha is set to 0 before the view becomes visible, so no frame shows it at full opacity
        // ahead of the fade.
        view.alpha = 0f
        show(view)
        // Uses the ViewPropertyAnimator's default duration; resetAnimation can stop it partway.
        view.animate().alpha(1f).start()
    }

    @JvmStatic fun resetAnimation(view: View) {
        // Cancelling leaves alpha wherever the fade had reached, for example partway through a
        // fadeIn.
        view.animate().cancel()
        // clearAnimation stops an Animation started with startAnimation; that system is separate
        // from the property animator, so both are cleared.
        view.clearAnimation()
    }

    // ---- measuring ----

    /** Measures with each size paired with its MeasureSpec mode. */
    @JvmStatic fun measure(view: View, width: Int, widthMode: Int, height: Int, heightMode: Int) {
        // Each size is packed with its mode into one spec. For example, makeMeasureSpec(200,
        // EXACTLY) makes the view exactly 200 px wide.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, widthMode), View.MeasureSpec.makeMeasureSpec(height, heightMode))
    }
    /**
     * These six aliases pass the caller's modes through unchanged; measureExactly does not force
     * EXACTLY.
     */
    @JvmStatic fun measureView(view: View, width: Int, widthMode: Int, height: Int, heightMode: Int) = measure(view, width, widthMode, height, heightMode)
    @JvmStatic fun measureExactly(view: View, width: Int, widthMode: Int, height: Int, heightMode: Int) = measure(view, width, widthMode, height, heightMode)
    @JvmStatic fun measureChild(view: View, width: Int, widthMode: Int, height: Int, heightMode: Int) = measure(view, width, widthMode, height, heightMode)
    @JvmStatic fun measureChild2(view: View, width: Int, widthMode: Int, height: Int, heightMode: Int) = measure(view, width, widthMode, height, heightMode)
    @JvmStatic fun measureWith(view: View, width: Int, widthMode: Int, height: Int, heightMode: Int) = measure(view, width, widthMode, height, heightMode)
    @JvmStatic fun measureWithMode(view: View, width: Int, widthMode: Int, height: Int, heightMode: Int) = measure(view, width, widthMode, height, heightMode)

    /** The width the view wants with no constraint. */
    @JvmStatic fun getHalfWidth(view: View): Int = view.measuredWidth / 2

    @JvmStatic fun measureWidth(view: View): Int {
        // A size of 0 with UNSPECIFIED lets the view take its natural size. The call replaces the
        // view's last measured width and height with these unconstrained values.
        measure(view, 0, View.MeasureSpec.UNSPECIFIED, 0, View.MeasureSpec.UNSPECIFIED)
        return view.measuredWidth
    }

    // ---- placing: top edge and left edge ----

    @JvmStatic fun layoutTopLeft(view: View, top: Int, left: Int) {
        // View.layout takes left, top, right, bottom, while this helper takes top first. Top 10
        // and left 20 on a 100 x 50 view give (20, 10, 120, 60). It uses the measured size, so
        // measuring must come first.
        view.layout(left, top, left + view.measuredWidth, top + view.measuredHeight)
    }
    /**
     * Fifteen aliases of layoutTopLeft follow, all with top before left.
     */
    @JvmStatic fun layoutAt(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun layout(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun layoutView(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun layoutTopStart(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun layoutChild(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun layoutOutside(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun placeAt(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun placeView(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun placeTopLeft(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun layoutFromLeft(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun placeTopStart(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun placeChild(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun setPosition(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun setViewPosition(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)
    @JvmStatic fun setTopLeft(view: View, top: Int, left: Int) = layoutTopLeft(view, top, left)

    // ---- placing: top edge and right edge ----

    @JvmStatic fun layoutTopRight(view: View, top: Int, right: Int) {
        // The left edge is derived: right 300 on a 100 px wide view gives left 200.
        view.layout(right - view.measuredWidth, top, right, top + view.measuredHeight)
    }
    /**
     * These aliases treat the second argument as the right edge even when the name says end; the
     * layout direction is not consulted.
     */
    @JvmStatic fun layoutEnd(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun layoutTopEnd(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun layoutRight(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun layoutAtWidth(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun placeTopEnd(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun placeTopRight(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun layoutFromRight(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun placeAtEnd(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun setPositionRight(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)
    @JvmStatic fun setPositionEnd(view: View, top: Int, right: Int) = layoutTopRight(view, top, right)

    // ---- placing: bottom edge and left edge ----

    @JvmStatic fun layoutBottomLeft(view: View, bottom: Int, left: Int) {
        // The top is derived from the bottom: bottom 500 on a 50 px tall view gives top 450.
        view.layout(left, bottom - view.measuredHeight, left + view.measuredWidth, bottom)
    }
    /**
     * Aliases of layoutBottomLeft that take the bottom edge first, including placeAtTop,
     * setVerticalPosition and setOffset.
     */
    @JvmStatic fun layoutBottom(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun layoutBottomStart(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun layoutAtBottom(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun layoutAfter(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun placeAtBottom(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun placeBottomStart(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun placeBottomLeft(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun setPositionBottom(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun setViewPositionBottom(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun setVerticalPosition(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun setOffset(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)
    @JvmStatic fun placeAtTop(view: View, bottom: Int, left: Int) = layoutBottomLeft(view, bottom, left)

    // ---- placing: bottom edge and right edge ----

    @JvmStatic fun layoutBottomRight(view: View, bottom: Int, right: Int) {
        // Both near edges are derived: right 300 and bottom 500 on a 100 x 50 view give (200, 450,
        // 300, 500).
        view.layout(right - view.measuredWidth, bottom - view.measuredHeight, right, bottom)
    }
    /**
     * Aliases of layoutBottomRight.
     */
    @JvmStatic fun layoutAtBottomEnd(view: View, bottom: Int, right: Int) = layoutBottomRight(view, bottom, right)
    @JvmStatic fun placeBottomRight(view: View, bottom: Int, right: Int) = layoutBottomRight(view, bottom, right)
    @JvmStatic fun placeEnd(view: View, bottom: Int, right: Int) = layoutBottomRight(view, bottom, right)
    @JvmStatic fun placeAtOffset(view: View, bottom: Int, right: Int) = layoutBottomRight(view, bottom, right)
    @JvmStatic fun setPositionBottomRight(view: View, bottom: Int, right: Int) = layoutBottomRight(view, bottom, right)

    // ---- geometry ----

    @JvmStatic fun getRect(view: View) = Rect(view.left, view.top, view.right, view.bottom)
    @JvmStatic fun boundsOf(view: View) = getRect(view)
    /**
     * Fills the rect with the visible part of the view in root-view coordinates. Unlike
     * isVisibleOnScreen, it drops the result that says whether any part is visible.
     */
    @JvmStatic fun globalRect(view: View): Rect {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        return rect
    }
    /**
     * Integer division truncates: left 0 and right 5 give 2. The centerY extension property keeps
     * the fraction.
     */
    @JvmStatic fun centerX(view: View) = (view.left + view.right) / 2
    @JvmStatic fun getViewCenter(view: View) = centerX(view)
    @JvmStatic fun centerY(view: View) = (view.top + view.bottom) / 2
    @JvmStatic fun bottomOf(view: View) = view.bottom
    /** Where the content starts: the top edge plus the top padding. */
    @JvmStatic fun contentTop(view: View) = view.top + view.paddingTop
    /**
     * Aliases of contentTop.
     */
    @JvmStatic fun getContentTop(view: View) = contentTop(view)
    @JvmStatic fun getTopInset(view: View) = contentTop(view)
    /**
     * view.y is top plus translationY, so it moves with animations, unlike contentTop.
     */
    @JvmStatic fun getTopY(view: View) = view.y
    @JvmStatic fun positionY(view: View) = view.y
    @JvmStatic fun getScreenX(view: View): Int {
        val location = IntArray(2)
        // getLocationOnScreen fills x and then y. Only x is kept, and it includes translations of
        // the view and its ancestors.
        view.getLocationOnScreen(location)
        return location[0]
    }
    /**
     * Aliases of getScreenX.
     */
    @JvmStatic fun getViewX(view: View) = getScreenX(view)
    @JvmStatic fun getLocationX(view: View) = getScreenX(view)

    @JvmStatic fun setSize(view: View, width: Int, height: Int) {
        // layoutParams must already be set, for example by inflating with a parent; a null value
        // throws on the next line.
        val params = view.layoutParams
        params.width = width
        params.height = height
        // Reassigning the params requests a layout so that the new sizes take effect.
        view.layoutParams = params
    }

    /**
     * Works like setSize but leaves the height as it was.
     */
    @JvmStatic fun setWidth(view: View, width: Int) {
        val params = view.layoutParams
        params.width = width
        view.layoutParams = params
    }

    /**
     * Replaces only the top padding; left, right and bottom are read back unchanged.
     */
    @JvmStatic fun setTopPadding(view: View, top: Int) = view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    @JvmStatic fun setPaddingTop(view: View, top: Int) = setTopPadding(view, top)
    @JvmStatic fun setTopInset(view: View, top: Int) = setTopPadding(view, top)
    /**
     * Start is the left side in left-to-right layouts and the right side in right-to-left ones;
     * end is the opposite side.
     */
    @JvmStatic fun setPaddingStart(view: View, start: Int) = view.setPaddingRelative(start, view.paddingTop, view.paddingEnd, view.paddingBottom)
    @JvmStatic fun setPaddingEnd(view: View, end: Int) = view.setPaddingRelative(view.paddingStart, view.paddingTop, end, view.paddingBottom)
    /**
     * Sets the same value on all four sides.
     */
    @JvmStatic fun setPadding(view: View, padding: Int) = view.setPadding(padding, padding, padding, padding)

    @JvmStatic fun getStatusBarHeight(view: View): Int {
        val resources = view.resources
        // getIdentifier returns 0 when the platform has no resource by that name, and the id > 0
        // test then falls back to 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // This is the resource's size, not the window's current inset, so it stays the same while
        // the status bar is hidden.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
    @JvmStatic fun statusBarHeight(view: View) = getStatusBarHeight(view)

    /**
     * With attachToRoot false, the parent supplies the layout params for the XML root, but the
     * caller adds the view, as RecyclerView adapters require.
     */
    @JvmStatic fun inflate(parent: ViewGroup, layoutRes: Int): View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    /**
     * The cast is unchecked because T is erased, so a wrong T shows up as a ClassCastException
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("inflateAs") fun <T : View> inflate(parent: ViewGroup, layoutRes: Int): T = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) as T
    /**
     * inflateLayout resolves to the View-returning inflate.
     */
    @JvmStatic fun inflateLayout(parent: ViewGroup, layoutRes: Int) = inflate(parent, layoutRes)

    // ---- resources ----

    @JvmStatic fun getDimen(view: View, res: Int) = view.resources.getDimensionPixelSize(res)
    /**
     * Aliases of getDimen.
     */
    @JvmStatic fun getDimension(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun getDimenPx(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun dimenPx(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun dimen(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun dimension(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun dimenOf(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun dimenInt(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun getDimensionPixelSize(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun getDimenPixelSize(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun getDimenPixels(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun getDimenPixel(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun getDimensionPixel(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun getDimensionPx(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun dimenPixels(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun dimensionPixelSize(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun dimensionPixels(view: View, res: Int) = getDimen(view, res)
    @JvmStatic fun resolveDimenPixels(view: View, res: Int) = getDimen(view, res)

    /**
     * Gives the unrounded size in pixels; for example 1.5 here, where getDimen gives 2.
     */
    @JvmStatic fun dimenFloat(view: View, res: Int) = view.resources.getDimension(res)
    @JvmStatic fun getDimensionFloat(view: View, res: Int) = dimenFloat(view, res)
    @JvmStatic fun resolveDimen(view: View, res: Int) = dimenFloat(view, res)

    /**
     * Takes a colour resource id; for a theme attribute use getThemeColor or resolveColor.
     */
    @JvmStatic fun getColor(view: View, res: Int) = ContextCompat.getColor(view.context, res)
    @JvmStatic fun color(view: View, res: Int) = getColor(view, res)
    @JvmStatic fun colorOf(view: View, res: Int) = getColor(view, res)
    @JvmStatic fun colorRes(view: View, res: Int) = getColor(view, res)
    @JvmStatic fun getColorInt(view: View, res: Int) = getColor(view, res)
    @JvmStatic fun getColorCompat(view: View, res: Int) = getColor(view, res)

    /** Resolves a theme attribute to the value it points at. */
    private fun resolve(context: Context, attr: Int): TypedValue {
        val value = TypedValue()
        // With resolveRefs true, references are followed to the end, so resourceId names the final
        // resource when the attribute points at one. An attribute the theme lacks leaves the
        // TypedValue at its defaults.
        context.theme.resolveAttribute(attr, value, true)
        return value
    }

    @JvmStatic fun getThemeColor(view: View, attr: Int): Int {
        val value = resolve(view.context, attr)
        // A resourceId means the attribute points at a colour resource, possibly a state list,
        // which is read through ContextCompat. A resourceId of 0 means a literal colour held in
        // data. An attribute the theme lacks yields 0, which is transparent.
        return if (value.resourceId != 0) ContextCompat.getColor(view.context, value.resourceId) else value.data
    }
    /**
     * Aliases of getThemeColor.
     */
    @JvmStatic fun getAttrColor(view: View, attr: Int) = getThemeColor(view, attr)
    @JvmStatic fun getColorAttr(view: View, attr: Int) = getThemeColor(view, attr)
    @JvmStatic fun getColorResource(view: View, attr: Int) = getThemeColor(view, attr)
    @JvmStatic fun colorAttr(view: View, attr: Int) = getThemeColor(view, attr)
    @JvmStatic fun attrColor(view: View, attr: Int) = getThemeColor(view, attr)
    @JvmStatic fun resolveAttrColor(view: View, attr: Int) = getThemeColor(view, attr)
    @JvmStatic fun resolveThemeColor(view: View, attr: Int) = getThemeColor(view, attr)
    @JvmStatic fun resolveColorAttr(view: View, attr: Int) = getThemeColor(view, attr)

    /** Takes a theme attribute or a colour resource, as its callers pass both. */
    @JvmStatic fun resolveColor(view: View, res: Int) =
        if (view.resources.getResourceTypeName(res) == "attr") getThemeColor(view, res) else getColor(view, res)

    /** Takes a theme attribute or a drawable resource, as its callers pass both. */
    @JvmStatic fun getDrawable(view: View, res: Int): Drawable? =
        if (view.resources.getResourceTypeName(res) == "attr") themeDrawable(view, res) else ContextCompat.getDrawable(view.context, res)
    /**
     * Aliases of getDrawable.
     */
    @JvmStatic fun getDrawableResource(view: View, res: Int) = getDrawable(view, res)
    @JvmStatic fun getDrawableRes(view: View, res: Int) = getDrawable(view, res)
    @JvmStatic fun resolveDrawable(view: View, res: Int) = getDrawable(view, res)

    /**
     * The resolved id goes back through getDrawable, where its type is no longer attr, so it loads
     * as a drawable. An attribute the theme lacks leaves the id at 0, and the type lookup then
     * throws Resources.NotFoundException.
     */
    @JvmStatic fun themeDrawable(view: View, attr: Int) = getDrawable(view, resolve(view.context, attr).resourceId)
    @JvmStatic fun getThemeDrawable(view: View, attr: Int) = themeDrawable(view, attr)
    @JvmStatic fun getDrawableAttr(view: View, attr: Int) = themeDrawable(view, attr)
    @JvmStatic fun getAttrDrawable(view: View, attr: Int) = themeDrawable(view, attr)
    @JvmStatic fun attrDrawable(view: View, attr: Int) = themeDrawable(view, attr)
    /** Shows the drawable as the view's top icon, as the main tabs mark new content. */
    @JvmStatic fun setBadgeDrawable(view: TextView, drawable: Drawable?) = view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    /**
     * resolveAttr returns a drawable, not a TypedValue.
     */
    @JvmStatic fun resolveAttr(view: View, attr: Int) = themeDrawable(view, attr)
    @JvmStatic fun resolveAttrDrawable(view: View, attr: Int) = themeDrawable(view, attr)

    /**
     * The attribute must point at a font resource; ResourcesCompat.getFont loads it synchronously.
     */
    @JvmStatic fun themeFont(view: View, attr: Int): Typeface? = ResourcesCompat.getFont(view.context, resolve(view.context, attr).resourceId)
    @JvmStatic fun getThemeFont(view: View, attr: Int) = themeFont(view, attr)
    @JvmStatic fun getTypeface(view: View, attr: Int) = themeFont(view, attr)
    @JvmStatic fun getAttrTypeface(view: View, attr: Int) = themeFont(view, attr)
    @JvmStatic fun getFont(view: View, attr: Int) = themeFont(view, attr)
    @JvmStatic fun getTypefaceAttr(view: View, attr: Int) = themeFont(view, attr)
    @JvmStatic fun resolveTypeface(view: View, attr: Int) = themeFont(view, attr)
    @JvmStatic fun resolveFont(view: View, attr: Int) = themeFont(view, attr)
    /**
     * A null typeface from themeFont sets the default typeface.
     */
    @JvmStatic fun setFontAttr(view: TextView, attr: Int) { view.typeface = themeFont(view, attr) }
    @JvmStatic fun applyFontAttr(view: TextView, attr: Int) = setFontAttr(view, attr)

    /**
     * Context.getString with the spread arguments always runs String.format, even with no
     * arguments, so a literal percent sign in the resource must be written as %%.
     */
    @JvmStatic fun getString(view: View, res: Int, vararg args: Any?): String = view.context.getString(res, *args)
    /**
     * Aliases of getString.
     */
    @JvmStatic fun getStringRes(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)
    @JvmStatic fun getStringFrom(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)
    @JvmStatic fun getFormattedString(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)
    @JvmStatic fun stringOf(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)
    @JvmStatic fun string(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)
    @JvmStatic fun textOf(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)
    @JvmStatic fun format(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)
    @JvmStatic fun formatString(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)
    @JvmStatic fun resolveText(view: View, res: Int, vararg args: Any?) = getString(view, res, *args)

    // ---- text ----

    @JvmStatic fun setText(view: TextView, text: CharSequence?) { view.text = text }

    /** A follow button's label for the relation: friends, following, follow back or follow. */
    @JvmStatic fun setFollowState(button: TextView, following: Boolean, follower: Boolean) {
        // The order matters because the both-flags case is tested first. Following and follower
        // gives friend, follower alone gives follow back, and neither gives follow.
        button.setText(when {
            following && follower -> com.garrato.karaoke.R.string.friend
            following -> com.garrato.karaoke.R.string.followed
            follower -> com.garrato.karaoke.R.string.follow_back
            else -> com.garrato.karaoke.R.string.follow
        })
    }
    /** Sets the text only when it differs, so an unchanged text does not relayout. */
    @JvmStatic fun setTextSafe(view: TextView, text: CharSequence?) {
        // Compares characters only, so the same text with different spans, such as a new colour
        // span, is not applied.
        if (view.text?.toString() != text?.toString()) view.text = text
    }
    /**
     * isNullOrEmpty also counts a null text as empty.
     */
    @JvmStatic fun isTextEmpty(view: TextView) = view.text.isNullOrEmpty()
    /**
     * lineCount is 0 before the text has been laid out, so this returns false until then.
     */
    @JvmStatic fun isMultiLine(view: TextView) = view.lineCount > 1

    @JvmStatic fun tintText(view: TextView, color: Int) = view.setTextColor(color)
    /**
     * setTextColorRes reads a colour resource and setTextColorAttr a theme attribute; applyColor
     * is setTextColorRes.
     */
    @JvmStatic fun setTextColorRes(view: TextView, res: Int) = view.setTextColor(getColor(view, res))
    @JvmStatic fun setTextColorAttr(view: TextView, attr: Int) = view.setTextColor(getThemeColor(view, attr))
    @JvmStatic fun applyColor(view: TextView, res: Int) = setTextColorRes(view, res)
    @JvmStatic fun setHighlightColor(view: TextView, color: Int) { view.highlightColor = color }
    @JvmStatic fun setBackgroundColorRes(view: View, res: Int) = view.setBackgroundColor(getColor(view, res))
    @JvmStatic fun setBackgroundRes(view: View, res: Int) = view.setBackgroundResource(res)

    /**
     * Sets start to the resource and 0 for top, end and bottom, which removes any other compound
     * drawables. The drawable is drawn at its intrinsic size.
     */
    @JvmStatic fun setStartDrawable(view: TextView, res: Int) = view.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
    @JvmStatic fun setDrawableStart(view: TextView, res: Int) = setStartDrawable(view, res)
    @JvmStatic fun setDrawableRes(view: TextView, res: Int) = setStartDrawable(view, res)
    @JvmStatic fun setDrawableResource(view: TextView, res: Int) = setStartDrawable(view, res)
    @JvmStatic fun setTextDrawable(view: TextView, res: Int) = setStartDrawable(view, res)
    @JvmStatic fun setLeftDrawable(view: TextView, res: Int) = setStartDrawable(view, res)
    /**
     * Likewise clears the start, top and bottom drawables.
     */
    @JvmStatic fun setEndDrawable(view: TextView, res: Int) = view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, res, 0)
    @JvmStatic fun setDrawableEnd(view: TextView, res: Int) = setEndDrawable(view, res)
    @JvmStatic fun setDrawableTint(view: TextView, color: Int) {
        // The relative order is start, top, end, bottom; empty slots are null and are skipped.
        for (drawable in view.compoundDrawablesRelative) drawable?.setTint(color)
    }

    // ---- clicks ----

    /** Clicks within a second of the last accepted one are dropped (SafeClickListener). */
    @JvmStatic fun setOnClick(view: View, onClick: (View) -> Unit) = view.setOnClickListener(SafeClickListener(onClick))
    /**
     * Aliases of setOnClick; each installs the throttling listener, even where the name does not
     * suggest it.
     */
    @JvmStatic fun onClick(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun click(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setClick(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setClickListener(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setClickAction(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setClickHandler(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setOnClickListener(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setOnClickAction(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setOnViewClickListener(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setDebouncedClick(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setOnThrottledClick(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)
    @JvmStatic fun setSafeClickListener(view: View, onClick: (View) -> Unit) = setOnClick(view, onClick)

    @JvmStatic fun setClickListeners(listener: View.OnClickListener, vararg views: View) {
        // Sets the one listener as it is on each view, without throttling.
        for (view in views) view.setOnClickListener(listener)
    }
    /**
     * Aliases of setClickListeners.
     */
    @JvmStatic fun setOnClickListeners(listener: View.OnClickListener, vararg views: View) = setClickListeners(listener, *views)
    @JvmStatic fun bindClicks(listener: View.OnClickListener, vararg views: View) = setClickListeners(listener, *views)
    @JvmStatic fun bindActions(listener: View.OnClickListener, vararg views: View) = setClickListeners(listener, *views)
    /** A tap on the group or on any of its children reaches the listener as a tap on the group, which carries the row's tags. */
    @JvmStatic fun setChildrenClickListener(group: ViewGroup, listener: View.OnClickListener) {
        group.setOnClickListener(listener)
        // Only the children present at this call are covered. Each becomes clickable and reports
        // the group, not itself, to the listener.
        for (i in 0 until group.childCount) group.getChildAt(i).setOnClickListener { listener.onClick(group) }
    }

    // ---- text watchers ----

    /** Any of the three may be left null (or out, from Kotlin) and then does nothing. */
    @JvmStatic
    fun setTextChangedListener(
        view: TextView,
        beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
        onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
        afterTextChanged: ((Editable?) -> Unit)? = null,
    ): TextWatcher {
        // Each null function is swapped for the matching shared INSTANCE object, so
        // TextWatcherAdapter receives three non-null functions. The casts give those objects the
        // exact function types.
        @Suppress("UNCHECKED_CAST")
        val watcher = TextWatcherAdapter(
            beforeTextChanged ?: NoOpTextChangeA.INSTANCE as (CharSequence?, Int, Int, Int) -> Unit,
            onTextChanged ?: NoOpTextChangeB.INSTANCE as (CharSequence?, Int, Int, Int) -> Unit,
            afterTextChanged ?: NoOpEditableAction.INSTANCE as (Editable?) -> Unit)
        // Each call adds a new watcher, and this method removes no earlier one; the caller keeps
        // the returned watcher if it must remove it.
        view.addTextChangedListener(watcher)
        return watcher
    }

    /**
     * Works like setTextChangedListener.
     */
    @JvmStatic
    fun bindSearchWatcher(
        view: TextView,
        beforeTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
        onTextChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null,
        afterTextChanged: ((Editable?) -> Unit)? = null,
    ) = setTextChangedListener(view, beforeTextChanged, onTextChanged, afterTextChanged)

    // The Java callers pass the mask of the arguments they leave out as the last argument; the
    // null arguments already say that.
    @JvmStatic fun addTextChangedListener(view: TextView, before: ((CharSequence?, Int, Int, Int) -> Unit)?, on: ((CharSequence?, Int, Int, Int) -> Unit)?, after: ((Editable?) -> Unit)?, mask: Int) =
        setTextChangedListener(view, before, on, after)
    /**
     * These aliases ignore the mask too.
     */
    @JvmStatic fun addTextWatcher(view: TextView, before: ((CharSequence?, Int, Int, Int) -> Unit)?, on: ((CharSequence?, Int, Int, Int) -> Unit)?, after: ((Editable?) -> Unit)?, mask: Int) =
        setTextChangedListener(view, before, on, after)
    @JvmStatic fun addTextListener(view: TextView, before: ((CharSequence?, Int, Int, Int) -> Unit)?, on: ((CharSequence?, Int, Int, Int) -> Unit)?, after: ((Editable?) -> Unit)?, mask: Int) =
        setTextChangedListener(view, before, on, after)
    @JvmStatic fun watchText(view: TextView, before: ((CharSequence?, Int, Int, Int) -> Unit)?, on: ((CharSequence?, Int, Int, Int) -> Unit)?, after: ((Editable?) -> Unit)?, mask: Int) =
        setTextChangedListener(view, before, on, after)
    @JvmStatic fun bindTextChanges(view: TextView, before: ((CharSequence?, Int, Int, Int) -> Unit)?, on: ((CharSequence?, Int, Int, Int) -> Unit)?, after: ((Editable?) -> Unit)?, mask: Int) =
        setTextChangedListener(view, before, on, after)

    /** Gets the whole text after each change. */
    @JvmStatic fun addOnTextChanged(view: TextView, onChanged: (CharSequence?) -> Unit) =
        setTextChangedListener(view, onTextChanged = { text, _, _, _ -> onChanged(text) })
    /**
     * Alias of addOnTextChanged. The callback fires from onTextChanged, which comes before
     * afterTextChanged.
     */
    @JvmStatic fun onTextChanged(view: TextView, onChanged: (CharSequence?) -> Unit) = addOnTextChanged(view, onChanged)

    /** The action function decides which action ids it acts on; the default handling still runs. */
    @JvmStatic fun setEditorActionListener(view: TextView, onAction: (TextView, Int, KeyEvent?) -> Unit) {
        // Every editor action reaches onAction, whatever its id; event is null when the action
        // comes from the input method rather than an Enter key.
        view.setOnEditorActionListener { v, actionId, event ->
            onAction(v, actionId, event)
            // The lambda's last expression is its result, so this false is what the framework
            // receives.
            false
        }
    }
    @JvmStatic fun setOnEditorAction(view: TextView, onAction: (TextView, Int, KeyEvent?) -> Unit) = setEditorActionListener(view, onAction)
    @JvmStatic fun setImeActionListener(view: TextView, onAction: (TextView, Int, KeyEvent?) -> Unit) = setEditorActionListener(view, onAction)

    // ---- focus and keyboard ----

    @JvmStatic fun showKeyboard(view: View): Boolean {
        // Focus is requested first because the input method shows only for the focused view.
        // SHOW_IMPLICIT marks the request as not made directly by the user, and the result says
        // whether it was accepted.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
    /**
     * Alias of showKeyboard.
     */
    @JvmStatic fun tryShowKeyboard(view: View) = showKeyboard(view)

    @JvmStatic fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token lets any view in the window close the keyboard; a detached view has no
        // token, and then nothing is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    @JvmStatic fun hideInput(view: View) = hideKeyboard(view)

    @JvmStatic fun requestFocus(view: View) { view.requestFocus() }
    @JvmStatic fun clearFocus(view: View) = view.clearFocus()
    /**
     * Setting the selection at the text length puts the cursor after the last character with
     * nothing selected.
     */
    @JvmStatic fun moveCursorToEnd(view: EditText) = view.setSelection(view.length())

    /** The field keeps its text but can no longer be focused or typed into. */
    @JvmStatic fun lockInput(view: View) {
        view.isFocusable = false
        // Both flags are cleared, so the field can take focus neither in touch mode nor otherwise.
        view.isFocusableInTouchMode = false
    }
    /**
     * makeReadOnly is lockInput; the text can still be set from code.
     */
    @JvmStatic fun makeReadOnly(view: TextView) = lockInput(view)
    @JvmStatic fun unlockInput(view: View) {
        // Restores both flags, so the field can take focus again in both modes.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
    }

    // ---- lists ----

    @JvmStatic fun scrollTo(view: RecyclerView, position: Int) = view.scrollToPosition(position)
    @JvmStatic fun scrollToItem(view: RecyclerView, position: Int) = scrollTo(view, position)

    /**
     * Runs onIdle once the list has stopped: while it scrolls, once its scroll state turns idle;
     * otherwise after its item animations end.
     */
    @JvmStatic fun doOnScrollIdle(view: PlaylistRecyclerView, onIdle: (RecyclerView) -> Unit) {
        // Any non-idle state, dragging or settling, takes the listener path; only an idle list
        // takes the post path.
        if (view.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            view.addOnScrollListener(OneShotScrollListener(view, onIdle))
        } else {
            // Each call gets its own Ref.BooleanRef, so two waits on one list keep separate state.
            view.post(IdleRecyclerRunnable(Ref.BooleanRef(), view, onIdle))
        }
    }
    /**
     * Aliases of doOnScrollIdle.
     */
    @JvmStatic fun runWhenIdle(view: PlaylistRecyclerView, onIdle: (RecyclerView) -> Unit) = doOnScrollIdle(view, onIdle)
    @JvmStatic fun runWhenScrollIdle(view: PlaylistRecyclerView, onIdle: (RecyclerView) -> Unit) = doOnScrollIdle(view, onIdle)
    @JvmStatic fun runWhenScrollStopped(view: PlaylistRecyclerView, onIdle: (RecyclerView) -> Unit) = doOnScrollIdle(view, onIdle)

    /** Runs onLaidOut once, after the next layout pass of the view. */
    @JvmStatic fun runWhenLaidOut(view: View, onLaidOut: () -> Unit) {
        // A global layout listener fires for a layout anywhere in the view's tree, not only one
        // that changed this view.
        view.viewTreeObserver.addOnGlobalLayoutListener(OneShotLayoutListener(view, onLaidOut))
    }
}
