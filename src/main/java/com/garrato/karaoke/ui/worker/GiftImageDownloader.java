/*
 * Kotlin function object that streams the resource at a URL string into a local file and returns
 * the file path. GiftWorker calls its shared instance for each gift image and for any animation.
 * Checked I/O exceptions escape unchanged through sneakyThrow, so the caller's catch block sees
 * them.
 */
package com.garrato.karaoke.ui.worker;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftImageDownloader extends Lambda implements Function2 {

    public static final GiftImageDownloader instance = new GiftImageDownloader();

    public GiftImageDownloader() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        try {
            String uri = (String) obj;
            String imagePath = (String) obj2;

            // The path is null-checked, but the URL string is not; a bad URL fails when the URL is
            // built.
            Intrinsics.checkNotNullParameter(imagePath, "imagePath");

            URL url = new URL(uri);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();

            // The output stream truncates any existing file, so a repeated download overwrites it.
            try (InputStream inputStream = urlConnection.getInputStream();
                 FileOutputStream fileOutputStream = new FileOutputStream(imagePath)) {

                byte[] buffer = new byte[1024];
                int bufferLength;

                // Reads up to 1024 bytes at a time and writes exactly the count read, stopping
                // when read returns -1.
                while ((bufferLength = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, bufferLength);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
            }

            return imagePath;
        } catch (Throwable throwable) {
            // Rethrows the original throwable, whatever its type. The throw keyword only satisfies
            // the declared return type, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Passes checked exceptions on unchanged, since invoke() cannot declare them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
