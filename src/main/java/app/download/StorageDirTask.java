/*
 * Rebuilds the configured target file, creates its parent directory, runs a BlockCipher built from
 * a copy of the settings, and reports the outcome to a Handler as a Message whose obj is the
 * target file.
 */
package app.download;

import android.os.Handler;
import android.os.Message;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

public final class StorageDirTask implements Runnable {
    public final Tables config;
    public final Handler handler;

    public StorageDirTask(Tables tables, Handler handler) {
        this.config = tables;
        this.handler = handler;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.h.c_2 targetFile = new com.ironsource.sdk.h.c_2(this.config.file.getParent(), this.config.file.getName());
        Message message = new Message();
        message.obj = targetFile;
        // A null result means the directory could not be created; otherwise the returned string is
        // passed to BlockCipher.
        String makeDir = IronSourceStorageUtils.makeDir(targetFile.getParent());
        if (makeDir == null) {
            // target directory could not be created
            message.what = 1020;
        } else {
            Tables tables = new Tables(targetFile, this.config.url, this.config.connectTimeout, this.config.readTimeout, this.config.retryCount);
            BlockCipher blockCipher = new BlockCipher(tables, makeDir);
            int code = blockCipher.execute().code;
            // A 200 result is reported as 1016, and any other code is forwarded unchanged.
            message.what = code == 200 ? 1016 : code;
        }
        this.handler.sendMessage(message);
    }
}
