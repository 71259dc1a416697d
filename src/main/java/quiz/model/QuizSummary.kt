package quiz.model

import com.google.gson.annotations.SerializedName

data class QuizSummary(@SerializedName("banner") var banner: String? = null,
                       @SerializedName("title") var title: String? = null,
                       @SerializedName("desc") var desc: String? = null,
                       @SerializedName("noCorrect") var noCorrect: Int = 0,
                       @SerializedName("noQuestion") var noQuestion: Int = 0,
                       @SerializedName("isCompleted") var isCompleted: Boolean = false,
                       @SerializedName("points") var points: Int = 0,
                       @SerializedName("shareUrl") var shareUrl: String? = null,
                       @SerializedName("closeBtn") var closeBtn: String? = null)
