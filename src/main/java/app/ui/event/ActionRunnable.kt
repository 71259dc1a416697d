/*
 * Runs one deferred UI or playback action, chosen by nId, on actionObj. The object must be of the
 * type that id expects, or the cast throws ClassCastException. Any id outside 1 to 4 treats
 * actionObj as a DspPlayer and resumes it after a seek.
 */
package app.ui.event

import app.broadcast.SingerFanReceiver
import app.duet.binding.PopupDismissAction
import app.ui.adapter.ProfileAdapter
import app.ui.view.ViewUtils
import com.google.android.exoplayer2.ui.PlayerControlView
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup
import ryu.takeshi.dsp.DspPlayer

class ActionRunnable(val nId: Int, val actionObj: Any) : Runnable {

    override fun run() {
        when (nId) {
            1 -> (actionObj as PlayerControlView).hide()
            2 -> (actionObj as ProfileAdapter.FriendViewHolder).recyclerView.scrollToPosition(0)
            3 -> {
                val receiver: SingerFanReceiver = actionObj as SingerFanReceiver
                receiver.doOnNewSingerFanOpened.invoke()
            }
            4 -> {
                val DEFAULT_TRANSLATION: SuggestPlaylistPopup = actionObj as SuggestPlaylistPopup
                // Animate back to the stored position only when shown and not already moved
                if (ViewUtils.isVisible(DEFAULT_TRANSLATION) && DEFAULT_TRANSLATION.translationX == 0f) {
                    // The popup's tag must hold the Float target position, and the popup is
                    // dismissed once the animation ends.
                    DEFAULT_TRANSLATION.animateTranslation(
                        to = DEFAULT_TRANSLATION.tag as Float,
                        onEndApply = { PopupDismissAction(DEFAULT_TRANSLATION).invoke() }
                    )
                }
            }
            else -> DspPlayer.resumeAfterSeek(actionObj as DspPlayer)
        }
    }

}
