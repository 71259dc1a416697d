/*
 * Lays out the video re-record screen by hand. onMeasure sizes and onLayout places the children of
 * the lazily bound RecordScreenBinding, skipping most that aren't visible, with a 9:16 camera
 * preview centred behind the toolbar, lyrics, count-downs and controls. The state methods switch
 * the same views between the preview, count-down, recording and paused looks. startCountDown
 * begins a RecaptureCountDownTask chain that ends in callback.onCountDownFinished. showFilterPanel
 * inflates two filter panels on first use, one per value of its front flag, then adds them as
 * children and fades them; onMeasure and onLayout size and place them alongside the binding's
 * views.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.view.ViewUtils;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.lyric.LyricCountDownView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import kotlin.Lazy;

import app.ui.callbacks.RecaptureVisibilityTask;

import app.binding.CameraFilterBinding;
import app.binding.RecordScreenBinding;

import app.ui.binding.ItemClickListener2;

import app.duet.binding.GiftAlphaUpdateListener;
import app.duet.binding.GiftFadeUpdateListener;
import app.duet.binding.RecaptureFilterCloseListener;
import app.duet.binding.RecaptureFilterListener;
import app.duet.binding.RecaptureSupplier;

import kotlin.LazyKt;

import app.util.provider.ValueProvider;

import format.NumberFormatter;

import kotlin.math.MathKt;

import app.lyric.FontSize;
import widget.SeekBarView;

public final class RecaptureLayout extends FrameLayout {
	public static final int NO_FLAGS = 0;
	/**
	 * The binding is created by RecaptureSupplier on the first getBinding call and reused after
	 * that; every method here reaches the child views through it.
	 */
	public final Lazy bindingHolder = LazyKt.lazy(new RecaptureSupplier(this));
	/**
	 * May stay null. RecaptureCountDownTask and RecaptureLyricListener check it before each call,
	 * so events are dropped until setCallback runs.
	 */
	public RecaptureCallback callback;
	/**
	 * Set by showFilterPanel when front is false, and null before that call; onMeasure and
	 * onLayout skip it while it is null.
	 */
	public CameraFilterBinding overlayFilterHolder;
	/**
	 * Set by showFilterPanel when front is true, and null before that call.
	 */
	public CameraFilterBinding filterHolder;
	/**
	 * Seek-bar colours: activeColor for the recording looks, inactiveColor for the paused look.
	 */
	public final int activeColor = ViewUtils.getColor(this, R.color.orangeAlpha100);
	public final int inactiveColor = ViewUtils.getColor(this, R.color.whiteAlpha50);
	/**
	 * These sizes are read once, when the view is constructed, and kept in final fields that
	 * onMeasure and onLayout use as fixed offsets.
	 */
	public final int statusBarHeight = ViewUtils.getStatusBarHeight(this);
	public final int toolBarHeight = ViewUtils.getDimen(this, R.dimen.record_tool_bar_height);
	public final int contentPadding = ViewUtils.getDimen(this, R.dimen.record_content_padding);
	public final int lyricMarginTop = ViewUtils.getDimen(this, R.dimen.record_lyric_margin_top);
	public final int countDownWidth = ViewUtils.getDimen(this, R.dimen.record_lyric_count_down_width);
	public final int countDownHeight = ViewUtils.getDimen(this, R.dimen.record_lyric_count_down_height);
	public final int countDownMargin = ViewUtils.getDimen(this, R.dimen.record_lyric_count_down_margin);
	public final int actionMarginBottom = ViewUtils.getDimen(this, R.dimen.record_action_margin_bottom);

	public RecaptureLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	private final RecordScreenBinding getBinding() {
		return (RecordScreenBinding) bindingHolder.getValue();
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both sizes are taken as given, whatever the spec mode, and become this view's own size
		// at the end.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		RecordScreenBinding binding = this.getBinding();
		// The 9:16 preview covers the whole layout and is cropped on the longer side
		if (width * 16 > height * 9) {
			// Example: a 1200×1920 layout gives 19200 > 17280, so the preview is 1200 wide and
			// 1200*16/9 = 2133 tall, 213 px taller than the layout.
			FrameLayout previewWrapper = binding.lytPreviewWrapper;
			// Each measureView call pairs a size with 1073741824, the value of
			// MeasureSpec.EXACTLY, or with 0, the value of MeasureSpec.UNSPECIFIED.
			ViewUtils.measureView(previewWrapper, width, 1073741824, width * 16 / 9, 1073741824);
		} else {
			// Example: 1080×1920 gives 17280, which is not greater, so the preview is 1920*9/16 =
			// 1080 by 1920 and fits exactly; a 1000×1920 layout still gets a 1080-wide preview
			// that overflows sideways.
			FrameLayout previewWrapper = binding.lytPreviewWrapper;
			ViewUtils.measureView(previewWrapper, height * 9 / 16, 1073741824, height, 1073741824);
		}

		View overlayRecord = binding.overlayRecord;
		// overlayRecord is measured, and later laid out, at the full size with no visibility
		// check.
		ViewUtils.measureView(overlayRecord, width, 1073741824, height, 1073741824);
		LinearLayout toolBar = binding.lytToolBar;
		ViewUtils.measureView(toolBar, width, 1073741824, this.toolBarHeight, 1073741824);
		FrameLayout progressLayout = binding.lytProgress;
		if (ViewUtils.isVisible(progressLayout)) {
			progressLayout = binding.lytProgress;
			// lytProgress gets the same box as the toolbar, and in onLayout the same top.
			ViewUtils.measureView(progressLayout, width, 1073741824, this.toolBarHeight, 1073741824);
		}

		LyricCountDownView lyricCountDown = binding.lyricCountDown;
		if (ViewUtils.isVisible(lyricCountDown)) {
			lyricCountDown = binding.lyricCountDown;
			ViewUtils.measureView(lyricCountDown, this.countDownWidth, 1073741824, this.countDownHeight, 1073741824);
		}

		LyricView lyricView = binding.lyricView;
		// The width leaves contentPadding on both sides; onLayout places the view at left =
		// contentPadding, so the two margins match.
		int lyricWidth = width - this.contentPadding * 2;
		FontSize font = binding.lyricView.getFont();
		// Tall enough for three lyric lines
		ViewUtils.measureView(lyricView, lyricWidth, 1073741824, 3 * (int) (ViewUtils.getDimen(this, font.textSizeRes) * 1.3271486F + ViewUtils.getDimen(this, font.lineSpacingRes)), 1073741824);
		LinearLayout recordStart = binding.lytRecordStart;
		if (ViewUtils.isVisible(recordStart)) {
			recordStart = binding.lytRecordStart;
			// The width is exact and the height unspecified, so it takes its content height;
			// onLayout anchors its bottom actionMarginBottom above the layout's bottom.
			ViewUtils.measureView(recordStart, width, 1073741824, 0, 0);
		}

		SimpleShadowTextView tapToResumeText = binding.txtTapToResume;
		if (ViewUtils.isVisible(tapToResumeText)) {
			tapToResumeText = binding.txtTapToResume;
			// Both sizes are unspecified, so the text takes its content size; onLayout centres it
			// using the measured result.
			ViewUtils.measureView(tapToResumeText, 0, 0, 0, 0);
		}

		CameraSettingLayout lytSetting = binding.lytCameraSetting;
		if (ViewUtils.isVisible(lytSetting)) {
			lytSetting = binding.lytCameraSetting;
			// Once the setting panel has been laid out, it keeps its previous measured size.
			// Before its first layout it gets an unspecified width and half the layout height, for
			// example 960 for a 1920-tall layout.
			if (lytSetting.isLaidOut()) {
				ViewUtils.measureView(lytSetting, lytSetting.getMeasuredWidth(), 1073741824, lytSetting.getMeasuredHeight(), 1073741824);
			} else {
				ViewUtils.measureView(lytSetting, 0, 0, height / 2, 1073741824);
			}
		}

		LinearLayout countDownRecord = binding.lytCountDownRecord;
		if (ViewUtils.isVisible(countDownRecord)) {
			countDownRecord = binding.lytCountDownRecord;
			// The record count-down overlay covers the whole layout, like overlayRecord.
			ViewUtils.measureView(countDownRecord, width, 1073741824, height, 1073741824);
		}

		ConstraintLayout control = binding.lytControl;
		if (ViewUtils.isVisible(control)) {
			control = binding.lytControl;
			// The control panel takes its content height. It must be measured before
			// tapToResumeLayout, whose height reads this result.
			ViewUtils.measureView(control, width, 1073741824, 0, 0);
		}

		FrameLayout tapToResume = binding.tapToResumeLayout;
		if (ViewUtils.isVisible(tapToResume)) {
			tapToResume = binding.tapToResumeLayout;
			// Example: height 1920, status bar 60, toolbar 150, lyric margin 40 and control 400
			// give 1270. onLayout puts its top at the lyric view's top, so this height stops it
			// where the bottom-anchored control panel begins.
			ViewUtils.measureView(tapToResume, width, 1073741824, height - this.statusBarHeight - this.toolBarHeight - this.lyricMarginTop - binding.lytControl.getMeasuredHeight(), 1073741824);
		}

		boolean visible = false;
		CameraFilterBinding overlayFilter = this.overlayFilterHolder;
		// A panel that hasn't been created, or is hidden, is left unmeasured; the same test guards
		// filterHolder below.
		if (overlayFilter != null && overlayFilter.filterLayout != null && ViewUtils.isVisible(overlayFilter.filterLayout)) {
			visible = true;
		}

		if (visible) {
			overlayFilter = this.overlayFilterHolder;
			if (overlayFilter != null) {
				CameraFilterLayout filterLayout = overlayFilter.filterLayout;
				if (filterLayout != null) {
					// The panel height leaves out the status bar and the toolbar, for example 1920
					// - 60 - 150 = 1710.
					ViewUtils.measureView(filterLayout, width, 1073741824, height - this.statusBarHeight - this.toolBarHeight, 1073741824);
				}
			}
		}

		visible = false;
		CameraFilterBinding cameraFilter = this.filterHolder;
		if (cameraFilter != null && cameraFilter.filterLayout != null && ViewUtils.isVisible(cameraFilter.filterLayout)) {
			visible = true;
		}

		if (visible) {
			cameraFilter = this.filterHolder;
			if (cameraFilter != null) {
				CameraFilterLayout filterLayout = cameraFilter.filterLayout;
				if (filterLayout != null) {
					ViewUtils.measureView(filterLayout, width, 1073741824, height - this.statusBarHeight - this.toolBarHeight, 1073741824);
				}
			}
		}

		this.setMeasuredDimension(width, height);
	}

	public final void setCallback(RecaptureCallback callback) {
		this.callback = callback;
	}

	public final void setupViews(String title) {
		// A null title leaves whatever txtTitle already shows.
		if (title != null) {
			this.getBinding().txtTitle.setText(title);
		}
	}

	public final void setLyricFont(FontSize font) {
		// onMeasure derives the lyric view's height from this font, so its size follows the font
		// on the next measure.
		this.getBinding().lyricView.setFont(font);
	}

	public final void setLyricSide(int side) {
		this.getBinding().lyricView.setLyricSide(side);
	}

	public final void setLyricProgress(long progress) {
		this.getBinding().lyricView.setProgress(progress);
		// Both views get the same millisecond progress. The count-down receives whole seconds by
		// truncation, so 12,600 ms shows 12.
		this.getBinding().lyricCountDown.setProgress((int) (progress / 1000L));
	}

	public final void setRecordProgress(long position, long duration) {
		SeekBarView seekBar = this.getBinding().seekBar;
		double millisPerSecond = 1000L;
		// The divisor is a double, so the seek bar works in rounded seconds: 12,600 ms of 185,400
		// ms gives progress 13 and max 185. The text formats the raw milliseconds instead.
		seekBar.setProgress(MathKt.roundToInt(position / millisPerSecond));
		this.getBinding().seekBar.setMax(MathKt.roundToInt(duration / millisPerSecond));
		this.getBinding().txtProgress.setText(ViewUtils.getString(this, R.string.record_progress, NumberFormatter.formatTime(position), NumberFormatter.formatTime(duration)));
	}

	/**
	 * Paused look: inactiveColor on the seek bar, the record icon, a gray dot, the ripple stopped,
	 * the tap-to-resume hint shown and the lyrics at 30% opacity. showRecordingState and
	 * resumeRecordingState each undo every one of these.
	 */
	public final void showPausedState() {
		RecordScreenBinding binding = this.getBinding();
		MediaSeekBar seekBar = binding.seekBar;
		MediaSeekBar.setColors(seekBar, 0, this.inactiveColor, 3);
		binding.btnRecord.setImageResource(R.drawable.ic_record_video);
		binding.icoStatus.setImageResource(R.drawable.bg_dot_gray);
		binding.txtStatus.setText(R.string.record_pause);
		binding.ripple.stop();
		SimpleShadowTextView tapToResumeText = binding.txtTapToResume;
		ViewUtils.show(tapToResumeText);
		View lyricView = binding.lyricView;
		lyricView.setAlpha(0.3F);
	}

	public final void showRecordingState() {
		RecordScreenBinding binding = this.getBinding();
		MediaSeekBar seekBar = binding.seekBar;
		MediaSeekBar.setColors(seekBar, 0, this.activeColor, 3);
		binding.btnRecord.setImageResource(R.drawable.ic_record_pause);
		binding.icoStatus.setImageResource(R.drawable.bg_dot_red);
		binding.txtStatus.setText(R.string.record_doing);
		binding.ripple.start();
		SimpleShadowTextView tapToResumeText = binding.txtTapToResume;
		ViewUtils.hide(tapToResumeText);
		LyricView lyricView = binding.lyricView;
		ViewUtils.resetAlpha(lyricView);
	}

	/**
	 * Same as showRecordingState, but it also shows the lyric count-down, which showPreviewState
	 * hides.
	 */
	public final void resumeRecordingState() {
		RecordScreenBinding binding = this.getBinding();
		MediaSeekBar seekBar = binding.seekBar;
		MediaSeekBar.setColors(seekBar, 0, this.activeColor, 3);
		binding.btnRecord.setImageResource(R.drawable.ic_record_pause);
		binding.icoStatus.setImageResource(R.drawable.bg_dot_red);
		binding.txtStatus.setText(R.string.record_doing);
		binding.ripple.start();
		SimpleShadowTextView tapToResumeText = binding.txtTapToResume;
		ViewUtils.hide(tapToResumeText);
		LyricView lyricView = binding.lyricView;
		ViewUtils.resetAlpha(lyricView);
		LyricCountDownView lyricCountDown = binding.lyricCountDown;
		ViewUtils.show(lyricCountDown);
	}

	public final void showLyricText(int wordIndex, String lyric) {
		LyricView lyricView = this.getBinding().lyricView;
		LyricView.loadLyrics(lyricView, wordIndex, lyric, 1, null, 1, 8);
	}

	public final void notifyLyricEvent(int gender, Object geniusFaces) {
		this.getBinding().lyricView.loadGenderIcon(gender, geniusFaces);
	}

	/**
	 * Back to the look before recording: record icon, ripple stopped, lyric count-down and tap
	 * hint hidden, lyrics at full opacity. The seek-bar colour and status text stay as they were.
	 */
	public final void showPreviewState() {
		RecordScreenBinding binding = this.getBinding();
		binding.btnRecord.setImageResource(R.drawable.ic_record_video);
		binding.ripple.stop();
		LyricCountDownView lyricCountDown = binding.lyricCountDown;
		ViewUtils.hide(lyricCountDown);
		SimpleShadowTextView tapToResumeText = binding.txtTapToResume;
		ViewUtils.hide(tapToResumeText);
		LyricView lyricView = binding.lyricView;
		ViewUtils.resetAlpha(lyricView);
	}

	/**
	 * Swaps the setup views for the recording ones. The title, camera switch, setting panel and
	 * start controls are hidden, and the control panel, progress bar, tap area and full-screen
	 * count-down are shown; onMeasure and onLayout pick each change up through their visibility
	 * checks.
	 */
	public final void startCountDown() {
		RecordScreenBinding binding = this.getBinding();
		EllipsizedTextView txtTitle = binding.txtTitle;
		ViewUtils.hide(txtTitle);
		ZoomableImageView btnSwitch = binding.btnSwitch;
		ViewUtils.hide(btnSwitch);
		LyricView lyricView = binding.lyricView;
		ViewUtils.resetAlpha(lyricView);
		SimpleShadowTextView tapToResumeText = binding.txtTapToResume;
		ViewUtils.hide(tapToResumeText);
		CameraSettingLayout cameraSetting = binding.lytCameraSetting;
		ViewUtils.hide(cameraSetting);
		LinearLayout recordStart = binding.lytRecordStart;
		ViewUtils.hide(recordStart);
		ConstraintLayout control = binding.lytControl;
		ViewUtils.show(control);
		FrameLayout progressLayout = binding.lytProgress;
		ViewUtils.show(progressLayout);
		FrameLayout tapToResume = binding.tapToResumeLayout;
		ViewUtils.show(tapToResume);
		LinearLayout countDownRecord = binding.lytCountDownRecord;
		ViewUtils.show(countDownRecord);
		// RecaptureCountDownTask parses this text, so it must stay a plain integer. Starting at 3 with one
		// tick per second, onCountDownFinished fires about three seconds later.
		binding.txtCountdownRecord.setText("3");
		// The chain stops only when the text reaches zero or lytCountDownRecord stops showing.
		// Calling this again while a chain runs posts a second task that lowers the same text.
		this.postDelayed(new RecaptureCountDownTask(binding, this), 1000L);
	}

	@Override
	public final void onFinishInflate() {
		super.onFinishInflate();
		RecordScreenBinding binding = this.getBinding();
		// Listeners and fixed settings are attached once the children are inflated: the lyric view
		// doesn't scroll, seek-bar touch is off, and the seek bar gets its base colour.
		binding.tapToResumeLayout.setOnClickListener(new ItemClickListener2(6, this));
		binding.lyricView.setCallback(new RecaptureLyricListener(binding, this));
		binding.lyricView.setScrollable(false);
		binding.seekBar.setTouchable(false);
		MediaSeekBar seekBar = binding.seekBar;
		MediaSeekBar.setColors(seekBar, ViewUtils.getColor(this, R.color.whiteAlpha15), 0, 6);
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
		RecordScreenBinding binding = this.getBinding();
		View overlayRecord = binding.overlayRecord;
		// layoutAt takes the top and then the left, and uses the sizes from onMeasure;
		// overlayRecord and the count-down overlay sit at the origin.
		ViewUtils.layoutAt(overlayRecord, 0, 0);
		LinearLayout countDownRecord = binding.lytCountDownRecord;
		if (ViewUtils.isVisible(countDownRecord)) {
			countDownRecord = binding.lytCountDownRecord;
			ViewUtils.layoutAt(countDownRecord, 0, 0);
		}

		int toolBarTop = this.statusBarHeight;
		LinearLayout toolBar = binding.lytToolBar;
		// The toolbar starts below the status bar; lytProgress, when visible, takes the same spot.
		ViewUtils.layoutAt(toolBar, toolBarTop, 0);
		FrameLayout progressLayout = binding.lytProgress;
		if (ViewUtils.isVisible(progressLayout)) {
			progressLayout = binding.lytProgress;
			ViewUtils.layoutAt(progressLayout, toolBarTop, 0);
		}

		int previewLeft = (this.getMeasuredWidth() - binding.lytPreviewWrapper.getMeasuredWidth()) / 2;
		int previewTop = (this.getMeasuredHeight() - binding.lytPreviewWrapper.getMeasuredHeight()) / 2;
		FrameLayout previewWrapper = binding.lytPreviewWrapper;
		// Centring the oversized preview pushes its overflow off both edges: a 2133-tall preview
		// in a 1920-tall layout gets top (1920-2133)/2 = -106.
		ViewUtils.layoutAt(previewWrapper, previewTop, previewLeft);
		LyricCountDownView lyricCountDown = binding.lyricCountDown;
		if (ViewUtils.isVisible(lyricCountDown)) {
			int countDownLeft = (this.getMeasuredWidth() - this.countDownWidth) / 2;
			// This reads the toolbar's bottom, so the toolbar has to be placed earlier in this
			// method, as it is.
			int countDownTop = binding.lytToolBar.getBottom() + this.countDownMargin;
			lyricCountDown = binding.lyricCountDown;
			ViewUtils.layoutAt(lyricCountDown, countDownTop, countDownLeft);
		}

		int lyricLeft = this.contentPadding;
		// The lyric view hangs lyricMarginTop below the toolbar and therefore also depends on the
		// toolbar being placed first.
		int lyricTop = binding.lytToolBar.getBottom() + this.lyricMarginTop;
		LyricView lyricView = binding.lyricView;
		ViewUtils.layoutAt(lyricView, lyricTop, lyricLeft);
		LinearLayout recordStart = binding.lytRecordStart;
		if (ViewUtils.isVisible(recordStart)) {
			int recordStartBottom = this.getMeasuredHeight() - this.actionMarginBottom;
			recordStart = binding.lytRecordStart;
			// Anchored by its bottom, actionMarginBottom above the layout's bottom edge.
			ViewUtils.layoutBottom(recordStart, recordStartBottom, 0);
		}

		FrameLayout tapToResume = binding.tapToResumeLayout;
		if (ViewUtils.isVisible(tapToResume)) {
			// The top follows the lyric view's top, so this block must come after the lyric view
			// is placed.
			int tapToResumeTop = binding.lyricView.getTop();
			tapToResume = binding.tapToResumeLayout;
			ViewUtils.layoutAt(tapToResume, tapToResumeTop, 0);
		}

		SimpleShadowTextView tapToResumeText = binding.txtTapToResume;
		if (ViewUtils.isVisible(tapToResumeText)) {
			// Centred in both directions using the sizes from onMeasure.
			int textLeft = (this.getMeasuredWidth() - binding.txtTapToResume.getMeasuredWidth()) / 2;
			int textTop = (this.getMeasuredHeight() - binding.txtTapToResume.getMeasuredHeight()) / 2;
			tapToResumeText = binding.txtTapToResume;
			ViewUtils.layoutAt(tapToResumeText, textTop, textLeft);
		}

		CameraSettingLayout cameraSetting = binding.lytCameraSetting;
		if (ViewUtils.isVisible(cameraSetting)) {
			int settingRight = this.getMeasuredWidth();
			int settingTop = (this.getMeasuredHeight() - binding.lytCameraSetting.getMeasuredHeight()) / 2;
			cameraSetting = binding.lytCameraSetting;
			// Right edge flush with the layout's right, centred vertically.
			ViewUtils.layoutRight(cameraSetting, settingTop, settingRight);
		}

		ConstraintLayout control = binding.lytControl;
		if (ViewUtils.isVisible(control)) {
			int controlBottom = this.getMeasuredHeight();
			control = binding.lytControl;
			// The control panel sits on the layout's bottom edge.
			ViewUtils.layoutBottom(control, controlBottom, 0);
		}

		boolean visible = false;
		CameraFilterBinding overlayFilter = this.overlayFilterHolder;
		if (overlayFilter != null && overlayFilter.filterLayout != null && ViewUtils.isVisible(overlayFilter.filterLayout)) {
			visible = true;
		}

		if (visible) {
			int measuredWidth = this.getMeasuredWidth();
			int measuredHeight = this.getMeasuredHeight();
			overlayFilter = this.overlayFilterHolder;
			if (overlayFilter != null) {
				CameraFilterLayout filterLayout = overlayFilter.filterLayout;
				if (filterLayout != null) {
					ViewUtils.layoutOutside(filterLayout, measuredHeight, measuredWidth);
				}
			}
		}

		visible = false;
		CameraFilterBinding cameraFilter = this.filterHolder;
		if (cameraFilter != null && cameraFilter.filterLayout != null && ViewUtils.isVisible(cameraFilter.filterLayout)) {
			visible = true;
		}

		if (visible) {
			int measuredWidth = this.getMeasuredWidth();
			int measuredHeight = this.getMeasuredHeight();
			cameraFilter = this.filterHolder;
			if (cameraFilter != null) {
				CameraFilterLayout filterLayout = cameraFilter.filterLayout;
				if (filterLayout != null) {
					ViewUtils.layoutOutside(filterLayout, measuredHeight, measuredWidth);
				}
			}
		}
	}

	/**
	 * Toggles one of two filter panels chosen by front: filterHolder with RecaptureFilterListener,
	 * or overlayFilterHolder with RecaptureFilterCloseListener and setupLayout(false). Each panel
	 * is inflated, bound, added and hidden only when its holder is empty; later calls reuse it.
	 * Whether the panel is hidden then picks fade-in or fade-out.
	 */
	public final void showFilterPanel(ValueProvider getCurrentId, boolean front) {
		View filterView = null;
		if (front) {
			CameraFilterBinding existing = this.filterHolder;
			if (existing != null) {
				filterView = existing.root;
			}
			if (filterView == null) {
				filterView = ViewUtils.inflateLayout(this, R.layout.layout_camera_filter);
				CameraFilterBinding filterBinding = CameraFilterBinding.bind(filterView);
				filterBinding.root.setListener(new RecaptureFilterListener(this, front));
				filterBinding.root.setupLayout(front);
				// getCurrentId is read only here, when the panel is created; later calls don't
				// reapply it.
				filterBinding.root.setCurrentFilterId(((Number) getCurrentId.get()).intValue());
				this.filterHolder = filterBinding;
				this.addView(filterView);
				// Added hidden, so the first call always takes the fade-in branch below.
				ViewUtils.hide(filterView);
			}
		} else {
			CameraFilterBinding existing = this.overlayFilterHolder;
			if (existing != null) {
				filterView = existing.root;
			}
			if (filterView == null) {
				filterView = ViewUtils.inflateLayout(this, R.layout.layout_camera_filter);
				CameraFilterBinding filterBinding = CameraFilterBinding.bind(filterView);
				filterBinding.root.setListener(new RecaptureFilterCloseListener(this));
				CameraFilterLayout filterRoot = filterBinding.root;
				filterRoot.setupLayout(false);
				filterBinding.root.setCurrentFilterId(((Number) getCurrentId.get()).intValue());
				this.overlayFilterHolder = filterBinding;
				this.addView(filterView);
				ViewUtils.hide(filterView);
			}
		}

		// Cancelling first makes a toggle during a running fade start from the current alpha, and
		// an interrupted fade-out does not run its end action.
		filterView.animate().cancel();
		RecordScreenBinding binding = this.getBinding();
		if (ViewUtils.isHidden(filterView)) {
			ViewUtils.show(filterView);
			filterView.setAlpha(0.0F);
			// A 300 ms fade-in. Only the button row matching front is hidden, together with the
			// camera-switch row, and the expand button appears.
			filterView.animate().alpha(1.0F).setDuration(300L).setUpdateListener(new GiftAlphaUpdateListener(binding)).start();
			LinearLayout lytFilter;
			if (front) {
				lytFilter = binding.lytCameraFilter;
			} else {
				lytFilter = binding.lytCameraOverlay;
			}

			ViewUtils.hide(lytFilter);
			LinearLayout lytSwitch = binding.lytCameraSwitch;
			ViewUtils.hide(lytSwitch);
			AppCompatImageView btnExpand = binding.btnCameraExpand;
			ViewUtils.show(btnExpand);
		} else {
			// A 300 ms fade-out, with RecaptureVisibilityTask run when it ends. The filter and
			// overlay rows both come back whatever front is, and the setting labels are shown
			// again.
			filterView.animate().alpha(0.0F).setDuration(300L).setUpdateListener(new GiftFadeUpdateListener(binding)).withEndAction(new RecaptureVisibilityTask(filterView, 1)).start();
			AppCompatImageView btnExpand = binding.btnCameraExpand;
			ViewUtils.hide(btnExpand);
			LinearLayout lytSwitch = binding.lytCameraSwitch;
			ViewUtils.show(lytSwitch);
			LinearLayout lytFilter = binding.lytCameraFilter;
			ViewUtils.show(lytFilter);
			LinearLayout lytOverlay = binding.lytCameraOverlay;
			ViewUtils.show(lytOverlay);
			binding.lytCameraSetting.showLabels();
		}
	}

	public final GLSurfaceView createCameraView() {
		GLSurfaceView cameraView = new GLSurfaceView(this.getContext());
		ViewGroup previewWrapper = this.getBinding().lytPreviewWrapper;
		ViewUtils.show(previewWrapper);
		// Each call builds a new surface, and removeAllViews drops any earlier one, so the wrapper
		// holds only this camera view.
		previewWrapper.removeAllViews();
		previewWrapper.addView(cameraView);
		return cameraView;
	}

	/**
	 * Events the layout passes on. onCountDownFinished comes from RecaptureCountDownTask, and
	 * onLyricFinished from a click handled by RecaptureLyricListener.
	 */
	public interface RecaptureCallback {
		void onLyricFinished();

		void onFilterSelected(int filterId);

		void onCountDownFinished();

		void onOverlaySelected(int overlayId);
	}
}
