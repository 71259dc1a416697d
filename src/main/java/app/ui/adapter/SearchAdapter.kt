/*
 * Base adapter for search results, whose rows are described by two parallel lists filled by the
 * subclass's `loadData`: `arrayType` holds each row's view type and `itemData` holds the untyped
 * payload that row's holder casts. Types 0, 1, 2 and 3 are an error or empty state, a title with
 * an optional "more" action, a media item and a beat item; any other type shows a
 * region-restriction notice. `setKeyword` resets playback and paging state and reloads on the
 * calling thread. A media item's ping instead reloads on an IO thread and swaps in the new lists
 * on the main thread, cancelling any earlier reload. `onNearEnd` passes the pending `loadMoreInfo`
 * to the listener to request the next page.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.core.view.forEach
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback3.IntEvent
import app.callback3.ItemHandler
import app.callback3.ItemVisitor
import app.callback3.NodeEvents
import app.callback3.PageApplier
import app.callback3.PageToggle
import app.callback3.QueryAcceptor
import app.callback3.SessionEvents
import app.callback3.StringEvent
import app.callback3.TextActions
import app.callback3.TextAppender
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.BriefBeatItem
import com.garrato.karaoke.ui.adapter.item.BriefMediaItem
import com.garrato.karaoke.ui.widget.BannerViewPager
import app.media.RemoteConfigManager
import databinding.ItemSearchErrorBinding
import databinding.ItemSearchTitleMoreBinding
import databinding.ItemUnavailableCountryBinding
import app.model2.Beat
import app.model2.SongDetail
import app.model.list.LoadMoreInfo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.ui.view.getDrawable
import androidx.core.content.ContextCompat
import app.ui.view.getString
import app.ui.view.hide
import app.ui.view.inflateLayout
import app.ui.view.show

abstract class SearchAdapter(
    other: Int,
) : BaseSlotAdapter<SearchAdapter.SearchViewHolder>(5) {

    interface SearchCallback : IntEvent, ItemHandler, PageApplier, ItemVisitor, PageToggle, QueryAcceptor,
        SessionEvents, StringEvent, NodeEvents, TextActions, TextAppender, BannerViewPager.VisibleRectCallback

    /**
     * Each subclass casts the untyped row payload to the shape its view type expects.
     */
    abstract inner class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: Any?)
        abstract fun bindWithPayloads(data: Any?, payloads: List<Any>)
    }

    //region vars
    var arrayType = ArrayList<Int>()
    /**
     * Holds the payload for row i, whose view type is `arrayType[i]`; both lists must be the same
     * length.
     */
    @JvmField var itemData = ArrayList<Any?>()
    @JvmField var keyword = ""
    @JvmField var listener: SearchCallback? = null
    /**
     * The reload currently in flight, kept so a newer reload can dispose it.
     */
    var disposable: Disposable? = null
    /**
     * Set by a media item's ping (to empty when the item was already playing) and cleared on a
     * keyword change.
     */
    var playingId: String? = null
    @JvmField var loadMoreInfo: LoadMoreInfo? = null
    //endregion

    //region members
    abstract fun loadData(list: ArrayList<Int>?, list2: ArrayList<Any?>?)

    /**
     * Calls `loadData` with no target lists and refreshes right away on the calling thread, unlike
     * the background reload in `MediaViewHolder`.
     */
    open fun setKeyword(keyword: String) {
        this.keyword = keyword
        playingId = null
        loadMoreInfo = null
        loadData(null, null)
        notifyDataSetChanged()
    }
    //endregion

    //region super
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // Any view type outside 0–3 gets the restriction notice holder.
        return when (viewType) {
            0 -> ErrorViewHolder(ItemSearchErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> TitleViewHolder(ItemSearchTitleMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> MediaViewHolder(parent.inflateLayout(R.layout.item_media_brief) as BriefMediaItem, parent as RecyclerView)
            3 -> BeatViewHolder(parent.inflateLayout(R.layout.item_beat_brief) as BriefBeatItem)
            else -> RestrictedViewHolder(ItemUnavailableCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    final override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // The base class's binding runs before the row payload is bound.
        super.onBindViewHolder(holder, position)
        holder.bind(itemData[position])
    }

    final override fun getItemViewType(position: Int) = arrayType[position]

    final override fun getItemCount() = itemData.size
    //endregion

    //region SlotAdapter
    final override fun onNearEnd() {
        // Does nothing while `loadMoreInfo` is null, which `setKeyword` sets.
        loadMoreInfo?.let { listener?.onNodeAdded(it) }
    }
    //endregion

    //region inner class
    inner class ErrorViewHolder(val binding: ItemSearchErrorBinding) : SearchViewHolder(binding.root) {
        override fun bind(data: Any?) {
            // In `StateData`, an Int field is a resource id and any other value hides its view;
            // the hint also accepts a String.
            val state = data as StateData

            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            // With `fullHeight` the state view fills the list; otherwise it wraps its content.
            params.height = if (state.fullHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT

            (binding.root as ViewGroup).forEach { it.show() }

            // Every child was just shown again, so views hidden by an earlier bind of this
            // recycled holder come back, and each branch below hides what this state lacks.
            when (state.errorIcon) {
                is Int -> {
                    // Tries the view extension first and falls back to `ContextCompat` if it
                    // throws.
                    val drawable = try {
                        binding.root.getDrawable(state.errorIcon)
                    } catch (e: Exception) {
                        ContextCompat.getDrawable(binding.root.context, state.errorIcon)
                    }
                    binding.icoError.setImageDrawable(drawable)
                }
                else -> binding.icoError.hide()
            }

            // The current search keyword is formatted into the error text resource.
            when (state.errorText) {
                is Int -> binding.txtError.text = binding.root.getString(state.errorText, keyword)
                else -> binding.txtError.hide()
            }

            when (state.hintText) {
                is Int -> binding.txtHint.setText(state.hintText)
                is String -> binding.txtHint.text = state.hintText
                else -> binding.txtHint.hide()
            }

            when (state.buttonText) {
                is Int -> binding.btnError.setText(state.buttonText)
                else -> binding.btnError.hide()
            }

            // This runs after the button text check, so a null action hides the button even when
            // button text is given.
            when (state.buttonAction) {
                null -> binding.btnError.hide()
                else -> binding.btnError.setOnClickListener { state.buttonAction?.invoke() }
            }
        }

        override fun bindWithPayloads(data: Any?, payloads: List<Any>) {}
    }

    inner class TitleViewHolder(val binding: ItemSearchTitleMoreBinding) : SearchViewHolder(binding.root) {
        override fun bind(data: Any?) {
            // The payload is Pair(title, optional click action); a null action hides the "more"
            // link.
            val pair = data as Pair<*, *>
            val title = pair.first as String
            @Suppress("UNCHECKED_CAST")
            val onMoreClick = pair.second as (() -> Unit)?

            //text
            binding.txtTitle.text = title

            //action click
            when (onMoreClick) {
                null -> binding.txtMore.hide()
                else -> {
                    binding.txtMore.show()
                    binding.txtMore.setOnClickListener { onMoreClick() }
                }
            }
        }

        override fun bindWithPayloads(data: Any?, payloads: List<Any>) {}
    }

    inner class MediaViewHolder(val mediaItem: BriefMediaItem, val parentList: RecyclerView) : SearchViewHolder(mediaItem) {
        override fun bind(data: Any?) {
            // The payload is Triple(song, flag, isPlaying).
            val triple = data as Triple<*, *, *>
            val media = triple.first as SongDetail
            val flag = triple.second as Boolean
            val isPlaying = triple.third as Boolean

            mediaItem.bind(media, flag, isPlaying)
            mediaItem.callback = object : BriefMediaItem.BriefMediaItemCallback {
                override fun ping() {
                    //Make sure item visible
                    val item = mediaItem
                    val list = parentList

                    run scroll@{
                        // Acts only when starting playback and the item's bottom is less than half
                        // its height above the list's bottom; e.g. list 1000, bottom 900, height
                        // 300 gives 100 < 150.
                        if (!isPlaying && (list.height - item.bottom) < (item.height / 2)) {
                            val layoutManager = list.layoutManager as LinearLayoutManager
                            val firstItemPos = layoutManager.findFirstVisibleItemPosition()
                            // The end of the scan is this holder's own row, or null when it is not
                            // bound to a position.
                            val lastItemPos = adapterPosition.run { if (this < 0) null else this }

                            if (lastItemPos != null) {
                                //Find first beat item
                                var firstBeatPos = 0
                                var visibleBeats = 0
                                (firstItemPos until lastItemPos).forEach {
                                    if (arrayType[it] == 3) {
                                        if (visibleBeats == 0) firstBeatPos = it
                                        visibleBeats++
                                    }
                                }

                                if (visibleBeats > 0) {
                                    //Only handle if its beats
                                    if (firstBeatPos > firstItemPos) {
                                        return@scroll //Don't make change
                                    }

                                    // Walks back to the nearest media row (type 2). Example: media
                                    // at 2, first beat at 3, 4 visible beats gives 3 < 4, so no
                                    // scroll; if no media row is found, the scroll still happens.
                                    for (i in (firstBeatPos - 1) downTo 0) {
                                        if (arrayType[i] == 2) {
                                            if ((i + 1) < visibleBeats) {
                                                //This layout is ok
                                                return@scroll
                                            }
                                            break //Not so good
                                        }
                                    }
                                }

                                //Do scroll
                                list.smoothScrollBy(0, (item.height / 2) - (list.height - item.bottom), AccelerateDecelerateInterpolator(), 250)
                            }
                        }
                    }

                    //Set playing id
                    playingId = if (isPlaying) "" else media.mediaId

                    //Reload data in background, then swap it in
                    val newTypes = ArrayList<Int>()
                    val newData = ArrayList<Any?>()
                    // `loadData` fills fresh lists on an IO thread, and they replace the live ones
                    // only on the main thread, so the lists bound to views are not touched while
                    // loading.
                    val newDisposable = Observable.fromCallable { loadData(newTypes, newData) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        arrayType = newTypes
                        itemData = newData
                        notifyDataSetChanged()
                    }
                    // Disposing the previous reload means only the latest one is applied.
                    disposable?.let { it.dispose() }
                    disposable = newDisposable
                }
            }
        }

        override fun bindWithPayloads(data: Any?, payloads: List<Any>) {}
    }

    inner class BeatViewHolder(val beatItem: BriefBeatItem) : SearchViewHolder(beatItem) {
        /**
         * `stop` forwards the row's beat to `handleItem` and `ping` forwards it to `visitItem`.
         */
        inner class BeatItemCallback(private val adapter: SearchAdapter, private val beat: Any?) : BriefBeatItem.BriefBeatCallback {
            override fun stop() {
                adapter.listener?.handleItem(beat as Beat)
            }

            override fun ping() {
                adapter.listener?.visitItem(beat as Beat)
            }
        }

        override fun bind(data: Any?) {
            val beat = data as Beat

            //set data
            this@BeatViewHolder.beatItem.bindBeat(beat)

            //set listener
            this@BeatViewHolder.beatItem.callback = BeatItemCallback(this@SearchAdapter, data)
        }

        override fun bindWithPayloads(data: Any?, payloads: List<Any>) {}
    }

    inner class RestrictedViewHolder(val binding: ItemUnavailableCountryBinding) : SearchViewHolder(binding.root) {
        override fun bind(data: Any?) {
            // Creates the shared `RemoteConfigManager` lazily with a double check under a lock, so
            // only one instance is made.
            if (RemoteConfigManager.instance == null) {
                synchronized(RemoteConfigManager::class) {
                    if (RemoteConfigManager.instance == null) {
                        RemoteConfigManager.instance = RemoteConfigManager()
                    }
                }
            }
            val config = RemoteConfigManager.instance!!
            // The Int payload is formatted into the remotely configured alert text.
            binding.txtInform.text = config.getString("ip_restricted_some_media_alert").format(data as Int)
        }

        override fun bindWithPayloads(data: Any?, payloads: List<Any>) {}
    }
    //endregion

    //region class
    class StateData(
        val errorIcon: Any? = null,
        val errorText: Any? = null,
        val hintText: Any? = null,
        val buttonText: Any? = null,
        val buttonAction: (() -> Unit)? = null,
        val fullHeight: Boolean = true,
    )
    //endregion
}
