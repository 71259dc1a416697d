/*
 * Reacts to the outcome of a request made for a Group2 and chains the next request. onFailure logs
 * the status code and, except for 403, posts a DelayedRetry after the group's retry delay.
 * onSuccess accepts codes from 200 up to a bound, may notify registered listeners, logs the
 * response JSON, stores it minus one field in the group's LocalStorage, adds time values, then
 * passes it to Group2.handleResponse. Rejected codes go to onFailure; exceptions go to
 * ErrorReporter. Unless onFailure took over, onSuccess ends by posting a ReleaseTask and
 * scheduling the next request after getNextDelay.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseCallback implements ResultCallback {
   /**
    * Static counters shared by every instance; methods advance them modulo 128 and branch on their
    * parity.
    */
   public static int sCounter;
   public static int sSeed = 1;
   /**
    * Group that issued the request; its handler, storage and delay getters drive what happens
    * next, and it is the lock for scheduling.
    */
   public final Group2 outer;
   /**
    * Context and session are kept so DelayedRetry can repeat the same request through
    * outer.requestAd.
    */
   public final Context context;
   public final SessionInfo session;

   // Decodes an obfuscated string with a rolling keystream.
   public static String decode(char seed, int offset, String key, String encoded) {
      char[] source = encoded.toCharArray();
      char[] initial = "".toCharArray();
      char[] keySource = key.toCharArray();
      // The whole loop runs under SharedDecoderState.lock because the loop index and current
      // character live in static fields; concurrent callers would otherwise overwrite each other's
      // position.
      synchronized (SharedDecoderState.lock) {
         // Works on a clone of the key; the seed is XORed into its first slot and the offset added
         // to carry slot 2 before the loop starts.
         char[] state = (char[]) keySource.clone();
         char[] carry = (char[]) initial.clone();
         state[0] = (char) (seed ^ state[0]);
         carry[2] += (char) offset;
         int length = source.length;
         char[] output = new char[length];
         SharedDecoderState.currentIndex = 0;
         while (true) {
            int index = SharedDecoderState.currentIndex;
            if (index >= length) {
               return new String(output);
            }
            // Four slots rotate per character: index i reads state[i % 4] and carry[(i + 2) % 4]
            // and writes slot (i + 3) % 4, so i = 0 reads slots 0 and 2 and writes slot 3.
            int carryIndex = (index + 2) % 4;
            int stateIndex = (index + 3) % 4;
            int product = state[index % 4] * 32718;
            char carried = carry[carryIndex];
            // Keystream step: the state slot times 32718 plus the carried value, reduced modulo
            // 65535 into a char.
            char next = (char) ((product + carried) % 65535);
            SharedDecoderState.currentChar = next;
            // The written slot's new carry comes from a_2.e applied to the old state value, the
            // same multiplier, the carry and the modulus.
            carry[stateIndex] = (char) androidx.appcompat.widget.a_2.e(state[stateIndex], 32718, carried, 65535);
            state[stateIndex] = next;
            int position = SharedDecoderState.currentIndex;
            // The XORs with 0L and 0 leave the value unchanged; each output char is the keystream
            // char XOR the encoded char XOR 2200.
            output[position] = (char) (int) (next ^ source[position] ^ 0L ^ 0 ^ 2200);
            SharedDecoderState.currentIndex = position + 1;
         }
      }
   }

   /**
    * Stores the group, context and session that DelayedRetry later passes back to requestAd.
    */
   public ResponseCallback(Group2 outer, Context context, SessionInfo session) {
      this.outer = outer;
      this.context = context;
      this.session = session;
   }

   /**
    * Takes the group's monitor so reading its handler is ordered with other code synchronized on
    * the same Group2; with no handler nothing is posted and the request chain stops.
    */
   public final void scheduleRetry(int delay) {
      synchronized (this.outer) {
         Group2 group = this.outer;
         int next = Group2.seed + 97;
         int counter = Group2.counter = next % 128;
         int branch = next % 2 == 0 ? 1 : 0;
         Handler handler = group.handler;
         if (branch == 1) {
            try {
               int fault = 35 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
         int after = counter + 1;
         Group2.seed = after % 128;
         if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
               int fault = 63 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
         if (handler != null) {
            // The retry is posted through HandlerUtils rather than on group.handler, which is only
            // checked for null here; delay is widened to long unchanged.
            HandlerUtils.postDelayedToBackground((Runnable) new DelayedRetry(this), (long) delay);
         }
      }
   }

   @Override
   public final void onFailure(ResponseData response, String message) {
      int zero = 0;
      int statusCode;
      // A null response is treated as status -1, which is logged and, not being 403, retried.
      if ((response != null ? 55 : 39) != 55) {
         statusCode = -1;
      } else {
         int next = sSeed + 43;
         sCounter = next % 128;
         int branch = next % 2 != 0 ? 68 : 86;
         statusCode = response.getStatus().getCode();
         if (branch == 68) {
            try {
               int fault = 73 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
      }
      // Log text is a decoded prefix directly followed by the code, for example the prefix then -1
      // for a null response or 500 for a server error.
      StringBuilder builder = new StringBuilder();
      int prefixOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
      String text = builder.append(decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), prefixOffset,
              "",
              "")
              .intern()).append(statusCode).toString();
      int tagOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
      AdQualityLogger.logDebugSimple(decode((char) Drawable.resolveOpacity(0, 0), tagOffset, "",
              "").intern(), text);
      // A 403 response is final, anything else is retried later.
      if ((statusCode == 403 ? 1 : zero) != 1) {
         // Failures wait getRetryDelay, while successful rounds schedule with getNextDelay.
         scheduleRetry(this.outer.getRetryDelay());
      }
      int after = sSeed + 117;
      sCounter = after % 128;
      int afterParity = after % 2;
   }

   /**
    * Labeled blocks decide the exit: break notSuccessful hands the response to onFailure and
    * returns, break failed reports the caught exception, and break handled or leaving the failed
    * block continues to the release and reschedule steps at the end.
    */
   @Override
   public final void onSuccess(ResponseData response) {
      handled: {
         Exception error;
         failed: {
            String message;
            notSuccessful: {
               int code;
               try {
                  // Any exception while reading the status, such as the NullPointerException from
                  // a null response, is caught and reported rather than thrown to the caller.
                  code = response.getStatus().getCode();
                  message = response.getStatus().getMessage();
                  // Codes below 200 skip all processing and go to onFailure with the server's
                  // message.
                  if ((code >= 200 ? 49 : 92) == 92) {
                     break notSuccessful;
                  }
               } catch (Exception exception) {
                  error = exception;
                  break failed;
               }
               int next = sCounter + 3;
               sSeed = next % 128;
               int parity = next % 2;
               JSONObject json;
               notifyDone: {
                  try {
                     // The upper bound depends on counter parity: with sCounter 0, next is 3
                     // (odd), so codes above 299 are rejected; on an even step only codes above
                     // 21433 are.
                     if (parity == 0 ? (code > 21433 ? 45 : 85) != 85 : code > 299) {
                        break notSuccessful;
                     }
                     // A boolean field of the response, read with a decoded key and defaulting to
                     // false, decides whether registered listeners are notified before storing.
                     json = response.toJsonObject();
                     float minVolume = AudioTrack.getMinVolume();
                     int flagOffset = 57539752 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                     float complexToFloat = TypedValue.complexToFloat(0);
                     if (!json.optBoolean(decode((char) ((complexToFloat > 0.0F ? 1
                             : complexToFloat == 0.0F ? 0 : -1) + 46981), flagOffset, "",
                             "").intern())) {
                        break notifyDone;
                     }
                  } catch (Exception exception) {
                     error = exception;
                     break failed;
                  }
                  int notifyNext = sCounter + 125;
                  sSeed = notifyNext % 128;
                  int notifyParity = notifyNext % 2;
                  try {
                     ListenerRegistry.getInstance().notifyListeners();
                  } catch (Exception exception) {
                     error = exception;
                     break failed;
                  }
               }
               try {
                  int green = Color.green(0);
                  String tag = decode((char) ExpandableListView.getPackedPositionType(0L), green,
                          "",
                          "").intern();
                  int labelOffset = TextUtils.indexOf("", '0', 0, 0) - 1985946086;
                  // Logs the complete response JSON before any field is removed or added.
                  AdQualityLogger.logDebugWithData(tag,
                          decode((char) (TextUtils.getOffsetAfter("", 0) + 7970), labelOffset, "",
                          "")
                          .intern(), json);
                  // The decoded field is removed from the object JsonUtils.copy returns, and that
                  // object's text is what gets written to storage.
                  JSONObject stored = JsonUtils.copy(json);
                  int removedOffset = (android.os.Process.myTid() >> 22) + 1503403087;
                  stored.remove(decode((char) (38102 - ImageFormat.getBitsPerPixel(0)), removedOffset,
                          "", "").intern());
                  Group2 group = this.outer;
                  int storeNext = Group2.counter + 111;
                  Group2.seed = storeNext % 128;
                  int storeBranch = storeNext % 2 != 0 ? 0 : 1;
                  LocalStorage storage = group.storage;
                  if (storeBranch == 0) {
                     try {
                        int fault = 16 / 0;
                     } catch (Throwable throwable) {
                        throw throwable;
                     }
                  }
                  int storageOffset = 2112391991 - (android.os.Process.myPid() >> 22);
                  float volume = AudioTrack.getMinVolume();
                  // The stored text is taken before the time fields below are put into json, so it
                  // never holds them.
                  storage.write(decode((char) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 36663), storageOffset,
                          "",
                          "")
                          .intern(), stored.toString(), null);
                  int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                  // Adds the wall-clock and elapsed-realtime values from CryptoUtils under decoded
                  // keys before the JSON is handed on.
                  json.put(decode((char) (8278 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), absoluteGravity,
                          "", "").intern(), CryptoUtils.currentTimeMillis());
                  int uptimeOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                  json.put(decode((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1357), uptimeOffset,
                          "", "").intern(), CryptoUtils.elapsedRealtimeMillis());
                  long timestamp = response.getTimestamp();
                  int timeNext = Group2.counter + 99;
                  int timeCounter = timeNext % 128;
                  Group2.seed = timeCounter;
                  int handleBranch = timeNext % 2 != 0 ? 0 : 1;
                  timeCounter += 39;
                  Group2.counter = timeCounter % 128;
                  adjust: {
                     // Which decoded key is tested depends on counter parity; if json has it,
                     // another decoded field becomes half the response timestamp plus a stored
                     // long, e.g. timestamp 1000 and stored value 50 give 550, with a missing
                     // value counting as 0.
                     if (timeCounter % 2 == 0
                             ? (json.has(Group2.decodeKey(5 % TextUtils.getTrimmedLength(""),
                             "").intern()) ? 77 : 20) == 77
                             : (json.has(Group2.decodeKey(3 - TextUtils.getTrimmedLength(""),
                             "").intern()) ? 94 : 82) == 94) {
                        try {
                           long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                           String adjustedKey = Group2.decodeKey(4
                                   - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                   "").intern();
                           long previous = json.optLong(Group2.decodeKey(3 - Color.blue(0),
                                   "").intern());
                           json.put(adjustedKey, timestamp / 2L + previous);
                        } catch (JSONException exception) {
                           // A JSONException skips only this adjustment; the response still goes
                           // on to handleResponse.
                           break adjust;
                        }
                        int adjustNext = Group2.counter + 63;
                        Group2.seed = adjustNext % 128;
                        int adjustParity = adjustNext % 2;
                     }
                  }
                  if (handleBranch == 1) {
                     // The adjusted JSON goes to the group, then control jumps past the error
                     // report to release and rescheduling.
                     this.outer.handleResponse(json);
                     break handled;
                  }
                  try {
                     throw null;
                  } catch (Throwable throwable) {
                     throw throwable;
                  }
               } catch (Exception exception) {
                  error = exception;
                  break failed;
               }
            }
            // Rejected codes end here: onFailure does its own logging and retry, and no
            // ReleaseTask or next-delay scheduling follows unless onFailure throws.
            try {
               onFailure(response, message);
               return;
            } catch (Exception exception) {
               error = exception;
            }
         }
         // Every caught exception is reported here with a decoded tag and message and two fixed
         // flags; the method then still releases and reschedules.
         long elapsedRealtime = SystemClock.elapsedRealtime();
         int tagOffset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
         String tag = decode((char) Color.red(0), tagOffset, "",
                 "").intern();
         float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         int messageOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
         ErrorReporter.reportError(tag,
                 decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1346), messageOffset, "",
                 "")
                 .intern(), error, false, true);
      }
      Group2 group = this.outer;
      int releaseNext = Group2.seed + 83;
      Group2.counter = releaseNext % 128;
      int releaseBranch = releaseNext % 2 == 0 ? 0 : 1;
      // The handler is read under the group's lock, and a ReleaseTask is posted to it only when it
      // is non-null.
      synchronized (group) {
         int lockNext = Group2.seed + 47;
         Group2.counter = lockNext % 128;
         if ((lockNext % 2 == 0 ? 0 : 1) != 1) {
            try {
               throw null;
            } catch (Throwable throwable) {
               throw throwable;
            }
         }
         Handler handler = group.handler;
         if (handler != null) {
            handler.post(new ReleaseTask(group));
            int postNext = Group2.counter + 91;
            Group2.seed = postNext % 128;
            int postParity = postNext % 2;
         }
      }
      if (releaseBranch == 0) {
         try {
            int fault = 13 / 0;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      int scheduleNext = Group2.counter + 23;
      Group2.seed = scheduleNext % 128;
      int scheduleParity = scheduleNext % 2;
      // Schedules the next request after getNextDelay; scheduleRetry checks the handler again, so
      // a null handler ends the chain.
      scheduleRetry(this.outer.getNextDelay());
   }
}
