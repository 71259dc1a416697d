/*
 * Binds a duet recapture screen's view tree into one object whose final fields hold its typed
 * child views: camera controls, recording progress, lyrics, seek bar and a PlayerView from
 * ExoPlayer. The static bind method looks up every required id under the root in a fixed order. On
 * the first absent view it stops and throws a NullPointerException naming that resource. Some
 * looked-up views only have to be present and are not passed on; the rest go to the constructor,
 * which stores them as given. The root layout reaches callers through three fields that all hold
 * the same object.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.RippleView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.CameraSettingLayout;
import com.garrato.karaoke.ui.widget.layout.RecaptureDuetLayout;
import com.garrato.karaoke.ui.widget.lyric.LyricCountDownView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

/**
 * All fields are final and assigned once in the constructor; rebinding a different tree means
 * calling bind again.
 */
public final class RecaptureDuetViewBinding implements ViewBinding {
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
     * In bind this receives rootView cast to RecaptureDuetLayout, so it is the same object as root
     * and lytRecaptureDuet.
     */
    @NonNull
    public final RecaptureDuetLayout recaptureLayout;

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
    public final LyricCountDownView vieCountDownLyric;

    @NonNull
    public final LyricView vieLyric;

    @NonNull
    public final PlayerView viePlayerDuet;

    @NonNull
    public final RippleView vieRipple;

    @NonNull
    public final MediaSeekBar vieSeekBar;

    @NonNull
    public final FrameLayout vieTapToResume;

    /**
     * The view handed to bind; getRoot returns it typed as View.
     */
    @NonNull
    public final RecaptureDuetLayout root;

    /** The root layout again, under its id in the layout. */
    public final RecaptureDuetLayout lytRecaptureDuet;

    /**
     * Stores each argument without validation. Both root and recaptureLayout are parameters, and
     * bind passes the same layout for both.
     */
    public RecaptureDuetViewBinding(
            @NonNull RecaptureDuetLayout root,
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
            @NonNull RecaptureDuetLayout recaptureLayout,
            @NonNull LinearLayout lytRecordStart,
            @NonNull LinearLayout lytToolBar,
            @NonNull TextView txtCountdownRecord,
            @NonNull TextView txtProgress,
            @NonNull TextView txtStatus,
            @NonNull SimpleShadowTextView txtTapToResume,
            @NonNull EllipsizedTextView txtTitle,
            @NonNull LyricCountDownView vieCountDownLyric,
            @NonNull LyricView vieLyric,
            @NonNull PlayerView viePlayerDuet,
            @NonNull RippleView vieRipple,
            @NonNull MediaSeekBar vieSeekBar,
            @NonNull FrameLayout vieTapToResume) {
        this.root = root;
        // Assigned from root, not from a parameter of its own, so it can never differ from root.
        this.lytRecaptureDuet = root;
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
        this.recaptureLayout = recaptureLayout;
        this.lytRecordStart = lytRecordStart;
        this.lytToolBar = lytToolBar;
        this.txtCountdownRecord = txtCountdownRecord;
        this.txtProgress = txtProgress;
        this.txtStatus = txtStatus;
        this.txtTapToResume = txtTapToResume;
        this.txtTitle = txtTitle;
        this.vieCountDownLyric = vieCountDownLyric;
        this.vieLyric = vieLyric;
        this.viePlayerDuet = viePlayerDuet;
        this.vieRipple = vieRipple;
        this.vieSeekBar = vieSeekBar;
        this.vieTapToResume = vieTapToResume;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Declared to return View even though root is a RecaptureDuetLayout; code that needs the
        // layout type reads the root field instead.
        return root;
    }

    /**
     * The view must be a RecaptureDuetLayout whose descendants carry every id looked up below. Any
     * absent id throws NullPointerException with its resource name, and a wrong class at any cast
     * throws ClassCastException.
     */
    public static RecaptureDuetViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still names the view that came back
        // null.
        int id;
        // Labelled block whose only exits are the return at its end and breaks to the throw that
        // follows it.
        missingId: {
            id = R.id.btnBack;
            // The cast applies to whatever findChildViewById returns. A view that has this id but is of
            // another class ends in ClassCastException, not the missing-view message.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCameraExpand;
            AppCompatImageView btnCameraExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCameraExpand == null) {
                break missingId;
            }

