/*
 * Writes both the quiz id and the pool id into the parameter map under their own keys.
 */
package app.remote

class QuizPoolParams(private val quizId: String, private val poolId: String) :
    (HashMap<String, String>) -> Unit {

    override fun invoke(include: HashMap<String, String>) {
        include["quizId"] = quizId
        include["poolId"] = poolId
    }
}
