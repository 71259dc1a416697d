package section

/**
 * One search suggestion.
 */
class KeywordItem {
    var keyword: String? = null
}
