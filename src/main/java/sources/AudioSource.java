package sources;

import java.io.File;

/**
 * One audio file handed to the DspPlayer. Each source gets the next id; a file that does not exist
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

    private static synchronized int nextSourceId() {
        return nextId++;
    }
}
