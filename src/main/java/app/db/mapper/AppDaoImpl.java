/*
 * Implements AppDao on top of Room helpers built once in the constructor and shared by every call.
 * Reads build a query, bind the caller's LIKE pattern, and return the Single that ah.a_2.d
 * produces from an entity-specific loader given this DAO and the query. Writes wrap a small
 * Callable in Completable.fromCallable, so no SQL runs until the Completable is subscribed. Each
 * callable reads this DAO's public fields to reach the database, an insertion adapter or a shared
 * delete statement, and opens its own transaction on the database.
 */
package app.db.mapper;

import he.AnimationEntity;
import he.AnimationItemEntity;
import he.BeatEntity;
import he.DeepLinkEntity;
import he.SourceEntity;
import he.TypedSourceEntity;
import app.tasks.b0_2;
import app.tasks.z;
import java.util.concurrent.atomic.AtomicBoolean;

final public class AppDaoImpl implements AppDao {
    /**
     * Every adapter, statement and callable goes through this one database, so each write commits
     * or rolls back against it.
     */
    public final z database;

    /**
     * There is one insertion adapter per table. Each is created once and reused by every insert,
     * which the callables reach by reading these fields directly.
     */
    public final InsertBeatAdapter insertBeatAdapter;

    public final InsertLyricAdapter insertLyricAdapter;

    public final InsertDraftAdapter insertDraftAdapter;

    public final InsertFrameAdapter insertFrameAdapter;

    public final InsertGiftAdapter insertGiftAdapter;

    public final InsertLevelAdapter insertLevelAdapter;

    /**
     * Each holder extends Room's SharedSQLiteStatement, which caches a compiled statement between
     * acquire and release. One holder per query lets repeated deletes reuse it.
     */
    public final ClearBeatsStatement clearBeatsStatement;

    public final DeleteOldLyricsStatement deleteOldLyricsStatement;

    public final ClearLyricsStatement clearLyricsStatement;

    public final DeleteDraftsStatement deleteDraftsStatement;

    public final DeleteFramesStatement deleteFramesStatement;

    public final DeleteGiftsStatement deleteGiftsStatement;

    public final DeleteLevelsStatement deleteLevelsStatement;

    /**
     * All helpers are built eagerly from the same database, so the callables can rely on every
     * field being set.
     */
    public AppDaoImpl(z database) {
        this.database = database;
        this.insertBeatAdapter = new InsertBeatAdapter(database);
        this.insertLyricAdapter = new InsertLyricAdapter(database);
        this.insertDraftAdapter = new InsertDraftAdapter(database);
        this.insertFrameAdapter = new InsertFrameAdapter(database);
        this.insertGiftAdapter = new InsertGiftAdapter(database);
        this.insertLevelAdapter = new InsertLevelAdapter(database);
        this.clearBeatsStatement = new ClearBeatsStatement(database);
        this.deleteOldLyricsStatement = new DeleteOldLyricsStatement(database);
        this.clearLyricsStatement = new ClearLyricsStatement(database);
        this.deleteDraftsStatement = new DeleteDraftsStatement(database);
        new AtomicBoolean(false);
        this.deleteFramesStatement = new DeleteFramesStatement(database);
        this.deleteGiftsStatement = new DeleteGiftsStatement(database);
        this.deleteLevelsStatement = new DeleteLevelsStatement(database);
    }

    /**
     * The leading 0 matches the zero placeholders in this SQL, so nothing is bound. The query and
     * this DAO go to a BeatListLoader.
     */
    @Override
    public final io.reactivex.Single getDrafts() {
        b0_2 _statement = b0_2.c(0, "SELECT * FROM drafts");
        return ah.a_2.d(new BeatListLoader(this, _statement));
    }

    /**
     * The pattern fills the single LIKE placeholder, so '%' and '_' in query act as wildcards. An
     * id containing neither matches only itself, ignoring ASCII case under SQLite's default LIKE.
     */
    @Override
    public final io.reactivex.Single getFrames(final String query) {
        b0_2 _statement = b0_2.c(1, "SELECT * FROM frames WHERE id LIKE ?");
        _statement.S(1, query);
        return ah.a_2.d(new InfoAnimationLoader(this, _statement));
    }

