/*
 * Implements the folder DAO on Room's runtime classes. Single-statement updates share one helper
 * that binds the arguments and runs the statement in its own transaction. insert returns the new
 * row id, and delete wraps the interface's two-step body in withTransaction. observeAll returns a
 * Flow that re-runs its query whenever app_folder is invalidated.
 */
package com.gardenia.launcher.data.local.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardenia.launcher.data.local.db.entity.AppFolderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the app_folder table, written in the form Room generates. Folder membership lives
 * in app_config.folderId, which releaseApps clears.
 */
public final class AppFolderDao_Impl implements AppFolderDao {
  private final RoomDatabase __db;

  /**
   * nullif turns an id of 0 into NULL, so SQLite assigns the next rowid and an entity with id 0
   * gets a fresh id. A nonzero id is inserted as given, and under OR ABORT an id that already
   * exists makes the insert throw.
   */
  private final EntityInsertionAdapter<AppFolderEntity> __insertionAdapterOfAppFolderEntity;

  private final SharedSQLiteStatement __preparedStmtOfRename;

  private final SharedSQLiteStatement __preparedStmtOfSetShowIndicator;

  private final SharedSQLiteStatement __preparedStmtOfReleaseApps;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRow;

  public AppFolderDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppFolderEntity = new EntityInsertionAdapter<AppFolderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `app_folder` (`id`,`name`,`showIndicator`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AppFolderEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        // showIndicator is stored as 1 or 0, and observeAll reads any nonzero value back as true.
        final int _tmp = entity.getShowIndicator() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    // Each statement is compiled once and reused. The order of the ? marks fixes the order in
    // which __execute must receive arguments, which is why rename passes name before id.
    this.__preparedStmtOfRename = __statement(__db, "UPDATE app_folder SET name = ? WHERE id = ?");
    this.__preparedStmtOfSetShowIndicator = __statement(__db, "UPDATE app_folder SET showIndicator = ? WHERE id = ?");
    this.__preparedStmtOfReleaseApps = __statement(__db, "UPDATE app_config SET folderId = NULL WHERE folderId = ?");
    this.__preparedStmtOfDeleteRow = __statement(__db, "DELETE FROM app_folder WHERE id = ?");
  }

  /**
   * Wraps a fixed SQL string as a reusable shared statement.
   */
  private static SharedSQLiteStatement __statement(final RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  /** Binds the arguments (Long, Boolean or String, in order), runs the statement in a transaction. */
  private Object __execute(final SharedSQLiteStatement _shared, final Continuation $completion,
      final Object... _args) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = _shared.acquire();
        int _argIndex = 1;
        // Arguments bind to positions 1, 2 and onward in the order given. Each must be a non-null
        // String, Boolean or Long; the long ids here are boxed to Long. For rename(4, "Work"),
        // "Work" binds at 1 and 4 binds at 2.
        for (Object _arg : _args) {
          if (_arg instanceof String) {
            _stmt.bindString(_argIndex, (String) _arg);
          } else if (_arg instanceof Boolean) {
            // Booleans bind as 1 or 0, the same way the insert adapter stores them.
            _stmt.bindLong(_argIndex, ((Boolean) _arg) ? 1 : 0);
          } else {
            _stmt.bindLong(_argIndex, (Long) _arg);
          }
          _argIndex++;
        }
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
          // Released in the outer finally, so the shared statement goes back even if the update or
          // the transaction fails.
          _shared.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final AppFolderEntity entity, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's id, which is the one SQLite assigned when the entity's id was 0.
          final Long _result = __insertionAdapterOfAppFolderEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object rename(final long id, final String name, final Continuation $completion) {
    return __execute(__preparedStmtOfRename, $completion, name, id);
  }

  @Override
  public Object setShowIndicator(final long id, final boolean showIndicator,
      final Continuation $completion) {
    return __execute(__preparedStmtOfSetShowIndicator, $completion, showIndicator, id);
  }

  @Override
  public Object releaseApps(final long id, final Continuation $completion) {
    // Clears folderId on every app_config row in the folder; the apps remain and only their
    // membership is removed.
    return __execute(__preparedStmtOfReleaseApps, $completion, id);
  }

  @Override
  public Object deleteRow(final long id, final Continuation $completion) {
    // Removes only the folder row; without releaseApps first, app_config rows would still point at
    // the deleted id.
    return __execute(__preparedStmtOfDeleteRow, $completion, id);
  }

  @Override
  public Object delete(final long id, final Continuation $completion) {
    // The interface's body (releaseApps, then deleteRow) runs inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(final Continuation<? super Unit> __cont) {
        // Both inner calls run within the outer transaction, so a failure in deleteRow also undoes
        // releaseApps.
        return AppFolderDao.DefaultImpls.delete(AppFolderDao_Impl.this, id, __cont);
      }
    }, $completion);
  }

  @Override
  public Flow observeAll() {
    // NOCASE sorts names without regard to ASCII case, so "alpha" comes before "Beta".
    final String _sql = "SELECT * FROM app_folder ORDER BY name COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only app_folder is observed. releaseApps writes app_config, so it triggers no new emission
    // here, while insert, rename, setShowIndicator and deleteRow do.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_folder"}, new Callable<List<AppFolderEntity>>() {
      @Override
      public List<AppFolderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShowIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "showIndicator");
          final List<AppFolderEntity> _result = new ArrayList<AppFolderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new AppFolderEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                _cursor.getInt(_cursorIndexOfShowIndicator) != 0));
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
