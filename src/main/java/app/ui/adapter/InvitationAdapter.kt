/*
 * Drives the invitation screen's RecyclerView from two parallel lists: arrayType gives each
 * position's view type and arrayData its value, so whoever fills them must keep them the same
 * length and order. onCreateViewHolder builds one holder subclass per type constant, and both bind
 * paths hand the matching arrayData entry to that holder. Each holder casts the value to the shape
 * its type expects and sends clicks and text changes to the adapter's callback. The callback is
 * read when the event fires, not when the row is bound.
 */
package app.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback3.EndSignal
import app.callback3.IntEvent
import app.callback3.ItemOpenedEvent
import app.callback3.TextCommand
import app.callback3.TextPair
import app.callback3.TextSetter
import app.binding.FrameTextBinding
import app.binding.InvitationQuestItemBinding
import com.garrato.karaoke.ui.adapter.item.InvitationQuestItem
import io.reactivex.disposables.Disposable
import app.stats.EventTracker
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import app.model2.ReferralInfo
import com.garrato.karaoke.ui.activity.ShareLinkActivity
import com.garrato.karaoke.ui.adapter.item.InvitationCodeItem
import com.garrato.karaoke.ui.adapter.item.InvitationLinkItem
import com.garrato.karaoke.ui.adapter.item.InvitationLoginItem
import com.garrato.karaoke.ui.adapter.item.InvitationPointItem
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView

class InvitationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type per position, one of the TYPE_ constants; getItemViewType indexes it with the same
     * position used on arrayData.
     */
    @JvmField var arrayType = ArrayList<Int>()
    /**
     * Per-position value whose shape depends on the type: the login row ignores it, points take a
     * Pair of two Ints, code takes a String, image takes a Pair of URL and optional command, link
     * takes a Pair of optional link and Int, quest takes a Pair of Int and optional link, and rule
     * takes an Int.
     */
    @JvmField var arrayData = ArrayList<Any>()

    @JvmField var callback: Callback? = null

    @JvmField var enabled = true

    @JvmField var selectedRecord: ReferralInfo? = null

    @JvmField var code: String? = null

    @JvmField var provider: io.reactivex.disposables.Disposable? = null

    /**
     * Combines six interfaces so a single object receives every event the holders send: endNow,
     * setText, executeCommand, onRight and onLeft.
     */
    interface Callback : TextSetter, EndSignal, TextCommand, IntEvent, ItemOpenedEvent, TextPair

    override fun getItemViewType(position: Int): Int {
        return arrayType[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOGIN -> LoginHolder(ViewUtils.inflate<InvitationLoginItem>(parent, R.layout.item_invitation_login))
            TYPE_POINT -> PointHolder(ViewUtils.inflate<InvitationPointItem>(parent, R.layout.item_invitation_point))
            TYPE_CODE -> CodeHolder(ViewUtils.inflate<InvitationCodeItem>(parent, R.layout.item_invitation_code))
            TYPE_IMAGE -> {
                val image = ViewUtils.inflate<RoundedImageView>(parent, R.layout.item_card_image)
                return ImageHolder(image).apply {
                    // Full screen width minus side padding, height at a 7:3 ratio
                    val params = image.layoutParams as RecyclerView.LayoutParams
                    // Example: a 1080 px wide screen with 48 px padding gives width 984 and height
                    // 984 * 3 / 7 = 421 after integer division.
                    val width = Resources.getSystem().displayMetrics.widthPixels - ViewUtils.dimen(
                            image,
                        R.dimen.main_content_padding
                        ) * 2
                    params.width = width
                    params.height = width * 3 / 7
                    image.setBackgroundResource(R.drawable.placeholder_rectangle)
                }
            }
            TYPE_LINK -> LinkHolder(ViewUtils.inflate<InvitationLinkItem>(parent, R.layout.item_invitation_link))
            TYPE_QUEST -> QuestHolder(InvitationQuestItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_invitation_quest, parent, false)))
            TYPE_RULE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invitation_rule, parent, false)
                // The text view is looked up by hand; a layout without txtRewardRule fails here
                // with its resource name, and a root that is not a FrameLayout fails at the cast
                // below.
                val txtRewardRule = ViewBindings.findChildViewById<TextView>(view, R.id.txtRewardRule)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txtRewardRule))
                RuleHolder(FrameTextBinding(view as FrameLayout, txtRewardRule))
            }
            else -> LinkHolder(ViewUtils.inflate<InvitationLinkItem>(parent, R.layout.item_invitation_link))
        }
    }

    override fun getItemCount(): Int {
        // The count comes from arrayData, so an arrayType shorter than arrayData makes
        // getItemViewType throw for the trailing positions.
        return arrayData.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BaseHolder).bind(arrayData[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder as BaseHolder
        // An empty payload list means a full rebind, which is what RecyclerView sends for a
        // notifyItemChanged call without a payload.
        if (payloads.isEmpty()) {
            viewHolder.bind(arrayData[position])
        } else {
            // Each payload must itself be a List and is applied one at a time; only CodeHolder
            // acts on payloads, so partial updates to the other types leave their views as they
            // were.
            for (payload in payloads) {
                viewHolder.bindWithPayloads(arrayData[position], payload as List<Any>)
            }
        }
    }

    abstract class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(obj: Any)
        abstract fun bindWithPayloads(obj: Any, payloads: List<Any>)
    }

    inner class LoginHolder(val item: InvitationLoginItem) : BaseHolder(item) {
        override fun bind(obj: Any) {
            // The listener is replaced on every bind, so a recycled view does not keep a handler
            // from its previous position.
            ViewUtils.setOnClick(item) {
                callback?.endNow();
            }
        }

        override fun bindWithPayloads(obj: Any, payloads: List<Any>) {
        }
    }

    inner class PointHolder(val item: InvitationPointItem) : BaseHolder(item) {
        override fun bind(obj: Any) {
            val pair = obj as Pair<Int, Int>
	        val referralPoint = pair.first
	        val pendingPoint = pair.second
            item.bindCounts(referralPoint, pendingPoint)
        }

        override fun bindWithPayloads(obj: Any, payloads: List<Any>) {
        }
    }

    inner class CodeHolder(val item: InvitationCodeItem) : BaseHolder(item) {
        override fun bind(obj: Any) {
            val code = obj as String
            item.setInputText(code)
            // A fresh listener on each bind forwards the item's text to the adapter callback.
            item.callback = object : InvitationCodeItem.Callback {
                override fun setText(text: String) {
                    callback?.setText(text)
                }
            }
        }

        override fun bindWithPayloads(obj: Any, payloads: List<Any>) {
            val code = obj as String
            // Passes the payload list through with the current code so the item can update its
            // state without a full rebind.
            item.handleStateChange(code, payloads)
        }
    }

    inner class ImageHolder(val image: RoundedImageView) : BaseHolder(image) {
        override fun bind(obj: Any) {
            val pair = obj as Pair<String, String?>
            val url = pair.first
            val cmd = pair.second
            image.loadImage(url)
            ViewUtils.setOnClick(image) {
                if (cmd != null) callback?.executeCommand(cmd);
            }
        }

        override fun bindWithPayloads(obj: Any, payloads: List<Any>) {
        }
    }

    inner class LinkHolder(val item: InvitationLinkItem) : BaseHolder(item) {
        override fun bind(obj: Any) {
            val pair = obj as Pair<String?, Int>
        	val link = pair.first
            val rule = pair.second
            item.bindRule(rule, link)
            item.callback = object : InvitationLinkItem.ReferralCallback {
                override fun onReferralClick() {
                    // Without a link the click does nothing and nothing is logged; the event is
                    // logged only after startActivity returns.
                    link?.let {
                        item.context.startActivity(ShareLinkActivity.ShareIntentFactory.createShareIntentWithLink(item.context,it,
                            3))
                        EventTracker.logEvent("invitation_copy_link")
                    }
                }
            }
        }

        override fun bindWithPayloads(obj: Any, payloads: List<Any>) {
        }
    }

    inner class QuestHolder(val binding: InvitationQuestItemBinding) : BaseHolder(binding.root) {
        override fun bind(obj: Any) {
            val pair = obj as Pair<Int, String?>
            val shType = pair.first
        	val link = pair.second
            (binding.root as InvitationQuestItem).bindShareOption(shType)
            ViewUtils.setOnClick(binding.btnAction) {
                // A null or blank link makes the button do nothing; otherwise shType 0 calls
                // onRight, 1 calls onLeft, and any other value is ignored.
                if (!link.isNullOrBlank()) {
                    when (shType) {
                        0 -> callback?.onRight(link)
                        1 -> callback?.onLeft(link)
                    }
                }
            }
        }

        override fun bindWithPayloads(obj: Any, payloads: List<Any>) {
        }
    }

    inner class RuleHolder constructor(val binding:FrameTextBinding) : BaseHolder(binding.root) {
        override fun bind(obj: Any) {
            // A value that is not an Int leaves whatever text this recycled view showed before.
            if (obj is Int){
                ViewUtils.setText(binding.textView,ViewUtils.getString(binding.root, R.string.invitation_default_rule_reward,(obj as Int)))
            }
        }

        override fun bindWithPayloads(obj: Any, payloads: List<Any>) {
        }
    }

    companion object {
        /**
         * These values are stored in arrayType; onCreateViewHolder falls back to the link layout
         * for any other number.
         */
        const val TYPE_LOGIN = 0
        const val TYPE_POINT = 1
        const val TYPE_CODE = 2
        const val TYPE_IMAGE = 3
        const val TYPE_LINK = 4
        const val TYPE_QUEST = 5
        const val TYPE_RULE = 6
    }
}
