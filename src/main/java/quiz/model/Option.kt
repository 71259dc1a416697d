/*
 * Holds one answer choice of a question, parsed through Gson's serialized names and parcelled by
 * writing its fields in a fixed order. OptionCreator reads them back in that same order, and
 * Options writes and reads each Option through these two methods in sequence.
 */
package quiz.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Option(@SerializedName("optionId") var optionId: Int? = null,
                  @SerializedName("content") var content: String?  = null,
                  @SerializedName("data") var data: String?  = null,
                  @SerializedName("canDiscard") var canDiscard: Boolean = false,
                  @SerializedName("type") var type: Int =1): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            // a nullable int is written as a 0 flag, or as a 1 flag followed by the value
            val option = optionId
            if (option == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(option)
            }
            writeString(content)
            writeString(data)
            // The boolean travels as an int: it is written as 1 or 0 and read back as true for any
            // non-zero value.
            writeInt(if (canDiscard) 1 else 0)
            writeInt(type)
        }
    }
    override fun describeContents(): Int  = 0


    class OptionCreator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // The read order must stay in step with writeToParcel: a presence flag and optionId,
            // then content, data, canDiscard and type. Inserting a field in only one of the two
            // places shifts every later value.
            return Option(
                optionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                content = parcel.readString(),
                data = parcel.readString(),
                canDiscard = parcel.readInt() != 0,
                type = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }


    }
    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Option> = OptionCreator()
    }
}
