package section

import app.model2.UserProfile4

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

    /** The user section (placeHolder 44) is read as the user it carries. */
    override val section: app.model.list.PagedList<*>
        get() = if (placeHolder == 44) UserProfile4(placeHolder, userId, displayName, avatar, avatarHd, username, frameId, isOfficial, isDefaultAvatar, items) else super.section
}
