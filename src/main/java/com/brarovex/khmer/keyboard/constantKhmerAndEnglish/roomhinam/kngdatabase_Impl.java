/*
 * Implements the abstract database on Room's runtime: it describes four tables and creates, drops,
 * validates and clears them, and it hands out one instance of each of four DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate in a SupportSQLiteOpenHelper made by the configuration's
 * factory. On a fresh file the delegate builds the schema; on open it checks each live table
 * against the expected column sets, and it passes lifecycle events on to registered callbacks. The
 * invalidation tracker watches the same four table names, and clearAllTables empties them inside
 * one transaction. DAO getters build their implementations lazily, keep them in volatile fields
 * and guard creation with this object's monitor.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.FavoriteTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.FavoriteTblDAO_Impl;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.MyThemesTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.MyThemesTblDAO_Impl;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngconversationTblDao;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngconversationTblDao_Impl;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngtranslationTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngtranslationTblDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class kngdatabase_Impl extends kngdatabase {
  /**
   * Each of the four volatile fields caches one DAO implementation; it stays null until its
   * getter's first call and is then reused for the life of this database object.
   */
  private volatile kngconversationTblDao _kngconversationTblDao;

  private volatile kngtranslationTblDAO _kngtranslationTblDAO;

  private volatile FavoriteTblDAO _favoriteTblDAO;

  private volatile MyThemesTblDAO _myThemesTblDAO;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with schema version 6. The first hash string after it is the identity
    // hash that createAllTables also writes into room_master_table, so RoomOpenHelper can compare
    // the stored value with the expected one when the file opens; the second is passed as the
    // legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs on a file with no schema yet; every statement uses IF NOT EXISTS, so a table
        // already present is left as it is rather than raising an error, and AUTOINCREMENT ids are
        // never reused for deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kngconversationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputString` TEXT, `outputString` TEXT, `sourceLanCode` TEXT, `destLanCode` TEXT, `chatMode` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kngtranslationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputString` TEXT, `outputString` TEXT, `sourceLanCode` TEXT, `destLanCode` TEXT, `isFavorite` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kngfavoriteTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputString` TEXT, `outputString` TEXT, `sourceLanCode` TEXT, `destLanCode` TEXT, `isFavorite` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyThemeTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uri` TEXT, `originalUri` TEXT)");
        // room_master_table keeps the identity hash in the row keyed 42; INSERT OR REPLACE
        // overwrites that row, so repeated runs still leave exactly one hash row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f737047552c0170fcb6127a11b39a01c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when the schema is rebuilt destructively: only the four data tables are dropped,
        // not room_master_table, and after the drops each registered callback is told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `kngconversationTable`");
        _db.execSQL("DROP TABLE IF EXISTS `kngtranslationTable`");
        _db.execSQL("DROP TABLE IF EXISTS `kngfavoriteTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MyThemeTable`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only notifies registered callbacks; the tables themselves are made by createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before the callbacks run, so a
        // callback's onOpen already sees a usable database with change tracking in place.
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
        // Any FTS sync triggers are dropped before migrations run; nothing is done after
        // migrating, since onPostMigrate is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of kngconversationTable. The fourth Column argument is the primary-key
        // position (1 for id, 0 otherwise) and the third one is NOT NULL. TableInfo.read takes the
        // live table to compare against.
        final HashMap<String, TableInfo.Column> _columnsKngconversationTable = new HashMap<String, TableInfo.Column>(6);
        _columnsKngconversationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngconversationTable.put("inputString", new TableInfo.Column("inputString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngconversationTable.put("outputString", new TableInfo.Column("outputString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngconversationTable.put("sourceLanCode", new TableInfo.Column("sourceLanCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngconversationTable.put("destLanCode", new TableInfo.Column("destLanCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngconversationTable.put("chatMode", new TableInfo.Column("chatMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKngconversationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKngconversationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKngconversationTable = new TableInfo("kngconversationTable", _columnsKngconversationTable, _foreignKeysKngconversationTable, _indicesKngconversationTable);
        final TableInfo _existingKngconversationTable = TableInfo.read(_db, "kngconversationTable");
        // TableInfo equality covers columns, foreign keys and indices. Example: if an installed
        // kngconversationTable allowed NULL in chatMode, that column's notNull would be false
        // against the expected true, so the tables differ and the result carries false with both
        // descriptions; the tables after it are then not checked.
        if (! _infoKngconversationTable.equals(_existingKngconversationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "kngconversationTable(com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable).\n"
                  + " Expected:\n" + _infoKngconversationTable + "\n"
                  + " Found:\n" + _existingKngconversationTable);
        }
        // kngtranslationTable and kngfavoriteTable expect the same six columns, both with a NOT
        // NULL integer isFavorite; only the table name differs between the two checks.
        final HashMap<String, TableInfo.Column> _columnsKngtranslationTable = new HashMap<String, TableInfo.Column>(6);
        _columnsKngtranslationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngtranslationTable.put("inputString", new TableInfo.Column("inputString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngtranslationTable.put("outputString", new TableInfo.Column("outputString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngtranslationTable.put("sourceLanCode", new TableInfo.Column("sourceLanCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngtranslationTable.put("destLanCode", new TableInfo.Column("destLanCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngtranslationTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKngtranslationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKngtranslationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKngtranslationTable = new TableInfo("kngtranslationTable", _columnsKngtranslationTable, _foreignKeysKngtranslationTable, _indicesKngtranslationTable);
        final TableInfo _existingKngtranslationTable = TableInfo.read(_db, "kngtranslationTable");
        if (! _infoKngtranslationTable.equals(_existingKngtranslationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "kngtranslationTable(com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable).\n"
                  + " Expected:\n" + _infoKngtranslationTable + "\n"
                  + " Found:\n" + _existingKngtranslationTable);
        }
        final HashMap<String, TableInfo.Column> _columnsKngfavoriteTable = new HashMap<String, TableInfo.Column>(6);
        _columnsKngfavoriteTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngfavoriteTable.put("inputString", new TableInfo.Column("inputString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngfavoriteTable.put("outputString", new TableInfo.Column("outputString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngfavoriteTable.put("sourceLanCode", new TableInfo.Column("sourceLanCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngfavoriteTable.put("destLanCode", new TableInfo.Column("destLanCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKngfavoriteTable.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKngfavoriteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKngfavoriteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKngfavoriteTable = new TableInfo("kngfavoriteTable", _columnsKngfavoriteTable, _foreignKeysKngfavoriteTable, _indicesKngfavoriteTable);
        final TableInfo _existingKngfavoriteTable = TableInfo.read(_db, "kngfavoriteTable");
        if (! _infoKngfavoriteTable.equals(_existingKngfavoriteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "kngfavoriteTable(com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable).\n"
                  + " Expected:\n" + _infoKngfavoriteTable + "\n"
                  + " Found:\n" + _existingKngfavoriteTable);
        }
        // MyThemeTable expects three columns, and only id is declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMyThemeTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMyThemeTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyThemeTable.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyThemeTable.put("originalUri", new TableInfo.Column("originalUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyThemeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyThemeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyThemeTable = new TableInfo("MyThemeTable", _columnsMyThemeTable, _foreignKeysMyThemeTable, _indicesMyThemeTable);
        final TableInfo _existingMyThemeTable = TableInfo.read(_db, "MyThemeTable");
        if (! _infoMyThemeTable.equals(_existingMyThemeTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MyThemeTable(com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable).\n"
                  + " Expected:\n" + _infoMyThemeTable + "\n"
                  + " Found:\n" + _existingMyThemeTable);
        }
        // Reached only when all four live tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f737047552c0170fcb6127a11b39a01c", "f4bf884f239f0597137daea8f3051b85");
    final Context _context = config.context;
    // The context is needed to build the SQLite helper configuration, so a configuration without
    // one fails here with IllegalArgumentException before any file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper configuration takes the database name from config and the RoomOpenHelper as its
    // callback, which is how the delegate above receives create, open and migrate events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).noBackupDirectory(false).build();
    // Which helper class is produced depends on the factory supplied in config.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so the tracker observes
    // only the four table names listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kngconversationTable","kngtranslationTable","kngfavoriteTable","MyThemeTable");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread rejects calls from the main thread, because deleting every row and
    // vacuuming block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, which is committed only if
      // setTransactionSuccessful is reached; a throwing delete leaves every table unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `kngconversationTable`");
      _db.execSQL("DELETE FROM `kngtranslationTable`");
      _db.execSQL("DELETE FROM `kngfavoriteTable`");
      _db.execSQL("DELETE FROM `MyThemeTable`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even after a failed delete.
      // The full WAL checkpoint then writes logged pages into the main file, and VACUUM, which
      // SQLite refuses inside a transaction, runs only when no outer transaction is still open on
      // this connection.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface is mapped to the converter classes that its implementation reports as
    // required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(kngconversationTblDao.class, kngconversationTblDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(kngtranslationTblDAO.class, kngtranslationTblDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteTblDAO.class, FavoriteTblDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(MyThemesTblDAO.class, MyThemesTblDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, and getAutoMigrations returns an empty list, so this
    // class contributes no automatic migrations between schema versions.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public kngconversationTblDao conversationTblDao() {
    // Double-checked lazy creation: the unsynchronized read returns an already built DAO cheaply,
    // and the second null check inside synchronized(this) stops a thread that waited for the lock
    // from building another. Example: two threads both see null; one takes the lock and creates
    // the instance, and the other then finds it set and returns the same object. Because the field
    // is volatile, the finished instance is visible to that first read.
    if (_kngconversationTblDao != null) {
      return _kngconversationTblDao;
    } else {
      synchronized(this) {
        if(_kngconversationTblDao == null) {
          _kngconversationTblDao = new kngconversationTblDao_Impl(this);
        }
        return _kngconversationTblDao;
      }
    }
  }

  @Override
  public kngtranslationTblDAO translationTblDao() {
    // Same double-checked creation as conversationTblDao, here for the translation DAO.
    if (_kngtranslationTblDAO != null) {
      return _kngtranslationTblDAO;
    } else {
      synchronized(this) {
        if(_kngtranslationTblDAO == null) {
          _kngtranslationTblDAO = new kngtranslationTblDAO_Impl(this);
        }
        return _kngtranslationTblDAO;
      }
    }
  }

  @Override
  public FavoriteTblDAO favoriteTblDao() {
    // Same double-checked creation, here for the favorite DAO.
    if (_favoriteTblDAO != null) {
      return _favoriteTblDAO;
    } else {
      synchronized(this) {
        if(_favoriteTblDAO == null) {
          _favoriteTblDAO = new FavoriteTblDAO_Impl(this);
        }
        return _favoriteTblDAO;
      }
    }
  }

  @Override
  public MyThemesTblDAO themeTblDao() {
    // Same double-checked creation, here for the themes DAO.
    if (_myThemesTblDAO != null) {
      return _myThemesTblDAO;
    } else {
      synchronized(this) {
        if(_myThemesTblDAO == null) {
          _myThemesTblDAO = new MyThemesTblDAO_Impl(this);
        }
        return _myThemesTblDAO;
      }
    }
  }
}
