/*
 * Gives request-building code blocking access to the stored launch source and to MusicApi's header
 * and signature-query maps. Reads and writes of the launch source both block the calling thread
 * until the RxJava source finishes, and both swallow exceptions.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.model2.LaunchSource;
import app.view.RequestParamsProvider;
import java.util.HashMap;

public final class RecordRepositoryPresenter extends BaseRepository implements RequestParamsProvider {
    public final RequestFactory requestRepository;
    public final MusicApi restRepository;

    public RecordRepositoryPresenter(RequestFactory requestFactory, MusicApi musicApi) {
        this.requestRepository = requestFactory;
        this.restRepository = musicApi;
    }

    @Override
    public final void setRequestParams(LaunchSource launchSource) {
        // Any Exception from building the update request or awaiting it is discarded, so callers
        // get no sign of failure.
        try {
            // blockingAwait holds the calling thread until the update request completes or fails.
            this.requestRepository.createUpdateRequest(launchSource).blockingAwait();
        } catch (Exception unused) {
        }
    }

    @Override
    public final HashMap<String, String> getBasicHeaders() {
        // Returns the map MusicApi supplies; nothing here copies it.
        return this.restRepository.getBasicHeaders();
    }

    @Override
    public final HashMap<String, String> getSignatureQueries() {
        return this.restRepository.getSignatureQueries();
    }

    @Override
    public final LaunchSource getRequestParams(String str) {
        try {
            // blockingGet waits for the single to finish; any Exception from getHeader or the wait
            // is turned into a null return, so callers must treat null as a failed lookup.
            return (LaunchSource) this.requestRepository.getHeader(str).blockingGet();
        } catch (Exception unused) {
            return null;
        }
    }
}
