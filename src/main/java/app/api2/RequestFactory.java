/*
 * Declares asynchronous operations in two shapes: methods returning Completable, which signal only
 * completion or an error, and methods returning a raw Single, which emits one untyped value. The
 * Completable methods take one model object, a string, an int or nothing. The Single getters take
 * a string key, except getStatus. Because these Singles have no type argument, callers must cast
 * each emitted value themselves.
 */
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
    /**
     * Unlike the other Single getters, this one takes no key.
     */
    Single getStatus();
    io.reactivex.Completable createGetRequest(String endpoint);
    io.reactivex.Completable createPostRequest(LevelInfo2 levelInfo);
    io.reactivex.Completable createRequestWithParams(Banner banner);
    io.reactivex.Completable createDefaultRequest();
    Single getRequestResult(String key);
    io.reactivex.Completable createUploadRequest(BeatClip beatClip);
    io.reactivex.Completable createDeleteRequest(String endpoint);
    io.reactivex.Completable createHeadRequest(String endpoint);
    io.reactivex.Completable createRequestWithCode(int statusCode);
    Single getResponse(String key);
    io.reactivex.Completable createEmptyRequest();
    io.reactivex.Completable createBatchRequest(Reward2 reward);
    io.reactivex.Completable createSignedRequest(LocalBeatInfo beatInfo);
    io.reactivex.Completable createNamedRequest(String name);
    Single getErrorInfo(String key);
    Single getPayload(String key);
    io.reactivex.Completable createUpdateRequest(LaunchSource launchSource);
    Single getHeader(String key);
}
