/*
 * Implements the adaptive-gate DAO on Room's runtime classes. Each call goes through
 * CoroutinesRoom.execute, which suspends the caller while the Callable runs on Room's executor and
 * then resumes it with the result. Writes open their own transaction; the read only opens a
 * cursor.
 */
package com.gardenia.launcher.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardenia.launcher.data.local.db.entity.AdaptiveGateStateEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the adaptive_gate_state table, written in the form Room generates.
 */
public final class AdaptiveGateStateDao_Impl implements AdaptiveGateStateDao {
  private final RoomDatabase __db;

  /**
   * Values bind in the order gateKey, level, lastOpenAtMs, matching the placeholders. OR REPLACE
   * deletes a row with a conflicting key before inserting, so upsert does not fail on a duplicate
   * key.
   */
  private final EntityInsertionAdapter<AdaptiveGateStateEntity> __insertionAdapterOfAdaptiveGateStateEntity;

  /**
   * One compiled DELETE reused across calls; every acquire must be paired with a release so the
   * statement is handed back.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AdaptiveGateStateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdaptiveGateStateEntity = new EntityInsertionAdapter<AdaptiveGateStateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `adaptive_gate_state` (`gateKey`,`level`,`lastOpenAtMs`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AdaptiveGateStateEntity entity) {
        statement.bindString(1, entity.getGateKey());
        statement.bindLong(2, entity.getLevel());
        statement.bindLong(3, entity.getLastOpenAtMs());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM adaptive_gate_state";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final AdaptiveGateStateEntity state, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Without setTransactionSuccessful, endTransaction rolls back, so an exception from insert
        // leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdaptiveGateStateEntity.insert(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the statement
        // goes back even when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String gateKey, final Continuation $completion) {
    final String _sql = "SELECT * FROM adaptive_gate_state WHERE gateKey = ?";
    // A pooled query with one bind slot is acquired on each call and released after the cursor
    // closes, so no acquired statement serves two calls.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, gateKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AdaptiveGateStateEntity>() {
      @Override
      public AdaptiveGateStateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row for gateKey yields null rather than an exception.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // Columns are found by name, so their order in SELECT * does not matter; a missing
          // column throws.
          return new AdaptiveGateStateEntity(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "gateKey")),
              _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "level")),
              _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "lastOpenAtMs")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because these columns need no TypeConverters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
