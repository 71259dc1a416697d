/*
 * Wraps an inflated screen's view tree in typed references, so callers can reach each child view
 * without doing their own lookups. The static bind method walks the given root and resolves each
 * required child by resource id in a fixed order. It also casts the root itself to RecordLayout
 * and hands the found views to the constructor, which stores them in final fields. bind stops at
 * the first id it cannot find and throws an exception naming that id. getRoot then returns the
 * root held in rootLayout, which is the same object as lytRecord.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.AVSwitchView;
import com.garrato.karaoke.ui.widget.RippleView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.CameraSettingLayout;
import com.garrato.karaoke.ui.widget.layout.RecordLayout;
import com.garrato.karaoke.ui.widget.lyric.LyricCountDownView;
import com.garrato.karaoke.ui.widget.lyric.LyricView;
import com.garrato.karaoke.ui.widget.seekbar.MediaSeekBar;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.LoadingTextView;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, so a binding
 * keeps pointing at the tree it was built from. A newly inflated tree needs a new binding.
 */
public final class RecordViewBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind fills it with the rootView it was
   * given, cast to RecordLayout.
   */
  @NonNull
  public final RecordLayout rootLayout;

  @NonNull
  public final AVSwitchView avsMode;

  @NonNull
  public final AppCompatImageView btnCameraExpand;

  @NonNull
  public final LinearLayout btnExploreDuet;

  @NonNull
  public final ImageView btnFinish;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final TextView btnRecordDuet;

  @NonNull
  public final TextView btnRecordSolo;

  @NonNull
  public final TextView btnRecordStart;

  @NonNull
  public final ImageView btnRetry;

  @NonNull
  public final TextView btnSingFemale;

  @NonNull
  public final TextView btnSingMale;

  @NonNull
  public final ZoomableImageView btnSwitch;

  @NonNull
  public final ImageView btnVolume;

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
  public final LinearLayout lytColorAction;

  @NonNull
  public final ConstraintLayout lytControl;

  @NonNull
  public final LinearLayout lytCountDownRecord;

  @NonNull
  public final LinearLayout lytInfo;

  @NonNull
  public final LinearLayout lytModeAction;

  @NonNull
  public final FrameLayout lytPreviewWrapper;

  @NonNull
  public final FrameLayout lytProgress;

  /**
   * Not found by an id lookup: bind passes the same cast rootView here as it does for rootLayout,
   * so both fields refer to one object.
   */
  @NonNull
  public final RecordLayout lytRecord;

  @NonNull
  public final LinearLayout lytToolBar;

  @NonNull
  public final TextView txtCountdownRecord;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtIgnoreIntro;

  @NonNull
  public final LoadingTextView txtLoading;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final BlinkTextView txtReport;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final BlinkTextView txtSelectTone;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final SimpleShadowTextView txtTapToResume;

  @NonNull
  public final EllipsizedTextView txtTitle;

  @NonNull
  public final EllipsizedTextView txtUploadName;

  @NonNull
  public final LyricCountDownView vieCountDownLyric;

  @NonNull
  public final LyricView vieLyric;

  /**
   * Typed only as View, so a widget of any class carrying this id satisfies bind's lookup; the
   * same holds for vieOverlayRecord.
   */
  @NonNull
  public final View vieOverlayColor;

  @NonNull
  public final View vieOverlayRecord;

  @NonNull
  public final RippleView vieRipple;

  @NonNull
  public final MediaSeekBar vieSeekBar;

  @NonNull
  public final FrameLayout vieTapToResume;

  public RecordViewBinding(@NonNull RecordLayout rootLayout, @NonNull AVSwitchView avsMode,
      @NonNull AppCompatImageView btnCameraExpand, @NonNull LinearLayout btnExploreDuet,
      @NonNull ImageView btnFinish, @NonNull ImageView btnRecord, @NonNull TextView btnRecordDuet,
      @NonNull TextView btnRecordSolo, @NonNull TextView btnRecordStart,
      @NonNull ImageView btnRetry, @NonNull TextView btnSingFemale,
      @NonNull TextView btnSingMale, @NonNull ZoomableImageView btnSwitch,
      @NonNull ImageView btnVolume, @NonNull ImageView icoStatus,
      @NonNull LinearLayout lytCameraFilter, @NonNull LinearLayout lytCameraOverlay,
      @NonNull CameraSettingLayout lytCameraSetting, @NonNull LinearLayout lytCameraSwitch,
      @NonNull LinearLayout lytColorAction, @NonNull ConstraintLayout lytControl,
      @NonNull LinearLayout lytCountDownRecord, @NonNull LinearLayout lytInfo,
      @NonNull LinearLayout lytModeAction, @NonNull FrameLayout lytPreviewWrapper,
      @NonNull FrameLayout lytProgress, @NonNull RecordLayout lytRecord,
      @NonNull LinearLayout lytToolBar, @NonNull TextView txtCountdownRecord,
      @NonNull TextView txtFinish, @NonNull TextView txtIgnoreIntro,
      @NonNull LoadingTextView txtLoading, @NonNull TextView txtProgress,
      @NonNull BlinkTextView txtReport, @NonNull TextView txtRetry,
      @NonNull BlinkTextView txtSelectTone, @NonNull TextView txtStatus,
      @NonNull SimpleShadowTextView txtTapToResume, @NonNull EllipsizedTextView txtTitle,
      @NonNull EllipsizedTextView txtUploadName, @NonNull LyricCountDownView vieCountDownLyric,
      @NonNull LyricView vieLyric, @NonNull View vieOverlayColor, @NonNull View vieOverlayRecord,
      @NonNull RippleView vieRipple, @NonNull MediaSeekBar vieSeekBar,
      @NonNull FrameLayout vieTapToResume) {
    this.rootLayout = rootLayout;
    this.avsMode = avsMode;
    this.btnCameraExpand = btnCameraExpand;
    this.btnExploreDuet = btnExploreDuet;
    this.btnFinish = btnFinish;
    this.btnRecord = btnRecord;
    this.btnRecordDuet = btnRecordDuet;
    this.btnRecordSolo = btnRecordSolo;
    this.btnRecordStart = btnRecordStart;
    this.btnRetry = btnRetry;
    this.btnSingFemale = btnSingFemale;
    this.btnSingMale = btnSingMale;
    this.btnSwitch = btnSwitch;
    this.btnVolume = btnVolume;
    this.icoStatus = icoStatus;
    this.lytCameraFilter = lytCameraFilter;
    this.lytCameraOverlay = lytCameraOverlay;
    this.lytCameraSetting = lytCameraSetting;
    this.lytCameraSwitch = lytCameraSwitch;
    this.lytColorAction = lytColorAction;
    this.lytControl = lytControl;
    this.lytCountDownRecord = lytCountDownRecord;
    this.lytInfo = lytInfo;
    this.lytModeAction = lytModeAction;
    this.lytPreviewWrapper = lytPreviewWrapper;
    this.lytProgress = lytProgress;
    this.lytRecord = lytRecord;
    this.lytToolBar = lytToolBar;
    this.txtCountdownRecord = txtCountdownRecord;
    this.txtFinish = txtFinish;
    this.txtIgnoreIntro = txtIgnoreIntro;
    this.txtLoading = txtLoading;
    this.txtProgress = txtProgress;
    this.txtReport = txtReport;
    this.txtRetry = txtRetry;
    this.txtSelectTone = txtSelectTone;
    this.txtStatus = txtStatus;
    this.txtTapToResume = txtTapToResume;
    this.txtTitle = txtTitle;
    this.txtUploadName = txtUploadName;
    this.vieCountDownLyric = vieCountDownLyric;
    this.vieLyric = vieLyric;
    this.vieOverlayColor = vieOverlayColor;
    this.vieOverlayRecord = vieOverlayRecord;
    this.vieRipple = vieRipple;
    this.vieSeekBar = vieSeekBar;
    this.vieTapToResume = vieTapToResume;
  }

  /**
   * Narrows the View return type of ViewBinding to RecordLayout, so callers get the concrete root
   * without a cast; it is the object bind received as rootView.
   */
  @Override
  @NonNull
  public final RecordLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a binding from an already inflated tree. ViewBindings.findChildViewById searches the
   * root's descendants, not the root itself, and yields null when the id is absent. The lookups
   * run in a fixed, mostly alphabetical order, and the first null ends the search. For example,
   * with both btnFinish and txtStatus absent, the exception names only btnFinish, because
   * btnFinish is checked first. rootView must also be a RecordLayout, or the cast part way through
   * throws ClassCastException.
   */
  @NonNull
  public static RecordViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. It is set just before
    // each lookup, so when control reaches the error path it holds the id of the lookup that
    // failed.
    int id;
    // A break from this block skips the remaining lookups and lands on the error code after the
    // block. The only normal exit is the return at the block's end, so the error code runs only
    // after a null lookup. The label shares its name with the String local further down; Java
    // allows this because labels have their own namespace.
    missingId: {
      // Each step follows one pattern: record the id, look it up, then break out on null. The
      // local's declared type fixes the generic type that findChildViewById returns. So a view of
      // an unrelated class under this id fails with ClassCastException at the assignment, not with
      // a null.
      id = R.id.avsMode;
      AVSwitchView avsMode = ViewBindings.findChildViewById(rootView, R.id.avsMode);
      if (avsMode == null) {
        break missingId;
      }

      // Checked like every other id here: a layout without btnBack cannot be bound, and bind
      // reports it by name.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCameraExpand;
      AppCompatImageView btnCameraExpand = ViewBindings.findChildViewById(rootView, R.id.btnCameraExpand);
      if (btnCameraExpand == null) {
        break missingId;
      }

      // The three camera buttons, btnCameraFilter, btnCameraOverlay and btnCameraSwitch, are each
      // required to be ZoomableImageView. A plain ImageView under one of these ids would fail the
      // cast at the assignment.
      id = R.id.btnCameraFilter;
      ZoomableImageView btnCameraFilter = ViewBindings.findChildViewById(rootView, R.id.btnCameraFilter);
      if (btnCameraFilter == null) {
        break missingId;
      }

      id = R.id.btnCameraOverlay;
      ZoomableImageView btnCameraOverlay = ViewBindings.findChildViewById(rootView, R.id.btnCameraOverlay);
      if (btnCameraOverlay == null) {
        break missingId;
      }

      id = R.id.btnCameraSwitch;
      ZoomableImageView btnCameraSwitch = ViewBindings.findChildViewById(rootView, R.id.btnCameraSwitch);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      // btnEffect is required too, so removing it from the layout breaks bind for the whole
      // screen.
      id = R.id.btnEffect;
      ImageView btnEffect = ViewBindings.findChildViewById(rootView, R.id.btnEffect);
      if (btnEffect == null) {
        break missingId;
      }

      id = R.id.btnExploreDuet;
      LinearLayout btnExploreDuet = ViewBindings.findChildViewById(rootView, R.id.btnExploreDuet);
      if (btnExploreDuet == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      ImageView btnFinish = ViewBindings.findChildViewById(rootView, R.id.btnFinish);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, R.id.btnRecord);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnRecordDuet;
      TextView btnRecordDuet = ViewBindings.findChildViewById(rootView, R.id.btnRecordDuet);
      if (btnRecordDuet == null) {
        break missingId;
      }

      id = R.id.btnRecordSolo;
      TextView btnRecordSolo = ViewBindings.findChildViewById(rootView, R.id.btnRecordSolo);
      if (btnRecordSolo == null) {
        break missingId;
      }

      id = R.id.btnRecordStart;
      TextView btnRecordStart = ViewBindings.findChildViewById(rootView, R.id.btnRecordStart);
      if (btnRecordStart == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      ImageView btnRetry = ViewBindings.findChildViewById(rootView, R.id.btnRetry);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSingFemale;
      TextView btnSingFemale = ViewBindings.findChildViewById(rootView, R.id.btnSingFemale);
      if (btnSingFemale == null) {
        break missingId;
      }

      id = R.id.btnSingMale;
      TextView btnSingMale = ViewBindings.findChildViewById(rootView, R.id.btnSingMale);
      if (btnSingMale == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ZoomableImageView btnSwitch = ViewBindings.findChildViewById(rootView, R.id.btnSwitch);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnVolume;
      ImageView btnVolume = ViewBindings.findChildViewById(rootView, R.id.btnVolume);
      if (btnVolume == null) {
        break missingId;
      }

      id = R.id.icoStatus;
      ImageView icoStatus = ViewBindings.findChildViewById(rootView, R.id.icoStatus);
      if (icoStatus == null) {
        break missingId;
      }

      id = R.id.lytCameraFilter;
      LinearLayout lytCameraFilter = ViewBindings.findChildViewById(rootView, R.id.lytCameraFilter);
      if (lytCameraFilter == null) {
        break missingId;
      }

      id = R.id.lytCameraOverlay;
      LinearLayout lytCameraOverlay = ViewBindings.findChildViewById(rootView, R.id.lytCameraOverlay);
      if (lytCameraOverlay == null) {
        break missingId;
      }

      id = R.id.lytCameraSetting;
      CameraSettingLayout lytCameraSetting = ViewBindings.findChildViewById(rootView, R.id.lytCameraSetting);
      if (lytCameraSetting == null) {
        break missingId;
      }

      id = R.id.lytCameraSwitch;
      LinearLayout lytCameraSwitch = ViewBindings.findChildViewById(rootView, R.id.lytCameraSwitch);
      if (lytCameraSwitch == null) {
        break missingId;
      }

      id = R.id.lytColorAction;
      LinearLayout lytColorAction = ViewBindings.findChildViewById(rootView, R.id.lytColorAction);
      if (lytColorAction == null) {
        break missingId;
      }

      id = R.id.lytControl;
      ConstraintLayout lytControl = ViewBindings.findChildViewById(rootView, R.id.lytControl);
      if (lytControl == null) {
        break missingId;
      }

      id = R.id.lytCountDownRecord;
      LinearLayout lytCountDownRecord = ViewBindings.findChildViewById(rootView, R.id.lytCountDownRecord);
      if (lytCountDownRecord == null) {
        break missingId;
      }

      id = R.id.lytInfo;
      LinearLayout lytInfo = ViewBindings.findChildViewById(rootView, R.id.lytInfo);
      if (lytInfo == null) {
        break missingId;
      }

      id = R.id.lytModeAction;
      LinearLayout lytModeAction = ViewBindings.findChildViewById(rootView, R.id.lytModeAction);
      if (lytModeAction == null) {
        break missingId;
      }

      id = R.id.lytPreviewWrapper;
      FrameLayout lytPreviewWrapper = ViewBindings.findChildViewById(rootView, R.id.lytPreviewWrapper);
      if (lytPreviewWrapper == null) {
        break missingId;
      }

      id = R.id.lytProgress;
      FrameLayout lytProgress = ViewBindings.findChildViewById(rootView, R.id.lytProgress);
      if (lytProgress == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because findChildViewById never matches
      // the root view itself. The cast sits between lookups. A root that is not a RecordLayout
      // therefore throws ClassCastException only if every id checked before this point was found;
      // an earlier missing id is reported first.
      RecordLayout lytRecord = (RecordLayout) rootView;

      // Lookups resume after the cast, so lytToolBar and every later id are checked only for roots
      // that passed it.
      id = R.id.lytToolBar;
      LinearLayout lytToolBar = ViewBindings.findChildViewById(rootView, R.id.lytToolBar);
      if (lytToolBar == null) {
        break missingId;
      }

      // txtCameraFilter, txtCameraOverlay and txtCameraSwitch must each be a SimpleShadowTextView,
      // matching the declared local types, or the assignment throws ClassCastException.
      id = R.id.txtCameraFilter;
      SimpleShadowTextView txtCameraFilter = ViewBindings.findChildViewById(rootView, R.id.txtCameraFilter);
      if (txtCameraFilter == null) {
        break missingId;
      }

      id = R.id.txtCameraOverlay;
      SimpleShadowTextView txtCameraOverlay = ViewBindings.findChildViewById(rootView, R.id.txtCameraOverlay);
      if (txtCameraOverlay == null) {
        break missingId;
      }

      id = R.id.txtCameraSwitch;
      SimpleShadowTextView txtCameraSwitch = ViewBindings.findChildViewById(rootView, R.id.txtCameraSwitch);
      if (txtCameraSwitch == null) {
        break missingId;
      }

      id = R.id.txtCountdownRecord;
      TextView txtCountdownRecord = ViewBindings.findChildViewById(rootView, R.id.txtCountdownRecord);
      if (txtCountdownRecord == null) {
        break missingId;
      }

      id = R.id.txtEffect;
      TextView txtEffect = ViewBindings.findChildViewById(rootView, R.id.txtEffect);
      if (txtEffect == null) {
        break missingId;
      }

      id = R.id.txtFinish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, R.id.txtFinish);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txtIgnoreIntro;
      TextView txtIgnoreIntro = ViewBindings.findChildViewById(rootView, R.id.txtIgnoreIntro);
      if (txtIgnoreIntro == null) {
        break missingId;
      }

      id = R.id.txtLoading;
      LoadingTextView txtLoading = ViewBindings.findChildViewById(rootView, R.id.txtLoading);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, R.id.txtProgress);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtReport;
      BlinkTextView txtReport = ViewBindings.findChildViewById(rootView, R.id.txtReport);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txtRetry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txtSelectTone;
      BlinkTextView txtSelectTone = ViewBindings.findChildViewById(rootView, R.id.txtSelectTone);
      if (txtSelectTone == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTapToResume;
      SimpleShadowTextView txtTapToResume = ViewBindings.findChildViewById(rootView, R.id.txtTapToResume);
      if (txtTapToResume == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      EllipsizedTextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUploadName;
      EllipsizedTextView txtUploadName = ViewBindings.findChildViewById(rootView, R.id.txtUploadName);
      if (txtUploadName == null) {
        break missingId;
      }

      // txtVolume is checked here, after the other text views, so its absence is reported only
      // when every earlier id was found.
      id = R.id.txtVolume;
      TextView txtVolume = ViewBindings.findChildViewById(rootView, R.id.txtVolume);
      if (txtVolume == null) {
        break missingId;
      }

      id = R.id.vieCountDownLyric;
      LyricCountDownView vieCountDownLyric = ViewBindings.findChildViewById(rootView, R.id.vieCountDownLyric);
      if (vieCountDownLyric == null) {
        break missingId;
      }

      id = R.id.vieLyric;
      LyricView vieLyric = ViewBindings.findChildViewById(rootView, R.id.vieLyric);
      if (vieLyric == null) {
        break missingId;
      }

      id = R.id.vieOverlayColor;
      View vieOverlayColor = ViewBindings.findChildViewById(rootView, R.id.vieOverlayColor);
      if (vieOverlayColor == null) {
        break missingId;
      }

      id = R.id.vieOverlayRecord;
      View vieOverlayRecord = ViewBindings.findChildViewById(rootView, R.id.vieOverlayRecord);
      if (vieOverlayRecord == null) {
        break missingId;
      }

      id = R.id.vieRipple;
      RippleView vieRipple = ViewBindings.findChildViewById(rootView, R.id.vieRipple);
      if (vieRipple == null) {
        break missingId;
      }

      id = R.id.vieSeekBar;
      MediaSeekBar vieSeekBar = ViewBindings.findChildViewById(rootView, R.id.vieSeekBar);
      if (vieSeekBar == null) {
        break missingId;
      }

      // The last check; once vieTapToResume is found, every lookup in the block has returned
      // non-null.
      id = R.id.vieTapToResume;
      FrameLayout vieTapToResume = ViewBindings.findChildViewById(rootView, R.id.vieTapToResume);
      if (vieTapToResume == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is cast again for rootLayout, and
      // lytRecord carries the earlier cast, so both constructor arguments are the same object.
      // This second cast cannot fail, since the one at the lytRecord step already succeeded.
      return new RecordViewBinding((RecordLayout) rootView, avsMode, btnCameraExpand,
          btnExploreDuet, btnFinish, btnRecord, btnRecordDuet, btnRecordSolo, btnRecordStart,
          btnRetry, btnSingFemale, btnSingMale, btnSwitch, btnVolume, icoStatus, lytCameraFilter,
          lytCameraOverlay, lytCameraSetting, lytCameraSwitch, lytColorAction, lytControl,
          lytCountDownRecord, lytInfo, lytModeAction, lytPreviewWrapper, lytProgress, lytRecord,
          lytToolBar, txtCountdownRecord, txtFinish, txtIgnoreIntro, txtLoading, txtProgress,
          txtReport, txtRetry, txtSelectTone, txtStatus, txtTapToResume, txtTitle, txtUploadName,
          vieCountDownLyric, vieLyric, vieOverlayColor, vieOverlayRecord, vieRipple, vieSeekBar,
          vieTapToResume);
    }
    // Turns the numeric id of the failed lookup into its resource name through
    // Resources.getResourceName. The name has the form package:type/entry, so a missing btnRecord
    // gives a name ending in id/btnRecord.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, not as a null return.
    // Callers of bind therefore get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
