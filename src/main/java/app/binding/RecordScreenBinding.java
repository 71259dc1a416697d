/*
 * Binds the recording screen. bind takes an already-inflated root, looks up every required child
 * by id in a fixed order, and passes the views it keeps to the constructor in one call. Each
 * lookup writes its id to a shared local before running, so the first null result throws a
 * NullPointerException whose message names that id's resource. Several ids are looked up only to
 * require their presence and are not stored. The root itself is never looked up: it is cast to
 * RecaptureLayout and ends up in three fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.RippleView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.CameraSettingLayout;
import com.garrato.karaoke.ui.widget.layout.RecaptureLayout;
import com.garrato.karaoke.ui.widget.lyric.LyricCountDownView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes the recording screen views that bind keeps. Every field is final and is set once by the
 * constructor.
 */
public final class RecordScreenBinding implements ViewBinding {

    /**
     * The layout's root and the value getRoot returns. The constructor also copies it into
     * lytRecapture, and bind passes the same view as lytRecordRoot, so in bound instances all
     * three fields hold one view.
     */
    @NonNull
    public final RecaptureLayout root;

    /** The root layout again, under its id in the layout. */
    public final RecaptureLayout lytRecapture;
    /**
     * Typed AppCompatImageView, which is narrower than the ImageView used for btnRecord. The view
     * under this id must be of that type, or bind's cast throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView btnCameraExpand;
    @NonNull
    public final ImageView btnRecord;
    @NonNull
    public final ZoomableImageView btnSwitch;
    @NonNull
    public final ImageView icoStatus;
    @NonNull
    public final LinearLayout lytCameraFilter;
    @NonNull
    public final LinearLayout lytCameraOverlay;
    @NonNull
    public final CameraSettingLayout lytCameraSetting;
    @NonNull
    public final LinearLayout lytCameraSwitch;
    @NonNull
    public final ConstraintLayout lytControl;
    @NonNull
    public final LinearLayout lytCountDownRecord;
    @NonNull
    public final FrameLayout lytPreviewWrapper;
    @NonNull
    public final FrameLayout lytProgress;
    /**
     * Set from its own constructor argument. bind passes the root here, but a direct constructor
     * call could pass a different layout.
     */
    @NonNull
    public final RecaptureLayout lytRecordRoot;
    @NonNull
    public final LinearLayout lytRecordStart;
    @NonNull
    public final LinearLayout lytToolBar;
    @NonNull
    public final TextView txtCountdownRecord;
    @NonNull
    public final TextView txtProgress;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final SimpleShadowTextView txtTapToResume;
    @NonNull
    public final EllipsizedTextView txtTitle;
    @NonNull
    public final LyricCountDownView lyricCountDown;
    @NonNull
    public final LyricView lyricView;
    @NonNull
    public final View overlayRecord;
    @NonNull
    public final RippleView ripple;
    @NonNull
    public final MediaSeekBar seekBar;
    @NonNull
    public final FrameLayout tapToResumeLayout;

