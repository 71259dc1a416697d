/*
 * Drives the duet recording screen's views through one binding that is created lazily and shared
 * by every method. Each public method sets the views for one stage of a recording: loading, song
 * and singer info, the three-second count-down, recording, paused, stopped, resumed and
 * processing. Events reach the host through Callback: the report button and the end of the
 * count-down call it directly. The camera filter and overlay panels are inflated only when first
 * toggled, added as children of this layout, and kept in filterHolder and overlayFilterHolder so
 * that later toggles reuse them.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.CameraFilterBinding;
import app.binding.RecordDuetBinding;
import app.duet.binding.RecordDuetAnimationListener;
import app.duet.binding.RecordDuetBindingFactory;
import app.duet.binding.RecordDuetFilterListener;
import app.duet.binding.RecordDuetRecaptureListener;
import app.lyric.FontSize;
import app.media.AvatarLoaderKt;
import app.model2.UserBase;
import app.ui.binding.CommentClickListener;
import app.ui.view.ViewUtils;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;

import format.NumberFormatter;

import kotlin.jvm.functions.Function0;

/**
 * The duet recording screen: the partner's media, both singers, the lyric with its count-down,
 * the record controls and the camera filter panels. Its host hears it through Callback.
 */
public final class RecordDuetLayout extends FrameLayout {
    public static final int defaultValue = 0;
    /**
     * The seek bar takes activeColor while recording and inactiveColor while paused.
     */
    public final int activeColor = ViewUtils.getColor(this, R.color.orangeAlpha100);
    public final int inactiveColor = ViewUtils.getColor(this, R.color.whiteAlpha50);
    /**
     * getBinding invokes this factory only once.
     */
    public final kotlin.jvm.functions.Function0 bindingFactory = new RecordDuetBindingFactory(this);
    private RecordDuetBinding binding;
    public Callback callback;
    /** Null until toggleCameraFilter first inflates the filter panel. */
    public CameraFilterBinding filterHolder;
    /** Null until toggleCameraFilter first inflates the overlay panel. */
    public CameraFilterBinding overlayFilterHolder;

    public interface Callback {
        void onSeek(int position);

        void onFilterSelected(int index);

        void onCountDownFinished();

        void onReportClicked();

        void onLyricFinished();
    }

    public RecordDuetLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    private RecordDuetBinding getBinding() {
        // The first call creates and caches the binding, so every method works on the same views
        // whichever one is called first.
        if (binding == null) {
            binding = (RecordDuetBinding) bindingFactory.invoke();
        }
        return binding;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecordDuetBinding binding = getBinding();
        // Skipping the intro hands over to the host as the end of the lyric does.
        binding.txtIgnoreIntro.setOnClickListener(new CommentClickListener(3, this));
        // Clicks that come before a callback has been set are ignored.
        binding.txtReport.setOnClickListener(view -> {
            if (callback != null) {
                callback.onReportClicked();
            }
        });
        binding.vieLyric.setCallback(new LyricView.LyricCallback() {
            @Override
            public void onClick() {
            }

            @Override
            public void onLineStart(int color, long time) {
                // Line times are in milliseconds and the count-down works in whole seconds: a line
                // starting at 7,800 ms gives a count of 7, and with the lyric at 5,200 ms
                // (progress 5) two dots are drawn.
                binding.vieCountDownLyric.setCountAndColor((int) (time / 1000L), color);
            }
        });
        binding.vieLyric.setScrollable(false);
        binding.vieSeekBar.setTouchable(false);
    }

    /** The loading text and the start group fade in together. */
    public final void showLoading() {
        RecordDuetBinding binding = getBinding();
        ViewUtils.show(binding.txtLoading);
        ViewUtils.show(binding.lytRecordStart);
        // The animator runs from 0 to 1 over 300 ms, and the listener applies each value to the
        // binding.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300L);
        animator.addUpdateListener(new RecordDuetAnimationListener(binding));
        animator.start();
    }

