// Stand-in for reading a media file's duration (MediaMetadataRetriever is native; Robolectric's answers only what a test registers), as a Robolectric shadow over Robolectric's: the duration of a local file is read from the file; the stand-ins' media are WAV and MP4 files.
package android.media;

import android.content.Context;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import ryu.takeshi.dsp.ShadowDspPlayer;

@Implements(MediaMetadataRetriever.class)
public class ShadowFileMediaMetadataRetriever extends ShadowMediaMetadataRetriever {
    private String path;

    @Implementation
    protected void setDataSource(String path) {
        super.setDataSource(path);
        this.path = path;
    }

    @Implementation
    protected void setDataSource(Context context, Uri uri) {
        super.setDataSource(context, uri);
        path = uri.getScheme() == null || uri.getScheme().equals("file") ? uri.getPath() : null;
    }

    @Implementation
    protected String extractMetadata(int key) {
        String value = super.extractMetadata(key);
        long duration = value == null && key == MediaMetadataRetriever.METADATA_KEY_DURATION && path != null ? ShadowDspPlayer.mediaDuration(path) : 0;
        return duration > 0 ? String.valueOf(duration) : value;
    }
}
