package app.api2;

import app.model2.Banner;
import app.model2.BeatClip;
import app.model2.LaunchSource;
import app.model2.LevelInfo2;
import app.model2.LocalBeatInfo;
import app.model2.Reward2;

import io.reactivex.Single;

/**
 * The local store: its writes as completables, its reads as singles keyed by string.
 */
public interface RequestFactory {
    Single getStatus();
    ih.a_2 createGetRequest(String endpoint);
    ih.a_2 createPostRequest(LevelInfo2 levelInfo);
    ih.a_2 createRequestWithParams(Banner banner);
    ih.a_2 createDefaultRequest();
    Single getRequestResult(String key);
    ih.a_2 createUploadRequest(BeatClip beatClip);
    ih.a_2 createDeleteRequest(String endpoint);
    ih.a_2 createHeadRequest(String endpoint);
    /**
     * Takes a status code rather than an endpoint or model.
     */
    ih.a_2 createRequestWithCode(int statusCode);
    Single getResponse(String key);
    ih.a_2 createEmptyRequest();
    ih.a_2 createBatchRequest(Reward2 reward);
    ih.a_2 createSignedRequest(LocalBeatInfo beatInfo);
    ih.a_2 createNamedRequest(String name);
    Single getErrorInfo(String key);
    Single getPayload(String key);
    ih.a_2 createUpdateRequest(LaunchSource launchSource);
    Single getHeader(String key);
}