    /**
     * Stores its 27 arguments without checks, in the same order bind passes them. Many
     * neighbouring parameters share a type (LinearLayout, FrameLayout, TextView), so swapping two
     * of them would still compile and silently bind the wrong view.
     */
    public RecordScreenBinding(@NonNull RecaptureLayout root,
                               @NonNull AppCompatImageView btnCameraExpand,
                               @NonNull ImageView btnRecord,
                               @NonNull ZoomableImageView btnSwitch,
                               @NonNull ImageView icoStatus,
                               @NonNull LinearLayout lytCameraFilter,
                               @NonNull LinearLayout lytCameraOverlay,
                               @NonNull CameraSettingLayout lytCameraSetting,
                               @NonNull LinearLayout lytCameraSwitch,
                               @NonNull ConstraintLayout lytControl,
                               @NonNull LinearLayout lytCountDownRecord,
                               @NonNull FrameLayout lytPreviewWrapper,
                               @NonNull FrameLayout lytProgress,
                               @NonNull RecaptureLayout lytRecordRoot,
                               @NonNull LinearLayout lytRecordStart,
                               @NonNull LinearLayout lytToolBar,
                               @NonNull TextView txtCountdownRecord,
                               @NonNull TextView txtProgress,
                               @NonNull TextView txtStatus,
                               @NonNull SimpleShadowTextView txtTapToResume,
                               @NonNull EllipsizedTextView txtTitle,
                               @NonNull LyricCountDownView lyricCountDown,
                               @NonNull LyricView lyricView,
                               @NonNull View overlayRecord,
                               @NonNull RippleView ripple,
                               @NonNull MediaSeekBar seekBar,
                               @NonNull FrameLayout tapToResumeLayout) {
        this.root = root;
        // lytRecapture has no parameter of its own; it is always the root argument, so it can
        // never differ from root.
        this.lytRecapture = root;
        this.btnCameraExpand = btnCameraExpand;
        this.btnRecord = btnRecord;
        this.btnSwitch = btnSwitch;
        this.icoStatus = icoStatus;
        this.lytCameraFilter = lytCameraFilter;
        this.lytCameraOverlay = lytCameraOverlay;
        this.lytCameraSetting = lytCameraSetting;
        this.lytCameraSwitch = lytCameraSwitch;
        this.lytControl = lytControl;
        this.lytCountDownRecord = lytCountDownRecord;
        this.lytPreviewWrapper = lytPreviewWrapper;
        this.lytProgress = lytProgress;
        this.lytRecordRoot = lytRecordRoot;
        this.lytRecordStart = lytRecordStart;
        this.lytToolBar = lytToolBar;
        this.txtCountdownRecord = txtCountdownRecord;
        this.txtProgress = txtProgress;
        this.txtStatus = txtStatus;
        this.txtTapToResume = txtTapToResume;
        this.txtTitle = txtTitle;
        this.lyricCountDown = lyricCountDown;
        this.lyricView = lyricView;
        this.overlayRecord = overlayRecord;
        this.ripple = ripple;
        this.seekBar = seekBar;
        this.tapToResumeLayout = tapToResumeLayout;
    }

