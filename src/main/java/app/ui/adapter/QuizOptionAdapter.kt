/*
 * Lists quiz options as single-choice text rows and keeps at most one selectedPosition. A tap on
 * an unselected row sends a false payload to the old row and a true payload to the new one. Those
 * rows then change only their background instead of a full rebind, and onSelectionChanged is
 * called. When clickable is false, rows bound afterwards have no click listener.
 */
package app.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextPairBinding
import app.ui.view.setOnClick
import android.view.LayoutInflater
import com.garrato.karaoke.R
import quiz.model.QuizOption

class QuizOptionAdapter(private val onSelectionChanged:()-> Unit):RecyclerView.Adapter<QuizOptionAdapter.QuizOptionViewHolder>() {
    /**
     * A value of -1 means no option is selected.
     */
    @JvmField var selectedPosition = -1
    var options:List<QuizOption>? = null
    var clickable = true



    inner class QuizOptionViewHolder(val binding:TextPairBinding):RecyclerView.ViewHolder(binding.first)

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):QuizOptionViewHolder {

        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_quiz_pool, parent, false) ?: throw NullPointerException("rootView")
        /**
         * The inflated TextView is both the root and the text view of the binding.
         */
        return QuizOptionViewHolder(TextPairBinding(item as TextView, item))

    }

    override fun onBindViewHolder(holder:QuizOptionViewHolder,position:Int) {
        bindOption(holder, position)
    }

    override fun onBindViewHolder(holder:QuizOptionViewHolder,position:Int,payloads:MutableList<Any>) {
        if (payloads.isNullOrEmpty()){
            bindOption(holder,position)
        }else{
            // Only the first payload is read, and it must be the Boolean sent by the notify calls
            // in bindOption.
            val isSelected = payloads[0] as Boolean
            holder.binding.second.setBackgroundResource(if (isSelected) R.drawable.bg_option_quiz_selected else R.drawable.bg_option_quiz)
        }
    }

    private fun bindOption(holder:QuizOptionViewHolder,position:Int){
        holder.binding.second.text = options?.get(position)?.title
        holder.binding.second.setBackgroundResource(
            if (holder.bindingAdapterPosition == selectedPosition) {
                R.drawable.bg_option_quiz_selected
            } else {
                R.drawable.bg_option_quiz
            }
        )
        // The position is captured at bind time and becomes the new selection on tap.
        if (clickable) holder.itemView.setOnClick {
            // Tapping the row that is already selected does nothing, so a tap cannot clear the
            // selection.
            if (selectedPosition != position) {
                if (selectedPosition >= 0) {
                    notifyItemChanged(selectedPosition, false)
                }
                selectedPosition = position
                notifyItemChanged(selectedPosition, true)
                onSelectionChanged()
            }
        } else holder.itemView.setOnClickListener(null)
    }

    override fun getItemCount():Int = options?.size?:0
}
