/*
 * Shows a read-only, full-screen preview of one group post and its group header, both taken from
 * intent extras. onCreate fills the header, then inflates a post item with no parent. It swaps the
 * item's content stub for a layout picked by post type and, for records, by record type, and hands
 * audio and video cases to shared view holders for binding. The item is wrapped in a ScrollView
 * and added to the fragment container. Taps on media go through the companion helper to the
 * player, while duet buttons and linked photos start their own intents.
 */
package com.garrato.karaoke.ui.activity

import app.ui.adapter.GroupPostAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import app.binding.GroupPostBinding
import app.binding.ItemGroupPostBinding
import app.media.DeepLinks
import app.util.Dimens
import app.ui.view.hide
import app.ui.view.setOnClick
import app.ui.view.show
import app.model2.Group2
import app.model2.Post
import app.model.ScreenSource
import format.NumberFormatter
import app.adapter.viewholder.AudioGridHolder
import app.adapter.viewholder.AudioHolder
import app.adapter.viewholder.DuetVideoHolder
import app.adapter.viewholder.VideoHolder

class GroupPostPreviewActivity : BaseActivity<GroupPostBinding>() {


    /**
     * Glide request manager tied to this activity's lifecycle; it is assigned in onCreate before
     * any holder binds or image loads, so reading it earlier throws.
     */
    lateinit var requestManager: RequestManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupFullScreen()
        requestManager = Glide.with(this)
        val group = intent.getParcelableExtra<Group2?>("xGroup")
        // With no group extra the method stops after layout and full-screen setup, so the back
        // button stays unwired and the header keeps its layout defaults.
        if (group == null) return
        binding.actionBack.setOnClick { finish() }
        binding.groupAvatar.setAvatar(group.avatar, group.frameId)
        binding.groupName.text = group.name
        binding.actionMore.hide()
        // The post extra is optional; without it only the group header is shown and the container
        // stays empty.
        intent.getParcelableExtra<Post?>("xPost")?.let { post ->
            binding.userName.text = post.owner?.profile?.displayName
            // createdTime is multiplied by 1000 before formatting, so it is treated as seconds and
            // passed on as milliseconds, e.g. 90 becomes 90000.
            binding.timestamp.text = "  \u00b7  ${NumberFormatter.formatTime(this, post.createdTime * 1000)}"
            val container = binding.fragContainer
            val scrollView = ScrollView(this)
            scrollView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Inflated with a null parent, so the ScrollView gives the item its layout params when
            // it is added at the end.
            val contentBinding =
                ItemGroupPostBinding.inflate(layoutInflater, null)
            // The status line is shown only for a non-blank message; otherwise it keeps the
            // visibility set in the layout.
            if (!post.status.msg.isNullOrBlank()) {
                contentBinding.status.text = post.status.msg
                contentBinding.status.show()
            }
            contentBinding.message.root.text = post.msg
            // Lifting the line limit lets the preview show the whole message text.
            contentBinding.message.root.maxLines = Int.MAX_VALUE
            contentBinding.message.root.setBackgroundColor(getColor(R.color.colorBackgroundPrimary))
            // Type 20 is a record post and 10 a photo post; any other type hides the content stub.
            when (post.type) {
                // record post
                20 -> {
                    // Record types 2 to 5 each get their own layout and holder; any other value
                    // falls through to the unavailable layout.
                    when (GroupPostAdapter.RecordTypeResolver.getRecordType(post)) {
                        // audio
                        2 -> {
                            contentBinding.contentStub.setLayoutResource(R.layout.item_group_post_audio)
                            val view = contentBinding.contentStub.inflate()
                            view.setOnClick { launchPostRecord(this, post) }
                            val h = AudioHolder(view)
                            h.bind(requestManager, post)
                        }

                        // audio duet
                        3 -> {
                            contentBinding.contentStub.setLayoutResource(R.layout.item_group_post_audio_duet)
                            val view = contentBinding.contentStub.inflate()
                            // Looked up null-safely, so a layout without this button is skipped;
                            // the duet screen opens only when the post has a record.
                            view.findViewById<View>(R.id.actionAudioDuet)?.setOnClick {
                                post.record?.let { startActivity(RecordDuetActivity.createRecordIntent(view.context, it)) }
                            }
                            view.findViewById<ImageView>(R.id.ivAudioDuet)?.let {
                                // GranularRoundedCorners takes top-left, top-right, bottom-right,
                                // bottom-left, so only the bottom-right corner is rounded by 8dp.
                                requestManager.load(R.drawable.ic_join_chorus_promote).transform(
                                    CenterCrop(), GranularRoundedCorners(
                                        0f, 0f, NumberFormatter.dpToPx(8f), 0f
                                    )
                                ).into(it)
                            }
                            view.setOnClick { launchPostRecord(this, post) }
                            val h = AudioGridHolder(view)
                            h.bind(requestManager, post)
                        }

                        // video
                        4 -> {
                            contentBinding.contentStub.setLayoutResource(R.layout.item_group_post_video)
                            val view = contentBinding.contentStub.inflate()
                            view.updateLayoutParams<ViewGroup.LayoutParams> {
                                // Content width is screen width minus 16dp on each side, and the
                                // height is 3/2 of it. With integer math at 3x density, a 1080px
                                // screen gives (1080 - 96) * 3 / 2 = 1476.
                                height = (Dimens.screenWidth - NumberFormatter.dpToPx(16) * 2) * 3 / 2
                            }
                            view.setOnClick { launchPostRecord(this, post) }
                            val h = VideoHolder(view)
                            h.bind(requestManager, post)
                        }

                        // video duet
                        5 -> {
                            contentBinding.contentStub.setLayoutResource(R.layout.item_group_post_video_duet)
                            val view = contentBinding.contentStub.inflate()
                            view.findViewById<ImageView>(R.id.videoThumb)
                                ?.updateLayoutParams<ViewGroup.LayoutParams> {
                                    // Same 3/2 height as the video case, less 40dp; with the
                                    // numbers above, 1476 - 120 = 1356.
                                    height = (Dimens.screenWidth - NumberFormatter.dpToPx(16) * 2) * 3 / 2 - NumberFormatter.dpToPx(40)
                                }
                            view.findViewById<View>(R.id.actionVideoDuet)
                                ?.setOnClick {
                                    post.record?.let { startActivity(RecordDuetActivity.createRecordIntent(view.context, it)) }
                                }
                            view.findViewById<ImageView>(R.id.ivVideoDuet)?.let {
                                requestManager.load(R.drawable.ic_join_chorus_promote).transform(
                                    CenterCrop(), GranularRoundedCorners(
                                        0f, 0f, NumberFormatter.dpToPx(8f), 0f
                                    )
                                ).into(it)
                            }
                            view.setOnClick { launchPostRecord(this, post) }
                            val h = DuetVideoHolder(view)
                            h.bind(requestManager, post)
                        }

                        else -> {
                            contentBinding.contentStub.setLayoutResource(R.layout.item_group_post_record_unavailable)
                            contentBinding.contentStub.inflate()
                        }
                    }
                }

                // photo post
                10 -> {
                    // first() throws if the photo list is empty, so a photo post needs at least
                    // one photo.
                    val photo = post.photos.first()
                    // A non-blank link picks the link layout, which adds title, category and tap
                    // routing.
                    val isLinkedPhoto = photo.link.isNullOrBlank().not()
                    contentBinding.contentStub.setLayoutResource(
                        if (isLinkedPhoto) R.layout.item_group_post_photo_link else R.layout.item_group_post_photo
                    )
                    val view = contentBinding.contentStub.inflate()
                    val iv = view.findViewById<ImageView>(R.id.photo)!!
                    iv.updateLayoutParams<ViewGroup.LayoutParams> {
                        // Height is the content width divided by the photo ratio, read as width
                        // over height; with 984px of content width and a ratio of 1.5 this gives
                        // 656.
                        height = ((Dimens.screenWidth - NumberFormatter.dpToPx(16) * 2) / photo.ratio).toInt()
                    }
                    // A linked photo rounds only its top corners and a plain photo rounds all
                    // four, each by 8dp.
                    requestManager.load(photo.url)
                        .transform(
                            CenterCrop(),
                            if (isLinkedPhoto) GranularRoundedCorners(
                                NumberFormatter.dpToPx(8f), NumberFormatter.dpToPx(8f),
                                0f, 0f
                            ) else RoundedCorners(
                                NumberFormatter.dpToPx(8)
                            )
                        ).into(iv)
                    if (isLinkedPhoto) {
                        view.findViewById<EllipsizedTextView>(R.id.title)!!.text = photo.title
                        view.findViewById<EllipsizedTextView>(R.id.category)!!.text = photo.category
                        view.setOnClick {
                            photo.link?.let {
                                // If the deep link resolves to no intent, the tap does nothing.
                                DeepLinks.Router.resolveIntent(
                                    view.context,
                                    Uri.parse(it),
                                    true
                                )?.let { intent ->
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }

                else -> {
                    // With the stub hidden, the post shows only its status and message.
                    contentBinding.contentStub.hide()
                }
            }
            // Footer and divider are hidden, so the preview shows no footer.
            contentBinding.footer.root.hide()
            contentBinding.divider.hide()
            scrollView.addView(contentBinding.root)
            container.addView(scrollView)
        }
    }

    companion object {
        /**
         * Opens the player for the post's record with autoplay off and a DEEP_LINK source; it does
         * nothing when the record or its id is null.
         */
        private fun launchPostRecord(activity: GroupPostPreviewActivity, post: Post) {
            post.record?.recordId?.let {
                activity.startActivity(
                    PlayerActivity.intentFactory.newRecordIntent(
                        activity,
                        ScreenSource.DEEP_LINK,
                        it,
                        autoPlay = false
                    )
                )
            }
        }
    }

    /**
     * Supplies the binding that onCreate reads through binding when it sets the content view.
     */
    override fun createBinding(): GroupPostBinding {
        return GroupPostBinding.inflate(layoutInflater)
    }
}
