/*
 * Shows a non-cancellable popup with a loading indicator, a title and a message, whose progress
 * can be updated from outside. setProgress stores the value in a field and pushes it to the
 * indicator only while a binding exists. onCreateDialog applies the stored value when it builds
 * the views, so progress set before the dialog exists still shows. onDestroyView drops the
 * binding, after which updates only change the field.
 */
package app.debug

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.LoadingIndicatorBinding
import com.garrato.karaoke.R
import com.garrato.karaoke.ui.widget.LoadingIndicator

class ProgressDialog(): DialogFragment() {
    
    /**
     * Non-null only between onCreateDialog and onDestroyView.
     */
    private var binding: LoadingIndicatorBinding? = null
    /**
     * Fraction from the last setProgress call, 0f until one is made. It outlives the binding.
     */
    private var progress: Float = 0f
    
    @Override override fun onCreateDialog(bundle: Bundle?): Dialog {
        // Both the fragment and the dialog are made non-cancellable, so back presses and outside
        // touches leave the dialog up.
        setCancelable(false);
        val dialog = Dialog(requireContext(), R.style.PopupDialogTheme)
        val view: View = dialog.getLayoutInflater().inflate(R.layout.dialog_progress, null, false)
        val lavLoading: LoadingIndicator = ViewBindings.findChildViewById<LoadingIndicator>(view, R.id.lavLoading)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.lavLoading))
        val txtDetail: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.txtDetail)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txtDetail))
        val txtTitle: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.txtTitle)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txtTitle))
        val root = view as LinearLayout
        binding = LoadingIndicatorBinding(root, lavLoading, txtDetail, txtTitle)
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin: Int = dialog.getContext().resources.getDimensionPixelSize(R.dimen.dialog_popup_margin_horizontal)
        val layoutParams: ViewGroup.LayoutParams? = root.getLayoutParams()
        // The cast holds because setContentView above has already placed root in the window's
        // FrameLayout content container.
        val params: FrameLayout.LayoutParams = layoutParams as FrameLayout.LayoutParams
        params.setMarginStart(margin)
        params.setMarginEnd(margin)
        root.setLayoutParams(params)
        // Applies any progress set before the dialog was built.
        lavLoading.setProgress(progress)
        txtTitle.setText(R.string.edit_dialog_progress_title)
        txtDetail.setText(R.string.edit_dialog_progress_msg)
        return dialog;
    }
    
    @Override override fun onDestroyView() {
        binding = null
        super.onDestroyView();
    }
    
    // Takes a percentage (0..100) and shows it as a fraction
    fun setProgress(value: Int) {
        // Float division keeps the fraction: 45 gives 0.45f, where Int division would give 0.
        progress = ((value.toFloat() / 100f))
        // With no binding, only the field changes, and the next onCreateDialog shows the value.
        binding?.loadingIndicator?.setProgress(progress)
    }

}
