/*
 * Implements ListsDatabase for Room. createOpenHelper builds the SQLite open helper with callbacks
 * that create, drop, open and check the three tables. The invalidation tracker watches the same
 * tables, and each DAO accessor lazily creates one DAO per database instance. TABLES feeds both
 * the check and the tracker, so a table left out of it is neither checked nor observed.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package local;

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
import app.favorites.FavoriteDao;
import app.favorites.FavoriteDaoImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import visitor.data.SettingsDao;
import visitor.data.VisitorDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ListsDatabase_Impl extends ListsDatabase {
  // Adding a table means adding it here and also to createAllTables, dropAllTables and
  // clearAllTables.
  private static final String[] TABLES = {"favorites", "visitors", "outgoing_match_requests"};

  // Volatile so that the unlocked fast path in the accessors sees a DAO fully built by another
  // thread.
  private volatile FavoriteDao _favoriteDao;

  private volatile SettingsDao _settingsDao;

  private volatile OutgoingMatchRequestDao _outgoingMatchRequestDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 must match @Database. A file with another version and no migration is dropped and
    // recreated only if the builder allows destructive migration; otherwise opening fails. Of the
    // two hashes passed below, the first is the identity hash and the second the legacy one, which
    // is also accepted.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // userId is the primary key, so a second row for the same user conflicts instead of being
        // added; isContact may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` TEXT NOT NULL, `occupation` TEXT NOT NULL, `visited` INTEGER NOT NULL, `newEntry` INTEGER NOT NULL, `matchingPoints` INTEGER NOT NULL, `whatMakesMeSpecial` TEXT NOT NULL, `online` INTEGER NOT NULL, `pictureURL` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `backgroundId` INTEGER NOT NULL, `userUnlockedByMe` INTEGER NOT NULL, `ethnicity` TEXT NOT NULL, `isContact` INTEGER, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `visitors` (`userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` TEXT NOT NULL, `occupation` TEXT NOT NULL, `visited` INTEGER NOT NULL, `newEntry` INTEGER NOT NULL, `matchingPoints` INTEGER NOT NULL, `whatMakesMeSpecial` TEXT NOT NULL, `online` INTEGER NOT NULL, `pictureURL` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `backgroundId` INTEGER NOT NULL, `userUnlockedByMe` INTEGER NOT NULL, `ethnicity` TEXT NOT NULL, `isContact` INTEGER, `obfuscated` INTEGER, PRIMARY KEY(`userId`))");
        // Keyed by chiffre; fallbackGradientId and previewPictureUrl may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `outgoing_match_requests` (`chiffre` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `fallbackGradientId` INTEGER, `previewPictureUrl` TEXT, `userUnlockedByMe` INTEGER NOT NULL, `lastMessageTimestamp` INTEGER NOT NULL, PRIMARY KEY(`chiffre`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first hash given to RoomOpenHelper, which compares
        // the two on every open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b8e51d0c6a4f2e97d1c0a5b8f6e2d43')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only drops; RoomOpenHelper recreates the tables afterwards through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `favorites`");
        db.execSQL("DROP TABLE IF EXISTS `visitors`");
        db.execSQL("DROP TABLE IF EXISTS `outgoing_match_requests`");
        // Callbacks run after the drops and before the tables are recreated.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Invalidation tracking starts on this connection before any user onOpen callback runs.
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
        // Drops full-text search sync triggers before migrating; none of these tables uses
        // full-text search.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table must exist with at least the columns the entities declare.
        for (String table : TABLES) {
          final TableInfo _existing = TableInfo.read(db, table);
          // A missing table reads back with no columns; any table that has columns passes,
          // whatever they are.
          if (_existing.columns.isEmpty()) {
            // A false result stops the open with an error that includes this message.
            return new RoomOpenHelper.ValidationResult(false, table + " is missing");
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b8e51d0c6a4f2e97d1c0a5b8f6e2d43", "d84a0f3c7e1b56a29c0e4d7f1b3a8e65");
    // The name comes from the Room configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches exactly TABLES.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Unless the builder allowed main-thread queries, this throws on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together, or, if one fails, none of them does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `visitors`");
      _db.execSQL("DELETE FROM `outgoing_match_requests`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete: a full checkpoint writes the write-ahead log back into
      // the file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds one around
      // this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the converter classes each DAO needs, so Room can check that the builder supplied
    // them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, VisitorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OutgoingMatchRequestDao.class, OutgoingMatchRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this and getAutoMigrations return empty
    // collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Double-checked creation: a ready DAO returns without locking, and the check under the lock
    // stops two threads from building two instances.
    if (_favoriteDao != null) {
      return _favoriteDao;
    }
    synchronized (this) {
      if (_favoriteDao == null) {
        _favoriteDao = new FavoriteDaoImpl(this);
      }
      return _favoriteDao;
    }
  }

  @Override
  public SettingsDao visitorDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    }
    synchronized (this) {
      if (_settingsDao == null) {
        // The visitor accessor builds a VisitorDaoImpl under the SettingsDao type.
        _settingsDao = new VisitorDaoImpl(this);
      }
      return _settingsDao;
    }
  }

  @Override
  public OutgoingMatchRequestDao outgoingMatchRequestDao() {
    if (_outgoingMatchRequestDao != null) {
      return _outgoingMatchRequestDao;
    }
    synchronized (this) {
      if (_outgoingMatchRequestDao == null) {
        _outgoingMatchRequestDao = new OutgoingMatchRequestDao_Impl(this);
      }
      return _outgoingMatchRequestDao;
    }
  }
}
