/*
 * When invoked, this binds PlaylistPopupBinding to the layout's parent view and connects its
 * profile views to the layout's callback.
 */
package app.duet.binding

import android.view.View
import app.binding.PlaylistPopupBinding
import app.ui.view.ViewUtils
import com.garrato.karaoke.ui.widget.layout.ProfilePlaylistLayout

class ProfilePlaylistBinder(private val layout: ProfilePlaylistLayout) : () -> PlaylistPopupBinding {
    override fun invoke(): PlaylistPopupBinding {
        return PlaylistPopupBinding.bind(layout.parent as View).apply {
            // The callback is read at click time, so one set after binding still works, and a null
            // callback makes clicks do nothing.
            ViewUtils.setClickListener(aivProfile) { layout.callback?.onAvatarClick() }
            ViewUtils.setClickListener(txtProfile) { layout.callback?.onAvatarClick() }
            ViewUtils.setClickListener(btnProfile) { layout.callback?.onFollowClick() }
        }
    }

}
