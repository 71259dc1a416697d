/*
 * Shows a paged list of transactions, using the list handling of PagedListFragment with a
 * transaction adapter and an empty-state error layout. onCreate builds the presenter, registers it
 * as a lifecycle observer, attaches this fragment and passes the fragment arguments to it. The
 * presenter then delivers pages through showBookmarks, which replaces the list, and
 * updateBookmarks, which appends to it. The nested adapter builds each row by hand, picks the
 * amount background from the one transaction type it is given, and formats amount, date, message
 * and status per item. createPagedAdapter reads presenter, so it needs onCreate to have run first.
 */
package app.feed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PagedAdapter
import app.ui.callbacks.ActionClickListener
import app.ui.view.ViewUtils
import app.util.Dimens
import app.presenter.TransactionPresenter
import app.binding.GroupItemBinding
import app.callback2.BookmarkView
import app.model2.Transaction
import app.di.component.PlaybackUseCaseFactory
import app.kotlin.TransactionModule
import format.NumberFormatter
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp
import com.garrato.karaoke.presenter.impl.TransactionPresenterImpl
import com.garrato.karaoke.ui.widget.layout.ErrorLayout
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView
import java.text.Format
import java.text.SimpleDateFormat

class TransactionFragment : PagedListFragment(), BookmarkView {

    lateinit var presenter: TransactionPresenter

