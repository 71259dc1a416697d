/*
 * Collects the keywords of a page's items into a new ArrayList, in order, and skips empty ones.
 */
package app.remote

import android.text.TextUtils
import section.KeywordItem
import section.Page

object KeywordCollector : Function1<Page<KeywordItem>, ArrayList<String>> {
    override fun invoke(data: Page<KeywordItem>): ArrayList<String> {
        return data.items.mapNotNullTo(ArrayList()) {
            // TextUtils.isEmpty is true for null too, so the following !! cannot throw.
            if (!TextUtils.isEmpty(it.keyword)) {
                it.keyword!!
            } else null
        }
    }
}
