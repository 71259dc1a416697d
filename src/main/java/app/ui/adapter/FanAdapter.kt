/*
 * Lists UserProfile records, adding a load-more footer row while the list reports it can load
 * more. View type 0 is a FanHolder and type 1, the row at index records.size, is a FooterHolder.
 * Full binds go through bindItem, which runs BaseSlotAdapter's binding before the holder's own
 * bind; partial binds pass each payload to bindPayload. onNearEnd and FanHolder's callback forward
 * requests to loadMoreListener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadMoreBinding
import app.callback3.NodeEvents
import app.callback3.PageApplier
import app.model.list.PagedList
import app.model2.UserProfile
import app.ui.view.hide
import app.ui.view.inflate
import app.ui.view.show
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.FanItem

class FanAdapter(
    var records: PagedList<UserProfile>?,
) : BaseSlotAdapter<FanAdapter.BaseFanHolder>(10) {

    var loadMoreListener: FanListener? = null

    /**
     * With 20 records and more to load this returns 21; a null list gives 0.
     */
    override fun getItemCount() = records?.let { it.size + if(it.canLoadMore()) 1 else 0 } ?: 0

    override fun getItemViewType(position: Int): Int {
        // Only the footer can sit at index records.size, since the records fill indexes 0 to
        // size-1.
        return if(position == records!!.size) 1 else 0
    }

    override fun onBindViewHolder(holder: BaseFanHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onBindViewHolder(holder: BaseFanHolder, position: Int, payloads: MutableList<Any>) {
        if(payloads.isEmpty())  {
            bindItem(holder,position)
            return
        }
        // Every payload must be a List, or the cast throws; the footer receives a placeholder
        // Any() in place of a record.
        payloads.forEach {
            holder.bindPayload(
                when(holder){
                    is FanHolder -> records!![position]
                    else -> Any()
                },it as List<Any?>
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFanHolder {
        return when(viewType){
            0 ->  {
                FanHolder(inflate(parent, R.layout.item_fan))
            }
            else -> {
                FooterHolder(LoadMoreBinding.inflate(LayoutInflater.from(parent.context),parent))
            }
        }
    }

    inner class FooterHolder(val binding: LoadMoreBinding) : BaseFanHolder(binding.root) {
        override fun bind(data: Any) {
            binding.error.setOnClickListener(
                CommentBlockClickListener(
                    this@FanAdapter,
                    this, data
                )
            )
            // Reuses the payload path with an empty list so full and partial binds set the same
            // loading or error state.
            bindPayload(data, listOf())
        }

        override fun bindPayload(data: Any, payloads: List<Any?>) {
            // Shows the spinner when sectionLoaded is true and the error button otherwise.
            if(this@FanAdapter.sectionLoaded){
                binding.loading.show()
                binding.error.hide()
            }else{
                binding.loading.hide()
                binding.error.show()
            }
        }
    }

    override fun onNearEnd() {
        // Asks for the next page only while the list can load more, passing its getLoadMoreInfo
        // result.
        if(records!!.canLoadMore()){
            loadMoreListener?.onNodeAdded(records!!.getLoadMoreInfo())
        }
    }

    private fun bindItem(holder: BaseFanHolder, position: Int) {
        // BaseSlotAdapter's own bind handling runs for this position before the data is bound.
        super.onBindViewHolder(holder, position)
        holder.bind(
            when(holder){
                is FanHolder -> this@FanAdapter.records!![position]
                else -> Any()
            }
        )
    }

    abstract inner class BaseFanHolder(view: View): RecyclerView.ViewHolder(view){
        abstract fun bind(data: Any)
        abstract fun bindPayload(data: Any, payloads: List<Any?>)
    }

    inner class FanHolder(val item: FanItem) : BaseFanHolder(item) {
        override fun bind(data: Any) {
            // Rank shown is 1-based.
            item.bind(data as UserProfile,bindingAdapterPosition+1)
            // Replaced on every bind so the callback holds the profile now bound, not one from an
            // earlier position.
            item.callback = object : FanItem.Callback {
                override fun ping() {
                    // Does nothing when the profile has no userId.
                    loadMoreListener?.handleText((data as UserProfile).userId?:return)
                }
            }
        }

        override fun bindPayload(data: Any, payloads: List<Any?>) {
            item.updateFrame(data as UserProfile,payloads)
        }
    }

    interface FanListener : PageApplier,NodeEvents
}
