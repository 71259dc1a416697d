package section

/**
 * A section of the profile settings page; it carries the user it is about.
 */
class ProfileSetting : Section() {
    var avatar: String? = null
    var avatarHd: String? = null
    var userId: String? = null
    var displayName: String? = null
    var username: String? = null
    var frameId: String? = null
    var isDefaultAvatar: Boolean = false
    var isOfficial: Boolean = false
}
