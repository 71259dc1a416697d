package app.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.garrato.karaoke.R

/**
 * Reminds that a coin purchase is still pending in the store. When the purchase was made from
 * another account, that account's name is shown, so the coins are looked for there.
 */
class ReminderDialog : BaseDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val username = arguments?.getString("xUsername")
        return AlertDialog.Builder(requireContext())
            .setMessage(if (username != null) getString(R.string.purchase_pending_other_account, username) else getString(R.string.purchase_pending))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?, avatar: String?, username: String?, isDefaultAvatar: Boolean): BaseDialog =
            ReminderDialog().apply {
                arguments = Bundle().apply {
                    putString("xUserId", userId)
                    putString("xAvatar", avatar)
                    putString("xUsername", username)
                    putBoolean("xDefaultAvatar", isDefaultAvatar)
                }
            }
    }
}
