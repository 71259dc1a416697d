/*
 * Bundles an s_2 target with a JSON payload and two objects, and when ﻛ runs as an ic_2 task,
 * passes the payload and both objects to target.ｋ in that order.
 */
package ad.viewtracking;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;
import com.ironsource.adqualitysdk.sdk.bridge.s_2;

import org.json.JSONObject;

public final class CommentInfo extends ic_2 {
  public s_2 target;
  public JSONObject payload;
  public Object arg1;
  public Object arg2;

  public CommentInfo(s_2 adEventListener, JSONObject jSONObject, Object obj, Object obj2) {
    this.target = adEventListener;
    this.payload = jSONObject;
    this.arg1 = obj;
    this.arg2 = obj2;
  }

  @Override
  public final void ﻛ() {
    this.target.ｋ(this.payload, this.arg1, this.arg2);
  }
}
