/*
 * Backs the launcher's SQLite store with six tables (app_config, sessions, watched_url,
 * session_extension, adaptive_gate_state, app_folder) and hands out six DAOs bound to this
 * database. createOpenHelper builds a RoomOpenHelper delegate for schema version 10. The delegate
 * creates, drops, pre-migrates and validates those tables, and its callback goes to the configured
 * SQLite open helper factory. When the file opens, onOpen records the connection and starts the
 * invalidation tracker, whose table list in createInvalidationTracker names the same six tables.
 * Each DAO getter builds its DAO lazily on first use, and every DAO receives this instance.
 */
package com.gardenia.launcher.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao
import com.gardenia.launcher.data.local.db.dao.AdaptiveGateStateDao_Impl
import com.gardenia.launcher.data.local.db.dao.AppConfigDao
import com.gardenia.launcher.data.local.db.dao.AppConfigDao_Impl
import com.gardenia.launcher.data.local.db.dao.AppFolderDao
import com.gardenia.launcher.data.local.db.dao.AppFolderDao_Impl
import com.gardenia.launcher.data.local.db.dao.SessionDao
import com.gardenia.launcher.data.local.db.dao.SessionDao_Impl
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao
import com.gardenia.launcher.data.local.db.dao.SessionExtensionDao_Impl
import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao
import com.gardenia.launcher.data.local.db.dao.WatchedUrlDao_Impl

