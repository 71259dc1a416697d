/*
 * Turns a preload failure into a stats event for its HlsDownloader. A map with action 103, the
 * task's id and url, the error text, the current time and the connection type and name goes to
 * StatLogger.api.setTagCache; an optional debug toast and an info log follow.
 */
package app.preload;

import android.util.ArrayMap;
import android.util.Log;

import app.stats.StatLogger;
import app.util.NetworkUtils;

import com.garrato.karaoke.ZkApp;

public final class PreloadErrorReporter {

	public final HlsDownloader task;

	public final void reportFailure(Exception e) {
		HlsDownloader task = this.task;
		String id = task.id;
		String url = task.url;
		ArrayMap<String, String> map = new ArrayMap<>();
		map.put("action", "103");
		// id and url are added only when non-null, so those keys can be absent.
		if (id != null) {
			map.put("id", id);
		}
		if (url != null) {
			map.put("source", url);
		}
		String message = e.getMessage();
		// Falls back to the exception's simple class name when it has no message.
		map.put("message", message == null ? e.getClass().getSimpleName() : message);
		map.put("timestamp", String.valueOf(System.currentTimeMillis()));
		map.put("conType", NetworkUtils.getConnectionType(ZkApp.Companion.getAppContext()));
		map.put("conName", NetworkUtils.getConnectionName(ZkApp.Companion.getAppContext()));
		StatLogger.api.setTagCache(map);
		// The map is always sent; the debug toast also depends on the tracking flag.
		if (StatLogger.config.getTrackingEvents().getPreloadSourceFailed()) {
			StatLogger.showDebugToast(map);
		}

		StringBuilder b = new StringBuilder("message: ");
		String var1 = e.getMessage();
		Log.i("onPreloadFailed", b.append((String)(var1 == null ? e.getClass().getSimpleName() : var1)).toString());
	}

	public PreloadErrorReporter(HlsDownloader task) {
		this.task = task;
	}
}
