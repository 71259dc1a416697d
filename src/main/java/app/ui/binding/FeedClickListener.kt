/*
 * Routes clicks from several screens and list items through one View.OnClickListener, casting
 * `target` to the owner type picked by the constructor's `kind`. Kinds 0 to 4 forward to a
 * callback or sheet action. Kind 5 treats `target` as a DiaryFeedFragment, and every other kind
 * treats it as a PendingPostsFragment; both of these dispatch again on the clicked view's id. Rows
 * are found by walking up one or two parents from the clicked view and reading the Post,
 * KaraokeRecord or LinkPreview stored in that row's tag, so layout nesting and the tags set at
 * bind time must match these lookups.
 */
package app.ui.binding

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.PlayerActivity
import com.garrato.karaoke.ui.activity.ProfileActivity
import com.garrato.karaoke.ui.activity.RecordDuetActivity
import com.garrato.karaoke.ui.adapter.item.BriefBeatItem
import com.garrato.karaoke.ui.adapter.item.MyRankItem
import com.garrato.karaoke.ui.adapter.item.TopStarItem
import app.model.ScreenSource
import app.model2.KaraokeRecord
import app.model2.LinkPreview
import app.model2.Post
import app.stats.EventTracker
import app.stats.StatLogger
import app.media.DeepLinks
import app.feed.DiaryFeedFragment
import app.feed.LikeButtonClick
import app.feed.PostCreateClick
import app.feed.PostEditClick
import app.feed.PostMenuHandler
import app.feed.PostTagClick
import app.feed.PostTagClickAlt
import app.feed.PendingPostsFragment
import app.follow.LikedFragment
import app.karaoke.beatsheet.ShareBottomSheet
import app.sheet.DiaryPostSheet
import app.sheet.ImagePickerSheet
import app.ui.adapter.SearchAdapter

// `kind` selects which owner type `target` is and how its click is handled.
class FeedClickListener(private val kind : Int, private val target : Any) : View.OnClickListener {

