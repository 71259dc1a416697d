package app.ui.snap

/**
 * End action of the feed scroller: the base scroller's end action, held back while a sheet or
 * dialog opened from the feed is showing, so the feed does not move on under it.
 */
class EndedAction(private val scroller: FeedPlaylistScroller) : (Int) -> Unit {
    private val next = ScrollStateListener(scroller)

    override fun invoke(state: Int) {
        if (!scroller.isDialogShowing) {
            next.invoke(state)
        }
    }
}
