/*
 * Draws a three-column podium of top-ranked singers, with the first star in a wider, taller middle
 * column and the second and third on either side, bottoms aligned. bindStars fills every column
 * from a UserProfile, and bindPayloads refreshes one part of one column. onMeasure sizes each
 * column's child views through measureStarColumn, then gives all three backgrounds one shared
 * content height plus their own avatar height. onLayout places the backgrounds first, then stacks
 * each column's views top to bottom with layoutStar. Clicks on backgrounds and follow buttons go
 * to the optional Callback.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.FireScoreView
import com.garrato.karaoke.ui.widget.LevelView
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView

import app.binding.ItemTopStarBinding

import app.model2.UserProfile2 as UserProfile

import app.ui.view.attrDrawable
import app.ui.view.dimen
import app.ui.view.gone
import app.ui.view.isShowing
import app.ui.view.placeAt as jLayout
import app.ui.view.measure as jMeasure
import app.ui.view.placeAt
import app.ui.view.visible

/**
 * Sizes and places its children by hand, so each child view must be measured in onMeasure before
 * onLayout reads its measured size.
 */
class TopStarItem(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * Read when a click happens, not when the listener is attached, so it can be set or replaced
     * at any time; while it is null, clicks do nothing.
     */
    @JvmField var callback: Callback? = null

    /**
     * Dimension resources are read once at construction; the status, badge, follow, name and score
     * values below are summed into the shared column height in onMeasure.
     */
    private val marginStatus =
        dimen(R.dimen.item_star_top_status_margin)
    private val statusSize =
        dimen(R.dimen.item_star_top_status_size)
    private val statusBadges =
        dimen(R.dimen.item_star_top_status_badges)
    private val followName =
        dimen(R.dimen.item_star_top_follow_name)
    private val nameMarginTop =
        dimen(R.dimen.item_star_top_name_margin_top)
    private val scoreSize =
        dimen(R.dimen.item_star_top_score_size)
    private val scoreMargin =
        dimen(R.dimen.item_star_top_score_margin)
    private val levelMarginTop = dimen(R.dimen.item_star_top_level_margin_top)
    private val duetFollowLargeWidth = dimen(R.dimen.item_top_star_duet_button_follow_large_width)
    private val duetFollowLargeHeight = dimen(R.dimen.item_top_star_duet_button_follow_large_height)
    private val duetFollowSmallWidth = dimen(R.dimen.item_top_star_duet_button_follow_small_width)
    private val duetFollowSmallHeight = dimen(R.dimen.item_top_star_duet_button_follow_small_height)
    /**
     * Lazy because the children only exist after inflation; first used in onFinishInflate, so no
     * view is looked up before then.
     */
    private val binding by lazy { ItemTopStarBinding.bind(this) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.vieBackground1.setOnClickListener { callback?.onBackgroundClick1() }
        binding.vieBackground2.setOnClickListener { callback?.onBackgroundClick2() }
        binding.vieBackground3.setOnClickListener { callback?.onBackgroundClick3() }
        binding.btnFollow1.setOnClickListener { callback?.onFollowClick1() }
        binding.btnFollow2.setOnClickListener { callback?.onFollowClick2() }
        binding.btnFollow3.setOnClickListener { callback?.onFollowClick3() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a width of 290 gives outer columns of 290*9/29 = 90 and a middle column of
        // 290*11/29 = 110, which add back up to 290.
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val theShortestWidth = parentWidth * 9 / 29
        val theHighestWidth = parentWidth * 11 / 29
        // The highest star.
        measureStarColumn(
            theHighestWidth, binding.icoStatus1, binding.txtNew1,
            binding.btnFollow1, binding.txtName1, binding.vieScore1,
            binding.level1, binding.aivAvatar1, true
        )

        // Second highest star.
        measureStarColumn(
            theShortestWidth, binding.icoStatus2, binding.txtNew2,
            binding.btnFollow2, binding.txtName2, binding.vieScore2,
            binding.level2, binding.aivAvatar2, false
        )

        // The shortest star.
        measureStarColumn(
            theShortestWidth, binding.icoStatus3, binding.txtNew3,
            binding.btnFollow3, binding.txtName3, binding.vieScore3,
            binding.level3, binding.aivAvatar3, false
        )
        // Every column gets the same content height; only the avatar height added below differs,
        // so the columns differ in height by their avatar sizes.
        val baseHeight = marginStatus + statusSize + statusBadges +
                followName + nameMarginTop + scoreSize + scoreMargin * 2
        // Uses the tallest of the three names so text in every column fits the shared height; on
        // equal heights the later view wins, which gives the same value.
        val highestView = listOf(
            binding.txtName1,
            binding.txtName2,
            binding.txtName3
        ).reduce { first, second ->
            val firstHeight = first.measuredHeight
            val secondHeight = second.measuredHeight
            if (firstHeight > secondHeight) {
                first
            } else {
                second
            }
        }
        // A level row is counted once, from the first column that shows one, and adds to all three
        // columns; columns without levels keep that space empty.
        var contentHeight = baseHeight + highestView.measuredHeight
        if (binding.level1.isShowing()) {
            contentHeight += binding.level1.measuredHeight + levelMarginTop
        } else if (binding.level2.isShowing()) {
            contentHeight += binding.level2.measuredHeight + levelMarginTop
        } else if (binding.level3.isShowing()) {
            contentHeight += binding.level3.measuredHeight + levelMarginTop
        }
        // Both dimensions are EXACTLY, so each background takes exactly its column width and
        // computed height.
        binding.vieBackground1.jMeasure(
            theHighestWidth, MeasureSpec.EXACTLY,
            contentHeight + binding.aivAvatar1.measuredHeight, MeasureSpec.EXACTLY
        )
        binding.vieBackground2.jMeasure(
            theShortestWidth, MeasureSpec.EXACTLY,
            contentHeight + binding.aivAvatar2.measuredHeight, MeasureSpec.EXACTLY
        )
        binding.vieBackground3.jMeasure(
            theShortestWidth, MeasureSpec.EXACTLY,
            contentHeight + binding.aivAvatar3.measuredHeight, MeasureSpec.EXACTLY
        )

        // The middle background has the largest avatar, so its height is used as the height of the
        // whole item.
        setMeasuredDimension(parentWidth, binding.vieBackground1.measuredHeight)
    }

    /**
     * Index 1 goes to the middle column, index 2 to the left column and index 3 to the right
     * column, matching onLayout.
     */
    fun bindStars(star1: UserProfile, star2: UserProfile, star3: UserProfile) {
        bindStar(
            star1, binding.aivAvatar1, binding.btnFollow1,
            binding.txtName1, binding.vieScore1,
            binding.txtNew1, binding.icoStatus1, binding.level1
        )
        bindStar(
            star2,
            binding.aivAvatar2, binding.btnFollow2,
            binding.txtName2, binding.vieScore2,
            binding.txtNew2, binding.icoStatus2, binding.level2
        )
        bindStar(
            star3, binding.aivAvatar3, binding.btnFollow3,
            binding.txtName3, binding.vieScore3,
            binding.txtNew3, binding.icoStatus3, binding.level3
        )
    }

    // payloads[0] tells what changed (0 follow, 1 frame, 2 levels), payloads[1] which star.
    fun bindPayloads(star1: UserProfile, star2: UserProfile, star3: UserProfile, payloads: List<Any>) {
        // Reading payloads[1] needs at least two entries, and the follow case also needs
        // payloads[2]. Any value other than 0, 1 or 2 in either slot falls through with no change.
        when (payloads[0]) {
            0 -> when (payloads[1]) {
                0 -> {
                    payloads[2] as Boolean
                    // Redraws the icon from the profile's own flags, so the profile must already
                    // hold the new follow state.
                    setFollowIcon(binding.btnFollow1, star1)
                }
                1 -> {
                    payloads[2] as Boolean
                    setFollowIcon(binding.btnFollow2, star2)
                }
                2 -> {
                    payloads[2] as Boolean
                    setFollowIcon(binding.btnFollow3, star3)
                }
            }
            1 -> when (payloads[1]) {
                0 -> binding.aivAvatar1.setFrame(star1.frameId)
                1 -> binding.aivAvatar2.setFrame(star2.frameId)
                2 -> binding.aivAvatar3.setFrame(star3.frameId)
            }
            2 -> when (payloads[1]) {
                0 -> binding.level1.setLevels(star1.levels, false)
                1 -> binding.level2.setLevels(star2.levels, false)
                2 -> binding.level3.setLevels(star3.levels, false)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Arguments are top then left: the middle column sits at the top, shifted right by the
        // width of the left column.
        binding.vieBackground1.jLayout(
            0,
            binding.vieBackground2.measuredWidth
        )

        // Pushed down by the height difference so its bottom lines up with the middle column's
        // bottom.
        binding.vieBackground2.jLayout(
            binding.vieBackground1.measuredHeight - binding.vieBackground2.measuredHeight,
            0
        )

        // Shares the left column's top and starts at the middle column's right edge.
        binding.vieBackground3.jLayout(
            binding.vieBackground2.top, binding.vieBackground1.right
        )

        layoutStar(
            binding.vieBackground1, binding.icoStatus1,
            binding.txtNew1, binding.aivAvatar1,
            binding.btnFollow1, binding.txtName1,
            binding.vieScore1, binding.level1
        )

        layoutStar(
            binding.vieBackground2, binding.icoStatus2,
            binding.txtNew2, binding.aivAvatar2,
            binding.btnFollow2, binding.txtName2,
            binding.vieScore2, binding.level2
        )

        layoutStar(
            binding.vieBackground3, binding.icoStatus3,
            binding.txtNew3, binding.aivAvatar3,
            binding.btnFollow3, binding.txtName3,
            binding.vieScore3, binding.level3
        )
    }

    /**
     * Children with isShowing false are skipped, except that the "new" label is measured whenever
     * the status icon is hidden, and the avatar, name and score are always measured. Mode 0 is
     * MeasureSpec.UNSPECIFIED, which lets the view pick its own size.
     */
    fun measureStarColumn(
        columnWidth: Int, statusStar: ImageView, statusNew: TextView,
        followStar: ZoomableImageView, nameStar: FitUsernameTextView,
        scoreStar: FireScoreView, levelStar: LevelView, avatarStar: AvatarImageView, large: Boolean
    ) {
        if (statusStar.isShowing()) {
            statusStar.jMeasure(
                statusSize, MeasureSpec.EXACTLY, statusSize,
                MeasureSpec.EXACTLY
            )
        } else {
            statusNew.jMeasure(0, 0, 0, 0)
        }
        // The avatar is five sevenths of the column width; for columns of 110 and 90 that is 78
        // and 64.
        avatarStar.setAvatarSize(columnWidth * 5 / 7)
        avatarStar.jMeasure(0, 0, 0, 0)
        if (followStar.isShowing()) {
            if (large) {
                followStar.jMeasure(
                    duetFollowLargeWidth,
                    MeasureSpec.EXACTLY,
                    duetFollowLargeHeight,
                    MeasureSpec.EXACTLY
                )
            } else {
                followStar.jMeasure(
                    duetFollowSmallWidth,
                    MeasureSpec.EXACTLY,
                    duetFollowSmallHeight,
                    MeasureSpec.EXACTLY
                )
            }
        }
        // AT_MOST lets the name wrap or shrink to the column width, and its height feeds the
        // tallest-name check in onMeasure.
        nameStar.jMeasure(columnWidth, MeasureSpec.AT_MOST, 0, 0)
        if (levelStar.isShowing()) {
            levelStar.jMeasure(columnWidth, MeasureSpec.AT_MOST, 0, 0)
        }
        scoreStar.jMeasure(
            0, 0, scoreSize,
            MeasureSpec.EXACTLY
        )
    }

    /**
     * Visibility set here for the level, status and "new" views is read by measureStarColumn and
     * layoutStar, so the next layout pass must follow to show changes.
     */
    fun bindStar(
        star: UserProfile, avatarStar: AvatarImageView,
        followStar: ZoomableImageView, nameStar: FitUsernameTextView,
        scoreStar: FireScoreView, statusNew: TextView, statusStar: ImageView,
        levelStar: LevelView
    ) {
        avatarStar.setAvatar(star)
        nameStar.text = star.displayName
        nameStar.setOfficialAccount(star.isOfficial)
        scoreStar.setScore(star.score)
        if (star.levels.isNotEmpty()) {
            levelStar.visible()
            levelStar.setLevels(star.levels, false)
        } else {
            levelStar.gone()
        }
        // A value of 2 shows the "new" label instead of the trend icon. For 1, -1 and 0, the
        // matching arrow or dash is shown; any other value shows the icon with its previous image.
        if (star.statusTrending == 2) {
            statusNew.visible()
            statusStar.gone()
        } else {
            when (star.statusTrending) {
                1 -> statusStar.setImageResource(R.drawable.ic_up)
                -1 -> statusStar.setImageResource(R.drawable.ic_down)
                0 -> statusStar.setImageResource(R.drawable.ic_dash)
            }
            statusNew.gone()
            statusStar.visible()
        }

        setFollowIcon(followStar, star)
    }

    fun layoutStar(
        background: View,
        statusStar: ImageView,
        statusNew: TextView,
        avatarStar: AvatarImageView,
        followStar: ZoomableImageView,
        nameStar: FitUsernameTextView,
        scoreStar: FireScoreView,
        levelStar: LevelView
    ) {
        // Leaves room above the avatar for the status margin, icon and badge offset. The column is
        // centred horizontally inside its background.
        val top = background.top + marginStatus + statusSize + statusBadges
        val left = background.left + (background.measuredWidth - avatarStar.measuredWidth) / 2
        avatarStar.jLayout(top, left)
        if (statusStar.isShowing()) {
            // Its top sits statusBadges above the avatar's top. Since it is statusSize tall, it
            // overlaps the avatar's top edge by statusSize minus statusBadges.
            statusStar.placeAt(
                avatarStar.top - statusBadges,
                avatarStar.left + (avatarStar.measuredWidth - statusSize) / 2
            )
        } else {
            statusNew.placeAt(
                avatarStar.top - statusBadges,
                avatarStar.left + (avatarStar.measuredWidth - statusNew.measuredWidth) / 2
            )
        }
        // When the follow button is hidden, the name moves up to start right under the avatar.
        val startBottomAvatar = if (followStar.isShowing()) {
            followStar.placeAt(
                avatarStar.bottom,
                avatarStar.left + (avatarStar.measuredWidth - followStar.measuredWidth) / 2
            )
            followStar.bottom
        } else {
            avatarStar.bottom
        }
        nameStar.jLayout(
            startBottomAvatar + nameMarginTop,
            avatarStar.left + (avatarStar.measuredWidth - nameStar.measuredWidth) / 2
        )
        // Running y position: it moves down past the name and then, when shown, the level row,
        // before the score is placed.
        var startBottomScore = startBottomAvatar + nameMarginTop + nameStar.measuredHeight
        if (levelStar.isShowing()) {
            levelStar.jLayout(
                startBottomScore + levelMarginTop,
                avatarStar.left + (avatarStar.measuredWidth - levelStar.measuredWidth) / 2
            )
            startBottomScore += (levelMarginTop + levelStar.measuredHeight)
        }
        // Centred on the background rather than the avatar, which gives the same centre because
        // the avatar is centred in the background.
        scoreStar.jLayout(
            startBottomScore + scoreMargin,
            background.left + (background.measuredWidth - scoreStar.measuredWidth) / 2
        )
    }

    fun setFollowIcon(followStar: ZoomableImageView, star: UserProfile) {
        followStar.setImageDrawable(
            attrDrawable(
                when {
                    // A friendly profile gets the friend icon even if isFollowing is also true;
                    // the plain follow icon is used only when neither flag is set.
                    star.isFriendly -> R.attr.drawableFriendOutline
                    star.isFollowing -> R.attr.drawableFollowedOutline
                    else -> R.attr.drawableFollow
                }
            )
        )
    }

    /**
     * pos is 1-based: 2 hides the middle button and shows the other two, while 0 or any other
     * value outside 1 to 3 shows all three. The change only affects size and position on the next
     * measure and layout.
     */
    fun setFollowVisibility(pos: Int) {
        binding.run {
            listOf(btnFollow1, btnFollow2, btnFollow3).forEachIndexed { index, followView ->
                if (index + 1 == pos) {
                    followView.gone()
                } else {
                    followView.visible()
                }
            }
        }
    }

    /**
     * Methods ending in 1, 2 and 3 belong to the middle, left and right columns, matching the
     * bindStars argument order.
     */
    interface Callback {
        fun onBackgroundClick1()

        fun onBackgroundClick2()

        fun onBackgroundClick3()

        fun onFollowClick1()

        fun onFollowClick2()

        fun onFollowClick3()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
