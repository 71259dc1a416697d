package app.db.mapper;

import he.AnimationEntity;
import he.AnimationItemEntity;
import he.BeatEntity;
import he.DeepLinkEntity;
import he.SourceEntity;
import he.TypedSourceEntity;

public interface AppDao {
    vh.a_2 getDrafts();

    vh.a_2 getFrames(String query);

    io.reactivex.Completable insertBeat(SourceEntity source);

    io.reactivex.Completable clearBeats();

    io.reactivex.Completable deleteFrames(String query);

    io.reactivex.Completable insertFrame(AnimationEntity frame);

    io.reactivex.Completable insertDraft(BeatEntity draft);

    vh.a_2 getGifts(String query);

    io.reactivex.Completable insertLevel(DeepLinkEntity level);

    io.reactivex.Completable deleteDrafts(String query);

    io.reactivex.Completable deleteGifts(String query);

    vh.a_2 getLyrics(String query);

    io.reactivex.Completable deleteLevels(String query);

    vh.a_2 getLevels(String query);

    io.reactivex.Completable insertLyric(TypedSourceEntity lyric);

    io.reactivex.Completable clearLyrics();

    io.reactivex.Completable deleteOldLyrics(int keep);

    io.reactivex.Completable insertGift(AnimationItemEntity gift);

    vh.a_2 getBeats(String query);
}
