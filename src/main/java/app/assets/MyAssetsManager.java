/*
 * Keeps bookmark, following and media id sets in static fields and mirrors each in a file named
 * after its category inside the app's my_assets directory. Companion.getInstance builds the one
 * instance. Its constructor sets the directory, LocalBroadcastManager and a shared SetFileWriter,
 * then reads bookmarks and following back from disk; the static helpers rely on those fields, so
 * the instance must exist first. Single edits such as addBookmark or follow change a set, have the
 * writer save it, and broadcast the change from the writer's callback. The load methods instead
 * replace a whole set with ids from an RxJava Single and persist it with a clear-all callback.
 */
package app.assets;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.observers.DisposableSingleObserver;

import app.concurrent.SharedExecutor;

import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import section.IdList;

public final class MyAssetsManager {

    public static final String TAG = "MyAssetsManager";

    public static String directory;
    public static LocalBroadcastManager broadcastManager;
    public static SetFileWriter saveThread;

    /**
     * Volatile so the double-checked read in Companion.getInstance sees a fully constructed
     * instance.
     */
    public static volatile MyAssetsManager instance;

    /**
     * Holds the observer of every load call, so disposing the composite cancels loads still
     * pending.
     */
    public static final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * bookmarks, following and media are saved to the files bookmark, following and media, one id
     * per line.
     */
    public static HashSet<String> bookmarks = new HashSet<>();
    public static HashSet<String> cachedIds = new HashSet<>();
    public static HashSet<String> following = new HashSet<>();
    public static HashSet<String> media = new HashSet<>();

    public MyAssetsManager(final Context context) {
        File dir = new File(context.getFilesDir(), "my_assets");
        if (!dir.exists()) dir.mkdir();

        directory = dir.getAbsolutePath();

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        broadcastManager = manager;

        // One writer serves every category, so saves to different files wait on each other.
        saveThread = new SetFileWriter(directory);

        // Copies the lists into sets, dropping duplicate lines; media is not read from its file
        // here.
        bookmarks = new HashSet<>(readIds("bookmark"));
        following = new HashSet<>(MyAssetsManager.getFollowing());
    }

    public static void persist(MyAssetsManager manager, String category, HashSet<String> ids) {
        // Locking the manager makes persist exclusive with addBookmark and removeBookmark, which
        // are synchronized on the same instance.
        synchronized (manager) {
            // An empty set is written too, so the file never keeps ids the set no longer holds.
            saveThread.save(category, ids, new ClearAllTask(manager, category));
            saveThread.run();
        }
    }

    public final void loadMedia(Single<IdList> observable) {
        // Subscription runs on the shared executor; with no observeOn, onSuccess runs on whatever
        // thread the Single emits on.
        Single scheduled = observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(SharedExecutor.Provider.get()));
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public final void onSuccess(Object result) {
                IdList asset = (IdList) result;

                // Clearing before addAll makes the set match the fetched list, e.g. list [a, b, a]
                // leaves {a, b}.
                MyAssetsManager.media.clear();
                MyAssetsManager.media.addAll(asset.getItems());

                persist(MyAssetsManager.this, "media", MyAssetsManager.media);
            }