    public final void setLoadingProgress(float progress) {
        getBinding().txtLoading.setProgress(progress);
    }

    public final void setLyric(int lyricType, String lyricUrl) {
        LyricView.loadLyrics(getBinding().vieLyric, lyricType, lyricUrl, 1, null, 1, 8);
    }

    public final void setLyricSide(int side) {
        getBinding().vieLyric.setLyricSide(side);
    }

    public final void setLyricFont(FontSize font) {
        getBinding().vieLyric.setFont(font);
    }

    public final void setLyricProgress(long progress) {
        getBinding().vieLyric.setProgress(progress);
        // The count-down receives whole seconds, so it redraws only when the second changes, since
        // its setProgress skips equal values.
        getBinding().vieCountDownLyric.setProgress((int) (progress / 1000L));
    }

    /** Side 2 is singer B; any other side is singer A. */
    public final void setSinger(int side, UserBase user) {
        RecordDuetBinding binding = getBinding();
        // Any side other than 2, including 1 as updateInfo passes, is singer A.
        boolean sideB = side == 2;
        AvatarLoaderKt.loadAvatar(Glide.with(this), user, sideB ? binding.rivUserB : binding.rivUserA);
        (sideB ? binding.txtUserNameB : binding.txtUserNameA).setText(user != null ? user.getDisplayName() : null);
    }

    /**
     * The song's title and uploader, the partner as singer A (until a lyric gives the sides), its two
     * gradient colours as the background, and the partner's
     * cover, shown in place of the partner's video when the duet is audio only.
     */
    public final void updateInfo(String title, String subtitle, String[] colors, Object track, String coverUrl, boolean isVideo) {
        RecordDuetBinding binding = getBinding();
        if (title != null) {
            binding.txtTitle.setText(title);
        }
        if (subtitle != null) {
            binding.txtUploadName.setText(subtitle);
        }
        // track must be a UserBase or null; any other object throws ClassCastException here.
        setSinger(1, (UserBase) track);
        // Color.parseColor throws IllegalArgumentException on a string it can't parse; with fewer
        // than two colours the background stays as it was.
        if (colors != null && colors.length >= 2) {
            GradientDrawable background = new GradientDrawable();
            background.setOrientation(GradientDrawable.Orientation.TR_BL);
            background.setColors(new int[]{Color.parseColor(colors[0]), Color.parseColor(colors[1])});
            setBackground(background);
        }
        // Exactly one of the partner's player and the cover thumbnail is visible after this call.
        if (isVideo) {
            ViewUtils.show(binding.viePlayerDuet);
            ViewUtils.hide(binding.rivThumbnailDuet);
        } else {
            ViewUtils.hide(binding.viePlayerDuet);
            ViewUtils.show(binding.rivThumbnailDuet);
            Glide.with(this).load(coverUrl).placeholder(R.drawable.placeholder_media_small).into(binding.rivThumbnailDuet);
        }
    }

    /** Times in milliseconds; the seek bar works in seconds. */
    public final void updateProgress(long progress, long duration) {
        RecordDuetBinding binding = getBinding();
        // Rounding to whole seconds means 2,500 ms shows as 3 and a 65,400 ms duration as 65.
        binding.vieSeekBar.setProgress(kotlin.math.MathKt.roundToInt(progress / 1000.0d));
        binding.vieSeekBar.setMax(kotlin.math.MathKt.roundToInt(duration / 1000.0d));
        // The text is formatted from the millisecond values, not from the rounded seconds.
        binding.txtProgress.setText(ViewUtils.getString(this, R.string.record_progress, NumberFormatter.formatTime(progress), NumberFormatter.formatTime(duration)));
    }

