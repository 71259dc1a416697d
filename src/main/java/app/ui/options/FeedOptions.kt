package app.ui.options

/**
 * Display options of the feed items.
 */
object FeedOptions {

    object State {
        /** Cleared once an item had to drop its more button for lack of height. */
        @JvmField
        var showMoreButton: Boolean = true
    }
}
