/*
 * Lays out check-in quests as fixed-size cells, sized so that four cells and three gaps fit across
 * the screen inside the dialog and content padding. Every newly created holder recomputes its
 * cell, label and image sizes from Dimens.screenWidth. Binding passes the view type, the Glide
 * request manager and the quest to the root view's bind. View type 2 marks the last quest and type
 * 1 every other quest.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckInQuestItemBinding
import app.image.ImageRequestManager
import app.ui.view.ViewUtils
import app.util.Dimens
import com.bumptech.glide.RequestManager
import com.garrato.karaoke.R
import quest.QuestItem

class CheckInQuestAdapter(imageRequestManager: ImageRequestManager) : RecyclerView.Adapter<CheckInQuestAdapter.QuestHolder>() {
    /**
     * The ImageRequestManager argument is stored as a Glide RequestManager and passed to each
     * bound cell.
     */
    val requestManager: RequestManager = imageRequestManager

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger the refresh.
     */
    var quests = emptyList<QuestItem>()

    inner class QuestHolder(val binding: CheckInQuestItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: QuestHolder, position: Int) {
        val item: QuestItem = quests[position]
        holder.binding.root.bind(getItemViewType(position), requestManager, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestHolder {
        val binding = CheckInQuestItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_check_in_quest, parent, false))
        val horizontalPadding: Int = ViewUtils.dimenPixels(binding.root, R.dimen.check_in_dialog_padding_horizontal)
        val mainPadding: Int = ViewUtils.dimenPixels(binding.root, R.dimen.main_content_padding)
        val itemSpacing: Int = ViewUtils.dimenPixels(binding.root, R.dimen.check_in_quest_item_spacing)
        // Worked example: a screen width of 1080 with horizontal padding 24, main padding 16 and
        // spacing 8 gives (1080 - 48 - 32 - 24) / 4 = 244.
        val itemWidth: Int = (Dimens.screenWidth - horizontalPadding * 2 - mainPadding * 2 - itemSpacing * 3) / 4
        // The height is 1.14 times the width, truncated, so a width of 244 gives 278.
        val itemHeight = (itemWidth * 1.14).toInt()
        val cellLayoutParams: RecyclerView.LayoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        cellLayoutParams.width = itemWidth
        cellLayoutParams.height = itemHeight
        binding.root.layoutParams = cellLayoutParams
        val positionLayoutParams: FrameLayout.LayoutParams = binding.txtPosition.layoutParams as FrameLayout.LayoutParams
        // The position label gets a third of the cell width and a quarter of its height.
        positionLayoutParams.width = itemWidth / 3
        positionLayoutParams.height = itemHeight / 4
        binding.txtPosition.layoutParams = positionLayoutParams
        val imageLayoutParams: FrameLayout.LayoutParams = binding.ivQuest.layoutParams as FrameLayout.LayoutParams
        imageLayoutParams.width = itemWidth
        // The image is square, with each side equal to the cell width.
        imageLayoutParams.height = itemWidth
        binding.ivQuest.layoutParams = imageLayoutParams
        return QuestHolder(binding)
    }

    override fun getItemCount(): Int {
        return quests.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only the final index gets type 2, so a single quest at position 0 is typed 2.
            position < quests.size - 1 -> 1
            else -> 2
        }
    }
}
