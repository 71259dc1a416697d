/*
 * Holds the debug screen's views: LinearLayout rows, eight SwitchViews, and TextViews for values
 * and actions. Everything is passed in already found, and nothing is looked up or inflated here.
 * getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.SwitchView;

public final class DebugBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final TextView assetsFrameSize;
  public final TextView assetsGiftSize;
  public final TextView assetsLevelSize;
  public final TextView buildNumber;
  public final TextView clearAssets;
  public final TextView coreVersion;
  /**
   * The types differ from what the names might suggest. dId, zDId and userId are LinearLayouts,
   * while deviceId, zDeviceId and uId are the TextViews.
   */
  public final LinearLayout dId;
  public final LinearLayout devServer;
  /**
   * The binding gives no link between a switch and any row. Each SwitchView, including devSwitch
   * beside devServer, is reached only through its own field.
   */
  public final SwitchView devSwitch;
  public final TextView deviceId;
  /**
   * A plain View, so only generic View operations apply without a cast.
   */
  public final View divider;
  public final LinearLayout errorDetail;
  public final SwitchView errorDetailSwitch;
  public final LinearLayout experimentalFeatures;
  public final SwitchView experimentalFeaturesSwitch;
  public final LinearLayout fcm;
  public final TextView fcmToken;
  public final TextView forceCrash;
  public final SwitchView launchingSwitch;
  public final LinearLayout launchingToast;
  public final SwitchView lightSwitch;
  public final LinearLayout lightTheme;
  public final TextView logTrackingToast;
  public final TextView pnIdValue;
  public final LinearLayout recordRating;
  public final SwitchView recordRatingSwitch;
  public final TextView rewardAds;
  /**
   * Unlike most switches here, showAssetsSwitch has no LinearLayout field with a similar name.
   */
  public final SwitchView showAssetsSwitch;
  public final SwitchView trackingSwitch;
  public final LinearLayout trackingToast;
  public final TextView uId;
  public final LinearLayout userId;
  public final TextView versionCode;
  public final LinearLayout zDId;
  public final TextView zDeviceId;

  /**
   * The thirty-six parameters follow the field declaration order, and many share a type: TextView,
   * SwitchView and LinearLayout each appear several times. Two same-typed arguments passed in
   * swapped order therefore still compile and give the fields the wrong views. When adding a view,
   * add the field, the parameter and the assignment together, in matching positions.
   */
  public DebugBinding(RelativeLayout rootView, TextView assetsFrameSize, TextView assetsGiftSize, TextView assetsLevelSize, TextView buildNumber, TextView clearAssets, TextView coreVersion, LinearLayout dId, LinearLayout devServer, SwitchView devSwitch, TextView deviceId, View divider, LinearLayout errorDetail, SwitchView errorDetailSwitch, LinearLayout experimentalFeatures, SwitchView experimentalFeaturesSwitch, LinearLayout fcm, TextView fcmToken, TextView forceCrash, SwitchView launchingSwitch, LinearLayout launchingToast, SwitchView lightSwitch, LinearLayout lightTheme, TextView logTrackingToast, TextView pnIdValue, LinearLayout recordRating, SwitchView recordRatingSwitch, TextView rewardAds, SwitchView showAssetsSwitch, SwitchView trackingSwitch, LinearLayout trackingToast, TextView uId, LinearLayout userId, TextView versionCode, LinearLayout zDId, TextView zDeviceId) {
    this.rootView = rootView;
    this.assetsFrameSize = assetsFrameSize;
    this.assetsGiftSize = assetsGiftSize;
    this.assetsLevelSize = assetsLevelSize;
    this.buildNumber = buildNumber;
    this.clearAssets = clearAssets;
    this.coreVersion = coreVersion;
    this.dId = dId;
    this.devServer = devServer;
    this.devSwitch = devSwitch;
    this.deviceId = deviceId;
    this.divider = divider;
    this.errorDetail = errorDetail;
    this.errorDetailSwitch = errorDetailSwitch;
    this.experimentalFeatures = experimentalFeatures;
    this.experimentalFeaturesSwitch = experimentalFeaturesSwitch;
    this.fcm = fcm;
    this.fcmToken = fcmToken;
    this.forceCrash = forceCrash;
    this.launchingSwitch = launchingSwitch;
    this.launchingToast = launchingToast;
    this.lightSwitch = lightSwitch;
    this.lightTheme = lightTheme;
    this.logTrackingToast = logTrackingToast;
    this.pnIdValue = pnIdValue;
    this.recordRating = recordRating;
    this.recordRatingSwitch = recordRatingSwitch;
    this.rewardAds = rewardAds;
    this.showAssetsSwitch = showAssetsSwitch;
    this.trackingSwitch = trackingSwitch;
    this.trackingToast = trackingToast;
    this.uId = uId;
    this.userId = userId;
    this.versionCode = versionCode;
    this.zDId = zDId;
    this.zDeviceId = zDeviceId;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
