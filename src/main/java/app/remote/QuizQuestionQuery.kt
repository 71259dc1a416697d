/*
 * Writes the quiz id, question id and item type into a request map as strings.
 */
package app.remote

class QuizQuestionQuery(
        private val quizId: String,
        private val questionId: Int?,
        private val itemType: Int
) : (HashMap<String, String>) -> Unit {
    override fun invoke(data: HashMap<String, String>) {
        data["quizId"] = quizId
        // A null question id is still written, as the text null, because toString on a nullable
        // Int returns that.
        data["questionId"] = questionId.toString()
        data["itemType"] = itemType.toString()
    }
}
