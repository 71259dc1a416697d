/*
 * Declares the reactive data-access operations. Reads return io.reactivex.Single and writes return
 * io.reactivex.Completable. In AppDaoImpl each call maps to SQL on one of six tables: drafts,
 * frames, gifts, levels, lyrics or beats.
 */
package app.db.mapper;

import he.AnimationEntity;
import he.AnimationItemEntity;
import he.BeatEntity;
import he.DeepLinkEntity;
import he.SourceEntity;
import he.TypedSourceEntity;

public interface AppDao {
    io.reactivex.Single getDrafts();

    io.reactivex.Single getFrames(String query);

    io.reactivex.Completable insertBeat(SourceEntity source);

    io.reactivex.Completable clearBeats();

    io.reactivex.Completable deleteFrames(String query);

    io.reactivex.Completable insertFrame(AnimationEntity frame);

    io.reactivex.Completable insertDraft(BeatEntity draft);

    io.reactivex.Single getGifts(String query);

    io.reactivex.Completable insertLevel(DeepLinkEntity level);

    io.reactivex.Completable deleteDrafts(String query);

    io.reactivex.Completable deleteGifts(String query);

    io.reactivex.Single getLyrics(String query);

    io.reactivex.Completable deleteLevels(String query);

    io.reactivex.Single getLevels(String query);

    io.reactivex.Completable insertLyric(TypedSourceEntity lyric);

    io.reactivex.Completable clearLyrics();

    /**
     * In AppDaoImpl, keep is how many of the newest lyrics rows survive, counting only rows whose
     * id is not also a beats id.
     */
    io.reactivex.Completable deleteOldLyrics(int keep);

    io.reactivex.Completable insertGift(AnimationItemEntity gift);

    io.reactivex.Single getBeats(String query);
}
