/*
 * Implements WatchedUrlDao over Room for the watched_url table, with each row addressed by its
 * pattern string. The constructor builds one insertion adapter and four shared statements. Each
 * write acquires its statement, binds the new value and then the pattern, runs it in a transaction
 * through CoroutinesRoom.execute, and releases the statement in finally. observeAll returns a Flow
 * that reruns a label-sorted query whenever Room reports a change to watched_url. hasEnabled
 * answers with one EXISTS query, and booleans are stored as 1 or 0 and read back as nonzero
 * meaning true.
 */
package com.gardenia.launcher.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.gardenia.launcher.data.local.db.entity.WatchedUrlEntity;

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

public final class WatchedUrlDao_Impl implements WatchedUrlDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WatchedUrlEntity> __insertionAdapterOfWatchedUrlEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfSetAdult;

  private final SharedSQLiteStatement __preparedStmtOfSetEnabled;

  private final SharedSQLiteStatement __preparedStmtOfSetCooldown;

  public WatchedUrlDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchedUrlEntity = new EntityInsertionAdapter<WatchedUrlEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: on a uniqueness conflict the old row is removed and
        // this one inserted, so every column, including cooldownEndsAt, takes the entity's value
        // and a caller changing one field must pass the others unchanged.
        return "INSERT OR REPLACE INTO `watched_url` (`pattern`,`label`,`isAdult`,`enabled`,`cooldownEndsAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WatchedUrlEntity entity) {
        statement.bindString(1, entity.getPattern());
        statement.bindString(2, entity.getLabel());
        // SQLite has no boolean type, so true is stored as 1 and false as 0, matching the enabled
        // = 1 test in hasEnabled.
        final int _tmp = entity.isAdult() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = entity.getEnabled() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getCooldownEndsAt());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A pattern with no row deletes nothing and raises no error.
        final String _query = "DELETE FROM watched_url WHERE pattern = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAdult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only isAdult; label, enabled and cooldown stay as they were, unlike upsert,
        // which rewrites the whole row.
        final String _query = "UPDATE watched_url SET isAdult = ? WHERE pattern = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE watched_url SET enabled = ? WHERE pattern = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetCooldown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE watched_url SET cooldownEndsAt = ? WHERE pattern = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final WatchedUrlEntity entity, final Continuation $completion) {
    // Returns Unit rather than a row id, since the key is the caller-supplied pattern.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWatchedUrlEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setEnabled(final String pattern, final boolean enabled,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEnabled.acquire();
        int _argIndex = 1;
        // The value goes to index 1 and the pattern to index 2, matching the placeholder order SET
        // ... = ? WHERE pattern = ?; swapping them would match on the value instead.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, pattern);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so an unknown pattern silently changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is returned even when the
          // transaction throws.
          __preparedStmtOfSetEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setAdult(final String pattern, final boolean isAdult,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetAdult.acquire();
        int _argIndex = 1;
        final int _tmp = isAdult ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, pattern);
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
          __preparedStmtOfSetAdult.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCooldown(final String pattern, final long endsAt,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCooldown.acquire();
        int _argIndex = 1;
        // endsAt is stored as given, with no conversion or range check.
        _stmt.bindLong(_argIndex, endsAt);
        _argIndex = 2;
        _stmt.bindString(_argIndex, pattern);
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
          __preparedStmtOfSetCooldown.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final String pattern, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, pattern);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeAll() {
    // Sorted by label, so upsert and setter calls do not change a row's place unless its label
    // changes.
    final String _sql = "SELECT * FROM watched_url ORDER BY label ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing watched_url makes Room rerun the Callable and emit a new list after each committed
    // write to that table, including the setters and delete above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"watched_url"}, new Callable<List<WatchedUrlEntity>>() {
      @Override
      public List<WatchedUrlEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdult");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfCooldownEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldownEndsAt");
          final List<WatchedUrlEntity> _result = new ArrayList<WatchedUrlEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WatchedUrlEntity _item;
            final String _tmpPattern;
            _tmpPattern = _cursor.getString(_cursorIndexOfPattern);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final boolean _tmpIsAdult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp != 0;
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final long _tmpCooldownEndsAt;
            _tmpCooldownEndsAt = _cursor.getLong(_cursorIndexOfCooldownEndsAt);
            _item = new WatchedUrlEntity(_tmpPattern,_tmpLabel,_tmpIsAdult,_tmpEnabled,_tmpCooldownEndsAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query is kept because every later emission reruns
          // it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object lives as long as the Flow's Callable and is released only when that
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object hasEnabled(final Continuation $completion) {
    // EXISTS always yields one row holding 0 or 1 and stops scanning at the first enabled match.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM watched_url WHERE enabled = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The empty-cursor branch reports false, the same answer as when no enabled row exists.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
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
   * Empty because the two boolean columns are converted to 1 and 0 inline and the rest bind
   * directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
