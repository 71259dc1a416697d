/*
 * Builds the rows of a vertical profile list: a header, an optional shortcut row for a signed-in
 * user, rows for each non-empty section in the order of sections, dividers between them, and a
 * closing settings row. buildItems turns selfProfile, sections and expanded into three
 * index-aligned lists of view types, bound data and statistics source ids. reloadItems runs that
 * work through a task off the main thread and swaps the lists in with a diff. onCreateViewHolder
 * maps each view type to a holder, several of which host a nested horizontal list or a pager.
 * onBindViewHolder hands each holder its row's entry or applies partial payloads for follow
 * changes and header updates. Most clicks are forwarded to the single listener, some after copying
 * the row's source id into StatLogger.logSourceId, while the closing row starts activities itself.
 */
package app.ui.adapter

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback3.InitSignal
import app.callback3.PageApplier
import app.callback3.PageToggle
import app.callback3.QueryAcceptor
import app.callback3.SessionEvents
import app.callback3.StateEvents
import app.callback3.TextActions
import app.callback3.TextEvents
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.AppFeedbackActivity
import com.garrato.karaoke.ui.activity.InvitationActivity
import com.garrato.karaoke.ui.activity.SettingActivity
import com.garrato.karaoke.ui.activity.WebViewActivity
import com.garrato.karaoke.ui.widget.BannerViewPager
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import com.garrato.karaoke.ui.widget.textview.BlinkTextView
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import com.garrato.karaoke.ui.widget.textview.UsernameTextView
import app.attribution.AppConfigHolder
import app.binding.AchievementItemBinding
import app.binding.AssetItemBinding
import app.binding.DividerPostBinding
import databinding.PersonalizeBinding
import app.binding.PersonalizeSectionTitleBinding
import databinding.ProfileHeaderBinding
import app.binding.SimpleViewBinding
import app.binding.SimpleViewBinding2
import app.binding.SwitchRootBinding
import decoration.FriendSpacingDecoration
import decoration.GroupSpacingDecoration
import app.ui.view.color
import app.ui.view.dimen
import app.ui.view.hide
import app.ui.view.setOnClick
import app.ui.view.show
import app.ui.view.string
import app.model2.Group2
import app.model2.Banner2
import app.model2.LevelInfo
import app.model2.ShareInfo
import app.model2.UserProfile2
import app.model2.UserProfile3
import app.home.pager.BannerPagerAdapter
import app.model.list.PagedList
import app.stats.EventTracker
import app.stats.StatLogger
import app.util.Dimens
import java.util.ArrayList
import io.reactivex.rxkotlin.subscribeBy

/**
 * itemHeight is forced onto the header row's layout params when that row is created; no other row
 * uses it.
 */
