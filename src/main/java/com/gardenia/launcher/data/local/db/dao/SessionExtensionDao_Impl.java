/*
 * Implements SessionExtensionDao over Room for the session_extension table: insert a row, delete
 * rows older than a cutoff, and read rows either since a time or all at once. Writes go through
 * CoroutinesRoom.execute inside an explicit transaction, using an insertion adapter or a shared
 * statement built once in the constructor. Reads acquire a fresh RoomSQLiteQuery per call, map
 * each cursor row into a SessionExtensionEntity by column name, and release cursor and query in
 * finally. The suspend methods return Object because they finish through the passed Continuation.
 */
package com.gardenia.launcher.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.gardenia.launcher.data.local.db.entity.SessionExtensionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SessionExtensionDao_Impl implements SessionExtensionDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert; it holds the SQL and the field-to-placeholder binding
   * for session_extension rows.
   */
  private final EntityInsertionAdapter<SessionExtensionEntity> __insertionAdapterOfSessionExtensionEntity;

  /**
   * Shared compiled statement: each delete must acquire it and release it afterwards so later
   * calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public SessionExtensionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionExtensionEntity = new EntityInsertionAdapter<SessionExtensionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so a new key is generated, while a nonzero id is
        // written as given; OR ABORT makes a uniqueness conflict fail the statement with an
        // exception instead of overwriting.
        return "INSERT OR ABORT INTO `session_extension` (`id`,`packageName`,`extendedSessionId`,`newSessionId`,`reason`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SessionExtensionEntity entity) {
        // Indexes 1 to 6 follow the column list in the INSERT text, so reordering either side
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getPackageName());
        statement.bindLong(3, entity.getExtendedSessionId());
        statement.bindLong(4, entity.getNewSessionId());
        statement.bindString(5, entity.getReason());
        statement.bindLong(6, entity.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with cutoff 1000 a row stamped 999 is deleted and one stamped 1000 is
        // kept, which is exactly the boundary getSince includes.
        final String _query = "DELETE FROM session_extension WHERE timestamp < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SessionExtensionEntity extension,
      final Continuation $completion) {
    // The true flag runs the callable as a transaction-bound write; the explicit
    // begin/setTransactionSuccessful/end still decides the outcome, so an exception before
    // setTransactionSuccessful rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the new row, which is the generated id when the entity carried
          // 0.
          final Long _result = __insertionAdapterOfSessionExtensionEntity.insertAndReturnId(extension);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOlderThan(final long cutoff, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
        int _argIndex = 1;
        // The cutoff is bound before the transaction starts; the outer finally below still
        // releases the statement if binding or the delete throws.
        _stmt.bindLong(_argIndex, cutoff);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is ignored, so deleting when nothing is older than the
            // cutoff completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getSince(final long since,
      final Continuation $completion) {
    // Newest first; >= keeps rows stamped exactly at since, so using the same value as a
    // deleteOlderThan cutoff returns every row that delete left behind.
    final String _sql = "SELECT * FROM session_extension WHERE timestamp >= ? ORDER BY timestamp DESC";
    // The 1 is the number of bind placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, since);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks this as a plain read rather than a transaction, and the signal lets a
    // cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionExtensionEntity>>() {
      @Override
      public List<SessionExtensionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so the order of columns
          // under SELECT * does not matter; a missing column throws instead of reading a wrong
          // one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfExtendedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedSessionId");
          final int _cursorIndexOfNewSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "newSessionId");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<SessionExtensionEntity> _result = new ArrayList<SessionExtensionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionExtensionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final long _tmpExtendedSessionId;
            _tmpExtendedSessionId = _cursor.getLong(_cursorIndexOfExtendedSessionId);
            final long _tmpNewSessionId;
            _tmpNewSessionId = _cursor.getLong(_cursorIndexOfNewSessionId);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new SessionExtensionEntity(_tmpId,_tmpPackageName,_tmpExtendedSessionId,_tmpNewSessionId,_tmpReason,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object was acquired for this call only, so it is released together with the
          // cursor once mapping ends or fails.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation $completion) {
    // No ORDER BY, so callers get rows in whatever order SQLite returns and must sort themselves
    // if order matters.
    final String _sql = "SELECT * FROM session_extension";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionExtensionEntity>>() {
      @Override
      public List<SessionExtensionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfExtendedSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "extendedSessionId");
          final int _cursorIndexOfNewSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "newSessionId");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<SessionExtensionEntity> _result = new ArrayList<SessionExtensionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SessionExtensionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final long _tmpExtendedSessionId;
            _tmpExtendedSessionId = _cursor.getLong(_cursorIndexOfExtendedSessionId);
            final long _tmpNewSessionId;
            _tmpNewSessionId = _cursor.getLong(_cursorIndexOfNewSessionId);
            final String _tmpReason;
            _tmpReason = _cursor.getString(_cursorIndexOfReason);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new SessionExtensionEntity(_tmpId,_tmpPackageName,_tmpExtendedSessionId,_tmpNewSessionId,_tmpReason,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because every column is a long or a String bound directly, with no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