    override fun onClick(v: View) {
        // A `target` whose type does not match the cast for its `kind` throws ClassCastException
        // at the cast, so each kind must be paired with the matching owner when the listener is
        // created.
        when(kind) {
            0 -> {
                target as BriefBeatItem
                target.callback?.ping()
            }
            1 -> {
                target as MyRankItem
                target.callback?.ping()
            }
            2 -> {
                target as TopStarItem
                target.callback?.onBackgroundClick3()
            }
            3 -> {
                target as SearchAdapter.StateData
                target.buttonAction?.invoke()
            }
            4 -> {
                target as ImagePickerSheet
                // The gallery id is delivered first and the sheet is hidden afterwards; a null
                // callback skips only the delivery, and the sheet is still hidden.
                target.onActionSelected?.invoke(R.id.bsPickFromGallery)
                target.hideSheet()
            }
            5 -> {
                target as DiaryFeedFragment
                when(v.id) {
                    R.id.actionLike -> {
                        // Like, comment and interaction clicks are not handled here; each is
                        // wrapped in an action object holding the view and fragment, and that
                        // object is handed to requireLogin.
                        target.requireLogin(LikeButtonClick(v, target))
                    }
                    R.id.actionShare -> {
                        // The share button sits two levels below the row view that carries the
                        // Post tag; a row without a Post shows nothing.
                        val item = (v.parent as View).parent as View

                        (item.tag as? Post)?.also { post ->
                            ShareBottomSheet().apply {
                                // The share sheet receives only the post's share URL, under the
                                // "xUrl" key.
                                arguments = Bundle().apply { putString("xUrl", post.shareUrl) }
                            }.show(target.fragmentManager!!, null)
                        }
                    }
                    R.id.actionComment -> {
                        target.requireLogin(PostEditClick(v, target))
                    }
                    R.id.actionMore -> {
                        ((v.parent as View).tag as? Post)?.also {
                            val isOwner = target.presenter.isLoading()
                            // The menu handler is given the sheet, the Post read from the button's
                            // direct parent, and the fragment.
                            val bsMore = DiaryPostSheet().also { bs ->
                                bs.arguments = Bundle().apply { putBoolean("extra_is_owner", isOwner) }
                                bs.clickListener = PostMenuHandler(bs, it, target)
                            }
                            // The sheet class's simple name is used as the fragment tag.
                            bsMore.show(target.requireFragmentManager(), DiaryPostSheet::class.java.simpleName)
                        }
                    }
                    R.id.interactionInfo -> {
                        target.requireLogin(PostCreateClick(v, target))
                    }
                    R.id.txtLikeCount -> {
                        val item = (v.parent as View).parent as View

                        (item.tag as? Post)?.also {
                            // The likes list is shown through the child fragment manager, unlike
                            // the share and menu sheets, which use the fragment's own manager.
                            LikedFragment().apply {
                                arguments = Bundle().apply { putParcelable("post", it) }
                                contentSwipeable = true
                            }.show(target.childFragmentManager, null)
                        }
                    }
                    R.id.actionAudioDuet -> {
                        // The audio and video duet buttons differ only in depth: the audio
                        // button's KaraokeRecord is two parents up and the video button's is one.
                        // A missing tag or a null recordId ends the click without navigation.
                        val item = ((v.parent as View).parent as View).tag as? KaraokeRecord
                        val recordId = item?.recordId ?: return
                        val intent = RecordDuetActivity.IntentFactory.createIntent(target.requireContext(), recordId)
                        target.startActivity(intent)
                    }
                    R.id.actionVideoDuet -> {
                        val item = (v.parent as View).tag as? KaraokeRecord
                        val recordId = item?.recordId ?: return
                        val intent = RecordDuetActivity.IntentFactory.createIntent(target.requireContext(), recordId)
                        target.startActivity(intent)
                    }
                    R.id.btnView -> {
                        val preview = (v.parent as View).parent as View

                        (preview.tag as? LinkPreview)?.also { photo ->
                            val link = photo.link
                            if (link != null) {
                                // A LinkPreview with a null link does nothing, and a null result
                                // from resolveIntent also starts no activity.
                                val intent = DeepLinks.Router.resolveIntent(target.context, Uri.parse(link), true)
                                intent?.also { target.startActivity(it) }
                            }
                        }
                    }
                    else -> {
                        // Tags are checked in a fixed order: a Post under R.id.tagPost, then a
                        // Post as the plain tag, then a KaraokeRecord, then a LinkPreview. The
                        // first match wins, so a view tagged both ways takes the tagPost path.
                        val post = if (v.getTag(R.id.tagPost) is Post) {
                            val action = PostTagClick(v, target)
                            target.requireLogin(action)

                            // The detail event is logged on every such click, right after
                            // requireLogin is called.
                            EventTracker.logEvent("group_feed_postDetail")
                            return
                        } else if (v.tag is Post) {
                            val action = PostTagClickAlt(v, target)
                            target.requireLogin(action)

                            EventTracker.logEvent("group_feed_postDetail")
                            return
                        } else if (v.tag is KaraokeRecord) {
                            (v.tag as? KaraokeRecord)?.also { record ->
                                record.recordId?.also {
                                    /**
                                     * Before the player starts, the presenter's getTotal() value
                                     * is stored in StatLogger.logSourceId. The record id is passed
                                     * both as the record argument and as the "post_record_id"
                                     * extra.
                                     */
                                    StatLogger.logSourceId = target.presenter.getTotal()
                                    val intent = PlayerActivity.newRecordIntent(
                                        target.context, ScreenSource.DIARY_POST, it,
                                        false, null, null, true,
                                        extras = Bundle().apply {
                                            putString("post_record_id", it)
                                            // If getCommentsTab() returns null, a null "user_id"
                                            // is put in the bundle.
                                            putString("user_id", target.presenter.getCommentsTab()?.userId)
                                        }
                                    )

                                    target.startActivity(intent)
                                }
                            }
                            return
                        } else if (v.tag is LinkPreview) {
                            // Only the LinkPreview case reaches the code below, so `post` always
                            // holds a LinkPreview; every other outcome has already returned.
                            v.tag as LinkPreview
                        } else {
                            return
                        }

                        post.link?.also { link ->
                            val intent = DeepLinks.Router.resolveIntent(target.context, Uri.parse(link), true)
                            intent?.also { target.startActivity(it) }
                        }
                    }
                }
            }
            else -> {
                target as PendingPostsFragment
                // Each branch either handles the click itself and returns early, or yields an
                // Intent that the single startActivity call after the when launches.
                val intent = when(v.id) {
                    R.id.btnApprove -> {
                        // Approve and reject read the Post from the button's direct parent and
                        // pass it to the presenter's removePage and addPage respectively. Neither
                        // starts an activity.
                        val item = (v.parent as View).tag
                        (item as? Post)?.also(target.presenter::removePage)
                        return
                    }
                    R.id.btnReject -> {
                        val item = (v.parent as View).tag
                        (item as? Post)?.also(target.presenter::addPage)
                        return
                    }
                    R.id.ownerAvatar -> {
                        val item = (v.parent as View).tag

                        ((item as? Post)?.owner?.profile)?.let { profile ->
                            target.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(target.context, profile))

                            // The avatar event is logged whether or not the post has an owner
                            // profile; only the profile screen launch depends on the profile.
                            EventTracker.logEvent("group_feed_avatar_tap")

                            return
                        }

                        EventTracker.logEvent("group_feed_avatar_tap")

                        return
                    }
                    R.id.ownerName -> {
                        // The name label's Post is two parents up, one level more than for the
                        // avatar.
                        val item = (v.parent as View).parent as View

                        ((item.tag as? Post)?.owner?.profile)?.let { profile ->
                            target.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(target.context, profile))
                            EventTracker.logEvent("group_feed_avatar_tap")

                            return
                        }

                        EventTracker.logEvent("group_feed_avatar_tap")

                        return
                    }
                    R.id.actionAudioDuet -> {
                        val item = ((v.parent as View).parent as View).tag as? KaraokeRecord
                        val recordId = item?.recordId ?: return

                        // Unlike in the diary branch, the duet intents here are only built; the
                        // shared startActivity after the when launches them.
                        RecordDuetActivity.IntentFactory.createIntent(target.requireContext(), recordId)
                    }
                    R.id.actionVideoDuet -> {
                        val item = (v.parent as View).tag as? KaraokeRecord
                        val recordId = item?.recordId ?: return

                        RecordDuetActivity.IntentFactory.createIntent(target.requireContext(), recordId)
                    }
                    else -> {
                        // A row click opens a KaraokeRecord in the player with
                        // ScreenSource.DEEP_LINK, or a LinkPreview through DeepLinks.Router. Any
                        // other tag, a null recordId or link, or a null resolved intent returns
                        // without navigation.
                        when(val item = v.tag) {
                            is KaraokeRecord -> item.recordId?.run {
                                PlayerActivity.newRecordIntent(target.context, ScreenSource.DEEP_LINK, this,
                                        false, null, null, false)
                            } ?: return

                            is LinkPreview -> (item.link?.let { link ->
                                DeepLinks.Router.resolveIntent(target.context, Uri.parse(link), true)
                            } ?: return)

                            else -> return
                        }
                    }
                }
                target.startActivity(intent)
            }
        }
    }
}
