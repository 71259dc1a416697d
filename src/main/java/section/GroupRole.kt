package section

/**
 * The signed-in user's role in a group.
 */
class GroupRole {
    var role: Int = 0
}
