package quiz.model

import com.google.gson.annotations.SerializedName

/**
 * The pools of a quiz as the pool screen lists them: its heading and one row per pool.
 */
data class QuizPools(@SerializedName("text") var text: String? = null,
                     @SerializedName("items") var items: List<QuizOption>? = null)
