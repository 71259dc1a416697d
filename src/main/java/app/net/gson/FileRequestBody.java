/*
 * Streams an audio file into an OkHttp request, reading either from a File or from a
 * ParcelFileDescriptor, and reports upload progress as percentages through a PublishSubject.
 * writeTo counts its own calls, so the first writes of a body that is written more than once can
 * be kept silent and only later writes emit progress. contentLength picks the same source that
 * writeTo reads, and the percent math divides by it. Subscribe through getProgressSubject before
 * the write you want to watch, because the subject does not replay earlier values.
 */
package app.net.gson;

import android.os.ParcelFileDescriptor;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Request body that streams a file or a file descriptor and publishes the upload progress in percent.
 */
public final class FileRequestBody extends RequestBody {
    public static final FileRequestBodyCompanion Companion = new FileRequestBodyCompanion(null);

    public static final class FileRequestBodyCompanion {

        private FileRequestBodyCompanion() {
        }

        public FileRequestBodyCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private File file;

    private ParcelFileDescriptor fileDescriptor;

    /**
     * Only onNext is called on it in this class, so subscribers get values but no completion from
     * here; values sent before someone subscribes are lost.
     */
    private final PublishSubject<Float> progressSubject = PublishSubject.create();

    /**
     * Incremented at the start of every writeTo and never reset, so it counts across all writes of
     * this body.
     */
    private int numWriteToCalls;
    private int ignoreFirstNumberOfWriteToCalls;

    public FileRequestBody(File file, int ignoreFirstNumberOfWriteToCalls) {
        super();
        this.file = file;
        this.ignoreFirstNumberOfWriteToCalls = ignoreFirstNumberOfWriteToCalls;
    }

    public FileRequestBody(File file, int ignoreFirstNumberOfWriteToCalls, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask marks the ignore count as defaulted: mask 2 gives 0 whatever was
        // passed, and mask 0 keeps the passed value.
        this(file, (defaultsMask & 2) != 0 ? 0 : ignoreFirstNumberOfWriteToCalls);
    }

    public FileRequestBody(ParcelFileDescriptor fileDescriptor, int ignoreFirstNumberOfWriteToCalls) {
        super();
        this.fileDescriptor = fileDescriptor;
        this.ignoreFirstNumberOfWriteToCalls = ignoreFirstNumberOfWriteToCalls;
    }

    public FileRequestBody(ParcelFileDescriptor fileDescriptor, int ignoreFirstNumberOfWriteToCalls, int defaultsMask, DefaultConstructorMarker marker) {
        // Same default rule as the File variant.
        this(fileDescriptor, (defaultsMask & 2) != 0 ? 0 : ignoreFirstNumberOfWriteToCalls);
    }

    @Override
    public long contentLength() {
        File file = this.file;
        // A File-built body reports the file's size and a descriptor-built one its stat size; with
        // neither set the length is 0.
        return file != null ? file.length() : (this.fileDescriptor != null ? this.fileDescriptor.getStatSize() : 0L);
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("audio/mpeg");
    }

    /**
     * Copies the content into the sink. Progress is only published once the number of calls
     * exceeds ignoreFirstNumberOfWriteToCalls, and then only in steps above one percent or at 100.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        ++this.numWriteToCalls;
        float progress = 0.0F;
        long contentLength = this.contentLength();
        byte[] buffer = new byte[2048];

        FileInputStream fileInputStream;

        if (file != null) {
            fileInputStream = new FileInputStream(file);
        } else {
            ParcelFileDescriptor descriptor = this.fileDescriptor;
            // Throws NullPointerException when the body was built with a null File and no
            // descriptor.
            Intrinsics.checkNotNull(descriptor);
            // A duplicate is read and closed so the caller's descriptor stays open for later calls.
            ParcelFileDescriptor duplicate = descriptor.dup();
            fileInputStream = new ParcelFileDescriptor.AutoCloseInputStream(duplicate);
            // On the first call, reading starts from whatever offset the descriptor already has.
            if (numWriteToCalls > 1) {
                // The duplicate shares the offset left at the end by an earlier call.
                fileInputStream.getChannel().position(0);
            }
        }

        try {
        long transferredBytes = 0;
        int read = fileInputStream.read(buffer);
        while (read != -1 ) {
            transferredBytes += read;
            sink.write(buffer, 0, read);
            read = fileInputStream.read(buffer);

            // Example: with ignoreFirstNumberOfWriteToCalls at 1, the first writeTo (count 1)
            // stays silent and the second (count 2) reports.
            if (numWriteToCalls > ignoreFirstNumberOfWriteToCalls) {
                float newProgress = transferredBytes / (float) contentLength * 100;
                // Example: a 10000-byte file read in 2048-byte chunks emits 20.48, 40.96, 61.44
                // and 81.92, then 100 after the last 1808 bytes; an empty file emits nothing.
                if ( newProgress - progress > 1 || newProgress == 100) {
                    progress = newProgress;
                    progressSubject.onNext(progress);
                }
            }
        }
        } finally {
            // Closes only the stream opened here; for a descriptor that is the duplicate, so the
            // caller's descriptor stays open.
            fileInputStream.close();
        }
    }

    public final Observable<Float> getProgressSubject() {
        return progressSubject;
    }
}