    @Override
    @NonNull
    public RecaptureLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecordScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. Every lookup assigns it first, and each || chain
        // stops at the first null, so the exception names the failing view. For example, if
        // btnCameraFilter is missing, id is R.id.btnCameraFilter, and btnCameraOverlay is never
        // looked up.
        int id;
        // Declared before the chain and assigned inside it. Java accepts its use after the if
        // because reaching that point means the condition was false, and that requires every
        // lookup in the chain, including this assignment, to have run.
        AppCompatImageView btnCameraExpand;
        // btnBack, btnCameraFilter, btnCameraOverlay, btnCameraSwitch, btnEffect and btnFinish are
        // required but only checked for presence; btnCameraExpand is the one view stored from this
        // chain. Removing any of them from the layout makes bind throw.
        if ((ImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnBack) == null
            || (btnCameraExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnCameraExpand)) == null
            || (ZoomableImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnCameraFilter) == null
            || (ZoomableImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnCameraOverlay) == null
            || (ZoomableImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnCameraSwitch) == null
            || (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnEffect) == null
            || (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnFinish) == null
            ) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        // btnRecord is kept. btnRecordStart and btnRetry are only checked for presence but are
        // still required.
        ImageView btnRecord;
        if ((btnRecord = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnRecord)) == null
            || (TextView) ViewBindings.findChildViewById(rootView, id = R.id.btnRecordStart) == null
            || (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnRetry) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        // btnSwitch is kept; btnVolume must exist but is not stored.
        ZoomableImageView btnSwitch;
        if ((btnSwitch = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnSwitch)) == null
            || (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.btnVolume) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        // From here the checks are single lookups. Each one searches the views under rootView and
        // stops the method at the first absent id.
        ImageView icoStatus;
        if ((icoStatus = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.icoStatus)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        
        LinearLayout lytCameraFilter;
        if ((lytCameraFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytCameraFilter)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        LinearLayout lytCameraOverlay;
        if ((lytCameraOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytCameraOverlay)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        // The cast assumes the view under this id is a CameraSettingLayout. A view of another type
        // throws ClassCastException rather than the NullPointerException used for absence, and the
        // same holds for every typed lookup in this method.
        CameraSettingLayout lytCameraSetting;
        if ((lytCameraSetting = (CameraSettingLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytCameraSetting)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        LinearLayout lytCameraSwitch;
        if ((lytCameraSwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytCameraSwitch)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        // Must be a ConstraintLayout in the layout; a view of any other type under this id fails
        // the cast.
        ConstraintLayout lytControl;
        if ((lytControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytControl)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        LinearLayout lytCountDownRecord;
        if ((lytCountDownRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytCountDownRecord)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        FrameLayout lytPreviewWrapper;
        if ((lytPreviewWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytPreviewWrapper)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        FrameLayout lytProgress;
        if ((lytProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytProgress)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        // Not looked up: the root itself is this layout, so the cast both checks the root's type
        // and supplies lytRecordRoot. It runs after the preceding lookups, so a missing earlier
        // child is reported before a wrong root type. The later lookups run only if the cast
        // succeeds.
        RecaptureLayout lytRecordRoot = (RecaptureLayout) rootView;

        LinearLayout lytRecordStart;
        if ((lytRecordStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytRecordStart)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        // txtCameraFilter, txtCameraOverlay and txtCameraSwitch are required alongside lytToolBar
        // but are not stored.
        LinearLayout lytToolBar;
        if ((lytToolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.lytToolBar)) == null
            || (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id = R.id.txtCameraFilter) == null
            || (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id = R.id.txtCameraOverlay) == null
            || (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id = R.id.txtCameraSwitch) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        TextView txtCountdownRecord;
        // txtEffect and txtFinish are only checked for presence; txtCountdownRecord is the one
        // view kept.
        if ((txtCountdownRecord = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtCountdownRecord)) == null
            || (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtEffect) == null
            || (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtFinish) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        TextView txtProgress;
        // txtRetry must exist but is not stored; only txtProgress is kept.
        if ((txtProgress = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtProgress)) == null
            || (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtRetry) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        TextView txtStatus;
        if ((txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtStatus)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        SimpleShadowTextView txtTapToResume;
        if ((txtTapToResume = (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id = R.id.txtTapToResume)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        EllipsizedTextView txtTitle;
        // txtVolume is required but not stored. txtTitle must be an EllipsizedTextView for the
        // cast to pass.
        if ((txtTitle = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, id = R.id.txtTitle)) == null
            || (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtVolume) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        LyricCountDownView lyricCountDown;
        // From here on, field names differ from ids: vieCountDownLyric becomes lyricCountDown,
        // vieLyric becomes lyricView, vieOverlayRecord becomes overlayRecord, vieRipple becomes
        // ripple, vieSeekBar becomes seekBar and vieTapToResume becomes tapToResumeLayout. Search
        // by id when matching a field to the layout.
        if ((lyricCountDown = (LyricCountDownView) ViewBindings.findChildViewById(rootView, id = R.id.vieCountDownLyric)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        LyricView lyricView;
        if ((lyricView = (LyricView) ViewBindings.findChildViewById(rootView, id = R.id.vieLyric)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        View overlayRecord;
        // No cast is made here, so any view type under this id is accepted.
        if ((overlayRecord = ViewBindings.findChildViewById(rootView, id = R.id.vieOverlayRecord)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        RippleView ripple;
        if ((ripple = (RippleView) ViewBindings.findChildViewById(rootView, id = R.id.vieRipple)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        MediaSeekBar seekBar;
        if ((seekBar = (MediaSeekBar) ViewBindings.findChildViewById(rootView, id = R.id.vieSeekBar)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        FrameLayout tapToResumeLayout;
        // The view under this id must be a FrameLayout; the field name is not the id.
        if ((tapToResumeLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id = R.id.vieTapToResume)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }

        // lytRecordRoot is passed twice, as root and as lytRecordRoot, so every instance bind
        // returns has root, lytRecapture and lytRecordRoot pointing to one view. The argument list
        // must stay in the constructor's parameter order.
        return new RecordScreenBinding(lytRecordRoot, btnCameraExpand, btnRecord, btnSwitch, icoStatus, lytCameraFilter,
                                       lytCameraOverlay, lytCameraSetting, lytCameraSwitch, lytControl, lytCountDownRecord,
                                       lytPreviewWrapper, lytProgress, lytRecordRoot, lytRecordStart, lytToolBar,
                                       txtCountdownRecord, txtProgress, txtStatus, txtTapToResume, txtTitle,
                                       lyricCountDown, lyricView, overlayRecord, ripple, seekBar, tapToResumeLayout);
    }

}
