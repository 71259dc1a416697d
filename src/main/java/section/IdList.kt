package section

/**
 * A list of ids (followed users, liked or bookmarked records and media).
 */
class IdList {
    var items: ArrayList<String> = ArrayList()
}
