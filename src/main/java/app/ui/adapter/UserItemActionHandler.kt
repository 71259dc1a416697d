/*
 * Forwards a user row's actions: a tap records the list's log source in StatLogger and passes the
 * user to applyPage, and a follow tap hands an InviteFollowToggleAction to acceptQuery.
 */
package app.ui.adapter

import app.model2.UserProfile2
import app.stats.StatLogger
import com.garrato.karaoke.ui.adapter.item.UserItem

class UserItemActionHandler(private val adapter:InviteUserAdapter,private val user:UserProfile2):UserItem.Callback {
    override fun ping() {
        StatLogger.logSourceId = adapter.users?.logSrcId
        adapter.listener?.applyPage(user)
    }

    override fun signalFollow() {
        adapter.listener?.acceptQuery(InviteFollowToggleAction(adapter,user))
    }
}
