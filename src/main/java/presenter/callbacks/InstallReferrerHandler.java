/*
 * Listener for the Play Install Referrer service. Once the connection is set up, it reads the
 * referrer string and takes its utm_source. For a meaningful source it logs an install event, then
 * saves the source and campaign in the app-open info through the splash presenter's repository.
 * The client connection is ended after reading, after a RemoteException, and for a non-OK
 * response. Disconnection is ignored.
 */
package presenter.callbacks;

import android.net.Uri;
import android.os.RemoteException;

import app.model2.AppOpenInfo;
import app.stats.EventTracker;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.garrato.karaoke.presenter.impl.SplashPresenterImpl;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final InstallReferrerClient referrerClient;
    public final SplashPresenterImpl presenter;
    public final AppOpenInfo info;

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Zero is the OK response code. For any other code nothing is read and the connection is
        // ended.
        if (responseCode == 0) {
            String referrer;
            try {
                referrer = this.referrerClient.getInstallReferrer().getInstallReferrer();
            } catch (RemoteException e) {
                // The connection is ended, then the RemoteException escapes unwrapped.
                this.referrerClient.endConnection();
                throw rethrow(e);
            }
            // The referrer is a bare query string, so a '?' prefix lets Uri parse it. Example:
            // utm_source=abc&install_campaign=x gives source abc and campaign x.
            Uri uri = Uri.parse(new StringBuilder().append('?').append(referrer).toString());
            String source = uri.getQueryParameter("utm_source");
            // Only real install sources are tracked
            if (source == null || StringsKt.isBlank(source)
                    || ArraysKt.contains(new String[]{"none", "(not set)", "google-play"}, source)) {
                source = null;
            }
            if (source != null) {
                // Example: source abc logs the event install_abc.
                EventTracker.logEvent("install_" + source);
                this.presenter.repository.markInstallTracked();
                this.info.updateInstallSource(source, uri.getQueryParameter("install_campaign"));
                this.presenter.repository.saveAppOpenInfo(this.info);
            }
            this.referrerClient.endConnection();
        } else {
            this.referrerClient.endConnection();
        }
    }

    public InstallReferrerHandler(InstallReferrerClient referrerClient, SplashPresenterImpl presenter, AppOpenInfo info) {
        this.referrerClient = referrerClient;
        this.presenter = presenter;
        this.info = info;
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
