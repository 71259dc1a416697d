package sources;

import java.io.File;

/**
 * One audio file handed to the DspPlayer. Each source gets the next id, from 0 for each new player
 * (its callers address the first source added as 0, the second as 1); a file that does not exist
 * gets -1, which the player reports by file name instead of loading.
 */
public class AudioSource {
    private static int nextId;

    public final String src;
    public final String fileName;
    public final int id;

    public AudioSource(String src) {
        this.src = src;
        File file = new File(src);
        this.fileName = file.getName();
        this.id = file.exists() ? nextSourceId() : -1;
    }

    public static synchronized void restartIds() {
        nextId = 0;
    }

    private static synchronized int nextSourceId() {
        return nextId++;
    }
}
