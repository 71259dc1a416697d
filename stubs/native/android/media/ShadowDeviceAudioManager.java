// Stand-in for the device's audio output properties (AudioManager.getProperty, which Robolectric leaves null), as a Robolectric shadow: a common phone's 48 kHz output and 192-frame buffer.
package android.media;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;

@Implements(AudioManager.class)
public class ShadowDeviceAudioManager extends ShadowAudioManager {
    @Implementation
    protected String getProperty(String key) {
        switch (key) {
            case AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE:
                return "48000";
            case AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER:
                return "192";
            default:
                return null;
        }
    }
}
