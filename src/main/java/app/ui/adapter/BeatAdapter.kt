/*
 * Shows the beats list as rows of BeatItem views, sizing each row when it is created and, on each
 * bind, filling it from the beat at that position and attaching a handler built from this adapter
 * and that beat.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback3.ItemHandler
import app.callback3.ItemVisitor
import app.model2.Beat
import app.ui.view.inflate
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.adapter.item.BeatItem
import decoration.GridPaddingDecoration

class BeatAdapter(var host: GridPaddingDecoration) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var beats = ArrayList<Beat>()

    @JvmField var listener: BeatListener? = null

    interface BeatListener: ItemHandler, ItemVisitor

    inner class BeatViewHolder(val item: BeatItem) : RecyclerView.ViewHolder(item)


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = BeatViewHolder(viewGroup.inflate(R.layout.item_beat) as BeatItem)
        (holder.item.layoutParams as RecyclerView.LayoutParams)
            .width = Resources.getSystem().displayMetrics.widthPixels - host.contentPadding
        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        (viewHolder as BeatViewHolder).let {
            val beat = beats[i]
            it.item.bind(beat)
            // Set again on every bind so a recycled row acts on the beat it now shows.
            it.item.setCallback(BeatItemActionHandler(this, beat))
        }
    }


    override fun getItemCount(): Int {
        return beats.size
    }
}