    /**
     * Nothing runs here. Completable.fromCallable defers the callable until subscription, runs it
     * again on each subscription, and reports any exception it throws through onError.
     */
    @Override
    public final io.reactivex.Completable insertBeat(final SourceEntity source) {
        InsertBeatCallable callable = new InsertBeatCallable(this, source);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * Clearing beats also changes what deleteOldLyrics may remove, because its SQL spares every
     * lyrics row whose id appears in beats.
     */
    @Override
    public final io.reactivex.Completable clearBeats() {
        ClearBeatsCallable callable = new ClearBeatsCallable(this);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * A null query is bound by the callable as SQL NULL, and id LIKE NULL is never true, so that
     * call deletes nothing.
     */
    @Override
    public final io.reactivex.Completable deleteFrames(final String query) {
        DeleteFramesCallable callable = new DeleteFramesCallable(this, query);
        return io.reactivex.Completable.fromCallable(callable);
    }

    @Override
    public final io.reactivex.Completable insertFrame(final AnimationEntity frame) {
        InsertFrameCallable callable = new InsertFrameCallable(this, frame);
        return io.reactivex.Completable.fromCallable(callable);
    }

    @Override
    public final io.reactivex.Completable insertDraft(final BeatEntity draft) {
        InsertDraftCallable callable = new InsertDraftCallable(this, draft);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * Same shape as getFrames, against gifts, with an AnimationItemLoader.
     */
    @Override
    public final io.reactivex.Single getGifts(final String query) {
        b0_2 _statement = b0_2.c(1, "SELECT * FROM gifts WHERE id LIKE ?");
        _statement.S(1, query);
        return ah.a_2.d(new AnimationItemLoader(this, _statement));
    }

    @Override
    public final io.reactivex.Completable insertGift(final AnimationItemEntity gift) {
        InsertGiftCallable callable = new InsertGiftCallable(this, gift);
        return io.reactivex.Completable.fromCallable(callable);
    }

    @Override
    public final io.reactivex.Completable insertLevel(final DeepLinkEntity level) {
        InsertLevelCallable callable = new InsertLevelCallable(this, level);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * Passing "%" deletes every drafts row with a non-null id; an exact id deletes just that row.
     */
    @Override
    public final io.reactivex.Completable deleteDrafts(final String query) {
        DeleteDraftsCallable callable = new DeleteDraftsCallable(this, query);
        return io.reactivex.Completable.fromCallable(callable);
    }

    @Override
    public final io.reactivex.Completable deleteGifts(final String query) {
        DeleteGiftsCallable callable = new DeleteGiftsCallable(this, query);
        return io.reactivex.Completable.fromCallable(callable);
    }

    @Override
    public final io.reactivex.Completable deleteLevels(final String query) {
        DeleteLevelsCallable callable = new DeleteLevelsCallable(this, query);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * Same shape as getFrames, against levels, with a DeepLinkLoader.
     */
    @Override
    public final io.reactivex.Single getLevels(final String query) {
        b0_2 _statement = b0_2.c(1, "SELECT * FROM levels WHERE id LIKE ?");
        _statement.S(1, query);
        return ah.a_2.d(new DeepLinkLoader(this, _statement));
    }

    /**
     * Same shape as getFrames, against lyrics, with a TypedSourceLoader.
     */
    @Override
    public final io.reactivex.Single getLyrics(final String query) {
        b0_2 _statement = b0_2.c(1, "SELECT * FROM lyrics WHERE id LIKE ?");
        _statement.S(1, query);
        return ah.a_2.d(new TypedSourceLoader(this, _statement));
    }

    @Override
    public final io.reactivex.Completable insertLyric(final TypedSourceEntity lyric) {
        InsertLyricCallable callable = new InsertLyricCallable(this, lyric);
        return io.reactivex.Completable.fromCallable(callable);
    }

    @Override
    public final io.reactivex.Completable clearLyrics() {
        ClearLyricsCallable callable = new ClearLyricsCallable(this);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * The callable binds keep as the OFFSET of the pruning subquery in DeleteOldLyricsStatement.
     */
    @Override
    public final io.reactivex.Completable deleteOldLyrics(final int keep) {
        DeleteOldLyricsCallable callable = new DeleteOldLyricsCallable(this, keep);
        return io.reactivex.Completable.fromCallable(callable);
    }

    /**
     * Same shape as getFrames, against beats, with a SourceLoader.
     */
    @Override
    public final io.reactivex.Single getBeats(final String query) {
        b0_2 _statement = b0_2.c(1, "SELECT * FROM beats WHERE id LIKE ?");
        _statement.S(1, query);
        return ah.a_2.d(new SourceLoader(this, _statement));
    }
}
