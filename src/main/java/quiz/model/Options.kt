/*
 * Wraps a possibly null list of options for Gson parsing and parcelling. The list is written as a
 * presence flag, then a count, then each Option back to back. OptionsCreator rebuilds the list
 * from that count, so a null list and an empty list survive the round trip as different values.
 */
package quiz.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Options(@SerializedName("items") var items: List<Option>? = null): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 and then 0, and it reads back as an
        // empty list rather than null.
        if (items != null){
            out.writeInt(1)
            out.writeInt(items!!.size)
            // Options carry no separators of their own, so the count written before them is the
            // only way the reader knows where the list ends.
            items?.forEach { it.writeToParcel(out,flags) }
        }else{
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int  =0

    class OptionsCreator : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            var optionList : MutableList<Option>? = null
            if (parcel.readInt() != 0){
                val listSize = parcel.readInt()
                optionList = ArrayList(listSize)
                // With a count of 0 this range is empty and the loop adds nothing.
                for (i in 1..listSize){
                    optionList.add(Option.CREATOR.createFromParcel(parcel))
                }
            }
            return Options(
                items = optionList
            )
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<Options> = OptionsCreator()
    }
}
