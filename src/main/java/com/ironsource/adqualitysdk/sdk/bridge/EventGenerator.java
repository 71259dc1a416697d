/*
 * Builds JSON event payloads and schedules their creation on a private HandlerThread started in
 * the constructor. generateEvents and postEvent only post a CpuTimeEventTask or SendEventTask to
 * that thread; those tasks later call back into buildPayload. buildPayload extends the base class
 * payload with wall-clock and elapsed times, name, event type and retry count, and adds device
 * info when asked. SendEventTask reads and changes retryCount and batchSize. The two string
 * helpers keep their loop state in shared static objects, each guarded by its own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventGenerator
  extends EventDataBase
{
  // Control-flow counters that are stepped alongside the real work.
  public static int counter;
  public static int step = 1;
  // Source table for xorDecode.
  public static char[] keyChars = {};
  /**
   * Starts at 1; SendEventTask uses the current value as an event's batch number and then
   * increments it.
   */
  public int batchSize;
  public int eventType;
  public Handler handler;
  public String name;
  /**
   * Starts at 0 and is changed by SendEventTask; buildPayload reports 0 as 1.
   */
  public int retryCount;
  
  public EventGenerator(Context context, SessionInfo sessionInfo, int eventType, String name)
  {
    super(context, sessionInfo);
    this.eventType = eventType;
    this.retryCount = 0;
    this.batchSize = 1;
    this.name = name;
    float complexToFloat = TypedValue.complexToFloat(0);
    // The sign of the float (-1, 0 or 1) becomes the start index into keyChars for the thread
    // name.
    int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
    float minVolume = AudioTrack.getMinVolume();
    HandlerThread thread = new HandlerThread(xorDecode((char)(23575 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), offset, 23 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
    // The thread must be started before getLooper, which waits until the looper is ready. Every
    // task posted to the handler then runs in order on this one background thread.
    thread.start();
    Looper looper = thread.getLooper();
    this.handler = new Handler(looper);
  }
  
  // Shifts each char by the offset, optionally rotates the result left and optionally reverses it.
  public static String decodeChars(int offset, String source, boolean reverse, int rotation, int length)
  {
    char[] sourceChars = source.toCharArray();
    synchronized (CharShiftState.lock)
    {
      // Length comes from the parameter, so source must hold at least length chars or the loop
      // throws ArrayIndexOutOfBoundsException.
      char[] result = new char[length];
      CharShiftState.index = 0;
      while (CharShiftState.index < length)
      {
        CharShiftState.current = sourceChars[CharShiftState.index];
        // Each char becomes source char + offset - 'y', wrapping within 16 bits.
        result[CharShiftState.index] = ((char)(CharShiftState.current + offset));
        result[CharShiftState.index] = ((char)(result[CharShiftState.index] - 'y'));
        CharShiftState.index += 1;
      }
      if (rotation > 0)
      {
        CharShiftState.rotation = rotation;
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        int shift = CharShiftState.rotation;
        System.arraycopy(copy, 0, result, length - shift, shift);
        shift = CharShiftState.rotation;
        System.arraycopy(copy, shift, result, 0, length - shift);
      }
      // Reversal is applied after rotation, so "cdeab" would be returned as "baedc".
      if (reverse)
      {
        char[] reversed = new char[length];
        CharShiftState.index = 0;
        while (CharShiftState.index < length)
        {
          reversed[CharShiftState.index] = result[(length - CharShiftState.index - 1)];
          CharShiftState.index += 1;
        }
        return new String(reversed);
      }
      return new String(result);
    }
  }
  
  // XORs a slice of keyChars with the key char and a position-dependent mask.
  public static String xorDecode(char key, int offset, int length)
  {
    synchronized (DecryptState.lock)
    {
      // Reads keyChars[offset] through keyChars[offset+length-1]; that range must lie inside the
      // table.
      char[] result = new char[length];
      DecryptState.index = 0;
      while (DecryptState.index < length)
      {
        int position = DecryptState.index;
        // Each char is table char XOR position times a 64-bit constant XOR key, truncated to 16
        // bits by the cast.
        result[position] = ((char)(int)(keyChars[offset + position] ^ position * -6922415246022307682L ^ key));
        DecryptState.index = position + 1;
      }
      return new String(result);
    }
  }
  
  @Override
  public final JSONObject buildPayload(JSONObject source, boolean flag, boolean withDeviceInfo, boolean matchesType)
  {
    long currentTime;
    long elapsedTime;
    // Both clocks are read together under the instance lock so they describe nearly the same
    // moment.
    synchronized (this)
    {
      currentTime = DeviceInfo.currentTimeMillis();
      elapsedTime = DeviceInfo.elapsedRealtimeMillis();
    }
    JSONObject payload = super.buildPayload(source, flag, withDeviceInfo, matchesType);
    try
    {
      // The base payload's TIMESTAMP is taken out. If it is nonzero, the live clock pair is kept
      // under two extra keys and the reported pair is moved back to that timestamp.
      long timestamp = payload.optLong(ConfigKeys.TIMESTAMP);
      payload.remove(ConfigKeys.TIMESTAMP);
      if (timestamp != 0L)
      {
        // Elapsed time is shifted back by the event's age: current 10000, elapsed 4000, timestamp
        // 9000 gives 4000 - 1000 = 3000.
        long adjustedTime = elapsedTime - (currentTime - timestamp);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        payload.put(xorDecode((char)((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(), currentTime);
        payload.put(xorDecode((char)(ViewConfiguration.getPressedStateDuration() >> 16), 26 - (ViewConfiguration.getFadingEdgeLength() >> 16), 3 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), elapsedTime);
        currentTime = timestamp;
        elapsedTime = adjustedTime;
      }
      float length = PointF.length(0.0F, 0.0F);
      // Writes the reported wall-clock and elapsed times, which are either the live readings or
      // the adjusted pair.
      payload.put(decodeChars(231 + View.MeasureSpec.getMode(0), "", false, TextUtils.getOffsetBefore("", 0) + 1, 3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), currentTime);
      length = PointF.length(0.0F, 0.0F);
      payload.put(decodeChars(237 - (KeyEvent.getMaxKeyCode() >> 16), "", false, 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 2 + View.MeasureSpec.getSize(0)).intern(), elapsedTime);
      length = PointF.length(0.0F, 0.0F);
      payload.put(xorDecode((char)(6114 + View.getDefaultSize(0, 0)), 30 + TextUtils.indexOf("", '0', 0), 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), name);
      payload.put(decodeChars(227 - TextUtils.indexOf("", "", 0, 0), "", false, 3 + TextUtils.indexOf("", ""), 3 + (ViewConfiguration.getEdgeSlop() >> 16)).intern(), eventType);
      float minVolume = AudioTrack.getMinVolume();
      String retryKey = xorDecode((char)ExpandableListView.getPackedPositionType(0L), 33 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 3 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
      // A retry count of zero is reported as 1.
      int retryValue = 1;
      int retries = retryCount;
      if (retries != 0)
      {
        int next = step + 99;
        counter = next % 128;
        retryValue = retries;
      }
      else
      {
        int next = step + 23;
        counter = next % 128;
      }
      payload.put(retryKey, retryValue);
      // Device info is only attached when the caller asks for it; CpuTimeEventTask never does.
      if (withDeviceInfo) {
        addDeviceInfo(payload);
      }
      return payload;
    }
    catch (JSONException e)
    {
      // On a JSON failure the error is logged and the partly filled payload is still returned
      // below.
      EventLogger.logErrorDefault(xorDecode((char)(23575 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), -1 - ExpandableListView.getPackedPositionChild(0L), 23 - Color.green(0)).intern(), xorDecode((char)View.getDefaultSize(0, 0), 36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 24 + (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), e);
    }
    return payload;
  }
  
  /**
   * Synchronized on the instance. It reads device id, model, OS version and app version from the
   * Registry singleton's ad info and stores them as one nested object. On failure it logs and
   * returns, leaving the payload without it.
   */
  public final synchronized void addDeviceInfo(JSONObject payload)
  {
    int next = counter + 75;
    step = next % 128;
    AdInfo2 adInfo = Registry.getInstance().getAdInfo();
    JSONObject deviceInfo = JsonUtils.createDeviceInfo(adInfo.getDeviceId(), adInfo.getDeviceModel(), adInfo.getOsVersion(), adInfo.getAppVersion());
    try
    {
      payload.put(decodeChars(226 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), "", true, 8 + (ViewConfiguration.getFadingEdgeLength() >> 16), 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), deviceInfo);
    }
    catch (JSONException e)
    {
      String tag = xorDecode((char)((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23575), KeyEvent.getMaxKeyCode() >> 16, MotionEvent.axisFromString("") + 24).intern();
      int offset = 60 - ExpandableListView.getPackedPositionGroup(0L);
      char key = (char)(ViewConfiguration.getTapTimeout() >> 16);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      EventLogger.logErrorDefault(tag, xorDecode(key, offset, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 31).intern(), e);
      return;
    }
    next = counter + 41;
    step = next % 128;
  }
  
  /**
   * Only schedules the work and returns at once; the payload is built and the callback is reached
   * later, from the handler thread.
   */
  public final void generateEvents(JSONArray events, boolean flag, EventGenerator.EventCallback callback)
  {
    handler.post(new CpuTimeEventTask(this, flag, events, callback));
    int next = counter + 119;
    step = next % 128;
  }
  
  /**
   * Synchronized posting of a SendEventTask; the send itself runs later on the handler thread, in
   * posting order.
   */
  public final synchronized void postEvent(String value, JSONObject payload, JSONObject extra, boolean flag, EventGenerator.EventCallback callback)
  {
    handler.post(new SendEventTask(this, value, payload, extra, flag, callback));
    int next = counter + 83;
    step = next % 128;
  }
  
  /**
   * Receives each finished payload from a Dispatch task.
   */
  public static abstract interface EventCallback
  {
    public abstract void onEventGenerated(JSONObject event);
  }
}
