/*
 * Holds a FrameLayout root together with nineteen LinearLayout rows and nineteen SwitchView
 * toggles, numbered 1 to 19. There is no lookup method, so whoever builds it must supply all
 * thirty-nine views in the constructor's parameter order. getRoot simply returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.SwitchView;

public final class SettingsSwitchesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final SwitchView toggle1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final SwitchView toggle2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final SwitchView toggle3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final SwitchView toggle4;

  @NonNull
  public final LinearLayout row5;

  @NonNull
  public final SwitchView toggle5;

  @NonNull
  public final LinearLayout row6;

  @NonNull
  public final SwitchView toggle6;

  @NonNull
  public final LinearLayout row7;

  @NonNull
  public final SwitchView toggle7;

  @NonNull
  public final LinearLayout row8;

  @NonNull
  public final SwitchView toggle8;

  @NonNull
  public final LinearLayout row9;

  @NonNull
  public final SwitchView toggle9;

  @NonNull
  public final LinearLayout row10;

  @NonNull
  public final SwitchView toggle10;

  @NonNull
  public final LinearLayout row11;

  @NonNull
  public final SwitchView toggle11;

  @NonNull
  public final LinearLayout row12;

  @NonNull
  public final SwitchView toggle12;

  @NonNull
  public final LinearLayout row13;

  @NonNull
  public final SwitchView toggle13;

  @NonNull
  public final LinearLayout row14;

  @NonNull
  public final SwitchView toggle14;

  @NonNull
  public final LinearLayout row15;

  @NonNull
  public final SwitchView toggle15;

  @NonNull
  public final LinearLayout row16;

  @NonNull
  public final SwitchView toggle16;

  @NonNull
  public final LinearLayout row17;

  @NonNull
  public final SwitchView toggle17;

  /**
   * row18 and row19 are declared before toggle18 and toggle19, which breaks the alternating row
   * then toggle order used for 1 through 17.
   */
  @NonNull
  public final LinearLayout row18;

  @NonNull
  public final LinearLayout row19;

  @NonNull
  public final SwitchView toggle18;

  @NonNull
  public final SwitchView toggle19;

  /**
   * Callers must pass the last four arguments as row18, row19, toggle18, toggle19, not in the
   * alternating pattern used for 1 through 17; the declared parameter types differ between those
   * positions.
   */
  public SettingsSwitchesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout row1,
      @NonNull SwitchView toggle1, @NonNull LinearLayout row2, @NonNull SwitchView toggle2,
      @NonNull LinearLayout row3, @NonNull SwitchView toggle3, @NonNull LinearLayout row4,
      @NonNull SwitchView toggle4, @NonNull LinearLayout row5, @NonNull SwitchView toggle5,
      @NonNull LinearLayout row6, @NonNull SwitchView toggle6, @NonNull LinearLayout row7,
      @NonNull SwitchView toggle7, @NonNull LinearLayout row8, @NonNull SwitchView toggle8,
      @NonNull LinearLayout row9, @NonNull SwitchView toggle9, @NonNull LinearLayout row10,
      @NonNull SwitchView toggle10, @NonNull LinearLayout row11, @NonNull SwitchView toggle11,
      @NonNull LinearLayout row12, @NonNull SwitchView toggle12, @NonNull LinearLayout row13,
      @NonNull SwitchView toggle13, @NonNull LinearLayout row14, @NonNull SwitchView toggle14,
      @NonNull LinearLayout row15, @NonNull SwitchView toggle15, @NonNull LinearLayout row16,
      @NonNull SwitchView toggle16, @NonNull LinearLayout row17, @NonNull SwitchView toggle17,
      @NonNull LinearLayout row18, @NonNull LinearLayout row19, @NonNull SwitchView toggle18,
      @NonNull SwitchView toggle19) {
    this.rootView = rootView;
    this.row1 = row1;
    this.toggle1 = toggle1;
    this.row2 = row2;
    this.toggle2 = toggle2;
    this.row3 = row3;
    this.toggle3 = toggle3;
    this.row4 = row4;
    this.toggle4 = toggle4;
    this.row5 = row5;
    this.toggle5 = toggle5;
    this.row6 = row6;
    this.toggle6 = toggle6;
    this.row7 = row7;
    this.toggle7 = toggle7;
    this.row8 = row8;
    this.toggle8 = toggle8;
    this.row9 = row9;
    this.toggle9 = toggle9;
    this.row10 = row10;
    this.toggle10 = toggle10;
    this.row11 = row11;
    this.toggle11 = toggle11;
    this.row12 = row12;
    this.toggle12 = toggle12;
    this.row13 = row13;
    this.toggle13 = toggle13;
    this.row14 = row14;
    this.toggle14 = toggle14;
    this.row15 = row15;
    this.toggle15 = toggle15;
    this.row16 = row16;
    this.toggle16 = toggle16;
    this.row17 = row17;
    this.toggle17 = toggle17;
    // Assignments mirror the parameter order, so each field receives the argument of the same
    // name, including the reordered last four.
    this.row18 = row18;
    this.row19 = row19;
    this.toggle18 = toggle18;
    this.toggle19 = toggle19;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
