/*
 * Builds a mixed search list: titled history and trending sections, followed by completion rows.
 * It keeps a parallel list of view types so each position maps to a row kind. observeSearch runs a
 * loader on an io thread that fills fresh lists and a diff result. On the main thread it then
 * swaps those lists in and dispatches the diff, and each newer call disposes the previous job. Row
 * clicks reach the listener through helper objects that look up the row's current item.
 */
package app.ui.adapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.core.content.res.ResourcesCompat
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback3.LabelSink
import app.callback3.StringAction
import app.callback3.TextSender
import app.media.TypefaceSpan2
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.HistoryItem

class SearchAdapter2 : RecyclerView.Adapter<SearchAdapter2.BaseSearchHolder>() {

    var history: List<String> = ArrayList()
    var trending: List<String> = ArrayList()
    var completions: List<String> = ArrayList()

    /**
     * items and itemTypes must stay the same length and in step, since getItemViewType and
     * onBindViewHolder both index by position.
     */
    @JvmField var items: ArrayList<Any> = ArrayList()
    @JvmField var itemTypes: ArrayList<Int> = ArrayList()

    var searchJob: Disposable? = null
    var listener: SearchListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSearchHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: BaseSearchHolder
        when (viewType) {
            TYPE_TITLE -> {
                val view = inflater.inflate(R.layout.item_search_title, parent, false)
                holder = SearchTitleHolder(view as TextView)
            }
            TYPE_HISTORY -> {
                val view = inflater.inflate(R.layout.item_history, parent, false) as HistoryItem
                holder = SearchHistoryHolder(view)
                // The callback needs the holder itself so it can read the row's current position
                // when the row is acted on.
                view.callback = HistoryActionHandler(holder, this)
            }
            TYPE_TRENDING -> {
                val view = inflater.inflate(R.layout.item_trending, parent, false)
                holder = SearchTrendingHolder(view as TextView)
                holder.itemView.setOnClickListener(ClickDispatcher(0, holder, this))
            }
            else -> {
                val view = inflater.inflate(R.layout.item_completion, parent, false)
                holder = SearchCompletionHolder(view as TextView)
                holder.itemView.setOnClickListener(SuggestionClickListener(holder, this))
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return itemTypes[position]
    }

    override fun onBindViewHolder(holder: BaseSearchHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun observeSearch() {
        val itemTypes = ArrayList<Int>()
        val items = ArrayList<Any>()
        // The fresh lists are handed to the loader and only become visible to the adapter inside
        // the subscriber, together with the diff result.
        val searchJob = Single.create<DiffUtil.DiffResult>(ProfileListLoader(this, itemTypes, items)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { diffResult ->
            this.itemTypes = itemTypes
            this.items = items
            diffResult.dispatchUpdatesTo(this)
        }
        // Disposing the older job keeps a stale result from overwriting the lists of a newer
        // search.
        this.searchJob?.let { it.dispose() }
        this.searchJob = searchJob
    }

    /**
     * With both arguments null, it builds new lists and replaces the adapter's own. When either
     * argument is given, it only appends to the lists passed, and a null one of the pair gets a
     * throwaway list.
     */
    fun buildItems(itemTypes: ArrayList<Int>?, items: ArrayList<Any>?) {
        val types = itemTypes ?: ArrayList()
        val objects = items ?: ArrayList()
        // History
        if (history.isNotEmpty()) {
            types.add(TYPE_TITLE)
            objects.add("L\u1ecbch s\u1eed")
            for (s in history) {
                types.add(TYPE_HISTORY)
                objects.add(s)
            }
        }
        // Append Trendings.
        if (trending.isNotEmpty()) {
            types.add(TYPE_TITLE)
            objects.add("Th\u1ecbnh h\u00e0nh")
            for (s in trending) {
                types.add(TYPE_TRENDING)
                objects.add(s)
            }
        }
        // Append completions, each paired with the first entry it is matched against
        if (completions.isNotEmpty()) {
            // Starts at index 1 because the first completion serves as the term highlighted in
            // each later entry. For example, ["ab","abc","xab"] gives two rows, (ab, abc) and (ab,
            // xab), and a list of one entry adds no rows.
            for (i in 1 until completions.size) {
                types.add(TYPE_COMPLETION)
                objects.add(Pair(completions.first(), completions[i]))
            }
        }
        if (itemTypes == null && items == null) {
            this.itemTypes = types
            this.items = objects
        }
    }

    interface SearchListener : StringAction, TextSender, LabelSink

    abstract class BaseSearchHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(value: Any)
    }

    class SearchTitleHolder(val textView: TextView) : BaseSearchHolder(textView) {

        override fun bind(value: Any) {
            textView.text = value as String
        }
    }

    class SearchHistoryHolder(val historyItem: HistoryItem) : BaseSearchHolder(historyItem) {

        override fun bind(value: Any) {
            historyItem.setHistoryText(value as String)
        }
    }

    class SearchTrendingHolder(val textView: TextView) : BaseSearchHolder(textView) {

        override fun bind(value: Any) {
            textView.text = value as String
        }
    }

    class SearchCompletionHolder(val textView: TextView) : BaseSearchHolder(textView) {

        override fun bind(value: Any) {
            val pair = value as Pair<*, *>
            val term = pair.first as String
            val completion = pair.second as String

            val context = textView.context
            val spannableString = SpannableString(completion)
            // Case-insensitive search for the first occurrence only; with no match, the completion
            // is shown without a span.
            val match = spannableString.indexOf(term, ignoreCase = true)
            if (match >= 0) {
                val typedValue = TypedValue()
                // The span uses the font resolved from the theme's fontRegular attribute, applied
                // to the matched range only; for example, term "ab" in "xAbc" covers characters 1
                // and 2.
                context.theme.resolveAttribute(R.attr.fontRegular, typedValue, true)
                val fontRegular = ResourcesCompat.getFont(context, typedValue.resourceId)
                spannableString.setSpan(TypefaceSpan2(fontRegular), match, match + term.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannableString
        }
    }

    companion object {

        private const val TYPE_TITLE = 0
        private const val TYPE_HISTORY = 1
        private const val TYPE_TRENDING = 2
        private const val TYPE_COMPLETION = 3
    }
}
