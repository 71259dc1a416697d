/*
 * Predicate that returns true when the post's owner's profile user id appears in the given black
 * list; a missing owner or profile yields a null id.
 */
package app.remote

import app.model2.Post

internal class BlackListFilter(private val blackList: List<String>) : (Post) -> Boolean {
    override fun invoke(post: Post): Boolean = post.owner?.profile?.userId in blackList
}
