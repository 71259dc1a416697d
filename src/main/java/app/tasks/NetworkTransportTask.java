package app.tasks;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c6.m0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.garrato.karaoke.player.audiofx.encode.LegacyEncodeWorker;
import com.garrato.karaoke.ui.activity.ProfileActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import nb.i0_2;

import ryu.takeshi.dsp.DspEncoder;

import app.api2.SessionSettings;
import app.model2.SessionStats;
import app.social.SplashRepository;

/**
 * One object serves several callback interfaces. Each method casts target to its own type, so an
 * instance only works for the role matching what it was built with. The kind argument is ignored.
 */
public final class NetworkTransportTask implements o.a_2, c6.e_2.b_2, Continuation, mh.b_2, ih.c_2, DspEncoder.ProgressListener, OnSuccessListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public NetworkTransportTask(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        try {
            p5.b_2 backend = (p5.b_2) this.target;
            p5.b_2.a_2 request = (p5.b_2.a_2) input;
            URL url = request.a;
            // Priority 4 is Log.INFO, which matches the Log.i call.
            String tag = v5.a_2.c("CctTransportBackend");
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
            // The connect timeout is fixed at 30000 ms (30 s).
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.g);
            connection.setDoOutput(true);
            // Redirects are not followed automatically. Codes 301, 302 and 307 are returned with
            // their Location, so the caller decides what to do.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
            // Content-Encoding declares the gzip body written below. Accept-Encoding lets the
            // server gzip its reply, which is handled when reading.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.c;
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // Writes the gzipped request body; failures here map to 500 or 400 responses.
            try (OutputStream outputStream = connection.getOutputStream();
                 OutputStream stream = new GZIPOutputStream(outputStream)) {
                ac.d_2 encoder = backend.a;
                q5.j_2 body = request.b;
                encoder.a(new BufferedWriter(new OutputStreamWriter(stream)), body);
            } catch (ConnectException | UnknownHostException e) {
                // ConnectException and UnknownHostException are IOException subclasses. This catch
                // must stay ahead of the IOException catch to keep them mapped to 500 rather than
                // 400.
                v5.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new p5.b_2.b_3(500, null, 0L);
            } catch (yb.b_2 | IOException e) {
                v5.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                return new p5.b_2.b_3(400, null, 0L);
            }
            int responseCode = connection.getResponseCode();
            String statusTag = v5.a_2.c("CctTransportBackend");
            if (Log.isLoggable(statusTag, 4)) {
                Log.i(statusTag, String.format("Status Code: %d", responseCode));
            }
            v5.a_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
            v5.a_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                String location = connection.getHeaderField("Location");
                return new p5.b_2.b_3(responseCode, new URL(location), 0L);
            }
            // Any other code, including other 2xx codes, comes back with no URL and a zero wait.
            if (responseCode != 200) {
                return new p5.b_2.b_3(responseCode, null, 0L);
            }
            // The reply is decompressed only when it is labelled gzip; otherwise it is read raw.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                long nextRequestWait = q5.n_2.a(new BufferedReader(new InputStreamReader(stream))).a;
                return new p5.b_2.b_3(responseCode, null, nextRequestWait);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from getResponseCode(), propagate unchanged
            // instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object first, Object second) {
        qi.p_2 function = (qi.p_2) this.target;
        ri.i_2.f(function, "$tmp0");
        return (fi.e_2) function.e(first, second);
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executor = i0_2.a;
        if (task.isSuccessful()) {
            // The trySet methods return false instead of throwing if the source has already
            // completed.
            taskCompletionSource.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        // A failed Task must carry an exception. A null one throws NullPointerException here
        // before reaching trySetException.
        Objects.requireNonNull(exception);
        taskCompletionSource.trySetException(exception);
        return null;
    }

    @Override
    public final void onProgress2(float fraction) {
        // Encoding maps to 0–90 of the progress range, so fraction 0.5 gives 45. The cast
        // truncates, so 0.999 gives 89.
        int progress = (int) (fraction * 90);
        LegacyEncodeWorker legacyEncodeWorker = (LegacyEncodeWorker) this.target;
        legacyEncodeWorker.updateProgress(progress);
    }

    @Override
    public final void onSuccess(Object result) {
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.target;
        ri.i_2.f(function, "$tmp0");
        function.invoke(result);
    }

    @Override
    public final void e(rh.b_2.a_2 emitter) {
        SplashRepository splashRepository = (SplashRepository) this.target;
        ri.i_2.f(splashRepository, "this$0");
        SessionSettings sessionSettings = splashRepository.sessionSettings;
        SessionStats stats = sessionSettings.getSessionStats();
        // Each call adds one open to the stats and saves them before the emitter is called.
        stats.setOpenAppCount(stats.getOpenAppCount() + 1);
        sessionSettings.saveSessionStats(stats);
        emitter.b();
    }

    @Override
    public final void f(m0_2.a_2 listener) {
        c6.x_2.a_2 info = (c6.x_2.a_2) this.target;
        listener.A(info.a.a, info.f);
    }

    @Override
    public final void onRefresh() {
        ProfileActivity profileActivity = (ProfileActivity) this.target;
        int defaultValue = ProfileActivity.DEFAULT_VALUE;
        ri.i_2.f(profileActivity, "this$0");
        profileActivity.getPresenter().loadProfile(false);
    }

    // Rethrows checked exceptions that apply() cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
