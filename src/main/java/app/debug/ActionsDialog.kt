/*
 * Inflates five action rows into the dialog built by OptionDialogFragment, hides rows according to
 * two Boolean arguments, and passes each row tap to the ActionListener in listener before
 * dismissing. The caller sets listener and the arguments bundle before the dialog is created. A
 * row whose argument key is absent follows the hide rule below, and with no listener a tap only
 * closes the dialog.
 */
package app.debug

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.view.hide
import com.garrato.karaoke.R

class ActionsDialog : OptionDialogFragment() {

    /**
     * Exposed as a plain Java field and may stay null, in which case each row only dismisses the
     * dialog.
     */
    @JvmField
    var listener: ActionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val view = layoutInflater.inflate(R.layout.dialog_action_hidden, null, false)
            val rootView = view as LinearLayout

            // required child views
            fun missingView(id: Int) = NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            // Each lookup throws a NullPointerException naming the resource when the layout lacks
            // that row, so a layout change fails as the dialog is created rather than on a later
            // tap.
            val rowDownload = ViewBindings.findChildViewById(view, R.id.rowDownload) as TextView?
                ?: throw missingView(R.id.rowDownload)
            val rowFeedback = ViewBindings.findChildViewById(view, R.id.rowFeedback) as TextView?
                ?: throw missingView(R.id.rowFeedback)
            val rowLikedList = ViewBindings.findChildViewById(view, R.id.rowLikedList) as TextView?
                ?: throw missingView(R.id.rowLikedList)
            val rowSkipMedia = ViewBindings.findChildViewById(view, R.id.rowSkipMedia) as TextView?
                ?: throw missingView(R.id.rowSkipMedia)
            val rowSkipUser = ViewBindings.findChildViewById(view, R.id.rowSkipUser) as TextView?
                ?: throw missingView(R.id.rowSkipUser)

            // Must run before the margin code below, which casts rootView.layoutParams to
            // FrameLayout.LayoutParams; those params exist only once the view is attached to the
            // dialog's content container.
            setContentView(rootView)

            // add margins
            val margins = context.resources.getDimensionPixelSize(R.dimen.dialog_popup_margin_horizontal)
            (rootView.layoutParams as FrameLayout.LayoutParams)
                .also {
                    it.marginStart = margins
                    it.marginEnd = margins
                }
                .also { rootView.layoutParams = it }

            // The download row shows only when PARAM_ALLOW_DOWNLOAD is explicitly true, so a
            // missing bundle or key hides it.
            if (arguments?.getBoolean(PARAM_ALLOW_DOWNLOAD, false) != true) {
                rowDownload.hide()
            }
            // hidden unless the arguments say the item is not the user's own
            if (arguments?.getBoolean(PARAM_IS_YOUR_SELF, false) != false) {
                // A missing bundle also hides these rows, because null != false is true;
                // rowLikedList is never hidden.
                rowSkipMedia.hide()
                rowSkipUser.hide()
                rowFeedback.hide()
            }
            rowSkipUser.setOnClickListener {
                listener?.onSkipUser()
                dismiss()
            }
            rowSkipMedia.setOnClickListener {
                listener?.onSkipMedia()
                dismiss()
            }
            rowLikedList.setOnClickListener {
                listener?.onLikedList()
                dismiss()
            }
            rowFeedback.setOnClickListener {
                listener?.onFeedback()
                dismiss()
            }
            rowDownload.setOnClickListener {
                listener?.onDownload()
                dismiss()
            }
        }
    }

    interface ActionListener {
        fun onSkipUser()
        fun onSkipMedia()
        fun onLikedList()
        fun onFeedback()
        fun onDownload()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val PARAM_ALLOW_DOWNLOAD = "allow_download"
        const val PARAM_IS_YOUR_SELF = "is_yourself"
    }
}
