package duet

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout

/** Loss of audio focus stops the duet card's playback. */
class DuetAudioFocusListener(private val layout: DiscoverDuetCardLayout) : () -> Unit {
    override fun invoke() = layout.stopPlayback()
}
