package com.garrato.karaoke.ui.activity;

import app.model2.Beat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Treats two beats as the same item when their ids match.
public final class BeatIdEquality extends Lambda<Boolean> implements Function2<Beat, Beat, Boolean> {
   public static final BeatIdEquality INSTANCE = new BeatIdEquality();

   public BeatIdEquality() {
      super(2);
   }

   @Override
   public final Boolean invoke(Beat i1, Beat i2) {
      // Two beats whose ids are both null also compare equal here.
      return Intrinsics.areEqual(i1.getBeatId(), i2.getBeatId());
   }
}
