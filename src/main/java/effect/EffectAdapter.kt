/*
 * Shows one row per RoomType value and binds each row with its effect type and whether its
 * position equals selectedIndex. Rows are inflated from item_effect, sized from the full screen
 * width minus the decoration's spacing, and given an EffectPickListener that holds the row and
 * this adapter.
 */
package effect

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.RoomType
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.dialog.bottom.effect.EffectItem

class EffectAdapter(val spacing: EffectSpacingDecoration) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var listener: OnEffectSelectedListener? = null
    @JvmField var selectedIndex: Int = 0

    override fun getItemCount(): Int {
        return RoomType.values().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns an EffectViewHolder.
        val viewHolder = holder as EffectViewHolder

        // Positions run from zero to one less than the number of RoomType values, and each is
        // turned back into a type by index.
        val effectType = RoomType.fromIndex(position)
        val selected = position == selectedIndex
        viewHolder.effectItem.bind(effectType, selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(R.layout.item_effect, parent, false)
        val effectViewHolder = EffectViewHolder((item as EffectItem))
        // Inflating with the parent but without attaching yields RecyclerView layout params. Width
        // example: a 1080 px screen with 90 px spacing gives 2 × 990 / 9 = 220 px, with integer
        // division truncating; the whole display is used, not the parent's width.
        val layoutParams = effectViewHolder.effectItem.layoutParams as RecyclerView.LayoutParams
        // Each item takes two ninths of the screen width left after the spacing.
        layoutParams.width =
            2 * (Resources.getSystem().displayMetrics.widthPixels - spacing.spacing) / 9
        effectViewHolder.effectItem.setCallback(EffectPickListener(effectViewHolder, this))
        return effectViewHolder
    }
    interface OnEffectSelectedListener {
        fun onEffectSelected(effect: RoomType)
    }

    class EffectViewHolder(val effectItem: EffectItem) : RecyclerView.ViewHolder(effectItem)

}
