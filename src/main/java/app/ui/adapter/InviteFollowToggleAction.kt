/*
 * Asks the adapter's listener to flip one user's follow state when invoked.
 */
package app.ui.adapter

import app.model2.UserProfile2

internal class InviteFollowToggleAction(private val adapter:InviteUserAdapter,private val user:UserProfile2):()->Unit {
    override fun invoke() {
        adapter.listener?.togglePage(user,!user.isFollowing)
    }
}
