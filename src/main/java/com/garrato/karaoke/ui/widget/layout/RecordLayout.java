/*
 * Runs the karaoke recording screen as a full-screen layout that measures and places its children
 * by hand. It switches them between setup, countdown, recording, paused, retry and filter looks.
 * Each state method shows or hides binding views, and onMeasure and onLayout skip the gone ones,
 * so the visible set drives the geometry. User actions reach the owner through the optional
 * Callback given to setCallback, which is null-checked at each use. The record binding is built
 * lazily on first use, while the two filter bindings are inflated on first demand and then kept.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.opengl.GLSurfaceView;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.callbacks.MultiClickListener;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.AVSwitchView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.lyric.LyricCountDownView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.LoadingTextView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import app.binding.CameraFilterBinding;
import app.binding.RecordCoachMarkBinding;
import app.binding.RecordViewBinding;

import app.lyric.FontSize;
import format.NumberFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

import app.duet.binding.RecordAlphaFadeListener;
import app.duet.binding.RecordBindingFactory;
import app.duet.binding.RecordCameraListener;
import app.duet.binding.RecordFadeInListener;
import app.duet.binding.RecordFilterListener;
import app.duet.binding.ZeroIntegerProvider;

import app.media.RecycledImageSpan;

import app.broadcast.MultiTaskRunnable;

import app.ui.view.ViewUtils;

/**
 * FrameLayout whose onMeasure and onLayout replace the default placement: onLayout never calls
 * super, and every child position comes from the fields read once in the constructor.
 */
public final class RecordLayout extends FrameLayout {
    /**
     * Seek bar progress color while recording, set by showRecordingState and showFinishState;
     * pausedProgressColor is its counterpart for showPausedState.
     */
    public final int activeProgressColor;
    /**
     * Horizontal inset for the lyric and action rows; onMeasure takes it off both sides, so those
     * rows are the layout width minus twice this value.
     */
    public final int contentPadding;
    /**
     * Fixed size of the lyric countdown view, which is centered horizontally below the tool bar
     * with countDownMargin between them.
     */
    public final int countDownHeight;
    public final int countDownMargin;
    public final int countDownWidth;
    /**
     * Exact height given to txtLoading in onMeasure and added to usedHeight when it is visible.
     */
    public final int loadingIndicatorHeight;
    /**
     * Minimum height reserved below the lyric: onMeasure raises usedHeight to at least this value
     * before subtracting it.
     */
    public final int lyricMarginBottom;
    public final int lyricMarginTop;
    public final int pausedProgressColor;
    /**
     * Offset of the tool bar from the top; several full-height children subtract it, and the tool
     * bar and lytProgress are placed at it.
     */
    public final int statusBarHeight;
    public final int toolBarHeight;
    /**
     * Gap below bottom-aligned controls in onLayout; onMeasure adds it after each action row's
     * height when it sums usedHeight.
     */
    public final int actionMarginBottom;
    /**
     * Optional listener for user actions; it may stay null, and every call through it in this
     * document is guarded by a null check.
     */
    public Callback callback;
    /**
     * Audio-mode filter panel binding; it stays null until showCameraFilter first opens the audio
     * panel, and is reused after that.
     */
    public CameraFilterBinding audioFilterBinding;
    /**
     * Assigned from outside this class; every use here checks both it and its markLayout for null
     * before touching the view.
     */
    public RecordCoachMarkBinding coachMarkBinding;
    /**
     * Video-mode filter panel binding; it is created by the first showCameraFilter call in video
     * mode and is kept afterwards.
     */
    public CameraFilterBinding videoFilterBinding;
    /**
     * Holds the record binding, which RecordBindingFactory builds on the first getValue call and
     * which is returned unchanged afterwards.
     */
    public final Lazy recordBindingLazy;

