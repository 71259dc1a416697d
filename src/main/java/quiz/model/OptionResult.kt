package quiz.model

import com.google.gson.annotations.SerializedName

data class OptionResult(@SerializedName("isCorrect") var isCorrect: Boolean = false,
                        @SerializedName("point") var point: Int = 0)
