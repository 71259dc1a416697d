/*
 * Shows a fixed row of five waveform icons and highlights the selected one with a foreground
 * drawable. onCreateViewHolder sizes each item from a width the factory computes and attaches the
 * shared clickListener. onBindViewHolder tags each view with its position, loads the icon through
 * Glide with center crop and rounded corners, and sets or clears the highlight. The highlight
 * shows only while displayMode is WAVEFORM and the position equals selectedPosition, and a change
 * to either field shows only after items are rebound.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVisualizationBinding
import app.util.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.activity.VideoEditorActivity
import common.BaseBarcodeWriter

class EffectAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the highlighted icon, in the range 0 to 4 that getItemCount allows.
     */
    var selectedPosition = 0
    var displayMode = VideoEditorActivity.DisplayMode.WAVEFORM

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):RecyclerView.ViewHolder {
        val factory = EffectViewHolder.EffectViewHolderFactory()
        // The cast assumes the parent is the RecyclerView itself.
        val holder = factory.createItemViewHolder(LayoutInflater.from(parent.context),parent as RecyclerView) as EffectViewHolder
        val itemWidth = factory.computeItemWidth(parent.context)
        val itemView = holder.itemView
        val layoutParam = itemView.layoutParams
        layoutParam.width = itemWidth
        // The height keeps a 9:16 content box: for example, width 300 with padding 12 gives (300 -
        // 24) / 9 * 16 + 24 = 514.67, truncated to 514.
        layoutParam.height = ((itemWidth - itemView.paddingLeft * 2) / 9f * 16 + itemView.paddingTop * 2).toInt()
        itemView.layoutParams = layoutParam
        // The listener is read when a holder is created, so it must be assigned before the first
        // items are laid out.
        itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun getItemCount():Int = 5

    override fun onBindViewHolder(holder:RecyclerView.ViewHolder,position:Int) {
        // The shared click listener can read this tag to tell which item was tapped.
        holder.itemView.setTag(R.id.tagPosition, position)
        holder as EffectViewHolder
        // The placeholder is kept only for positions outside 0 to 4, which getItemCount never
        // produces.
        var iconResId = R.drawable.placeholder_rectangle
        when (position) {
            // Positions do not follow the icon numbering: position 0 shows icon 02 and position 1
            // shows icon 01.
            0 -> iconResId = R.drawable.wave_icon_02
            1 -> iconResId = R.drawable.wave_icon_01
            2 -> iconResId = R.drawable.wave_icon_03
            3 -> iconResId = R.drawable.wave_icon_04
            4 -> iconResId = R.drawable.wave_icon_05
        }
        val isSelected = displayMode == VideoEditorActivity.DisplayMode.WAVEFORM && position == selectedPosition
        // The corner radius is 8 dp converted to pixels. The foreground below is set to null on
        // unselected items so recycled views lose an old highlight.
        Glide.with(holder.itemView.context).load(iconResId).apply(RequestOptions().transform(CenterCrop(),RoundedCorners(8.dpToPx()))).into(holder.binding.icon)
        (holder.itemView as FrameLayout).foreground = if(isSelected)holder.highlightDrawable else null
    }
    class EffectViewHolder(val binding:ItemVisualizationBinding):RecyclerView.ViewHolder(binding.root) {
        /**
         * Loaded once per holder and reused on every bind.
         */
        val highlightDrawable = ContextCompat.getDrawable(binding.root.context,R.drawable.fg_reverb_selected)

        class EffectViewHolderFactory:BaseBarcodeWriter() {
            // Spacing between items is 10 dp.
            override fun getSpacing(context:Context):Int = 10.dpToPx()
            override fun refresh() {}
            override fun newViewHolder(inflater:LayoutInflater,parent:RecyclerView):RecyclerView.ViewHolder=
                EffectViewHolder(ItemVisualizationBinding.inflate(inflater,parent))
        }
    }
    var clickListener:View.OnClickListener? = null
}
