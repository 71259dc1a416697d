/*
 * Carries the views of a beat upload form: title and singer fields, a thumbnail with upload and
 * clear images, audio and lyric rows with clear buttons and size labels, a CheckBox cBox, a terms
 * text and a submit button. The constructor only stores the twenty-one views it is given, and
 * getRoot returns the top LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class UploadBeatBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * root is an alias of rootView, the same LinearLayout, not a separate view.
   */
  public final LinearLayout root;
  public final AppCompatImageView actionBack;
  public final AppCompatImageView btnClearAudio;
  public final AppCompatImageView btnClearLyric;
  public final TextView btnSubmit;
  public final CheckBox cBox;
  /**
   * The singer and title fields are typed as the app's EllipsizedHintEditText rather than a plain
   * EditText.
   */
  public final EllipsizedHintEditText edtSinger;
  public final EllipsizedHintEditText edtTitleSong;
  public final AppCompatImageView imvClearThumb;
  public final AppCompatImageView imvThumb;
  public final AppCompatImageView imvUploadThumb;
  /**
   * The audio and lyric rows are stored as whole ConstraintLayouts, so code can act on a row as
   * one unit as well as on its labels.
   */
  public final ConstraintLayout layoutUploadAudio;
  public final ConstraintLayout layoutUploadLyric;
  public final AppCompatTextView tvAudioFileSize;
  public final AppCompatTextView tvAudioUpload;
  public final AppCompatTextView tvBeat;
  public final AppCompatTextView tvLyric;
  public final AppCompatTextView tvLyricFileSize;
  public final AppCompatTextView tvLyricUpload;
  public final TextView tvTerm;
  public final AppCompatTextView tvTitleSong;

  /**
   * Arguments are matched by position only; seven are AppCompatTextView and six
   * AppCompatImageView, so swapping two of the same type at a call site still compiles but puts
   * views in the wrong fields.
   */
  public UploadBeatBinding(LinearLayout rootView, AppCompatImageView actionBack, AppCompatImageView btnClearAudio, AppCompatImageView btnClearLyric, TextView btnSubmit, CheckBox cBox, EllipsizedHintEditText edtSinger, EllipsizedHintEditText edtTitleSong, AppCompatImageView imvClearThumb, AppCompatImageView imvThumb, AppCompatImageView imvUploadThumb, ConstraintLayout layoutUploadAudio, ConstraintLayout layoutUploadLyric, AppCompatTextView tvAudioFileSize, AppCompatTextView tvAudioUpload, AppCompatTextView tvBeat, AppCompatTextView tvLyric, AppCompatTextView tvLyricFileSize, AppCompatTextView tvLyricUpload, TextView tvTerm, AppCompatTextView tvTitleSong) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionBack = actionBack;
    this.btnClearAudio = btnClearAudio;
    this.btnClearLyric = btnClearLyric;
    this.btnSubmit = btnSubmit;
    this.cBox = cBox;
    this.edtSinger = edtSinger;
    this.edtTitleSong = edtTitleSong;
    this.imvClearThumb = imvClearThumb;
    this.imvThumb = imvThumb;
    this.imvUploadThumb = imvUploadThumb;
    this.layoutUploadAudio = layoutUploadAudio;
    this.layoutUploadLyric = layoutUploadLyric;
    this.tvAudioFileSize = tvAudioFileSize;
    this.tvAudioUpload = tvAudioUpload;
    this.tvBeat = tvBeat;
    this.tvLyric = tvLyric;
    this.tvLyricFileSize = tvLyricFileSize;
    this.tvLyricUpload = tvLyricUpload;
    this.tvTerm = tvTerm;
    this.tvTitleSong = tvTitleSong;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
