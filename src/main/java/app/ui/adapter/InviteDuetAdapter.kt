/*
 * Lists user profiles from a paged list with an invite button on each row. Invited users are
 * tracked in a comma-delimited id string that starts as a single comma. invite appends an id and
 * posts an "invite" payload, so the payload bind only refreshes that row's button instead of
 * rebinding it. Near the list end it asks the listener to load more while the list allows it.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.InviteDuetItemBinding
import app.callback3.NodeEvents
import app.callback3.PairVisitor
import app.model.list.FuzzyPagedList
import app.model2.UserProfile2
import app.ui.view.ViewUtils
import com.garrato.karaoke.R

class InviteDuetAdapter : BaseSlotAdapter<InviteDuetAdapter.InviteDuetHolder>(5) {

    /**
     * Every id is stored followed by a comma, so the string reads ",a,b,". A lookup for ",b,"
     * therefore cannot match a longer id such as "ab".
     */
    var invitedIds = ","
    var profiles: FuzzyPagedList<UserProfile2>? = null
    var listener: InviteDuetListener? = null
    var inviteEnabled = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteDuetHolder {
        val binding = InviteDuetItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_invite_duet, parent, false)
        )
        return InviteDuetHolder(binding)
    }

    override fun onNearEnd() {
        if (profiles?.canLoadMore() == true) {
            listener?.onNodeAdded(profiles?.loadMoreInfo!!)
        }
    }

    override fun getItemCount() = profiles?.size ?: 0

    override fun onBindViewHolder(holder: InviteDuetHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindProfile(holder, position)
        } else {
            for (payload in payloads) {
                val profile = profiles?.get(position)
                    ?: continue
                when ((payload as List<*>)[0]) {
                    "invite" -> holder.updateInviteStatus(isInvited(profile.userId))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: InviteDuetHolder, position: Int) {
        bindProfile(holder, position)
    }

    private fun bindProfile(holder: InviteDuetHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val profile = profiles?.get(position) ?: return
        // The invite control is only enabled for the first three rows, positions 0 to 2, even when
        // inviteEnabled is true.
        val inviteEnabled = inviteEnabled && holder.adapterPosition < 3
        holder.binding.root.bindItem(profile, inviteEnabled)
        holder.binding.root.setCallback(InviteDuetCallback(this, profile, holder))
        holder.updateInviteStatus(isInvited(profile.userId))
    }

    private fun isInvited(userId: String?): Boolean {
        // Null or blank ids are never treated as invited, so such rows keep an active button.
        return userId != null && !userId.isBlank() && invitedIds.contains(",$userId,")
    }

    fun invite(profile: UserProfile2, position: Int) {
        // Skips ids already present, so repeated taps add no duplicate and post no extra change.
        if (!invitedIds.contains(",${profile.userId},")) {
            invitedIds += "${profile.userId},"
            notifyItemChanged(position, listOf("invite"))
        }
    }

    interface InviteDuetListener : PairVisitor, NodeEvents

    inner class InviteDuetHolder(val binding: InviteDuetItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun updateInviteStatus(invited: Boolean) {
            binding.btnInvite.let { button ->
                ViewUtils.show(button)
                if (invited) {
                    // An invited row shows an empty, disabled button with the success outline, so
                    // it cannot be pressed again.
                    button.text = ""
                    button.background = ViewUtils.getDrawable(button, R.drawable.bg_button_success_outline)
                    button.isEnabled = false
                } else {
                    button.text = ViewUtils.getString(button, R.string.invite_duet_invite)
                    button.background = ViewUtils.getDrawable(button, R.drawable.bg_button_primary_outline)
                    button.isEnabled = true
                }
            }
        }
    }
}
