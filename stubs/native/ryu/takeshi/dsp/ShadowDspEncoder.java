// Stand-in for the native library "dsp-encoder" (DspEncoder's native methods), as a Robolectric shadow: the encode passes the audio through unchanged.
package ryu.takeshi.dsp;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(DspEncoder.class)
public class ShadowDspEncoder {
    /** Like the library, which keeps one encoder: the one made last reports the progress. */
    private static DspEncoder current;

    @RealObject
    private DspEncoder realEncoder;

    @Implementation
    protected void newInstance() {
        current = realEncoder;
    }

    @Implementation
    protected void deleteInstance() {
        if (current == realEncoder) {
            current = null;
        }
    }

    @Implementation
    protected static void nativeEncode(String src, String dst) {
        try {
            Files.copy(Paths.get(src), Paths.get(dst), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        DspEncoder encoder = current;
        if (encoder != null) {
            ReflectionHelpers.callInstanceMethod(encoder, "onProgress", ClassParameter.from(float.class, 1f));
        }
    }
}