    /**
     * Assigned in createPagedAdapter, not in onCreate, and shared by both page callbacks.
     */
    lateinit var adapter: TransactionPagedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PlaybackUseCaseFactory(TransactionModule(), ZkApp.AppComponentHolder.getAppComponent()).apply {
            presenter = TransactionPresenterImpl(providePlaybackUseCase())
            lifecycle.addObserver(presenter)
            presenter.attachPresenter(this@TransactionFragment)
            // The arguments go to the presenter as they are, including null when the fragment was
            // created without any.
            presenter.setExtras(arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update offset of empty view.
        val toolBarHeight = ViewUtils.getDimen(view, R.dimen.tool_bar_height)
        val empty = noDataView
        // Moves the empty view up by half of the toolbar plus status bar height; for example, 56
        // and 24 pixels give a translationY of -40.
        empty.translationY = -(toolBarHeight + Dimens.statusBarHeight) * 0.5f
    }

    override fun showBookmarks(transactions: List<Transaction>) {
        // The first page ends the loading state before the adapter's items are replaced.
        hideLoading()
        adapter.replaceAll(transactions)
    }

    override fun updateBookmarks(transactions: List<Transaction>) {
        // Later pages are appended to the existing items without touching the loading state.
        adapter.appendAll(transactions)
    }

    override fun createEmptyView(stub: ViewStub): View {
        // The stub is pointed at the error layout before inflating, so the inflated view is an
        // ErrorLayout; it shows only an image and a title, with no message or button.
        stub.layoutResource = R.layout.layout_error
        val layoutError = stub.inflate() as ErrorLayout
        layoutError.setContent(
            null,
            ViewUtils.getDrawable(layoutError, R.drawable.ic_empty_transaction),
            R.string.title_empty_transaction, null, null
        )
        return layoutError
    }

    override fun createPagedAdapter(): PagedAdapter<*> {
        adapter = TransactionPagedAdapter(
            presenter, layoutManager,
            presenter.getTransactionType(), ActionClickListener(3, this)
        )
        return adapter
    }

    override fun onRefreshRequested() {
        presenter.hideKeyboard()
    }

    override fun loadNextPage() {
        presenter.refreshState()
    }

    /**
     * type is the transaction type for the whole list, so every row gets the same amount
     * background.
     */
    class TransactionPagedAdapter(
        presenter: TransactionPresenter, manager: LinearLayoutManager,
        val type: Int, val clickListener: ActionClickListener
    ) :
        PagedAdapter<Transaction>(presenter, manager) {
        @SuppressLint("SimpleDateFormat")
        val dateFormatter = SimpleDateFormat()

        init {
            // Applied once in init, so every timestamp renders as two-digit day and month,
            // four-digit year, then 24-hour hours and minutes.
            dateFormatter.applyPattern("dd/MM/yyyy HH:mm")
        }

        /**
         * The type parameter here is the RecyclerView view type and shadows the property; the
         * background choice uses this.type, the adapter's transaction type.
         */
        override fun createItemHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction, parent, false)
            // The id of the first view that could not be found is reported.
            var missingId = R.id.amount
            val amount = ViewBindings.findChildViewById(view, R.id.amount) as TextView?
            if (amount != null) {
                missingId = R.id.llAmount
                val llAmount = ViewBindings.findChildViewById(view, R.id.llAmount) as LinearLayout?
                if (llAmount != null) {
                    missingId = R.id.msg
                    val msg = ViewBindings.findChildViewById(view, R.id.msg) as EllipsizedTextView?
                    if (msg != null) {
                        missingId = R.id.status
                        val status = ViewBindings.findChildViewById(view, R.id.status) as TextView?
                        if (status != null) {
                            missingId = R.id.timestamp
                            val timestamp = ViewBindings.findChildViewById(view, R.id.timestamp) as TextView?
                            if (timestamp != null) {
                                val root = view as RelativeLayout
                                val binding = GroupItemBinding(root, amount, llAmount, msg, status, timestamp)
                                // Types 0 and 1 get the pending background, 2 the success one, 3
                                // and 4 the download one; any other type keeps the layout's own
                                // background.
                                val background = when (this.type) {
                                    0, 1 -> R.drawable.ic_transaction_pending
                                    2 -> R.drawable.ic_transaction_success
                                    3, 4 -> R.drawable.ic_transaction_download
                                    else -> null
                                }
                                if (background != null) {
                                    ViewUtils.setBackgroundRes(amount, background)
                                }
                                // Every row shares one listener; bindItem puts the row's
                                // transaction in the root's tag each time the row is bound.
                                root.setOnClickListener(clickListener)
                                return TransactionViewHolder(binding)
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as TransactionViewHolder).binding
            val dateFormatter: Format = this.dateFormatter
            val transaction = data[position]
            val root = binding.getRoot()
            // The tag is rewritten on every bind, so a recycled row carries its current
            // transaction and not an earlier one.
            root.tag = transaction
            ViewUtils.setText(binding.badge as TextView, transaction.msg?.text)
            binding.tertiaryText.text = dateFormatter.format(transaction.timestamp)
            // Negative amounts get no prefix and any other amount gets "+", so 0 shows as "+"
            // followed by the formatted 0, and 1500 as "+" followed by the formatted 1500.
            binding.primaryText.text = (if (transaction.amount < 0) "" else "+") +
                    NumberFormatter.format(transaction.amount)
            // Status 1 hides the status text; 4 shows the failed string in the error colour; every
            // other status shows processing in the secondary colour. Each visible branch sets
            // text, colour and visibility, so a recycled row never keeps an earlier item's status.
            when (transaction.status) {
                1 -> ViewUtils.hide(binding.secondaryText)
                4 -> {
                    binding.secondaryText.setText(R.string.status_failed)
                    binding.secondaryText.setTextColor(ContextCompat.getColor(root.context, R.color.colorTextError))
                    ViewUtils.show(binding.secondaryText)
                }
                else -> {
                    binding.secondaryText.setText(R.string.status_processing)
                    binding.secondaryText.setTextColor(ContextCompat.getColor(root.context, R.color.colorTextSecondary))
                    ViewUtils.show(binding.secondaryText)
                }
            }
        }

        /**
         * Holds the binding so bindItem reaches the row's views without lookups; bindItem casts
         * every holder it receives to this type.
         */
        class TransactionViewHolder(
            val binding: GroupItemBinding
        ) : RecyclerView.ViewHolder(binding.getRoot())

    }
}
