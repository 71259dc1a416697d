package section

/**
 * A section of the For-you and duet home tabs.
 */
class ForUItem : Section() {
    var numOfRow: Int = 0
    var imageUrl: String? = null
    var deepLink: String? = null
    var backdrop: String? = null
}
