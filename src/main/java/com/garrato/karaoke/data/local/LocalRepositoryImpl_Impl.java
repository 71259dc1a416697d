/*
 * Defines the concrete database for the repository and builds its SQLite open helper at schema
 * version 10. The anonymous callback handles six tables (beats, lyrics, drafts, frames, gifts and
 * levels) plus room_master_table. Its methods create the tables, drop them, record the opened
 * database, and compare the tables on disk with the expected schema. The same six table names are
 * passed to m_2 in v. No migrations, auto-migration specs or type converters are supplied. getDao
 * creates one AppDaoImpl lazily and then returns that same instance.
 */
package com.garrato.karaoke.data.local;

import android.content.Context;

import app.db.mapper.AppDao;
import app.db.mapper.AppDaoImpl;

import app.tasks.a0_2;
import app.tasks.f_2;
import app.tasks.m_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.util.DBUtil;
import androidx.room.migration.Migration;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalRepositoryImpl_Impl extends LocalRepositoryImpl {
  // Within this class, this field is assigned only inside getDao's synchronized block. It is
  // volatile so that a thread skipping the lock still sees a fully constructed DAO.
  public volatile AppDaoImpl _appDaoImpl;

  @Override
  public final n1.d_2 w(f_2 configuration) {
    // Schema version 10
    final a0_2 _openCallback = new a0_2(configuration, new a0_2.a_2(10) {
      @Override
      public void a(o1.a_2 _db) {
        // Each CREATE statement uses IF NOT EXISTS, so running this body against a database that
        // already has these tables leaves them unchanged.
        _db.l("CREATE TABLE IF NOT EXISTS `beats` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS `lyrics` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `source` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS `drafts` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `beat` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `thumb_path` TEXT, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `display_id` INTEGER NOT NULL, `extra_info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS `frames` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `animation` TEXT, `infoUrl` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS `gifts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `animation` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS `levels` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `deepLink` TEXT, PRIMARY KEY(`id`))");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42. The hash written here is the same
        // string as the first hash argument passed to a0_2 below.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45b38c548c8e820fa2a417fdc3be77ea')");
      }

      @Override
      public void b(o1.a_2 _db) {
        // All six tables are dropped, and IF EXISTS means missing ones cause no error. Any rows in
        // them are lost.
        _db.l("DROP TABLE IF EXISTS `beats`");
        _db.l("DROP TABLE IF EXISTS `lyrics`");
        _db.l("DROP TABLE IF EXISTS `drafts`");
        _db.l("DROP TABLE IF EXISTS `frames`");
        _db.l("DROP TABLE IF EXISTS `gifts`");
        _db.l("DROP TABLE IF EXISTS `levels`");
        if (LocalRepositoryImpl_Impl.this.g != null) {
          for (int _i = 0, _size = LocalRepositoryImpl_Impl.this.g.size(); _i < _size; _i++) {
            LocalRepositoryImpl_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (LocalRepositoryImpl_Impl.this.g != null) {
          for (int _i = 0, _size = LocalRepositoryImpl_Impl.this.g.size(); _i < _size; _i++) {
            LocalRepositoryImpl_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void d(o1.a_2 _db) {
        // The database is stored in field a before B and the elements of g receive it.
        LocalRepositoryImpl_Impl.this.a = _db;
        LocalRepositoryImpl_Impl.this.B(_db);
        if (LocalRepositoryImpl_Impl.this.g != null) {
          for (int _i = 0, _size = LocalRepositoryImpl_Impl.this.g.size(); _i < _size; _i++) {
            LocalRepositoryImpl_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(o1.a_2 _db) {
        // This removes Room's FTS synchronization triggers from the underlying database object.
        DBUtil.dropFtsSyncTriggers(_db.database);
      }

      @Override
      public void e() {
      }

      @Override
      public a0_2.b_2 g(o1.a_2 _db) {
        // Each table's expected info is built from its columns with no foreign keys or indices,
        // and then compared with what l1.d_2.a reads from the open database. The first argument of
        // l1.d_2.a_2 is 1 only for id, the PRIMARY KEY column. The final boolean is false only for
        // the columns declared without NOT NULL.
        final HashMap<String, l1.d_2.a_2> _columnsBeats = new HashMap<String, l1.d_2.a_2>(3);
        _columnsBeats.put("id", new l1.d_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsBeats.put("source", new l1.d_2.a_2(0, 1, "source", "TEXT", null, true));
        _columnsBeats.put("modified", new l1.d_2.a_2(0, 1, "modified", "INTEGER", null, true));
        final HashSet _foreignKeysBeats = new HashSet(0);
        final HashSet _indicesBeats = new HashSet(0);
        final l1.d_2 _infoBeats = new l1.d_2("beats", _columnsBeats, _foreignKeysBeats, _indicesBeats);
        final l1.d_2 _existingBeats = l1.d_2.a(_db, "beats");
        if (!_infoBeats.equals(_existingBeats)) {
          // A mismatch returns at once with the table and its entity class named, followed by the
          // expected and found info. Tables after the failing one are not compared.
          return new a0_2.b_2("beats(com.garrato.karaoke.data.local.entities.RoomBeat).\n"
                  + " Expected:\n" + _infoBeats + "\n"
                  + " Found:\n" + _existingBeats, false);
        }
        final HashMap<String, l1.d_2.a_2> _columnsLyrics = new HashMap<String, l1.d_2.a_2>(4);
        _columnsLyrics.put("id", new l1.d_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsLyrics.put("type", new l1.d_2.a_2(0, 1, "type", "INTEGER", null, true));
        _columnsLyrics.put("source", new l1.d_2.a_2(0, 1, "source", "TEXT", null, true));
        _columnsLyrics.put("created", new l1.d_2.a_2(0, 1, "created", "INTEGER", null, true));
        final HashSet _foreignKeysLyrics = new HashSet(0);
        final HashSet _indicesLyrics = new HashSet(0);
        final l1.d_2 _infoLyrics = new l1.d_2("lyrics", _columnsLyrics, _foreignKeysLyrics, _indicesLyrics);
        final l1.d_2 _existingLyrics = l1.d_2.a(_db, "lyrics");
        if (!_infoLyrics.equals(_existingLyrics)) {
          return new a0_2.b_2("lyrics(com.garrato.karaoke.data.local.entities.RoomLyric).\n"
                  + " Expected:\n" + _infoLyrics + "\n"
                  + " Found:\n" + _existingLyrics, false);
        }
        final HashMap<String, l1.d_2.a_2> _columnsDrafts = new HashMap<String, l1.d_2.a_2>(11);
        _columnsDrafts.put("id", new l1.d_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsDrafts.put("user_id", new l1.d_2.a_2(0, 1, "user_id", "TEXT", null, true));
        _columnsDrafts.put("beat", new l1.d_2.a_2(0, 1, "beat", "TEXT", null, true));
        _columnsDrafts.put("timestamp", new l1.d_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        _columnsDrafts.put("duration", new l1.d_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsDrafts.put("file_path", new l1.d_2.a_2(0, 1, "file_path", "TEXT", null, true));
        // thumb_path is the one nullable drafts column, matching the unchecked thumbnail path in
        // createUploadRequest.
        _columnsDrafts.put("thumb_path", new l1.d_2.a_2(0, 1, "thumb_path", "TEXT", null, false));
        _columnsDrafts.put("type", new l1.d_2.a_2(0, 1, "type", "INTEGER", null, true));
        _columnsDrafts.put("display_type", new l1.d_2.a_2(0, 1, "display_type", "INTEGER", null, true));
        _columnsDrafts.put("display_id", new l1.d_2.a_2(0, 1, "display_id", "INTEGER", null, true));
        _columnsDrafts.put("extra_info", new l1.d_2.a_2(0, 1, "extra_info", "TEXT", null, true));
        final HashSet _foreignKeysDrafts = new HashSet(0);
        final HashSet _indicesDrafts = new HashSet(0);
        final l1.d_2 _infoDrafts = new l1.d_2("drafts", _columnsDrafts, _foreignKeysDrafts, _indicesDrafts);
        final l1.d_2 _existingDrafts = l1.d_2.a(_db, "drafts");
        if (!_infoDrafts.equals(_existingDrafts)) {
          return new a0_2.b_2("drafts(com.garrato.karaoke.data.local.entities.RoomDraft).\n"
                  + " Expected:\n" + _infoDrafts + "\n"
                  + " Found:\n" + _existingDrafts, false);
        }
        final HashMap<String, l1.d_2.a_2> _columnsFrames = new HashMap<String, l1.d_2.a_2>(6);
        _columnsFrames.put("id", new l1.d_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsFrames.put("name", new l1.d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsFrames.put("image", new l1.d_2.a_2(0, 1, "image", "TEXT", null, true));
        // animation and infoUrl are nullable here, just as createRequestWithParams passes them
        // without null checks.
        _columnsFrames.put("animation", new l1.d_2.a_2(0, 1, "animation", "TEXT", null, false));
        _columnsFrames.put("infoUrl", new l1.d_2.a_2(0, 1, "infoUrl", "TEXT", null, false));
        _columnsFrames.put("timestamp", new l1.d_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        final HashSet _foreignKeysFrames = new HashSet(0);
        final HashSet _indicesFrames = new HashSet(0);
        final l1.d_2 _infoFrames = new l1.d_2("frames", _columnsFrames, _foreignKeysFrames, _indicesFrames);
        final l1.d_2 _existingFrames = l1.d_2.a(_db, "frames");
        if (!_infoFrames.equals(_existingFrames)) {
          return new a0_2.b_2("frames(com.garrato.karaoke.data.local.entities.RoomFrame).\n"
                  + " Expected:\n" + _infoFrames + "\n"
                  + " Found:\n" + _existingFrames, false);
        }
        final HashMap<String, l1.d_2.a_2> _columnsGifts = new HashMap<String, l1.d_2.a_2>(5);
        _columnsGifts.put("id", new l1.d_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsGifts.put("name", new l1.d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsGifts.put("image", new l1.d_2.a_2(0, 1, "image", "TEXT", null, true));
        _columnsGifts.put("animation", new l1.d_2.a_2(0, 1, "animation", "TEXT", null, false));
        _columnsGifts.put("timestamp", new l1.d_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        final HashSet _foreignKeysGifts = new HashSet(0);
        final HashSet _indicesGifts = new HashSet(0);
        final l1.d_2 _infoGifts = new l1.d_2("gifts", _columnsGifts, _foreignKeysGifts, _indicesGifts);
        final l1.d_2 _existingGifts = l1.d_2.a(_db, "gifts");
        if (!_infoGifts.equals(_existingGifts)) {
          return new a0_2.b_2("gifts(com.garrato.karaoke.data.local.entities.RoomGift).\n"
                  + " Expected:\n" + _infoGifts + "\n"
                  + " Found:\n" + _existingGifts, false);
        }
        final HashMap<String, l1.d_2.a_2> _columnsLevels = new HashMap<String, l1.d_2.a_2>(6);
        _columnsLevels.put("id", new l1.d_2.a_2(1, 1, "id", "TEXT", null, true));
        _columnsLevels.put("name", new l1.d_2.a_2(0, 1, "name", "TEXT", null, true));
        _columnsLevels.put("image", new l1.d_2.a_2(0, 1, "image", "TEXT", null, true));
        _columnsLevels.put("timestamp", new l1.d_2.a_2(0, 1, "timestamp", "INTEGER", null, true));
        _columnsLevels.put("type", new l1.d_2.a_2(0, 1, "type", "INTEGER", null, true));
        // deepLink is the one nullable levels column. The name and image columns are NOT NULL,
        // which is why createPostRequest replaces nulls in them.
        _columnsLevels.put("deepLink", new l1.d_2.a_2(0, 1, "deepLink", "TEXT", null, false));
        final HashSet _foreignKeysLevels = new HashSet(0);
        final HashSet _indicesLevels = new HashSet(0);
        final l1.d_2 _infoLevels = new l1.d_2("levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
        final l1.d_2 _existingLevels = l1.d_2.a(_db, "levels");
        if (!_infoLevels.equals(_existingLevels)) {
          return new a0_2.b_2("levels(com.garrato.karaoke.data.local.entities.RoomLevel).\n"
                  + " Expected:\n" + _infoLevels + "\n"
                  + " Found:\n" + _existingLevels, false);
        }
        // This point is reached only when all six tables match, so no message is passed and the
        // result is true.
        return new a0_2.b_2(null, true);
      }
    }, "45b38c548c8e820fa2a417fdc3be77ea", "23de2e51108cc943e2d22282b4f9f4be");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context fails here with IllegalArgumentException, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final n1.d_2.b_2 _sqliteConfig = new n1.d_2.b_2(_context, _name, _openCallback, false);
    // The helper is built by the factory held in the configuration, not constructed in this class.
    final n1.d_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public final m_2 v() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names are listed in the order the tables are created. Both maps are empty, because
    // this schema defines no FTS shadow tables and no views.
    return new m_2(this, _shadowTablesMap, _viewTables, "beats","lyrics","drafts","frames","gifts","levels");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> z() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppDao is registered with an empty converter list, because every column here is plain TEXT
    // or INTEGER.
    _typeConvertersMap.put(AppDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends k1.a_2>> y() {
    final HashSet<Class<? extends k1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List x() {
    // No migrations are supplied, so this class provides no path from an older schema version to
    // version 10.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final AppDao getDao() {
    // The first check avoids taking the lock once the DAO exists. The second check, made inside
    // the lock, stops two threads that both saw null from each creating an instance.
    if (_appDaoImpl != null) {
      return _appDaoImpl;
    } else {
      synchronized(this) {
        if(_appDaoImpl == null) {
          _appDaoImpl = new AppDaoImpl(this);
        }
        return _appDaoImpl;
      }
    }
  }
}
