/*
 * Holds one quiz answer, identified by question and option ids with the time spent and a
 * comma-joined list of used item types. It is parsed through Gson's serialized names and passed
 * between Android components as a Parcelable. writeToParcel and AnswerCreator must agree field by
 * field on the order and on the presence flag placed before each nullable id.
 */
package quiz.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Answer(@SerializedName("questionId") var questionId : Int? = null,
                  @SerializedName("optionId") var optionId : Int? = null,
                  @SerializedName("spendTime") var spendTime : Long = 0,
                  @SerializedName("usedItemType") var usedItemType : String = ""
): Parcelable {
    /**
     * Joins item numbers with commas: starting from "", appending 3 gives "3" and then appending 5
     * gives "3,5".
     */
    fun appendUsedItemType(item : Int){
        usedItemType = if (usedItemType.isNotEmpty()){
            StringBuilder(usedItemType).append(","+item).toString()
        } else item.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            // a nullable int is written as a 0 flag, or as a 1 flag followed by the value
            val question = questionId
            if (question == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(question)
            }
            val option = optionId
            if (option == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(option)
            }
            writeLong(spendTime)
            writeString(usedItemType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class AnswerCreator : Parcelable.Creator<Answer>{
        override fun createFromParcel(parcel: Parcel): Answer {
            // Arguments are evaluated in the order written, so each read consumes the parcel
            // exactly as writeToParcel produced it. For example, questionId 7 and optionId null
            // were written as 1, 7, 0.
            return Answer(
                questionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                optionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                spendTime = parcel.readLong() ,
                usedItemType = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Answer> = AnswerCreator()
        const val TIME_UP = 0
        const val CHANGE_QUESTION = -1
    }
}
