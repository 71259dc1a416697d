package app.audio;

import java.io.File;

/**
 * A sound file the DSP player mixes. Its id is -1 when the file is missing, and such a source is
 * not handed to the player; the player numbers the others in the order they are added.
 */
public class AudioSource {
    public final String src;
    public final String fileName;
    public final int id;

    public AudioSource(String src) {
        this.src = src;
        File file = new File(src);
        this.fileName = file.getName();
        this.id = file.exists() ? 0 : -1;
    }
}
