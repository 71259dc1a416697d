/*
 * Unwraps a paged list of questions to its items list.
 */
package app.remote

import app.model.list.PagedList
import app.model2.Question

object ItemsExtractor2 : (PagedList<Question>) -> ArrayList<Question> {
    override fun invoke(it: PagedList<Question>): ArrayList<Question> = it.items
}
