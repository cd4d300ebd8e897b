/*
 * Stores and reads per-package rows of the app_config table through Room, exposing each operation
 * as a suspending call or as a Flow. Writes go through reusable statements built once in the
 * constructor: two insert variants that differ only in conflict handling, a full-row update, and
 * single-column updates keyed by packageName. Each write opens its own transaction on the shared
 * database and commits only if the statement finishes without throwing. Reads map every column
 * back into an AppConfigEntity in the same field order the writes bind. The two Flow readers
 * re-run their query after writes to app_config.
 */
package com.gardenia.launcher.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.gardenia.launcher.data.local.db.entity.AppConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements AppConfigDao over one RoomDatabase; every field below is bound to that same database
 * instance, so all operations share its connection, transactions and invalidation tracking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl implements AppConfigDao {
  // Database that every adapter, statement, transaction and Flow in this class uses.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used only by upsert, so a conflicting row is removed and replaced by
  // the whole new entity.
  private final EntityInsertionAdapter<AppConfigEntity> __insertionAdapterOfAppConfigEntity;

  // INSERT OR IGNORE adapter used only by insertAll, so a conflicting row is skipped and the
  // stored row keeps its values.
  private final EntityInsertionAdapter<AppConfigEntity> __insertionAdapterOfAppConfigEntity_1;

  // Full-row update adapter matched on packageName, used only by update.
  private final EntityDeletionOrUpdateAdapter<AppConfigEntity> __updateAdapterOfAppConfigEntity;

  // Each SharedSQLiteStatement holds one compiled statement that callers borrow with acquire and
  // must hand back with release, so concurrent callers do not share bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfSetCooldown;

  private final SharedSQLiteStatement __preparedStmtOfSetTier;

  private final SharedSQLiteStatement __preparedStmtOfSetHidden;

  private final SharedSQLiteStatement __preparedStmtOfSetCustomLabel;

  private final SharedSQLiteStatement __preparedStmtOfSetRenamePromptDismissed;

  private final SharedSQLiteStatement __preparedStmtOfSetFolder;

  // Updates three limit columns on every row with tier 1 at once, not on one package.
  private final SharedSQLiteStatement __preparedStmtOfApplyDefaultsToAllWatched;

  // Supplies only the SQL text for each adapter and statement here; Room compiles a statement the
  // first time it is acquired.
  public AppConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfigEntity = new EntityInsertionAdapter<AppConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in bind: packageName is 1 and
        // folderId is 11.
        return "INSERT OR REPLACE INTO `app_config` (`packageName`,`appLabel`,`tier`,`sessionLimitMinutes`,`cooldownMinutes`,`gateDelaySeconds`,`cooldownEndsAt`,`hidden`,`customLabel`,`renamePromptDismissed`,`folderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into placeholders 1 to 11; booleans become 1 or 0 and the two nullable
      // fields become SQL NULL when absent.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppConfigEntity entity) {
        statement.bindString(1, entity.getPackageName());
        statement.bindString(2, entity.getAppLabel());
        statement.bindLong(3, entity.getTier());
        statement.bindLong(4, entity.getSessionLimitMinutes());
        statement.bindLong(5, entity.getCooldownMinutes());
        statement.bindLong(6, entity.getGateDelaySeconds());
        statement.bindLong(7, entity.getCooldownEndsAt());
        // SQLite has no boolean column type, so hidden is stored as an integer, for example true
        // becomes 1.
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // customLabel is optional; null is stored as NULL so reads can tell "no label" apart from
        // any string.
        if (entity.getCustomLabel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomLabel());
        }
        final int _tmp_1 = entity.getRenamePromptDismissed() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        // folderId is a nullable Long; binding NULL keeps "no folder" distinct from a folder id of
        // 0.
        if (entity.getFolderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getFolderId());
        }
      }
    };
    this.__insertionAdapterOfAppConfigEntity_1 = new EntityInsertionAdapter<AppConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns as the replace adapter; on a constraint conflict the new row is dropped and
        // the existing row is left untouched.
        return "INSERT OR IGNORE INTO `app_config` (`packageName`,`appLabel`,`tier`,`sessionLimitMinutes`,`cooldownMinutes`,`gateDelaySeconds`,`cooldownEndsAt`,`hidden`,`customLabel`,`renamePromptDismissed`,`folderId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Identical binding to the replace adapter, so both insert paths write the same columns in
      // the same order.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppConfigEntity entity) {
        statement.bindString(1, entity.getPackageName());
        statement.bindString(2, entity.getAppLabel());
        statement.bindLong(3, entity.getTier());
        statement.bindLong(4, entity.getSessionLimitMinutes());
        statement.bindLong(5, entity.getCooldownMinutes());
        statement.bindLong(6, entity.getGateDelaySeconds());
        statement.bindLong(7, entity.getCooldownEndsAt());
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getCustomLabel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomLabel());
        }
        final int _tmp_1 = entity.getRenamePromptDismissed() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getFolderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getFolderId());
        }
      }
    };
    this.__updateAdapterOfAppConfigEntity = new EntityDeletionOrUpdateAdapter<AppConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes all eleven columns, including packageName set to itself, and matches the row by
        // the same packageName in placeholder 12.
        return "UPDATE OR ABORT `app_config` SET `packageName` = ?,`appLabel` = ?,`tier` = ?,`sessionLimitMinutes` = ?,`cooldownMinutes` = ?,`gateDelaySeconds` = ?,`cooldownEndsAt` = ?,`hidden` = ?,`customLabel` = ?,`renamePromptDismissed` = ?,`folderId` = ? WHERE `packageName` = ?";
      }

      // Binds placeholders 1 to 11 the same way the insert adapters do, then adds the key for the
      // WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppConfigEntity entity) {
        statement.bindString(1, entity.getPackageName());
        statement.bindString(2, entity.getAppLabel());
        statement.bindLong(3, entity.getTier());
        statement.bindLong(4, entity.getSessionLimitMinutes());
        statement.bindLong(5, entity.getCooldownMinutes());
        statement.bindLong(6, entity.getGateDelaySeconds());
        statement.bindLong(7, entity.getCooldownEndsAt());
        final int _tmp = entity.getHidden() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getCustomLabel() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCustomLabel());
        }
        final int _tmp_1 = entity.getRenamePromptDismissed() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getFolderId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getFolderId());
        }
        // Placeholder 12 is the WHERE key; an entity whose packageName has no stored row updates
        // nothing.
        statement.bindString(12, entity.getPackageName());
      }
    };
    // Writes only cooldownEndsAt, leaving the other columns of the matched row as they are.
    this.__preparedStmtOfSetCooldown = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_config SET cooldownEndsAt = ? WHERE packageName = ?";
        return _query;
      }
    };
    // Writes only tier; changing a row to or from tier 1 changes which rows
    // applyDefaultsToAllWatched, observeWatched and hasWatched see.
    this.__preparedStmtOfSetTier = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_config SET tier = ? WHERE packageName = ?";
        return _query;
      }
    };
    // Placeholder 1 receives 1 or 0, the same encoding the adapters use for hidden.
    this.__preparedStmtOfSetHidden = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_config SET hidden = ? WHERE packageName = ?";
        return _query;
      }
    };
    // Placeholder 1 may be NULL, which clears a previously stored label.
    this.__preparedStmtOfSetCustomLabel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_config SET customLabel = ? WHERE packageName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetRenamePromptDismissed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_config SET renamePromptDismissed = ? WHERE packageName = ?";
        return _query;
      }
    };
    // Placeholder 1 may be NULL, which leaves the row with no folder.
    this.__preparedStmtOfSetFolder = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_config SET folderId = ? WHERE packageName = ?";
        return _query;
      }
    };
    this.__preparedStmtOfApplyDefaultsToAllWatched = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The extra newlines and spaces are part of the SQL text but do not change what SQLite
        // runs.
        final String _query = "\n"
                + "        UPDATE app_config\n"
                + "        SET gateDelaySeconds = ?,\n"
                + "            sessionLimitMinutes = ?,\n"
                + "            cooldownMinutes = ?\n"
                + "        WHERE tier = 1\n"
                + "    ";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a String, int, long, boolean or Long
  // without a TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs one replace-insert on Room's transaction path and suspends the caller until it finishes.
  @Override
  public Object upsert(final AppConfigEntity config, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction wraps the write; if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppConfigEntity.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list inside one transaction, so an exception part way rolls back every row
  // of this call; an empty list writes nothing.
  @Override
  public Object insertAll(final List<AppConfigEntity> configs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound and run in list order against the INSERT OR IGNORE statement, so
          // a package already stored keeps its current settings.
          __insertionAdapterOfAppConfigEntity_1.insert(configs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs one full-row update matched on packageName inside a transaction; no row changes when the
  // package is not stored.
  @Override
  public Object update(final AppConfigEntity config, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE OR ABORT statement, which fails this
          // statement if a constraint is violated.
          __updateAdapterOfAppConfigEntity.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets the stored cooldownEndsAt for one package to endsAt; a package with no row is left
  // without one.
  @Override
  public Object setCooldown(final String pkg, final long endsAt,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Borrows the shared compiled statement; arguments are bound before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCooldown.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, endsAt);
        _argIndex = 2;
        _stmt.bindString(_argIndex, pkg);
        // The outer try exists so that release runs even when beginTransaction or the update
        // throws.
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
          // Returns the statement to the pool so later setCooldown calls can reuse it.
          __preparedStmtOfSetCooldown.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the tier of one package; other columns, including the limit values, stay unchanged.
  @Override
  public Object setTier(final String pkg, final int tier,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetTier.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tier);
        _argIndex = 2;
        _stmt.bindString(_argIndex, pkg);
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
          __preparedStmtOfSetTier.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores hidden as 1 or 0 for one package, matching how the reads turn any non-zero value back
  // into true.
  @Override
  public Object setHidden(final String pkg, final boolean hidden,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetHidden.acquire();
        int _argIndex = 1;
        final int _tmp = hidden ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, pkg);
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
          __preparedStmtOfSetHidden.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores a label for one package, or NULL when label is null.
  @Override
  public Object setCustomLabel(final String pkg, final String label,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCustomLabel.acquire();
        int _argIndex = 1;
        if (label == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, label);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, pkg);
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
          __preparedStmtOfSetCustomLabel.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores the dismissed flag as 1 or 0 for one package.
  @Override
  public Object setRenamePromptDismissed(final String pkg, final boolean dismissed,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetRenamePromptDismissed.acquire();
        int _argIndex = 1;
        final int _tmp = dismissed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindString(_argIndex, pkg);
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
          __preparedStmtOfSetRenamePromptDismissed.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets or clears the folder of one package; a null folderId binds NULL rather than a number.
  @Override
  public Object setFolder(final String pkg, final Long folderId,
      final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFolder.acquire();
        int _argIndex = 1;
        if (folderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, folderId);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, pkg);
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
          __preparedStmtOfSetFolder.release(_stmt);
        }
      }
    }, $completion);
  }

  // Overwrites three limits on every tier-1 row; for example gateDelay 5, sessionLimit 30 and
  // cooldown 10 set gateDelaySeconds 5, sessionLimitMinutes 30 and cooldownMinutes 10 on each of
  // those rows, while cooldownEndsAt and rows of other tiers keep their values.
  @Override
  public Object applyDefaultsToAllWatched(final int gateDelay, final int sessionLimit,
      final int cooldown, final Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfApplyDefaultsToAllWatched.acquire();
        int _argIndex = 1;
        // Binding order follows the SET clause: placeholder 1 is gateDelaySeconds, 2 is
        // sessionLimitMinutes, 3 is cooldownMinutes.
        _stmt.bindLong(_argIndex, gateDelay);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sessionLimit);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, cooldown);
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
          __preparedStmtOfApplyDefaultsToAllWatched.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row whose packageName is not in installedPackages, so the table keeps only
  // packages present in the list passed in.
  @Override
  public Object deleteNotIn(final List<String> installedPackages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders depends on the list size.
        final StringBuilder _sb = new StringBuilder("DELETE FROM app_config WHERE packageName NOT IN (");
        final int _inputSize = installedPackages.size();
        // one "?" placeholder per package, comma separated
        for (int _i = 0; _i < _inputSize; _i++) {
          _sb.append("?");
          // A comma follows every placeholder except the last; with three packages the loop builds
          // "?,?,?".
          if (_i < _inputSize - 1) {
            _sb.append(",");
          }
        }
        _sb.append(")");
        final String _sql = _sb.toString();
        // Compiled directly from the database rather than a shared statement, since its text
        // changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are numbered from 1 in list iteration order, so each package fills the slot
        // the loop above created for it.
        for (String _item : installedPackages) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns a Flow of every row ordered by appLabel; Room re-runs the query and emits a new list
  // whenever app_config is written through this database.
  @Override
  public Flow observeAll() {
    final String _sql = "SELECT * FROM app_config ORDER BY appLabel ASC";
    // The query takes no arguments and is reused on each re-run of the Flow, so it is not released
    // after a single call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the tables whose changes trigger a fresh query; false means the read
    // is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_config"}, new Callable<List<AppConfigEntity>>() {
      @Override
      @NonNull
      public List<AppConfigEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name instead of by position, so the mapping does not depend on
          // the order SELECT * returns them in.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "appLabel");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfSessionLimitMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionLimitMinutes");
          final int _cursorIndexOfCooldownMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldownMinutes");
          final int _cursorIndexOfGateDelaySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "gateDelaySeconds");
          final int _cursorIndexOfCooldownEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldownEndsAt");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfCustomLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "customLabel");
          final int _cursorIndexOfRenamePromptDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "renamePromptDismissed");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          // Presizing to the row count avoids growing the list while reading.
          final List<AppConfigEntity> _result = new ArrayList<AppConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppConfigEntity _item;
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppLabel;
            _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            final int _tmpSessionLimitMinutes;
            _tmpSessionLimitMinutes = _cursor.getInt(_cursorIndexOfSessionLimitMinutes);
            final int _tmpCooldownMinutes;
            _tmpCooldownMinutes = _cursor.getInt(_cursorIndexOfCooldownMinutes);
            final int _tmpGateDelaySeconds;
            _tmpGateDelaySeconds = _cursor.getInt(_cursorIndexOfGateDelaySeconds);
            final long _tmpCooldownEndsAt;
            _tmpCooldownEndsAt = _cursor.getLong(_cursorIndexOfCooldownEndsAt);
            final boolean _tmpHidden;
            final int _tmp;
            // Any non-zero integer reads back as true and 0 as false, mirroring the 1 or 0 the
            // writes store.
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final String _tmpCustomLabel;
            // isNull is checked first so a NULL label becomes null rather than whatever getString
            // would yield.
            if (_cursor.isNull(_cursorIndexOfCustomLabel)) {
              _tmpCustomLabel = null;
            } else {
              _tmpCustomLabel = _cursor.getString(_cursorIndexOfCustomLabel);
            }
            final boolean _tmpRenamePromptDismissed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRenamePromptDismissed);
            _tmpRenamePromptDismissed = _tmp_1 != 0;
            final Long _tmpFolderId;
            // Without the isNull check getLong could not return null, so a row with no folder
            // would not map back to a null folderId.
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            }
            // Constructor arguments follow the table's column order, the same order the insert
            // adapters bind.
            _item = new AppConfigEntity(_tmpPackageName,_tmpAppLabel,_tmpTier,_tmpSessionLimitMinutes,_tmpCooldownMinutes,_tmpGateDelaySeconds,_tmpCooldownEndsAt,_tmpHidden,_tmpCustomLabel,_tmpRenamePromptDismissed,_tmpFolderId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, including when a column lookup throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this callable is finalized, because the Flow may run
      // call many times.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow of tier-1 rows ordered by appLabel, re-emitted after any write to app_config,
  // including writes that do not touch tier-1 rows.
  @Override
  public Flow observeWatched() {
    final String _sql = "SELECT * FROM app_config WHERE tier = 1 ORDER BY appLabel ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation table is the whole app_config table, not just tier-1 rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_config"}, new Callable<List<AppConfigEntity>>() {
      @Override
      @NonNull
      public List<AppConfigEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "appLabel");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfSessionLimitMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionLimitMinutes");
          final int _cursorIndexOfCooldownMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldownMinutes");
          final int _cursorIndexOfGateDelaySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "gateDelaySeconds");
          final int _cursorIndexOfCooldownEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldownEndsAt");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfCustomLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "customLabel");
          final int _cursorIndexOfRenamePromptDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "renamePromptDismissed");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          // Same column mapping as observeAll; only the WHERE clause differs.
          final List<AppConfigEntity> _result = new ArrayList<AppConfigEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AppConfigEntity _item;
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppLabel;
            _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            final int _tmpSessionLimitMinutes;
            _tmpSessionLimitMinutes = _cursor.getInt(_cursorIndexOfSessionLimitMinutes);
            final int _tmpCooldownMinutes;
            _tmpCooldownMinutes = _cursor.getInt(_cursorIndexOfCooldownMinutes);
            final int _tmpGateDelaySeconds;
            _tmpGateDelaySeconds = _cursor.getInt(_cursorIndexOfGateDelaySeconds);
            final long _tmpCooldownEndsAt;
            _tmpCooldownEndsAt = _cursor.getLong(_cursorIndexOfCooldownEndsAt);
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final String _tmpCustomLabel;
            if (_cursor.isNull(_cursorIndexOfCustomLabel)) {
              _tmpCustomLabel = null;
            } else {
              _tmpCustomLabel = _cursor.getString(_cursorIndexOfCustomLabel);
            }
            final boolean _tmpRenamePromptDismissed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRenamePromptDismissed);
            _tmpRenamePromptDismissed = _tmp_1 != 0;
            final Long _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            }
            _item = new AppConfigEntity(_tmpPackageName,_tmpAppLabel,_tmpTier,_tmpSessionLimitMinutes,_tmpCooldownMinutes,_tmpGateDelaySeconds,_tmpCooldownEndsAt,_tmpHidden,_tmpCustomLabel,_tmpRenamePromptDismissed,_tmpFolderId);
            _result.add(_item);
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

  // Looks up one package and resolves to its entity, or to null when no row matches.
  @Override
  public Object getByPackage(final String pkg,
      final Continuation $completion) {
    final String _sql = "SELECT * FROM app_config WHERE packageName = ? LIMIT 1";
    // The query has one placeholder, filled with pkg before the callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, pkg);
    // The signal lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs this as a plain read, not inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppConfigEntity>() {
      @Override
      @Nullable
      public AppConfigEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "appLabel");
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfSessionLimitMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionLimitMinutes");
          final int _cursorIndexOfCooldownMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldownMinutes");
          final int _cursorIndexOfGateDelaySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "gateDelaySeconds");
          final int _cursorIndexOfCooldownEndsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cooldownEndsAt");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfCustomLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "customLabel");
          final int _cursorIndexOfRenamePromptDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "renamePromptDismissed");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
          final AppConfigEntity _result;
          // moveToFirst is false for an empty result, which yields null instead of an entity.
          if (_cursor.moveToFirst()) {
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpAppLabel;
            _tmpAppLabel = _cursor.getString(_cursorIndexOfAppLabel);
            final int _tmpTier;
            _tmpTier = _cursor.getInt(_cursorIndexOfTier);
            final int _tmpSessionLimitMinutes;
            _tmpSessionLimitMinutes = _cursor.getInt(_cursorIndexOfSessionLimitMinutes);
            final int _tmpCooldownMinutes;
            _tmpCooldownMinutes = _cursor.getInt(_cursorIndexOfCooldownMinutes);
            final int _tmpGateDelaySeconds;
            _tmpGateDelaySeconds = _cursor.getInt(_cursorIndexOfGateDelaySeconds);
            final long _tmpCooldownEndsAt;
            _tmpCooldownEndsAt = _cursor.getLong(_cursorIndexOfCooldownEndsAt);
            final boolean _tmpHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp != 0;
            final String _tmpCustomLabel;
            if (_cursor.isNull(_cursorIndexOfCustomLabel)) {
              _tmpCustomLabel = null;
            } else {
              _tmpCustomLabel = _cursor.getString(_cursorIndexOfCustomLabel);
            }
            final boolean _tmpRenamePromptDismissed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRenamePromptDismissed);
            _tmpRenamePromptDismissed = _tmp_1 != 0;
            final Long _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            }
            _result = new AppConfigEntity(_tmpPackageName,_tmpAppLabel,_tmpTier,_tmpSessionLimitMinutes,_tmpCooldownMinutes,_tmpGateDelaySeconds,_tmpCooldownEndsAt,_tmpHidden,_tmpCustomLabel,_tmpRenamePromptDismissed,_tmpFolderId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, unlike the Flow readers, because the query is used
          // once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Resolves to true when at least one row has tier 1, and false otherwise.
  @Override
  public Object hasWatched(final Continuation $completion) {
    // EXISTS always produces exactly one row holding 0 or 1, so the whole table is never loaded.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM app_config WHERE tier = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is the EXISTS value; 1 becomes true and 0 becomes false.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // Falls back to false if the cursor somehow has no row.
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
}
