/*
 * Shows three ranked users in a podium row: one wider centre block and two narrower, lowered side
 * blocks, each with an avatar, follow button, name, trend status and optional level badge.
 * bindStars fills the three blocks through bindStar, and updateFromPayloads refreshes a single
 * follow icon for partial updates. onMeasure sizes each block through measureStar and derives the
 * row height from those results. onLayout then places the blocks and calls layoutStar, which reads
 * the measured sizes and visibility states, so binding must come before measuring and measuring
 * before layout. Clicks on blocks and follow buttons go to the optional Callback.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ui.view.dimen
import app.ui.view.invisible
import androidx.core.view.isVisible
import app.ui.view.measure
import app.ui.view.placeAt
import app.ui.view.placeRight
import app.ui.view.setBottomLeft
import app.ui.view.resolveAttrDrawable
import app.ui.view.visible
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.LevelView
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView
import app.binding.TopStarDuetCreatorBinding
import app.ui.binding.TopStarDuetCreatorBinder
import app.model2.UserProfile2 as UserInfo

/**
 * Only the two-argument constructor exists, so the default style attribute is always 0.
 */
class TopStarDuetCreatorItem constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Clicks that arrive while this is null are dropped by the safe calls in the listeners.
     */
    @JvmField var callback: Callback? = null

    /**
     * These dimensions are read once, when the view is constructed, and are shared by measureStar,
     * layoutStar and onMeasure.
     */
    private val paddingVertical =
        dimen(R.dimen.item_top_star_duet_padding_vertical)
    private val statusSize =
        dimen(R.dimen.item_top_star_duet_status_size)
    private val followLargeWidth =
        dimen(R.dimen.item_top_star_duet_button_follow_large_width)
    private val followLargeHeight =
        dimen(R.dimen.item_top_star_duet_button_follow_large_height)
    private val followSmallWidth =
        dimen(R.dimen.item_top_star_duet_button_follow_small_width)
    private val followSmallHeight =
        dimen(R.dimen.item_top_star_duet_button_follow_small_height)
    private val nameMarginTop =
        dimen(R.dimen.item_top_star_duet_name_margin_top)
    private val statusMargin =
        dimen(R.dimen.item_top_star_status_margin)
    private val paddingHorizontal =
        dimen(R.dimen.item_top_star_padding_horizontal)
    private val viewCreatorChildMargin =
        dimen(R.dimen.item_top_star_view_creator_child_margin)
    private val levelMarginTop = dimen(R.dimen.item_top_star_duet_level_margin_top)

    /**
     * The binder is cast to a no-argument function so it can serve as the lazy initializer; its
     * first access is in onFinishInflate, after the XML children have been inflated.
     */
    private val bindingLazy = lazy(TopStarDuetCreatorBinder(this) as () -> TopStarDuetCreatorBinding)
    private val binding: TopStarDuetCreatorBinding
        get() = bindingLazy.value

    /**
     * Slot n of the binding maps to onStarN and onFollowN, with slot 1 being the centre block.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.vieBackground1.setOnClickListener { callback?.onStar1Clicked() }
        binding.vieBackground2.setOnClickListener { callback?.onStar2Clicked() }
        binding.vieBackground3.setOnClickListener { callback?.onStar3Clicked() }

        binding.btnFollow1.setOnClickListener { callback?.onFollow1Clicked() }
        binding.btnFollow2.setOnClickListener { callback?.onFollow2Clicked() }
        binding.btnFollow3.setOnClickListener { callback?.onFollow3Clicked() }
    }

    /**
     * Friendship is checked before following, so a user who is both gets the friend outline; the
     * drawable is resolved from a theme attribute, so it follows the current theme.
     */
    fun setFollowDrawable(view: ZoomableImageView, star: UserInfo) {
        view.setImageDrawable(
            resolveAttrDrawable(
                when {
                    star.isFriendly -> R.attr.drawableFriendOutline
                    star.isFollowing -> R.attr.drawableFollowedOutline
                    else -> R.attr.drawableFollow
                },
            ),
        )
    }

    fun bindStar(
        star: UserInfo,
        avatarView: AvatarImageView,
        followView: ZoomableImageView,
        nameView: FitUsernameTextView,
        statusTypeView: TextView,
        statusView: ImageView,
        levelView: LevelView,
    ) {
        avatarView.setAvatar(star)
        nameView.text = star.displayName
        nameView.setOfficialAccount(star.isOfficial)
        // Any value other than 2 makes the icon visible; a value outside -1..1 leaves whatever
        // image the icon held before.
        when {
            // Trending status 2 shows the "new" label instead of the trend icon
            star.statusTrending == 2 -> {
                statusTypeView.visible()
                statusView.invisible()
            }
            else -> {
                when (star.statusTrending) {
                    -1 -> statusView.setImageResource(R.drawable.ic_down)
                    0 -> statusView.setImageResource(R.drawable.ic_dash)
                    1 -> statusView.setImageResource(R.drawable.ic_up)
                }
                statusTypeView.invisible()
                statusView.visible()
            }
        }
        setFollowDrawable(followView, star)
        // measureStar and layoutStar both check the level view's visibility, so an empty level
        // list makes the block shorter and moves the name down to the bottom padding.
        if (star.levels.isNotEmpty()) {
            levelView.visible()
            levelView.setLevels(star.levels, false)
        } else {
            levelView.invisible()
        }
    }

    /**
     * star1 fills slot 1, which onLayout centres; star2 and star3 fill the left and right side
     * slots.
     */
    fun bindStars(
        star1: UserInfo,
        star2: UserInfo,
        star3: UserInfo,
    ) {
        bindStar(
            star1,
            binding.aivAvatar1,
            binding.btnFollow1,
            binding.txtName1,
            binding.txtNew1,
            binding.icoStatus1,
            binding.level1,
        )
        bindStar(
            star2,
            binding.aivAvatar2,
            binding.btnFollow2,
            binding.txtName2,
            binding.txtNew2,
            binding.icoStatus2,
            binding.level2,
        )
        bindStar(
            star3,
            binding.aivAvatar3,
            binding.btnFollow3,
            binding.txtName3,
            binding.txtNew3,
            binding.icoStatus3,
            binding.level3,
        )
    }

    /**
     * Expects payloads shaped like ["follow", slot index 0..2, Boolean]; slot 0 is star1. The icon
     * is rebuilt from the passed star, so that object must already hold the new follow state. An
     * empty list throws on the first lookup, and other first entries or indexes do nothing.
     */
    fun updateFromPayloads(
        star1: UserInfo,
        star2: UserInfo,
        star3: UserInfo,
        payloads: List<Any>,
    ) {
        when (payloads[0]) {
            "follow" -> when (payloads[1]) {
                0 -> {
                    // The third payload entry must be a Boolean
                    payloads[2] as Boolean
                    setFollowDrawable(binding.btnFollow1, star1)
                }
                1 -> {
                    payloads[2] as Boolean
                    setFollowDrawable(binding.btnFollow2, star2)
                }
                2 -> {
                    payloads[2] as Boolean
                    setFollowDrawable(binding.btnFollow3, star3)
                }
            }
        }
    }

    /**
     * Children are measured before the block because the block height is derived from their
     * measured heights. The status row always reserves statusSize, even when the text label is
     * shown instead of the icon.
     */
    fun measureStar(
        contentWidth: Int,
        starBlock: View,
        statusView: ImageView,
        statusTypeView: TextView,
        followView: ZoomableImageView,
        nameView: FitUsernameTextView,
        levelView: LevelView,
        avatarView: AvatarImageView,
        isSmall: Boolean,
    ) {
        when {
            statusView.isVisible ->
                statusView.measure(statusSize, MeasureSpec.EXACTLY, statusSize, MeasureSpec.EXACTLY)
            else -> statusTypeView.measure(0, MeasureSpec.UNSPECIFIED, 0, MeasureSpec.UNSPECIFIED)
        }
        // The avatar takes 5/7 of the block width, e.g. 210 gives 150.
        avatarView.setAvatarSize(contentWidth * 5 / 7)
        avatarView.measure(0, MeasureSpec.UNSPECIFIED, 0, MeasureSpec.UNSPECIFIED)
        val followWidth = when {
            isSmall -> followSmallWidth
            else -> followLargeWidth
        }
        val followHeight = when {
            isSmall -> followSmallHeight
            else -> followLargeHeight
        }
        followView.measure(followWidth, MeasureSpec.EXACTLY, followHeight, MeasureSpec.EXACTLY)
        nameView.measure(contentWidth, MeasureSpec.AT_MOST, 0, MeasureSpec.UNSPECIFIED)
        if (levelView.isVisible) {
            levelView.measure(contentWidth, MeasureSpec.AT_MOST, 0, MeasureSpec.UNSPECIFIED)
        }

        // Example: paddingVertical 8, statusSize 16, statusMargin 4, name 40, nameMarginTop 6 and
        // no level give heightStatus 36 and heightBelow 82, so a 210-wide block is measured 210 by
        // 292.
        val heightStatus =
            paddingVertical * 2 +
                statusSize +
                statusMargin

        val heightBelow =
            when {
                levelView.isVisible ->
                    heightStatus +
                        nameView.measuredHeight +
                        nameMarginTop +
                        levelView.measuredHeight +
                        levelMarginTop
                else ->
                    heightStatus +
                        nameView.measuredHeight +
                        nameMarginTop
            }
        starBlock.measure(contentWidth, MeasureSpec.EXACTLY, contentWidth + heightBelow, MeasureSpec.EXACTLY)
    }

    /**
     * Positions come from starBlock's left, top and bottom, so the block must already be placed,
     * as onLayout does first. The name and level are stacked upward from the bottom padding, while
     * the avatar is placed downward from the top.
     */
    fun layoutStar(
        starBlock: View,
        statusView: ImageView,
        statusTypeView: TextView,
        avatarView: AvatarImageView,
        followView: ZoomableImageView,
        nameView: FitUsernameTextView,
        levelView: LevelView,
    ) {
        var currentLeft = starBlock.left
        var currentBottom = starBlock.bottom

        currentBottom -= paddingVertical

        if (levelView.isVisible) {
            levelView.setBottomLeft(currentBottom, currentLeft + (starBlock.measuredWidth - levelView.measuredWidth) / 2)
            currentLeft = starBlock.left
            currentBottom -= levelView.measuredHeight + levelMarginTop
        }

        // The follow button below is anchored to the name's top, so the name must be placed before
        // it.
        nameView.setBottomLeft(currentBottom, currentLeft + (starBlock.measuredWidth - nameView.measuredWidth) / 2)

        currentLeft = starBlock.left
        currentBottom = starBlock.top + paddingVertical
        // Space for the status row is reserved only when the icon or the label is visible.
        if (statusView.isVisible || statusTypeView.isVisible) {
            currentBottom += statusSize + statusMargin
        }

        avatarView.placeAt(currentBottom, currentLeft + (starBlock.measuredWidth - avatarView.measuredWidth) / 2)

        // The status sits above the avatar, centred on its position
        when {
            statusView.isVisible ->
                statusView.setBottomLeft(
                    avatarView.top - statusMargin,
                    avatarView.left + (avatarView.measuredWidth - statusView.measuredWidth) / 2,
                )
            else ->
                statusTypeView.setBottomLeft(
                    avatarView.top - statusMargin,
                    avatarView.left + (avatarView.measuredWidth - statusTypeView.measuredWidth) / 2,
                )
        }

        // An invisible follow button is not repositioned, though measureStar still measures it.
        if (followView.isVisible) {
            followView.setBottomLeft(
                nameView.top - nameMarginTop,
                currentLeft + (starBlock.measuredWidth - followView.measuredWidth) / 2,
            )
        }
    }

    /**
     * contentWidth removes the padding and child margin from both sides. The centre block takes
     * 6/16 and each side 5/16, leaving 0/16 spare. Example: width 1080, padding 16 and margin 8
     * give contentWidth 1032, centre 387 and sides 322.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        // The spec's size is used whatever its mode.
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val contentWidth =
            (width - 2 * (paddingHorizontal + viewCreatorChildMargin))

        val centerSize = contentWidth * 6 / 16
        val sideSize = contentWidth * 5 / 16

        measureStar(
            centerSize,
            binding.vieBackground1,
            binding.icoStatus1,
            binding.txtNew1,
            binding.btnFollow1,
            binding.txtName1,
            binding.level1,
            binding.aivAvatar1,
            false,
        )

        measureStar(
            sideSize,
            binding.vieBackground2,
            binding.icoStatus2,
            binding.txtNew2,
            binding.btnFollow2,
            binding.txtName2,
            binding.level2,
            binding.aivAvatar2,
            true,
        )

        measureStar(
            sideSize,
            binding.vieBackground3,
            binding.icoStatus3,
            binding.txtNew3,
            binding.btnFollow3,
            binding.txtName3,
            binding.level3,
            binding.aivAvatar3,
            true,
        )

        // The array is never empty, so maxBy always returns one of the three names.
        val tallestNameView =
            arrayOf(
                binding.txtName1,
                binding.txtName2,
                binding.txtName3,
            ).maxBy { it.measuredHeight }

        // The row height is the larger of the centre block, with its own name height swapped for
        // the tallest name, and the bottoms of the offset side blocks. A side name that wraps to
        // more lines therefore still fits. The incoming height spec is ignored.
        val totalHeight =
            maxOf(
                binding.vieBackground1.measuredHeight -
                    binding.txtName1.measuredHeight +
                    tallestNameView.measuredHeight,
                binding.vieBackground1.measuredWidth - binding.vieBackground2.measuredWidth +
                    binding.vieBackground2.measuredHeight,
                binding.vieBackground1.measuredWidth - binding.vieBackground2.measuredWidth +
                    binding.vieBackground3.measuredHeight,
            )

        setMeasuredDimension(width, totalHeight)
    }

    /**
     * Coordinates are relative to this view, so the left and top arguments are not used. Both side
     * blocks are lowered by the centre width minus the side width (387 − 322 = 65 in the onMeasure
     * example), which lines up the bottoms of their square avatar areas with the centre block's.
     * Block 3 reuses block 2's width for this offset; both were measured with sideSize.
     */
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        val currentLeft = ((measuredWidth - binding.vieBackground1.measuredWidth) / 2)
        val currentTop = 0

        binding.vieBackground1.placeAt(currentTop, currentLeft)

        // The left side block starts at the horizontal padding, and the right one ends at the same
        // padding from the right edge.
        binding.vieBackground2.placeAt(
            currentTop + (binding.vieBackground1.measuredWidth - binding.vieBackground2.measuredWidth),
            paddingHorizontal,
        )

        binding.vieBackground3.placeRight(
            currentTop + (binding.vieBackground1.measuredWidth - binding.vieBackground2.measuredWidth),
            measuredWidth - paddingHorizontal,
        )

        layoutStar(
            binding.vieBackground1,
            binding.icoStatus1,
            binding.txtNew1,
            binding.aivAvatar1,
            binding.btnFollow1,
            binding.txtName1,
            binding.level1,
        )
        layoutStar(
            binding.vieBackground2,
            binding.icoStatus2,
            binding.txtNew2,
            binding.aivAvatar2,
            binding.btnFollow2,
            binding.txtName2,
            binding.level2,
        )
        layoutStar(
            binding.vieBackground3,
            binding.icoStatus3,
            binding.txtNew3,
            binding.aivAvatar3,
            binding.btnFollow3,
            binding.txtName3,
            binding.level3,
        )
    }

    /**
     * position is 1-based: the button in that slot is hidden and the other two are shown, so a
     * value outside 1..3 shows all three buttons.
     */
    fun setFollowVisibility(position: Int) {
        binding.run {
            arrayOf(btnFollow1, btnFollow2, btnFollow3).forEachIndexed { index, view ->
                if (index + 1 == position) {
                    view.invisible()
                } else {
                    view.visible()
                }
            }
        }
    }

    /**
     * Methods are numbered by binding slot, not by rank or screen order; slot 1 is the centre
     * block.
     */
    interface Callback {
        fun onStar1Clicked()

        fun onStar2Clicked()

        fun onStar3Clicked()

        fun onFollow1Clicked()

        fun onFollow2Clicked()

        fun onFollow3Clicked()
    }
}
