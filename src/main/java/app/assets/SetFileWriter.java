/*
 * Writes a set of ids to a file in a fixed directory, one id per line, replacing what was there,
 * and then runs a completion callback. save waits for any earlier background write and stores the
 * file name, set and callback in fields that run reads. It then starts the thread on the first
 * call; each later call runs the write on the caller's thread, because a Thread object cannot be
 * started twice.
 */
package app.assets;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SetFileWriter extends Thread {

    public final String directory;
    public String fileName;
    public HashSet<String> ids;
    public Function0<Unit> onDone;

    public SetFileWriter(String directory){
        this.directory = directory;
    }

    public final synchronized void save(String fileName, HashSet<String> ids, Function0<Unit> onDone) {
        // The first save's thread reads these fields while it writes, so they are replaced only
        // after it has finished (join returns at once before the start and after the end).
        try {
            this.join();
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
        this.fileName = fileName;
        this.ids = ids;
        this.onDone = onDone;

        State threadState = this.getState();
        if (threadState == State.NEW) {
            this.start();
        } else {
            this.run();
        }
    }

    @Override
    public final void run() {
        try {
            /*
                Write strings to file.
             */
            if (directory == null || StringsKt.isBlank(directory)) return;
            // A null or blank directory or file name returns without writing or calling onDone.
            if (fileName == null || StringsKt.isBlank(fileName)) return;

            File file = new File(directory, fileName);

            // Opening with append false truncates the file, so it holds exactly the set's current
            // ids.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);

            BufferedWriter writer = new BufferedWriter(outputStreamWriter);

            if (ids != null) {
                for (String id : ids) {
                    writer.write(id);
                    writer.newLine();
                }
            }
            writer.close();
            fileOutputStream.close();

            // onDone runs on whichever thread did the write, and only when writing succeeded.
            if (onDone != null) onDone.invoke();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /* Rethrows checked exceptions from run() without wrapping them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
