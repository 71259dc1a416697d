/*
 * Builds storage paths for the app's media, measures them and deletes them, with a few view
 * helpers alongside. getFileDir resolves a named folder in the app's external files area, or falls
 * back to an internal folder it creates. Each path builder joins that folder with a prefix, a
 * timestamp or a given id, and an extension that a boolean flag picks. getFileSize and deleteFiles
 * walk directory trees recursively, and deleteUnusedDrafts calls deleteFiles on every draft entry
 * that no BeatClip refers to. The reflective flag writer keeps its Field lookup in two static
 * fields that all instances share.
 */
package app.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.ZkApp;

import app.util2.ia_2;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.model2.BeatClip;

import n9.l1_2;
import n9.n1_2;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.Sequence;

public class FileUtil implements l1_2 {

    public static final FileUtil INSTANCE = new FileUtil();

    /**
     * Uses the app-specific external folder when the platform returns one. When it returns null,
     * the same name is used under the internal files folder, and only that single missing level is
     * created.
     */
    public static File getFileDir(String dirName) {
        Context ctx = ZkApp.Companion.getAppContext();
        File dir = ctx.getExternalFilesDir(dirName);
        if (dir == null) {
            dir = new File(ctx.getFilesDir(), dirName);
            if (!dir.exists()) {
                dir.mkdir();
            }
        }
        return dir;
    }

    public static String getRawDir() {
        String absolutePath = getFileDir("raw").getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getFileDir(\"raw\").absolutePath");
        return absolutePath;
    }

    public static String getTimeStamp() {
        // The time has second precision and uses the device's default locale, so two calls within
        // one second give the same text and therefore the same file names below.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyyMM…Default()).format(Date())");
        return format;
    }

