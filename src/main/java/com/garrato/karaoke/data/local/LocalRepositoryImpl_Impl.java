package com.garrato.karaoke.data.local;

import android.content.Context;

import app.db.mapper.AppDao;
import app.db.mapper.AppDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalRepositoryImpl_Impl extends LocalRepositoryImpl {
  public volatile AppDaoImpl _appDaoImpl;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 10
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table is keyed by a TEXT id and has no foreign keys or indices. Any change here
        // must be copied into the expected columns in g and must keep the identity hash below
        // consistent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beats` (`id` TEXT NOT NULL, `source` TEXT NOT NULL, `modified` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lyrics` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `source` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `beat` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `file_path` TEXT NOT NULL, `thumb_path` TEXT, `type` INTEGER NOT NULL, `display_type` INTEGER NOT NULL, `display_id` INTEGER NOT NULL, `extra_info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `frames` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `animation` TEXT, `infoUrl` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gifts` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `animation` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `deepLink` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first hash passed to the open callback. The row id is
        // fixed, so INSERT OR REPLACE keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45b38c548c8e820fa2a417fdc3be77ea')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // All six app tables are dropped, so every locally stored beat, lyric, draft, frame, gift
        // and level is lost.
        _db.execSQL("DROP TABLE IF EXISTS `beats`");
        _db.execSQL("DROP TABLE IF EXISTS `lyrics`");
        _db.execSQL("DROP TABLE IF EXISTS `drafts`");
        _db.execSQL("DROP TABLE IF EXISTS `frames`");
        _db.execSQL("DROP TABLE IF EXISTS `gifts`");
        _db.execSQL("DROP TABLE IF EXISTS `levels`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, then passed to B, then given to each entry of g, in that
        // order.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The last flag in each column entry mirrors NOT NULL in the CREATE statements. It is
        // false only for thumb_path, animation, infoUrl and deepLink, and a mismatch fails
        // validation.
        final HashMap<String, TableInfo.Column> _columnsBeats = new HashMap<String, TableInfo.Column>(3);
        _columnsBeats.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsBeats.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsBeats.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBeats = new HashSet(0);
        final HashSet _indicesBeats = new HashSet(0);
        final TableInfo _infoBeats = new TableInfo("beats", _columnsBeats, _foreignKeysBeats, _indicesBeats);
        // The expected layout is compared with the table found on disk.
        final TableInfo _existingBeats = TableInfo.read(_db, "beats");
        // The first table that differs returns a failed result that holds both descriptions, and
        // the tables after it are not checked.
        if (!_infoBeats.equals(_existingBeats)) {
          return new RoomOpenHelper.ValidationResult(false, "beats(com.garrato.karaoke.data.local.entities.RoomBeat).\n"
                  + " Expected:\n" + _infoBeats + "\n"
                  + " Found:\n" + _existingBeats);
        }
        final HashMap<String, TableInfo.Column> _columnsLyrics = new HashMap<String, TableInfo.Column>(4);
        _columnsLyrics.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLyrics.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsLyrics.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsLyrics.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysLyrics = new HashSet(0);
        final HashSet _indicesLyrics = new HashSet(0);
        final TableInfo _infoLyrics = new TableInfo("lyrics", _columnsLyrics, _foreignKeysLyrics, _indicesLyrics);
        final TableInfo _existingLyrics = TableInfo.read(_db, "lyrics");
        if (!_infoLyrics.equals(_existingLyrics)) {
          return new RoomOpenHelper.ValidationResult(false, "lyrics(com.garrato.karaoke.data.local.entities.RoomLyric).\n"
                  + " Expected:\n" + _infoLyrics + "\n"
                  + " Found:\n" + _existingLyrics);
        }
        final HashMap<String, TableInfo.Column> _columnsDrafts = new HashMap<String, TableInfo.Column>(11);
        _columnsDrafts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDrafts.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
        _columnsDrafts.put("beat", new TableInfo.Column("beat", "TEXT", true, 0, null, 1));
        _columnsDrafts.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsDrafts.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsDrafts.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, 1));
        _columnsDrafts.put("thumb_path", new TableInfo.Column("thumb_path", "TEXT", false, 0, null, 1));
        _columnsDrafts.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDrafts.put("display_type", new TableInfo.Column("display_type", "INTEGER", true, 0, null, 1));
        _columnsDrafts.put("display_id", new TableInfo.Column("display_id", "INTEGER", true, 0, null, 1));
        _columnsDrafts.put("extra_info", new TableInfo.Column("extra_info", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDrafts = new HashSet(0);
        final HashSet _indicesDrafts = new HashSet(0);
        final TableInfo _infoDrafts = new TableInfo("drafts", _columnsDrafts, _foreignKeysDrafts, _indicesDrafts);
        final TableInfo _existingDrafts = TableInfo.read(_db, "drafts");
        if (!_infoDrafts.equals(_existingDrafts)) {
          return new RoomOpenHelper.ValidationResult(false, "drafts(com.garrato.karaoke.data.local.entities.RoomDraft).\n"
                  + " Expected:\n" + _infoDrafts + "\n"
                  + " Found:\n" + _existingDrafts);
        }
        final HashMap<String, TableInfo.Column> _columnsFrames = new HashMap<String, TableInfo.Column>(6);
        _columnsFrames.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsFrames.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsFrames.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsFrames.put("animation", new TableInfo.Column("animation", "TEXT", false, 0, null, 1));
        _columnsFrames.put("infoUrl", new TableInfo.Column("infoUrl", "TEXT", false, 0, null, 1));
        _columnsFrames.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFrames = new HashSet(0);
        final HashSet _indicesFrames = new HashSet(0);
        final TableInfo _infoFrames = new TableInfo("frames", _columnsFrames, _foreignKeysFrames, _indicesFrames);
        final TableInfo _existingFrames = TableInfo.read(_db, "frames");
        if (!_infoFrames.equals(_existingFrames)) {
          return new RoomOpenHelper.ValidationResult(false, "frames(com.garrato.karaoke.data.local.entities.RoomFrame).\n"
                  + " Expected:\n" + _infoFrames + "\n"
                  + " Found:\n" + _existingFrames);
        }
        final HashMap<String, TableInfo.Column> _columnsGifts = new HashMap<String, TableInfo.Column>(5);
        _columnsGifts.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGifts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGifts.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsGifts.put("animation", new TableInfo.Column("animation", "TEXT", false, 0, null, 1));
        _columnsGifts.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGifts = new HashSet(0);
        final HashSet _indicesGifts = new HashSet(0);
        final TableInfo _infoGifts = new TableInfo("gifts", _columnsGifts, _foreignKeysGifts, _indicesGifts);
        final TableInfo _existingGifts = TableInfo.read(_db, "gifts");
        if (!_infoGifts.equals(_existingGifts)) {
          return new RoomOpenHelper.ValidationResult(false, "gifts(com.garrato.karaoke.data.local.entities.RoomGift).\n"
                  + " Expected:\n" + _infoGifts + "\n"
                  + " Found:\n" + _existingGifts);
        }
        final HashMap<String, TableInfo.Column> _columnsLevels = new HashMap<String, TableInfo.Column>(6);
        _columnsLevels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLevels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLevels.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsLevels.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsLevels.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsLevels.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysLevels = new HashSet(0);
        final HashSet _indicesLevels = new HashSet(0);
        final TableInfo _infoLevels = new TableInfo("levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
        final TableInfo _existingLevels = TableInfo.read(_db, "levels");
        if (!_infoLevels.equals(_existingLevels)) {
          return new RoomOpenHelper.ValidationResult(false, "levels(com.garrato.karaoke.data.local.entities.RoomLevel).\n"
                  + " Expected:\n" + _infoLevels + "\n"
                  + " Found:\n" + _existingLevels);
        }
        // This is reached only when all six tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45b38c548c8e820fa2a417fdc3be77ea", "23de2e51108cc943e2d22282b4f9f4be");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A context is required, so this throws before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list must name all six tables. A new table needs adding here as well as in the CREATE
    // and validation blocks. No view or shadow tables exist, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "beats","lyrics","drafts","frames","gifts","levels");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppDao is registered with an empty converter list. That is why non-primitive fields such as
    // the draft beat are converted to text by hand before insert.
    _typeConvertersMap.put(AppDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The returned set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // This always returns an empty list.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `beats`");
      _db.execSQL("DELETE FROM `lyrics`");
      _db.execSQL("DELETE FROM `drafts`");
      _db.execSQL("DELETE FROM `frames`");
      _db.execSQL("DELETE FROM `gifts`");
      _db.execSQL("DELETE FROM `levels`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final AppDao getDao() {
    // This is double-checked locking. The volatile field makes the unlocked read see a fully built
    // instance, and the locked re-check ensures only one AppDaoImpl is created per database
    // object.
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
