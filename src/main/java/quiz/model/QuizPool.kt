package quiz.model

import com.google.gson.annotations.SerializedName

data class QuizPool(@SerializedName("quizId") var quizId: String? = null,
                    @SerializedName("poolId") var poolId: String? = null,
                    @SerializedName("noQuestions") var noQuestions: Int = 0,
                    @SerializedName("items") var items: List<Question> = listOf())
