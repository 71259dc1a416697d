package app.api2;

import app.model2.Banner;
import app.model2.BeatClip;
import app.model2.LaunchSource;
import app.model2.LevelInfo2;
import app.model2.LocalBeatInfo;
import app.model2.Reward2;

import request.ApiCompletable;
import result.DecodeState;
import result.PagedCardList;

/**
 * Builds API calls as ApiCompletable and exposes decode results keyed by string.
 */
public interface RequestFactory {
    DecodeState getStatus();
    ApiCompletable createGetRequest(String endpoint);
    ApiCompletable createPostRequest(LevelInfo2 levelInfo);
    ApiCompletable createRequestWithParams(Banner banner);
    ApiCompletable createDefaultRequest();
    DecodeState getRequestResult(String key);
    ApiCompletable createUploadRequest(BeatClip beatClip);
    ApiCompletable createDeleteRequest(String endpoint);
    ApiCompletable createHeadRequest(String endpoint);
    /**
     * Takes a status code rather than an endpoint or model.
     */
    ApiCompletable createRequestWithCode(int statusCode);
    DecodeState getResponse(String key);
    ApiCompletable createEmptyRequest();
    ApiCompletable createBatchRequest(Reward2 reward);
    ApiCompletable createSignedRequest(LocalBeatInfo beatInfo);
    ApiCompletable createNamedRequest(String name);
    /**
     * Unlike the other key lookups, this one returns a PagedCardList rather than a DecodeState.
     */
    PagedCardList getErrorInfo(String key);
    DecodeState getPayload(String key);
    ApiCompletable createUpdateRequest(LaunchSource launchSource);
    DecodeState getHeader(String key);
}
