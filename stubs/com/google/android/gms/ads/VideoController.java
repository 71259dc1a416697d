// Stand-in for Play services ads (not served by the registry): ads load nothing, so no video ever plays.
package com.google.android.gms.ads;

public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoPause() {
        }
    }
}
