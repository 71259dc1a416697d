package app.config;

import android.content.Context;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import playback.PlaybackControl;
import playback.Request;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import com.garrato.karaoke.ZkApp;

import java.io.IOException;

import dispatch.Dispatcher;
import components.DependencyContainer;
import components.InstanceFactory;
import animation.AnimationLoadAction;
import interceptor.Interceptor;
import interceptor.InterceptorProvider;
import items.Item;
import callback.ErrorCallback;
import flags.TrueCallback;
import records.Entry;
import records.RecordInfo;
import hub.Hub;
import ratelimit.RateLimiter;
import observable.CallbackObservable.ImageCallback;

public final class ConfigSyncHandler implements ErrorCallback , TrueCallback , PlaybackControl.Parser , InterceptorProvider , Hub.Listener , OnCompleteListener , AnimationLoadAction , OnFailureListener , InstanceFactory {
    @Override
    public final Object parseEntry(JsonReader jsonReader) throws IOException {
        Dispatcher dispatcher = Hub.instance;
        RecordInfo.Builder builder = new RecordInfo.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes become the uuid text using
                    // Entry.charset.
                    builder.uuid = new String(Base64.decode(jsonReader.nextString(), 2), Entry.charset);
                    break;
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                case "name":
                    String nextString = jsonReader.nextString();
                    if (nextString != null) {
                        builder.name = nextString;
                        break;
                    } else {
                        throw new NullPointerException("Null name");
                    }
                default:
                    // Unknown keys are skipped whole, so nested values cannot leave the reader
                    // misaligned before endObject.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final void ignoreError(Exception exc) {
    }

    @Override
    public final Interceptor[] createInterceptors() {
        return new Interceptor[]{new RateLimiter(0)};
    }

    @Override
    public final void notifyTrue(ImageCallback imageCallback) {
        imageCallback.publish(Boolean.TRUE);
    }

    @Override
    public final Object buildComponent(DependencyContainer dependencyContainer) {
        return RemoteConfigRegistrar.a(dependencyContainer);
    }

    @Override
    public final Object apply(Object obj) {
        Item item = (Item) obj;
        // Always returns null; a non-Item argument throws ClassCastException at the cast.
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        Context context = ZkApp.appContext;
        // getResult is read only on success, because it throws for a failed task.
        Log.d("FRC", task.isSuccessful() ? android.support.v4.media.b_2.d("Config params updated: ").append(task.getResult()).toString() : "Fetch failed");
    }

    @Override
    public final void completeRequest(Request.Handle handle) {
        handle.release();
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
        // Codes outside 1..3 throw a NullPointerException here.
        throw null;
    }

    public static int combineHash(String str, int i, int i2) {
        // Overflow wraps silently. For example, "a" hashes to 97, so (97 + 1) * 31 = 3038.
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
        // Any other code throws a NullPointerException.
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
        // Matching is case-sensitive, and any other name throws here.
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(str));
    }
}
