/*
 * Fills the parameter map with one quiz answer: quiz, question and option ids, time spent, and the
 * used item type if any.
 */
package app.remote

class QuizAnswerQuery(
    private val quizId: String, private val questionId: Int?,
    private val optionId: Int?, private val spendTime: Long,
    private val usedItemType: String?
) : Function1<HashMap<String, String>, Unit> {
    override fun invoke(params: HashMap<String, String>) {
        params["quizId"] = quizId
        // A null questionId or optionId is sent as the string "null", since toString() on a null
        // Int returns it.
        params["questionId"] = questionId.toString()
        params["optionId"] = optionId.toString()
        params["spendTime"] = spendTime.toString()
        usedItemType?.let {
            params["useditemType"] = it
        }

    }
}
