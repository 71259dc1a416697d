/*
 * Runs on the generator's handler thread. It asks the EventGenerator for a payload with no source
 * object, no device info and no type match, stores the supplied events array in it, and passes the
 * result to MediaContent.runOrPostMain inside a DispatchCpuEventTask, which calls the callback. A
 * JSONException while storing is logged, and the payload is still dispatched.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CpuTimeEventTask
  extends BaseTask
{
  // Control-flow counters that are stepped alongside the real work.
  public static int counter;
  public static int step = 1;
  public EventGenerator generator;
  public final EventGenerator.EventCallback callback;
  public boolean flag;
  public JSONArray events;
  
  public CpuTimeEventTask(EventGenerator generator, boolean flag, JSONArray events, EventGenerator.EventCallback callback)
  {
    this.generator = generator;
    this.flag = flag;
    this.events = events;
    this.callback = callback;
  }
  
  @Override
  public final void run()
  {
    int next = step + 71;
    counter = next % 128;
    JSONObject payload = generator.buildPayload(null, flag, false, false);
    try
    {
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // The key argument is 3270 plus the sign of the elapsed CPU time as -1, 0 or 1.
      payload.put(decodeString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3270, "").intern(), events);
      int afterPut = counter + 79;
      step = afterPut % 128;
    }
    catch (JSONException e)
    {
      long threadTime = SystemClock.currentThreadTimeMillis();
      EventLogger.logErrorDefault(decodeString(58100 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), "").intern(), decodeString(40343 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern(), e);
    }
    // Dispatch happens whether or not the put succeeded, so the callback always receives a
    // payload.
    MediaContent.runOrPostMain(new DispatchCpuEventTask(this, payload));
  }
  
  // XORs each char with a position-dependent mask derived from the key.
  public static String decodeString(int key, String source)
  {
    char[] sourceChars = source.toCharArray();
    // The shared XorState fields are only read and written under this lock, so concurrent callers
    // cannot interleave their index or key.
    synchronized (XorState.lock)
    {
      XorState.key = key;
      char[] result = new char[sourceChars.length];
      XorState.index = 0;
      while (XorState.index < sourceChars.length)
      {
        int position = XorState.index;
        // Each output char is the source char XOR key*position XOR a fixed 64-bit constant, cut to
        // 16 bits by the char cast, so the output is as long as the source.
        result[position] = ((char)(int)(sourceChars[position] ^ XorState.key * position ^ 0x6410CD31D0283A7DL));
        XorState.index += 1;
      }
      return new String(result);
    }
  }
}
