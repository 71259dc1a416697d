/*
 * Maps a GroupRole to its Int role value.
 */
package app.remote

import section.GroupRole

object RoleMapper: (GroupRole) -> Int {
    override fun invoke(it: GroupRole) = it.role
}
