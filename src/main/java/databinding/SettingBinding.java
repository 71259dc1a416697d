/*
 * Holds the settings screen: a FrameLayout row for each setting, the notification switch, the
 * value texts for app version, cache, duet privacy, font size and mute mode, and the privacy title
 * and divider. The constructor takes eighteen views but fills twenty fields, because root and
 * textSize are filled from arguments already used for other fields. A caller building this binding
 * must therefore pass the font size text only once.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.SwitchView;

public final class SettingBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Same object as rootView, exposed under a second name.
   */
  public final FrameLayout root;
  public final FrameLayout rowAppVersion;
  public final FrameLayout rowDeleteCache;
  public final FrameLayout rowDuetPrivacy;
  public final FrameLayout rowFontSize;
  public final FrameLayout rowManageBlockUsers;
  public final FrameLayout rowManageComment;
  public final FrameLayout rowMuteMode;
  public final FrameLayout rowNotification;
  public final FrameLayout rowRequestBeat;
  public final SwitchView swvNotification;
  public final AppCompatTextView txtAppVersion;
  public final AppCompatTextView txtDeleteCache;
  public final AppCompatTextView txtDuetPrivacy;
  public final AppCompatTextView txtFontSize;
  public final AppCompatTextView txtMuteMode;
  public final TextView txtTitlePrivacy;
  public final View vieDividerPrivacy;
  /**
   * textSize is the same AppCompatTextView as txtFontSize, typed here as a plain TextView; setting
   * text through either name changes the one view.
   */
  public final TextView textSize;

  public SettingBinding(FrameLayout rootView, FrameLayout rowAppVersion, FrameLayout rowDeleteCache, FrameLayout rowDuetPrivacy, FrameLayout rowFontSize, FrameLayout rowManageBlockUsers, FrameLayout rowManageComment, FrameLayout rowMuteMode, FrameLayout rowNotification, FrameLayout rowRequestBeat, SwitchView swvNotification, AppCompatTextView txtAppVersion, AppCompatTextView txtDeleteCache, AppCompatTextView txtDuetPrivacy, AppCompatTextView txtFontSize, AppCompatTextView txtMuteMode, TextView txtTitlePrivacy, View vieDividerPrivacy) {
    this.rootView = rootView;
    this.root = rootView;
    this.rowAppVersion = rowAppVersion;
    this.rowDeleteCache = rowDeleteCache;
    this.rowDuetPrivacy = rowDuetPrivacy;
    this.rowFontSize = rowFontSize;
    this.rowManageBlockUsers = rowManageBlockUsers;
    this.rowManageComment = rowManageComment;
    this.rowMuteMode = rowMuteMode;
    this.rowNotification = rowNotification;
    this.rowRequestBeat = rowRequestBeat;
    this.swvNotification = swvNotification;
    this.txtAppVersion = txtAppVersion;
    this.txtDeleteCache = txtDeleteCache;
    this.txtDuetPrivacy = txtDuetPrivacy;
    this.txtFontSize = txtFontSize;
    this.txtMuteMode = txtMuteMode;
    this.txtTitlePrivacy = txtTitlePrivacy;
    this.vieDividerPrivacy = vieDividerPrivacy;
    this.textSize = txtFontSize;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
