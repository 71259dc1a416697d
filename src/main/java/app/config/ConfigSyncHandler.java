/*
 * Gives small callbacks and helpers that share no state and need no call order. As an Rx single
 * source it emits true at once. As a Play services task listener it logs a task's outcome. Its
 * static helpers turn login result codes 1 to 3 into names and back, and combine a string hash
 * with two ints.
 */
package app.config;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.garrato.karaoke.ZkApp;

public final class ConfigSyncHandler implements io.reactivex.SingleOnSubscribe , OnCompleteListener , OnFailureListener {
    public final void ignoreError(Exception exc) {
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter imageCallback) {
        // Each subscription ends at once with TRUE and does no work, so subscribers get only a
        // completion signal.
        imageCallback.onSuccess(Boolean.TRUE);
    }

    @Override
    public final void onComplete(Task task) {
        Context context = ZkApp.appContext;
        // getResult is called only on the success branch, because Task.getResult throws for a
        // failed task.
        Log.d("FRC", task.isSuccessful() ? new StringBuilder("Config params updated: ").append(task.getResult()).toString() : "Fetch failed");
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.d("RemoteConfigManager", "onFailure");
    }

    // Maps a login result code (1..3) to its lower-case logging value.
    public static String toLoggingValue(int i) {
        if (i == 1) {
            return "success";
        }
        if (i == 2) {
            return "cancel";
        }
        if (i == 3) {
            return "error";
        }
        // Any code outside 1..3 ends here, and throw null raises a NullPointerException.
        throw null;
    }

    public static int combineHash(String str, int i, int i2) {
        // For "a" (hash 97), i=1 and i2=31, this gives (97+1)*31 = 3038, and int overflow wraps
        // silently.
        return (str.hashCode() + i) * i2;
    }

    // Maps a login result code (1..3) to its constant name.
    public static String toCodeName(int i) {
        if (i == 1) {
            return "SUCCESS";
        }
        if (i == 2) {
            return "CANCEL";
        }
        if (i == 3) {
            return "ERROR";
        }
        throw null;
    }

    // Parses a constant name back into its login result code.
    public static int fromCodeName(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("SUCCESS")) {
            return 1;
        }
        if (str.equals("CANCEL")) {
            return 2;
        }
        if (str.equals("ERROR")) {
            return 3;
        }
        // Matching is exact and case-sensitive, so "success" ends here with
        // IllegalArgumentException.
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(str));
    }
}
