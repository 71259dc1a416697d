/*
 * Builds and lays out the duet recapture screen by hand: tool bar, progress bar, lyric view,
 * camera preview next to the duet player, record controls, countdown overlays and two lazily
 * created camera filter panels. The public methods move the screen through its states (count-down,
 * recording, paused) by showing, hiding and restyling children. onMeasure and onLayout then size
 * and place only the children that are visible, so those state changes decide the geometry. Both
 * passes read sizes and edges set earlier in the same pass, so their order of steps matters.
 * Countdown-finished and lyric events reach the optional RecordingCallback through CountDownTask
 * and LyricEventListener.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;


import app.ui.callbacks.AnimationUpdateListener;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.lyric.LyricCountDownView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import app.binding.CameraFilterBinding;
import app.binding.RecaptureDuetViewBinding;

import app.duet.binding.RecaptureDuetAnimatorListener;
import app.duet.binding.RecaptureDuetCameraListener;
import app.duet.binding.RecaptureDuetFlagCameraListener;
import app.duet.binding.RecaptureDuetSupplier;

import app.kotlin.g_2;

import app.lyric.FontSize;
import format.NumberFormatter;

import app.ui.binding.ItemClickListener;


import app.ui.view.ViewUtils;

public final class RecaptureDuetLayout extends FrameLayout {
    /**
     * Seek bar color while recording. inactiveColor below is the one used while paused.
     */
    public final int activeColor = ViewUtils.getColor(this, R.color.orangeAlpha100);
    /**
     * Holds the view binding through a RecaptureDuetSupplier wrapping this layout. Every access
     * goes through getBinding.
     */
    public final g_2 bindingLazy = b0.a_2.f(new RecaptureDuetSupplier(this));
    public final int contentPadding = ViewUtils.dimension(this, R.dimen.record_content_padding);
    public final int countDownHeight = ViewUtils.dimension(this, R.dimen.record_lyric_count_down_height);
    public final int countDownMargin = ViewUtils.dimension(this, R.dimen.record_lyric_count_down_margin);
    public final int countDownWidth = ViewUtils.dimension(this, R.dimen.record_lyric_count_down_width);
    public final int inactiveColor = ViewUtils.getColor(this, R.color.whiteAlpha50);
    /**
     * Panel created by showCameraFilter when isFilter is false. It stays null until the first such
     * call, and measure and layout skip it while it is null.
     */
    public CameraFilterBinding overlayFilterHolder;
    public final int actionMarginBottom = ViewUtils.dimension(this, R.dimen.record_action_margin_bottom);
    /**
     * Optional listener. Every use in this package checks it for null first.
     */
    public RecordingCallback callback;
    public final int lyricMarginTop = ViewUtils.dimension(this, R.dimen.record_lyric_margin_top);
    /**
     * Panel created by showCameraFilter when isFilter is true. It is null until then.
     */
    public CameraFilterBinding filterHolder;
    public final int previewMarginBottom = ViewUtils.dimension(this, R.dimen.record_preview_margin_bottom);
    /**
     * Read once during construction. The tool bar is placed this far from the top.
     */
    public final int statusBarHeight = ViewUtils.statusBarHeight(this);
    public final int toolBarHeight = ViewUtils.dimension(this, R.dimen.record_tool_bar_height);

    /**
     * onCountDownFinished is raised by CountDownTask and onLyricFinished by LyricEventListener.
     */
    public interface RecordingCallback {
        void onCountDownFinished();

        void onFilterSelected(int filterId);

        void onLyricFinished();

        void onProgressChanged(int progress);
    }

    public RecaptureDuetLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    private final RecaptureDuetViewBinding getBinding() {
        // The cast relies on the supplier producing a RecaptureDuetViewBinding.
        return (RecaptureDuetViewBinding) this.bindingLazy.a();
    }

    /**
     * Clears the preview wrapper before adding the new surface, so each call leaves exactly one
     * GLSurfaceView in it. The caller receives the surface to set up rendering.
     */
    public final GLSurfaceView addCameraSurface() {
        GLSurfaceView gLSurfaceView = new GLSurfaceView(getContext());
        FrameLayout frameLayout = getBinding().lytPreviewWrapper;
        ViewUtils.show(frameLayout);
        frameLayout.removeAllViews();
        frameLayout.addView(gLSurfaceView);
        return gLSurfaceView;
    }

    /**
     * Unlike showPausedState, this leaves the seek bar color and status text unchanged. It hides
     * both the lyric countdown and the tap-to-resume hint and restores full lyric opacity.
     */
    public final void pauseRecording() {
        RecaptureDuetViewBinding binding = getBinding();
        binding.btnRecord.setImageResource(R.drawable.ic_record_video);
        binding.vieRipple.stop();
        LyricCountDownView lyricCountDownView = binding.vieCountDownLyric;
        ViewUtils.hide(lyricCountDownView);
        SimpleShadowTextView simpleShadowTextView = binding.txtTapToResume;
        ViewUtils.hide(simpleShadowTextView);
        LyricView lyricView = binding.vieLyric;
        ViewUtils.resetAlpha(lyricView);
    }

    /**
     * Does the same as showRecordingState, and also shows the lyric countdown view again, which
     * pauseRecording hid.
     */
    public final void resumeRecording() {
        RecaptureDuetViewBinding binding = getBinding();
        MediaSeekBar mediaSeekBar = binding.vieSeekBar;
        MediaSeekBar.setColors(mediaSeekBar, 0, this.activeColor, 3);
        binding.btnRecord.setImageResource(R.drawable.ic_record_pause);
        binding.icoStatus.setImageResource(R.drawable.bg_dot_red);
        binding.txtStatus.setText(R.string.record_doing);
        binding.vieRipple.start();
        SimpleShadowTextView simpleShadowTextView = binding.txtTapToResume;
        ViewUtils.hide(simpleShadowTextView);
        LyricView lyricView = binding.vieLyric;
        ViewUtils.resetAlpha(lyricView);
        LyricCountDownView lyricCountDownView = binding.vieCountDownLyric;
        ViewUtils.show(lyricCountDownView);
    }

    public final void setCallback(RecordingCallback recordingCallback) {
        this.callback = recordingCallback;
    }

    public final void setLyricFont(FontSize fontSize) {
        getBinding().vieLyric.setFont(fontSize);
    }

    /** Loads the lyric of the given type from its link, as the solo recapture layout does. */
    public final void setLyric(int lyricType, String lyricLink) {
        LyricView.loadLyrics(getBinding().vieLyric, lyricType, lyricLink, 1, null, 1, 8);
    }

    public final void setLyricLine(int line, Object singer) {
        getBinding().vieLyric.loadGenderIcon(line, singer);
    }

    /**
     * The progress is in milliseconds. The lyric view gets it as is, and the countdown view gets
     * truncated seconds, so 12750 becomes 12.
     */
    public final void setLyricProgress(long progress) {
        getBinding().vieLyric.setProgress(progress);
        getBinding().vieCountDownLyric.setProgress((int) (progress / 1000));
    }

    public final void setLyricSide(int side) {
        getBinding().vieLyric.setLyricSide(side);
    }

    public final void setTitleAndGradient(String str, String[] strArr) {
        // A null title or a null color array leaves the current text or background unchanged.
        if (str != null) {
            getBinding().txtTitle.setText(str);
        }
        if (strArr != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TR_BL);
            // Only the first two entries are used, and the array must have at least two. Each must
            // be a color string Color.parseColor accepts, such as "#FF8800", or it throws
            // IllegalArgumentException.
            gradientDrawable.setColors(new int[]{Color.parseColor(strArr[0]), Color.parseColor(strArr[1])});
            setBackground(gradientDrawable);
        }
    }

    /**
     * Toggles one of two camera filter panels, the filter panel when isFilter is true and the
     * overlay panel otherwise. Each panel is inflated, wired and cached on first use, and
     * getCurrentId is invoked only then. Later toggles do not refresh the selected id.
     */
    public final void showCameraFilter(kotlin.jvm.functions.Function0 getCurrentId, boolean isFilter) {
        View root;
        View view;
        if (isFilter) {
            CameraFilterBinding cameraFilterBinding = this.filterHolder;
            root = cameraFilterBinding != null ? cameraFilterBinding.root : null;
            if (root == null) {
                View viewInflate = ViewUtils.inflate(this, R.layout.layout_camera_filter);
                CameraFilterBinding cameraFilterBindingBind = CameraFilterBinding.bind(viewInflate);
                CameraFilterLayout cameraFilterLayout = cameraFilterBindingBind.root;
                cameraFilterLayout.setListener(new RecaptureDuetFlagCameraListener(this, isFilter));
                CameraFilterLayout cameraFilterLayout2 = cameraFilterBindingBind.root;
                cameraFilterLayout2.setupLayout(isFilter);
                CameraFilterLayout cameraFilterLayout3 = cameraFilterBindingBind.root;
                cameraFilterLayout3.setCurrentFilterId(((Number) getCurrentId.invoke()).intValue());
                this.filterHolder = cameraFilterBindingBind;
                addView(viewInflate);
                // A new panel starts hidden, so the first call always takes the fade-in branch
                // below.
                ViewUtils.hide(viewInflate);
                root = viewInflate;
            }
        } else {
            CameraFilterBinding cameraFilterBinding2 = this.overlayFilterHolder;
            root = cameraFilterBinding2 != null ? cameraFilterBinding2.root : null;
            if (root == null) {
                View viewInflate2 = ViewUtils.inflate(this, R.layout.layout_camera_filter);
                CameraFilterBinding cameraFilterBindingBind2 = CameraFilterBinding.bind(viewInflate2);
                CameraFilterLayout cameraFilterLayout4 = cameraFilterBindingBind2.root;
                cameraFilterLayout4.setListener(new RecaptureDuetCameraListener(this));
                CameraFilterLayout cameraFilterLayout5 = cameraFilterBindingBind2.root;
                cameraFilterLayout5.setupLayout(false);
                CameraFilterLayout cameraFilterLayout6 = cameraFilterBindingBind2.root;
                cameraFilterLayout6.setCurrentFilterId(((Number) getCurrentId.invoke()).intValue());
                this.overlayFilterHolder = cameraFilterBindingBind2;
                addView(viewInflate2);
                ViewUtils.hide(viewInflate2);
                root = viewInflate2;
            }
        }
        // Cancelling first stops a fade still running from a previous toggle. A cancelled
        // fade-out's end action does not run, so it cannot hide the panel after it has been
        // reshown.
        root.animate().cancel();
        final RecaptureDuetViewBinding binding = getBinding();
        // Fade-in over 300 ms. The panel's own button row and the camera switch are hidden while
        // it is open, and the expand button is shown.
        if (ViewUtils.isHidden(root)) {
            ViewUtils.show(root);
            root.setAlpha(0.0f);
            root.animate().alpha(1.0f).setDuration(300L).setUpdateListener(new RecaptureDuetAnimatorListener(0, binding)).start();
            if (isFilter) {
                LinearLayout linearLayout = binding.lytCameraFilter;
                view = linearLayout;
            } else {
                LinearLayout linearLayout2 = binding.lytCameraOverlay;
                view = linearLayout2;
            }
            ViewUtils.hide(view);
            LinearLayout linearLayout3 = binding.lytCameraSwitch;
            ViewUtils.hide(linearLayout3);
            AppCompatImageView appCompatImageView = binding.btnCameraExpand;
            ViewUtils.show(appCompatImageView);
            return;
        }
        final View fadedView = root;
        // Fade-out over 300 ms. The panel is hidden only when the fade ends normally, and all
        // camera buttons and setting labels come back at once.
        root.animate().alpha(0.0f).setDuration(300L).setUpdateListener(new AnimationUpdateListener(1, binding)).withEndAction(() -> ViewUtils.hide(fadedView)).start();
        AppCompatImageView appCompatImageView2 = binding.btnCameraExpand;
        ViewUtils.hide(appCompatImageView2);
        LinearLayout linearLayout4 = binding.lytCameraSwitch;
        ViewUtils.show(linearLayout4);
        LinearLayout linearLayout5 = binding.lytCameraFilter;
        ViewUtils.show(linearLayout5);
        LinearLayout linearLayout6 = binding.lytCameraOverlay;
        ViewUtils.show(linearLayout6);
        binding.lytCameraSetting.showLabels();
    }

    /**
     * Issues the same loadLyrics call as setLyric, with the first argument in the lyric type
     * position.
     */
    public final void showLyric(int line, String str) {
        LyricView lyricView = getBinding().vieLyric;
        LyricView.loadLyrics(lyricView, line, str, 1, null, 1, 8);
    }

    /**
     * Dims the lyric to 30% opacity and shows the tap-to-resume hint. showRecordingState and
     * resumeRecording undo both.
     */
    public final void showPausedState() {
        RecaptureDuetViewBinding binding = getBinding();
        MediaSeekBar mediaSeekBar = binding.vieSeekBar;
        MediaSeekBar.setColors(mediaSeekBar, 0, this.inactiveColor, 3);
        binding.btnRecord.setImageResource(R.drawable.ic_record_video);
        binding.icoStatus.setImageResource(R.drawable.bg_dot_gray);
        binding.txtStatus.setText(R.string.record_pause);
        binding.vieRipple.stop();
        SimpleShadowTextView simpleShadowTextView = binding.txtTapToResume;
        ViewUtils.show(simpleShadowTextView);
        View view = binding.vieLyric;
        view.setAlpha(0.3f);
    }

    public final void showRecordingState() {
        RecaptureDuetViewBinding binding = getBinding();
        MediaSeekBar mediaSeekBar = binding.vieSeekBar;
        MediaSeekBar.setColors(mediaSeekBar, 0, this.activeColor, 3);
        binding.btnRecord.setImageResource(R.drawable.ic_record_pause);
        binding.icoStatus.setImageResource(R.drawable.bg_dot_red);
        binding.txtStatus.setText(R.string.record_doing);
        binding.vieRipple.start();
        SimpleShadowTextView simpleShadowTextView = binding.txtTapToResume;
        ViewUtils.hide(simpleShadowTextView);
        LyricView lyricView = binding.vieLyric;
        ViewUtils.resetAlpha(lyricView);
    }

    /**
     * Switches from the pre-record screen to the countdown. Title, switch button, camera settings
     * and the start row are hidden, and the controls, progress bar, tap overlay and full-screen
     * countdown are shown. These visibilities change which branches of onMeasure and onLayout run.
     */
    public final void startCountDown() {
        RecaptureDuetViewBinding binding = getBinding();
        EllipsizedTextView ellipsizedTextView = binding.txtTitle;
        ViewUtils.hide(ellipsizedTextView);
        ZoomableImageView zoomableImageView = binding.btnSwitch;
        ViewUtils.hide(zoomableImageView);
        SimpleShadowTextView simpleShadowTextView = binding.txtTapToResume;
        ViewUtils.hide(simpleShadowTextView);
        CameraSettingLayout cameraSettingLayout = binding.lytCameraSetting;
        ViewUtils.hide(cameraSettingLayout);
        LyricView lyricView = binding.vieLyric;
        ViewUtils.resetAlpha(lyricView);
        LinearLayout linearLayout = binding.lytRecordStart;
        ViewUtils.hide(linearLayout);
        ConstraintLayout constraintLayout = binding.lytControl;
        ViewUtils.show(constraintLayout);
        FrameLayout frameLayout = binding.lytProgress;
        ViewUtils.show(frameLayout);
        FrameLayout frameLayout2 = binding.vieTapToResume;
        ViewUtils.show(frameLayout2);
        LinearLayout linearLayout2 = binding.lytCountDownRecord;
        ViewUtils.show(linearLayout2);
        // CountDownTask parses this text, so it must stay an integer string.
        binding.txtCountdownRecord.setText("3");
        // The first tick comes one second later and turns 3 into 2. The callback fires about three
        // seconds after this call.
        postDelayed(new CountDownTask(binding, this), 1000L);
    }

    /**
     * Both times are in milliseconds. The seek bar works in seconds (90500 ms becomes 90.5 before
     * MathKt.roundToInt), while the label shows both times formatted.
     */
    public final void updateProgress(long progress, long duration) {
        // With Kotlin's roundToInt, 90.5 rounds up to 91.
        getBinding().vieSeekBar.setProgress(kotlin.math.MathKt.roundToInt(progress / 1000.0d));
        getBinding().vieSeekBar.setMax(kotlin.math.MathKt.roundToInt(duration / 1000.0d));
        getBinding().txtProgress.setText(ViewUtils.getString(this, R.string.record_progress, NumberFormatter.formatTime(progress), NumberFormatter.formatTime(duration)));
    }

    /**
     * Lyrics are made non-scrollable and the seek bar non-touchable, so during recording both
     * follow only calls from code.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        final RecaptureDuetViewBinding binding = getBinding();
        binding.vieTapToResume.setOnClickListener(new ItemClickListener(5, this));
        binding.vieLyric.setCallback(new LyricEventListener(binding, this));
        binding.vieLyric.setScrollable(false);
        binding.vieSeekBar.setTouchable(false);
        MediaSeekBar mediaSeekBar = binding.vieSeekBar;
        MediaSeekBar.setColors(mediaSeekBar, ViewUtils.getColor(this, R.color.whiteAlpha15), 0, 6);
    }

    /**
     * Each view's top is passed before its left. Placement order matters because later children
     * read edges set earlier in this pass.
     */
    @Override // android.view.View, android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int toolBarTop = this.statusBarHeight;
        RecaptureDuetViewBinding binding = getBinding();
        LinearLayout linearLayout = binding.lytToolBar;
        // The tool bar goes first. Its bottom edge positions the countdown lyric, the lyric view
        // and, through it, the preview.
        ViewUtils.placeTopLeft(linearLayout, toolBarTop, 0);
        FrameLayout frameLayout = binding.lytProgress;
        if (ViewUtils.isVisible(frameLayout)) {
            FrameLayout frameLayout2 = binding.lytProgress;
            // The progress bar takes the same top-left spot and the same measured size as the tool
            // bar, so when visible it covers it.
            ViewUtils.placeTopLeft(frameLayout2, toolBarTop, 0);
        }
        LyricCountDownView lyricCountDownView = binding.vieCountDownLyric;
        if (ViewUtils.isVisible(lyricCountDownView)) {
            // Centered horizontally, for example (1080 - 200) / 2 = 440, just below the tool bar.
            int measuredWidth = (getMeasuredWidth() - this.countDownWidth) / 2;
            int bottom1 = binding.lytToolBar.getBottom() + this.countDownMargin;
            LyricCountDownView lyricCountDownView2 = binding.vieCountDownLyric;
            ViewUtils.placeTopLeft(lyricCountDownView2, bottom1, measuredWidth);
        }
        int lyricLeft = this.contentPadding;
        int bottom2 = binding.lytToolBar.getBottom() + this.lyricMarginTop;
        LyricView lyricView = binding.vieLyric;
        ViewUtils.placeTopLeft(lyricView, bottom2, lyricLeft);
        // The preview wrapper and the duet player share the same top and are anchored at the same
        // x, the horizontal midpoint. The wrapper goes through placeTopRight and the player
        // through placeTopLeft, so they sit side by side.
        int measuredWidth2 = getMeasuredWidth() / 2;
        // Uses the lyric bottom just set above, so the lyric view must be placed before this line.
        int previewTop = this.contentPadding + binding.vieLyric.getBottom();
        FrameLayout frameLayout3 = binding.lytPreviewWrapper;
        ViewUtils.placeTopRight(frameLayout3, previewTop, measuredWidth2);
        PlayerView playerView = binding.viePlayerDuet;
        ViewUtils.placeTopLeft(playerView, previewTop, measuredWidth2);
        LinearLayout linearLayout2 = binding.lytRecordStart;
        if (ViewUtils.isVisible(linearLayout2)) {
            // The start row's bottom edge sits actionMarginBottom above the layout's bottom.
            int measuredHeight2 = getMeasuredHeight() - this.actionMarginBottom;
            LinearLayout linearLayout3 = binding.lytRecordStart;
            ViewUtils.placeBottomLeft(linearLayout3, measuredHeight2, 0);
        }
        FrameLayout frameLayout4 = binding.vieTapToResume;
        if (ViewUtils.isVisible(frameLayout4)) {
            // The tap overlay starts at the lyric view's top.
            int lyricTop = binding.vieLyric.getTop();
            FrameLayout frameLayout5 = binding.vieTapToResume;
            ViewUtils.placeTopLeft(frameLayout5, lyricTop, 0);
        }
        SimpleShadowTextView simpleShadowTextView = binding.txtTapToResume;
        if (ViewUtils.isVisible(simpleShadowTextView)) {
            int measuredWidth3 = (getMeasuredWidth() - binding.txtTapToResume.getMeasuredWidth()) / 2;
            FrameLayout frameLayout6 = binding.lytPreviewWrapper;
            // Centered vertically on the preview wrapper, which must already be placed, and
            // centered horizontally on the screen.
            int iCenterY = ViewUtils.centerY(frameLayout6) - (binding.txtTapToResume.getMeasuredHeight() / 2);
            SimpleShadowTextView simpleShadowTextView2 = binding.txtTapToResume;
            ViewUtils.placeTopLeft(simpleShadowTextView2, iCenterY, measuredWidth3);
        }
        CameraSettingLayout cameraSettingLayout = binding.lytCameraSetting;
        if (ViewUtils.isVisible(cameraSettingLayout)) {
            int measuredWidth4 = getMeasuredWidth();
            // Vertically centered against the right edge.
            int measuredHeight3 = (getMeasuredHeight() - binding.lytCameraSetting.getMeasuredHeight()) / 2;
            CameraSettingLayout cameraSettingLayout2 = binding.lytCameraSetting;
            ViewUtils.placeTopRight(cameraSettingLayout2, measuredHeight3, measuredWidth4);
        }
        ConstraintLayout constraintLayout = binding.lytControl;
        if (ViewUtils.isVisible(constraintLayout)) {
            int measuredHeight4 = getMeasuredHeight();
            ConstraintLayout constraintLayout2 = binding.lytControl;
            ViewUtils.placeBottomLeft(constraintLayout2, measuredHeight4, 0);
        }
        LinearLayout linearLayout4 = binding.lytCountDownRecord;
        if (ViewUtils.isVisible(linearLayout4)) {
            LinearLayout linearLayout5 = binding.lytCountDownRecord;
            // The countdown overlay is measured to the full size, so placing it at 0,0 covers the
            // whole layout.
            ViewUtils.placeTopLeft(linearLayout5, 0, 0);
        }
        CameraFilterLayout filterLayout;
        CameraFilterBinding cameraFilterBinding = this.overlayFilterHolder;
        // Both filter panels anchor their bottom-right corner to the layout's bottom-right.
        if (cameraFilterBinding != null && (filterLayout = cameraFilterBinding.filterLayout) != null && ViewUtils.isVisible(filterLayout)) {
            int measuredWidth5 = getMeasuredWidth();
            int measuredHeight5 = getMeasuredHeight();
            CameraFilterBinding cameraFilterBinding2 = this.overlayFilterHolder;
            if (cameraFilterBinding2 != null && (filterLayout = cameraFilterBinding2.filterLayout) != null) {
                ViewUtils.placeBottomRight(filterLayout, measuredHeight5, measuredWidth5);
            }
        }
        CameraFilterBinding cameraFilterBinding3 = this.filterHolder;
        if (cameraFilterBinding3 != null && (filterLayout = cameraFilterBinding3.filterLayout) != null && ViewUtils.isVisible(filterLayout)) {
            int measuredWidth6 = getMeasuredWidth();
            int measuredHeight6 = getMeasuredHeight();
            CameraFilterBinding cameraFilterBinding4 = this.filterHolder;
            if (cameraFilterBinding4 != null && (filterLayout = cameraFilterBinding4.filterLayout) != null) {
                ViewUtils.placeBottomRight(filterLayout, measuredHeight6, measuredWidth6);
            }
        }
    }

    /**
     * Children are sized with exact specs taken from this layout's size. A mode of 0 is
     * MeasureSpec.UNSPECIFIED, which lets a child take its natural size. The final size is always
     * the given width and height, whatever the spec modes are.
     */
    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CameraFilterLayout filterLayout;
        int iSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int iSize2 = View.MeasureSpec.getSize(heightMeasureSpec);
        RecaptureDuetViewBinding binding = getBinding();
        LinearLayout linearLayout = binding.lytToolBar;
        ViewUtils.measure(linearLayout, iSize, MeasureSpec.EXACTLY, this.toolBarHeight, MeasureSpec.EXACTLY);
        FrameLayout frameLayout = binding.lytProgress;
        if (ViewUtils.isVisible(frameLayout)) {
            FrameLayout frameLayout2 = binding.lytProgress;
            ViewUtils.measure(frameLayout2, iSize, MeasureSpec.EXACTLY, this.toolBarHeight, MeasureSpec.EXACTLY);
        }
        LyricCountDownView lyricCountDownView = binding.vieCountDownLyric;
        if (ViewUtils.isVisible(lyricCountDownView)) {
            LyricCountDownView lyricCountDownView2 = binding.vieCountDownLyric;
            ViewUtils.measure(lyricCountDownView2, this.countDownWidth, MeasureSpec.EXACTLY, this.countDownHeight, MeasureSpec.EXACTLY);
        }
        LyricView lyricView = binding.vieLyric;
        int lyricWidth = iSize - (this.contentPadding * 2);
        int exactly = MeasureSpec.EXACTLY;
        // The cast comes before the tripling. A 10 px line spacing and 20 px text give (int)(13.27
        // + 20) = 33, so the height is 99.
        FontSize font = binding.vieLyric.getFont();
        // Tall enough for three lyric lines.
        ViewUtils.measure(lyricView, lyricWidth, exactly, (int) ((ViewUtils.dimension(this, font.lineSpacingRes) * 1.3271486f) + ViewUtils.dimension(this, font.textSizeRes)) * 3, exactly);
        // The first bound keeps the preview at most half the width. For 1080 it gives 1080/18*16 =
        // 960 tall and 540 wide. The second bound is the height left below the lyric, so the lyric
        // view must be measured first.
        int iMin = Math.min((iSize / 18) * 16, iSize2 - this.statusBarHeight - this.toolBarHeight - this.lyricMarginTop - binding.vieLyric.getMeasuredHeight() - this.contentPadding - this.previewMarginBottom);
        FrameLayout frameLayout3 = binding.lytPreviewWrapper;
        // The preview keeps a 9:16 aspect ratio.
        ViewUtils.measure(frameLayout3, iMin * 9 / 16, MeasureSpec.EXACTLY, iMin, MeasureSpec.EXACTLY);
        PlayerView playerView = binding.viePlayerDuet;
        int exactly2 = MeasureSpec.EXACTLY;
        // The duet player copies the wrapper's measured size, so it must follow the wrapper.
        ViewUtils.measure(playerView, binding.lytPreviewWrapper.getMeasuredWidth(), exactly2, binding.lytPreviewWrapper.getMeasuredHeight(), exactly2);
        LinearLayout linearLayout2 = binding.lytRecordStart;
        if (ViewUtils.isVisible(linearLayout2)) {
            LinearLayout linearLayout3 = binding.lytRecordStart;
            ViewUtils.measure(linearLayout3, iSize, MeasureSpec.EXACTLY, 0, 0);
        }
        SimpleShadowTextView simpleShadowTextView = binding.txtTapToResume;
        if (ViewUtils.isVisible(simpleShadowTextView)) {
            SimpleShadowTextView simpleShadowTextView2 = binding.txtTapToResume;
            ViewUtils.measure(simpleShadowTextView2, 0, 0, 0, 0);
        }
        CameraSettingLayout cameraSettingLayout = binding.lytCameraSetting;
        if (ViewUtils.isVisible(cameraSettingLayout)) {
            // A panel that has already been laid out is remeasured at its current size. Before its
            // first layout it gets its natural width and exactly half the height.
            if (binding.lytCameraSetting.isLaidOut()) {
                CameraSettingLayout cameraSettingLayout2 = binding.lytCameraSetting;
                ViewUtils.measure(cameraSettingLayout2, cameraSettingLayout2.getMeasuredWidth(), MeasureSpec.EXACTLY, cameraSettingLayout2.getMeasuredHeight(), MeasureSpec.EXACTLY);
            } else {
                CameraSettingLayout cameraSettingLayout3 = binding.lytCameraSetting;
                ViewUtils.measure(cameraSettingLayout3, 0, 0, iSize2 / 2, MeasureSpec.EXACTLY);
            }
        }
        ConstraintLayout constraintLayout = binding.lytControl;
        if (ViewUtils.isVisible(constraintLayout)) {
            ConstraintLayout constraintLayout2 = binding.lytControl;
            ViewUtils.measure(constraintLayout2, iSize, MeasureSpec.EXACTLY, 0, 0);
        }
        LinearLayout linearLayout4 = binding.lytCountDownRecord;
        if (ViewUtils.isVisible(linearLayout4)) {
            LinearLayout linearLayout5 = binding.lytCountDownRecord;
            ViewUtils.measure(linearLayout5, iSize, MeasureSpec.EXACTLY, iSize2, MeasureSpec.EXACTLY);
        }
        FrameLayout frameLayout4 = binding.vieTapToResume;
        if (ViewUtils.isVisible(frameLayout4)) {
            FrameLayout frameLayout5 = binding.vieTapToResume;
            // Uses the controls' measured height from just above, so lytControl must be measured
            // before this line.
            ViewUtils.measure(frameLayout5, iSize, MeasureSpec.EXACTLY, iSize2 - this.statusBarHeight - this.toolBarHeight - this.lyricMarginTop - binding.lytControl.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        CameraFilterBinding cameraFilterBinding = this.overlayFilterHolder;
        if (cameraFilterBinding != null && (filterLayout = cameraFilterBinding.filterLayout) != null && ViewUtils.isVisible(filterLayout)) {
            CameraFilterBinding cameraFilterBinding2 = this.overlayFilterHolder;
            if (cameraFilterBinding2 != null && (filterLayout = cameraFilterBinding2.filterLayout) != null) {
                // Filter panels span the full width and all the height below the status bar and
                // tool bar.
                ViewUtils.measure(filterLayout, iSize, MeasureSpec.EXACTLY, (iSize2 - this.statusBarHeight) - this.toolBarHeight, MeasureSpec.EXACTLY);
            }
        }
        CameraFilterBinding cameraFilterBinding3 = this.filterHolder;
        if (cameraFilterBinding3 != null && (filterLayout = cameraFilterBinding3.filterLayout) != null && ViewUtils.isVisible(filterLayout)) {
            CameraFilterBinding cameraFilterBinding4 = this.filterHolder;
            if (cameraFilterBinding4 != null && (filterLayout = cameraFilterBinding4.filterLayout) != null) {
                ViewUtils.measure(filterLayout, iSize, MeasureSpec.EXACTLY, (iSize2 - this.statusBarHeight) - this.toolBarHeight, MeasureSpec.EXACTLY);
            }
        }
        setMeasuredDimension(iSize, iSize2);
    }
}