    /** Only the latest surface stays in the preview. */
    public final GLSurfaceView getSurfaceView() {
        // Each call makes a new surface and removes the earlier ones from the wrapper, so a caller
        // must use the surface returned by its latest call.
        GLSurfaceView surfaceView = new GLSurfaceView(getContext());
        ViewGroup wrapper = getBinding().lytPreviewWrapper;
        ViewUtils.show(wrapper);
        wrapper.removeAllViews();
        wrapper.addView(surfaceView);
        return surfaceView;
    }

    /** Counts 3, 2, 1 on the record count-down label, then tells the host. */
    public final void startCountDown() {
        RecordDuetBinding binding = getBinding();
        ViewUtils.hide(binding.lytInfo);
        ViewUtils.hide(binding.btnSwitch);
        ViewUtils.hide(binding.txtReport);
        ViewUtils.hide(binding.txtLoading);
        ViewUtils.hide(binding.lytRecordStart);
        ViewUtils.hide(binding.lytCameraSetting);
        ViewUtils.hide(binding.txtTapToResume);
        ViewUtils.show(binding.vieTapToResume);
        ViewUtils.show(binding.lytControl);
        ViewUtils.show(binding.lytProgress);
        ViewUtils.show(binding.lytCountDownRecord);
        // The label itself holds the count, and the runnable below reads it back each second.
        binding.txtCountdownRecord.setText("3");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the count-down group is no longer shown, the chain ends and the host is not
                // told.
                if (!ViewUtils.isShown(binding.lytCountDownRecord)) {
                    return;
                }
                // Tracing it: "3" becomes 2, "2" becomes 1, and "1" becomes 0, which hides the
                // group and calls onCountDownFinished about three seconds after the start.
                int count = Integer.parseInt(binding.txtCountdownRecord.getText().toString()) - 1;
                if (count == 0) {
                    ViewUtils.hide(binding.lytCountDownRecord);
                    if (callback != null) {
                        callback.onCountDownFinished();
                    }
                } else {
                    binding.txtCountdownRecord.setText(String.valueOf(count));
                    postDelayed(this, 1000L);
                }
            }
        }, 1000L);
    }

    public final void showRecording(boolean isVideo) {
        RecordDuetBinding binding = getBinding();
        // Recording shows the lyric at full opacity; paused and stopped dim it to 0.3.
        MediaSeekBar.setColors(binding.vieSeekBar, 0, activeColor, 3);
        binding.btnRecord.setImageResource(R.drawable.ic_record_pause);
        binding.icoStatus.setImageResource(R.drawable.bg_dot_red);
        binding.txtStatus.setText(R.string.record_doing);
        binding.vieRipple.start();
        ViewUtils.hide(binding.txtTapToResume);
        ViewUtils.hide(binding.btnRetry);
        ViewUtils.hide(binding.txtRetry);
        ViewUtils.hide(binding.btnFinish);
        ViewUtils.hide(binding.txtFinish);
        binding.vieLyric.setAlpha(1.0f);
    }

    /** Retry and finish are offered once something has been recorded. */
    public final void showPaused(boolean isVideo, boolean hasProgress) {
        RecordDuetBinding binding = getBinding();
        binding.btnRecord.setImageResource(isVideo ? R.drawable.ic_record_video : R.drawable.ic_record_audio);
        MediaSeekBar.setColors(binding.vieSeekBar, 0, inactiveColor, 3);
        binding.icoStatus.setImageResource(R.drawable.bg_dot_gray);
        binding.txtStatus.setText(R.string.record_pause);
        binding.vieRipple.stop();
        ViewUtils.show(binding.txtTapToResume);
        binding.vieLyric.setAlpha(0.3f);
        // With hasProgress false, all four retry and finish views are hidden.
        View[] actions = {binding.btnRetry, binding.txtRetry, binding.btnFinish, binding.txtFinish};
        // These are re-enabled here because showStopped leaves them disabled.
        binding.btnRetry.setEnabled(true);
        binding.btnFinish.setEnabled(true);
        for (View action : actions) {
            if (hasProgress) {
                ViewUtils.show(action);
            } else {
                ViewUtils.hide(action);
            }
        }
    }

    /** After a reset: idle record button, lyric hidden, retry and finish shown but disabled. */
    public final void showStopped(boolean isVideo) {
        RecordDuetBinding binding = getBinding();
        binding.btnRecord.setImageResource(isVideo ? R.drawable.ic_record_video : R.drawable.ic_record_audio);
        binding.vieRipple.stop();
        ViewUtils.hide(binding.txtTapToResume);
        binding.vieLyric.setAlpha(0.3f);
        View[] actions = {binding.btnRetry, binding.txtRetry, binding.btnFinish, binding.txtFinish};
        for (View action : actions) {
            ViewUtils.show(action);
        }
        // Visible but disabled until showPaused enables them again.
        binding.btnRetry.setEnabled(false);
        binding.btnFinish.setEnabled(false);
    }

    public final void showResumed(boolean isVideo) {
        // A resumed recording looks the same as one that has just started.
        showRecording(isVideo);
    }

    /** The controls give way to the loading text while the recording is processed. */
    public final void showProcessing() {
        RecordDuetBinding binding = getBinding();
        binding.vieRipple.stop();
        ViewUtils.hide(binding.lytControl);
        ViewUtils.hide(binding.vieTapToResume);
        ViewUtils.show(binding.txtLoading);
    }

    /**
     * Opens or closes the filter panel (isFilter) or the overlay panel. Each is inflated once;
     * getCurrentId is read at that inflation only.
     */
    public final void toggleCameraFilter(Function0 getCurrentId, boolean isFilter) {
        // The filter and overlay panels are separate views with their own bindings, and each
        // toggles on its own.
        CameraFilterBinding holder = isFilter ? filterHolder : overlayFilterHolder;
        View root = holder != null ? holder.root : null;
        if (root == null) {
            root = ViewUtils.inflate(this, R.layout.layout_camera_filter);
            CameraFilterBinding inflated = CameraFilterBinding.bind(root);
            inflated.root.setListener(isFilter ? new RecordDuetFilterListener(this, true) : new RecordDuetRecaptureListener(this));
            inflated.root.setupLayout(isFilter);
            // getCurrentId must return a Number; it is read only here, so later calls never update
            // the selected id.
            inflated.root.setCurrentFilterId(((Number) getCurrentId.invoke()).intValue());
            if (isFilter) {
                filterHolder = inflated;
            } else {
                overlayFilterHolder = inflated;
            }
            addView(root);
            // It is added hidden so that the branch below fades it in on this first call.
            ViewUtils.hide(root);
        }
        RecordDuetBinding binding = getBinding();
        // Cancelling a running fade-out drops its end action, which only runs when an animation
        // ends, so a quick second toggle does not hide a panel that has just been shown again.
        root.animate().cancel();
        if (ViewUtils.isHidden(root)) {
            ViewUtils.show(root);
            root.setAlpha(0.0f);
            root.animate().alpha(1.0f).setDuration(300L).start();
            // While a panel is open, its own setting button and the camera switch are hidden and
            // the expand button is shown.
            ViewUtils.hide(isFilter ? binding.lytCameraFilter : binding.lytCameraOverlay);
            ViewUtils.hide(binding.lytCameraSwitch);
            ViewUtils.show(binding.btnCameraExpand);
            return;
        }
        View panel = root;
        // The panel is hidden only when the fade ends.
        root.animate().alpha(0.0f).setDuration(300L).withEndAction(() -> ViewUtils.hide(panel)).start();
        ViewUtils.hide(binding.btnCameraExpand);
        ViewUtils.show(binding.lytCameraSwitch);
        // Closing shows both setting buttons, whichever panel was open.
        ViewUtils.show(binding.lytCameraFilter);
        ViewUtils.show(binding.lytCameraOverlay);
        binding.lytCameraSetting.showLabels();
    }
}
