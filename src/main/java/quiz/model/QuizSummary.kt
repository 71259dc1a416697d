package quiz.model

import com.google.gson.annotations.SerializedName

/**
 * The end of a quiz: the link to share the result.
 */
data class QuizSummary(@SerializedName("shareUrl") var shareUrl: String? = null)
