/*
 * Holds a group's bio text, which stays null until it is set.
 */
package section

class GroupBio {
    var bio: String? = null
}
