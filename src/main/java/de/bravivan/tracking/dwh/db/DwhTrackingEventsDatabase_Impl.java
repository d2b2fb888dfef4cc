/*
 * Builds and opens the SQLite database that queues DWH events, with one table at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens that
 * table, passing each lifecycle step on to the registered callbacks. The invalidation tracker
 * watches the same table so its observers learn of writes. The DAO is created at most once per
 * database instance, on first request. clearAllTables empties the queue and compacts the file off
 * the main thread.
 */
package de.bravivan.tracking.dwh.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dao.DwhTrackingEventDao;
import dao.DwhTrackingEventDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DwhTrackingEventsDatabase_Impl extends DwhTrackingEventsDatabase {
  // Volatile, so a DAO published by one thread is seen whole by others on the unlocked fast path
  // of getTrackingEventDao.
  private volatile DwhTrackingEventDao _dwhTrackingEventDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) states schema version 1. RoomOpenHelper compares the file's stored identity hash
    // with the hashes passed at the end to tell whether an existing file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The columns mirror the entity: all are NOT NULL, uid is the primary key, and the
        // parameter list is stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dwh_tracking_event` (`uid` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `combinedParameters` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash in the master table, where later opens read it back
        // for comparison.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1c6a0e8d3b2c7a9e4f1b6d2a8c3e70')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping the table loses every queued event; only afterwards are callbacks told of the
        // destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `dwh_tracking_event`");
        // The list is copied to a local so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after the tables exist, and passes creation on to
        // each registered callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle and the invalidation tracker are set before the callbacks run, so work a
        // callback does on open already finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any full-text-search sync triggers before a migration runs; this schema declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape mirrors the CREATE statement: uid has primary-key position 1, the
        // other columns 0, and all are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDwhTrackingEvent = new HashMap<String, TableInfo.Column>(3);
        _columnsDwhTrackingEvent.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDwhTrackingEvent.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDwhTrackingEvent.put("combinedParameters", new TableInfo.Column("combinedParameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDwhTrackingEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDwhTrackingEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDwhTrackingEvent = new TableInfo("dwh_tracking_event", _columnsDwhTrackingEvent, _foreignKeysDwhTrackingEvent, _indicesDwhTrackingEvent);
        // Reads the table's real shape from the file. Any difference, e.g. a missing column or a
        // changed type, fails validation, and the message shows both shapes.
        final TableInfo _existingDwhTrackingEvent = TableInfo.read(db, "dwh_tracking_event");
        if (!_infoDwhTrackingEvent.equals(_existingDwhTrackingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "dwh_tracking_event(de.bravivan.tracking.dwh.db.DatabaseDwhTrackingEvent).\n"
                  + " Expected:\n" + _infoDwhTrackingEvent + "\n"
                  + " Found:\n" + _existingDwhTrackingEvent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f1c6a0e8d3b2c7a9e4f1b6d2a8c3e70", "a37d0c5be2f9184d6c0e7b3a5f29d814");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only dwh_tracking_event is tracked, and there are no views or shadow tables to map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dwh_tracking_event");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction; if it throws, endTransaction rolls it back without
      // marking it successful.
      _db.execSQL("DELETE FROM `dwh_tracking_event`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint writes pending pages into the main file, and
      // VACUUM then shrinks it. SQLite rejects VACUUM inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // These are the converters the DAO declares it needs. Room checks that each one was supplied
    // when the database was built.
    _typeConvertersMap.put(DwhTrackingEventDao.class, DwhTrackingEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set is empty because the schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty as well: no auto-migrations exist for version 1.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DwhTrackingEventDao getTrackingEventDao() {
    // Double-checked creation: once the DAO exists, the fast path skips the lock. Inside the lock
    // it is checked again, so two threads never build two DAOs.
    if (_dwhTrackingEventDao != null) {
      return _dwhTrackingEventDao;
    } else {
      synchronized(this) {
        if(_dwhTrackingEventDao == null) {
          _dwhTrackingEventDao = new DwhTrackingEventDao_Impl(this);
        }
        return _dwhTrackingEventDao;
      }
    }
  }
}
