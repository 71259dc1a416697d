/*
 * Forwards profile header clicks to the feed fragment's adapter listener: an avatar click passes
 * the profile to applyPage, a follow click calls togglePage with true from inside acceptQuery's
 * callback, and nothing happens while the listener is null.
 */
package com.garrato.karaoke.ui.fragment

import com.garrato.karaoke.ui.widget.layout.ProfilePlaylistLayout
import app.model2.UserProfile2

class ProfileListenerImpl(private val fragment: FeedForUFragment, private val profile: UserProfile2) : ProfilePlaylistLayout.ProfileListener {
    override fun onAvatarClick() {
        fragment.adapter.listener?.applyPage(profile)
    }

    override fun onFollowClick() {
        fragment.adapter.listener?.acceptQuery {
            fragment.adapter.listener?.togglePage(profile, true)
        }
    }
}
