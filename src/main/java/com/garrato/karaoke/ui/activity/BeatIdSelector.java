/*
 * Maps a beat to its id through one shared instance, which serves as the key function of a
 * TrackingPagedList of beats.
 */
package com.garrato.karaoke.ui.activity;

import app.model2.Beat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Picks the id that identifies a beat in the list.
public final class BeatIdSelector extends Lambda<String> implements Function1<Beat, String> {
   public static final BeatIdSelector INSTANCE = new BeatIdSelector();

   public BeatIdSelector() {
      super(1);
   }

   @Override
   public final String invoke(Beat it) {
      String beatId = it.getBeatId();
      // Throws NullPointerException when a beat has no id, so the list never receives a null key.
      Intrinsics.checkNotNull(beatId);
      return beatId;
   }
}
