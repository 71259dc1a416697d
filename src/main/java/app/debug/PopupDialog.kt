/*
 * Builds a message dialog on top of OptionDialogFragment with an optional message, a positive
 * button, a negative button and a header that subclasses can replace. newInstance stores the three
 * texts in the arguments bundle next to the base options. onCreateDialog reads them back and fills
 * and shows each view only when its key holds a value. Subclasses override createHeader to put
 * their own view in place of the placeholder header.
 */
package app.debug

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.view.show
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.textview.BlinkTextView
import app.error.AppUtils.Companion.putBundleValue

@Suppress("unused")
open class PopupDialog : OptionDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val view = layoutInflater.inflate(R.layout.dialog_popup_header, null, false)

            // required child views
            fun missingView(id: Int) = NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
            // Each lookup throws a NullPointerException naming the missing resource, so a layout
            // without these views fails as the dialog is created.
            val btnNegative = ViewBindings.findChildViewById(view, R.id.btnNegative) as BlinkTextView?
                ?: throw missingView(R.id.btnNegative)
            val btnPositive = ViewBindings.findChildViewById(view, R.id.btnPositive) as TextView?
                ?: throw missingView(R.id.btnPositive)
            val rootView = view as LinearLayout
            val txtMessage = ViewBindings.findChildViewById(view, R.id.txtMessage) as TextView?
                ?: throw missingView(R.id.txtMessage)
            val vieHeader = ViewBindings.findChildViewById(view, R.id.vieHeader) as View?
                ?: throw missingView(R.id.vieHeader)

            setContentView(rootView)

            // A non-null header takes the placeholder's place as the layout's first child; the
            // default null keeps the placeholder.
            createHeader(LayoutInflater.from(context), rootView)?.let {
                rootView.removeView(vieHeader)
                rootView.addView(it, 0)
            }

            // add margins
            val margins = context.resources.getDimensionPixelSize(R.dimen.dialog_popup_margin_horizontal)
            (rootView.layoutParams as FrameLayout.LayoutParams)
                .also {
                    // This cast works only because setContentView above has already attached
                    // rootView to the dialog's FrameLayout content container.
                    it.marginStart = margins
                    it.marginEnd = margins
                }
                .also { rootView.layoutParams = it }

            // Each value may be an Int, used as a string resource id, or a CharSequence; any other
            // type leaves the inflated text unchanged, yet the view is still shown.
            arguments?.get(PAR_SRC_MESSAGE)?.let {
                when (it) {
                    is Int -> txtMessage.setText(it)
                    is CharSequence -> txtMessage.text = it
                }
                txtMessage.show()
            }
            arguments?.get(PAR_SRC_TITLE_POSITIVE)?.let {
                when (it) {
                    is Int -> btnPositive.setText(it)
                    is CharSequence -> btnPositive.text = it
                }
                // The dialog closes after the click is passed to onHide, whatever the handler
                // does.
                btnPositive.setOnClickListener {
                    onHide.invoke()

                    dismiss()
                }
                btnPositive.show()
            }
            arguments?.get(PAR_SRC_TITLE_NEGATIVE)?.let {
                when (it) {
                    is Int -> btnNegative.setText(it)
                    is CharSequence -> btnNegative.text = it
                }
                btnNegative.setOnClickListener {
                    onShow.invoke()

                    dismiss()
                }
                btnNegative.show()
            }
        }
    }

    /**
     * Called once per dialog creation. The returned view must not already have a parent, since
     * addView rejects a child that is attached elsewhere.
     */
    open fun createHeader(
        inflater: LayoutInflater,
        layout: LinearLayout,
    ): View? {
        // default implementaion
        return null
    }

    companion object Factory {
        const val PAR_SRC_MESSAGE = "src_message"
        const val PAR_SRC_TITLE_POSITIVE = "src_title_positive"
        const val PAR_SRC_TITLE_NEGATIVE = "src_title_negative"

        /**
         * message and titlePositive take either a string resource id or text, while titleNegative
         * takes only a resource id.
         */
        fun newInstance(
            message: Any? = null /* or ResId */,
            titlePositive: Any? = null /* or ResId */,
            titleNegative: Int? = null,
            isBackButtonEnable: Boolean = false,
            isShowAction: Boolean = true
        ): PopupDialog {
            return PopupDialog().apply {
                // The bundle comes from the base factory with the back-button and action flags. If
                // that bundle is null, arguments stays null and the dialog shows no message or
                // buttons.
                this.arguments = OptionDialogFragment.OptionDialogFactory
                    .newInstance(isBackButtonEnable, false, false, isShowAction)
                    .arguments
                    ?.also { bundle ->
                        bundle.putBundleValue(PAR_SRC_MESSAGE, message)
                        bundle.putBundleValue(PAR_SRC_TITLE_POSITIVE, titlePositive)
                        bundle.putBundleValue(PAR_SRC_TITLE_NEGATIVE, titleNegative)
                    }
            }
        }
    }
}
