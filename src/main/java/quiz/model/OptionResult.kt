package quiz.model

import com.google.gson.annotations.SerializedName

/**
 * The server's verdict on one answer: whether it was right and the points it earned.
 */
data class OptionResult(@SerializedName("isCorrect") var isCorrect: Boolean = false,
                        @SerializedName("point") var point: Int = 0)
