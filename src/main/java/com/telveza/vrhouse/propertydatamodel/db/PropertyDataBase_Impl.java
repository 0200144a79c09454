/*
 * Builds the open helper that creates, validates and opens the database file for PropertyDataBase,
 * and hands out the single PropertyDao_Impl. On open, RoomOpenHelper either runs createAllTables
 * for a new file, or runs migrations and then onValidateSchema, which compares the live property
 * table with the expected one. onOpen then stores the database and starts the invalidation tracker
 * watching property. clearAllTables empties that table off the main thread.
 */
package com.telveza.vrhouse.propertydatamodel.db;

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
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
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

/**
 * Room's implementation of PropertyDataBase: the schema of version 3 (one table, property, as
 * PropertyDBEntity declares it), its check after a migration, and the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyDataBase_Impl extends PropertyDataBase {
  // volatile so that a DAO built under the lock in propertyDao is seen fully by threads that read
  // the field without the lock.
  private volatile PropertyDao _propertyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version that a stored database is upgraded to. The first string is the value
    // createAllTables writes into room_master_table, which RoomOpenHelper compares on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and packageId is the primary key; this text, the entity and the
        // columns in onValidateSchema have to agree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`packageId` TEXT NOT NULL, `customerPropertyId` TEXT NOT NULL, `propertyName` TEXT NOT NULL, `coverImagePath` TEXT NOT NULL, `createDate` TEXT NOT NULL, `propertyState` INTEGER NOT NULL, `floorNum` INTEGER NOT NULL, `roomNum` INTEGER NOT NULL, `pointNum` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `isCaptureTask` INTEGER NOT NULL, `additionalData` TEXT NOT NULL, `userComments` TEXT NOT NULL, `textJson` TEXT NOT NULL, PRIMARY KEY(`packageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f0b7c6e2d7f4a3f8e4c1b9a6d2e8f31')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive fallback: the table is dropped and each registered callback hears
        // onDestructiveMigration before createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `property`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks registered on the builder run after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker started before the registered callbacks see
        // onOpen.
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
        // After a migration the table must match the entity column for column; the defaults the
        // ALTER TABLE statements leave are not compared, since the entity declares none.
        final HashMap<String, TableInfo.Column> _columnsProperty = new HashMap<String, TableInfo.Column>(14);
        // The arguments are name, SQL type, NOT NULL, position in the primary key (1 for
        // packageId, 0 for the rest) and default value (null).
        _columnsProperty.put("packageId", new TableInfo.Column("packageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("customerPropertyId", new TableInfo.Column("customerPropertyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("propertyName", new TableInfo.Column("propertyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("coverImagePath", new TableInfo.Column("coverImagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("propertyState", new TableInfo.Column("propertyState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("floorNum", new TableInfo.Column("floorNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("roomNum", new TableInfo.Column("roomNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("pointNum", new TableInfo.Column("pointNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("isCaptureTask", new TableInfo.Column("isCaptureTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("additionalData", new TableInfo.Column("additionalData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("userComments", new TableInfo.Column("userComments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperty.put("textJson", new TableInfo.Column("textJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperty = new TableInfo("property", _columnsProperty, _foreignKeysProperty, _indicesProperty);
        // Reads the property table as it exists in the file after migration.
        final TableInfo _existingProperty = TableInfo.read(_db, "property");
        if (! _infoProperty.equals(_existingProperty)) {
          // A false result makes RoomOpenHelper throw with this message, which shows the expected
          // and found tables side by side, so a migration that misses or mistypes a column stops
          // the open.
          return new RoomOpenHelper.ValidationResult(false, "property(com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity).\n"
                  + " Expected:\n" + _infoProperty + "\n"
                  + " Found:\n" + _existingProperty);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f0b7c6e2d7f4a3f8e4c1b9a6d2e8f31", "a8d3e1f07c2b5946d0e7f1a2b3c4d5e6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper, with the callback above handling
    // create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only property is tracked; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "property");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `property`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These run after endTransaction. The checkpoint writes WAL content back into the main file,
      // and VACUUM is skipped while an outer transaction is still open, since SQLite does not
      // allow it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // PropertyDao needs no converters, so it maps to the empty list from PropertyDao_Impl.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PropertyDao.class, PropertyDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto migrations or specs, so upgrades rely on the Migration objects given to
    // the builder.
    return Arrays.asList();
  }

  @Override
  public PropertyDao propertyDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock keeps two threads from each building one.
    if (_propertyDao != null) {
      return _propertyDao;
    } else {
      synchronized(this) {
        if(_propertyDao == null) {
          _propertyDao = new PropertyDao_Impl(this);
        }
        return _propertyDao;
      }
    }
  }
}