    public RecordLayout(Context context, AttributeSet attrs) {
        // The style attribute defaults to 0. The colors and sizes below are resolved once from
        // this view's resources and stay fixed for the instance.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        
        activeProgressColor = ViewUtils.getColor(RecordLayout.this, R.color.orangeAlpha100);
        pausedProgressColor = ViewUtils.getColor(RecordLayout.this, R.color.whiteAlpha50);
        statusBarHeight = ViewUtils.getStatusBarHeight(RecordLayout.this);
        toolBarHeight = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_tool_bar_height);
        contentPadding = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_content_padding);
        lyricMarginTop = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_lyric_margin_top);
        lyricMarginBottom = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_lyric_margin_bottom);
        countDownWidth = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_lyric_count_down_width);
        countDownHeight = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_lyric_count_down_height);
        countDownMargin = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_lyric_count_down_margin);
        loadingIndicatorHeight = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_loading_indicator_height);
        actionMarginBottom = ViewUtils.getDimenPixels(RecordLayout.this, R.dimen.record_action_margin_bottom);
        // Only the lazy holder is made here; the binding itself is built when getRecordBinding is
        // first called.
        recordBindingLazy = LazyKt.lazy(new RecordBindingFactory(RecordLayout.this));
    }
    
    /**
     * Events this layout passes up to its owner. canSwitchToVideo gates the mode switch, and the
     * rest report taps, mode changes and countdown completion.
     */
    public interface Callback {
        boolean canSwitchToVideo();

        void onCountdownFinished();

        void onLyricTap();

        void onModeSwitched(boolean isVideo);

        void onPositionChanged(int position);

        void onReportClick();

        void onSelectTone();

        void onLyricSideChanged(int side);
    }

    /**
     * Every method goes through this holder, so all of them work on the same binding instance.
     */
    private final RecordViewBinding getRecordBinding() {
        return (RecordViewBinding) recordBindingLazy.getValue();
    }

    /**
     * A null argument throws from the Kotlin null check instead of clearing the listener, so this
     * setter cannot detach a callback.
     */
    public final void setCallback(Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final void onFinishInflate() {
        // The setup below uses the inflated children, so it runs after super.
        super.onFinishInflate();
        RecordViewBinding binding = getRecordBinding();
        // The camera settings panel and the mode switch start hidden; setRecordMode shows them
        // while the setup row is visible.
        ViewUtils.hideView(binding.lytCameraSetting);
        binding.avsMode.setOnSwitchedListener(new AVSwitchView.OnSwitchedListener() {
            @Override
            public final boolean canSwitch() {
                Callback cb = callback;
                // With no callback set, the switch refuses to change mode.
                return cb != null ? cb.canSwitchToVideo() : false;
            }

            @Override
            public final void onSwitched(AVSwitchView switchView, boolean isVideo) {
                Callback cb = callback;
                if (cb != null) {
                    cb.onModeSwitched(isVideo);
                }
            }
        });
        ViewUtils.hideView(binding.avsMode);
        binding.vieTapToResume.setOnClickListener(new MultiClickListener(6, this));
        // LyricCallback reports lyric taps through this layout's callback and feeds line starts to
        // vieCountDownLyric.
        binding.vieLyric.setCallback(new LyricCallback(binding, this));
        // The bar only displays progress, which comes from updateProgress; SeekBarListener watches
        // its changes to retire the ignore-intro prompt.
        binding.vieSeekBar.setTouchable(false);
        binding.vieSeekBar.setListener(new SeekBarListener(binding));
        MediaSeekBar.setColors(binding.vieSeekBar, ViewUtils.getColor(this, R.color.whiteAlpha15), 0, 6);

        // The leading blank is replaced by the button icon
        TextView btnRecordSolo = binding.btnRecordSolo;
        // Of the three blanks, the last two remain as a gap between the icon and the label text;
        // the duet button below is built the same way.
        SpannableString soloText = new SpannableString(new StringBuilder("   ")
                .append((Object) binding.btnRecordSolo.getText()).toString());
        soloText.setSpan(new RecycledImageSpan(getContext(), R.drawable.ic_record_solo), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        btnRecordSolo.setText(soloText);

        TextView btnRecordDuet = binding.btnRecordDuet;
        SpannableString duetText = new SpannableString(new StringBuilder("   ")
                .append((Object) binding.btnRecordDuet.getText()).toString());
        duetText.setSpan(new RecycledImageSpan(getContext(), R.drawable.ic_record_duet), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        btnRecordDuet.setText(duetText);

        TextView txtReport = binding.txtReport;
        // OR keeps the existing paint flags and adds underlining.
        txtReport.setPaintFlags(txtReport.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Function1 wrapper for setOnClickAction. The clicked view is ignored, and Unit is
        // returned as the function type requires.
        final class ReportClickAction extends Lambda implements Function1 {
            ReportClickAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object view) {
                Callback cb = callback;
                if (cb != null) {
                    cb.onReportClick();
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickAction(binding.txtReport, new ReportClickAction());
        // Blinking stays off until setupSongInfo enables it for songs with a vocal version.
        binding.txtSelectTone.setBlinkEnable(false);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec modes are ignored. The layout takes the full spec sizes, which setMeasuredDimension
        // sets at the end.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        RecordViewBinding binding = getRecordBinding();
        // Comparing width*16 with height*9 avoids division. For 1080x1920 both are 17280, and the
        // else branch gives a 1080x1920 preview. For 1200x1920, 19200 is larger, so the preview is
        // 1200x2133, taller than the layout.
        int widthScaled = width * 16;
        int heightScaled = height * 9;
        // The camera preview keeps a 9:16 ratio and covers the whole layout
        if (widthScaled > heightScaled) {
            ViewUtils.measureView(binding.lytPreviewWrapper, width, View.MeasureSpec.EXACTLY,
                    widthScaled / 9, View.MeasureSpec.EXACTLY);
        } else {
            ViewUtils.measureView(binding.lytPreviewWrapper, heightScaled / 16, View.MeasureSpec.EXACTLY,
                    height, View.MeasureSpec.EXACTLY);
        }
        // The record overlay and the tool bar are measured even when gone, so they keep a size for
        // onLayout, which places both unconditionally.
        ViewUtils.measureView(binding.vieOverlayRecord, width, View.MeasureSpec.EXACTLY,
                height, View.MeasureSpec.EXACTLY);
        ViewUtils.measureView(binding.lytToolBar, width, View.MeasureSpec.EXACTLY,
                toolBarHeight, View.MeasureSpec.EXACTLY);
        // Gone children are skipped; onLayout uses the same isNotGone test, so a skipped child is
        // neither measured nor placed.
        if (ViewUtils.isNotGone(binding.lytProgress)) {
            ViewUtils.measureView(binding.lytProgress, width, View.MeasureSpec.EXACTLY,
                    toolBarHeight, View.MeasureSpec.EXACTLY);
        }
        if (ViewUtils.isNotGone(binding.vieCountDownLyric)) {
            ViewUtils.measureView(binding.vieCountDownLyric, countDownWidth, View.MeasureSpec.EXACTLY,
                    countDownHeight, View.MeasureSpec.EXACTLY);
        }
        if (ViewUtils.isNotGone(binding.txtTapToResume)) {
            // Unspecified specs let the label take its natural size; onLayout then centers it in
            // the layout.
            ViewUtils.measureView(binding.txtTapToResume, 0, View.MeasureSpec.UNSPECIFIED,
                    0, View.MeasureSpec.UNSPECIFIED);
        }
        if (ViewUtils.isNotGone(binding.lytCameraSetting)) {
            View cameraSetting = binding.lytCameraSetting;
            // Once laid out, the panel is re-measured at its previous size, so its width does not
            // change between passes. On the first pass it gets its natural width and exactly half
            // the layout height.
            if (cameraSetting.isLaidOut()) {
                ViewUtils.measureView(cameraSetting, cameraSetting.getMeasuredWidth(), View.MeasureSpec.EXACTLY,
                        cameraSetting.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
            } else {
                ViewUtils.measureView(cameraSetting, 0, View.MeasureSpec.UNSPECIFIED,
                        height / 2, View.MeasureSpec.EXACTLY);
            }
        }
        if (ViewUtils.isNotGone(binding.txtReport)) {
            ViewUtils.measureView(binding.txtReport, 0, View.MeasureSpec.UNSPECIFIED,
                    0, View.MeasureSpec.UNSPECIFIED);
        }
        // Height taken below the lyric by the bottom controls
        int usedHeight = lyricMarginTop;
        // Each visible bottom control adds its measured height plus actionMarginBottom to
        // usedHeight. lytControl adds only its height, since it sits flush with the bottom.
        if (ViewUtils.isNotGone(binding.txtLoading)) {
            ViewUtils.measureView(binding.txtLoading, 0, View.MeasureSpec.UNSPECIFIED,
                    loadingIndicatorHeight, View.MeasureSpec.EXACTLY);
            usedHeight += loadingIndicatorHeight + actionMarginBottom;
        }
        if (ViewUtils.isNotGone(binding.lytModeAction)) {
            // Action rows span the padded width with free height. Their measured height is read
            // right after measuring, so it must come after this call.
            ViewUtils.measureView(binding.lytModeAction, width - contentPadding * 2, View.MeasureSpec.EXACTLY,
                    0, View.MeasureSpec.UNSPECIFIED);
            usedHeight += binding.lytModeAction.getMeasuredHeight() + actionMarginBottom;
        }
        if (ViewUtils.isNotGone(binding.lytColorAction)) {
            ViewUtils.measureView(binding.lytColorAction, width - contentPadding * 2, View.MeasureSpec.EXACTLY,
                    0, View.MeasureSpec.UNSPECIFIED);
            usedHeight += binding.lytColorAction.getMeasuredHeight() + actionMarginBottom;
        }
        if (ViewUtils.isNotGone(binding.lytControl)) {
            ViewUtils.measureView(binding.lytControl, width, View.MeasureSpec.EXACTLY,
                    0, View.MeasureSpec.UNSPECIFIED);
            usedHeight += binding.lytControl.getMeasuredHeight();
        }
        if (ViewUtils.isNotGone(binding.vieOverlayColor)) {
            ViewUtils.measureView(binding.vieOverlayColor, width, View.MeasureSpec.EXACTLY,
                    height, View.MeasureSpec.EXACTLY);
        }
        if (ViewUtils.isNotGone(binding.vieTapToResume)) {
            // The tap area reaches from the lyric top to lytControl. Its height is the layout
            // height minus the status bar, the tool bar, lyricMarginTop and lytControl's measured
            // height.
            ViewUtils.measureView(binding.vieTapToResume, width, View.MeasureSpec.EXACTLY,
                    height - statusBarHeight - toolBarHeight - lyricMarginTop - binding.lytControl.getMeasuredHeight(),
                    View.MeasureSpec.EXACTLY);
        }
        // Video mode with the color actions hidden gives the lyric a fixed three-line height;
        // every other case gives it the space left over.
        if (binding.avsMode.checked && ViewUtils.isHidden(binding.lytColorAction)) {
            // Three lines of lyric in video mode
            FontSize font = binding.vieLyric.getFont();
            // Line height is the text size in pixels times a fixed factor plus the line spacing,
            // truncated to int before it is tripled.
            ViewUtils.measureView(binding.vieLyric, width - contentPadding * 2, View.MeasureSpec.EXACTLY,
                    (int) (ViewUtils.getDimenPixels(this, font.textSizeRes) * 1.3271486F
                            + ViewUtils.getDimenPixels(this, font.lineSpacingRes)) * 3,
                    View.MeasureSpec.EXACTLY);
        } else {
            // Example: height 1920, status bar 60, tool bar 150 and lyricMarginTop 40 leave 1670.
            // usedHeight already includes the 40; with a 260 lytControl it is 300, so the lyric
            // gets 1370. A usedHeight under lyricMarginBottom would be raised to it.
            int availableHeight = height - statusBarHeight - toolBarHeight - lyricMarginTop;
            int minBottom = lyricMarginBottom;
            ViewUtils.measureView(binding.vieLyric, width - contentPadding * 2, View.MeasureSpec.EXACTLY,
                    availableHeight - (usedHeight < minBottom ? minBottom : usedHeight), View.MeasureSpec.EXACTLY);
        }
        // The countdown overlay covers the whole layout, and onLayout places it at the origin.
        if (ViewUtils.isNotGone(binding.lytCountDownRecord)) {
            ViewUtils.measureView(binding.lytCountDownRecord, width, View.MeasureSpec.EXACTLY,
                    height, View.MeasureSpec.EXACTLY);
        }
        // Overlay bindings may not exist yet. Each one is measured only after it has been created
        // and while its view is not gone.
        RecordCoachMarkBinding coachMarkBinding = this.coachMarkBinding;
        if (coachMarkBinding != null && coachMarkBinding.markLayout != null
                && ViewUtils.isNotGone(coachMarkBinding.markLayout)) {
            ViewUtils.measureView(coachMarkBinding.markLayout, width, View.MeasureSpec.EXACTLY,
                    height, View.MeasureSpec.EXACTLY);
        }
        CameraFilterBinding audioFilterBinding = this.audioFilterBinding;
        if (audioFilterBinding != null && audioFilterBinding.filterLayout != null
                && ViewUtils.isNotGone(audioFilterBinding.filterLayout)) {
            // The height leaves out the status bar and the tool bar. Bottom-aligned in onLayout,
            // the panel therefore starts right under the tool bar.
            ViewUtils.measureView(audioFilterBinding.filterLayout, width, View.MeasureSpec.EXACTLY,
                    height - statusBarHeight - toolBarHeight, View.MeasureSpec.EXACTLY);
        }
        CameraFilterBinding videoFilterBinding = this.videoFilterBinding;
        if (videoFilterBinding != null && videoFilterBinding.filterLayout != null
                && ViewUtils.isNotGone(videoFilterBinding.filterLayout)) {
            ViewUtils.measureView(videoFilterBinding.filterLayout, width, View.MeasureSpec.EXACTLY,
                    height - statusBarHeight - toolBarHeight, View.MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed through ViewUtils helpers called as (view, top or bottom, left or
        // right), using the sizes from onMeasure.
        RecordViewBinding binding = getRecordBinding();
        // The record overlay and the full-screen layers sit at the origin, matching their
        // full-size measurement.
        ViewUtils.layoutTopLeft(binding.vieOverlayRecord, 0, 0);
        if (ViewUtils.isNotGone(binding.vieOverlayColor)) {
            ViewUtils.layoutTopLeft(binding.vieOverlayColor, 0, 0);
        }
        if (ViewUtils.isNotGone(binding.lytCountDownRecord)) {
            ViewUtils.layoutTopLeft(binding.lytCountDownRecord, 0, 0);
        }
        int toolBarTop = statusBarHeight + 0;
        // The tool bar must be placed before its getBottom is read for the lyric countdown and the
        // lyric below.
        ViewUtils.layoutTopLeft(binding.lytToolBar, toolBarTop, 0);
        if (ViewUtils.isNotGone(binding.lytProgress)) {
            ViewUtils.layoutTopLeft(binding.lytProgress, toolBarTop, 0);
        }
        // The preview is centered. A 1200x2133 preview in a 1200x1920 layout gets left 0 and top
        // -106, so the overflow is cut equally from top and bottom.
        int previewLeft = (getMeasuredWidth() - binding.lytPreviewWrapper.getMeasuredWidth()) / 2;
        int previewTop = (getMeasuredHeight() - binding.lytPreviewWrapper.getMeasuredHeight()) / 2;
        ViewUtils.layoutTopLeft(binding.lytPreviewWrapper, previewTop, previewLeft);
        if (ViewUtils.isNotGone(binding.vieCountDownLyric)) {
            int countDownLeft = (getMeasuredWidth() - countDownWidth) / 2;
            int countDownTop = binding.lytToolBar.getBottom() + countDownMargin;
            ViewUtils.layoutTopLeft(binding.vieCountDownLyric, countDownTop, countDownLeft);
        }
        int lyricLeft = contentPadding;
        int lyricTop = binding.lytToolBar.getBottom() + lyricMarginTop;
        // vieLyric is placed before vieTapToResume reads its top, so the tap area starts level
        // with the lyric.
        ViewUtils.layoutTopLeft(binding.vieLyric, lyricTop, lyricLeft);
        if (ViewUtils.isNotGone(binding.vieTapToResume)) {
            int tapTop = binding.vieLyric.getTop();
            ViewUtils.layoutTopLeft(binding.vieTapToResume, tapTop, 0);
        }
        if (ViewUtils.isNotGone(binding.txtTapToResume)) {
            int tapLeft = (getMeasuredWidth() - binding.txtTapToResume.getMeasuredWidth()) / 2;
            int tapTop = (getMeasuredHeight() - binding.txtTapToResume.getMeasuredHeight()) / 2;
            ViewUtils.layoutTopLeft(binding.txtTapToResume, tapTop, tapLeft);
        }
        if (ViewUtils.isNotGone(binding.lytCameraSetting)) {
            int measuredWidth = getMeasuredWidth();
            int settingTop = (getMeasuredHeight() - binding.lytCameraSetting.getMeasuredHeight()) / 2;
            // The panel's right edge is flush with the layout, and it is centered vertically.
            ViewUtils.layoutTopRight(binding.lytCameraSetting, settingTop, measuredWidth);
        }
        if (ViewUtils.isNotGone(binding.txtLoading)) {
            int loadingLeft = (getMeasuredWidth() - binding.txtLoading.getMeasuredWidth()) / 2;
            // The bottom sits actionMarginBottom above the layout bottom, which is the gap
            // onMeasure counted after this indicator.
            int loadingBottom = getMeasuredHeight() - actionMarginBottom;
            ViewUtils.layoutBottomLeft(binding.txtLoading, loadingBottom, loadingLeft);
        }
        if (ViewUtils.isNotGone(binding.txtReport)) {
            int reportLeft = (getMeasuredWidth() - binding.txtReport.getMeasuredWidth()) / 2;
            int reportBottom = getMeasuredHeight()
                    - (actionMarginBottom - binding.txtReport.getMeasuredHeight()) / 2;
            ViewUtils.layoutBottomLeft(binding.txtReport, reportBottom, reportLeft);
        }
        // The mode and color action rows share the same bottom-left position; showRecordControls
        // hides the first and shows the second.
        if (ViewUtils.isNotGone(binding.lytModeAction)) {
            int actionLeft = contentPadding;
            int actionBottom = getMeasuredHeight() - actionMarginBottom;
            ViewUtils.layoutBottomLeft(binding.lytModeAction, actionBottom, actionLeft);
        }
        if (ViewUtils.isNotGone(binding.lytColorAction)) {
            int actionLeft = contentPadding;
            int actionBottom = getMeasuredHeight() - actionMarginBottom;
            ViewUtils.layoutBottomLeft(binding.lytColorAction, actionBottom, actionLeft);
        }
        if (ViewUtils.isNotGone(binding.lytControl)) {
            int measuredHeight = getMeasuredHeight();
            // The control bar sits flush with the layout bottom at full width.
            ViewUtils.layoutBottomLeft(binding.lytControl, measuredHeight, 0);
        }
        RecordCoachMarkBinding coachMarkBinding = this.coachMarkBinding;
        if (coachMarkBinding != null && coachMarkBinding.markLayout != null
                && ViewUtils.isNotGone(coachMarkBinding.markLayout)) {
            int measuredWidth = getMeasuredWidth();
            // The coach mark is measured at full layout size, so placing it top-right at 0 makes
            // it cover the whole layout.
            ViewUtils.layoutTopRight(coachMarkBinding.markLayout, 0, measuredWidth);
        }
        CameraFilterBinding audioFilterBinding = this.audioFilterBinding;
        if (audioFilterBinding != null && audioFilterBinding.filterLayout != null
                && ViewUtils.isNotGone(audioFilterBinding.filterLayout)) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            // Both filter panels are bottom-right aligned; with their reduced height they fill the
            // area below the tool bar.
            ViewUtils.layoutBottomRight(audioFilterBinding.filterLayout, measuredHeight, measuredWidth);
        }
        CameraFilterBinding videoFilterBinding = this.videoFilterBinding;
        if (videoFilterBinding != null && videoFilterBinding.filterLayout != null
                && ViewUtils.isNotGone(videoFilterBinding.filterLayout)) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            ViewUtils.layoutBottomRight(videoFilterBinding.filterLayout, measuredHeight, measuredWidth);
        }
    }

    /**
     * Fills in the song details. A null string or a false flag leaves its views as they were, so a
     * call only adds to earlier changes and never reverts them.
     */
    public final void setupSongInfo(
            String songName,
            String uploader,
            String[] colors,
            String toneName,
            boolean hasVocalVersion,
            boolean hasDuetLyric,
            boolean isRegularSong) {
        
        RecordViewBinding binding = getRecordBinding();
        if (songName != null) {
            binding.txtTitle.setText(songName);
        }
        if (uploader != null) {
            binding.txtUploadName.setText(uploader);
            // The uploader label is shown only when a name is given.
            ViewUtils.showView(binding.txtUploadName);
        }
        // Needs at least two parseable color strings. Fewer throws ArrayIndexOutOfBoundsException,
        // a bad string throws IllegalArgumentException from Color.parseColor, and entries after
        // the second are ignored.
        if (colors != null) {
            GradientDrawable backgroundDrawable = new GradientDrawable();
            backgroundDrawable.setOrientation(GradientDrawable.Orientation.TR_BL);
            backgroundDrawable.setColors(new int[] { Color.parseColor(colors[0]), Color.parseColor(colors[1]) });
            // The gradient replaces this layout's own background.
            setBackground(backgroundDrawable);
        }
        if (toneName != null) {
            binding.txtSelectTone.setText(toneName);
        }
        
        // With a vocal version, the tone label becomes an underlined, accent-colored, blinking
        // link that reports onSelectTone.
        if (hasVocalVersion) {
            binding.txtSelectTone.setPaintFlags(binding.txtSelectTone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            BlinkTextView txtSelectTone = binding.txtSelectTone;
            Intrinsics.checkNotNullExpressionValue(txtSelectTone, "txtSelectTone");
            ViewUtils.setHighlightColor(txtSelectTone,
                    ViewUtils.getColor(RecordLayout.this, R.color.colorAccent));
            
            BlinkTextView txtSelectTone2 = binding.txtSelectTone;
            Intrinsics.checkNotNullExpressionValue(txtSelectTone2, "txtSelectTone");
            final class SelectToneAction extends Lambda implements Function1 {
                SelectToneAction() {
                    super(1);
                }

                @Override
                public final Object invoke(Object view) {
                    Callback cb = callback;
                    if (cb != null) {
                        cb.onSelectTone();
                    }
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setOnClickAction(txtSelectTone2, new SelectToneAction());
            
            binding.txtSelectTone.setTextColor(
                    ViewUtils.getColor(RecordLayout.this, R.color.colorAccent));
            
            binding.txtSelectTone.setBlinkEnable(true);
        }
        
        if (hasDuetLyric) {
            LinearLayout btnExploreDuet = binding.btnExploreDuet;
            Intrinsics.checkNotNullExpressionValue(btnExploreDuet, "btnExploreDuet");
            ViewUtils.showView(btnExploreDuet);
        }
        
        // Regular songs swap the single start button for separate solo and duet buttons.
        if (isRegularSong) {
            TextView btnRecordStart = binding.btnRecordStart;
            Intrinsics.checkNotNullExpressionValue(btnRecordStart, "btnRecordStart");
            ViewUtils.hideView(btnRecordStart);
            
            TextView btnRecordSolo = binding.btnRecordSolo;
            Intrinsics.checkNotNullExpressionValue(btnRecordSolo, "btnRecordSolo");
            ViewUtils.showView(btnRecordSolo);
            
            TextView btnRecordDuet = binding.btnRecordDuet;
            Intrinsics.checkNotNullExpressionValue(btnRecordDuet, "btnRecordDuet");
            ViewUtils.showView(btnRecordDuet);
        }
    }

    public final void startCountdown() {
        // Moves from setup to the countdown. Setup controls are hidden, and the control bar,
        // progress and countdown overlay are shown; onMeasure and onLayout then follow the new
        // visible set.
        RecordViewBinding binding = getRecordBinding();

        ViewUtils.hideView(binding.lytInfo);
        ViewUtils.hideView(binding.avsMode);
        ViewUtils.hideView(binding.btnSwitch);
        ViewUtils.hideView(binding.txtReport);
        ViewUtils.hideView(binding.txtLoading);
        ViewUtils.hideView(binding.lytModeAction);
        ViewUtils.hideView(binding.lytColorAction);
        ViewUtils.hideView(binding.lytCameraSetting);
        ViewUtils.hideView(binding.vieOverlayColor);
        ViewUtils.hideView(binding.txtTapToResume);

        ViewUtils.showView(binding.vieTapToResume);
        ConstraintLayout lytControl = binding.lytControl;
        Intrinsics.checkNotNullExpressionValue(lytControl, "lytControl");
        ViewUtils.showView(lytControl);
        FrameLayout lytProgress = binding.lytProgress;
        Intrinsics.checkNotNullExpressionValue(lytProgress, "lytProgress");
        ViewUtils.showView(lytProgress);

        LinearLayout lytCountDownRecord = binding.lytCountDownRecord;
        Intrinsics.checkNotNullExpressionValue(lytCountDownRecord, "lytCountDownRecord");
        ViewUtils.showView(lytCountDownRecord);

        LyricView vieLyric = binding.vieLyric;
        Intrinsics.checkNotNullExpressionValue(vieLyric, "vieLyric");
        ViewUtils.setViewHidden(vieLyric);
        // The lyric leaves preview mode and stops scrolling for the count.
        binding.vieLyric.setPreview(false);
        binding.vieLyric.setScrollable(false);
        // This must be an integer string, because CountdownTicker parses and decrements it.
        binding.txtCountdownRecord.setText("3");

        // The first tick runs after one second; the ticker then reposts itself until the count
        // reaches zero or the overlay is hidden.
        postDelayed(new CountdownTicker(binding, RecordLayout.this), 1000L);

        RecordCoachMarkBinding coachMarkBinding = this.coachMarkBinding;
        if (coachMarkBinding != null) {
            RecordCoachMarkLayout recordCoachMarkLayout = coachMarkBinding.markLayout;
            if (recordCoachMarkLayout != null) {
                ViewUtils.hideView(recordCoachMarkLayout);
            }
        }
    }

    public final GLSurfaceView createCameraView() {
        // Each call builds a new GLSurfaceView and removes whatever the preview wrapper held, so
        // the wrapper keeps a single child; the caller sets up and keeps the returned view.
        GLSurfaceView glSurfaceView = new GLSurfaceView(getContext());
        ViewGroup viewGroup = getRecordBinding().lytPreviewWrapper;
        
        ViewUtils.showView(viewGroup);
        viewGroup.removeAllViews();
        viewGroup.addView(glSurfaceView);
        
        return glSurfaceView;
    }

    public final void setRecordMode(boolean isVideoMode) {
        // Switches the visuals between video and audio recording. The mode switch and camera
        // buttons are changed only while lytModeAction or txtLoading is showing.
        RecordViewBinding binding = getRecordBinding();
        View overlayView;
        int drawableResId;
        
        if (isVideoMode) {
            LinearLayout lytModeAction = binding.lytModeAction;
            Intrinsics.checkNotNullExpressionValue(lytModeAction, "lytModeAction");
            boolean isVisible = ViewUtils.isShown(lytModeAction);
            
            LoadingTextView txtLoading = binding.txtLoading;
            Intrinsics.checkNotNullExpressionValue(txtLoading, "txtLoading");
            
            if (isVisible || ViewUtils.isShown(txtLoading)) {
                View actionView;
                // An enabled camera settings panel is shown in place of the single switch button.
                if (binding.lytCameraSetting.isEnabled()) {
                    actionView = binding.lytCameraSetting;
                    Intrinsics.checkNotNullExpressionValue(actionView, "lytCameraSetting");
                } else {
                    actionView = binding.btnSwitch;
                    Intrinsics.checkNotNullExpressionValue(actionView, "btnSwitch");
                }
                
                ViewUtils.showView(actionView);
                
                AVSwitchView avsMode = binding.avsMode;
                Intrinsics.checkNotNullExpressionValue(avsMode, "avsMode");
                ViewUtils.showView(avsMode);
            }
            
            AVSwitchView avsMode = binding.avsMode;
            Intrinsics.checkNotNullExpressionValue(avsMode, "avsMode");
            avsMode.setChecked(true, false);
            
            FrameLayout lytPreviewWrapper = binding.lytPreviewWrapper;
            Intrinsics.checkNotNullExpressionValue(lytPreviewWrapper, "lytPreviewWrapper");
            ViewUtils.showView(lytPreviewWrapper);
            
            binding.btnRecord.setImageResource(R.drawable.ic_record_video);
            
            overlayView = binding.vieOverlayRecord;
            drawableResId = R.drawable.overlay_record_video;
        } else {
            CameraFilterBinding audioFilterBinding = this.audioFilterBinding;
            CameraFilterLayout cameraFilterLayout = audioFilterBinding != null ? audioFilterBinding.root : null;
            
            // An open audio filter panel is closed here. Flags 3 make showCameraFilterWithDefaults
            // call showCameraFilter in audio mode; since that panel exists and is showing, the
            // call takes its fade-out path and the supplier goes unused.
            if (cameraFilterLayout != null && ViewUtils.isShown(cameraFilterLayout)) {
                showCameraFilterWithDefaults(RecordLayout.this, false, null, 3);
            }
            
            LinearLayout lytModeAction = binding.lytModeAction;
            Intrinsics.checkNotNullExpressionValue(lytModeAction, "lytModeAction");
            boolean isVisible = ViewUtils.isShown(lytModeAction);
            
            LoadingTextView txtLoading = binding.txtLoading;
            Intrinsics.checkNotNullExpressionValue(txtLoading, "txtLoading");
            
            if (isVisible || ViewUtils.isShown(txtLoading)) {
                AVSwitchView avsMode = binding.avsMode;
                Intrinsics.checkNotNullExpressionValue(avsMode, "avsMode");
                ViewUtils.showView(avsMode);
                
                ZoomableImageView btnSwitch = binding.btnSwitch;
                Intrinsics.checkNotNullExpressionValue(btnSwitch, "btnSwitch");
                ViewUtils.hideView(btnSwitch);
                
                CameraSettingLayout lytCameraSetting = binding.lytCameraSetting;
                Intrinsics.checkNotNullExpressionValue(lytCameraSetting, "lytCameraSetting");
                ViewUtils.hideView(lytCameraSetting);
            }
            
            AVSwitchView avsMode2 = binding.avsMode;
            Intrinsics.checkNotNullExpressionValue(avsMode2, "avsMode");
            avsMode2.setChecked(false, false);
            
            FrameLayout lytPreviewWrapper = binding.lytPreviewWrapper;
            Intrinsics.checkNotNullExpressionValue(lytPreviewWrapper, "lytPreviewWrapper");
            // The preview wrapper is made invisible for audio; the video branch and
            // createCameraView show it again.
            ViewUtils.setViewInvisible(lytPreviewWrapper);
            
            binding.btnRecord.setImageResource(R.drawable.ic_record_audio);
            
            overlayView = binding.vieOverlayRecord;
            drawableResId = R.drawable.overlay_record_audio;
        }
        
        // Both branches end here, applying the overlay background chosen for the mode.
        overlayView.setBackgroundResource(drawableResId);
        
        AVSwitchView avsMode = binding.avsMode;
        Intrinsics.checkNotNullExpressionValue(avsMode, "avsMode");
        // The follow-up runnable is posted to run after the current message, and only while the
        // mode switch is shown.
        if (ViewUtils.isShown(avsMode)) {
            post(new MultiTaskRunnable(1, binding, RecordLayout.this));
        }
    }
    
    public final void setLyricProgress(long progress) {
        RecordViewBinding binding = getRecordBinding();
        binding.vieLyric.setProgress(progress);
        // The countdown view gets whole seconds, so 7999 becomes 7.
        binding.vieCountDownLyric.setProgress((int) (progress / 1000L));
    }

    public final void updateProgress(long position, long duration) {
        RecordViewBinding binding = getRecordBinding();
        
        // The seek bar's value and maximum are in rounded seconds: 7500 ms becomes 8 and 7499 ms
        // becomes 7. The text uses the raw values.
        binding.vieSeekBar.setProgress(MathKt.roundToInt(position / 1000.0));
        binding.vieSeekBar.setMax(MathKt.roundToInt(duration / 1000.0));
        binding.txtProgress.setText(ViewUtils.getFormattedString(RecordLayout.this,
                R.string.record_progress,
                NumberFormatter.format(position),
                NumberFormatter.format(duration)));
    }

    public final void setLoadingProgress(float progress) {
        getRecordBinding().txtLoading.setProgress(progress);
    }

    public final void showLyricText(int lyricResId, String audioUrl) {
        RecordViewBinding binding = getRecordBinding();
        LyricView vieLyric = binding.vieLyric;
        Intrinsics.checkNotNullExpressionValue(vieLyric, "vieLyric");
        
        LyricView.loadLyrics(vieLyric, lyricResId, audioUrl, 1, null, 1, 8);
        // The lyric is left in preview mode; startCountdown turns preview off again.
        binding.vieLyric.setPreview(true);
    }
    
    public final void setLyricData(int lyricResId, Object data) {
        RecordViewBinding binding = getRecordBinding();
        binding.vieLyric.loadGenderIcon(lyricResId, data);
    }

    public final void showRecordingState() {
        // Sets the recording look: the active seek bar color, the pause icon on the record button,
        // a red status dot, a running ripple and no tap-to-resume label.
        RecordViewBinding binding = getRecordBinding();
        
        MediaSeekBar vieSeekBar = binding.vieSeekBar;
        Intrinsics.checkNotNullExpressionValue(vieSeekBar, "vieSeekBar");
        MediaSeekBar.setColors(vieSeekBar, 0, activeProgressColor, 3);
        
        binding.btnRecord.setImageResource(R.drawable.ic_record_pause);
        binding.icoStatus.setImageResource(R.drawable.bg_dot_red);
        binding.txtStatus.setText(R.string.record_doing);
        binding.vieRipple.start();
        
        SimpleShadowTextView txtTapToResume = binding.txtTapToResume;
        Intrinsics.checkNotNullExpressionValue(txtTapToResume, "txtTapToResume");
        ViewUtils.hideView(txtTapToResume);
        
        LyricView vieLyric = binding.vieLyric;
        Intrinsics.checkNotNullExpressionValue(vieLyric, "vieLyric");
        ViewUtils.setViewHidden(vieLyric);
    }

    public final void showPausedState(boolean isVideoMode) {
        // Sets the paused look, which showRecordingState undoes. The lyric stays in place but is
        // drawn at 30% opacity.
        RecordViewBinding binding = getRecordBinding();
        
        binding.btnRecord.setImageResource(isVideoMode ? R.drawable.ic_record_video : R.drawable.ic_record_audio);
        
        MediaSeekBar vieSeekBar = binding.vieSeekBar;
        Intrinsics.checkNotNullExpressionValue(vieSeekBar, "vieSeekBar");
        MediaSeekBar.setColors(vieSeekBar, 0, pausedProgressColor, 3);
        
        binding.icoStatus.setImageResource(R.drawable.bg_dot_gray);
        binding.txtStatus.setText(R.string.record_pause);
        binding.vieRipple.stop();
        
        SimpleShadowTextView txtTapToResume = binding.txtTapToResume;
        Intrinsics.checkNotNullExpressionValue(txtTapToResume, "txtTapToResume");
        ViewUtils.showView(txtTapToResume);
        
        LyricView vieLyric = binding.vieLyric;
        Intrinsics.checkNotNullExpressionValue(vieLyric, "vieLyric");
        vieLyric.setAlpha(0.3f);
    }

    public final void showFinishState(boolean hasVocalVersion, boolean isRegularSong) {
        // Applies the same look as showRecordingState and shows the lyric countdown. It also
        // resets retry and finish to the setViewHidden, enabled state that showRetryState changes.
        RecordViewBinding binding = getRecordBinding();
        
        MediaSeekBar vieSeekBar = binding.vieSeekBar;
        Intrinsics.checkNotNullExpressionValue(vieSeekBar, "vieSeekBar");
        MediaSeekBar.setColors(vieSeekBar, 0, activeProgressColor, 3);
        
        binding.btnRecord.setImageResource(R.drawable.ic_record_pause);
        binding.icoStatus.setImageResource(R.drawable.bg_dot_red);
        binding.txtStatus.setText(R.string.record_doing);
        binding.vieRipple.start();
        
        LyricCountDownView vieCountDownLyric = binding.vieCountDownLyric;
        Intrinsics.checkNotNullExpressionValue(vieCountDownLyric, "vieCountDownLyric");
        ViewUtils.showView(vieCountDownLyric);
        
        SimpleShadowTextView txtTapToResume = binding.txtTapToResume;
        Intrinsics.checkNotNullExpressionValue(txtTapToResume, "txtTapToResume");
        ViewUtils.hideView(txtTapToResume);
        
        LyricView vieLyric = binding.vieLyric;
        Intrinsics.checkNotNullExpressionValue(vieLyric, "vieLyric");
        ViewUtils.setViewHidden(vieLyric);
        
        TextView txtRetry = binding.txtRetry;
        Intrinsics.checkNotNullExpressionValue(txtRetry, "txtRetry");
        ViewUtils.setViewHidden(txtRetry);
        
        ImageView btnRetry = binding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
        ViewUtils.setViewHidden(btnRetry);
        
        ImageView btnRetry2 = binding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(btnRetry2, "btnRetry");
        ViewUtils.setViewEnabled(btnRetry2);
        
        TextView txtFinish = binding.txtFinish;
        Intrinsics.checkNotNullExpressionValue(txtFinish, "txtFinish");
        ViewUtils.setViewHidden(txtFinish);
        
        ImageView btnFinish = binding.btnFinish;
        Intrinsics.checkNotNullExpressionValue(btnFinish, "btnFinish");
        ViewUtils.setViewHidden(btnFinish);
        
        ImageView btnFinish2 = binding.btnFinish;
        Intrinsics.checkNotNullExpressionValue(btnFinish2, "btnFinish");
        ViewUtils.setViewEnabled(btnFinish2);
        
        // The ignore-intro prompt appears only when both flags are false and the intro is longer
        // than 10000 ms. With a 15000 ms intro it shows, and SeekBarListener hides it from
        // progress 6 on.
        if (hasVocalVersion || isRegularSong || binding.vieLyric.getIntroTime() <= 10000L) {
            TextView txtIgnoreIntro = binding.txtIgnoreIntro;
            Intrinsics.checkNotNullExpressionValue(txtIgnoreIntro, "txtIgnoreIntro");
            ViewUtils.hideView(txtIgnoreIntro);
        } else {
            TextView txtIgnoreIntro = binding.txtIgnoreIntro;
            Intrinsics.checkNotNullExpressionValue(txtIgnoreIntro, "txtIgnoreIntro");
            ViewUtils.showView(txtIgnoreIntro);
        }
    }

    /**
     * Retry and finish are dimmed here and disabled.
     */
    public final void showRetryState(boolean isVideoMode) {
        // The seek bar color and the status dot and text are left as the previous state set them;
        // only the record icon follows isVideoMode.
        RecordViewBinding binding = getRecordBinding();
        
        binding.btnRecord.setImageResource(isVideoMode ? R.drawable.ic_record_video : R.drawable.ic_record_audio);
        binding.vieRipple.stop();
        
        LyricCountDownView vieCountDownLyric = binding.vieCountDownLyric;
        Intrinsics.checkNotNullExpressionValue(vieCountDownLyric, "vieCountDownLyric");
        ViewUtils.hideView(vieCountDownLyric);
        
        SimpleShadowTextView txtTapToResume = binding.txtTapToResume;
        Intrinsics.checkNotNullExpressionValue(txtTapToResume, "txtTapToResume");
        ViewUtils.hideView(txtTapToResume);
        
        LyricView vieLyric = binding.vieLyric;
        Intrinsics.checkNotNullExpressionValue(vieLyric, "vieLyric");
        ViewUtils.setViewHidden(vieLyric);
        
        TextView txtRetry = binding.txtRetry;
        Intrinsics.checkNotNullExpressionValue(txtRetry, "txtRetry");
        ViewUtils.setViewShown(txtRetry);
        
        ImageView btnRetry = binding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(btnRetry, "btnRetry");
        ViewUtils.setViewShown(btnRetry);
        
        ImageView btnRetry2 = binding.btnRetry;
        Intrinsics.checkNotNullExpressionValue(btnRetry2, "btnRetry");
        ViewUtils.setViewDisabled(btnRetry2);
        
        TextView txtFinish = binding.txtFinish;
        Intrinsics.checkNotNullExpressionValue(txtFinish, "txtFinish");
        ViewUtils.setViewShown(txtFinish);
        
        ImageView btnFinish = binding.btnFinish;
        Intrinsics.checkNotNullExpressionValue(btnFinish, "btnFinish");
        ViewUtils.setViewShown(btnFinish);
        
        ImageView btnFinish2 = binding.btnFinish;
        Intrinsics.checkNotNullExpressionValue(btnFinish2, "btnFinish");
        ViewUtils.setViewDisabled(btnFinish2);
    }

    public final void hideRecordControls() {
        // Hides the coach mark and the camera setup controls; the action rows and the lyric are
        // left unchanged.
        RecordCoachMarkBinding coachMarkBinding = this.coachMarkBinding;
        if (coachMarkBinding != null) {
            RecordCoachMarkLayout recordCoachMarkLayout = coachMarkBinding.markLayout;
            if (recordCoachMarkLayout != null) {
                ViewUtils.hideView(recordCoachMarkLayout);
            }
        }
        
        CameraSettingLayout lytCameraSetting = getRecordBinding().lytCameraSetting;
        Intrinsics.checkNotNullExpressionValue(lytCameraSetting, "recordBinding.lytCameraSetting");
        ViewUtils.hideView(lytCameraSetting);
        
        ZoomableImageView btnSwitch = getRecordBinding().btnSwitch;
        Intrinsics.checkNotNullExpressionValue(btnSwitch, "recordBinding.btnSwitch");
        ViewUtils.hideView(btnSwitch);
        
        AVSwitchView avsMode = getRecordBinding().avsMode;
        Intrinsics.checkNotNullExpressionValue(avsMode, "recordBinding.avsMode");
        ViewUtils.hideView(avsMode);
    }

    public final void showRecordControls() {
        // Replaces the setup row with the color actions. The mode switch is hidden but keeps its
        // checked state, which decides below whether the color overlay appears.
        RecordViewBinding binding = getRecordBinding();
        
        AVSwitchView avsMode = binding.avsMode;
        Intrinsics.checkNotNullExpressionValue(avsMode, "avsMode");
        ViewUtils.hideView(avsMode);
        
        ZoomableImageView btnSwitch = binding.btnSwitch;
        Intrinsics.checkNotNullExpressionValue(btnSwitch, "btnSwitch");
        ViewUtils.hideView(btnSwitch);
        
        LinearLayout lytModeAction = binding.lytModeAction;
        Intrinsics.checkNotNullExpressionValue(lytModeAction, "lytModeAction");
        ViewUtils.hideView(lytModeAction);
        
        CameraSettingLayout lytCameraSetting = binding.lytCameraSetting;
        Intrinsics.checkNotNullExpressionValue(lytCameraSetting, "lytCameraSetting");
        ViewUtils.hideView(lytCameraSetting);
        
        LinearLayout lytColorAction = binding.lytColorAction;
        Intrinsics.checkNotNullExpressionValue(lytColorAction, "lytColorAction");
        ViewUtils.showView(lytColorAction);
        
        if (binding.avsMode.checked) {
            View vieOverlayColor = binding.vieOverlayColor;
            Intrinsics.checkNotNullExpressionValue(vieOverlayColor, "vieOverlayColor");
            ViewUtils.showView(vieOverlayColor);
            
            // Starting from transparent makes every call fade the color overlay in over 500 ms,
            // even if it was already visible.
            binding.vieOverlayColor.setAlpha(0.0f);
            binding.vieOverlayColor.animate()
                    .alpha(1.0f)
                    .setDuration(500L)
                    .start();
        }
        
        RecordCoachMarkBinding coachMarkBinding = this.coachMarkBinding;
        if (coachMarkBinding != null) {
            RecordCoachMarkLayout recordCoachMarkLayout = coachMarkBinding.markLayout;
            if (recordCoachMarkLayout != null) {
                ViewUtils.hideView(recordCoachMarkLayout);
            }
        }
    }

    public final void showCameraFilter(Function0 currentFilterIdSupplier, boolean isVideoMode) {
        // Toggles the filter panel for one mode with a 300 ms fade. A hidden panel fades in and
        // the camera buttons shrink to the expand button; a visible panel fades out and the
        // buttons return.
        Intrinsics.checkNotNullParameter(currentFilterIdSupplier, "getCurrentId");
        
        View filterView;
        
        if (isVideoMode) {
            CameraFilterBinding cameraFilterBinding = this.videoFilterBinding;
            filterView = cameraFilterBinding != null ? cameraFilterBinding.root : null;
            
            // The first call in each mode inflates the panel, connects its listener, reads the
            // current filter id once from the supplier and adds the panel hidden, so the toggle
            // below opens it. Later calls ignore the supplier.
            if (filterView == null) {
                filterView = ViewUtils.inflateLayout(RecordLayout.this, R.layout.layout_camera_filter);
                CameraFilterBinding cameraFilterBinding2 = CameraFilterBinding.bind(filterView);
                
                cameraFilterBinding2.root.setListener(new RecordFilterListener(RecordLayout.this, isVideoMode));
                cameraFilterBinding2.root.setupLayout(isVideoMode);
                cameraFilterBinding2.root.setCurrentFilterId(((Number) currentFilterIdSupplier.invoke()).intValue());
                
                videoFilterBinding = cameraFilterBinding2;
                addView(filterView);
                ViewUtils.hideView(filterView);
            }
        } else {
            CameraFilterBinding cameraFilterBinding = this.audioFilterBinding;
            filterView = cameraFilterBinding != null ? cameraFilterBinding.root : null;
            
            if (filterView == null) {
                filterView = ViewUtils.inflateLayout(RecordLayout.this, R.layout.layout_camera_filter);
                CameraFilterBinding cameraFilterBinding2 = CameraFilterBinding.bind(filterView);
                
                // The audio panel uses RecordCameraListener, while the video panel uses
                // RecordFilterListener built with the mode flag.
                cameraFilterBinding2.root.setListener(new RecordCameraListener(RecordLayout.this));
                CameraFilterLayout filterLayout = cameraFilterBinding2.root;
                Intrinsics.checkNotNullExpressionValue(filterLayout, "root");
                filterLayout.setupLayout(false);
                cameraFilterBinding2.root.setCurrentFilterId(((Number) currentFilterIdSupplier.invoke()).intValue());
                
                audioFilterBinding = cameraFilterBinding2;
                addView(filterView);
                ViewUtils.hideView(filterView);
            }
        }
        
        // Stops any fade that is still running, so two animations never drive the alpha together;
        // the branch below is chosen from the visibility at this moment.
        filterView.animate().cancel();
        
        RecordViewBinding binding = getRecordBinding();
        
        if (ViewUtils.isHidden(filterView)) {
            ViewUtils.showView(filterView);
            filterView.setAlpha(0.0f);
            
            filterView.animate()
                    .alpha(1.0f)
                    .setDuration(300L)
                    .setUpdateListener(new RecordAlphaFadeListener(binding))
                    .start();
            
            // Opening in video mode hides lytCameraFilter, and in audio mode lytCameraOverlay; the
            // closing path shows both again.
            LinearLayout btnMode;
            if (isVideoMode) {
                btnMode = binding.lytCameraFilter;
                Intrinsics.checkNotNullExpressionValue(btnMode, "lytCameraFilter");
            } else {
                btnMode = binding.lytCameraOverlay;
                Intrinsics.checkNotNullExpressionValue(btnMode, "lytCameraOverlay");
            }
            ViewUtils.hideView(btnMode);
            
            LinearLayout lytCameraSwitch = binding.lytCameraSwitch;
            Intrinsics.checkNotNullExpressionValue(lytCameraSwitch, "lytCameraSwitch");
            ViewUtils.hideView(lytCameraSwitch);
            
            AppCompatImageView btnCameraExpand = binding.btnCameraExpand;
            Intrinsics.checkNotNullExpressionValue(btnCameraExpand, "btnCameraExpand");
            ViewUtils.showView(btnCameraExpand);
        } else {
            // Kept as a final local for the end action, which calls ViewUtils.hide on the panel
            // when the fade-out finishes.
            final View fadedView = filterView;
            filterView.animate()
                    .alpha(0.0f)
                    .setDuration(300L)
                    .setUpdateListener(new RecordFadeInListener(binding))
                    .withEndAction(() -> ViewUtils.hide(fadedView))
                    .start();
            
            AppCompatImageView btnCameraExpand = binding.btnCameraExpand;
            Intrinsics.checkNotNullExpressionValue(btnCameraExpand, "btnCameraExpand");
            ViewUtils.hideView(btnCameraExpand);
            
            LinearLayout lytCameraSwitch = binding.lytCameraSwitch;
            Intrinsics.checkNotNullExpressionValue(lytCameraSwitch, "lytCameraSwitch");
            ViewUtils.showView(lytCameraSwitch);
            
            LinearLayout lytCameraFilter = binding.lytCameraFilter;
            Intrinsics.checkNotNullExpressionValue(lytCameraFilter, "lytCameraFilter");
            ViewUtils.showView(lytCameraFilter);
            
            LinearLayout lytCameraOverlay = binding.lytCameraOverlay;
            Intrinsics.checkNotNullExpressionValue(lytCameraOverlay, "lytCameraOverlay");
            ViewUtils.showView(lytCameraOverlay);
            
            binding.lytCameraSetting.showLabels();
        }
    }

    /**
     * Bit 1 of the flags forces audio mode, and bit 2 substitutes ZeroIntegerProvider.INSTANCE for
     * the supplier. With flags 3, as setRecordMode passes, both given arguments are ignored.
     */
    public static void showCameraFilterWithDefaults(RecordLayout layout, boolean isVideoMode, Function0 currentFilterIdSupplier, int defaultValueFlags) {
        boolean actualVideoMode;
        Function0 actualFilterIdSupplier;

        if ((defaultValueFlags & 1) != 0) {
            actualVideoMode = false;
        } else {
            actualVideoMode = isVideoMode;
        }

        if ((defaultValueFlags & 2) != 0) {
            actualFilterIdSupplier = ZeroIntegerProvider.INSTANCE;
        } else {
            actualFilterIdSupplier = currentFilterIdSupplier;
        }

        layout.showCameraFilter(actualFilterIdSupplier, actualVideoMode);
    }
    
    public final void showModeActions() {
        // Swaps the loading indicator for the mode actions and the report link; after this,
        // setRecordMode treats the setup row as showing.
        RecordViewBinding binding = getRecordBinding();
        
        LinearLayout lytModeAction = binding.lytModeAction;
        Intrinsics.checkNotNullExpressionValue(lytModeAction, "recordBinding.lytModeAction");
        ViewUtils.showView(lytModeAction);
        
        TextView txtReport = binding.txtReport;
        Intrinsics.checkNotNullExpressionValue(txtReport, "recordBinding.txtReport");
        ViewUtils.showView(txtReport);
        
        LoadingTextView txtLoading = binding.txtLoading;
        Intrinsics.checkNotNullExpressionValue(txtLoading, "recordBinding.txtLoading");
        ViewUtils.hideView(txtLoading);
    }

    public final void setLyricSide(int side) {
        getRecordBinding().vieLyric.setLyricSide(side);
    }
    
    public final void setLyricFont(FontSize font) {
        // The font's text size and line spacing also set the three-line lyric height in onMeasure.
        Intrinsics.checkNotNullParameter(font, "font");
        getRecordBinding().vieLyric.setFont(font);
    }
}
