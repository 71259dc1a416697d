package quiz.model

import com.google.gson.annotations.SerializedName

/**
 * One pool a player can pick on the pool screen: its id and the title its row shows.
 */
data class QuizOption(@SerializedName("poolId") var poolId: String? = null,
                      @SerializedName("title") var title: String? = null)
