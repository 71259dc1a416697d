/*
 * Holds a wallet screen's views, laid out as parallel sets for coin, diamond and point balances.
 * Each set has a background image, a button, a value, a title and a history text. Back, info and
 * an ads image complete the screen. The constructor stores its twenty-six arguments in matching
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ActivityWalletBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageView ads;
  public final ImageView bgCoin;
  public final ImageView bgDiamond;
  public final ImageView bgPoint;
  public final ImageView btnBack;
  public final TextView btnCoin;
  public final TextView btnDiamond;
  public final ImageView btnInfo;
  public final TextView btnPoint;
  public final TextView coin;
  public final View coinDivider;
  /**
   * A ConstraintLayout Group passes its visibility to each referenced view, so one call shows or
   * hides a whole currency section.
   */
  public final Group coinGroup;
  public final TextView coinHistory;
  public final TextView coinTitle;
  public final TextView coinUsage;
  /**
   * The diamond set has no usage text or divider field, unlike coin and point, so code that
   * handles the three sets alike must special-case diamonds.
   */
  public final TextView diamond;
  public final Group diamondGroup;
  public final TextView diamondHistory;
  public final TextView diamondTitle;
  public final TextView point;
  public final View pointDivider;
  public final Group pointGroup;
  public final TextView pointHistory;
  public final TextView pointTitle;
  public final TextView pointUsage;

  /**
   * Arguments are in alphabetical order by name, not grouped by section. Swapping two TextView
   * arguments still compiles, so every call must be checked against this order.
   */
  public ActivityWalletBinding(ConstraintLayout rootView, ImageView ads, ImageView bgCoin, ImageView bgDiamond, ImageView bgPoint, ImageView btnBack, TextView btnCoin, TextView btnDiamond, ImageView btnInfo, TextView btnPoint, TextView coin, View coinDivider, Group coinGroup, TextView coinHistory, TextView coinTitle, TextView coinUsage, TextView diamond, Group diamondGroup, TextView diamondHistory, TextView diamondTitle, TextView point, View pointDivider, Group pointGroup, TextView pointHistory, TextView pointTitle, TextView pointUsage) {
    this.rootView = rootView;
    this.ads = ads;
    this.bgCoin = bgCoin;
    this.bgDiamond = bgDiamond;
    this.bgPoint = bgPoint;
    this.btnBack = btnBack;
    this.btnCoin = btnCoin;
    this.btnDiamond = btnDiamond;
    this.btnInfo = btnInfo;
    this.btnPoint = btnPoint;
    this.coin = coin;
    this.coinDivider = coinDivider;
    this.coinGroup = coinGroup;
    this.coinHistory = coinHistory;
    this.coinTitle = coinTitle;
    this.coinUsage = coinUsage;
    this.diamond = diamond;
    this.diamondGroup = diamondGroup;
    this.diamondHistory = diamondHistory;
    this.diamondTitle = diamondTitle;
    this.point = point;
    this.pointDivider = pointDivider;
    this.pointGroup = pointGroup;
    this.pointHistory = pointHistory;
    this.pointTitle = pointTitle;
    this.pointUsage = pointUsage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
