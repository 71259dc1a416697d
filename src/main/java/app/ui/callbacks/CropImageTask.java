/*
 * Background task that scales the first bitmap it is given to aspectX by aspectY pixels, saves it
 * as a JPEG file and hands the file Uri back to the crop activity as its result. onPreExecute runs
 * on the UI thread and hides the action text and shows the progress bar. doInBackground does the
 * scaling and file writing off the UI thread. onPostExecute either returns the result and finishes
 * the activity, or shows an error toast and restores the two views. A null bitmap, a failed write
 * or a failed Uri conversion all end as a null result.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.CropImageActivity;

import app.ui.view.ViewUtils;
import app.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CropImageTask extends AsyncTask<Bitmap, Void, Uri> {

    /**
     * Target width in pixels, and the numerator of the ratio sent back.
     */
    public final int aspectX;

    /**
     * Target height in pixels, and the denominator of that ratio. createScaledBitmap rejects zero
     * or negative sizes, so both values must be positive.
     */
    public final int aspectY;

    /**
     * Held weakly, so each UI step calls get() again and silently skips its work if the activity
     * is gone.
     */
    public final WeakReference<CropImageActivity> activityRef;

    public CropImageTask(int aspectX, int aspectY, WeakReference<CropImageActivity> reference) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.activityRef = reference;
    }

    @Override
    public final Uri doInBackground(Bitmap[] bitmapArr) {
        Bitmap[] croppedBitmaps = bitmapArr;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(croppedBitmaps, "croppedBitmaps");
        // Only the first bitmap is used. An empty array throws here.
        Bitmap bitmap = croppedBitmaps[0];
        if (bitmap != null) {
            // Scaling ignores the source shape: for example, 400 by 300 scaled to 200 by 200 is
            // squeezed horizontally.
            bitmap = Bitmap.createScaledBitmap(bitmap, this.aspectX, this.aspectY, true);
            StringBuilder saveDir = new StringBuilder();
            Context appContext = ZkApp.AppComponentHolder.getAppContext();
            File dirFromExt = appContext.getExternalFilesDir("crop");
            File dir2 = dirFromExt;

            // getExternalFilesDir returns null when shared storage is unavailable. The fallback is
            // a crop folder under internal files, created if it does not exist.
            if (dirFromExt == null) {
                Context appContext2 = ZkApp.AppComponentHolder.getAppContext();
                File fileDir = appContext2.getFilesDir();
                dir2 = new File(fileDir, "crop");
                if (!dir2.exists()) {
                    dir2.mkdir();
                }
            }

            saveDir.append(dir2.getAbsolutePath()).append("/cropped_");
            // The timestamp has one-second resolution, so two crops in the same second share a
            // path, and the later one overwrites the earlier.
            saveDir.append((new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date()));
            saveDir.append(".jpg");
            String path = saveDir.toString();
            File fileTo = new File(path);
            Bitmap resizedBitmap = bitmap;
            boolean saved = false;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resizedBitmap, "resizedBitmap");

            try {
                // createNewFile returns false if the file already exists. The stream below writes
                // over it either way.
                fileTo.createNewFile();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 50 of 100 gives a smaller file at the cost of detail.
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] bytesToWrite = stream.toByteArray();
                FileOutputStream out = new FileOutputStream(fileTo);
                try {
                    out.write(bytesToWrite);
                    out.flush();
                } finally {
                    // Closes the stream even if write or flush throws. The exception still reaches
                    // the outer catch.
                    out.close();
                }
                // Set only after a successful write and close, so any failure in the try leaves it
                // false and the result null.
                saved = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (saved) {
                try {
                    return Uri.fromFile(fileTo);

                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Uri uri) {
        // Failure path: shows an error, then brings back the action text and removes the spinner
        // so the user can try again.
        if (uri == null) {
            ToastUtil.showResource(R.string.error_unknown);
            CropImageActivity activity = this.activityRef.get();
            if (activity != null) {
                TextView actionText = activity.getBinding().actionText;
                if (actionText != null) {
                    ViewUtils.show(actionText);
                }
            }

            CropImageActivity activity2 = this.activityRef.get();
            if (activity2 != null) {
                ProgressBar progressBar = activity2.getBinding().progressBar;
                if (progressBar != null) {
                    ViewUtils.hide(progressBar);
                }

            }

        } else {
            CropImageActivity activity3 = this.activityRef.get();
            if (activity3 != null) {
                Intent intent = new Intent();
                intent.putExtra("xCroppedImgUri", uri);
                // The float casts avoid integer division: 16 by 9 gives about 1.78 instead of 1.
                intent.putExtra("xRatio", (float)this.aspectX / (float)this.aspectY);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // -1 is Activity.RESULT_OK, so the caller receives success along with the Uri and
                // ratio extras.
                activity3.setResult(-1, intent);
                activity3.finish();
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Before the work starts, hides the action text and shows progress. onPostExecute reverses
        // this only on failure.
        CropImageActivity activity = this.activityRef.get();
        if (activity != null) {
            TextView actionText = activity.getBinding().actionText;
            if (actionText != null) {
                ViewUtils.hide(actionText);
            }
        }

        CropImageActivity activity2 = this.activityRef.get();
        if (activity2 != null) {
            ProgressBar progressBar = activity2.getBinding().progressBar;
            if (progressBar != null) {
                ViewUtils.show(progressBar);
            }

        }

    }
}
