/*
 * Shows a blocking loading popup. It is transparent, full width with horizontal margins, and
 * cannot be cancelled by touch or back; back presses still reach onBackPressedAction.
 */
package app.debug

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment

import com.garrato.karaoke.R

import app.binding.DialogSimpleLoadingBinding

class LoadingDialog : DialogFragment() {

    var onBackPressedAction: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object : Dialog(requireContext(), R.style.PopupDialogTheme) {
            override fun onBackPressed() {
                super.onBackPressed()
                // The action runs after the default back handling, which does not close a
                // non-cancelable dialog.
                onBackPressedAction()
            }
        }
        // Keeps back and outside touches from dismissing the dialog.
        isCancelable = false
        val binding = DialogSimpleLoadingBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin =
            dialog.context.resources.getDimensionPixelSize(R.dimen.dialog_popup_margin_horizontal)
        (binding.root.layoutParams as FrameLayout.LayoutParams).let {
            it.marginStart = margin
            it.marginEnd = margin
            binding.root.layoutParams = it
        }
        return dialog
    }
}
