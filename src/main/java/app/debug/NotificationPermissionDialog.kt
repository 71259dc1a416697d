/*
 * Shows a popup asking the user to turn on notifications, with two buttons that each dismiss it,
 * call a superclass hook and log an event. onCreateDialog inflates the layout, checks that the
 * required views exist, attaches the layout and then applies horizontal margins. show logs the
 * display, and onDismiss stores when the dialog last closed. Only the turn-on button also stores
 * the time of the request in prefs.
 */
package app.debug

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.stats.EventTracker
import app.ui.view.ViewUtils
import com.garrato.karaoke.R
import com.garrato.karaoke.ZkApp

class NotificationPermissionDialog: OptionDialogFragment() {
   
    @Override override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.PopupDialogTheme);
        val view: View = LayoutInflater.from(dialog.getContext())
            .inflate(R.layout.dialog_notification_permission, null, false);
        val btnAnotherTime: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.btnAnotherTime)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnAnotherTime));
        val btnTurnOnNotification: TextView = ViewBindings.findChildViewById<TextView>(view, R.id.btnTurnOnNotification)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnTurnOnNotification));
        // The result is discarded; this line only makes creation throw if the layout lacks
        // lytActions.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.lytActions)
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.lytActions));
        val root = view as LinearLayout;
        // Content must be set before the margin code below. Attaching root to the window's content
        // container gives it the FrameLayout.LayoutParams the cast expects; inflated with a null
        // parent, root had no params before this.
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // Width fills the window, so the margins below alone set the gap on each side.
        dialog.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        val margin: Int = dialog.getContext().resources.getDimensionPixelSize(R.dimen.dialog_notification_permission_margin_horizontal);
        val layoutParams: ViewGroup.LayoutParams? = root.getLayoutParams();
        val params: FrameLayout.LayoutParams = layoutParams as FrameLayout.LayoutParams;
        params.setMarginStart(margin);
        params.setMarginEnd(margin);
        root.setLayoutParams(params);
        ViewUtils.setOnClick(btnAnotherTime, dialog@{
            dialog.dismiss()
            // onShow and onHide come from OptionDialogFragment: "another time" calls onShow, while
            // the turn-on button calls onHide.
            this.onShow()
            EventTracker.logEvent("noti_permission_dialog_close_tap")
            return@dialog Unit
        });
        ViewUtils.setOnClick(btnTurnOnNotification, dialog@{
            dialog.dismiss()
            this.onHide()
            EventTracker.logEvent("noti_permission_dialog_CTA_tap")
            // Only this button records the request time; the other button leaves it unchanged.
            ZkApp.AppComponentHolder.prefs().setNotiPermissionRequestTime(System.currentTimeMillis())
            return@dialog Unit
        });
        return dialog;
    }
    
    override fun show(manager: FragmentManager, tag: String?) {
        // Logged after super.show, so an event is recorded for every show call.
        super.show(manager, tag);
        EventTracker.logEvent("noti_permission_dialog_show")
    }
    
    @Override override fun onDismiss(dialog: DialogInterface) {
        // Written before super, so a timestamp is stored for each dismissal, whichever button
        // closed the dialog.
        ZkApp.AppComponentHolder.prefs().setLastNotificationDialogDisplayedTimestamp(System.currentTimeMillis())
        super.onDismiss(dialog);
    }

}
