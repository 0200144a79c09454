/*
 * Stores and reads Community rows in the SQLite table "community" through Room. Writes go through
 * one INSERT OR REPLACE adapter and three reusable delete statements. Reads look up each column by
 * name and build one Community per row, keeping NULL text columns as null. The insert and clear
 * methods suspend and run in a transaction on Room's executor, while the delete methods and the
 * list query block the calling thread. The Flow and LiveData queries run again whenever the
 * community table changes and release their bound statement only when their query callable is
 * finalized.
 */
package com.telveza.vrhouse.decorate.data.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every statement object below is built once in the constructor and reused by each call, so one
 * instance serves the whole database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityDao_Impl implements CommunityDao {
  // Every statement, query and transaction in this class runs on this database; the Flow and
  // LiveData queries also watch its invalidation tracker.
  private final RoomDatabase __db;

  // Binds a Community to the 16 placeholders of the insert; on a key or unique clash the stored
  // row is replaced rather than the insert failing.
  private final EntityInsertionAdapter<Community> __insertionAdapterOfCommunity;

  // Shared delete-by-id statement; Room reuses one compiled statement while no other caller holds
  // it, which is why every use releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommunity;

  // Shared delete-by-city statement, acquired and released around each call the same way as the
  // one above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommunities;

  // Shared statement that empties the table; it takes no arguments, so nothing is bound before it
  // runs.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunity = new EntityInsertionAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions: bind index 1 is floorplanNumber and 16
        // is id, so a new column must be added here and in bind at the same position.
        return "INSERT OR REPLACE INTO `community` (`floorplanNumber`,`provinceId`,`name`,`location`,`lng`,`lat`,`hasDecorated`,`districtId`,`district`,`updateTime`,`createTime`,`completed`,`cityId`,`city`,`address`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Community value) {
        // Int fields are widened to long for bindLong; primitives can't be null, so they need no
        // null check.
        stmt.bindLong(1, value.getFloorplanNumber());
        stmt.bindLong(2, value.getProvinceId());
        // Each String field may be null and is then bound as SQL NULL; e.g. a Community with a
        // null name stores NULL in column 3 and reads back as null.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        // Longitude and latitude are stored as REAL values with bindDouble, so a reader gets the
        // same double back.
        stmt.bindDouble(5, value.getLng());
        stmt.bindDouble(6, value.getLat());
        // hasDecorated and, below, completed are plain ints here; no boolean mapping is applied on
        // write or read.
        stmt.bindLong(7, value.getHasDecorated());
        stmt.bindLong(8, value.getDistrictId());
        if (value.getDistrict() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrict());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreateTime());
        }
        stmt.bindLong(12, value.getCompleted());
        stmt.bindLong(13, value.getCityId());
        if (value.getCity() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCity());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddress());
        }
        // id is bound last, at index 16, matching the last column in the INSERT list.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCommunity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id matches; an unknown id deletes nothing and is not an
        // error.
        final String _query = "delete from community where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommunities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one city at once; a city with no rows deletes nothing.
        final String _query = "delete from community where cityId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of the table goes.
        final String _query = "DELETE FROM community";
        return _query;
      }
    };
  }

  @Override
  public Object insertCommunity(final Community item, final Continuation<? super Unit> continuation) {
    // The Object return and Continuation parameter are how a Kotlin suspend function looks from
    // Java; passing true asks CoroutinesRoom to run the callable as a transaction on Room's
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally rolls back if setTransactionSuccessful was not reached, so a
        // failed insert leaves the table as it was.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommunity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCommunities(final List<Community> list,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in inside one transaction: a failure on any item rolls back all of
          // them, and an empty list commits without changing anything.
          __insertionAdapterOfCommunity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteCommunity(final int communityId) {
    // This method blocks, so it refuses to run from inside a suspending Room transaction, where it
    // could wait on the thread that transaction holds.
    __db.assertNotSuspendingTransaction();
    // The acquired statement belongs to this call until the finally block releases it; skipping
    // the release would leave the shared statement marked busy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunity.acquire();
    int _argIndex = 1;
    // The int id is widened to long; placeholder 1 is the only argument of this statement.
    _stmt.bindLong(_argIndex, communityId);
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is not used, so callers can't tell whether any row
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it is never handed to another
      // caller while still part of this transaction.
      __preparedStmtOfDeleteCommunity.release(_stmt);
    }
  }

  @Override
  public void deleteCommunities(final int cityId) {
    // Same guard as deleteCommunity: a blocking delete must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommunities.acquire();
    int _argIndex = 1;
    // cityId fills the single placeholder of the delete-by-city statement.
    _stmt.bindLong(_argIndex, cityId);
    __db.beginTransaction();
    try {
      // Runs inside its own transaction, so either every row of the city is removed or none is.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCommunities.release(_stmt);
    }
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    // Suspending like the inserts; the table is emptied inside a transaction on Room's executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so it is held only while the executor is
        // running the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, after the transaction ends, on both success and failure.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<Community> getCommunities(final int cityId) {
    // Blocking read of one city's rows; it returns a snapshot and does not react to later writes.
    final String _sql = "select * from community where cityId = ?";
    // Takes a query object from Room's pool with room for one argument; the finally block gives it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // Checked before the query opens, so a blocking read from inside a suspending transaction
    // fails at once.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and takes no cancellation signal; it stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order that select * returns them in doesn't matter; a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfFloorplanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorplanNumber");
      final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfHasDecorated = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDecorated");
      final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count up front; a city with no rows yields an empty list, never null.
      final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          final Community _item;
          final int _tmpFloorplanNumber;
          _tmpFloorplanNumber = _cursor.getInt(_cursorIndexOfFloorplanNumber);
          final int _tmpProvinceId;
          _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
          final String _tmpName;
          // isNull is checked before getString so a NULL column becomes null rather than some
          // default text.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final double _tmpLng;
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final int _tmpHasDecorated;
          _tmpHasDecorated = _cursor.getInt(_cursorIndexOfHasDecorated);
          final int _tmpDistrictId;
          _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
          final String _tmpDistrict;
          if (_cursor.isNull(_cursorIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
          }
          final String _tmpUpdateTime;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
          }
          final String _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
          }
          final int _tmpCompleted;
          _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
          final int _tmpCityId;
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          // Arguments must follow Community's constructor order: floorplanNumber first and id
          // last, the same order as the INSERT columns.
          _item = new Community(_tmpFloorplanNumber,_tmpProvinceId,_tmpName,_tmpLocation,_tmpLng,_tmpLat,_tmpHasDecorated,_tmpDistrictId,_tmpDistrict,_tmpUpdateTime,_tmpCreateTime,_tmpCompleted,_tmpCityId,_tmpCity,_tmpAddress,_tmpId);
          _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the statement goes back to the pool, and both happen even if
      // building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<Community>> getCommunitiesByFlow(final int cityId) {
    // Same rows as getCommunities(int); SQL keywords are not case-sensitive, so the upper-case
    // spelling changes nothing.
    final String _sql = "SELECT * FROM community WHERE cityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // The Flow runs the callable once on collection and again each time the community table is
    // invalidated, for example after any insert, delete or clear here; false means each run is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"community"}, new Callable<List<Community>>() {
      @Override
      public List<Community> call() throws Exception {
        // The bound statement is reused for every run, so each emission queries the same cityId.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFloorplanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorplanNumber");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfHasDecorated = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDecorated");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
          while(_cursor.moveToNext()) {
              final Community _item;
              final int _tmpFloorplanNumber;
              _tmpFloorplanNumber = _cursor.getInt(_cursorIndexOfFloorplanNumber);
              final int _tmpProvinceId;
              _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final double _tmpLng;
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              final int _tmpHasDecorated;
              _tmpHasDecorated = _cursor.getInt(_cursorIndexOfHasDecorated);
              final int _tmpDistrictId;
              _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
              final String _tmpDistrict;
              if (_cursor.isNull(_cursorIndexOfDistrict)) {
                _tmpDistrict = null;
              } else {
                _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
              }
              final String _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final int _tmpCompleted;
              _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
              final int _tmpCityId;
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item = new Community(_tmpFloorplanNumber,_tmpProvinceId,_tmpName,_tmpLocation,_tmpLng,_tmpLat,_tmpHasDecorated,_tmpDistrictId,_tmpDistrict,_tmpUpdateTime,_tmpCreateTime,_tmpCompleted,_tmpCityId,_tmpCity,_tmpAddress,_tmpId);
              _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this run because the next
          // invalidation runs the query again.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this callable is finalized, since the Flow
      // may run the query any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Community>> getCommunitiesByCityID(final int cityId) {
    // Same query as getCommunities(int), but observed through LiveData instead of read once.
    final String _sql = "select * from community where cityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    // The LiveData runs the query while it has active observers and again on each change to the
    // community table; false means no wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"community"}, false, new Callable<List<Community>>() {
      @Override
      public List<Community> call() throws Exception {
        // Each run opens a new cursor over the same bound statement, keeping the cityId given when
        // the LiveData was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFloorplanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorplanNumber");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfHasDecorated = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDecorated");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
          while(_cursor.moveToNext()) {
              final Community _item;
              final int _tmpFloorplanNumber;
              _tmpFloorplanNumber = _cursor.getInt(_cursorIndexOfFloorplanNumber);
              final int _tmpProvinceId;
              _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final double _tmpLng;
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              final int _tmpHasDecorated;
              _tmpHasDecorated = _cursor.getInt(_cursorIndexOfHasDecorated);
              final int _tmpDistrictId;
              _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
              final String _tmpDistrict;
              if (_cursor.isNull(_cursorIndexOfDistrict)) {
                _tmpDistrict = null;
              } else {
                _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
              }
              final String _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final int _tmpCompleted;
              _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
              final int _tmpCityId;
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item = new Community(_tmpFloorplanNumber,_tmpProvinceId,_tmpName,_tmpLocation,_tmpLng,_tmpLat,_tmpHasDecorated,_tmpDistrictId,_tmpDistrict,_tmpUpdateTime,_tmpCreateTime,_tmpCompleted,_tmpCityId,_tmpCity,_tmpAddress,_tmpId);
              _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor ends this run; the statement stays bound for the next one.
          _cursor.close();
        }
      }

      // Like the Flow variant, the pooled statement is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Community>> getCommunities() {
    // No WHERE clause, so every city's rows are returned together.
    final String _sql = "select * from community";
    // Acquired with zero argument slots because the query has no placeholders, so nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This Flow also runs again on every change to the community table, so any single insert or
    // delete re-reads the whole table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"community"}, new Callable<List<Community>>() {
      @Override
      public List<Community> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFloorplanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "floorplanNumber");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfHasDecorated = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDecorated");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
          while(_cursor.moveToNext()) {
              final Community _item;
              final int _tmpFloorplanNumber;
              _tmpFloorplanNumber = _cursor.getInt(_cursorIndexOfFloorplanNumber);
              final int _tmpProvinceId;
              _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final double _tmpLng;
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              final int _tmpHasDecorated;
              _tmpHasDecorated = _cursor.getInt(_cursorIndexOfHasDecorated);
              final int _tmpDistrictId;
              _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
              final String _tmpDistrict;
              if (_cursor.isNull(_cursorIndexOfDistrict)) {
                _tmpDistrict = null;
              } else {
                _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
              }
              final String _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final int _tmpCompleted;
              _tmpCompleted = _cursor.getInt(_cursorIndexOfCompleted);
              final int _tmpCityId;
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpAddress;
              if (_cursor.isNull(_cursorIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _item = new Community(_tmpFloorplanNumber,_tmpProvinceId,_tmpName,_tmpLocation,_tmpLng,_tmpLat,_tmpHasDecorated,_tmpDistrictId,_tmpDistrict,_tmpUpdateTime,_tmpCreateTime,_tmpCompleted,_tmpCityId,_tmpCity,_tmpAddress,_tmpId);
              _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is reused by later emissions until finalize
          // releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every Community field is a primitive or a String, so these queries need
  // no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
