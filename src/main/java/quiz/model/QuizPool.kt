package quiz.model

import com.google.gson.annotations.SerializedName

/**
 * The questions of one pool of a quiz, as the quiz screen plays them.
 */
data class QuizPool(@SerializedName("quizId") var quizId: String? = null,
                    @SerializedName("poolId") var poolId: String? = null,
                    @SerializedName("noQuestions") var noQuestions: Int = 0,
                    @SerializedName("items") var items: List<Question> = emptyList())
