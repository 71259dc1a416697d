/*
 * Shows up to three suggested friends and an optional "more" text inside an animated progress
 * view, stacked and centered between the header and the tab bar. bind sets the timeout, resets the
 * progress and binds all three friend views. onMeasure gives each friend the padded full width,
 * and onLayout decides whether there is room for the third friend and positions everything by
 * hand. The callback setter hands the same callback to every friend view, and applyPayloads
 * updates one friend's follow state by position.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.util.AttributeSet
import app.callback3.InitSignal
import com.garrato.karaoke.R
import app.binding.SuggestFriendBreakItemBinding
import app.model2.UserProfile2 as UserProfile
import app.ui.progress.AnimatedProgressView
import app.model.list.BreakSlotData
import app.ui.view.dimen
import app.ui.view.gone
import app.ui.view.layout
import app.ui.view.measure
import app.ui.view.setThrottleClickListener
import app.ui.view.show
import app.ui.view.visible
import androidx.core.view.isVisible

class SuggestFriendBreakItem(
        context: Context,
        attrs: AttributeSet?
) : AnimatedProgressView<UserProfile>(context, attrs, 0) {

    private val headerHeight = dimen(R.dimen.main_header_height)
    private val tabBarHeight5 = dimen(R.dimen.main_tab_bar_height)
    private val horizontalPadding = dimen(R.dimen.item_break_suggest_friend_padding_horizontal)
    private val childSpacing = dimen(R.dimen.item_break_suggest_friend_child_spacing)
    private val childMore = dimen(R.dimen.item_break_suggest_friend_child_more)

    private val bindingLazy = lazy { SuggestFriendBreakItemBinding.bind(this) }

    override fun getType(): Int = 1

    /**
     * The setter reads the binding, so assign it only after the children are inflated. Each later
     * assignment replaces the callback on all three friend views.
     */
    var callback: BreakCallback? = null
        set(value) {
            field = value
            bindingLazy.value.vieFriend1.callback = value
            bindingLazy.value.vieFriend2.callback = value
            bindingLazy.value.vieFriend3.callback = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Clicks on the "more" text are throttled and call initialize() on the current callback,
        // if one is set.
        bindingLazy.value.txtMore.setThrottleClickListener {
            callback?.initialize()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)

        with(bindingLazy.value) {
            // Friends get the width minus both side paddings and an unconstrained height.
            vieFriend1.measure(
                    parentWidth - horizontalPadding * 2, MeasureSpec.EXACTLY,
                    0, 0
            )
            vieFriend2.measure(
                    parentWidth - horizontalPadding * 2, MeasureSpec.EXACTLY,
                    0, 0
            )
            vieFriend3.measure(
                    parentWidth - horizontalPadding * 2, MeasureSpec.EXACTLY,
                    0, 0
            )
            txtMore.measure(0, 0, 0, 0)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The base layout runs first, and then every child is moved to the positions computed
        // below.
        super.onLayout(changed, l, t, r, b)

        // Center the friends and the "more" text between header and tab bar
        val freeSpace = measuredHeight - headerHeight - bindingLazy.value.vieFriend1.measuredHeight - childSpacing -
                bindingLazy.value.vieFriend2.measuredHeight - childSpacing -
                bindingLazy.value.vieFriend3.measuredHeight - childMore - bindingLazy.value.txtMore.measuredHeight

        // For example, (332 − 56) / 2 + 56 gives 194, a 138 gap above the first friend, so the
        // third friend stays. currentBottom is the top of the next child.
        var currentBottom = (freeSpace - tabBarHeight5) / 2 + headerHeight
        // Not enough room: drop the third friend and re-center
        if (currentBottom - headerHeight < childMore) {
            // Hiding the third friend frees its height plus one spacing, and half of that is added
            // to the top to keep the block centered.
            currentBottom += (bindingLazy.value.vieFriend3.measuredHeight + childSpacing) / 2
            bindingLazy.value.vieFriend3.gone()
        } else {
            bindingLazy.value.vieFriend3.show()
        }

        bindingLazy.value.vieFriend1.layout(currentBottom, horizontalPadding)

        currentBottom += bindingLazy.value.vieFriend1.measuredHeight + childSpacing
        bindingLazy.value.vieFriend2.layout(currentBottom, horizontalPadding)

        // The spacing after the second friend is added only when a third friend follows.
        currentBottom += bindingLazy.value.vieFriend2.measuredHeight
        if (bindingLazy.value.vieFriend3.isVisible) {
            currentBottom += childSpacing

            bindingLazy.value.vieFriend3.layout(currentBottom, horizontalPadding)

            currentBottom += bindingLazy.value.vieFriend3.measuredHeight
        }

        // The "more" text is centered horizontally, childMore below the last visible friend.
        val moreLeft = (measuredWidth - bindingLazy.value.txtMore.measuredWidth) / 2
        bindingLazy.value.txtMore.layout(currentBottom + childMore, moreLeft)
    }

    /**
     * payload[1] must be an Int position from 0 to 2, and any other position is ignored. The
     * matching profile is stored in the friend view's tag after its follow state is updated.
     */
    override fun applyPayloads(data: BreakSlotData<UserProfile>, payload: List<Any?>) {
        when (payload[0]) {
            "follow" -> {
                val friendPosition = payload[1] as Int

                val friendView = when (friendPosition) {
                    0 -> bindingLazy.value.vieFriend1
                    1 -> bindingLazy.value.vieFriend2
                    2 -> bindingLazy.value.vieFriend3
                    else -> return
                }
                val mData = data[friendPosition]

                // The child only accepts a follow payload
                val childPayload = listOf("follow")
                if (childPayload[0] != "follow") {
                    throw IllegalArgumentException()
                }

                friendView.updateFollowState(mData.isFollowing)
                friendView.tag = mData
            }
            else -> super.applyPayloads(data, payload)
        }
    }

    /**
     * The data must provide indices 0 to 2, because all three friends are bound even if onLayout
     * later hides the third.
     */
    fun bind(data: BreakSlotData<UserProfile>) {
        durationMillis = data.timeout
        reset()
        bindingLazy.value.vieFriend1.bindProfile(data[0])
        bindingLazy.value.vieFriend2.bindProfile(data[1])
        bindingLazy.value.vieFriend3.bindProfile(data[2])

        if (data.hasMore) bindingLazy.value.txtMore.show()
        else bindingLazy.value.txtMore.gone()
    }

    /**
     * initialize() comes from InitSignal and is what the "more" text calls. The child callback is
     * passed to each friend view.
     */
    interface BreakCallback : SubSuggestFriendBreakItem.SuggestFriendCallback, InitSignal

}
