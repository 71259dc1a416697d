/*
 * Lists every integer from rangeEnd down to rangeStart as a tappable text row, with 1 and 2 shown
 * as fixed words instead of digits. Each row's click listener gets the value the row shows rather
 * than its position.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrato.karaoke.R

/**
 * Lists the options from rangeEnd down to rangeStart
 */
class SmsOptionAdapter(val rangeStart: Int, val rangeEnd: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var selection = 0
    @JvmField var listener: OptionListener? = null

    inner class OptionViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    companion object {
        /**
         * Only 1 and 2 have their own text; any other value, including 0 or a negative number, is
         * shown as its decimal digits.
         */
        fun label(age: Int): String {
            return when (age) {
                1 -> "Nam"
                2 -> "Nữ"
                else -> age.toString()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as OptionViewHolder
        // Reverse order, start from largest value first
        val x = rangeEnd - position
        holder.textView.text = label(x)
        holder.textView.setOnClickListener(PositionClickListener(this, x))
    }


    override fun getItemCount(): Int {
        // Both ends are included, so rangeStart 1 and rangeEnd 3 give 3 rows.
        return rangeEnd - rangeStart  + 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OptionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_sms_option,
                parent, false
            ) as TextView
        )
    }

    interface OptionListener {
        fun onSelect(position: Int)
    }
}
