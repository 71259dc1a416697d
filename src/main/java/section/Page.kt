package section

/**
 * The data of an API answer that is a plain list of items (sections, keywords, gifts, events...).
 */
class Page<T> {
    var items: ArrayList<T> = ArrayList()
}
