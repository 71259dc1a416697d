/*
 * Binds an inflated duet-recording screen to typed references. bind takes the root view, looks up
 * each required child by resource id in a fixed order, and passes the results to the constructor,
 * which stores them in public final fields. Lookups stop at the first view that cannot be found,
 * and bind then throws with that view's resource name instead of returning a partial binding. The
 * root is cast to RecordDuetLayout and kept under three fields, rootView, lytRecordDuet and
 * duetLayout, which all point at one object. After construction the binding holds no other state,
 * and none of its fields change.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.RippleView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.CameraSettingLayout;
import com.garrato.karaoke.ui.widget.layout.RecordDuetLayout;
import com.garrato.karaoke.ui.widget.lyric.LyricCountDownView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.LoadingTextView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

/**
 * Implements ViewBinding, so getRoot must return the view that the other fields were found under.
 * Every field is final and set once by the constructor, so the references stay as they were when
 * bind ran and do not track later changes to the view tree.
 */
public final class RecordDuetBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root passed to bind, narrowed to RecordDuetLayout. getRoot returns it, and bind has
     * already searched its descendants for every other field here.
     */
    public final RecordDuetLayout rootView;

    /** The root layout again, under its id in the layout. */
    public final RecordDuetLayout lytRecordDuet;

    /**
     * Declared as AppCompatImageView rather than ImageView, matching the cast in bind, so a plain
     * ImageView under this id makes bind throw ClassCastException.
     */
    public final AppCompatImageView btnCameraExpand;

    public final ImageView btnFinish;

    /**
     * btnFinish, btnRecord and btnRetry share the ImageView type, so the compiler cannot catch a
     * mix-up of their order in the constructor call.
     */
    public final ImageView btnRecord;

    public final ImageView btnRetry;

    public final ZoomableImageView btnSwitch;

    public final ImageView btnVolume;

    public final ImageView icoStatus;

    public final ConstraintLayout lytAvatars;

    public final LinearLayout lytCameraFilter;

    public final LinearLayout lytCameraOverlay;

    public final CameraSettingLayout lytCameraSetting;

    public final LinearLayout lytCameraSwitch;

    public final ConstraintLayout lytControl;

    public final LinearLayout lytCountDownRecord;

    public final LinearLayout lytInfo;

    public final FrameLayout lytPreviewWrapper;

    public final FrameLayout lytProgress;

    /**
     * Same object as rootView and lytRecordDuet when built by bind. bind fills it by casting the
     * root rather than by an id lookup, so it can never be the view that bind reports as missing.
     */
    public final RecordDuetLayout duetLayout;

    public final FrameLayout lytRecordStart;

    public final LinearLayout lytToolBar;

    public final RoundedImageView rivThumbnailDuet;

    public final RoundedImageView rivUserA;

    public final RoundedImageView rivUserB;

    public final TextView txtCountdownRecord;

    public final TextView txtFinish;

    public final TextView txtIgnoreIntro;

    public final LoadingTextView txtLoading;

    public final TextView txtProgress;

    public final BlinkTextView txtReport;

    public final TextView txtRetry;

    public final TextView txtStatus;

    public final SimpleShadowTextView txtTapToResume;

    public final EllipsizedTextView txtTitle;

    public final EllipsizedTextView txtUploadName;

    public final UsernameTextView txtUserNameA;

    public final UsernameTextView txtUserNameB;

    public final LyricCountDownView vieCountDownLyric;

    public final LyricView vieLyric;

    /**
     * Kept as a plain View because bind does no cast for this id, so any view class placed there
     * is accepted.
     */
    public final View vieOverlayRecord;

    /**
     * PlayerView comes from the ExoPlayer UI library. The binding only holds the reference and
     * attaches no player to it.
     */
    public final PlayerView viePlayerDuet;

    public final RippleView vieRipple;

    public final MediaSeekBar vieSeekBar;

    public final FrameLayout vieTapToResume;

    /**
     * Stores each argument as given, with no null checks, so code that calls it directly instead
     * of through bind can leave fields null. The parameter order must match the argument order in
     * bind's return statement exactly. Several neighbouring parameters share a type, such as the
     * ImageView run btnFinish, btnRecord and btnRetry, so a swapped pair would still compile and
     * would store the wrong views.
     */
    public RecordDuetBinding(RecordDuetLayout rootView,
            AppCompatImageView btnCameraExpand, ImageView btnFinish,
            ImageView btnRecord, ImageView btnRetry,
            ZoomableImageView btnSwitch, ImageView btnVolume,
            ImageView icoStatus, ConstraintLayout lytAvatars,
            LinearLayout lytCameraFilter, LinearLayout lytCameraOverlay,
            CameraSettingLayout lytCameraSetting, LinearLayout lytCameraSwitch,
            ConstraintLayout lytControl, LinearLayout lytCountDownRecord,
            LinearLayout lytInfo, FrameLayout lytPreviewWrapper,
            FrameLayout lytProgress, RecordDuetLayout duetLayout,
            FrameLayout lytRecordStart, LinearLayout lytToolBar,
            RoundedImageView rivThumbnailDuet, RoundedImageView rivUserA,
            RoundedImageView rivUserB, TextView txtCountdownRecord,
            TextView txtFinish, TextView txtIgnoreIntro,
            LoadingTextView txtLoading, TextView txtProgress,
            BlinkTextView txtReport, TextView txtRetry,
            TextView txtStatus, SimpleShadowTextView txtTapToResume,
            EllipsizedTextView txtTitle, EllipsizedTextView txtUploadName,
            UsernameTextView txtUserNameA, UsernameTextView txtUserNameB,
            LyricCountDownView vieCountDownLyric, LyricView vieLyric,
            View vieOverlayRecord, PlayerView viePlayerDuet,
            RippleView vieRipple, MediaSeekBar vieSeekBar,
            FrameLayout vieTapToResume) {
        // rootView feeds two fields. lytRecordDuet is taken from rootView and not from the
        // duetLayout parameter, so the two agree only when the caller passes the same object for
        // both, as bind does.
        this.rootView = rootView;
        this.lytRecordDuet = rootView;
        this.btnCameraExpand = btnCameraExpand;
        this.btnFinish = btnFinish;
        this.btnRecord = btnRecord;
        this.btnRetry = btnRetry;
        this.btnSwitch = btnSwitch;
        this.btnVolume = btnVolume;
        this.icoStatus = icoStatus;
        this.lytAvatars = lytAvatars;
        this.lytCameraFilter = lytCameraFilter;
        this.lytCameraOverlay = lytCameraOverlay;
        this.lytCameraSetting = lytCameraSetting;
        this.lytCameraSwitch = lytCameraSwitch;
        this.lytControl = lytControl;
        this.lytCountDownRecord = lytCountDownRecord;
        this.lytInfo = lytInfo;
        this.lytPreviewWrapper = lytPreviewWrapper;
        this.lytProgress = lytProgress;
        // Taken from its own parameter. bind passes the cast root here, so it equals rootView, but
        // a direct caller may pass a different layout.
        this.duetLayout = duetLayout;
        this.lytRecordStart = lytRecordStart;
        this.lytToolBar = lytToolBar;
        this.rivThumbnailDuet = rivThumbnailDuet;
        this.rivUserA = rivUserA;
        this.rivUserB = rivUserB;
        this.txtCountdownRecord = txtCountdownRecord;
        this.txtFinish = txtFinish;
        this.txtIgnoreIntro = txtIgnoreIntro;
        this.txtLoading = txtLoading;
        this.txtProgress = txtProgress;
        this.txtReport = txtReport;
        this.txtRetry = txtRetry;
        this.txtStatus = txtStatus;
        this.txtTapToResume = txtTapToResume;
        this.txtTitle = txtTitle;
        this.txtUploadName = txtUploadName;
        this.txtUserNameA = txtUserNameA;
        this.txtUserNameB = txtUserNameB;
        this.vieCountDownLyric = vieCountDownLyric;
        this.vieLyric = vieLyric;
        this.vieOverlayRecord = vieOverlayRecord;
        this.viePlayerDuet = viePlayerDuet;
        this.vieRipple = vieRipple;
        this.vieSeekBar = vieSeekBar;
        this.vieTapToResume = vieTapToResume;
    }

    /**
     * A covariant override that returns RecordDuetLayout instead of View, so callers get the
     * layout's own type without casting.
     */
    @Override
    public final RecordDuetLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of the inflated duet-recording layout. Lookups run in the fixed order
     * below, and the first missing id decides the error. Example: if both btnFinish and txtTitle
     * are absent, the btnFinish check runs first and breaks out, so the exception names btnFinish
     * and txtTitle is never searched. A view of the wrong class does not reach the missing-view
     * path, because its cast throws ClassCastException first.
     */
    public static RecordDuetBinding bind(View rootView) {
        // Declared outside the labeled block so that its last value survives the break and the
        // error path after the block can read it.
        int id;
        // Leaves the block with id holding the first required view that was not found.
        missingId: {
            // Each step sets id, looks the view up with findChildViewById, and on a null result leaves the
            // labeled block. A normal exit from the block can only happen through the return at
            // the end, so reaching the code after the block always means one required view was
            // missing.
            id = R.id.btnBack;
            // findChildViewById returns null rather than throwing when no descendant carries the
            // id, which is what lets each step turn absence into a break. btnBack is checked
            // first, so a root that holds none of these ids is reported under btnBack's name.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnCameraExpand;
            // The cast runs before the null check. A null result casts without error, but a found
            // view of an unrelated class throws ClassCastException here and skips the missing-id
            // report.
            AppCompatImageView btnCameraExpand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCameraExpand == null) {
                break missingId;
            }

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

            id = R.id.btnCreateNew;
            BlinkTextView btnCreateNew = (BlinkTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCreateNew == null) {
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

            id = R.id.icoVersus;
            ImageView icoVersus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icoVersus == null) {
                break missingId;
            }

            id = R.id.lytAvatars;
            ConstraintLayout lytAvatars = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytAvatars == null) {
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
            ConstraintLayout lytControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytControl == null) {
                break missingId;
            }

            id = R.id.lytCountDownRecord;
            LinearLayout lytCountDownRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCountDownRecord == null) {
                break missingId;
            }

            id = R.id.lytInfo;
            LinearLayout lytInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytInfo == null) {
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

            // No lookup and no null check here: the root itself is cast. id still holds
            // lytProgress's value, but every later break first assigns its own id, so the report
            // stays accurate. If rootView is not a RecordDuetLayout, ClassCastException is thrown
            // here, but only after every earlier lookup has succeeded; otherwise the missing-view
            // error comes first.
            RecordDuetLayout duetLayout = (RecordDuetLayout) rootView;

            id = R.id.lytRecordStart;
            FrameLayout lytRecordStart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytRecordStart == null) {
                break missingId;
            }

            id = R.id.lytToolBar;
            LinearLayout lytToolBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytToolBar == null) {
                break missingId;
            }

            id = R.id.rivThumbnailDuet;
            RoundedImageView rivThumbnailDuet = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivThumbnailDuet == null) {
                break missingId;
            }

            id = R.id.rivUserA;
            RoundedImageView rivUserA = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivUserA == null) {
                break missingId;
            }

            id = R.id.rivUserB;
            RoundedImageView rivUserB = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivUserB == null) {
                break missingId;
            }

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

            id = R.id.txtIgnoreIntro;
            TextView txtIgnoreIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIgnoreIntro == null) {
                break missingId;
            }

            id = R.id.txtLoading;
            LoadingTextView txtLoading = (LoadingTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLoading == null) {
                break missingId;
            }

            id = R.id.txtProgress;
            TextView txtProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            id = R.id.txtReport;
            BlinkTextView txtReport = (BlinkTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtReport == null) {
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

            id = R.id.txtUploadName;
            EllipsizedTextView txtUploadName = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUploadName == null) {
                break missingId;
            }

            id = R.id.txtUserNameA;
            UsernameTextView txtUserNameA = (UsernameTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUserNameA == null) {
                break missingId;
            }

            id = R.id.txtUserNameB;
            UsernameTextView txtUserNameB = (UsernameTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUserNameB == null) {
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

            id = R.id.vieOverlayRecord;
            // The only lookup with no cast, matching the plain View field, so any view class under
            // this id passes.
            View vieOverlayRecord = ViewBindings.findChildViewById(rootView, id);
            if (vieOverlayRecord == null) {
                break missingId;
            }

            id = R.id.viePlayerDuet;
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
            // The last check in the chain. Passing it means the whole required set is present, and
            // control falls through to the return.
            FrameLayout vieTapToResume = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (vieTapToResume == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the first
            // parameter, and duetLayout carries the same object, so rootView, lytRecordDuet and
            // duetLayout end up identical. The arguments must line up one for one with the
            // constructor's parameter list.
            return new RecordDuetBinding((RecordDuetLayout) rootView, btnCameraExpand, btnFinish,
                    btnRecord, btnRetry, btnSwitch, btnVolume, icoStatus, lytAvatars,
                    lytCameraFilter, lytCameraOverlay, lytCameraSetting, lytCameraSwitch, lytControl,
                    lytCountDownRecord, lytInfo, lytPreviewWrapper, lytProgress, duetLayout,
                    lytRecordStart, lytToolBar, rivThumbnailDuet, rivUserA, rivUserB,
                    txtCountdownRecord, txtFinish, txtIgnoreIntro, txtLoading, txtProgress,
                    txtReport, txtRetry, txtStatus, txtTapToResume, txtTitle, txtUploadName,
                    txtUserNameA, txtUserNameB, vieCountDownLyric, vieLyric, vieOverlayRecord,
                    viePlayerDuet, vieRipple, vieSeekBar, vieTapToResume);
        }
        // Turns the numeric id left by the failed step into its full resource name, of the form
        // package:type/entry, so the message names the view rather than a bare number.
        // getResourceName throws Resources.NotFoundException if the id has no resource behind it.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException from bind, so callers that catch only
        // other exception types will not intercept it. Example: with txtStatus absent, the message
        // is "Missing required view with ID: " followed by a resource name ending in id/txtStatus.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
