/*
 * Collects the non-empty keywords of a page's items into a new list, keeping page order.
 */
package app.remote

import android.text.TextUtils
import section.KeywordItem
import section.Page

object ExtractKeywords : (Page<KeywordItem>) -> ArrayList<String> {
    override fun invoke(page: Page<KeywordItem>): ArrayList<String> = ArrayList<String>().also {
        page.items.forEach { item ->
            if (!TextUtils.isEmpty(item.keyword)) {
                it.add(item.keyword!!)
            }
        }
    }
}