            // Looked up only to make its presence required; the constructor has no parameter for
            // it, and a layout lacking it still fails here.
            id = R.id.btnCameraFilter;
            ZoomableImageView btnCameraFilter = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCameraFilter == null) {
                break missingId;
            }

            id = R.id.btnCameraOverlay;
            ZoomableImageView btnCameraOverlay = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCameraOverlay == null) {
                break missingId;
            }

            id = R.id.btnCameraSwitch;
            ZoomableImageView btnCameraSwitch = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCameraSwitch == null) {
                break missingId;
            }

            id = R.id.btnEffect;
            ImageView btnEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnEffect == null) {
                break missingId;
            }

            id = R.id.btnFinish;
            ImageView btnFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            // Unlike btnBack just above, this view is passed to the constructor and kept as a
            // field.
            id = R.id.btnRecord;
            ImageView btnRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.btnRecordStart;
            TextView btnRecordStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRecordStart == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            ImageView btnRetry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btnSwitch;
            ZoomableImageView btnSwitch = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            id = R.id.btnVolume;
            ImageView btnVolume = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnVolume == null) {
                break missingId;
            }

            id = R.id.icoStatus;
            ImageView icoStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icoStatus == null) {
                break missingId;
            }

            id = R.id.lytCameraFilter;
            LinearLayout lytCameraFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCameraFilter == null) {
                break missingId;
            }

            id = R.id.lytCameraOverlay;
            LinearLayout lytCameraOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCameraOverlay == null) {
                break missingId;
            }

            // Cast to the app's CameraSettingLayout; an id carried by a plain layout of another
            // class fails this cast rather than the null check.
            id = R.id.lytCameraSetting;
            CameraSettingLayout lytCameraSetting = (CameraSettingLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCameraSetting == null) {
                break missingId;
            }

            id = R.id.lytCameraSwitch;
            LinearLayout lytCameraSwitch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCameraSwitch == null) {
                break missingId;
            }

            id = R.id.lytControl;
            // Cast to ConstraintLayout; the same id on a view of another class throws
            // ClassCastException before the null check runs.
            ConstraintLayout lytControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytControl == null) {
                break missingId;
            }

            id = R.id.lytCountDownRecord;
            LinearLayout lytCountDownRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCountDownRecord == null) {
                break missingId;
            }

            id = R.id.lytPreviewWrapper;
            FrameLayout lytPreviewWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytPreviewWrapper == null) {
                break missingId;
            }

            id = R.id.lytProgress;
            FrameLayout lytProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytProgress == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById only searches
            // descendants. This happens midway, so a missing id earlier in the order is reported
            // before a root of the wrong class is noticed.
            RecaptureDuetLayout recaptureLayout = (RecaptureDuetLayout) rootView;

            id = R.id.lytRecordStart;
            LinearLayout lytRecordStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytRecordStart == null) {
                break missingId;
            }

            id = R.id.lytToolBar;
            LinearLayout lytToolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytToolBar == null) {
                break missingId;
            }

            // The three camera captions found from here are checked for presence in the same way
            // as the camera buttons above, and none of them is kept.
            id = R.id.txtCameraFilter;
            SimpleShadowTextView txtCameraFilter = (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCameraFilter == null) {
                break missingId;
            }

            id = R.id.txtCameraOverlay;
            SimpleShadowTextView txtCameraOverlay = (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCameraOverlay == null) {
                break missingId;
            }

            id = R.id.txtCameraSwitch;
            SimpleShadowTextView txtCameraSwitch = (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCameraSwitch == null) {
                break missingId;
            }

            id = R.id.txtCountdownRecord;
            TextView txtCountdownRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCountdownRecord == null) {
                break missingId;
            }

            id = R.id.txtEffect;
            TextView txtEffect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEffect == null) {
                break missingId;
            }

            id = R.id.txtFinish;
            TextView txtFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFinish == null) {
                break missingId;
            }

            id = R.id.txtProgress;
            TextView txtProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            id = R.id.txtRetry;
            TextView txtRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRetry == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // SimpleShadowTextView and EllipsizedTextView are the app's own text views; each cast
            // requires the view with that id to be of that class.
            id = R.id.txtTapToResume;
            SimpleShadowTextView txtTapToResume = (SimpleShadowTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTapToResume == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            EllipsizedTextView txtTitle = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtVolume;
            TextView txtVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtVolume == null) {
                break missingId;
            }

            id = R.id.vieCountDownLyric;
            LyricCountDownView vieCountDownLyric = (LyricCountDownView) ViewBindings.findChildViewById(rootView, id);
            if (vieCountDownLyric == null) {
                break missingId;
            }

            id = R.id.vieLyric;
            LyricView vieLyric = (LyricView) ViewBindings.findChildViewById(rootView, id);
            if (vieLyric == null) {
                break missingId;
            }

            id = R.id.viePlayerDuet;
            // PlayerView is the ExoPlayer UI view; it is kept as viePlayerDuet for the duet
            // playback.
            PlayerView viePlayerDuet = (PlayerView) ViewBindings.findChildViewById(rootView, id);
            if (viePlayerDuet == null) {
                break missingId;
            }

            id = R.id.vieRipple;
            RippleView vieRipple = (RippleView) ViewBindings.findChildViewById(rootView, id);
            if (vieRipple == null) {
                break missingId;
            }

            id = R.id.vieSeekBar;
            MediaSeekBar vieSeekBar = (MediaSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (vieSeekBar == null) {
                break missingId;
            }

            id = R.id.vieTapToResume;
            // Last lookup in the order, so when several views are missing the one earliest in this
            // sequence is the one reported.
            FrameLayout vieTapToResume = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (vieTapToResume == null) {
                break missingId;
            }

            // rootView is cast again here, and recaptureLayout from the earlier cast is the same
            // object, so the new binding's root, recaptureLayout and lytRecaptureDuet all hold one
            // layout.
            return new RecaptureDuetViewBinding((RecaptureDuetLayout) rootView, btnCameraExpand,
                    btnRecord, btnSwitch, icoStatus, lytCameraFilter, lytCameraOverlay,
                    lytCameraSetting, lytCameraSwitch, lytControl, lytCountDownRecord,
                    lytPreviewWrapper, lytProgress, recaptureLayout, lytRecordStart, lytToolBar,
                    txtCountdownRecord, txtProgress, txtStatus, txtTapToResume, txtTitle,
                    vieCountDownLyric, vieLyric, viePlayerDuet, vieRipple, vieSeekBar,
                    vieTapToResume);
        }
        // Reached only by a break, since the block otherwise returns. For example, if txtVolume is
        // absent, id still holds R.id.txtVolume and the message ends with its resource name. An id
        // the resources do not know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
