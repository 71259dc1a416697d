package app.api2;

import app.model2.Banner;
import app.model2.BeatClip;
import app.model2.LaunchSource;
import app.model2.LevelInfo2;
import app.model2.LocalBeatInfo;
import app.model2.Reward2;

import io.reactivex.Single;

import reactive.ApiCompletable;

/**
 * Builds API calls as ApiCompletable and exposes decode results keyed by string.
 */
public interface RequestFactory {
    Single getStatus();
    ApiCompletable createGetRequest(String endpoint);
    ApiCompletable createPostRequest(LevelInfo2 levelInfo);
    ApiCompletable createRequestWithParams(Banner banner);
    ApiCompletable createDefaultRequest();
    Single getRequestResult(String key);
    ApiCompletable createUploadRequest(BeatClip beatClip);
    ApiCompletable createDeleteRequest(String endpoint);
    ApiCompletable createHeadRequest(String endpoint);
    /**
     * Takes a status code rather than an endpoint or model.
     */
    ApiCompletable createRequestWithCode(int statusCode);
    Single getResponse(String key);
    ApiCompletable createEmptyRequest();
    ApiCompletable createBatchRequest(Reward2 reward);
    ApiCompletable createSignedRequest(LocalBeatInfo beatInfo);
    ApiCompletable createNamedRequest(String name);
    Single getErrorInfo(String key);
    Single getPayload(String key);
    ApiCompletable createUpdateRequest(LaunchSource launchSource);
    Single getHeader(String key);
}
