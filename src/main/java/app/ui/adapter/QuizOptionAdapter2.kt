/*
 * Shows quiz answer options, choosing a picture or text row from each option's type. A click is
 * handed to onOptionClick with the position and the option. Once selectedPosition is 0 or more, a
 * rebind removes click listeners and dims every row except the selected one. A bind with payloads
 * shows the OptionResult from the first payload instead of rebinding the option.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.setOnClick
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.quiz.OptionPictureItem
import com.garrato.karaoke.ui.adapter.item.quiz.OptionTextItem
import quiz.model.Option
import quiz.model.OptionResult

class QuizOptionAdapter2(
    var options: List<Option>?,
    private val onOptionClick: (Int, Option) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no selection. The adapter only reads this value, so callers set it and rebind so
     * that the lock and dimming appear.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 2 gets the picture layout. Every other type, including the fallback 1, gets the
        // text layout.
        return if (viewType == 2)
            PictureOptionViewHolder(inflater.inflate(R.layout.item_option_picture, parent, false) as OptionPictureItem)
        else
            TextOptionViewHolder(inflater.inflate(R.layout.item_option_text, parent, false) as OptionTextItem)
    }

    override fun getItemCount() = options?.size ?: 0

    /**
     * The fallback 1 applies when options is null.
     */
    override fun getItemViewType(position: Int) = options?.get(position)?.type ?: 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindOption(holder as OptionViewHolder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as OptionViewHolder).apply {
            if (payloads.isEmpty()) {
                bindOption(this, position)
                return
            }

            // Only the first payload is used. It must be an OptionResult, or the cast throws.
            bindResult(payloads[0] as OptionResult)
        }
    }

    private fun bindOption(holder: OptionViewHolder, position: Int) {
        val option = options?.get(position) ?: return
        holder.bind(option)

        val selectedIndex = selectedPosition
        val v = holder.itemView
        // After a selection the click is cleared so the answer cannot change. Before that, the
        // lambda captures the position and option as they were at bind time.
        if (selectedIndex >= 0) {
            v.setOnClickListener(null)
        } else {
            v.setOnClick {
                onOptionClick(position, option)
            }
        }
    }

    private inner class PictureOptionViewHolder(val u: OptionPictureItem) :
        OptionViewHolder(u) {
        override fun bind(option: Option) {
            val isPositionSelected = adapterPosition == selectedPosition
            u.showPicture(option, isPositionSelected)

            // Example: with selectedPosition 2, row 2 stays at alpha 1 and every other row drops
            // to 0.5. With -1 all rows stay at 1.
            u.alpha = if (selectedPosition >= 0 && !isPositionSelected) 0.5f else 1f
        }

        override fun bindResult(option: OptionResult) {
            u.showResult(option)
        }
    }

    private inner class TextOptionViewHolder(val u: OptionTextItem) :
        OptionViewHolder(u) {
        override fun bind(option: Option) {
            val isPositionSelected = adapterPosition == selectedPosition
            u.showText(option, isPositionSelected)

            u.alpha = if (selectedPosition >= 0 && !isPositionSelected) 0.5f else 1f
        }

        override fun bindResult(option: OptionResult) {
            u.showResult(option)
        }
    }

    private abstract class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(option: Option)
        abstract fun bindResult(option: OptionResult)
    }
}
