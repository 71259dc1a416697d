/*
 * Turns search result groups into rows for a flat list, and creates the holders for user-list,
 * action-button and banner rows; other view types go to SearchAdapter. loadData has three
 * outcomes: an error row when items is null, a single empty-state row when every group is empty,
 * or rows built per group by placeHolder (4 users, 2 songs, 6 banners). It shares keyword,
 * playingId and listener with the base class and keeps bannerIds across loads until setKeyword
 * clears it along with items. The payload shapes built in loadData must match the casts in each
 * holder's bind.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.pager.BannerPagerAdapter
import app.media.RemoteConfigManager
import app.model.list.FuzzyPagedList
import app.model2.Banner2
import app.model2.SongDetail
import app.model2.UserProfile2
import app.tasks.BackgroundTask
import app.ui.view.ViewUtils
import app.util.Mp4BoxSniffer
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.BannerViewPager
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView
import decoration.ListDividerDecoration

/**
 * Builds the flat search list as two parallel lists, a view type per row in arrayType and its
 * payload at the same index in itemData, from the result groups in items.
 */
class SearchAllAdapter : SearchAdapter(0) {

    /**
     * Null means no result is available yet, which produces the error row; groups with a
     * placeHolder other than 2, 4 or 6 add no rows.
     */
    @JvmField var items: List<FuzzyPagedList<*>>? = null
    /**
     * Built from the first non-empty banner group after a reset, then reused by later loads of the
     * same keyword.
     */
    var bannerIds: ArrayList<String>? = null

