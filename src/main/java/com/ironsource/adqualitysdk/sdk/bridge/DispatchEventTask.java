/*
 * Delivers a payload built by a SendEventTask to that task's callback when run, with no further
 * processing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public final class DispatchEventTask
  extends BaseTask
{
  public JSONObject payload;
  public SendEventTask owner;
  
  public DispatchEventTask(SendEventTask owner, JSONObject payload)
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
