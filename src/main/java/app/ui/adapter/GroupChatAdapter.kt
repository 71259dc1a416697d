/*
 * Turns a paged list of chat messages into a flat row list for a RecyclerView, mixing message rows
 * with date rows. Two parallel lists, viewTypes and items, describe the rows: updateMessages
 * rebuilds or extends them from a PagedList, and prependMessages puts extra messages in front of
 * them. While building rows, each message's flagged field is set when the message after it is from
 * another user or another day, or when it ends the list. onCreateViewHolder picks a holder class
 * by view type, binding casts the row item to what that holder expects, and onNearEnd asks the
 * listener for the next page.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleRowBinding
import app.callback3.NameSink
import app.callback3.NodeEvents
import app.model.ChatUser
import app.model.list.PagedList
import app.model2.UserProfile2
import app.ui.view.inflate
import format.NumberFormatter
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.chat.GroupChatItem
import com.garrato.karaoke.ui.adapter.item.chat.MyGroupChatItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter for group chat messages, with date rows between days
 */
class GroupChatAdapter(val currentUserId: String?) :
    BaseSlotAdapter<GroupChatAdapter.MessageViewHolder>(10) {

    /**
     * Source of the paged messages; updateMessages merges new pages into it by chatId, and
     * onNearEnd reads its load-more state.
     */
    @JvmField var messages = PagedList<ChatUser>()
    /**
     * Row kinds by position: 0 is a date row, 1 a message from another user, 2 a message from
     * currentUserId. It must stay the same length as items, since getItemViewType and binding
     * index both with one position.
     */
    @JvmField var viewTypes = ArrayList<Int>()
    /**
     * Row payloads by position: a ChatUser for message rows and a Long timestamp for date rows.
     */
    @JvmField var items = ArrayList<Any>()

    @JvmField var listener: GroupChatListener? = null

    /**
     * With a non-null page, the current rows are kept and rows for that page are appended after
     * them; with null, all rows are rebuilt from messages. Only the two row lists are replaced
     * here, and no change notification is issued.
     */
    fun updateMessages(newMessages: PagedList<ChatUser>?) {
        val newViewTypes = ArrayList<Int>()
        val newItems = ArrayList<Any>()

        // Add new data to the list
        if (newMessages != null) {
            newViewTypes.addAll(viewTypes)
            newItems.addAll(items)

            // Merges the page into messages, treating two messages with the same chatId as the
            // same message.
            messages.update(newMessages) { m1, m2 ->
                m1.chatId == m2.chatId
            }

            // Joins the old tail to the new page. On the same day and from the same user, the old
            // last message is unflagged because its run continues; on a different day, a date row
            // with the old last message's time closes the old rows.
            if (!newMessages.isEmpty() && newItems.isNotEmpty()) {
                val last = newItems.last() as ChatUser
                val current = newMessages[0]

                if (NumberFormatter.isSameDay(current.createdTime, last.createdTime)) {
                    if (last.userId == current.userId) {
                        last.flagged = false
                    }
                } else {
                    newViewTypes.add(0)
                    newItems.add(last.createdTime)
                }
            }
        }

        // Add a row for each message, plus date rows between days
        val m = newMessages ?: messages

        // Each message is compared with the one after it in the list. Example: A and B from one
        // user on day X, then C on day Y, gives rows A, B, date row with B's time, C, with B and C
        // flagged and A not.
        m.items.forEachIndexed { index, message ->
            val viewType = if (message.userId == currentUserId) 2 else 1
            newViewTypes.add(viewType)

            newItems.add(message)

            if (index < m.size() - 1) {
                val current = message
                val previous = m[index + 1]

                if (!NumberFormatter.isSameDay(current.createdTime, previous.createdTime)) {
                    current.flagged = true

                    newViewTypes.add(0)
                    newItems.add(current.createdTime)
                } else {
                    if (current.userId != previous.userId) {
                        current.flagged = true
                    }
                }
            } else {
                // The final message always ends its run, so it is flagged.
                message.flagged = true
            }
        }

        // When no more pages exist, a closing date row takes the last row's timestamp, so the
        // final day also gets a date row.
        if (!m.hasMore) {
            if (newItems.size > 0) {
                newViewTypes.add(0)
                newItems.add((newItems.last() as ChatUser).createdTime)
            }
        }

        // Assign new array to the array used in adapter
        viewTypes = newViewTypes
        items = newItems
    }

    /**
     * Adds messages ahead of the existing rows. arrayMore is edited in place: entries whose chatId
     * already appears in items are removed from the caller's list.
     */
    fun prependMessages(arrayMore: ArrayList<ChatUser>) {
        val newViewTypes = ArrayList<Int>()
        var newItems = ArrayList<Any>()

        // Walking indices from high to low lets removeAt run without shifting the indices still to
        // be visited.
        arrayMore.indices.reversed().forEach { i ->
            val message = arrayMore[i]

            val exist =
                items.any {
                    (it as? ChatUser)?.chatId == message.chatId
                }

            if (exist) {
                arrayMore.removeAt(i)
            }
        }

        // Rows are built in the reverse of arrayMore's order.
        val moreMessages: List<ChatUser> = arrayMore.reversed()

        moreMessages.forEachIndexed { index, message ->
            val viewType = if (message.userId == currentUserId) 2 else 1

            newViewTypes.add(viewType)
            newItems.add(message)

            // Unlike in updateMessages, the last new message is not flagged in this loop; that
            // depends on the existing first row and is decided below.
            if (index < moreMessages.size - 1) {
                val current = message
                val previous = moreMessages[index + 1]

                if (!NumberFormatter.isSameDay(current.createdTime, previous.createdTime)) {
                    current.flagged = true
                    newViewTypes.add(0)
                    newItems.add(current.createdTime)
                } else {
                    if (current.userId != previous.userId) {
                        current.flagged = true
                    }
                }
            }
        }

        if (newItems.isNotEmpty()) {
            val last = newItems.last() as ChatUser

            // With no existing rows, the new block closes with a date row and its last message is
            // flagged.
            if (itemCount == 0) {
                newViewTypes.add(0)
                newItems.add(last.createdTime)
                last.flagged = true
            } else {
                // Takes the first existing row as a message. The block's last message is flagged
                // when the user or the day changes at the join, and a day change also adds a date
                // row between the two blocks.
                val first = items[0] as ChatUser

                if (NumberFormatter.isSameDay(first.createdTime, last.createdTime)) {
                    if (last.userId != first.userId) {
                        last.flagged = true
                    }
                } else {
                    newViewTypes.add(0)
                    newItems.add(last.createdTime)
                    last.flagged = true
                }
            }

            // Insert the new rows before the existing ones
            viewTypes.addAll(0, newViewTypes)
            items.addAll(0, newItems)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = viewTypes[position]

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder {
        // Type 1 builds a row for another user's message and type 2 one for the current user's;
        // any other value, in the shown code only 0, builds a date header.
        return when (viewType) {
            1 -> {
                val otherChatItem = parent.inflate(
                    R.layout.item_group_chat
                ) as GroupChatItem

                OtherMessageViewHolder(otherChatItem).apply {
                    // Set callback listener
                    this.otherChatItem.setCallback(
                        GroupChatClickListener(
                            this,
                            this@GroupChatAdapter
                        )
                    )
                }
            }

            2 -> {
                val ownChatItem = parent.inflate(
                    R.layout.item_group_chat_mine
                ) as MyGroupChatItem

                OwnMessageViewHolder(ownChatItem).apply {
                    // Set callback listener
                    this.ownChatItem.setCallback(
                        MyGroupChatClickListener(
                            this@GroupChatAdapter,
                            this
                        )
                    )
                }
            }

            else -> {
                // The header layout must contain txtTime; a missing label fails here at creation,
                // with the resource name in the message, rather than later at bind.
                val header = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_group_chat_time,
                        parent,
                        false
                    )

                // The time label is required in this layout
                val label = androidx.viewbinding.ViewBindings.findChildViewById(header, R.id.txtTime) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                header.resources.getResourceName(R.id.txtTime)
                    )

                DateHeaderViewHolder(
                    SimpleRowBinding(header as LinearLayout, label)
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: MessageViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        // Bind the row's item
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: MessageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without payloads this is a full bind; otherwise each payload is cast to a list and
        // handed to the holder's partial bind, all against the same row item.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach {
                val item = items[position]
                holder.bindPartial(item, it as List<Any>)
            }
        }
    }

    /**
     * Asks the listener for the next page only when messages reports that more can load; with no
     * listener nothing happens.
     */
    override fun onNearEnd() {
        if (messages.canLoadMore()) {
            listener?.onNodeAdded(messages.loadMoreInfo)
        }
    }

    // Tìm tin nhắn cuối cùng từ user khác
    fun findLastOtherUserMessageId(): String? {
        // Returns the chatId of the first row, in list order, that is a message not sent by
        // currentUserId; date rows are skipped, and null means no such message exists.
        for (item in items) {
            if (item is ChatUser && item.userId != currentUserId) {
                return item.chatId
            }
        }
        return null
    }

    /**
     * Base for all three row kinds; bind takes the raw row item, which each subclass casts to its
     * own type.
     */
    abstract class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any)

        abstract fun bindPartial(
            item: Any,
            payloads: List<Any>
        )
    }

    class OwnMessageViewHolder(val ownChatItem: MyGroupChatItem) :
        MessageViewHolder(ownChatItem) {

        override fun bind(item: Any) {
            ownChatItem.bindContent(item as ChatUser)
        }

        override fun bindPartial(
            item: Any,
            payloads: List<Any>
        ) {
            val message = item as ChatUser
            // Only the first payload value is read: 0 rebinds the like state, 2 the status, and
            // any other value leaves the row unchanged.
            when (payloads[0]) {
                0 -> ownChatItem.bindLike(message)
                2 -> ownChatItem.bindStatus(message)
            }
        }
    }

    class OtherMessageViewHolder(val otherChatItem: GroupChatItem) :
        MessageViewHolder(otherChatItem) {
        override fun bind(item: Any) {
            otherChatItem.bindItem(item as ChatUser)
        }

        override fun bindPartial(
            item: Any,
            payloads: List<Any>
        ) = otherChatItem.run {
            // The whole payload list goes to the item's own partial bind.
            bindPartial(item as ChatUser, payloads)
        }
    }

    class DateHeaderViewHolder(val binding: SimpleRowBinding) :
        MessageViewHolder(binding.root) {
        override fun bind(item: Any) {
            // The Long is a millisecond timestamp. Adding 24*60*60*1000 = 86,400,000 ms, one day,
            // and testing isToday catches times from the previous day, which get a second fixed
            // label; other days are formatted as dd/MM/yyyy in the device locale.
            binding.label.text = (item as Long).run {
                when {
                    NumberFormatter.isToday(this) -> "H\u00d4M NAY"

                    NumberFormatter.isToday(this + 24 * 60 * 60 * 1000) -> "H\u00d4M QUA"

                    else -> SimpleDateFormat(
                        "dd/MM/yyyy",
                        Locale.getDefault()
                    )
                        .format(this)
                }
            }
        }

        /**
         * Date rows have no partial updates, so payloads are ignored.
         */
        override fun bindPartial(
            item: Any,
            payloads: List<Any>
        ) = Unit
    }

    /**
     * Callbacks the adapter's owner implements; onNodeAdded from NodeEvents is how onNearEnd
     * requests more messages.
     */
    interface GroupChatListener :
        NameSink,
        NodeEvents {

        fun onMessageReply(message: ChatUser)

        fun onMessageResend(message: ChatUser)

        fun onMessageLongClick(message: ChatUser)

        fun onBeatClick(beat: UserProfile2)

        fun onMessageReport(message: ChatUser)
    }
}
