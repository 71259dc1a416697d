package app.debug

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.media.loadAvatarWithInfo
import com.bumptech.glide.Glide
import com.garrato.karaoke.R

/**
 * Popup telling that the phone number already belongs to an account; its header shows that
 * account's avatar and name from the arguments user_id, avatar, username and is_default_avatar.
 */
class AccountExistedDialog : PopupDialog() {

    override fun createHeader(inflater: LayoutInflater, layout: LinearLayout): View? {
        val header = inflater.inflate(R.layout.dialog_account_existed_header, layout, false)
        val args = arguments
        val username = args?.getString("username")
        header.findViewById<TextView>(R.id.txtUsername)!!.text = username
        loadAvatarWithInfo(Glide.with(this), args?.getString("avatar"), args?.getString("user_id"), username,
            args?.getBoolean("is_default_avatar") ?: false, header.findViewById<ImageView>(R.id.ivAvatar)!!)
        return header
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
