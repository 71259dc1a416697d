/*
 * Holds one quiz question: ids, type, texts, audio, timing values and its Options, parsed through
 * Gson's serialized names and parcelled in a fixed field order. Nullable ids and the options are
 * each preceded by a presence flag. QuestionCreator reads the flags and fields back in that same
 * order, and hands the nested part to Options.CREATOR. Because the layout is purely positional,
 * the writer and the reader have to change together.
 */
package quiz.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question(@SerializedName("questionId") var questionId: Int? =null,
                    @SerializedName("type") var type: Int? = null ,
                    @SerializedName("attributes") var attributes: Int =0 ,
                    @SerializedName("content") var content: String? =null,
                    @SerializedName("text") var text: String? =null,
                    @SerializedName("audio") var audio: String?=null,
                    @SerializedName("limitedSec") var limitedSec: Int =0 ,
                    @SerializedName("startSec") var startSec: Int =0 ,
                    @SerializedName("options") var options: Options? = null) : Parcelable{

    /**
     * For questionId 7, type null and attributes 2, the parcel begins 1, 7, 0, 2. The three
     * strings come next, then limitedSec, startSec and the options block.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            // a nullable value is written as a 0 flag, or as a 1 flag followed by the value
            val question = questionId
            if (question == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(question)
            }
            val questionType = type
            if (questionType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(questionType)
            }
            writeInt(attributes)
            writeString(content)
            writeString(text)
            writeString(audio)
            writeInt(limitedSec)
            writeInt(startSec)
            // Present options get two flags in a row: this one, then the flag Options writes for
            // its own list. Null options get just this single 0.
            val optionList = options
            if (optionList != null){
                writeInt(1)
                optionList.writeToParcel(this, flags)
            }else writeInt(0)
        }
    }
    override fun describeContents(): Int = 0


    class QuestionCreator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Each argument performs its reads in the order it is written, so the sequence matches
            // writeToParcel exactly. A null type consumes only its 0 flag.
            return Question(
                questionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = if (parcel.readInt() == 0) null else parcel.readInt(),
                attributes = parcel.readInt(),
                content = parcel.readString(),
                text = parcel.readString(),
                audio = parcel.readString(),
                limitedSec = parcel.readInt(),
                startSec = parcel.readInt(),
                options = if (parcel.readInt()!=0) Options.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Question> = QuestionCreator()
    }
}
