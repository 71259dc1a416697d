/*
 * Keeps the places in the mutable items list, which callers replace or fill. Each row is the
 * inflated suggestion layout and shows the place's name.
 */
package nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Place
import app.ui.adapter.ClickDispatcher
import com.garrato.karaoke.R

/**
 * Lists the nearby places as single text rows. A tap hands the row's place to onItemClick through
 * ClickDispatcher.
 */
class NearbyAdapter(val onItemClick: (Place) -> Unit) : RecyclerView.Adapter<NearbyAdapter.ItemHolder>() {
    var items: ArrayList<Place> = ArrayList()

    class ItemHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // The cast requires the layout's root to be a TextView; any other root throws here.
        val text = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_location_suggestion, parent, false) as TextView
        // The click listener is set once per holder, when the holder is created, with this
        // adapter, the holder and kind 1.
        return ItemHolder(text).also { text.setOnClickListener(ClickDispatcher(1, this, it)) }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.text.text = items[position].name
    }
}
