/*
 * Shows a chart card with the top three duet creators and, when the viewer ranks 4 to 100, a row
 * with their own avatar and rank. bind fills the three user cards and sets which children are
 * visible; updatePartial later refreshes one card's avatar frame or levels. onMeasure gives each
 * card a share of the content width and sums the stacked heights. onLayout then centres card 1,
 * puts cards 2 and 3 at the sides, and places the rank row below the lowest card. Both passes read
 * the visibility that bind set for the level views and the rank row. Taps on the cards, the more
 * text or the whole view are passed to the callback.
 */
package com.garrato.karaoke.ui.adapter.item

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.garrato.karaoke.R
import app.model2.UserProfile2 as Profile
import app.model2.UserInfo
import com.garrato.karaoke.ui.widget.LevelView
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView
import databinding.ItemDuetCreatorChartBinding
import app.ui.view.dimenPx
import app.ui.view.getString
import app.ui.view.gone
import app.ui.view.isVisible
import app.ui.view.layoutFromLeft
import app.ui.view.layoutFromRight
import app.ui.view.measureWith
import app.ui.view.onSingleClick
import app.ui.view.themeColor
import app.ui.view.visible
import app.media.TypefaceSpan2
import app.media.loadAvatar

/**
 * Uses the two-argument constructor that XML inflation calls, so the children come from the layout
 * file rather than being added in code.
 */
