/*
 * Opens and manages the SQLite database behind CommunityDatabase, which holds a single `community`
 * table. createOpenHelper hands RoomOpenHelper a delegate that creates, drops, validates and opens
 * that table, then passes the result to the configured open-helper factory. The invalidation
 * tracker watches the same table, and clearAllTables empties it inside a transaction. communityDao
 * builds one CommunityDao_Impl on first use and returns that instance to every later caller. The
 * CREATE TABLE text and the TableInfo built in onValidateSchema describe the same columns, so a
 * change to one must be made to the other.
 */
package com.telveza.vrhouse.decorate.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityDatabase_Impl extends CommunityDatabase {
  // Cached DAO. It is volatile so the unlocked first check in communityDao sees a fully built
  // instance published by another thread.
  private volatile CommunityDao _communityDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version. RoomOpenHelper compares it with the version stored in the file
    // to choose between creating, migrating and simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and `id` is the sole primary key. The types and nullability
        // must match the TableInfo in onValidateSchema, or every open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `community` (`floorplanNumber` INTEGER NOT NULL, `provinceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `location` TEXT NOT NULL, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `hasDecorated` INTEGER NOT NULL, `districtId` INTEGER NOT NULL, `district` TEXT NOT NULL, `updateTime` TEXT NOT NULL, `createTime` TEXT NOT NULL, `completed` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed key, even if this runs again.
        // The stored hash is the same string passed to RoomOpenHelper below, so a file created
        // here passes the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dcc28cef69f96a01b6b7c97dea67d4a8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only `community` is dropped, and room_master_table is kept. Each registered callback is
        // then told, in registration order, that the data was destroyed.
        _db.execSQL("DROP TABLE IF EXISTS `community`");
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after the tables exist, and passes that event
        // to each callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised on this handle.
        // Callbacks run last, so they see a database whose tracker is already set up.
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
        // Clears full-text-search sync triggers before any migration runs. The shadow-table map in
        // createInvalidationTracker is empty, so no such tables are declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema has 16 columns, all required (third argument true) and none with a
        // default. Each has primary-key position 0 except `id`, which is at 1.
        final HashMap<String, TableInfo.Column> _columnsCommunity = new HashMap<String, TableInfo.Column>(16);
        _columnsCommunity.put("floorplanNumber", new TableInfo.Column("floorplanNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("hasDecorated", new TableInfo.Column("hasDecorated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommunity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommunity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommunity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommunity = new TableInfo("community", _columnsCommunity, _foreignKeysCommunity, _indicesCommunity);
        // Reads the live table's actual layout. equals compares columns, foreign keys and indices,
        // so an extra index or a nullable column makes the check fail.
        final TableInfo _existingCommunity = TableInfo.read(_db, "community");
        if (! _infoCommunity.equals(_existingCommunity)) {
          // A false result carries both descriptions, expected then found, so a schema mismatch
          // can be diagnosed from the message.
          return new RoomOpenHelper.ValidationResult(false, "community(com.telveza.vrhouse.decorate.data.db.Community).\n"
                  + " Expected:\n" + _infoCommunity + "\n"
                  + " Found:\n" + _existingCommunity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dcc28cef69f96a01b6b7c97dea67d4a8", "dcc28cef69f96a01b6b7c97dea67d4a8");
    // The database file is named from the configuration, and the delegate's callback drives
    // create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration picks the SQLite implementation. The helper is only built
    // here, and the database opens on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so `community` is the
    // only table tracked for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "community");
  }

  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread, because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so the table is either fully emptied or left unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `community`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, after endTransaction, so the WAL checkpoint happens even if the
      // delete threw. VACUUM is skipped while an outer transaction is still open, because SQLite
      // rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it declares it needs, so they can be checked against
    // those supplied to the database.
    _typeConvertersMap.put(CommunityDao.class, CommunityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, and getAutoMigrations returns an empty list, so no automatic migration
    // steps are defined here.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public CommunityDao communityDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside synchronized stops two racing threads from each creating one.
    if (_communityDao != null) {
      return _communityDao;
    } else {
      synchronized(this) {
        if(_communityDao == null) {
          _communityDao = new CommunityDao_Impl(this);
        }
        return _communityDao;
      }
    }
  }
}