            @Override
            public final void onError(Throwable e) {
                // Errors are ignored.
            }
        };
        scheduled.subscribe(observer);
        disposables.add(observer);
    }

    public final void loadBookmarks(Single<IdList> observable) {
        Single scheduled = observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(SharedExecutor.Provider.get()));
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public final void onSuccess(Object result) {
                IdList asset = (IdList) result;

                // The lock spans clear, refill and persist, so addBookmark and removeBookmark
                // never see or save a half-filled set.
                synchronized (MyAssetsManager.this) {
                    MyAssetsManager.bookmarks.clear();
                    MyAssetsManager.bookmarks.addAll(asset.getItems());

                    persist(MyAssetsManager.this, "bookmark", MyAssetsManager.bookmarks);
                }
            }

            @Override
            public final void onError(Throwable e) {
                // Errors are ignored.
            }
        };
        scheduled.subscribe(observer);
        disposables.add(observer);
    }

    public final void loadFollowing(Single<IdList> observable) {
        Single scheduled = observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(SharedExecutor.Provider.get()));
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public final void onSuccess(Object result) {
                IdList asset = (IdList) result;

                MyAssetsManager.following.clear();
                MyAssetsManager.following.addAll(asset.getItems());

                persist(MyAssetsManager.this, "following", MyAssetsManager.following);
            }

            @Override
            public final void onError(Throwable e) {
                // Errors are ignored.
            }
        };
        scheduled.subscribe(observer);
        disposables.add(observer);
    }

    public static void deleteFile(String fileName) {
        // A missing file is skipped, and the result of delete is not checked.
        File file = new File(directory, fileName);
        if (file.exists()) file.delete();
    }

    public static ArrayList<String> getFollowing() {
        // Reads the file afresh on each call instead of returning the in-memory set.
        return readIds("following");
    }

    /* Helper method to broadcast actions. */
    public static void broadcast(String action, String id, Boolean newState) {
        // The action string becomes the intent action; clear-all broadcasts pass null for both
        // extras.
        Intent intent = new Intent(action);
        intent.putExtra("@EXTRA_ID@", id);
        intent.putExtra("@EXTRA_NEW_STATE@", newState);

        broadcastManager.sendBroadcast(intent);
    }

    /* Helper method to read file and convert to list of strings. */
    public static ArrayList<String> readIds(String fileName) {
        // Returns lines in file order, blank ones included; a missing file gives an empty list,
        // and a read error returns the lines read so far.
        ArrayList<String> ids = new ArrayList<>();

        try {
            File file = new File(directory, fileName);
            if (!file.exists()) return ids;

            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));

            String readLine;
            while ((readLine = reader.readLine()) != null) {
                if (readLine != null) {
                    ids.add(readLine);
                }
            }
            fis.close();

        } catch (Exception e) {
            // FileNotFoundException can still arise after the exists check, for instance when the
            // path is a directory, and is only logged.
            if (e instanceof FileNotFoundException) {
                Log.d(TAG, "File '" + fileName + "' not found at '" + directory + "'");

            } else {
                e.printStackTrace();
            }
        }

        return ids;
    }

    public final synchronized void addBookmark(final String id) {
        // A duplicate id does nothing; otherwise the set is saved and the bookmark-record
        // broadcast with state true fires from the writer's callback, only after the file is
        // written.
        if (!bookmarks.contains(id)) {
            bookmarks.add(id);
            saveThread.save("bookmark", bookmarks, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    MyAssetsManager.broadcast("@BOOKMARK_RECORD@", id, Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final synchronized void removeBookmark(final String id) {
        // An absent id does nothing; otherwise the same save-then-broadcast flow sends state
        // false.
        if (bookmarks.contains(id)) {
            bookmarks.remove(id);
            saveThread.save("bookmark", bookmarks, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    MyAssetsManager.broadcast("@BOOKMARK_RECORD@", id, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /** The follow broadcast fires after the write, as for unfollow. */
    public final void follow(String id) {
        // follow and unfollow are not synchronized on the manager, unlike the bookmark methods;
        // only SetFileWriter's lock orders their saves.
        if (!following.contains(id)) {
            following.add(id);
            saveThread.save("following", following, new FollowTask(this, id));
        }
    }

    public final void unfollow(final String id) {
        if (following.contains(id)) {
            following.remove(id);
            saveThread.save("following", following, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    MyAssetsManager.broadcast("@FOLLOW@", id, Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public static final class Companion {
        /**
         * Double-checked locking: the outer check skips the lock once an instance exists, and the
         * inner one stops two threads from both constructing it.
         */
        public static MyAssetsManager getInstance(Context context) {
            if (MyAssetsManager.instance == null) {
                synchronized (MyAssetsManager.class) {
                    if (MyAssetsManager.instance == null) {
                        Context applicationContext = context.getApplicationContext();

                        MyAssetsManager.instance = new MyAssetsManager(applicationContext);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }

            MyAssetsManager result = instance;
            return result;
        }
    }
}
