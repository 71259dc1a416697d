/*
 * Shows a list of diary posts in a RecyclerView, inflating each row and handing the whole post to
 * the row's root view to render. A full bind also installs a click action built from the post and
 * this adapter. A bind that carries payloads skips both steps and only passes each payload, cast
 * to Boolean, to the root view's highlight setter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExploreDiaryItemBinding
import app.model2.DiaryPost
import app.ui.view.ViewUtils
import com.garrato.karaoke.R

class ExploreDiaryAdapter : RecyclerView.Adapter<ExploreDiaryAdapter.ExploreDiaryHolder>() {

    var users: ArrayList<DiaryPost> = ArrayList()
    @JvmField var listener: ExploreDiaryListener? = null

    inner class ExploreDiaryHolder(val binding: ExploreDiaryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreDiaryHolder {
        val binding = ExploreDiaryItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_explore_diary, parent, false)
        )
        return ExploreDiaryHolder(binding)
    }

    override fun getItemCount() = users.size

    override fun onBindViewHolder(holder: ExploreDiaryHolder, position: Int) {
        bindUser(holder, position)
    }

    override fun onBindViewHolder(holder: ExploreDiaryHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            bindUser(holder, position)
        } else {
            for (payload in payloads) {
                // A payload that is not a Boolean makes this cast throw, and when several arrive
                // the last one decides the final highlight state.
                holder.binding.root.setHighlighted(payload as Boolean)
            }
        }
    }

    private fun bindUser(holder: ExploreDiaryHolder, position: Int) {
        val user = users[position]
        holder.binding.root.bind(user)
        ViewUtils.setClickListener(holder.binding.root, UserIdClickAction(user, this)::invoke)
    }

    interface ExploreDiaryListener {
        fun onNamed(name: String)
    }
}
