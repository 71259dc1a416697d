/*
 * Carries the karaoke player screen's root plus 35 child views, covering playback controls, the
 * seek bar and lyric view, and gift, fan and social-action widgets, so callers can reach each one
 * by field. Nothing here inflates or looks up views. Whoever constructs the binding must supply
 * every reference, and the constructor stores each argument into the field of the same name.
 * getRoot returns the root as a plain View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.adapter.item.FanGiftLayout;
import com.garrato.karaoke.ui.adapter.item.LoadingBar;
import com.garrato.karaoke.ui.adapter.item.ProgressBar;
import com.garrato.karaoke.ui.adapter.item.TopFanLayout;
import com.garrato.karaoke.ui.widget.LevelView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.FitUsernameTextView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import androidx.viewbinding.ViewBinding;

    public final class KaraokePlayerBinding implements ViewBinding {
        /**
         * This is typed only as View, so callers of getRoot cannot rely on a specific layout class
         * without casting.
         */
        public final View rootView;
        public final AvatarImageView aivAvatar;
        public final ProgressBar barProgress;
        public final ImageView btnBackward;
        public final ZoomableImageView btnChat;
        public final ZoomableImageView btnFollow;
        public final ImageView btnForward;
        public final LottieAnimationView btnGift;
        public final TextView btnJoinCampaign;
        public final TextView btnJoinDuet;
        public final ZoomableImageView btnLike;
        public final ZoomableImageView btnMore;
        public final ImageView btnPlay;
        public final ZoomableImageView btnShare;
        /**
         * btnSing and dimControl are kept as plain View, so only View methods can be used on them
         * without a cast.
         */
        public final View btnSing;
        public final View dimControl;
        public final ImageView imgRank;
        public final LottieAnimationView lavLike;
        public final LevelView levelView;
        public final FanGiftLayout lytFanGift;
        public final TopFanLayout lytTopFan;
        public final RoundedImageView rivThumbnail;
        public final TextView txtChat;
        public final EllipsizedTextView txtDescription;
        /**
         * txtDescription and txtDuetFooter share EllipsizedTextView, and txtShare and txtTitle
         * share SimpleShadowTextView. The constructor cannot tell the members of either pair apart
         * by type.
         */
        public final EllipsizedTextView txtDuetFooter;
        public final TextView txtElapsingTime;
        public final TextView txtLike;
        public final TextView txtListen;
        public final AppCompatTextView txtLocation;
        public final FitUsernameTextView txtName;
        public final SimpleShadowTextView txtShare;
        public final SimpleShadowTextView txtTitle;
        public final TextView txtTotalTime;
        public final LoadingBar vieLoading;
        public final LyricView vieLyric;
        public final MediaSeekBar vieSeekBar;

        /**
         * Arguments are positional and many share a type: five are ZoomableImageView and seven are
         * plain TextView. Swapping two such arguments still compiles and silently binds the wrong
         * view, so keep the argument order in step with the field list. No argument is checked for
         * null.
         */
        public KaraokePlayerBinding(
            View rootView,
            AvatarImageView aivAvatar,
            ProgressBar barProgress,
            ImageView btnBackward,
            ZoomableImageView btnChat,
            ZoomableImageView btnFollow,
            ImageView btnForward,
            LottieAnimationView btnGift,
            TextView btnJoinCampaign,
            TextView btnJoinDuet,
            ZoomableImageView btnLike,
            ZoomableImageView btnMore,
            ImageView btnPlay,
            ZoomableImageView btnShare,
            View btnSing,
            View dimControl,
            ImageView imgRank,
            LottieAnimationView lavLike,
            LevelView levelView,
            FanGiftLayout lytFanGift,
            TopFanLayout lytTopFan,
            RoundedImageView rivThumbnail,
            TextView txtChat,
            EllipsizedTextView txtDescription,
            EllipsizedTextView txtDuetFooter,
            TextView txtElapsingTime,
            TextView txtLike,
            TextView txtListen,
            AppCompatTextView txtLocation,
            FitUsernameTextView txtName,
            SimpleShadowTextView txtShare,
            SimpleShadowTextView txtTitle,
            TextView txtTotalTime,
            LoadingBar vieLoading,
            LyricView vieLyric,
            MediaSeekBar vieSeekBar) {
            // The assignments mirror the parameter list one to one, which makes a skipped or
            // duplicated assignment easy to spot when adding a view.
            this.rootView = rootView;
            this.aivAvatar = aivAvatar;
            this.barProgress = barProgress;
            this.btnBackward = btnBackward;
            this.btnChat = btnChat;
            this.btnFollow = btnFollow;
            this.btnForward = btnForward;
            this.btnGift = btnGift;
            this.btnJoinCampaign = btnJoinCampaign;
            this.btnJoinDuet = btnJoinDuet;
            this.btnLike = btnLike;
            this.btnMore = btnMore;
            this.btnPlay = btnPlay;
            this.btnShare = btnShare;
            this.btnSing = btnSing;
            this.dimControl = dimControl;
            this.imgRank = imgRank;
            this.lavLike = lavLike;
            this.levelView = levelView;
            this.lytFanGift = lytFanGift;
            this.lytTopFan = lytTopFan;
            this.rivThumbnail = rivThumbnail;
            this.txtChat = txtChat;
            this.txtDescription = txtDescription;
            this.txtDuetFooter = txtDuetFooter;
            this.txtElapsingTime = txtElapsingTime;
            this.txtLike = txtLike;
            this.txtListen = txtListen;
            this.txtLocation = txtLocation;
            this.txtName = txtName;
            this.txtShare = txtShare;
            this.txtTitle = txtTitle;
            this.txtTotalTime = txtTotalTime;
            this.vieLoading = vieLoading;
            this.vieLyric = vieLyric;
            this.vieSeekBar = vieSeekBar;
        }

        /**
         * Returns the stored reference rather than doing a fresh lookup, so it is exactly the view
         * the constructor was given.
         */
        @Override
        public View getRoot() {
            return rootView;
        }

    }
