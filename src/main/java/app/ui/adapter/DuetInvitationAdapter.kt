/*
 * Lists duet invitations from a paged list, with one DuetInvitationItem per row. Each row gets a
 * DuetInvitationClickListener built from this adapter and its holder. A full bind runs the base
 * class binding and then binds the invitation. A bind that carries payloads only updates the
 * completed state. When onNearEnd runs and invitations can load more, the listener receives the
 * load-more info through onNodeAdded.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.NodeEvents
import app.callback3.PageEvents
import app.model.list.PagedList
import app.model2.NotificationItem3
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.DuetInvitationItem

class DuetInvitationAdapter(
    itemsPerPage: Int
) : BaseSlotAdapter<RecyclerView.ViewHolder>(10) {

    interface DuetInvitationListener : PageEvents, NodeEvents

    @JvmField var listener: DuetInvitationListener? = null

    @JvmField var invitations = PagedList<NotificationItem3>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DuetInvitationViewHolder(
            parent.inflate(R.layout.item_duet_invitation) as DuetInvitationItem
        ).apply {
            u.callback = DuetInvitationClickListener(this@DuetInvitationAdapter, this)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DuetInvitationViewHolder).apply {
            super.onBindViewHolder(this, position)
            u.bind(invitations[position])
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as DuetInvitationViewHolder).apply {
            // An empty payload list means a full rebind, the same as the two-argument overload.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(this, position)
                u.bind(invitations[position])
            } else {
                payloads.forEach { payload ->
                    val invitation = invitations[position]
                    // Each payload must be a List whose first element names the changed field.
                    // Only "completed" is handled and any other key is ignored. A payload that is
                    // not a List throws ClassCastException.
                    when ((payload as List<*>)[0]) {
                        "completed" -> u.setCompleted(invitation.isCompleted)
                    }
                }
            }
        }
    }

    override fun getItemCount() = invitations.size

    override fun onNearEnd() {
        if (invitations.canLoadMore())
            listener?.onNodeAdded(invitations.getLoadMoreInfo())
    }

    internal inner class DuetInvitationViewHolder(
        val u: DuetInvitationItem
    ) : RecyclerView.ViewHolder(u)
}
