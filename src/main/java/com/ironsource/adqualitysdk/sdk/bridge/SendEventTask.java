/*
 * Runs on the generator's handler thread to turn one event value into a full payload. When the
 * value matches a decoded name, it first changes the generator's retryCount. It then takes the
 * generator's current batchSize as this event's batch number and increments it. It builds the
 * event from the input payload, the value, the batch number, optional extra fields and a
 * value/initial-value pair. It asks the generator for the final payload with device info, then
 * hands it to MediaContent.runOrPostMain inside a DispatchEventTask. Any throwable escaping run is
 * rethrown unchanged without being wrapped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class SendEventTask
  extends BaseTask
{
  // Control-flow counters that are stepped alongside the real work.
  public static int counter;
  public static int step = 1;
  // Source table for decodeString.
  public static byte[] keyBytes = {};
  public EventGenerator generator;
  public final EventGenerator.EventCallback callback;
  public boolean flag;
  public String value;
  public JSONObject payload;
  public JSONObject extra;
  
  public SendEventTask(EventGenerator generator, String value, JSONObject payload, JSONObject extra, boolean flag, EventGenerator.EventCallback callback)
  {
    this.generator = generator;
    this.value = value;
    this.payload = payload;
    this.extra = extra;
    this.flag = flag;
    this.callback = callback;
  }
  
  @Override
  public final void run()
  {
    try
    {
      int next = counter + 41;
      step = next % 128;
      float minVolume = AudioTrack.getMinVolume();
      if (value.equals(decodeString(-60 - TextUtils.indexOf("", ""), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 389049177, (short)(-1 - TextUtils.indexOf("", '0', 0)), (byte)(ViewConfiguration.getMinimumFlingVelocity() >> 16), -1859797399 - KeyEvent.normalizeMetaState(0)).intern()))
      {
        int current = counter;
        int afterMatch = current + 1;
        step = afterMatch % 128;
        EventGenerator target = generator;
        int generatorNext = EventGenerator.step + 15;
        EventGenerator.counter = generatorNext % 128;
        // Depending on the parity of EventGenerator.step + 15, the retry count is either halved by
        // a right shift or incremented by one.
        target.retryCount = generatorNext % 2 != 0 ? target.retryCount >> 1 : target.retryCount + 1;
        current += 29;
        step = current % 128;
      }
      EventGenerator owner = generator;
      int generatorNext = EventGenerator.counter + 97;
      int generatorStep = generatorNext % 128;
      EventGenerator.step = generatorStep;
      boolean faultBranch = generatorNext % 2 == 0;
      // The batch number is read before the increment, so with batchSize 1 this event carries 1
      // and the generator is left holding 2.
      int batch = owner.batchSize;
      if (faultBranch)
      {
        int divisionFault = 33 / 0;
      }
      int afterBatch = generatorStep + 47;
      EventGenerator.counter = afterBatch % 128;
      owner.batchSize = batch + 1;
      generatorStep += 11;
      EventGenerator.counter = generatorStep % 128;
      if (generatorStep % 2 == 0)
      {
        JSONObject event = JsonUtils.copy(payload);
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // Stores the original value and this event's batch number in the event.
        event.put(decodeString(-60 - KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 389049171, (short)(-1 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)), (byte)TextUtils.getTrimmedLength(""), -1859797386 - ExpandableListView.getPackedPositionGroup(0L)).intern(), value);
        event.put(decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) - 60, (ViewConfiguration.getTapTimeout() >> 16) + 389049162, (short)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (byte)View.combineMeasuredStates(0, 0), android.os.Process.getGidForName("") - 1859797381).intern(), batch);
        String extraValue = decodeString(-60 - (KeyEvent.getMaxKeyCode() >> 16), Drawable.resolveOpacity(0, 0) + 389049177, (short)(-1 - ExpandableListView.getPackedPositionChild(0L)), (byte)View.resolveSizeAndState(0, 0, 0), View.MeasureSpec.getSize(0) - 1859797380).intern();
        // With an extra object, its EXTRA_VALUE replaces the default value and its EXTRA_ID is
        // copied. An absent id gives null, and org.json's put with null removes the key rather
        // than storing it.
        if (extra != null)
        {
          extraValue = extra.optString(ConfigKeys.EXTRA_VALUE);
          String idKey = ConfigKeys.EXTRA_ID;
          event.put(idKey, extra.optString(idKey, null));
        }
        // optString yields "" for a missing key, so an absent or empty extra value falls back to a
        // decoded default.
        if (TextUtils.isEmpty(extraValue))
        {
          int emptyNext = step + 35;
          counter = emptyNext % 128;
          extraValue = decodeString(-60 - Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "") + 389049171, (short)KeyEvent.keyCodeFromString(""), (byte)TextUtils.getTrimmedLength(""), -1859797371 - (android.os.Process.myTid() >> 22)).intern();
        }
        else
        {
          int filledNext = step + 25;
          counter = filledNext % 128;
        }
        event.put(ConfigKeys.VALUE, extraValue);
        // An initial value already present in the input payload is kept; otherwise the current
        // value also becomes the initial value.
        if (!event.has(ConfigKeys.INITIAL_VALUE)) {
          event.put(ConfigKeys.INITIAL_VALUE, extraValue);
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Device info is always requested here, and the type-match flag is true only when the
        // value equals a decoded name.
        JSONObject built = generator.buildPayload(event, flag, true, value.equals(decodeString(-60 - TextUtils.indexOf("", "", 0, 0), 389049177 - Drawable.resolveOpacity(0, 0), (short)((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), (byte)KeyEvent.normalizeMetaState(0), (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 1859797367).intern()));
        MediaContent.runOrPostMain(new DispatchEventTask(this, built));
        return;
      }
      throw null;
    }
    catch (Throwable thrown)
    {
      // sneakyThrow is declared to return RuntimeException so this line compiles, but it always
      // throws the original throwable itself.
      throw sneakyThrow(thrown);
    }
  }
  
  // Builds a string from keyBytes, each char derived from the previous one.
  public static String decodeString(int lengthOffset, int startChar, short shift, byte key, int position)
  {
    String result;
    synchronized (ByteDecodeState.lock)
    {
      StringBuilder builder = new StringBuilder();
      // A lengthOffset of -60 gives -1, which means the length is read from keyBytes and increased
      // by 59. A length of zero or less returns an empty string.
      int length = lengthOffset + 59;
      boolean lengthFromTable = length == -1;
      if (lengthFromTable) {
        length = (byte)(keyBytes[position + 1859797399] + 59);
      }
      if (length > 0)
      {
        // The table is read backwards, starting from the computed position, for length - 1 bytes
        // after the first char.
        ByteDecodeState.position = position + length - 2 + 1859797399 + (lengthFromTable ? 1 : 0);
        ByteDecodeState.key = key;
        // The first char comes only from startChar minus 389049061. Each later char is the
        // previous char plus ((tableByte + shift) as a byte) XOR key.
        builder.append(ByteDecodeState.current = (char)(startChar - 389049061));
        ByteDecodeState.previous = ByteDecodeState.current;
        ByteDecodeState.count = 1;
        while (ByteDecodeState.count < length)
        {
          byte tableByte = keyBytes[ByteDecodeState.position--];
          builder.append(ByteDecodeState.current = (char)(ByteDecodeState.previous + ((byte)(tableByte + shift) ^ ByteDecodeState.key)));
          ByteDecodeState.previous = ByteDecodeState.current;
          ByteDecodeState.count++;
        }
      }
      result = builder.toString();
    }
    return result;
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the throwable passes through unchanged, checked or
    // not.
    throw (T)thrown;
  }
}