class ProfileAdapter(val itemHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the subscription of the latest reloadItems run; each call disposes the previous one
     * and stores the new one here.
     */
    var disposable: io.reactivex.disposables.Disposable? = null

    var selfProfile: UserProfile3? = null
    /**
     * Source data for the rows: each PagedList becomes rows according to its placeHolder value,
     * and a list whose placeHolder matches no SECTION_ constant adds nothing.
     */
    var sections = arrayListOf<PagedList<*>>()

    /**
     * viewTypes, items and logSrcIds are parallel: index i of each describes row i, so every
     * insert or removal has to touch all three at the same index.
     */
    @JvmField var viewTypes = arrayListOf<Int>()
    @JvmField var items = arrayListOf<Any>()
    /**
     * Holds the statistics source id of each row: 0 for the header, shortcut, top divider and
     * closing rows, and the section's logSrcId for rows built from a section.
     */
    var logSrcIds = arrayListOf<Int>()

    @JvmField var listener: ProfileListener? = null
    /**
     * When true, every asset row is built instead of only the first ASSET_LOAD_SIZE, and the
     * toggle row gets the label for hiding; the change takes effect only on the next rebuild.
     */
    @JvmField var expanded = false

    /**
     * Base for holders that receive their row's entry from items; divider and shortcut holders do
     * not extend it and are never bound.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindData(data: Any)
    }

    inner class ProfileHeaderViewHolder(val binding: ProfileHeaderBinding) : BaseViewHolder(binding.root) {
        /**
         * A UserProfile3 shows the signed-in state, and a tap calls listener.onDone().
         */
        override fun bindData(data: Any) {
            if (data is UserProfile3) {
                binding.avatar.setAvatar(data)
                binding.txtName.text = data.displayName
                binding.txtName.setOfficialAccount(data.isOfficial)
                binding.txtName.requestLayout()
                // Colour, texts, badge and indicator are all set on every bind because a recycled
                // holder may still carry the values of the other state.
                binding.txtSubName.setTextColor(binding.txtSubName.color(R.attr.colorTextSecondary))
                binding.txtSubName.text = binding.root.string(R.string.see_your_profile)
                binding.indicator.show()
                binding.root.setOnClick { listener?.onDone() }
            } else {
                binding.avatar.setAvatarImage(null, null, null, null, false)
                binding.txtName.text = binding.root.string(R.string.welcome_new_user)
                binding.txtName.setOfficialAccount(false)
                binding.txtSubName.text = binding.root.string(R.string.log_in)
                binding.txtSubName.setTextColor(binding.txtSubName.color(R.attr.colorTextAction))
                binding.indicator.hide()
                binding.root.setOnClick { listener?.onLoad() }
            }
        }
    }

    /**
     * Static shortcut row with no bound data; its click handler is attached once in
     * onCreateViewHolder.
     */
    class PostDiaryViewHolder(binding: DividerPostBinding) : RecyclerView.ViewHolder(binding.root as FrameLayout)

    inner class PersonalizeViewHolder(val binding: PersonalizeBinding) : BaseViewHolder(binding.root) {
        override fun bindData(data: Any) {
            val context = binding.root.context
            // data is the flag buildItems appends for the closing row, true only when selfProfile
            // is non-null, so the logout entry appears only for a signed-in user.
            if (data as Boolean) {
                binding.logoutDivider.show()
                binding.logout.show()
                binding.logout.setOnClick { listener?.onOpen() }
            } else {
                binding.logoutDivider.hide()
                binding.logout.hide()
            }

            // The flag is read on every bind, so a changed value shows up the next time this row
            // is bound.
            if (AppConfigHolder.MasterFlags.allowInvitation()) {
                binding.appInvitation.setOnClick {
                    if (context != null) {
                        context.startActivity(InvitationActivity.createIntent(context))
                    }
                }
                binding.appInvitation.show()
            } else {
                binding.appInvitation.hide()
            }

            binding.reviewTitle.text = binding.root.string(R.string.vote_app)
            binding.review.setOnClick {
                EventTracker.logEvent("profile_review_app_tap")
                Dimens.openMarketPage(context, "com.garrato.karaoke")
            }
            // Hidden while the configuration reports that it is not publishing.
            if (!AppConfigHolder.appConfig.cms.master.isPublishing) {
                binding.review.hide()
            }
            binding.socialTitle.text = binding.root.string(R.string.join_community, "Melodia")
            binding.social.setOnClick {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfigHolder.AppLinks.appSocialLink))
                context?.startActivity(intent)
                EventTracker.logEvent("profile_join_fbgroup_tap")
            }
            // Hidden when no social link is configured.
            if (AppConfigHolder.AppLinks.appSocialLink.isNullOrBlank()) {
                binding.social.hide()
            }
            binding.feedback.setOnClick {
                if (context != null) {
                    context.startActivity(Intent(context, AppFeedbackActivity::class.java))
                }
                EventTracker.logEvent("profile_feedback_tap")
            }
            binding.setting.setOnClick {
                if (context != null) {
                    context.startActivity(Intent(context, SettingActivity::class.java))
                }
            }
            binding.tnc.setOnClick {
                // The tap is logged even when no context or link is available; in that case
                // nothing is opened.
                EventTracker.logEvent("profile_tnc_tap")
                val link = AppConfigHolder.AppLinks.appTncLink
                if (context != null && !link.isNullOrBlank()) {
                    val uri = Uri.parse(link)
                    // Links on the app's own host open in the in-app web view
                    val intent = if (uri.host == "melodia.example")
                        WebViewActivity.IntentFactory.createIntent(context, link, false)
                    else
                        Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                }
            }
        }
    }

    inner class MoreViewHolder(val binding: PersonalizeSectionTitleBinding) : BaseViewHolder(binding.root) {
        override fun bindData(data: Any) {
            // data is the Pair built in buildItems of a nullable title and an optional action; the
            // unchecked cast relies on the second element being a function or null.
            val pair = data as Pair<*, *>
            val title = pair.first as String?
            @Suppress("UNCHECKED_CAST")
            val action = pair.second as (() -> Any?)?
            if (action == null) {
                binding.txtMore.hide()
            } else {
                binding.txtMore.show()
                binding.txtMore.setOnClickListener { action() }
            }
            binding.txtTitle.text = title
        }
    }

    inner class TopDividerViewHolder(binding: SimpleViewBinding) : RecyclerView.ViewHolder(binding.rootView)

    inner class DividerViewHolder(binding: SimpleViewBinding2) : RecyclerView.ViewHolder(binding.root)

    inner class GroupViewHolder(val recyclerView: OverScrollableRecyclerView) : BaseViewHolder(recyclerView) {
        /**
         * The cast holds because onCreateViewHolder gives every group list a GroupListAdapter;
         * that adapter stays with the holder and is refilled on each bind.
         */
        val adapter = recyclerView.adapter as GroupListAdapter

        override fun bindData(data: Any) {
            data as ArrayList<*>
            // A non-empty adapter means the holder is being rebound, possibly after recycling, so
            // the nested list is sent back to its start; the scroll is posted so it runs after
            // this bind has set the new data.
            if (adapter.groups.isNotEmpty()) {
                recyclerView.post { recyclerView.scrollToPosition(0) }
            }
            @Suppress("UNCHECKED_CAST")
            adapter.groups = data as ArrayList<Group2>
            adapter.notifyDataSetChanged()
            // Group events pass straight through to the profile listener; the listener object is
            // recreated on every bind.
            adapter.listener = object : GroupListAdapter.GroupListener {
                override fun onTextGrow() {
                    listener?.onTextGrow()
                }

                override fun onTextPut(groupId: String) {
                    listener?.onTextPut(groupId)
                }
            }
        }
    }

    inner class BannerViewHolder(val pager: BannerViewPager) : BaseViewHolder(pager) {
        /**
         * The cast holds because onCreateViewHolder gives every pager a BannerPagerAdapter.
         */
        val bannerAdapter: BannerPagerAdapter = pager.adapter as BannerPagerAdapter

        init {
            // Set once per holder in init, whereas the group and friend holders set their nested
            // listener on every bind.
            bannerAdapter.listener = object : BannerPagerAdapter.BannerListener2 {
                // The banner list's other text events go to the listener as they are.
                override fun onKey(key: String) { listener?.onKey(key) }
                override fun onUpdateAt(text: String, position: Int?) { listener?.onUpdateAt(text, position) }

                override fun onInfo(s: String) {
                    // adapterPosition is -1 when the holder is not tied to a row, so the range
                    // check leaves logSourceId unchanged in that case before the event is
                    // forwarded.
                    adapterPosition.apply {
                        if (this >= 0 && this < logSrcIds.size) {
                            StatLogger.logSourceId = logSrcIds[this]
                        }
                    }
                    listener?.onInfo(s)
                }
            }
        }

        override fun bindData(data: Any) {
            // data is the Pair from buildItems: the section's banners and the ids of those banners
            // that have one.
            val (banners, impsIds) = data as Pair<List<Banner2>, ArrayList<String>>
            // The pager adapter's own list is cleared and refilled in place rather than replaced,
            // then redrawn as a whole.
            bannerAdapter.banners.clear()
            bannerAdapter.banners.addAll(banners)
            bannerAdapter.notifyDataSetChanged()
            pager.impsIds = impsIds
        }
    }

    inner class AssetViewHolder(val binding: AssetItemBinding) : BaseViewHolder(binding.root) {
        override fun bindData(data: Any) {
            // data is one ShareInfo taken from the asset section; the root view binds it itself
            // and this holder only adds the click.
            val shareInfo = data as ShareInfo

            binding.root.bind(shareInfo)
            binding.root.setOnClick {
                shareInfo.deepLink?.also {
                    // The source id is read for the current row position; a holder no longer tied
                    // to a row passes null instead of reading out of range.
                    val i = adapterPosition
                    val srcId = if (i >= 0 && i < logSrcIds.size) logSrcIds[i] else null
                    listener?.onUpdateAt(it, srcId)
                }

                shareInfo.trackingId?.also {
                    if (it.isNotBlank()) {
                        EventTracker.logEvent(it)
                    }
                }
            }
        }
    }

    /**
     * Toggle row below the asset rows; its click handler is attached once in onCreateViewHolder,
     * and bind only picks the label.
     */
    inner class AssetMoreViewHolder(val binding: SwitchRootBinding) : BaseViewHolder(binding.primary as FrameLayout) {
        override fun bindData(data: Any) {
            // data is the expanded flag stored by buildItems: true picks the label for hiding,
            // false the label for seeing more.
            val status = data as Boolean
            val textView: TextView = binding.secondary as BlinkTextView
            val str = if (status) {
                (binding.primary as FrameLayout).string(R.string.profile_asset_hide_away)
            } else {
                (binding.primary as FrameLayout).string(R.string.profile_asset_see_more)
            }

            textView.text = str
        }
    }

    inner class FriendViewHolder(val recyclerView: OverScrollableRecyclerView) : BaseViewHolder(recyclerView) {
        /**
         * The cast holds because onCreateViewHolder gives every friend list a FriendListAdapter2.
         */
        val friendAdapter = recyclerView.adapter as FriendListAdapter2
        /**
         * Smooth scroller reused by the payload path of onBindViewHolder to bring the next card
         * into view after a follow.
         */
        var itemDecoration: PaddedSmoothScroller? = PaddedSmoothScroller(recyclerView.context)

        override fun bindData(data: Any) {
            // data is the Pair from buildItems: the friend items and whether the section reports
            // more to load.
            val (friends, hasLoadMore) = data as Pair<ArrayList<UserProfile2>, Boolean>
            if (friendAdapter.friends.isNotEmpty()) {
                recyclerView.post { recyclerView.scrollToPosition(0) }
            }
            friendAdapter.hasLoadMore = hasLoadMore
            friendAdapter.friends = friends
            friendAdapter.notifyDataSetChanged()
            friendAdapter.listener = object : FriendListAdapter2.FriendListListener {
                override fun applyPage(profile: UserProfile2) {
                    // Attributes the action to this row's section before forwarding, like the
                    // banner holder does.
                    adapterPosition.apply {
                        if (this >= 0 && this < logSrcIds.size) {
                            StatLogger.logSourceId = logSrcIds[this]
                        }
                    }
                    listener?.applyPage(profile)
                }

                override fun onStart() {
                    listener?.onStart()
                }

                override fun acceptQuery(callback: () -> Unit) {
                    listener?.acceptQuery(callback)
                }

                override fun togglePage(profile: UserProfile2, flag: Boolean) {
                    listener?.togglePage(profile, flag)
                }

                override fun initialize() {
                    adapterPosition.apply {
                        if (this >= 0 && this < logSrcIds.size) {
                            StatLogger.logSourceId = logSrcIds[this]
                        }
                    }
                    listener?.initialize()
                }

                // When status is true the whole friend row is removed through removeItem, together
                // with the title and divider directly above it; a -1 position is ignored there.
                override fun onToggle(orig: String, status: Boolean) {
                    listener?.onToggle(orig, status)

                    if (status) {
                        this@ProfileAdapter.removeItem(adapterPosition)
                    }
                }
            }
        }
    }

    inner class AchievementViewHolder(val binding: AchievementItemBinding) : BaseViewHolder(binding.root) {
        override fun bindData(data: Any) {
            // data is one LevelInfo from the achievement section; the root view binds it itself.
            val levelInfo = data as LevelInfo

            binding.root.bind(levelInfo)
            binding.root.setOnClick {
                val deepLink = levelInfo.deepLink
                // A missing or blank deep link makes the tap do nothing.
                if (!deepLink.isNullOrBlank()) {
                    listener?.onQuery(deepLink)
                }
            }
        }
    }

    // Rebuilds the rows, then swaps in the new lists and applies the diff result.
    fun reloadItems() {
        // Fresh lists are handed to ArrayUpdateTask, and the adapter's own lists stay untouched
        // until the task's result arrives on the main thread.
        val viewTypeList = arrayListOf<Int>()
        val itemList = arrayListOf<Any>()
        val sourceIdList = arrayListOf<Int>()
        val callable = ArrayUpdateTask(this, viewTypeList, itemList, sourceIdList)
        // The task is the subscribe callback of a Single; the work runs on Schedulers.io and the
        // result is observed on the main thread, where RecyclerView updates belong.
        val newDisposable = Single.create(callable as SingleOnSubscribe<DiffUtil.DiffResult>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy { diffResult: DiffUtil.DiffResult ->
            viewTypes = viewTypeList
            items = itemList
            logSrcIds = sourceIdList
            diffResult.dispatchUpdatesTo(this)
        }
        // Disposing the previous run means an older rebuild that has not delivered yet can no
        // longer overwrite the newer lists.
        disposable?.dispose()
        disposable = newDisposable
    }

    // Fills the given lists with the rows; when no list is given, the result replaces the adapter's own lists.
    fun buildItems(typeList: ArrayList<Int>?, dataList: ArrayList<Any>?, srcIdList: ArrayList<Int>?) {
        // Lists supplied by the caller are appended to and never cleared, so they have to start
        // empty for the row indices to line up.
        val viewTypeList = typeList ?: arrayListOf()
        val itemList = dataList ?: arrayListOf()
        val sourceIdList = srcIdList ?: arrayListOf()

        // The header row always comes first: the profile when signed in, otherwise a plain
        // placeholder that the header holder shows as the guest state.
        sourceIdList.add(0)
        viewTypeList.add(VIEW_TYPE_PROFILE_DETAIL)
        itemList.add(selfProfile ?: Any())
        // The shortcut row exists only for a signed-in user and always sits directly under the
        // header.
        if (selfProfile != null) {
            sourceIdList.add(0)
            viewTypeList.add(VIEW_TYPE_POST_DIARY)
            itemList.add(Any())
        }

        // Sections are visited in list order, and empty ones add no rows at all.
        sections.forEach {
            when (it.placeHolder) {
                SECTION_FRIEND -> {
                    if (!it.isEmpty()) {
                        // A divider separates this section from the one before it, but none is
                        // added directly under the header or shortcut, because the top divider is
                        // inserted there after the loop; for example, a friend section then a
                        // group section give header, shortcut, friend rows, divider, group rows.
                        if (viewTypeList.last() != VIEW_TYPE_PROFILE_DETAIL && viewTypeList.last() != VIEW_TYPE_POST_DIARY) {
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_DIVIDER)
                            itemList.add(Any())
                        }
                        if (it.hasTitle()) {
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_MORE)
                            // The title's more action exists only when the section has more to
                            // load, and then it calls listener.initialize().
                            itemList.add(Pair(it.title, if (it.hasMore) ({ listener?.initialize() }) else null))
                        }
                        sourceIdList.add(it.logSrcId)
                        viewTypeList.add(VIEW_TYPE_FRIEND)
                        // The whole friend section is a single row holding a horizontal list.
                        itemList.add(Pair(it.items, it.hasMore))
                    }
                }
                SECTION_ACHIEVEMENT -> {
                    if (!it.isEmpty()) {
                        if (viewTypeList.last() != VIEW_TYPE_PROFILE_DETAIL && viewTypeList.last() != VIEW_TYPE_POST_DIARY) {
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_DIVIDER)
                            itemList.add(Any())
                        }
                        sourceIdList.add(it.logSrcId)
                        viewTypeList.add(VIEW_TYPE_MORE)
                        // Achievement titles never carry an action, and each achievement becomes a
                        // row of its own.
                        itemList.add(Pair<String?, (() -> Unit)?>(it.title, null))
                        it.items.forEach { item ->
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_ACHIEVEMENT)
                            itemList.add(item)
                        }
                    }
                }
                SECTION_GROUP -> {
                    if (!it.isEmpty()) {
                        if (viewTypeList.last() != VIEW_TYPE_PROFILE_DETAIL && viewTypeList.last() != VIEW_TYPE_POST_DIARY) {
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_DIVIDER)
                            itemList.add(Any())
                        }
                        if (it.hasTitle()) {
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_MORE)
                            // Group titles always carry a more action.
                            itemList.add(Pair(it.title, { listener?.onTextGrow() }))
                        }
                        sourceIdList.add(it.logSrcId)
                        viewTypeList.add(VIEW_TYPE_GROUP)
                        itemList.add(it.items)
                    }
                }
                SECTION_ASSET -> {
                    if (!it.isEmpty()) {
                        if (viewTypeList.last() != VIEW_TYPE_PROFILE_DETAIL && viewTypeList.last() != VIEW_TYPE_POST_DIARY) {
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_DIVIDER)
                            itemList.add(Any())
                        }
                        // Trace with 12 assets and expanded false: indices 0 to 7 give 8 asset
                        // rows, then the toggle row carries false; with expanded true all 12 rows
                        // appear and the toggle carries true; when it.items.size is 8 or less, no
                        // toggle row is added.
                        for (i in 0 until it.size) {
                            if (expanded || i < ASSET_LOAD_SIZE) {
                                sourceIdList.add(it.logSrcId)
                                viewTypeList.add(VIEW_TYPE_ASSET)
                                itemList.add(it[i])
                            }
                        }
                        if (it.items.size > ASSET_LOAD_SIZE) {
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_ASSET_MORE)
                            itemList.add(expanded)
                        }
                    }
                }
                SECTION_BANNER -> {
                    if (!it.isEmpty()) {
                        if (viewTypeList.last() != VIEW_TYPE_PROFILE_DETAIL && viewTypeList.last() != VIEW_TYPE_POST_DIARY) {
                            sourceIdList.add(it.logSrcId)
                            viewTypeList.add(VIEW_TYPE_DIVIDER)
                            itemList.add(Any())
                        }
                        sourceIdList.add(it.logSrcId)
                        viewTypeList.add(VIEW_TYPE_BANNER)
                        // The second element keeps only non-null banner ids, so it can be shorter
                        // than the banner list.
                        itemList.add(Pair(it.items, it.items.mapNotNull { item -> (item as Banner2).bannerId }))
                    }
                }
            }
        }
        // Trace: signed in with sections, the list starts header, shortcut, first section row, and
        // the top divider goes in at index 2; signed in with no section rows the size is 2, so the
        // else branch puts it at index 1, between header and shortcut; signed out, it goes in at
        // index 1 when any section row follows the header.
        val diaryPositionIndex = viewTypeList.indexOfFirst { it == VIEW_TYPE_POST_DIARY }
        if (diaryPositionIndex != -1 && viewTypeList.size > 2) {
            viewTypeList.add(diaryPositionIndex + 1, VIEW_TYPE_TOP_DIVIDER)
            itemList.add(diaryPositionIndex + 1, Any())
            // The top divider is inserted into all three lists at the same index to keep them
            // aligned.
            sourceIdList.add(diaryPositionIndex + 1, 0)
        } else {
            val profilePositionIndex = viewTypeList.indexOfFirst { it == VIEW_TYPE_PROFILE_DETAIL }
            if (profilePositionIndex != -1 && viewTypeList.size > 1) {
                viewTypeList.add(profilePositionIndex + 1, VIEW_TYPE_TOP_DIVIDER)
                itemList.add(profilePositionIndex + 1, Any())
                sourceIdList.add(profilePositionIndex + 1, 0)
            }
        }

        // The closing row is always last, and its data is the signed-in flag that
        // PersonalizeViewHolder uses for the logout entry.
        viewTypeList.add(VIEW_TYPE_DEFAULT)
        itemList.add(selfProfile != null)
        sourceIdList.add(0)

        // Only a call with all three lists null writes to the adapter; nothing is notified here,
        // so the caller has to refresh the RecyclerView.
        if (typeList == null && dataList == null && srcIdList == null) {
            viewTypes = viewTypeList
            items = itemList
            logSrcIds = sourceIdList
        }
    }

    // Removes the row and, when left without content, its section title and divider.
    fun removeItem(position: Int) {
        // Negative positions, such as the adapterPosition of a holder no longer tied to a row, are
        // ignored.
        if (position >= 0) {
            items.removeAt(position)
            viewTypes.removeAt(position)
            logSrcIds.removeAt(position)
            // After the row is gone, a title directly above it is removed too. The divider that
            // was above the title then still sits at position - 2; with no title it sits at
            // position - 1.
            var dividerIndex = position - 1
            // Example: divider at 4, title at 5, friend row at 6; removeItem(6) removes row 6,
            // finds the title at 5 and removes it, then removes the divider at 4.
            if (position > 0 && viewTypes[position - 1] == VIEW_TYPE_MORE) {
                items.removeAt(position - 1)
                viewTypes.removeAt(position - 1)
                logSrcIds.removeAt(position - 1)
                dividerIndex = position - 2
            }
            if (dividerIndex >= 0 && viewTypes[dividerIndex] == VIEW_TYPE_DIVIDER) {
                items.removeAt(dividerIndex)
                viewTypes.removeAt(dividerIndex)
                logSrcIds.removeAt(dividerIndex)
            }
            // A full refresh is used because one to three rows go at different positions.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = viewTypes.size

    /**
     * Returns the stored type as it is, so each value in viewTypes has to match a branch in
     * onCreateViewHolder; unmatched values fall to the title holder.
     */
    override fun getItemViewType(position: Int): Int = viewTypes[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders outside BaseViewHolder have no data and are skipped.
        if (holder is BaseViewHolder) {
            holder.bindData(items[position])
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads a full bind runs; otherwise each payload is applied to the holder type
        // that understands it, and other holders ignore it.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach {
                when (holder) {
                    is FriendViewHolder -> {
                        // The payload is Pair(friend, follow): the first card with the same userId
                        // changes its follow state and count, so numOfFollow 10 becomes 11 on
                        // follow and 9 on unfollow, and that card is redrawn with the "follow"
                        // payload.
                        val (friend, follow) = it as Pair<UserProfile2, Boolean>
                        holder.friendAdapter.apply {
                            for ((index, userProfile) in friends.withIndex()) {
                                if (userProfile.userId == friend.userId) {
                                    userProfile.isFollowing = follow
                                    userProfile.numOfFollow += if (follow) 1 else -1
                                    notifyItemChanged(index, "follow")

                                    // After a follow, the nested list smoothly scrolls to the next
                                    // card when one exists and its view type is not 1; the loop
                                    // stops at the first match.
                                    if (index < itemCount - 1 && follow && getItemViewType(index + 1) != 1) {
                                        holder.itemDecoration?.targetPosition = index + 1
                                        holder.recyclerView.layoutManager?.startSmoothScroll(holder.itemDecoration)
                                    }
                                    break
                                }
                            }
                        }
                    }
                    is ProfileHeaderViewHolder -> {
                        // Header payloads are lists whose first element picks the update: 1
                        // carries Pair(profile, refreshAvatar) for the name and, when
                        // refreshAvatar is true, the avatar; 0 carries a profile whose frameId
                        // sets the avatar frame.
                        val pair = it as List<*>
                        if (pair[0] == 1) {
                            val (profile, refreshAvatar) = pair[1] as Pair<UserProfile3?, Boolean?>
                            holder.binding.txtName.text = profile?.displayName
                            holder.binding.txtName.requestLayout()
                            if (refreshAvatar == true) {
                                holder.binding.avatar.setAvatar(profile)
                            }
                        } else if (pair[0] == 0) {
                            holder.binding.avatar.setFrame((pair[1] as UserProfile3?)?.frameId)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Group and friend rows are horizontal lists built in code, each with an adapter
            // created once per holder and refilled in bindData.
            VIEW_TYPE_GROUP -> {
                val recyclerView = OverScrollableRecyclerView(parent.context).apply {
                    isFocusableInTouchMode = false
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    adapter = GroupListAdapter(null)
                    addItemDecoration(GroupSpacingDecoration(parent.context))
                }
                GroupViewHolder(recyclerView)
            }
            VIEW_TYPE_BANNER -> {
                val pager = BannerViewPager(parent.context, null).apply {
                    setBannerRatio(0.2f)
                    adapter = BannerPagerAdapter(arrayListOf<Banner2>())
                    // The pager keeps the listener value set at creation, so a listener assigned
                    // later reaches only pagers created after it.
                    callback = listener
                }
                BannerViewHolder(pager)
            }
            VIEW_TYPE_ASSET -> {
                AssetViewHolder(AssetItemBinding.bind(layoutInflater.inflate(R.layout.item_asset, parent, false)))
            }
            VIEW_TYPE_ASSET_MORE -> {
                val view = layoutInflater.inflate(R.layout.item_more_asset, parent, false)
                // A missing txtMore fails at once with the view's resource name in the message.
                val txtMore = ViewBindings.findChildViewById(view, R.id.txtMore) as BlinkTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtMore))
                val binding = SwitchRootBinding(view as FrameLayout, txtMore, 1)
                AssetMoreViewHolder(binding).apply {
                    (this.binding.secondary as BlinkTextView).setOnClick(ToggleClickHandler(this@ProfileAdapter) as (View) -> Unit)
                }
            }
            VIEW_TYPE_FRIEND -> {
                val recyclerView = OverScrollableRecyclerView(parent.context).apply {
                    isFocusableInTouchMode = false
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context)
                            .apply { orientation = LinearLayoutManager.HORIZONTAL }
                    val friendSpacingDecoration = FriendSpacingDecoration(parent.context)
                    // The same decoration instance goes to the friend adapter and to the list, so
                    // both work with one object.
                    adapter = FriendListAdapter2(AppConfigHolder.appConfig.cms.master.showFriendInvitation, friendSpacingDecoration)
                    addItemDecoration(friendSpacingDecoration)
                }
                FriendViewHolder(recyclerView)
            }
            VIEW_TYPE_DIVIDER -> {
                val view = layoutInflater.inflate(R.layout.item_divider_personalize, parent, false)
                    ?: throw NullPointerException("rootView")
                DividerViewHolder(SimpleViewBinding2(view))
            }
            VIEW_TYPE_TOP_DIVIDER -> {
                val view = layoutInflater.inflate(R.layout.item_personalize_top_divider, parent, false)
                    ?: throw NullPointerException("rootView")
                TopDividerViewHolder(SimpleViewBinding(view))
            }
            VIEW_TYPE_PROFILE_DETAIL -> {
                val view = layoutInflater.inflate(R.layout.item_personalize_header, parent, false)
                // missingId is updated before each lookup, so the exception names the first view
                // not found; for example, with avatar and indicator present but txtName absent,
                // the throw reports txtName.
                var missingId = R.id.avatar
                val avatar = ViewBindings.findChildViewById(view, R.id.avatar) as AvatarImageView?
                if (avatar != null) {
                    missingId = R.id.indicator
                    val indicator = ViewBindings.findChildViewById(view, R.id.indicator) as ImageView?
                    if (indicator != null) {
                        missingId = R.id.txtName
                        val name = ViewBindings.findChildViewById(view, R.id.txtName) as UsernameTextView?
                        if (name != null) {
                            missingId = R.id.txtSubName
                            val subName = ViewBindings.findChildViewById(view, R.id.txtSubName) as EllipsizedTextView?
                            if (subName != null) {
                                val root = view as FrameLayout
                                val binding = ProfileHeaderBinding(root, avatar, indicator, name, subName)
                                (root.layoutParams as RecyclerView.LayoutParams).height = itemHeight
                                return ProfileHeaderViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            VIEW_TYPE_DEFAULT -> {
                val view = layoutInflater.inflate(R.layout.item_personalize_default, parent, false)
                // Uses the same first-missing-view scheme as the header; the title views are only
                // checked for presence, and only reviewTitle and socialTitle are kept in the
                // binding.
                var missingId = R.id.appInvitation
                val appInvitation = ViewBindings.findChildViewById(view, R.id.appInvitation) as FrameLayout?
                if (appInvitation != null) {
                    missingId = R.id.appInvitationTitle
                    if ((ViewBindings.findChildViewById(view, R.id.appInvitationTitle) as TextView?) != null) {
                        missingId = R.id.feedback
                        val feedback = ViewBindings.findChildViewById(view, R.id.feedback) as FrameLayout?
                        if (feedback != null) {
                            missingId = R.id.feedbackTitle
                            if ((ViewBindings.findChildViewById(view, R.id.feedbackTitle) as TextView?) != null) {
                                missingId = R.id.logout
                                val logout = ViewBindings.findChildViewById(view, R.id.logout) as FrameLayout?
                                if (logout != null) {
                                    missingId = R.id.logoutDivider
                                    val logoutDivider = ViewBindings.findChildViewById(view, R.id.logoutDivider) as View?
                                    if (logoutDivider != null) {
                                        missingId = R.id.review
                                        val review = ViewBindings.findChildViewById(view, R.id.review) as FrameLayout?
                                        if (review != null) {
                                            missingId = R.id.reviewTitle
                                            val reviewTitle = ViewBindings.findChildViewById(view, R.id.reviewTitle) as TextView?
                                            if (reviewTitle != null) {
                                                missingId = R.id.setting
                                                val setting = ViewBindings.findChildViewById(view, R.id.setting) as FrameLayout?
                                                if (setting != null) {
                                                    missingId = R.id.settingTitle
                                                    if ((ViewBindings.findChildViewById(view, R.id.settingTitle) as TextView?) != null) {
                                                        missingId = R.id.social
                                                        val social = ViewBindings.findChildViewById(view, R.id.social) as FrameLayout?
                                                        if (social != null) {
                                                            missingId = R.id.socialTitle
                                                            val socialTitle = ViewBindings.findChildViewById(view, R.id.socialTitle) as TextView?
                                                            if (socialTitle != null) {
                                                                missingId = R.id.tnc
                                                                val tnc = ViewBindings.findChildViewById(view, R.id.tnc) as FrameLayout?
                                                                if (tnc != null) {
                                                                    missingId = R.id.tncTitle
                                                                    if ((ViewBindings.findChildViewById(view, R.id.tncTitle) as TextView?) != null) {
                                                                        val binding = PersonalizeBinding(view as LinearLayout, appInvitation, feedback,
                                                                                logout, logoutDivider, review, reviewTitle, setting,
                                                                                social, socialTitle, tnc)
                                                                        return PersonalizeViewHolder(binding)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            VIEW_TYPE_ACHIEVEMENT -> {
                AchievementViewHolder(AchievementItemBinding.bind(layoutInflater.inflate(R.layout.item_achievement, parent, false))).apply {
                    val sidePadding = binding.root.dimen(R.dimen.main_content_padding)
                    val columnSpacing = binding.root.dimen(R.dimen.personalize_section_item_small_spacing)
                    // Two cards fit across the width left after both side paddings and one column
                    // gap; with a screen width of 1080, padding 48 and spacing 24, each card is
                    // (1080 - 24 - 96) / 2 = 480 wide.
                    val imageSize = (Dimens.screenWidth - columnSpacing - sidePadding * 2) / 2
                    val params = binding.root.layoutParams as RecyclerView.LayoutParams
                    params.width = imageSize
                    binding.root.layoutParams = params
                }
            }
            VIEW_TYPE_POST_DIARY -> {
                val view = layoutInflater.inflate(R.layout.item_shortcut_post_diary, parent, false)
                    ?: throw NullPointerException("rootView")
                val root = view as FrameLayout
                val binding = DividerPostBinding(root, 1)
                // The shortcut row's click is attached once at creation because the row has no
                // data to bind.
                root.setOnClick(RefreshClickHandler(this) as (View) -> Unit)
                PostDiaryViewHolder(binding)
            }
            else -> {
                // Catch-all branch: VIEW_TYPE_MORE and any other unmatched type become a section
                // title row, and the parent is cast to RecyclerView for the inflate call.
                MoreViewHolder(PersonalizeSectionTitleBinding.inflate(layoutInflater, parent as RecyclerView))
            }
        }
    }

    /**
     * Single sink for the events of every row and nested list; it also serves as the banner
     * pager's callback.
     */
    interface ProfileListener : TextActions, QueryAcceptor, PageApplier, SessionEvents, PageToggle, InitSignal,
        TextEvents, StateEvents, BannerViewPager.VisibleRectCallback

    companion object {
        /**
         * Row view types, stored in viewTypes and compared in buildItems, removeItem and
         * onCreateViewHolder.
         */
        private const val VIEW_TYPE_PROFILE_DETAIL = 8
        private const val VIEW_TYPE_MORE = 5
        private const val VIEW_TYPE_ASSET = 2
        private const val VIEW_TYPE_ASSET_MORE = 3
        private const val VIEW_TYPE_BANNER = 1
        private const val VIEW_TYPE_GROUP = 0
        private const val VIEW_TYPE_FRIEND = 4
        private const val VIEW_TYPE_DEFAULT = 9
        private const val VIEW_TYPE_ACHIEVEMENT = 10

        private const val VIEW_TYPE_POST_DIARY = 11

        private const val VIEW_TYPE_DIVIDER = 6
        private const val VIEW_TYPE_TOP_DIVIDER = 7

        /**
         * Compared with PagedList.placeHolder in buildItems to choose how a section is laid out.
         */
        private const val SECTION_FRIEND = 12
        private const val SECTION_GROUP = 41
        private const val SECTION_ASSET = 42
        private const val SECTION_BANNER = 43
        private const val SECTION_ACHIEVEMENT = 46

        /**
         * Number of assets shown while collapsed; a section with more items than this also gets
         * the toggle row.
         */
        private const val ASSET_LOAD_SIZE = 8
    }
}