    /**
     * Rows are appended to the lists passed in; when a list is null, a fresh one is used in its
     * place.
     */
    override fun loadData(types: ArrayList<Int>?, data: ArrayList<Any?>?) {

        val localTypes = types ?: ArrayList()
        val localData = data ?: ArrayList()

        val groups = items
        if (groups == null) {

            localTypes.add(0)
            localData.add(
                SearchAdapter.StateData(
                    R.drawable.ic_error,
                    R.string.load_data_error,
                    R.string.load_data_error_hint,
                    R.string.load_data_error_retry,
                    {
                        // The retry action resends the current keyword through onEvent.
                        listener?.onEvent(keyword)
                    }
                )
            )

            // The built lists replace arrayType and itemData only when the caller passed neither
            // list; otherwise rows are appended to the caller's lists.
            if (types == null && data == null) {
                arrayType = localTypes
                itemData = localData
            }

            return
        }

        // all on an empty list is true, so a result with no groups also gets the empty-state row.
        val allEmpty = groups.all { it.isEmpty() }
        if (allEmpty) {

            localTypes.add(0)
            // If the song group reports unavailable songs, the message comes from remote config
            // instead of the request-a-beat prompt.
            val songGroup = groups.find { it.placeHolder == 2 }
            val emptyItem = if (songGroup == null || songGroup.numOfUnavailable <= 0) {
                SearchAdapter.StateData(
                    R.drawable.ic_no_music,
                    R.string.no_media_for_keyword,
                    Mp4BoxSniffer.getResourceString(R.string.request_beat_message),
                    R.string.request_beat_message_button,
                    {
                        listener?.appendText(keyword)
                    }
                )
            } else {
                // Creates the shared RemoteConfigManager with a double check under a lock, so the
                // non-null assertion below holds.
                if (RemoteConfigManager.instance == null) {
                    synchronized(RemoteConfigManager::class) {
                        if (RemoteConfigManager.instance == null) {
                            RemoteConfigManager.instance = RemoteConfigManager()
                        }
                    }
                }
                val config = RemoteConfigManager.instance!!
                // Only three arguments are passed here, so this state row is built without an
                // action button or retry callback.
                SearchAdapter.StateData(R.drawable.ic_no_music, R.string.beat_not_available,
                    config.getString("ip_restricted_all_media_alert"))
            }
            localData.add(emptyItem)

            if (types == null && data == null) {
                arrayType = localTypes
                itemData = localData
            }

            return
        }

        for (group in groups) {

            when (group.placeHolder) {

                4 -> {

                    // Users
                    if (!group.isEmpty()) {
                        // Header row type 1 carries Pair(title, more action or null); for users,
                        // the more action calls onCount(2).
                        if (group.hasTitle()) {
                            localTypes.add(1)
                            val title = group.title!!
                            val onMore = if (group.hasMore) {
                                {
                                    listener?.onCount(2)
                                }
                            } else null
                            localData.add(Pair(title, onMore))
                        }

                        // The whole user list goes into a single type 4 row, which UserListHolder
                        // shows as a horizontal list.
                        localTypes.add(4)
                        val users = group.items
                        localData.add(users)
                    } else {
                        // Nothing to do
                    }
                }

                2 -> {

                    // Songs
                    if (group.hasTitle()) {
                        // Unlike the user and banner groups, the song header is added even when
                        // the group has no items; its more action calls onCount(1).
                        localTypes.add(1)
                        val title = group.title!!
                        val onMore = if (group.hasMore) {
                            {
                                listener?.onCount(1)
                            }
                        } else null
                        localData.add(Pair(title, onMore))
                    }

                    if (!group.isEmpty()) {

                        // Unavailable
                        if (group.numOfUnavailable > 0) {
                            // The type 7 row carries the unavailable count and comes before the
                            // song rows.
                            localTypes.add(7)
                            localData.add(group.numOfUnavailable)
                        }

                        val songs = group.items
                        // When no song is chosen yet and only one song is listed, that song
                        // becomes the playing one, so its beats are expanded.
                        if (playingId == null && songs.size < 2) {
                            // Default
                            playingId = (songs[0] as SongDetail).mediaId
                        }

                        for (index in songs.indices) {
                            val song = songs[index] as SongDetail
                            val hasSeveral = songs.size >= 2
                            // Example: songs A and B with playingId equal to B's mediaId, and B
                            // having two beats, give rows 2 (A), 2 (B), 3, 3.
                            val selected = song.mediaId == playingId

                            localTypes.add(2)
                            // Type 2 payload is Triple(song, whether the group has two or more
                            // songs, whether it is the playing song).
                            localData.add(Triple(song, hasSeveral, selected))

                            if (selected) {
                                for (beat in song.beatList) {
                                    localTypes.add(3)
                                    localData.add(beat)
                                }
                            }
                        }

                        // Type 5 payload Pair(string id, action) matches the casts in
                        // ActionButtonHolder.bind.
                        if (group.hasMore) {
                            localTypes.add(5)
                            localData.add(Pair(R.string.see_all) {
                                listener?.onCount(1)
                            })
                        } else if (group.isFuzzy) {
                            // A fuzzy result with no more pages gets a request-a-beat prompt with
                            // no icon or title, but only when no songs were unavailable.
                            if (group.numOfUnavailable <= 0) {
                                localTypes.add(0)
                                localData.add(
                                    SearchAdapter.StateData(
                                        null,
                                        null,
                                        Mp4BoxSniffer.getResourceString(R.string.request_beat_message),
                                        R.string.request_beat_message_button,
                                        {
                                            listener?.appendText(keyword)
                                        },
                                        false
                                    )
                                )
                            } else {
                                // Nothing to do
                            }
                        }
                    } else {

                        // An empty song group still gets exactly one state row: either the request
                        // prompt or the remote-config restriction message.
                        localTypes.add(0)
                        if (group.numOfUnavailable <= 0) {
                            localData.add(
                                SearchAdapter.StateData(
                                    R.drawable.ic_no_music,
                                    R.string.no_media_for_keyword,
                                    Mp4BoxSniffer.getResourceString(R.string.request_beat_message),
                                    R.string.request_beat_message_button,
                                    {
                                        listener?.appendText(keyword)
                                    },
                                    false
                                )
                            )
                        } else {
                            if (RemoteConfigManager.instance == null) {
                                synchronized(RemoteConfigManager::class) {
                                    if (RemoteConfigManager.instance == null) {
                                        RemoteConfigManager.instance = RemoteConfigManager()
                                    }
                                }
                            }
                            val config = RemoteConfigManager.instance!!
                            localData.add(
                                SearchAdapter.StateData(R.drawable.ic_no_music, R.string.beat_not_available,
                                    config.getString("ip_restricted_all_media_alert"), null, null, false)
                            )
                        }
                    }
                }

                6 -> {

                    // Banners
                    if (!group.isEmpty()) {
                        if (group.hasTitle()) {
                            localTypes.add(1)
                            // Banner headers fall back to an empty title and never carry a more
                            // action.
                            val title = group.title ?: ""
                            localData.add(Pair(title, null))
                        }

                        localTypes.add(6)
                        val banners = group.items
                        var ids = bannerIds
                        if (ids == null) {
                            ids = ArrayList()
                            for (banner in group.items) {
                                val bannerId = (banner as Banner2).bannerId
                                if (bannerId != null) {
                                    ids.add(bannerId)
                                }
                            }
                            bannerIds = ids
                        }
                        // Type 6 payload is Pair(banner items, cached ids), which
                        // BannerHolder.bind unpacks in that order.
                        localData.add(Pair(banners, ids))
                    } else {
                        // Nothing to do
                    }
                }
            }
        }

        // The built lists become the adapter's rows only when the caller supplied neither list.
        if (types == null && data == null) {
            arrayType = localTypes
            itemData = localData
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {

        return when (viewType) {

            4 -> {

                val holder = UserListHolder(OverScrollableRecyclerView(parent.context).apply {

                    isFocusableInTouchMode = false
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to
                    // the content.
                    layoutParams = ViewGroup.LayoutParams(-1, -2)

                    val manager: LinearLayoutManager = OverScrollableRecyclerView.LinearLayoutManager(parent.context)
                    // Orientation 0 is horizontal for LinearLayoutManager.
                    manager.orientation = 0
                    layoutManager = manager

                    // The same decoration object is given to the user adapter and added to the
                    // list.
                    val decoration = ListDividerDecoration(parent.context)

                    adapter = UserListAdapter2(decoration)
                    addItemDecoration(decoration)
                })

                holder
            }

            5 -> {

                val button = ViewUtils.inflate(parent, R.layout.item_action_button) as TextView
                ActionButtonHolder(button)
            }

            6 -> {

                val pager = BannerViewPager(parent.context, null)
                pager.setBannerRatio(0.2f)
                // The pager starts with an empty banner list, which BannerHolder.bind fills in
                // place.
                pager.adapter = BannerPagerAdapter(ArrayList<Banner2>())
                // The listener is read once, when the holder is created; a listener set later does
                // not reach pagers that already exist.
                pager.callback = listener

                BannerHolder(pager)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun setKeyword(keyword: String) {
        items = null
        // Clearing the cached ids makes the next load rebuild them from the new banner group.
        bannerIds = null
        super.setKeyword(keyword)
    }

    inner class UserListHolder(list: OverScrollableRecyclerView) : SearchViewHolder(list) {

        val list: RecyclerView = list
        val adapter: UserListAdapter2 = list.adapter as UserListAdapter2

        override fun bind(data: Any?) {

            // The unchecked cast relies on loadData storing the group's items as the type 4
            // payload.
            val users = data as ArrayList<UserProfile2>
            adapter.users = users
            adapter.notifyDataSetChanged()
            adapter.listener = UserListListener()

            // Posts BackgroundTask with code 5 to the list's message queue, so it runs after this
            // bind returns.
            list.post(BackgroundTask(5, list))
        }

        override fun bindWithPayloads(data: Any?, payloads: List<Any>) {}

        inner class UserListListener : UserListAdapter2.UserListListener {

            override fun applyPage(profile: UserProfile2) {
                listener?.applyPage(profile)
            }

            /**
             * Text events from the user list are ignored.
             */
            override fun handleText(text: String) {}
        }
    }

    inner class BannerHolder(pager: BannerViewPager) : SearchViewHolder(pager) {

        val pager: BannerViewPager = pager
        val pagerAdapter: BannerPagerAdapter

        init {
            // The cast holds because onCreateViewHolder always gives a type 6 pager a
            // BannerPagerAdapter.
            pagerAdapter = pager.adapter as BannerPagerAdapter
            pagerAdapter.listener = BannerListener2()
        }

        override fun bind(data: Any?) {

            val pair = data as Pair<*, *>
            val banners = pair.first as List<Banner2>
            val impsIds = pair.second as ArrayList<String>
            // The adapter's own banner list is cleared and refilled rather than replaced, so the
            // pager keeps the same list object.
            pagerAdapter.banners.clear()
            pagerAdapter.banners.addAll(banners)
            pagerAdapter.notifyDataSetChanged()
            pager.impsIds = impsIds
        }

        override fun bindWithPayloads(data: Any?, payloads: List<Any>) {}

        inner class BannerListener2 : BannerPagerAdapter.BannerListener2 {
                // The banner list's other text events go to the listener as they are.
                override fun onKey(key: String) { listener?.onKey(key) }
                override fun onUpdateAt(text: String, position: Int?) { listener?.onUpdateAt(text, position) }


            /**
             * Taps that open a link are forwarded to the outer listener with the URL unchanged.
             */
            override fun onInfo(url: String) {
                listener?.onInfo(url)
            }
        }
    }

    inner class ActionButtonHolder(t: TextView) : SearchViewHolder(t) {

        val label: TextView = t

        override fun bind(data: Any?) {

            val pair = data as Pair<*, *>
            val textId = pair.first as Int
            // The unchecked cast relies on type 5 rows pairing a string resource id with a
            // no-argument action.
            val action = pair.second as () -> Unit
            label.setText(textId)
            // A new click listener is set on each bind, so a recycled button always runs the
            // action of its current row.
            label.setOnClickListener(ActionClickListener2(action, 1))
        }

        override fun bindWithPayloads(data: Any?, payloads: List<Any>) {}
    }
}
