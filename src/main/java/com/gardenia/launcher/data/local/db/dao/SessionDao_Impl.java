/*
 * Implements the session DAO on Room's runtime classes. Inserts and updates bind the eight columns
 * through one shared binder, and every read maps rows through one cursor converter. Reads go
 * through three helpers chosen by result shape (list, single row or single value), and each helper
 * releases its pooled statement when done. observeForApp is a Flow that re-queries on every change
 * to the sessions table.
 */
package com.gardenia.launcher.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardenia.launcher.data.local.db.entity.SessionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the sessions table, written in the form Room generates. Booleans are stored as
 * 1/0, and an endTime of 0 marks an open session.
 */
public final class SessionDao_Impl implements SessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

  private final EntityDeletionOrUpdateAdapter<SessionEntity> __updateAdapterOfSessionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  public SessionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // nullif makes an id of 0 NULL so SQLite picks a new id, which insert then returns.
    this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `sessions` (`id`,`packageName`,`startTime`,`endTime`,`intentDeclared`,`extensionUsed`,`watchedPattern`,`pausedMs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SessionEntity entity) {
        __bindSession(statement, entity);
      }
    };
    // The ninth placeholder is the WHERE id, and positions 1 to 8 come from __bindSession, so the
    // SET list and the insert column list must keep the same order. The row is matched by the
    // entity's id; an id with no matching row updates nothing.
    this.__updateAdapterOfSessionEntity = new EntityDeletionOrUpdateAdapter<SessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `sessions` SET `id` = ?,`packageName` = ?,`startTime` = ?,`endTime` = ?,`intentDeclared` = ?,`extensionUsed` = ?,`watchedPattern` = ?,`pausedMs` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final SessionEntity entity) {
        __bindSession(statement, entity);
        statement.bindLong(9, entity.getId());
      }
    };
    // Strict less-than: a session that starts exactly at the cutoff is kept.
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sessions WHERE startTime < ?";
        return _query;
      }
    };
  }

  /**
   * Null intentDeclared and watchedPattern are bound as SQL NULL, not as strings, so
   * observeForApp's IS NOT NULL filter can tell a declared intent from none.
   */
  private static void __bindSession(final SupportSQLiteStatement statement, final SessionEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getPackageName());
    statement.bindLong(3, entity.getStartTime());
    statement.bindLong(4, entity.getEndTime());
    if (entity.getIntentDeclared() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getIntentDeclared());
    }
    final int _tmp = entity.getExtensionUsed() ? 1 : 0;
    statement.bindLong(6, _tmp);
    if (entity.getWatchedPattern() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getWatchedPattern());
    }
    statement.bindLong(8, entity.getPausedMs());
  }

  /**
   * Column indexes are looked up by name on each call, which the list helpers make once per row.
   * NULL text columns become null, and the other columns are read as stored.
   */
  private static SessionEntity __entityCursorConverter_SessionEntity(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
    final int _cursorIndexOfIntentDeclared = CursorUtil.getColumnIndexOrThrow(_cursor, "intentDeclared");
    final int _cursorIndexOfExtensionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "extensionUsed");
    final int _cursorIndexOfWatchedPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "watchedPattern");
    final int _cursorIndexOfPausedMs = CursorUtil.getColumnIndexOrThrow(_cursor, "pausedMs");
    final String _tmpIntentDeclared = _cursor.isNull(_cursorIndexOfIntentDeclared) ? null : _cursor.getString(_cursorIndexOfIntentDeclared);
    final String _tmpWatchedPattern = _cursor.isNull(_cursorIndexOfWatchedPattern) ? null : _cursor.getString(_cursorIndexOfWatchedPattern);
    return new SessionEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPackageName),
        _cursor.getLong(_cursorIndexOfStartTime), _cursor.getLong(_cursorIndexOfEndTime), _tmpIntentDeclared,
        _cursor.getInt(_cursorIndexOfExtensionUsed) != 0, _tmpWatchedPattern, _cursor.getLong(_cursorIndexOfPausedMs));
  }

  /** Runs a read-only query off the caller's thread and maps every row; the statement is released after. */
  private Object __queryList(final RoomSQLiteQuery _statement, final Continuation $completion) {
    // The CancellationSignal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result gives an empty list, never null.
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SessionEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // Release follows close in the finally, so each acquired statement serves exactly one
          // query.
          _statement.release();
        }
      }
    }, $completion);
  }

  /** One-row query: the first row mapped, or null when there is none. */
  private Object __queryOne(final RoomSQLiteQuery _statement, final Continuation $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionEntity>() {
      @Override
      public SessionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_SessionEntity(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /** Single-value query: column 0 of the first row as an Integer or Long, null when NULL. */
  private Object __queryScalar(final RoomSQLiteQuery _statement, final boolean asInt, final Continuation $completion) {
    // asInt chooses the boxing: the count queries pass true and the MAX queries pass false.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With asInt, no row or a NULL value gives Integer 0; otherwise the result is a Long or
          // null. count(*) always returns a row, so the int path reads the real count.
          // MAX(startTime) over no matching rows is NULL, so it comes back as null.
          if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
            return asInt ? (Object) 0 : null;
          }
          return asInt ? (Object) _cursor.getInt(0) : (Object) _cursor.getLong(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Acquires a pooled one-argument query and binds value; the query helpers release it after use.
   */
  private static RoomSQLiteQuery __withLong(final String _sql, final long value) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, value);
    return _statement;
  }

  @Override
  public Object insert(final SessionEntity session, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid. An explicit nonzero id that already exists aborts
          // the insert, and the transaction rolls back.
          final Long _result = __insertionAdapterOfSessionEntity.insertAndReturnId(session);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final SessionEntity session, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this entity; without setTransactionSuccessful,
          // endTransaction would roll the change back.
          __updateAdapterOfSessionEntity.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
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
        // The cutoff is bound before the transaction starts, and the statement is released in the
        // outer finally whatever happens inside.
        _stmt.bindLong(1, cutoff);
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
          __preparedStmtOfDeleteOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getById(final long id, final Continuation $completion) {
    return __queryOne(__withLong("SELECT * FROM sessions WHERE id = ?", id), $completion);
  }

  @Override
  public Object getOpenSession(final Continuation $completion) {
    // When several sessions are open, the one with the latest startTime is returned;
    // getOpenSessions returns all of them.
    return __queryOne(RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE endTime = 0 ORDER BY startTime DESC LIMIT 1", 0), $completion);
  }

  @Override
  public Object getOpenSessions(final Continuation $completion) {
    return __queryList(RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE endTime = 0", 0), $completion);
  }

  @Override
  public Object getSince(final long since, final Continuation $completion) {
    // getSince and countSince use >=, while deleteOlderThan and countOlderThan use <, so for one
    // timestamp each session falls in exactly one group. With cutoff 1000, a session starting at
    // 1000 is counted by countSince and kept by deleteOlderThan.
    return __queryList(__withLong("SELECT * FROM sessions WHERE startTime >= ? ORDER BY startTime DESC", since), $completion);
  }

  @Override
  public Object countSince(final long since, final Continuation $completion) {
    return __queryScalar(__withLong("SELECT count(*) FROM sessions WHERE startTime >= ?", since), true, $completion);
  }

  @Override
  public Object countOlderThan(final long cutoff, final Continuation $completion) {
    // Counts exactly the rows that deleteOlderThan would remove for the same cutoff.
    return __queryScalar(__withLong("SELECT count(*) FROM sessions WHERE startTime < ?", cutoff), true, $completion);
  }

  @Override
  public Object getAll(final Continuation $completion) {
    // Every session, newest first; getSince limits this to sessions starting at or after a given
    // time.
    return __queryList(RoomSQLiteQuery.acquire("SELECT * FROM sessions ORDER BY startTime DESC", 0), $completion);
  }

  @Override
  public Object getExtensionUsedToday(final long timestamp, final Continuation $completion) {
    // Returns the latest startTime of a matching session at or after timestamp, or null when there
    // is none.
    return __queryScalar(__withLong("SELECT MAX(startTime) FROM sessions WHERE extensionUsed = 1 AND startTime >= ?", timestamp), false, $completion);
  }

  @Override
  public Object getLegacyExtensionsSince(final long since, final Continuation $completion) {
    return __queryScalar(__withLong("SELECT MAX(startTime) FROM sessions WHERE extensionUsed = 3 AND startTime >= ?", since), false, $completion);
  }

  @Override
  public Flow observeForApp(final String packageName, final int limit) {
    // Only sessions with a declared intent, newest first, at most limit rows. The package and
    // limit are bound once, when the Flow is built.
    final String _sql = "SELECT * FROM sessions WHERE packageName = ? AND intentDeclared IS NOT NULL ORDER BY startTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, packageName);
    _statement.bindLong(2, limit);
    // Because the whole sessions table is observed, the query re-runs after any write to it,
    // including writes for other packages.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sessions"}, new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SessionEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because these columns need no TypeConverters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
