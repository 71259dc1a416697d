/*
 * Shows selectable karaoke records in a two-column grid, loaded page by page through a presenter
 * that is created in onCreate from a search use case and configured with the fragment arguments.
 * The presenter's callbacks map onto the base list fragment: loaded and refreshed lists replace
 * the adapter data, appended pages extend it, and loading, footer, empty and error states go to
 * the base helpers. The adapter sizes each cell from the screen width. SpacingItemDecoration adds
 * matching edge and gap offsets, so two cells plus their spacing fill a row exactly. Cell clicks
 * go to a DispatchClickListener2 built with this fragment.
 */
package app.feed

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.RecordSelectionPresenterImpl
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import app.callback2.TagCallback
import app.ui.binding.DispatchClickListener2
import format.NumberFormatter.dpToPx as dp2pix
import format.NumberFormatter.formatCount as formatCompact
import app.binding.LoadingFragmentBinding
import databinding.SelectableRecordBinding
import app.api.ApiClient
import app.di.component.SearchUseCaseFactory
import app.ui.view.dimenPx
import app.ui.view.hide
import app.ui.view.setClickListener
import app.ui.view.setStartDrawable
import app.ui.view.show
import app.model2.KaraokeRecord
import app.presenter.MediaView
import app.ui.adapter.PagedAdapter
import app.util.Dimens

class RecordSelectionFragment : PagedListFragment(), TagCallback {
    lateinit var presenter: MediaView
    lateinit var adapter: SelectableRecordAdapter
    lateinit var requestManager: RequestManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = ZkApp.component
        val component = SearchUseCaseFactory(ApiClient(), appComponent)
        presenter = RecordSelectionPresenterImpl(component.provideSearchUseCase())

        lifecycle.addObserver(presenter)
        presenter.attachPresenter(this)
        // setExtras receives the arguments Bundle unchanged, which is null when the fragment was
        // created without arguments.
        presenter.setExtras(arguments)