class DuetCreatorChartItem(
    context: Context,
    attr: AttributeSet?
) : FrameLayout(context, attr, 0) {

    /**
     * Each dimension resource is read once, as pixels, when the view is built. onMeasure and
     * onLayout share these values, so the gaps used in the height sum match the gaps used for
     * placement.
     */
    private val contentPadding = dimenPx(R.dimen.main_content_padding)
    private val myRankMarginTop = dimenPx(R.dimen.item_duet_creator_chart_my_rank_margin_top)
    private val myAvatarSize = dimenPx(R.dimen.item_duet_creator_chart_my_avatar_size)
    private val childMarginSmall = dimenPx(R.dimen.item_duet_creator_chart_child_margin_small)
    private val topStarMarginTop = dimenPx(R.dimen.item_duet_creator_chart_view_top_star_margin_top)
    private val rankChildMarginSmall = dimenPx(R.dimen.item_duet_creator_chart_child_margin_small)
    private val creatorMarginSmall = dimenPx(R.dimen.item_duet_creator_chart_view_creator_margin_small)
    private val creatorMarginLarge = dimenPx(R.dimen.item_duet_creator_chart_view_creator_margin_large)
    private val nameMarginTop = dimenPx(R.dimen.item_duet_creator_chart_name_margin_top)
    private val levelMarginTop = dimenPx(R.dimen.item_top_star_duet_level_margin_top)

    /**
     * Binding is lazy so that lookup by id runs on first use, in onFinishInflate or later. Binding
     * during construction would run before the children exist.
     */
    private val bindingLazy = lazy { ItemDuetCreatorChartBinding.bind(this) }
    private val binding: ItemDuetCreatorChartBinding
        get() {
            return bindingLazy.value
        }

    /**
     * Nullable, so taps made before a callback is set, or after it is cleared, do nothing.
     */
    var callback: Callback? = null

    interface Callback {

        fun onItem1Click()

        fun onItem2Click()

        fun onItem3Click()

        fun onMoreClick()
    }

    /**
     * Only sets content and visibility. The sizes and positions follow in the next measure and
     * layout passes, which read the visibility chosen here.
     */
    fun bind(
        title: String,
        item1: Profile,
        item2: Profile,
        item3: Profile,
        myRank: Int,
        myInfo: UserInfo?
    ) {
        binding.txtTitle.text = title

        with(binding) {
            bindUserCard(item1, aivAvatar1, txtName1, level1)
            bindUserCard(item2, aivAvatar2, txtName2, level2)
            bindUserCard(item3, aivAvatar3, txtName3, level3)
        }

        // The own rank row is shown only outside the top three, up to rank 100
        if (myRank in 4..100) {
            binding.bgMyRank.visible()
            // This string is used only for its length, to find where the bold span starts.
            val rankText = "#" + myRank
            // Builds the rank label from the my_rank_is text followed by "#N" in the accent
            // colour, then makes that same tail bold. For rank 7 the tail is "#7", so the bold
            // span covers the last 2 characters.
            binding.txtMyRank.text = getString(R.string.my_rank_is).let { beginText ->
                val spannableString = SpannableStringBuilder(beginText).apply {
                    append(
                        "#" + myRank,
                        ForegroundColorSpan(binding.txtMyRank.themeColor(R.attr.colorAccent)),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // Resolves the theme's fontBold attribute to a font resource id and loads that
                // font.
                val boldTypeface: Typeface? = context?.let {
                    val value = TypedValue()
                    it.theme.resolveAttribute(R.attr.fontBold, value, true)
                    ResourcesCompat.getFont(it, value.resourceId)
                }
                spannableString.setSpan(
                    TypefaceSpan2(boldTypeface),
                    spannableString.length - rankText.length,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            }

            loadAvatar(Glide.with(this), myInfo, binding.ivMyAvatar)
        } else {
            // Gone removes the row from the extra height in onMeasure and from placement in
            // onLayout.
            binding.bgMyRank.gone()
        }
    }

    // Payload: [0 = frame / 1 = levels, card index, Profile]
    fun updatePartial(payload: List<Any?>) {
        // A first element other than 0 or 1 does nothing, and a card index outside 0..2 returns
        // early. The third element is cast to Profile, and that cast throws if the element is any
        // other type.
        when (payload[0]) {
            0 -> {
                val avatarView = when (payload[1]) {
                    0 -> binding.aivAvatar1
                    1 -> binding.aivAvatar2
                    2 -> binding.aivAvatar3
                    else -> return
                }
                val user = payload[2] as Profile
                avatarView.setFrame(user.frameId)
            }

            1 -> {
                val levelView = when (payload[1]) {
                    0 -> binding.level1
                    1 -> binding.level2
                    2 -> binding.level3
                    else -> return
                }
                val user = payload[2] as Profile
                // Only updates the levels and does not change visibility. A level view that bind
                // hid because the levels were empty stays hidden.
                levelView.setLevels(user.levels, false)
            }
        }
    }

    /**
     * Click handlers are attached here because the children exist only once inflation has
     * finished. A tap anywhere outside the cards also reports onMoreClick.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.vieBackground1.onSingleClick { callback?.onItem1Click() }
        binding.vieBackground2.onSingleClick { callback?.onItem2Click() }
        binding.vieBackground3.onSingleClick { callback?.onItem3Click() }
        binding.txtMore.onSingleClick { callback?.onMoreClick() }
        onSingleClick { callback?.onMoreClick() }
    }

    /**
     * Only the width size is used, and the height spec is ignored. The content width removes both
     * margins on each side. Card 1 gets 6/16 of it and the side cards 5/16 each, so the three fill
     * it exactly. For example, with a content width of 1000, card 1 is 375 wide and the side cards
     * are 312 each (312.5 rounded down by integer division).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val myWidth = MeasureSpec.getSize(widthMeasureSpec)
        val contentWidth = myWidth - 2 * (creatorMarginSmall + creatorMarginLarge)
        val itemWidth = contentWidth * 5 / 16
        val item1Width = contentWidth * 6 / 16
        measureUserCard(
            binding.vieBackground1,
            binding.aivAvatar1,
            binding.txtName1,
            binding.level1,
            item1Width
        )
        measureUserCard(
            binding.vieBackground2,
            binding.aivAvatar2,
            binding.txtName2,
            binding.level2,
            itemWidth
        )
        measureUserCard(
            binding.vieBackground3,
            binding.aivAvatar3,
            binding.txtName3,
            binding.level3,
            itemWidth
        )
        binding.txtToday.measureWith(0, 0, 0, 0)
        binding.txtTitle.measureWith(0, 0, 0, 0)
        binding.txtMore.measureWith(0, 0, binding.txtTitle.measuredHeight, 0)
        // Each of these heights is the part of a card below its avatar: the name, plus the level
        // row when that row is visible.
        val item1Height = binding.txtName1.measuredHeight + nameMarginTop +
                if (binding.level1.isVisible()) binding.level1.measuredHeight + levelMarginTop else 0
        val item2Height = binding.txtName2.measuredHeight + nameMarginTop +
                if (binding.level2.isVisible()) binding.level2.measuredHeight + levelMarginTop else 0
        val item3Height = binding.txtName3.measuredHeight + nameMarginTop +
                if (binding.level3.isVisible()) binding.level3.measuredHeight + levelMarginTop else 0

        // Adds the top and bottom padding, the today and title texts, and the gap after the today
        // text. It then adds card 1's avatar part (its full height minus the part below the
        // avatar), the tallest below-avatar part of the three cards, and the gap above the cards.
        var myHeight =
            contentPadding * 2 + binding.txtToday.measuredHeight + binding.txtTitle.measuredHeight + childMarginSmall +
                    binding.vieBackground1.measuredHeight - item1Height +
                    maxOf(item1Height, item2Height, item3Height) + topStarMarginTop
        // The rank row is sized exactly to its content: avatar and text side by side, with a
        // margin on each outer edge, and as tall as the avatar plus two margins.
        if (binding.bgMyRank.isVisible()) {
            binding.txtMyRank.measureWith(0, 0, 0, 0)
            binding.ivMyAvatar.measureWith(
                myAvatarSize,
                MeasureSpec.EXACTLY,
                myAvatarSize,
                MeasureSpec.EXACTLY
            )
            val rankWidth =
                rankChildMarginSmall * 2 + myAvatarSize + binding.txtMyRank.measuredWidth
            val rankHeight = rankChildMarginSmall * 2 + myAvatarSize
            binding.bgMyRank.measureWith(
                rankWidth,
                MeasureSpec.EXACTLY,
                rankHeight,
                MeasureSpec.EXACTLY
            )
            myHeight += binding.bgMyRank.measuredHeight + myRankMarginTop
        }

        setMeasuredDimension(myWidth, myHeight)
    }

    /**
     * Sets the avatar to three quarters of the card width and measures it at its own size. The
     * name and the level row may be at most the card width. The background is then forced to
     * exactly the card width and the stacked heights. onLayout centres children using these
     * measured sizes.
     */
    private fun measureUserCard(
        view: View,
        avatarView: AvatarImageView,
        nameView: FitUsernameTextView,
        levelView: LevelView,
        avatarWidth: Int
    ) {
        avatarView.setAvatarSize((avatarWidth * 0.75).toInt())
        avatarView.measureWith(0, 0, 0, 0)

        nameView.measureWith(avatarWidth, MeasureSpec.AT_MOST, 0, 0)

        if (levelView.isVisible()) {
            levelView.measureWith(avatarWidth, MeasureSpec.AT_MOST, 0, 0)
        }

        val cardHeight =
            avatarView.measuredHeight + nameMarginTop + nameView.measuredHeight +
                    if (levelView.isVisible()) levelMarginTop + levelView.measuredHeight else 0

        view.measureWith(
            avatarWidth,
            MeasureSpec.EXACTLY,
            cardHeight,
            MeasureSpec.EXACTLY
        )
    }

    /**
     * The left and top arguments are not used. Every position is computed inside this view from
     * its own measured width.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        binding.txtToday.layoutFromLeft(contentPadding, contentPadding)
        val titleTop = contentPadding + binding.txtToday.measuredHeight + childMarginSmall
        binding.txtTitle.layoutFromLeft(titleTop, contentPadding)
        binding.txtMore.layoutFromRight(titleTop, measuredWidth - contentPadding)

        // Centres card 1 horizontally.
        val item1LeftStart = (measuredWidth - binding.vieBackground1.measuredWidth) / 2
        val item1TopStart = titleTop + binding.txtTitle.measuredHeight + topStarMarginTop
        binding.vieBackground1.layoutFromLeft(item1TopStart, item1LeftStart)

        val item2LeftStart = creatorMarginSmall
        // Side cards are pushed down by the avatar height difference from item 1. This lines up
        // their avatar bottoms with item 1's avatar. With avatars measured 126 and 105 px (sizes
        // 90 and 75 plus padding), items 2 and 3 start 21 px lower.
        val item2TopStart = item1TopStart + binding.aivAvatar1.measuredHeight - binding.aivAvatar2.measuredHeight
        binding.vieBackground2.layoutFromLeft(item2TopStart, item2LeftStart)

        // Card 3 mirrors card 2: its right edge sits creatorMarginSmall in from this view's right
        // edge.
        val item3LeftStart = measuredWidth - creatorMarginSmall
        val item3TopStart = item2TopStart
        binding.vieBackground3.layoutFromRight(item3TopStart, item3LeftStart)

        // Must run after the backgrounds are placed, because layoutUserCard reads each
        // background's left and top.
        layoutUserCard(binding.vieBackground1, binding.aivAvatar1, binding.txtName1, binding.level1)
        layoutUserCard(binding.vieBackground2, binding.aivAvatar2, binding.txtName2, binding.level2)
        layoutUserCard(binding.vieBackground3, binding.aivAvatar3, binding.txtName3, binding.level3)

        if (binding.bgMyRank.isVisible()) {
            // A card's bottom is its level row when visible, otherwise its name. The rank row goes
            // below the lowest of the three.
            val item1Bottom = if (binding.level1.isVisible()) binding.level1.bottom else binding.txtName1.bottom
            val item2Bottom = if (binding.level2.isVisible()) binding.level2.bottom else binding.txtName2.bottom
            val item3Bottom = if (binding.level3.isVisible()) binding.level3.bottom else binding.txtName3.bottom

            val myRankLeftStart = (measuredWidth - binding.bgMyRank.measuredWidth) / 2
            val myRankTopStart = maxOf(
                item1Bottom,
                item2Bottom,
                item3Bottom
            ) + myRankMarginTop
            binding.bgMyRank.layoutFromLeft(myRankTopStart, myRankLeftStart)

            // The avatar is centred vertically in the rank row and inset by the row margin from
            // its left edge.
            val avatarLeftStart = myRankLeftStart + rankChildMarginSmall
            val avatarTopStart =
                myRankTopStart + (binding.bgMyRank.measuredHeight - binding.ivMyAvatar.measuredHeight) / 2
            binding.ivMyAvatar.layoutFromLeft(avatarTopStart, avatarLeftStart)

            // The rank text starts right after the avatar, with no gap, and is centred vertically
            // on the avatar.
            val rankLeftStart = avatarLeftStart + binding.ivMyAvatar.measuredWidth
            val rankTopStart =
                avatarTopStart + (binding.ivMyAvatar.measuredHeight - binding.txtMyRank.measuredHeight) / 2
            binding.txtMyRank.layoutFromLeft(rankTopStart, rankLeftStart)
        }
    }


    /**
     * Centres each child horizontally inside the card background and stacks them from the
     * background's top: avatar, then name, then the level row if visible.
     */
    private fun layoutUserCard(view: View, avatarView: AvatarImageView, nameView: FitUsernameTextView, levelView: LevelView) {
        val avatarLeftStart = view.left + (view.measuredWidth - avatarView.measuredWidth) / 2
        val avatarTopStart = view.top
        avatarView.layoutFromLeft(avatarTopStart, avatarLeftStart)

        val nameLeftStart = view.left + (view.measuredWidth - nameView.measuredWidth) / 2
        val nameTopStart = avatarTopStart + avatarView.measuredWidth + nameMarginTop
        nameView.layoutFromLeft(nameTopStart, nameLeftStart)

        if (levelView.isVisible()) {
            val levelLeftStart = view.left + (view.measuredWidth - levelView.measuredWidth) / 2
            val levelTopStart = nameTopStart + nameView.measuredHeight + levelMarginTop
            levelView.layoutFromLeft(levelTopStart, levelLeftStart)
        }
    }

    companion object {

        /**
         * Uses no instance state, so it lives in the companion object. Empty levels hide the level
         * view, which removes its height from both measure and layout.
         */
        private fun bindUserCard(user: Profile, avatarView: AvatarImageView, nameView: FitUsernameTextView, levelView: LevelView) {
            avatarView.setAvatar(user)
            nameView.text = user.displayName
            nameView.setOfficialAccount(user.isOfficial)

            if (user.levels.isNotEmpty()) {
                levelView.visible()
                levelView.setLevels(user.levels, false)
            } else {
                levelView.gone()
            }
        }
    }
}
