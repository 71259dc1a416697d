/*
 * Builds the rows of an invite search list: an optional invite row first, then either one state
 * row or one row per user profile. When loadData gets no lists it stores its rows in arrayType and
 * itemData, and the holders read itemData by position. Taps and follow toggles on user rows go
 * through UserItemActionHandler to the adapter's listener. setKeyword clears users, so until users
 * is set again loadData shows the load-error row.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContainerBinding
import app.model.list.FuzzyPagedList
import app.model2.UserProfile2
import app.ui.callbacks.ClickDispatcher
import app.ui.view.inflate
import app.util.Mp4BoxSniffer
import android.view.LayoutInflater
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.UserItem

class InviteUserAdapter:SearchAdapter(0) {
    /**
     * The user whose userId equals this value is bound with the second bind argument set to true.
     */
    var keyword2 = ""
    @JvmField var users:FuzzyPagedList<UserProfile2>? = null
    /**
     * When true, loadData adds the invite row and stores this Boolean as its data entry.
     */
    @JvmField var showInvite = false

    override fun setKeyword(keyword:String) {
        users = null
        super.setKeyword(keyword)
    }

    /**
     * If both lists are null, fresh lists are built and stored in arrayType and itemData.
     * Otherwise rows are appended to the caller's lists and nothing is stored here. The invite row
     * always comes before any user or state row.
     */
    override fun loadData(types:ArrayList<Int>?,data:ArrayList<Any?>?) {
        // Rows are appended to the caller's lists if given, or to fresh lists otherwise.
        val type = types?: arrayListOf()
        val d = data?: arrayListOf()
        if(showInvite) {
            type += (VIEW_TYPE_INVITE)
            d += showInvite
        }
        val profile = users
        // A null list is shown as a failed load, and its retry button sends the current keyword to
        // the listener's onEvent.
        if(profile == null) {
            // State rows use type 0, which reaches the else branch of onCreateViewHolder and gets
            // the superclass's holder.
            type += 0
            d += StateData(errorIcon = R.drawable.ic_error,errorText = R.string.load_data_error,
                hintText = R.string.load_data_error_hint,buttonText = R.string.load_data_error_retry,buttonAction = {
                    listener?.onEvent(keyword)
                })
            if(types == null && data == null) {
                arrayType = type
                itemData = d
            }
            return
        }
        // An empty result shows the no-user state with an invite hint and no button.
        if(profile.isEmpty()) {
            type += 0
            d += StateData(errorIcon = R.attr.drawableNoUser,errorText = R.string.no_user_for_keyword,
                hintText = Mp4BoxSniffer.getResourceString(R.string.invite_friend_to_sing_with_kaka))
            if(types == null && data == null) {
                arrayType = type
                itemData = d
            }
            return
        }
        // One user row is added per profile, in list order.
        for(i in profile.items) {
            type += (VIEW_TYPE_USER)
            d += i
        }
        // loadMoreInfo is set only when more pages can be loaded. Otherwise it keeps its previous
        // value.
        if(profile.canLoadMore()) loadMoreInfo = profile.loadMoreInfo
        if(types ==null && data == null){
            arrayType = type
            itemData = d
        }
    }

    override fun onCreateViewHolder(parent:ViewGroup,type:Int):SearchViewHolder = when(type) {
        VIEW_TYPE_USER -> UserViewHolder(parent.inflate(R.layout.item_user) as UserItem)
        VIEW_TYPE_INVITE -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invitation_search_friend, parent, false)
            // A layout without ivInviteFriend throws here, naming the missing resource.
            val inviteIcon = ViewBindings.findChildViewById(view, R.id.ivInviteFriend) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ivInviteFriend))
            InviteViewHolder(ContainerBinding(1, inviteIcon, view as ConstraintLayout))
        }
        else -> super.onCreateViewHolder(parent,type)
    }

    override fun onBindViewHolder(holder:SearchViewHolder,position: Int,payloads:MutableList<Any>) {
        // Without payloads the row gets a full bind. Otherwise each payload is cast to a List and
        // applied in turn, so a payload that is not a List throws ClassCastException.
        if(payloads.isEmpty())onBindViewHolder(holder,position)
        else payloads.forEach {
            holder.bindWithPayloads(itemData[position],it as List<Any>)
        }
    }
    inner class UserViewHolder(private val userItem:UserItem):SearchViewHolder(userItem) {
        override fun bind(data:Any?) {
            val user = data as UserProfile2
            userItem.bind(user,user.userId==keyword2)
            // A new handler is made on each bind so actions refer to the user now shown in this
            // row.
            userItem.callback = UserItemActionHandler(this@InviteUserAdapter,user)
        }

        override fun bindWithPayloads(data:Any?,payloads:List<Any>) {
            userItem.bindFollowPayload(data as UserProfile2,payloads)
        }
    }
    inner class InviteViewHolder(private val binding:ContainerBinding):SearchViewHolder(binding.container) {
        override fun bind(data:Any?){
            binding.container.setOnClickListener(ClickDispatcher(3,this@InviteUserAdapter))
        }
        override fun bindWithPayloads(data:Any?,payloads: List<Any>) {}
    }
    companion object {
        /**
         * These types differ from 0, which is used for state rows.
         */
        internal const val VIEW_TYPE_USER = 4
        internal const val VIEW_TYPE_INVITE = 8
    }
}