        // One Glide RequestManager bound to this fragment is shared by every cell, so image loads
        // follow the fragment's lifecycle.
        requestManager = Glide.with(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as LoadingFragmentBinding).recyclerView.addItemDecoration(SpacingItemDecoration(view))
    }

    override fun showItems(records: ArrayList<KaraokeRecord>) {
        hideLoading()
        adapter.replaceAll(records)
    }

    override fun appendItems(records: ArrayList<KaraokeRecord>) {
        adapter.appendAll(records)
    }

    /**
     * Both load and refresh copy the list into a new ArrayList and replace all data, so a refresh
     * behaves exactly like a first load.
     */
    override fun onRecordsLoaded(recordList: List<KaraokeRecord>) = showItems(ArrayList(recordList))

    override fun onRecordsRefreshed(recordList: List<KaraokeRecord>) = showItems(ArrayList(recordList))

    override fun showLoading(flag: Boolean) = setLoading(flag)

    override fun setLoadMoreEnabled(flag: Boolean) = setLoadingFooter(flag)

    override fun showEmpty() = showNoData()

    override fun showError(error: Throwable) = setError(error, true)

    override fun createLayoutManager(context: Context?): LinearLayoutManager {
        // Two spans per row; the adapter's span-size overrides decide how much of that width each
        // item takes.
        return GridLayoutManager(context, 2)
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun createPagedAdapter(): PagedAdapter<KaraokeRecord> {
        adapter = SelectableRecordAdapter(
            presenter,
            layoutManager,
            requestManager,
            DispatchClickListener2(4, this)
        )
        return adapter
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    class SelectableRecordAdapter(
        presenter: MediaView?,
        layoutManager: LinearLayoutManager?,
        val requestManager: RequestManager,
        clickListener: View.OnClickListener
    ) :
        PagedAdapter<KaraokeRecord>(presenter, layoutManager) {
        val clickListener: View.OnClickListener

        init {
            this.clickListener = clickListener
        }

        override fun getSpanSizeAt(position: Int): Int {
            // Every record takes one of the two spans, which puts records two to a row.
            return 1
        }

        override fun getDefaultSpanSize(): Int {
            // Two spans equal the full width of a row in this grid.
            return 2
        }

        override fun createItemHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selectable_record, parent, false)
            // Looks up every required child view; the id of the first missing one is reported
            var missingId = R.id.comment
            val comment = ViewBindings.findChildViewById<TextView>(view, R.id.comment)
            if (comment != null) {
                missingId = R.id.interaction
                // interaction and share are only checked for presence; they are not passed to the
                // binding.
                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.interaction) != null) {
                    missingId = R.id.like
                    val like = ViewBindings.findChildViewById<TextView>(view, R.id.like)
                    if (like != null) {
                        missingId = R.id.listenCount
                        val listenCount = ViewBindings.findChildViewById<TextView>(view, R.id.listenCount)
                        if (listenCount != null) {
                            missingId = R.id.name
                            val name = ViewBindings.findChildViewById<EllipsizedTextView>(view, R.id.name)
                            if (name != null) {
                                missingId = R.id.share
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.share) != null) {
                                    missingId = R.id.thumb
                                    val thumb = ViewBindings.findChildViewById<ImageView>(view, R.id.thumb)
                                    if (thumb != null) {
                                        val binding = SelectableRecordBinding(
                                            view as RelativeLayout, comment, like, listenCount, name, thumb
                                        )
                                        val root = binding.root
                                        val padding = root.dimenPx(R.dimen.main_content_padding)
                                        val spacing = root.dimenPx(R.dimen.item_record_spacing)
                                        // Screen width minus one gap and two edge paddings, halved
                                        // with integer division; for example, a 1080 px screen
                                        // with 16 px padding and 8 px spacing gives (1080 - 8 -
                                        // 32) / 2 = 520 px, which matches the offsets
                                        // SpacingItemDecoration adds.
                                        val itemWidth =
                                            (Dimens.screenWidth - spacing * 1 - padding * 2) / 2
                                        val lp = root.layoutParams as RecyclerView.LayoutParams
                                        lp.width = itemWidth
                                        root.layoutParams = lp
                                        val params = thumb.getLayoutParams() as RelativeLayout.LayoutParams
                                        params.width = itemWidth
                                        // The thumbnail height is 1.42 times its width, truncated:
                                        // a 520 px cell gives (520 * 1.42).toInt() = 738 px.
                                        params.height = (itemWidth * 1.42f).toInt()
                                        thumb.setLayoutParams(params)
                                        // The listener goes on the root only, once per created
                                        // holder; bindItem later tags the root with the record it
                                        // shows.
                                        root.setClickListener(clickListener)
                                        return SelectableRecordViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when one of the lookups above returned null, and missingId then
            // holds the first absent view's id.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as SelectableRecordViewHolder
            val manager = requestManager
            val item = data[position]
            val binding = viewHolder.binding
            viewHolder.itemView.setTag(item)
            // The image is center-cropped and then rounded with an 8 dp radius converted to
            // pixels, with the placeholder shown while it loads.
            manager.load(item.imgThumbnail)
                .transform(CenterCrop(), RoundedCorners(dp2pix(8)))
                .placeholder(R.drawable.placeholder_media_large)
                .into(binding.thumb)
            // A record without a beat passes null to setText and so shows no name.
            binding.name.setText(item.beat?.title)
            // Zero or negative like and comment counts hide their labels entirely.
            if (item.numOfLike > 0) {
                binding.like.setText(formatCompact(item.numOfLike))
                binding.like.show()
            } else {
                binding.like.hide()
            }
            if (item.numOfComment > 0) {
                binding.comment.setText(formatCompact(item.numOfComment))
                binding.comment.show()
            } else {
                binding.comment.hide()
            }
            // A zero view count does not hide listenCount here; its text and drawable padding are
            // cleared so only the icon remains, and visibility is decided by the type switch
            // below.
            if (item.numOfView > 0) {
                binding.listenCount.setText(
                    formatCompact(item.numOfView)
                )
                binding.listenCount.setCompoundDrawablePadding(dp2pix(4))
            } else {
                binding.listenCount.setText("")
                binding.listenCount.setCompoundDrawablePadding(0)
            }
            // 1 is an audio record, 2 a video record; other types hide the counter
            when (item.type) {
                1 -> {
                    binding.listenCount.setStartDrawable(R.drawable.ic_profile_record_listen_audio)
                    binding.listenCount.show()
                }

                2 -> {
                    val iconRes =
                        if (item.isUploadedVideo) R.drawable.ic_type_video_upload_record else R.drawable.ic_profile_record_listen_video
                    binding.listenCount.setStartDrawable(iconRes)
                    binding.listenCount.show()
                }

                else -> binding.listenCount.hide()
            }
        }

        class SelectableRecordViewHolder
            (val binding: SelectableRecordBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Gives each cell the outer padding on its outer side and half the gap on its inner side, so
     * two neighbours end up one full gap apart.
     */
    class SpacingItemDecoration(contentView: View) :
        RecyclerView.ItemDecoration() {
        val edgeSpacing: Int
        val gapSpacing: Int

        init {
            edgeSpacing = contentView.dimenPx(R.dimen.main_content_padding)
            gapSpacing = contentView.dimenPx(R.dimen.item_record_spacing)
        }

        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            val adapter = parent.adapter
            // The decoration applies only while the RecyclerView shows a SelectableRecordAdapter.
            if (adapter !is SelectableRecordAdapter) {
                return
            }

            val holder: RecyclerView.ViewHolder? =
                parent.findContainingViewHolder(view)
            // Holders of view type -1000 get no spacing
            if (holder == null
                || holder.itemViewType == -1000
            ) {
                return
            }

            val position = holder.bindingAdapterPosition
            // A holder being removed or not yet bound has no adapter position and gets no offsets.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // Even positions are left cells: position 0 gets edgeSpacing on the left and
            // gapSpacing / 2 on the right, and position 1 is the mirror, so an 8 px gap becomes 4
            // px on each inner side.
            if (position % 2 == 0) {
                outRect.left = edgeSpacing
                outRect.right = gapSpacing / 2
            } else {
                outRect.left = gapSpacing / 2
                outRect.right = edgeSpacing
            }
            // Every decorated cell gets a full gap below it, including cells in the last row.
            outRect.bottom = gapSpacing
        }
    }

    companion object {
        /** The xType that RecordSelectionActivity passes when its intent has none. */
        const val defaultValue = 0
    }
}
