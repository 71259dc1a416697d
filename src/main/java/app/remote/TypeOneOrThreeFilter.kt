/*
 * Replaces the pool's items with a new list holding only items of type 1 or 3.
 */
package app.remote

import quiz.model.QuizPool

object TypeOneOrThreeFilter : (QuizPool) -> Unit {
    override fun invoke(quizPool: QuizPool) {
        quizPool.items = quizPool.items.filter { it.type == 1 || it.type == 3 }
    }
}
