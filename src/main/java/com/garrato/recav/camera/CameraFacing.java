/*
 * Maps the two lens directions to camera2 LENS_FACING constants; getOppositeFacing returns BACK
 * for FRONT and FRONT for anything else.
 */
package com.garrato.recav.camera;

import android.hardware.camera2.CameraCharacteristics;

public enum CameraFacing {
  FRONT(CameraCharacteristics.LENS_FACING_FRONT),

  BACK(CameraCharacteristics.LENS_FACING_BACK);

  private final int facing;

  CameraFacing(int facing) {
    this.facing = facing;
  }

  public final int getFacing() {
    return facing;
  }

  public final CameraFacing getOppositeFacing() {
    return facing == FRONT.facing ? BACK : FRONT;
  }
}