    public static String encodeFilePath(String str) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        // The name is appended as given after a slash, with no prefix, timestamp or extension,
        // unlike the builders below.
        return getFileDir("encode").getAbsolutePath() + "/" + str;
    }

    public static String videoFileName() {
        return new StringBuilder("video_").append(getTimeStamp()).toString();
    }

    /**
     * The flag picks the container: true gives draft/draft_<yyyyMMdd_HHmmss>.mp4 and false gives
     * the same name ending in .m4a.
     */
    public static String draftFilePath(boolean z) {
        return new StringBuilder().append(getFileDir("draft").getAbsolutePath()).append("/draft_").append(getTimeStamp())
                .append(z ? ".mp4" : ".m4a").toString();
    }

    /**
     * The flag picks .webp over .png, and the caller's id sits between the frame_ prefix and the
     * extension, so the same id always maps to the same path.
     */
    public static String frameFilePath(String str, boolean z) {
        File frameDir = getFileDir("frame");
        return new StringBuilder().append(frameDir.getAbsolutePath()).append("/frame_").append(str)
                .append(z ? ".webp" : ".png").toString();
    }

    /**
     * Same layout as frameFilePath, but in the gift folder with a gift_ prefix.
     */
    public static String giftFilePath(String str, boolean z) {
        return new StringBuilder().append(getFileDir("gift").getAbsolutePath()).append("/gift_").append(str)
                .append(z ? ".webp" : ".png").toString();
    }

    public static String captureFilePath() {
        // The name is timestamped but not made unique, so two captures in the same second map to
        // one path.
        return getFileDir("capture").getAbsolutePath() + "/capture_" + getTimeStamp() + ".jpg";
    }

    public static String beatFilePath(String str) {
        return getFileDir("beat").getAbsolutePath() + "/beat_" + str + ".m4a";
    }

    /**
     * Returns the byte length of a file, or the sum over every file beneath a directory by
     * recursing on each entry. Null gives 0, and so does a missing path, because isFile is false
     * and listFiles returns null.
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }

        long size = 0;
        File file = new File(path);
        if (file.isFile()) {
            size = size + file.length();
        } else {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {

                for (File f : listFiles) {
                    size = size + getFileSize(f.getAbsolutePath());
                }
            }
        }
        return size;
    }

    /**
     * Directories are emptied depth first, so every child has been passed to delete before the
     * directory's own delete runs. Null entries are skipped.
     */
    public static void deleteFiles(String... paths) {
        Intrinsics.checkNotNullParameter(paths, "directoryPaths");
        for (String path : paths) {
            if (path == null) {
                continue;
            }
            File f = new File(path);
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                if (files != null) {
                    for (File file : files) {
                        deleteFiles(file.getAbsolutePath());
                    }
                }
            }

            try {
                f.delete();
                Log.d("FileUtil", "deleted " + path);
            } catch (Exception e) {
                Log.d("FileUtil", String.valueOf(e));
            }
        }
    }

    // Deletes every file in the draft folders that no draft in the list points to.
    public static void deleteUnusedDrafts(List<BeatClip> list) {
        File[] listFiles;
        Intrinsics.checkNotNullParameter(list, "drafts");
        File externalDraftDir = ZkApp.Companion.getAppContext().getExternalFilesDir("draft");
        if (externalDraftDir != null) {
            String absolutePath = externalDraftDir.getAbsolutePath();
            if (absolutePath != null) {
                File file = new File(absolutePath);
                // An entry counts as used only when some BeatClip's getFilePath equals its
                // absolute path character for character. An unmatched subdirectory is deleted with
                // all its contents.
                if (file.isDirectory() && (listFiles = file.listFiles()) != null) {
                    for (File file2 : listFiles) {
                        Iterator<BeatClip> it = list.iterator();
                        BeatClip match = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            BeatClip next = it.next();
                            if (Intrinsics.areEqual(next.getFilePath(), file2.getAbsolutePath())) {
                                match = next;
                                break;
                            }
                        }
                        if (match == null) {
                            deleteFiles(file2.getAbsolutePath());
                        }
                    }
                }
            }
        }

        // The internal draft folder is scanned as well, because getFileDir puts drafts there when
        // external storage is unavailable. This scan runs even when the external folder was null.
        File file = new File(ZkApp.Companion.getAppContext().getFilesDir(), "draft");
        File[] listFiles2;
        if (file.isDirectory() && (listFiles2 = file.listFiles()) != null) {
            for (File file3 : listFiles2) {
                Iterator<BeatClip> it = list.iterator();
                BeatClip match = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    BeatClip next = it.next();
                    if (Intrinsics.areEqual(next.getFilePath(), file3.getAbsolutePath())) {
                        match = next;
                        break;
                    }
                }
                if (match == null) {
                    deleteFiles(file3.getAbsolutePath());
                }
            }
        }
    }

    public static final Sequence<View> toWrapper(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // A lazy sequence over the group's current children, read by index while it is iterated.
        return ViewGroupKt.getChildren(viewGroup);
    }

    @Override
    public Object zza_6() {
        // Touches n1_2 before the value is read.
        List list = n1_2.a;
        return (int) ia_2.b.zza().zzb();
    }


    // Returns the child at the index or throws if there is none.

    public static final View getTabViewAt(TabLayout.TabView tabContainer, int i) {
        View childAt = tabContainer.getChildAt(i);
        if (childAt == null) {
            // The message gives the requested index and the child count, for example "Index: 5,
            // Size: 3" for index 5 on a view with three children.
            throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + tabContainer.getChildCount());
        } else {
            return childAt;
        }
    }


    /**
     * Looks up the View field once and then, on each call, keeps every bit of the current value
     * except those of weight 4 and 8 (-13 is ~12) and ORs in the given flags. Example: a current
     * value of 0x1C with flags 8 gives 0x10 | 8 = 0x18.
     */
    public void setVisibilityFlags(View view, int flags) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            // The lookup is marked done even when the field was not found, so it is never retried
            // and later calls change nothing.
            viewFlagsFetched = true;
        }
        Field f = viewFlagsField;
        if (f != null) {
            try {
                int flagsL = f.getInt(view);
                viewFlagsField.setInt(view, flags | (flagsL & -13));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    /**
     * Static, so one lookup serves every instance and every call.
     */
    public static boolean viewFlagsFetched;
    public static Field viewFlagsField;

    public FileUtil() {
    }

    // Clamped swipe fractions and direction of the behavior.
    public FileUtil(SwipeDismissBehavior behavior) {
        // Both values already lie in [0, 1], so the clamps leave them at 0.1 and 0.6.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
        // 0 is the library's start-to-end swipe direction.
        behavior.setSwipeDirection(0);
    }
}
