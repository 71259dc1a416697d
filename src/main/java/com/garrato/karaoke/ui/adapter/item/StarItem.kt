/*
 * Shows one ranked user as a list row: the avatar, a rank number, a trend marker, the name, and
 * optionally a score, level badges and a follow button, with a highlight overlay that can replace
 * the button. bind and setHighlight only set content and visibility. onMeasure and onLayout then
 * place each child by hand, and they read those visibility flags to choose which children to size
 * and where. bindPayload refreshes the frame, levels or follow icon without a full bind. Click
 * listeners on the row and the follow button are attached in onFinishInflate.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.callback3.PingSignal
import app.callback3.SignalB
import com.garrato.karaoke.R
import app.binding.StarItemBinding
import app.ui.callbacks.ActivityClickListener
import app.ui.callbacks.WaitDuetClickDispatcher
import app.model2.UserProfile2 as UserProfile
import app.ui.view.colorOf
import app.ui.view.dimen
import app.ui.view.drawableFromAttr
import app.ui.view.gone
import app.ui.view.layout
import app.ui.view.measure
import app.ui.view.show
import androidx.core.view.isVisible

class StarItem(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    @JvmField var callback: StarCallback? = null

    private val rankTopColor = colorOf(R.color.item_star_rank_top_10)
    private val rankNormalColor = colorOf(R.color.item_star_rank_normal)
    private val paddingVertical = dimen(R.dimen.item_star_padding_vertical)
    private val paddingLeft = dimen(R.dimen.item_star_padding_left)
    private val paddingRight = dimen(R.dimen.item_star_padding_right)
    private val rankStatusMargin = dimen(R.dimen.item_star_rank_status)
    private val statusSize = dimen(R.dimen.item_star_status_size)
    private val avatarSize = dimen(R.dimen.item_star_avatar_size)
    private val avatarInfoMargin = dimen(R.dimen.item_star_avatar_info)
    private val scoreMarginTop = dimen(R.dimen.item_star_score_margin_top)
    private val scoreHeight = dimen(R.dimen.item_star_score_height)
    private val infoFollowMargin = dimen(R.dimen.item_star_info_follow)
    private val followSize = dimen(R.dimen.item_star_follow_size)
    private val levelMarginTop = dimen(R.dimen.item_star_level_margin_top)

    /**
     * The binding is created on first access, so it must not be read before the children are
     * inflated. Every bind, measure and layout call goes through this same instance.
     */
    private val bindingLazy = lazy { StarItemBinding.bind(this) }

    fun bind(star: UserProfile, showScore: Boolean) {
        with(bindingLazy.value) {
            aivAvatar.setAvatar(star)
            txtName.text = star.displayName
            txtName.setOfficialAccount(star.isOfficial)
            txtRank.text = star.rank.toString()
            // Ranks 1 to 10 get the top color and rank 11 and above get the normal color, so rank
            // 10 is top and rank 11 is normal.
            txtRank.setTextColor(if (star.rank <= 10) rankTopColor else rankNormalColor)
            // A trend value of 2 shows the "new" label in place of the icon. Values -1, 0 and 1
            // pick the down, dash or up icon. Any other value still shows the icon but keeps
            // whatever image it already had.
            if (star.statusTrending == 2) {
                txtNew.show()
                icoStatus.gone()
            } else {
                when (star.statusTrending) {
                    -1 -> icoStatus.setImageResource(R.drawable.ic_down)
                    0 -> icoStatus.setImageResource(R.drawable.ic_dash)
                    1 -> icoStatus.setImageResource(R.drawable.ic_up)
                }
                txtNew.gone()
                icoStatus.show()
            }
            if (showScore) {
                vieScore.setScore(star.score)
                vieScore.show()
            } else vieScore.gone()
            if (star.levels.isNotEmpty()) {
                levelView.show()
                levelView.setLevels(star.levels, false)
            } else levelView.gone()
        }
        // The follow icon is set after the other views, using the same rules that bindPayload uses
        // for a "follow" update.
        updateFollowIcon(star)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        setOnClickListener(WaitDuetClickDispatcher(2, this))

        bindingLazy.value.btnFollow.setOnClickListener(
                ActivityClickListener(2, this)
        )
    }

    /**
     * The row height is always the vertical padding plus the avatar height, whatever
     * heightMeasureSpec asks for. For example, padding 16 and avatar 48 give 64. The helpers take
     * width and width mode first, then height and height mode, where 0, 0 leaves that side
     * unconstrained.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        var realContentHeight = paddingVertical

        with(bindingLazy.value) {
            aivAvatar.measure(0, 0, 0, 0)

            realContentHeight += aivAvatar.measuredHeight

            // The highlight is sized to the full row width and to the height reached so far, so it
            // covers the whole row.
            if (vieHighlight.isVisible) {
                vieHighlight.measure(
                        parentWidth, MeasureSpec.EXACTLY,
                        realContentHeight, MeasureSpec.EXACTLY
                )
            }

            txtRank.measure(0, 0, 0, 0)
            if (icoStatus.isVisible) {
                icoStatus.measure(
                        statusSize, MeasureSpec.EXACTLY,
                        statusSize, MeasureSpec.EXACTLY
                )
            } else {
                txtNew.measure(0, 0, 0, 0)
            }

            // The text column is the space between the avatar and the follow button, and the
            // button's room is taken off even when the button is hidden. For example, 360 − 64 −
            // 48 − 12 − 12 − 32 − 16 leaves 176.
            val textWidth = parentWidth - paddingLeft - aivAvatar.measuredWidth - avatarInfoMargin -
                    infoFollowMargin - followSize - paddingRight
            txtName.measure(
                    textWidth, MeasureSpec.EXACTLY,
                    0, 0
            )
            // Levels may be narrower than the text column but never wider.
            if (levelView.isVisible) levelView.measure(
                    textWidth, MeasureSpec.AT_MOST,
                    0, 0
            )
            // The score gets a fixed height, and onLayout's score-without-levels case relies on
            // that fixed height rather than the measured one.
            if (vieScore.isVisible) vieScore.measure(
                    0, 0,
                    scoreHeight, MeasureSpec.EXACTLY
            )

            if (btnFollow.isVisible) btnFollow.measure(
                    followSize, MeasureSpec.EXACTLY,
                    followSize, MeasureSpec.EXACTLY
            )
        }

        setMeasuredDimension(parentWidth, realContentHeight)
    }

    /**
     * The layout helper takes the top offset first and the left offset second.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentLeft = paddingLeft
        // Using half the vertical padding as the avatar's top splits the padding equally above and
        // below the avatar.
        val middleVertical = paddingVertical / 2

        with(bindingLazy.value) {
            aivAvatar.layout(middleVertical, currentLeft)
            // The rank is centered in the gap left of the avatar. For example, avatar left 64 and
            // rank width 20 give a left of 22.
            currentLeft = (aivAvatar.left - txtRank.measuredWidth) / 2
            // Rank and status are centered together against the avatar height
            val rankTop = (aivAvatar.measuredHeight - txtRank.measuredHeight - rankStatusMargin - statusSize) / 2 +
                    middleVertical
            txtRank.layout(
                    rankTop,
                    currentLeft
            )

            // This top is used for the icon and for the "new" label alike, although rankTop was
            // centered using statusSize.
            val statusTop = rankTop + txtRank.measuredHeight + rankStatusMargin
            if (icoStatus.isVisible) {
                // The icon is centered under the rank. For example, rank width 20 and icon 16
                // shift it 2 pixels right.
                val statusLeft = currentLeft + (txtRank.measuredWidth - statusSize) / 2

                icoStatus.layout(statusTop, statusLeft)
            } else {
                val statusNewLeft = currentLeft + (txtRank.measuredWidth - txtNew.measuredWidth) / 2

                txtNew.layout(statusTop, statusNewLeft)
            }

            val infoLeft = aivAvatar.right + avatarInfoMargin

            // Name, levels and score are stacked and centered vertically as one block, with each
            // gap added only when the view below it is visible.
            if (vieScore.isVisible) {
                if (levelView.isVisible) {
                    val contentHeight = txtName.measuredHeight + levelMarginTop +
                            levelView.measuredHeight + scoreMarginTop + vieScore.measuredHeight
                    val infoTop = (measuredHeight - contentHeight) / 2
                    txtName.layout(
                            infoTop,
                            infoLeft
                    )
                    levelView.layout(
                            infoTop + txtName.measuredHeight + levelMarginTop,
                            infoLeft
                    )
                    vieScore.layout(
                            infoTop + txtName.measuredHeight + levelMarginTop +
                                    levelView.measuredHeight + scoreMarginTop,
                            infoLeft
                    )
                } else {
                    val infoTop = (measuredHeight - txtName.measuredHeight - scoreMarginTop -
                            scoreHeight) / 2
                    txtName.layout(
                            infoTop,
                            infoLeft
                    )
                    val scoreTop = infoTop + txtName.measuredHeight + scoreMarginTop
                    vieScore.layout(
                            scoreTop,
                            infoLeft
                    )
                }
            } else {
                if (levelView.isVisible) {
                    val contentHeight = txtName.measuredHeight + levelMarginTop +
                            levelView.measuredHeight
                    val infoTop = (measuredHeight - contentHeight) / 2

                    txtName.layout(
                            infoTop,
                            infoLeft
                    )
                    levelView.layout(
                            infoTop + txtName.measuredHeight + levelMarginTop,
                            infoLeft
                    )
                } else {
                    val infoTop = (measuredHeight - txtName.measuredHeight) / 2

                    txtName.layout(
                            infoTop,
                            infoLeft
                    )
                }
            }

            if (btnFollow.isVisible) {
                // The follow button is pinned to the right padding and centered vertically.
                val followLeft = measuredWidth - paddingRight - followSize
                val followTop = (measuredHeight - followSize) / 2
                btnFollow.layout(
                        followTop,
                        followLeft
                )
            }

            if (vieHighlight.isVisible) vieHighlight.layout(0, 0)
        }
    }

    /**
     * The highlight and the follow button are shown in turn, never together, and onMeasure and
     * onLayout skip whichever one is gone.
     */
    fun setHighlight(isHighlight: Boolean) {
        with(bindingLazy.value) {
            if (isHighlight) {
                vieHighlight.show()
                btnFollow.gone()
            } else {
                vieHighlight.gone()
                btnFollow.show()
            }
        }
    }

    /**
     * Only the first element chooses the update, and unknown keys change nothing. An empty list
     * throws on the index read.
     */
    fun bindPayload(star: UserProfile, payload: List<Any?>) {
        when (payload[0]) {
            "frame" -> bindingLazy.value.aivAvatar.setFrame(star.frameId)
            "level" -> bindingLazy.value.levelView.setLevels(star.levels, false)
            "follow" -> {
                payload[1] as Boolean

                updateFollowIcon(star)
            }
        }
    }

    /**
     * Friendly wins over following. A user who is neither gets the plain follow drawable.
     */
    fun updateFollowIcon(user: UserProfile) {
        bindingLazy.value.btnFollow.setImageDrawable(
                drawableFromAttr(when {
                    user.isFriendly -> R.attr.drawableFriendOutline
                    user.isFollowing -> R.attr.drawableFollowedOutline
                    else -> R.attr.drawableFollow
                })
        )
    }

    interface StarCallback : PingSignal, SignalB

    companion object {
        const val START_RANK = 0
    }
}
