/*
 * Lists the members of one group from a paged list, binding each row with the group id and the
 * viewer's role. When the base slot adapter reports that the end is near, it asks the listener to
 * load the next page, but only while the list says more can be loaded. Payload binds pass each
 * payload list to the row's frame update instead of doing a full rebind.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.MixedVisitor
import app.callback3.NodeEvents
import app.callback3.PageApplier
import app.model.list.PagedList
import app.model2.RoomMember
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.GroupMemberItem

class GroupMemberAdapter(
    var groupId: String,
    var myRole: Int
) : BaseSlotAdapter<GroupMemberAdapter.GroupMemberHolder>(5) {

    var members: PagedList<RoomMember>? = null
    @JvmField var listener: GroupMemberListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupMemberHolder {
        val item = ViewUtils.inflate(parent, R.layout.item_group_member) as GroupMemberItem
        return GroupMemberHolder(item)
    }

    override fun onNearEnd() {
        if (members?.canLoadMore() == true) {
            // Reached only after canLoadMore returned true on the same list, which is what the
            // force-unwrap of loadMoreInfo relies on.
            listener?.onNodeAdded(members?.loadMoreInfo!!)
        }
    }

    override fun getItemCount() = members?.size ?: 0

    override fun onBindViewHolder(holder: GroupMemberHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindMember(holder, position)
        } else {
            for (payload in payloads) {
                val member = members?.get(position)
                if (member != null) {
                    holder.item.updateFrame(member, payload as List<*>)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: GroupMemberHolder, position: Int) {
        bindMember(holder, position)
    }

    private fun bindMember(holder: GroupMemberHolder, position: Int) {
        // Calls the base slot adapter first so its own per-position handling runs before the row
        // is filled, including for rows whose member is null.
        super.onBindViewHolder(holder, position)
        val member = members?.get(position)
        if (member != null) {
            holder.item.bindMember(member, groupId, myRole)
            holder.item.setCallback(GroupMemberCallback(this, member))
        }
    }

    interface GroupMemberListener : PageApplier, MixedVisitor, NodeEvents

    inner class GroupMemberHolder(val item: GroupMemberItem) : RecyclerView.ViewHolder(item)
}
