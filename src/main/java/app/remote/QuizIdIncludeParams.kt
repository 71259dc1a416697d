/*
 * Writes quizId under the generic "id" key of the map.
 */
package app.remote

internal
class QuizIdIncludeParams(
    private val quizId: String
) : (HashMap<String, String>) -> Unit {
    override fun invoke(it: HashMap<String, String>) {
        it["id"] = quizId
    }
}
