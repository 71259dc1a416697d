/*
 * Turns each RequestFactory call into a single DAO operation and returns an RxJava Completable or
 * Single. Write methods copy fields from an app model into a row entity. Read methods map a query
 * result through a mapper function. Required fields are checked with Objects.requireNonNull while
 * the entity is built, so a missing field throws NullPointerException at call time, before any
 * Completable exists, rather than reaching the subscriber as an error. The DAO comes from the
 * subclass through getDao.
 */
package com.garrato.karaoke.data.local;

import app.attribution.LambdaAdapter;

import com.google.gson.Gson;

import mapping.ConversionFunction;
import mapping.DraftMapper;
import mapping.EntryMapper;
import mapping.ItemMapper;
import mapping.ListMappingFunction;
import mapping.RoomDraftListMapper;
import mapping.TrackMapper;
import mapping.TransformFunction;

import app.db.mapper.AppDao;

import he.AnimationEntity;
import he.AnimationItemEntity;
import he.BeatEntity;
import he.DeepLinkEntity;
import he.SourceEntity;
import he.TypedSourceEntity;

import ie.BeatTypeToken;

import app.tasks.z;

import j6.ResultCombiner;

import java.util.Objects;

import app.model2.Banner;
import app.model2.BeatClip;
import app.model2.LaunchSource;
import app.model2.LevelInfo2;
import app.model2.LocalBeatInfo;
import app.model2.Reward2;


import app.api2.RequestFactory;

public abstract class LocalRepositoryImpl extends z implements RequestFactory {

    /**
     * Every method below calls this on each invocation, and getErrorInfo calls it twice. The
     * subclass decides whether the same DAO is returned each time.
     */
    public abstract AppDao getDao();

    @Override
    public final io.reactivex.Completable createSignedRequest(LocalBeatInfo resource) {
        // Both the source object and its file source must be non-null, so the nested
        // requireNonNull checks the outer value first. The modified time comes first in the
        // constructor and the id second.
        return getDao().insertBeat(new SourceEntity(
                resource.getModifiedTime(),
                Objects.requireNonNull(resource.getBeatId()),
                Objects.requireNonNull(Objects.requireNonNull(resource.getSrc()).getFileSource())
        ));
    }

    @Override
    public final io.reactivex.Completable createUpdateRequest(LaunchSource resource) {
        // The stored creation time is read from the clock when this method runs, not taken from
        // the resource.
        return getDao().insertLyric(new TypedSourceEntity(
                resource.getId(),
                resource.getType(),
                resource.getSource(),
                System.currentTimeMillis()
        ));
    }

    /**
     * This method performs a delete on the frames table with the given key, whatever its name
     * suggests.
     */
    @Override
    public final io.reactivex.Completable createGetRequest(String key) {
        return getDao().deleteFrames(key);
    }

    @Override
    public final io.reactivex.Completable createDefaultRequest() {
        return getDao().clearLyrics();
    }

    @Override
    public final io.reactivex.Completable createUploadRequest(BeatClip resource) {
        // The beat is serialized to JSON with Gson, using the token's type so that generic element
        // types survive. Only the thumbnail path is left unchecked, which matches the one nullable
        // column in the drafts table.
        return getDao().insertDraft(new BeatEntity(
                Objects.requireNonNull(resource.getId()),
                Objects.requireNonNull(resource.getUserId()),
                new Gson().toJson(resource.getBeat(), new BeatTypeToken().getType()),
                resource.getTimestamp(),
                resource.getDuration(),
                Objects.requireNonNull(resource.getFilePath()),
                resource.getThumbPath(),
                resource.getType(),
                resource.getDisplayType(),
                resource.getDisplayId(),
                Objects.requireNonNull(resource.getExtraInfo())
        ));
    }

    @Override
    public final io.reactivex.Completable createRequestWithCode(int resultCode) {
        return getDao().deleteOldLyrics(resultCode);
    }

    @Override
    public final io.reactivex.Completable createHeadRequest(String requestId) {
        return getDao().deleteDrafts(requestId);
    }

    @Override
    public final io.reactivex.Completable createPostRequest(LevelInfo2 resource) {
        String levelId = Objects.requireNonNull(resource.getLevelId());
        String name = resource.getName();
        String image = resource.getImage();
        // A null name or image is replaced with an empty string, because the levels table declares
        // both NOT NULL. The deep link may stay null, matching its nullable column.
        return getDao().insertLevel(new DeepLinkEntity(
                levelId,
                resource.getTimestamp(),
                name == null ? "" : name,
                image == null ? "" : image,
                resource.getType(),
                resource.getDeepLink()
        ));
    }

    @Override
    public final io.reactivex.Completable createEmptyRequest() {
        return getDao().clearBeats();
    }

    @Override
    public final io.reactivex.Completable createNamedRequest(String requestParam) {
        return getDao().deleteGifts(requestParam);
    }

    @Override
    public final io.reactivex.Completable createDeleteRequest(String requestParam) {
        return getDao().deleteLevels(requestParam);
    }

    @Override
    public final io.reactivex.Completable createBatchRequest(Reward2 resource) {
        // The id, name and image are required. The animation may be null, which matches the gifts
        // table.
        return getDao().insertGift(new AnimationItemEntity(
                Objects.requireNonNull(resource.getId()),
                Objects.requireNonNull(resource.getName()),
                Objects.requireNonNull(resource.getImage()),
                resource.getAnimation(),
                resource.getTimestamp()
        ));
    }

    @Override
    public final io.reactivex.Completable createRequestWithParams(Banner resource) {
        // The frames table has two nullable columns, animation and infoUrl, so only those two are
        // passed without a null check.
        return getDao().insertFrame(new AnimationEntity(
                Objects.requireNonNull(resource.getId()),
                Objects.requireNonNull(resource.getName()),
                Objects.requireNonNull(resource.getImage()),
                resource.getAnimation(),
                resource.getInfoUrl(),
                resource.getTimestamp()
        ));
    }

    @Override
    public final io.reactivex.Single getErrorInfo(String requestId) {
        // Zips both lookups for the same id into one result
        return getDao().getBeats(requestId)
                .zipWith(getDao().getLyrics(requestId), new ResultCombiner());
    }

    @Override
    public final io.reactivex.Single getRequestResult(String requestParam) {
        io.reactivex.Single frames = getDao().getFrames(requestParam);
        // The query result and its list mapper are paired by one Single.map. Each getter repeats this
        // pattern for its own table.
        return frames.map(new ConversionFunction(0, DraftMapper.INSTANCE));
    }

    @Override
    public final io.reactivex.Single getResponse(String requestParam) {
        io.reactivex.Single gifts = getDao().getGifts(requestParam);
        return gifts.map(new TransformFunction(0, TrackMapper.INSTANCE));
    }

    @Override
    public final io.reactivex.Single getPayload(String source) {
        io.reactivex.Single levels = getDao().getLevels(source);
        return levels.map(new LambdaAdapter(0, ItemMapper.INSTANCE));
    }

    @Override
    public final io.reactivex.Single getHeader(String source) {
        io.reactivex.Single lyrics = getDao().getLyrics(source);
        // This getter passes 2 to ListMappingFunction, while getStatus passes 0. Any difference
        // between the two calls lies in that class.
        return lyrics.map(new ListMappingFunction(2, EntryMapper.INSTANCE));
    }

    @Override
    public final io.reactivex.Single getStatus() {
        io.reactivex.Single drafts = getDao().getDrafts();
        return drafts.map(new ListMappingFunction(0, RoomDraftListMapper.INSTANCE));
    }
}
