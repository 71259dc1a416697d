/*
 * Binds the swipeable playlist popup. bind looks up the profile header, speaker toggle, explore
 * and record lists, and the content, explore, profile, suggest and video-holder containers by id,
 * then wraps them with the SwipeablePlaylistLayout root. The lookups run in a fixed order, and the
 * first missing id aborts the bind with a NullPointerException carrying that id's resource name.
 * The root is stored twice, as rootView and as lytSwipe, and getRoot returns it with its concrete
 * type.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.layout.ProfilePlaylistLayout;
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;
import com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout;
import com.garrato.karaoke.ui.widget.recyclerview.MiniPlaylistRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;
import com.garrato.karaoke.ui.widget.textview.VolumeTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

    public final class PlaylistPopupBinding implements ViewBinding {
        public final SwipeablePlaylistLayout rootView;
        public final AvatarImageView aivProfile;
        public final TextView btnProfile;
        public final VolumeTextView btnSpeaker;
        public final MiniPlaylistRecyclerView lstExplore;
        /**
         * lstRecord and lstExplore are different RecyclerView subclasses, so the casts in bind
         * throw ClassCastException if the layout swaps their ids.
         */
        public final PlaylistRecyclerView lstRecord;
        public final FrameLayout lytContent;
        public final FrameLayout lytExplore;
        public final ProfilePlaylistLayout lytProfile;
        public final SuggestPlaylistPopup lytSuggest;
        /**
         * This is the same object as rootView: bind fills it from the root view itself, not from a
         * lookup.
         */
        public final SwipeablePlaylistLayout lytSwipe;
        public final PlaylistVideoHolder lytVideoHolder;
        public final FitUsernameTextView txtProfile;

        /**
         * The avatar parameter is stored in aivProfile; bind passes the view found under
         * R.id.aivProfile.
         */
        public PlaylistPopupBinding(
            SwipeablePlaylistLayout rootView,
            AvatarImageView avatar,
            TextView btnProfile,
            VolumeTextView btnSpeaker,
            MiniPlaylistRecyclerView lstExplore,
            PlaylistRecyclerView lstRecord,
            FrameLayout lytContent,
            FrameLayout lytExplore,
            ProfilePlaylistLayout lytProfile,
            SuggestPlaylistPopup lytSuggest,
            SwipeablePlaylistLayout lytSwipe,
            PlaylistVideoHolder lytVideoHolder,
            FitUsernameTextView txtProfile) {
            this.rootView = rootView;
            this.aivProfile = avatar;
            this.btnProfile = btnProfile;
            this.btnSpeaker = btnSpeaker;
            this.lstExplore = lstExplore;
            this.lstRecord = lstRecord;
            this.lytContent = lytContent;
            this.lytExplore = lytExplore;
            this.lytProfile = lytProfile;
            this.lytSuggest = lytSuggest;
            this.lytSwipe = lytSwipe;
            this.lytVideoHolder = lytVideoHolder;
            this.txtProfile = txtProfile;
        }

        /**
         * Returns the concrete SwipeablePlaylistLayout, so callers need no cast to use its own
         * methods.
         */
        @Override
        public SwipeablePlaylistLayout getRoot() {
            return rootView;
        }

        /**
         * view must be the popup root, since only its children are searched. It is cast to
         * SwipeablePlaylistLayout, for both rootView and lytSwipe, once every lookup has passed.
         */
        public static PlaylistPopupBinding bind(View view) {
            int id;
            id = R.id.aivProfile;
            AvatarImageView avatar = (AvatarImageView) ViewBindings.findChildViewById(view, id);
            if (avatar != null) {
                // btnDismiss must be present, or the bind stops here with its id in the message.
                id = R.id.btnDismiss;
                ImageView btnDismiss = (ImageView) ViewBindings.findChildViewById(view, id);
                if (btnDismiss != null) {
                    id = R.id.btnProfile;
                    TextView btnProfile = (TextView) ViewBindings.findChildViewById(view, id);
                    if (btnProfile != null) {
                        id = R.id.btnSpeaker;
                        VolumeTextView btnSpeaker = (VolumeTextView) ViewBindings.findChildViewById(view, id);
                        if (btnSpeaker != null) {
                            id = R.id.lstExplore;
                            MiniPlaylistRecyclerView lstExplore = (MiniPlaylistRecyclerView) ViewBindings.findChildViewById(view, id);
                            if (lstExplore != null) {
                                id = R.id.lstRecord;
                                PlaylistRecyclerView lstRecord = (PlaylistRecyclerView) ViewBindings.findChildViewById(view, id);
                                if (lstRecord != null) {
                                    id = R.id.lytContent;
                                    FrameLayout lytContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (lytContent != null) {
                                        id = R.id.lytExplore;
                                        FrameLayout lytExplore = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (lytExplore != null) {
                                            id = R.id.lytProfile;
                                            ProfilePlaylistLayout lytProfile = (ProfilePlaylistLayout) ViewBindings.findChildViewById(view, id);
                                            if (lytProfile != null) {
                                                id = R.id.lytSuggest;
                                                SuggestPlaylistPopup lytSuggest = (SuggestPlaylistPopup) ViewBindings.findChildViewById(view, id);
                                                if (lytSuggest != null) {
                                                    // lytSwipe is taken from view itself instead of by
                                                    // lookup. findChildViewById searches only the
                                                    // children of the view it is given, so the root
                                                    // could not be found that way.
                                                    SwipeablePlaylistLayout lytSwipe = (SwipeablePlaylistLayout) view;
                                                    id = R.id.lytVideoHolder;
                                                    PlaylistVideoHolder lytVideoHolder = (PlaylistVideoHolder) ViewBindings.findChildViewById(view, id);
                                                    if (lytVideoHolder != null) {
                                                        id = R.id.txtProfile;
                                                        FitUsernameTextView txtProfile = (FitUsernameTextView) ViewBindings.findChildViewById(view, id);
                                                        if (txtProfile != null) {
                                                            // All twelve lookups, aivProfile through txtProfile,
                                                            // have succeeded at this point. A root of another
                                                            // class now fails the cast with ClassCastException.
                                                            return new PlaylistPopupBinding(((SwipeablePlaylistLayout) view), avatar, btnProfile, btnSpeaker, lstExplore, lstRecord, lytContent, lytExplore, lytProfile, lytSuggest, lytSwipe, lytVideoHolder, txtProfile);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, with everything through lytExplore present but lytProfile missing, id
            // is R.id.lytProfile and the message ends with its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

    }
