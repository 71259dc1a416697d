/*
 * Forwards Android activity lifecycle callbacks to a cg_2 sender as named events. The seven
 * standard callbacks first ask cg_2.l whether the activity passes against excludedActivities,
 * while ｋ and ﾒ send without that check. Each event name comes from decodeString or decryptString,
 * and the activity, plus the bundle where one is given, becomes the argument list. dispatchEvent
 * sends every event twice: once inline with flag true, then through a task queued with q.ﾇ with
 * flag false. The static callCounter and flipCounter are shared by all instances, and their parity
 * picks between branches.
 */
package ad.viewtracking;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.cg_2;
import com.ironsource.adqualitysdk.sdk.bridge.f_2;
import com.ironsource.adqualitysdk.sdk.bridge.g_2;
import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.iz;
import com.ironsource.adqualitysdk.sdk.bridge.q;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class BeatSpacingDecoration extends iz {
  // Control-flow counters; on some parities the code below deliberately throws.
  public static int callCounter;
  /**
   * Both counters are only ever assigned a value mod 128, so from these non-negative starts they
   * stay within 0..127.
   */
  public static int flipCounter = 1;
  /**
   * Source characters that decodeString slices. They are read only inside its lock and are never
   * written, because the slice is copied first.
   */
  public static char[] keyTable = {};
  /**
   * Destination handed to cg_2.e for every event this object sends.
   */
  public cg_2 sender;
  /**
   * Passed with each activity to cg_2.l; a false result drops the standard lifecycle event.
   */
  public List excludedActivities;

  public BeatSpacingDecoration(cg_2 scope, ArrayList arrayList) {
    this.sender = scope;
    this.excludedActivities = arrayList;
  }

  // Decodes a slice of keyTable: [0] offset, [1] length, [2] shift, [3] rotation.
  public static String decodeString(String encodedString, boolean isEncoded, int[] permuteIndices) {
    byte[] bytes;
    try {
      bytes = encodedString.getBytes("");
    } catch (UnsupportedEncodingException ex) {
      throw BeatSpacingDecoration.<RuntimeException>rethrow(ex);
    }
    // The loop index lives in the shared static f_2.ﾇ, so this lock keeps concurrent decodes from
    // overwriting each other's index.
    synchronized (f_2.ﾒ) {
      int offset = permuteIndices[0], keyLength = permuteIndices[1];
      int shiftedValue = permuteIndices[2], rotateAmount = permuteIndices[3];
      char[] partialKey = new char[keyLength];
      System.arraycopy(keyTable, offset, partialKey, 0, keyLength);
      if (bytes != null) {
        final char[] localKey = new char[keyLength];
        char prevChecksum = 0;
        // Each output char is twice the key char, plus one when the matching input byte is 1,
        // minus the previous output char. For example, key 3,5 with bytes 1,0 gives 7, then
        // 10-7=3. bytes must be at least keyLength long.
        for (f_2.ﾇ = 0; (f_2.ﾇ < keyLength); f_2.ﾇ++) {
          if (bytes[f_2.ﾇ] == 1) {
            localKey[f_2.ﾇ] = (char) (((partialKey[f_2.ﾇ]) << 1) + 1 - prevChecksum);
          } else {
            localKey[f_2.ﾇ] = (char) (((partialKey[f_2.ﾇ]) << 1) - prevChecksum);
          }
          prevChecksum = localKey[f_2.ﾇ];
        }
        partialKey = localKey;
      }
      // Rotates left by rotateAmount. For example, length 5 with rotation 2 turns "abcde" into
      // "cdeab".
      if (rotateAmount > 0) {
        final char[] localKey = new char[keyLength];
        System.arraycopy(partialKey, 0, localKey, 0, keyLength);
        System.arraycopy(localKey, 0, partialKey, keyLength - rotateAmount, rotateAmount);
        System.arraycopy(localKey, rotateAmount, partialKey, 0, keyLength - rotateAmount);
      }
      // Reverses the characters, so "abc" becomes "cba".
      if (isEncoded) {
        final char[] localKey = new char[keyLength];
        for (f_2.ﾇ = 0; (f_2.ﾇ < keyLength); f_2.ﾇ++) {
          localKey[f_2.ﾇ] = partialKey[keyLength - f_2.ﾇ - 1];
        }
        partialKey = localKey;
      }
      // Subtracts the shift from every char, so 'd' with shift 3 becomes 'a'.
      if (shiftedValue > 0) {
        for (f_2.ﾇ = 0; (f_2.ﾇ < keyLength); f_2.ﾇ++) {
          partialKey[f_2.ﾇ] = (char) ((partialKey[f_2.ﾇ]) - permuteIndices[2]);
        }
      }
      return new String(partialKey);
    }
  }

  // XOR-decodes a string with a key that depends on n and the character position.
  public static String decryptString(final int n, String s1) {
    char[] charArray = s1.toCharArray();
    // The index and the key live in shared static g_2 fields, so the lock on g_2.ｋ serialises
    // callers.
    synchronized (g_2.ｋ) {
      g_2.ﻛ = n;
      char[] localKey = new char[charArray.length];
      for (g_2.ﾒ = 0; (g_2.ﾒ < charArray.length); ) {
        // The char is widened, XORed with n times its position, then XORed with the long constant.
        // The cast keeps the low 32 bits and the char keeps the low 16. At position 0 the n term
        // is zero.
        localKey[g_2.ﾒ] = (char) ((int) (((int) (charArray[g_2.ﾒ]) ^ g_2.ﻛ * g_2.ﾒ) ^ 0x53bc533063d7dc40L));
        g_2.ﾒ++;
      }
      return new String(localKey);
    }
  }

  public final void dispatchLifecycle(String s1, Activity activity, Bundle bundle) {
    // Reads callCounter but writes flipCounter. Both branches build the same two-element list
    // [activity, bundle].
    int counter = callCounter + 117;
    flipCounter = counter % 128;
    List<Object> args;
    if (counter % 2 != 0) {
      args = Arrays.asList(new Object[]{activity, bundle});
    } else {
      Object[] padded = new Object[2];
      padded[0] = activity;
      padded[1] = bundle;
      args = Arrays.asList(padded);
    }
    this.dispatchEvent(s1, args);
    counter = callCounter + 11;
    flipCounter = counter % 128;
  }

  public final void sendEvent(String s1, List list, boolean flag) {
    // The event name is a decoded prefix joined with s1. flag goes through as the third argument,
    // and the fourth is fixed at false.
    cg_2.e(this.sender, decodeString("", true, new int[]{}).intern() + s1, flag, false, list);
    int counter = flipCounter + 5;
    callCounter = counter % 128;
    if (counter % 2 != 0) {
      int fail = 26 / 0;
    }
  }

  public final void sendActivityEvent(Activity activity, String eventSuffix) {
    int counter = flipCounter + 9;
    callCounter = counter % 128;
    // The list holds just the activity and cannot be changed.
    this.dispatchEvent(eventSuffix, Collections.singletonList(activity));
    counter = callCounter + 1;
    flipCounter = counter % 128;
  }

  public final void dispatchEvent(final String eventName, final List<Object> args) {
    // The inline send uses true, and the queued task below repeats the same name and args with
    // false.
    sendEvent(eventName, args, true);
    final BeatSpacingDecoration self = this;
    q.ﾇ(new ic_2() {
      @Override
      public final void ﻛ() {
        int counter = callCounter + 67;
        flipCounter = counter % 128;
        self.sendEvent(eventName, args, false);
        counter = callCounter + 35;
        flipCounter = counter % 128;
        if (counter % 2 == 0) {
          int fail = 86 / 0;
        }
      }
    });
    int counter = callCounter + 11;
    flipCounter = counter % 128;
    // Returns only on an odd counter. On an even one, throw null raises a NullPointerException
    // after the inline send and the queueing have both run.
    if (counter % 2 != 0) {
      return;
    }
    throw null;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    int counter = flipCounter + 47;
    callCounter = counter % 128;
    if (cg_2.l(activity, this.excludedActivities)) {
      // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so the key is 57329.
      this.dispatchLifecycle(decryptString(57329 - View.resolveSize(0, 0), "").intern(), activity, bundle);
      counter = flipCounter + 75;
      callCounter = counter % 128;
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    int counter = callCounter + 27;
    flipCounter = counter % 128;
    if (cg_2.l(activity, this.excludedActivities)) {
      counter = callCounter + 17;
      flipCounter = counter % 128;
      // On the even branch, + binds before >>>, so 57457 is shifted by (pid+43) & 31. On the odd
      // branch, pid >> 22 is 0 for any pid below 4194304, leaving 57457.
      this.sendActivityEvent(activity, decryptString((counter % 2 == 0) ? 57457 >>> Process.myPid() + 43 : 57457 - (Process.myPid() >> 22), "").intern());
      counter = callCounter + 23;
      flipCounter = counter % 128;
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    int counter = callCounter + 99;
    flipCounter = counter % 128;
    if (cg_2.l(activity, this.excludedActivities)) {
      this.sendActivityEvent(activity, decodeString("", true, new int[]{}).intern());
      counter = flipCounter + 59;
      callCounter = counter % 128;
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    int counter = callCounter + 71;
    flipCounter = counter % 128;
    // The exclusion check runs before the parity test, so cg_2.l is still called on the branch
    // that then throws.
    boolean tracked = cg_2.l(activity, this.excludedActivities);
    if (counter % 2 == 0) {
      int fail = 96 / 0;
    }
    if (tracked) {
      counter = callCounter + 17;
      flipCounter = counter % 128;
      this.sendActivityEvent(activity, ((counter % 2 != 0) ? decodeString("", false, new int[]{}) : decodeString("", true, new int[]{})).intern());
    }
    counter = callCounter + 35;
    flipCounter = counter % 128;
    if (counter % 2 == 0) {
      int fail = 46 / 0;
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    // Unlike the other standard callbacks, this one does not advance a counter before the check.
    if (cg_2.l(activity, this.excludedActivities)) {
      int counter = callCounter + 59;
      flipCounter = counter % 128;
      this.dispatchLifecycle(decodeString("", true, new int[]{}).intern(), activity, bundle);
    }
    int counter = callCounter + 67;
    flipCounter = counter % 128;
    if (counter % 2 != 0) {
      return;
    }
    throw null;
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    int counter = flipCounter + 83;
    callCounter = counter % 128;
    if (cg_2.l(activity, this.excludedActivities)) {
      // Color.blue(0) is 0, so the key is 9601.
      this.sendActivityEvent(activity, decryptString(9601 - Color.blue(0), "").intern());
      counter = flipCounter + 123;
      callCounter = counter % 128;
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    int counter = callCounter + 117;
    flipCounter = counter % 128;
    if (cg_2.l(activity, this.excludedActivities)) {
      counter = callCounter + 17;
      flipCounter = counter % 128;
      this.sendActivityEvent(activity, ((counter % 2 != 0) ? decodeString("", false, new int[]{}) : decodeString("", true, new int[]{})).intern());
    }
  }

  @Override
  public final void ｋ(Activity activity) {
    int counter = callCounter + 85;
    flipCounter = counter % 128;
    // No exclusion check, so every activity passed here is sent.
    this.sendActivityEvent(activity, ((counter % 2 != 0) ? decodeString("", true, new int[]{}) : decodeString("", false, new int[]{})).intern());
  }

  @Override
  public final void ﾒ(Activity activity) {
    int counter = callCounter + 17;
    flipCounter = counter % 128;
    // Also sends without consulting excludedActivities.
    this.sendActivityEvent(activity, decodeString("", false, new int[]{}).intern());
    counter = flipCounter + 49;
    callCounter = counter % 128;
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure makes the cast a no-op at runtime. T is inferred as RuntimeException at the
    // call site, so no throws clause is needed there.
    throw (T) thrown;
  }
}
