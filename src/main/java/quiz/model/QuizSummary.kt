package quiz.model

import com.google.gson.annotations.SerializedName

/**
 * The end of a quiz: its banner and texts, the count of correct answers out of the questions, the
 * points won, whether the quiz was completed, the close button's text and the link to share the
 * result.
 */
data class QuizSummary(
    @SerializedName("shareUrl") var shareUrl: String? = null,
    @SerializedName("banner") var banner: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("desc") var desc: String? = null,
    @SerializedName("noCorrect") var noCorrect: Int = 0,
    @SerializedName("noQuestion") var noQuestion: Int = 0,
    @SerializedName("points") var points: Int = 0,
    @SerializedName("isCompleted") var isCompleted: Boolean = false,
    @SerializedName("closeBtn") var closeBtn: String? = null
)
