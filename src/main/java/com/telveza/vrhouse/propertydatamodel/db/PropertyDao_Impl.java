/*
 * Turns PropertyDBEntity objects into rows of the property table and back. insert and delete hand
 * the entity to an adapter whose bind fills the ? slots of a fixed statement, inside a
 * transaction. Each query acquires a RoomSQLiteQuery, binds its argument, runs it through
 * DBUtil.query and maps rows with __entityFromCursor, releasing cursor and statement in finally.
 * Column names and positions must stay in step across the INSERT text, bind, __entityFromCursor
 * and the table that PropertyDataBase_Impl creates.
 */
package com.telveza.vrhouse.propertydatamodel.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of PropertyDao. Every call is blocking and checks that it does not run
 * inside a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PropertyDao_Impl implements PropertyDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert.
  private final EntityInsertionAdapter<PropertyDBEntity> __insertionAdapterOfPropertyDBEntity;

  private final EntityDeletionOrUpdateAdapter<PropertyDBEntity> __deletionAdapterOfPropertyDBEntity;

  public PropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPropertyDBEntity = new EntityInsertionAdapter<PropertyDBEntity>(__db) {
      @Override
      public String createQuery() {
        // The ? positions 1 to 14 follow this column list, and bind below must match it. packageId
        // is the primary key, so OR REPLACE swaps out an existing row with the same id.
        return "INSERT OR REPLACE INTO `property` (`packageId`,`customerPropertyId`,`propertyName`,`coverImagePath`,`createDate`,`propertyState`,`floorNum`,`roomNum`,`pointNum`,`orientation`,`isCaptureTask`,`additionalData`,`userComments`,`textJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyDBEntity value) {
        // A null string binds SQL NULL. Every column of the table is NOT NULL, so such a value
        // makes the insert fail with a constraint error instead of being stored.
        if (value.getPackageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageId());
        }
        if (value.getCustomerPropertyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerPropertyId());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPropertyName());
        }
        if (value.getCoverImagePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverImagePath());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateDate());
        }
        // Int fields are bound with bindLong, which widens them; they come back through getInt in
        // __entityFromCursor.
        stmt.bindLong(6, value.getPropertyState());
        stmt.bindLong(7, value.getFloorNum());
        stmt.bindLong(8, value.getRoomNum());
        stmt.bindLong(9, value.getPointNum());
        stmt.bindLong(10, value.getOrientation());
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
        final int _tmp = value.isCaptureTask() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getAdditionalData() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAdditionalData());
        }
        if (value.getUserComments() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserComments());
        }
        if (value.getTextJson() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTextJson());
        }
      }
    };
    this.__deletionAdapterOfPropertyDBEntity = new EntityDeletionOrUpdateAdapter<PropertyDBEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key only, so the entity's other fields are ignored; an id with no
        // row deletes nothing.
        return "DELETE FROM `property` WHERE `packageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PropertyDBEntity value) {
        if (value.getPackageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPackageId());
        }
      }
    };
  }

  @Override
  public void insert(final PropertyDBEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The order is begin, mark successful, end. If the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPropertyDBEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PropertyDBEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPropertyDBEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PropertyDBEntity getPropertyById(final String packageId) {
    final String _sql = "SELECT * FROM property WHERE packageId = ?";
    // acquire takes a statement sized for one argument from a shared pool; release in finally
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final PropertyDBEntity _result;
      // packageId is the primary key, so at most one row matches; no row gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PropertyDBEntity> getAllProperties() {
    final String _sql = "SELECT * FROM property";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // There are no arguments to bind, so the statement goes straight to the shared list reader.
    return __queryList(_statement);
  }

  @Override
  public List<PropertyDBEntity> getPropertiesByName(final String name) {
    // instr returns the 1-based position of the first match, so = 1 keeps ids that begin with
    // name. For example, anna matches anna01 but not hanna01, where the position is 2. Unlike
    // LIKE, % and _ in name match only themselves.
    final String _sql = "SELECT * FROM property WHERE instr(packageId, ?) = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return __queryList(_statement);
  }

  @Override
  public List<PropertyDBEntity> getPropertiesByCustomer(final String customerPropertyId) {
    final String _sql = "SELECT * FROM property WHERE customerPropertyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerPropertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerPropertyId);
    }
    return __queryList(_statement);
  }

  // Shared by the three list queries: it runs the statement, maps every row, and releases cursor
  // and statement even when mapping throws. No matching rows gives an empty list, not null.
  private List<PropertyDBEntity> __queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PropertyDBEntity> _result = new ArrayList<PropertyDBEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once.
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private PropertyDBEntity __entityFromCursor(final Cursor _cursor) {
    // Indices are looked up by name, so the column order of SELECT * does not matter, and a
    // missing column throws. The lookup repeats for every row mapped.
    final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
    final int _cursorIndexOfCustomerPropertyId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerPropertyId");
    final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
    final int _cursorIndexOfCoverImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImagePath");
    final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
    final int _cursorIndexOfPropertyState = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyState");
    final int _cursorIndexOfFloorNum = CursorUtil.getColumnIndexOrThrow(_cursor, "floorNum");
    final int _cursorIndexOfRoomNum = CursorUtil.getColumnIndexOrThrow(_cursor, "roomNum");
    final int _cursorIndexOfPointNum = CursorUtil.getColumnIndexOrThrow(_cursor, "pointNum");
    final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
    final int _cursorIndexOfIsCaptureTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isCaptureTask");
    final int _cursorIndexOfAdditionalData = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalData");
    final int _cursorIndexOfUserComments = CursorUtil.getColumnIndexOrThrow(_cursor, "userComments");
    final int _cursorIndexOfTextJson = CursorUtil.getColumnIndexOrThrow(_cursor, "textJson");
    final String _tmpPackageId = _cursor.isNull(_cursorIndexOfPackageId) ? null : _cursor.getString(_cursorIndexOfPackageId);
    final String _tmpCustomerPropertyId = _cursor.isNull(_cursorIndexOfCustomerPropertyId) ? null : _cursor.getString(_cursorIndexOfCustomerPropertyId);
    final String _tmpPropertyName = _cursor.isNull(_cursorIndexOfPropertyName) ? null : _cursor.getString(_cursorIndexOfPropertyName);
    final String _tmpCoverImagePath = _cursor.isNull(_cursorIndexOfCoverImagePath) ? null : _cursor.getString(_cursorIndexOfCoverImagePath);
    final String _tmpCreateDate = _cursor.isNull(_cursorIndexOfCreateDate) ? null : _cursor.getString(_cursorIndexOfCreateDate);
    // Integer columns are read without a null check; the table declares them NOT NULL.
    final int _tmpPropertyState = _cursor.getInt(_cursorIndexOfPropertyState);
    final int _tmpFloorNum = _cursor.getInt(_cursorIndexOfFloorNum);
    final int _tmpRoomNum = _cursor.getInt(_cursorIndexOfRoomNum);
    final int _tmpPointNum = _cursor.getInt(_cursorIndexOfPointNum);
    final int _tmpOrientation = _cursor.getInt(_cursorIndexOfOrientation);
    final boolean _tmpIsCaptureTask = _cursor.getInt(_cursorIndexOfIsCaptureTask) != 0;
    final String _tmpAdditionalData = _cursor.isNull(_cursorIndexOfAdditionalData) ? null : _cursor.getString(_cursorIndexOfAdditionalData);
    final String _tmpUserComments = _cursor.isNull(_cursorIndexOfUserComments) ? null : _cursor.getString(_cursorIndexOfUserComments);
    final String _tmpTextJson = _cursor.isNull(_cursorIndexOfTextJson) ? null : _cursor.getString(_cursorIndexOfTextJson);
    // Arguments follow the order of the PropertyDBEntity constructor, so a change to that order
    // has to be mirrored here.
    return new PropertyDBEntity(_tmpPackageId, _tmpCustomerPropertyId, _tmpPropertyName, _tmpCoverImagePath, _tmpCreateDate, _tmpPropertyState, _tmpFloorNum, _tmpRoomNum, _tmpPointNum, _tmpOrientation, _tmpIsCaptureTask, _tmpAdditionalData, _tmpUserComments, _tmpTextJson);
  }

  // No type converters are needed, since every field is a String, Int or Boolean that maps to TEXT
  // or INTEGER directly. PropertyDataBase_Impl reads this list in getRequiredTypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
