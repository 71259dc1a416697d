/*
 * Returns the recorded process exit reasons; a null package means the caller's own, and pid 0 with
 * limit 0 requests all entries.
 */
package app.ui;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasons {
   public static final List getHistoricalExitReasons(ActivityManager manager) {
      return manager.getHistoricalProcessExitReasons((String)null, 0, 0);
   }
}
