/*
 * Lays out a fixed-height creator header card with an avatar on one side and, beside it, an
 * optional scrolling row of tags, the name, an achievements line and a star count. setCreator
 * stores the creator in the view's tag, fills the children and hides the card when the creator has
 * no fans. setFrames later reads that stored creator to pick its avatar frame, so it must run
 * after setCreator. onMeasure sizes every child against the same padding and frame dimensions that
 * onLayout then uses to place them by hand.
 */
package com.garrato.karaoke.ui.widget.layout

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.garrato.karaoke.R
import app.model2.UserInfo2 as Creator
import app.model2.Banner as Frame
import com.garrato.karaoke.ui.widget.textview.TagTextView
import app.binding.CreatorCardBinding
import format.NumberFormatter.formatCount
import app.ui.view.dimen
import app.ui.view.gone
import app.ui.view.inflateLayout
import app.ui.view.isVisible
import app.ui.view.layoutAt
import app.ui.view.measureWith
import app.ui.view.onClick
import app.ui.view.visible

class CreatorCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    interface Callback {
        fun onCreatorClick()
        fun onTagClick(link: String?)
    }

    /**
     * Receives card and tag clicks; while it is null, clicks do nothing.
     */
    var callback: Callback? = null

    private val padding = dimen(R.dimen.header_creator_card_padding)

    private val frameSize = dimen(R.dimen.header_creator_card_frame_size)
    private val frameInfo = dimen(R.dimen.header_creator_card_frame_info)
    /**
     * Height of the strip at the bottom of the tag row that falls outside the rounded clip, so it
     * shows as a gap before the name.
     */
    private val tagNameSpacing = dimen(R.dimen.header_creator_card_tag_name)

    private val nameExtra = dimen(R.dimen.header_creator_card_name_extra)

    private val starSize = dimen(R.dimen.header_creator_card_star_size)
    private val starMargin = dimen(R.dimen.header_creator_card_star_margin)

    /**
     * Bound on first access rather than at construction, because the inflated children are not yet
     * attached while the constructor runs.
     */
    private val binding by lazy { CreatorCardBinding.bind(this) }

    /**
     * Does nothing unless setCreator has already stored a creator in tag. It also returns early
     * when no frame's id equals the creator's frameId, and with duplicate ids the first match
     * wins.
     */
    fun setFrames(frames: List<Frame>) {
        val userInfo = tag
        if (userInfo is Creator) {
            val frameUser = frames.find {
                it.id == userInfo.frameId
            }

            frameUser?:return

            binding.run {
                aivAvatar.setFrame(frameUser.id)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // The height ignores heightMeasureSpec: with padding 8 and frameSize 70 it is 86 whatever
        // the parent offers.
        val height = 2 * padding + frameSize

        binding.run {
            //Background
            vieBackground.measureWith(widthSize, MeasureSpec.EXACTLY, height, MeasureSpec.EXACTLY)

            //Avatar
            aivAvatar.avatarSize = (frameSize * 5) / 7
            // The avatar gets five sevenths of the frame, 50 for a frameSize of 70, and is then
            // measured with no constraint.
            aivAvatar.measureWith(0, MeasureSpec.UNSPECIFIED, 0, MeasureSpec.UNSPECIFIED)

            //Tag
            if (hsvTag.isVisible()) {
                // This is the width left beside the avatar: a width of 360 with padding 8,
                // frameSize 70 and frameInfo 10 leaves 264. The tag row takes all of it, while the
                // name may come out narrower. A hidden tag row is not measured here.
                hsvTag.measureWith(widthSize - 2 * padding - frameSize - frameInfo, MeasureSpec.EXACTLY, 0, MeasureSpec.UNSPECIFIED)
            }

            //Name
            txtName.measureWith(widthSize - 2 * padding - frameSize - frameInfo, MeasureSpec.AT_MOST, 0, MeasureSpec.UNSPECIFIED)

            //Achievements
            txtAchievements.measureWith(0, MeasureSpec.UNSPECIFIED, 0, MeasureSpec.UNSPECIFIED)

            //Star
            imgStar.measureWith(starSize, MeasureSpec.EXACTLY, starSize, MeasureSpec.EXACTLY)

            txtStar.measureWith(0, MeasureSpec.UNSPECIFIED, 0, MeasureSpec.UNSPECIFIED)
        }

        setMeasuredDimension(widthSize, height)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Clicks on the card body go to onCreatorClick, while each tag item built in setCreator
        // reports its own deep link instead.
        onClick { callback?.onCreatorClick() }

        binding.hsvTag.outlineProvider = object: ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val r = this@CreatorCard.dimen(R.dimen.tag_border_radius)
                // The rounded rect stops tagNameSpacing short of the bottom, so with clipToOutline
                // set below, that strip is not drawn. The radius is read again on every outline
                // request.
                outline.setRoundRect(0, 0, view.width, view.height - tagNameSpacing, r.toFloat())
            }

        }

        binding.hsvTag.clipToOutline = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        binding.run {
            // l is the vertical offset, t the horizontal one
            var t = 0
            vieBackground.layoutAt(0, t)

            var l = padding
            t += padding
            aivAvatar.layoutAt(l, t)

            // Moves the text column past the avatar frame plus frameInfo, the same amount
            // onMeasure subtracted from the width.
            t += frameSize + frameInfo

            // Centres the name and achievements block within frameSize. For example, frameSize 70,
            // name 20, achievements 16 and nameExtra 4 give 15, plus l.
            val tag = (frameSize - txtName.measuredHeight - txtAchievements.measuredHeight - nameExtra) / 2 + l
            if (hsvTag.isVisible()) {
                // The tag row is centred on the offset computed above, and the name follows
                // straight after the row's measured height; without tags the name starts at that
                // offset.
                val dy = hsvTag.measuredHeight / 2
                hsvTag.layoutAt(tag - dy, t)
                l = tag - dy +  hsvTag.measuredHeight
            }
            else {
                l = tag
            }
            txtName.layoutAt(l, t)

            l += txtName.measuredHeight + nameExtra
            txtAchievements.layoutAt(l, t)

            // The star sits past the achievements text plus starMargin, and the count sits past
            // the star plus another starMargin.
            t += txtAchievements.measuredWidth + starMargin

            // l accumulates, so each centring is relative to the item before it. Achievements 16
            // high and a star 12 high shift l by 2, and a count 14 high beside that star then
            // shifts it by -1.
            l += (txtAchievements.measuredHeight - imgStar.measuredHeight)/2
            imgStar.layoutAt(l, t)
            t += starSize + starMargin

            l += (starSize - txtStar.measuredHeight)/2
            txtStar.layoutAt(l, t)
        }
    }

    fun setCreator(creator: Creator) {
        tag = creator
        binding.run {
            // A null or empty fans list hides the whole card and leaves its children untouched,
            // though the creator is still stored for setFrames.
            if (creator.fans?.isEmpty() != false) {
                this@CreatorCard.gone()
            }
            else {
                aivAvatar.setAvatar(creator)

                txtName.text = creator.name
                txtStar.text = formatCount(creator.star)

                // Old tag items are cleared first so that repeated calls do not stack tags.
                lstTag.removeAllViews()
                creator.tags?.forEach { tag ->
                    val item = this@CreatorCard.inflateLayout(R.layout.item_tag) as TagTextView
                    item.setTags(tag)

                    item.onClick {
                        callback?.onTagClick(tag.deepLink)
                    }

                    lstTag.addView(item)
                }

                // The row is shown only when at least one tag was added, so a null or empty tag
                // list hides it.
                if (lstTag.childCount > 0) {
                    hsvTag.visible()
                }
                else {
                    hsvTag.gone()
                }

                visible()
            }
        }
    }
}
