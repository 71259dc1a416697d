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

    /**
     * Plain holder for the player's views. There is no bind or inflate here, so callers must find
     * and pass every view themselves.
     */
    public final class KaraokePlayerBinding implements ViewBinding {
        public final View rootView;
        public final AvatarImageView avatar;
        public final ProgressBar progressBar;
        public final ImageView firstImage;
        public final ZoomableImageView firstZoomableImage;
        public final ZoomableImageView secondZoomableImage;
        public final ImageView secondImage;
        public final LottieAnimationView firstLottie;
        public final TextView firstText;
        public final TextView secondText;
        public final ZoomableImageView thirdZoomableImage;
        public final ZoomableImageView fourthZoomableImage;
        public final ImageView thirdImage;
        public final ZoomableImageView fifthZoomableImage;
        public final View firstView;
        public final View secondView;
        public final ImageView fourthImage;
        public final LottieAnimationView secondLottie;
        public final LevelView levelView;
        public final FanGiftLayout fanGiftLayout;
        public final TopFanLayout topFanLayout;
        public final RoundedImageView roundedImage;
        public final TextView thirdText;
        public final EllipsizedTextView firstEllipsizedText;
        public final EllipsizedTextView secondEllipsizedText;
        public final TextView fourthText;
        public final TextView fifthText;
        public final TextView sixthText;
        public final AppCompatTextView appCompatText;
        public final FitUsernameTextView usernameText;
        public final SimpleShadowTextView firstShadowText;
        public final SimpleShadowTextView secondShadowText;
        public final TextView seventhText;
        public final LoadingBar loadingBar;
        public final LyricView lyricView;
        public final MediaSeekBar seekBar;

        /**
         * Parameters are positional, and many share a type: seven TextViews, five
         * ZoomableImageViews and four ImageViews. Swapping two neighbours therefore compiles fine
         * but wires the wrong view to a field. Keep this parameter order in step with the
         * assignments below whenever a view is added or removed.
         */
        public KaraokePlayerBinding(
            View rootView,
            AvatarImageView avatar,
            ProgressBar progressBar,
            ImageView firstImage,
            ZoomableImageView firstZoomableImage,
            ZoomableImageView secondZoomableImage,
            ImageView secondImage,
            LottieAnimationView firstLottie,
            TextView firstText,
            TextView secondText,
            ZoomableImageView thirdZoomableImage,
            ZoomableImageView fourthZoomableImage,
            ImageView thirdImage,
            ZoomableImageView fifthZoomableImage,
            View firstView,
            View secondView,
            ImageView fourthImage,
            LottieAnimationView secondLottie,
            LevelView levelView,
            FanGiftLayout fanGiftLayout,
            TopFanLayout topFanLayout,
            RoundedImageView roundedImage,
            TextView thirdText,
            EllipsizedTextView firstEllipsizedText,
            EllipsizedTextView secondEllipsizedText,
            TextView fourthText,
            TextView fifthText,
            TextView sixthText,
            AppCompatTextView appCompatText,
            FitUsernameTextView usernameText,
            SimpleShadowTextView firstShadowText,
            SimpleShadowTextView secondShadowText,
            TextView seventhText,
            LoadingBar loadingBar,
            LyricView lyricView,
            MediaSeekBar seekBar) {
            this.rootView = rootView;
            this.avatar = avatar;
            this.progressBar = progressBar;
            this.firstImage = firstImage;
            this.firstZoomableImage = firstZoomableImage;
            this.secondZoomableImage = secondZoomableImage;
            this.secondImage = secondImage;
            this.firstLottie = firstLottie;
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdZoomableImage = thirdZoomableImage;
            this.fourthZoomableImage = fourthZoomableImage;
            this.thirdImage = thirdImage;
            this.fifthZoomableImage = fifthZoomableImage;
            this.firstView = firstView;
            this.secondView = secondView;
            this.fourthImage = fourthImage;
            this.secondLottie = secondLottie;
            this.levelView = levelView;
            this.fanGiftLayout = fanGiftLayout;
            this.topFanLayout = topFanLayout;
            this.roundedImage = roundedImage;
            this.thirdText = thirdText;
            this.firstEllipsizedText = firstEllipsizedText;
            this.secondEllipsizedText = secondEllipsizedText;
            this.fourthText = fourthText;
            this.fifthText = fifthText;
            this.sixthText = sixthText;
            this.appCompatText = appCompatText;
            this.usernameText = usernameText;
            this.firstShadowText = firstShadowText;
            this.secondShadowText = secondShadowText;
            this.seventhText = seventhText;
            this.loadingBar = loadingBar;
            this.lyricView = lyricView;
            this.seekBar = seekBar;
        }

        /**
         * Returns whatever View was passed as rootView. No particular layout type is required for
         * it.
         */
        @Override
        public View getRoot() {
            return rootView;
        }

    }