/**
 * Concrete DefangDatabase: it holds the fixed schema description, the open and validation hooks,
 * bulk clearing and the DAO accessors that the abstract parent declares.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "CAST_NEVER_SUCCEEDS")
public class DefangDatabase_Impl : DefangDatabase() {
  /**
   * Each DAO field uses Kotlin's default synchronized lazy. The first call to appConfigDao()
   * builds the only AppConfigDao_Impl, and later calls from any thread get that same object. The
   * five fields below follow the same pattern.
   */
  private val _appConfigDao: Lazy<AppConfigDao> = lazy {
    AppConfigDao_Impl(this)
  }

  private val _sessionDao: Lazy<SessionDao> = lazy {
    SessionDao_Impl(this)
  }

  private val _watchedUrlDao: Lazy<WatchedUrlDao> = lazy {
    WatchedUrlDao_Impl(this)
  }

  private val _sessionExtensionDao: Lazy<SessionExtensionDao> = lazy {
    SessionExtensionDao_Impl(this)
  }

  private val _adaptiveGateStateDao: Lazy<AdaptiveGateStateDao> = lazy {
    AdaptiveGateStateDao_Impl(this)
  }

  private val _appFolderDao: Lazy<AppFolderDao> = lazy {
    AppFolderDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 10 given to the delegate is the schema version. The open helper uses it, together with
    // the two identity-hash arguments at the end of this call, to decide whether an opened file
    // must be created, migrated or only validated.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(10) {
      // Creates the six data tables plus room_master_table. The column names, types and NOT NULL
      // flags here must agree with the TableInfo built for each table in onValidateSchema, or the
      // next validation fails.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`packageName` TEXT NOT NULL, `appLabel` TEXT NOT NULL, `tier` INTEGER NOT NULL, `sessionLimitMinutes` INTEGER NOT NULL, `cooldownMinutes` INTEGER NOT NULL, `gateDelaySeconds` INTEGER NOT NULL, `cooldownEndsAt` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `customLabel` TEXT, `renamePromptDismissed` INTEGER NOT NULL, `folderId` INTEGER, PRIMARY KEY(`packageName`))")
        // AUTOINCREMENT on id keeps SQLite from reusing the id of a deleted row. session_extension
        // stores session ids in plain INTEGER columns with no foreign key, so deleting a session
        // row leaves any extension row holding its id untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `intentDeclared` TEXT, `extensionUsed` INTEGER NOT NULL, `watchedPattern` TEXT, `pausedMs` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `watched_url` (`pattern` TEXT NOT NULL, `label` TEXT NOT NULL, `isAdult` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `cooldownEndsAt` INTEGER NOT NULL, PRIMARY KEY(`pattern`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_extension` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `extendedSessionId` INTEGER NOT NULL, `newSessionId` INTEGER NOT NULL, `reason` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `adaptive_gate_state` (`gateKey` TEXT NOT NULL, `level` INTEGER NOT NULL, `lastOpenAtMs` INTEGER NOT NULL, PRIMARY KEY(`gateKey`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `showIndicator` INTEGER NOT NULL)")
        // room_master_table keeps the identity hash that the open helper compares against the hash
        // passed to the delegate. INSERT OR REPLACE under the fixed id 42 keeps a single row, even
        // if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f411a58a6cc77483dfb0ba6b34da656')")
      }

      // Drops the six data tables but leaves room_master_table, then tells each registered
      // callback about the destructive migration. mCallbacks stays null when no callback was
      // added, hence the null check before the loop.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `app_config`")
        db.execSQL("DROP TABLE IF EXISTS `sessions`")
        db.execSQL("DROP TABLE IF EXISTS `watched_url`")
        db.execSQL("DROP TABLE IF EXISTS `session_extension`")
        db.execSQL("DROP TABLE IF EXISTS `adaptive_gate_state`")
        db.execSQL("DROP TABLE IF EXISTS `app_folder`")
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Only forwards onCreate to the registered callbacks; the tables already exist by this
      // point.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored and the invalidation tracker initialized before any user onOpen
        // callback runs. A callback that queries through this database therefore works on a fully
        // set-up instance.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in mCallbacks!!) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Drop leftover FTS content sync triggers before migrating.
        val _existingTriggers: List<String> = buildList(10) {
          db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _cursor ->
            while (_cursor.moveToNext()) {
              add(_cursor.getString(0))
            }
          }
        }
        for (triggerName in _existingTriggers) {
          // Only triggers with this prefix are dropped. For example,
          // room_fts_content_sync_notes_BEFORE_UPDATE is removed and a trigger named audit_insert
          // stays. IF EXISTS makes the DROP a no-op if the trigger is already gone.
          if (triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS ".plus(triggerName))
          }
        }
      }

      // Left empty: nothing runs after migrations finish.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the six tables in a fixed order. For each, it builds the expected TableInfo and
      // compares it with TableInfo.read on the live file. The first mismatch returns false with an
      // Expected/Found message, and the tables after it are not checked.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsAppConfig: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        // Column arguments are: name, SQL type, not-null flag, primary-key position (1 for the
        // single key column, 0 otherwise), default value (none here) and origin. Example: an
        // existing app_config without folderId reads back 10 columns instead of these 11, so
        // equals fails.
        _columnsAppConfig.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("appLabel", TableInfo.Column("appLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("tier", TableInfo.Column("tier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("sessionLimitMinutes", TableInfo.Column("sessionLimitMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("cooldownMinutes", TableInfo.Column("cooldownMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("gateDelaySeconds", TableInfo.Column("gateDelaySeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("cooldownEndsAt", TableInfo.Column("cooldownEndsAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // customLabel and folderId are the only app_config columns with not-null set to false,
        // matching the two columns declared without NOT NULL in createAllTables.
        _columnsAppConfig.put("customLabel", TableInfo.Column("customLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("renamePromptDismissed", TableInfo.Column("renamePromptDismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppConfig.put("folderId", TableInfo.Column("folderId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so app_config is described with no foreign keys and no indices.
        val _foreignKeysAppConfig: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAppConfig: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAppConfig: TableInfo = TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig)
        val _existingAppConfig: TableInfo = TableInfo.read(db, "app_config")
        // On a mismatch, the message names the table and entity class and prints both the expected
        // and the found TableInfo, so the differing column can be read off directly.
        if (!_infoAppConfig.equals(_existingAppConfig)) {
          return RoomOpenHelper.ValidationResult(false, """
              |app_config(com.gardenia.launcher.data.local.db.entity.AppConfigEntity).
              | Expected:
              |""".trimMargin() + _infoAppConfig + """
              |
              | Found:
              |""".trimMargin() + _existingAppConfig)
        }
        // Same check for sessions: 8 columns, id as the single primary-key column, and
        // intentDeclared and watchedPattern as its only nullable columns, as in its CREATE
        // statement.
        val _columnsSessions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsSessions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("intentDeclared", TableInfo.Column("intentDeclared", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("extensionUsed", TableInfo.Column("extensionUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("watchedPattern", TableInfo.Column("watchedPattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessions.put("pausedMs", TableInfo.Column("pausedMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSessions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSessions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSessions: TableInfo = TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions)
        val _existingSessions: TableInfo = TableInfo.read(db, "sessions")
        if (!_infoSessions.equals(_existingSessions)) {
          return RoomOpenHelper.ValidationResult(false, """
              |sessions(com.gardenia.launcher.data.local.db.entity.SessionEntity).
              | Expected:
              |""".trimMargin() + _infoSessions + """
              |
              | Found:
              |""".trimMargin() + _existingSessions)
        }
        // watched_url is keyed by the pattern text itself, so two rows can never share the same
        // pattern string; all five columns are not-null.
        val _columnsWatchedUrl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsWatchedUrl.put("pattern", TableInfo.Column("pattern", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedUrl.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedUrl.put("isAdult", TableInfo.Column("isAdult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedUrl.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedUrl.put("cooldownEndsAt", TableInfo.Column("cooldownEndsAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWatchedUrl: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWatchedUrl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWatchedUrl: TableInfo = TableInfo("watched_url", _columnsWatchedUrl, _foreignKeysWatchedUrl, _indicesWatchedUrl)
        val _existingWatchedUrl: TableInfo = TableInfo.read(db, "watched_url")
        if (!_infoWatchedUrl.equals(_existingWatchedUrl)) {
          return RoomOpenHelper.ValidationResult(false, """
              |watched_url(com.gardenia.launcher.data.local.db.entity.WatchedUrlEntity).
              | Expected:
              |""".trimMargin() + _infoWatchedUrl + """
              |
              | Found:
              |""".trimMargin() + _existingWatchedUrl)
        }
        // session_extension: 6 not-null columns with an autoincrement id; neither
        // extendedSessionId nor newSessionId is declared as a foreign key.
        val _columnsSessionExtension: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSessionExtension.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionExtension.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionExtension.put("extendedSessionId", TableInfo.Column("extendedSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionExtension.put("newSessionId", TableInfo.Column("newSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionExtension.put("reason", TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionExtension.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSessionExtension: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSessionExtension: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSessionExtension: TableInfo = TableInfo("session_extension", _columnsSessionExtension, _foreignKeysSessionExtension, _indicesSessionExtension)
        val _existingSessionExtension: TableInfo = TableInfo.read(db, "session_extension")
        if (!_infoSessionExtension.equals(_existingSessionExtension)) {
          return RoomOpenHelper.ValidationResult(false, """
              |session_extension(com.gardenia.launcher.data.local.db.entity.SessionExtensionEntity).
              | Expected:
              |""".trimMargin() + _infoSessionExtension + """
              |
              | Found:
              |""".trimMargin() + _existingSessionExtension)
        }
        // adaptive_gate_state has exactly one row per gateKey, which is its TEXT primary key, plus
        // a not-null level and lastOpenAtMs.
        val _columnsAdaptiveGateState: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsAdaptiveGateState.put("gateKey", TableInfo.Column("gateKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdaptiveGateState.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdaptiveGateState.put("lastOpenAtMs", TableInfo.Column("lastOpenAtMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdaptiveGateState: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAdaptiveGateState: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAdaptiveGateState: TableInfo = TableInfo("adaptive_gate_state", _columnsAdaptiveGateState, _foreignKeysAdaptiveGateState, _indicesAdaptiveGateState)
        val _existingAdaptiveGateState: TableInfo = TableInfo.read(db, "adaptive_gate_state")
        if (!_infoAdaptiveGateState.equals(_existingAdaptiveGateState)) {
          return RoomOpenHelper.ValidationResult(false, """
              |adaptive_gate_state(com.gardenia.launcher.data.local.db.entity.AdaptiveGateStateEntity).
              | Expected:
              |""".trimMargin() + _infoAdaptiveGateState + """
              |
              | Found:
              |""".trimMargin() + _existingAdaptiveGateState)
        }
        // app_folder is the last table checked: autoincrement id, name and showIndicator, all
        // not-null.
        val _columnsAppFolder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsAppFolder.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppFolder.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppFolder.put("showIndicator", TableInfo.Column("showIndicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppFolder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAppFolder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAppFolder: TableInfo = TableInfo("app_folder", _columnsAppFolder, _foreignKeysAppFolder, _indicesAppFolder)
        val _existingAppFolder: TableInfo = TableInfo.read(db, "app_folder")
        if (!_infoAppFolder.equals(_existingAppFolder)) {
          return RoomOpenHelper.ValidationResult(false, """
              |app_folder(com.gardenia.launcher.data.local.db.entity.AppFolderEntity).
              | Expected:
              |""".trimMargin() + _infoAppFolder + """
              |
              | Found:
              |""".trimMargin() + _existingAppFolder)
        }
        // Reached only when all six tables matched their expected descriptions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "4f411a58a6cc77483dfb0ba6b34da656", "4f411a58a6cc77483dfb0ba6b34da656")
    // The builder's name fixes where data lives ("defang.db"); null opens an in-memory database.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build())
    return _helper
  }

  /**
   * Both maps are empty: no shadow (FTS) table or view is registered against these tables. Change
   * notifications cover only the six table names listed in the constructor call.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_config", "sessions", "watched_url", "session_extension", "adaptive_gate_state", "app_folder")
  }

  /**
   * Deletes all rows from the six tables in one transaction but keeps the tables and
   * room_master_table. assertNotMainThread throws if this is called on the main thread.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `app_config`")
      _db.execSQL("DELETE FROM `sessions`")
      _db.execSQL("DELETE FROM `watched_url`")
      _db.execSQL("DELETE FROM `session_extension`")
      _db.execSQL("DELETE FROM `adaptive_gate_state`")
      _db.execSQL("DELETE FROM `app_folder`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even when a DELETE throws; in that case the deletes roll back, because
      // setTransactionSuccessful was skipped. The checkpoint then writes WAL pages into the main
      // file. VACUUM, which SQLite rejects inside a transaction, runs only if no enclosing
      // transaction is still open.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so they
   * can be matched against the converters the database was built with.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(AppConfigDao::class.java, AppConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SessionDao::class.java, SessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WatchedUrlDao::class.java, WatchedUrlDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SessionExtensionDao::class.java, SessionExtensionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AdaptiveGateStateDao::class.java, AdaptiveGateStateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppFolderDao::class.java, AppFolderDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: none of the six tables needs an auto-migration spec.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are listed, so moving an older file to version 10 depends on Migration
   * objects supplied when the database is built.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Each accessor returns the DAO from its lazy field, building it on the first call and returning
   * the same instance afterwards.
   */
  public override fun appConfigDao(): AppConfigDao = _appConfigDao.value

  public override fun sessionDao(): SessionDao = _sessionDao.value

  public override fun watchedUrlDao(): WatchedUrlDao = _watchedUrlDao.value

  public override fun sessionExtensionDao(): SessionExtensionDao = _sessionExtensionDao.value

  public override fun adaptiveGateStateDao(): AdaptiveGateStateDao = _adaptiveGateStateDao.value

  public override fun appFolderDao(): AppFolderDao = _appFolderDao.value
}
