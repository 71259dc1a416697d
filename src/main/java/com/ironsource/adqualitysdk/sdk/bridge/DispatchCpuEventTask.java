/*
 * Delivers a payload built by a CpuTimeEventTask to that task's callback when run, and does
 * nothing else.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class DispatchCpuEventTask
  extends BaseTask
{
  public JSONObject payload;
  public CpuTimeEventTask owner;
  
  public DispatchCpuEventTask(CpuTimeEventTask owner, JSONObject payload)
  {
    this.owner = owner;
    this.payload = payload;
  }
  
  @Override
  public final void run()
  {
    owner.callback.onEventGenerated(payload);
  }
}
