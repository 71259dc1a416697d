/*
 * Opens the record list screen for a first page of results, setting a default title on the page
 * itself when it has none.
 */
package com.garrato.karaoke.ui.fragment

import app.model.list.PagedList
import com.garrato.karaoke.ui.activity.RecordListActivity

internal class OpenRecordListAction(
    val fragment: FeedForUFragment
) : (PagedList<*>) -> Unit {
    override fun invoke(firstPage: PagedList<*>) {
        if (firstPage.title == null) {
            firstPage.title = "#SongCa"
        }
        fragment.startActivity(RecordListActivity.IntentFactory.createIntent2(fragment.context, firstPage))
    }
}
