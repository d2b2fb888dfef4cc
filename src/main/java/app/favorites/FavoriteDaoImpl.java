/*
 * Room data access for the favorites table, backed by one RoomDatabase. The constructor prepares
 * an insert adapter and three reusable statements once. Each suspend write method wraps its
 * statement in CoroutinesRoom.execute, binds arguments, runs it inside a transaction and completes
 * with Unit. getAll returns a Flow that re-runs a SELECT whenever Room reports a change to
 * favorites, mapping each row to a FavoriteEntity. Booleans are stored as 0 or 1. isContact is the
 * only column bound and read with null handling. replaceAll runs the interface default inside one
 * transaction.
 */
package app.favorites;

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

import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FavoriteDaoImpl implements FavoriteDao {
  /**
   * All statements, transactions and the Flow's invalidation tracking run against this database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole FavoriteEntity objects with INSERT OR REPLACE, so a row that collides on a unique
   * or primary key is replaced instead of raising a conflict error.
   */
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  /**
   * Reusable compiled DELETE by userId, used by removeFavorite.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  /**
   * Holds an UPDATE that sets userUnlockedByMe to 1 for a userId. deleteFavoriteById runs it, and
   * it removes no row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteById;

  /**
   * Unfiltered DELETE used by deleteAll to empty the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FavoriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 16 that bind must follow, so
        // adding a column means updating both this list and bind.
        return "INSERT OR REPLACE INTO `favorites` (`userId`,`displayName`,`age`,`gender`,`occupation`,`visited`,`newEntry`,`matchingPoints`,`whatMakesMeSpecial`,`online`,`pictureURL`,`isFavorite`,`backgroundId`,`userUnlockedByMe`,`ethnicity`,`isContact`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoriteEntity value) {
        statement.bindString(1, value.getUserId());
        statement.bindString(2, value.getDisplayName());
        statement.bindLong(3, value.getAge());
        statement.bindString(4, value.getGender());
        statement.bindString(5, value.getOccupation());
        // Booleans become 1 or 0 because SQLite has no boolean type; for example, a visited value
        // of true binds 1 at index 6.
        final int _tmp = value.getVisited() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.getNewEntry() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getMatchingPoints());
        statement.bindString(9, value.getWhatMakesMeSpecial());
        final int _tmp_2 = value.getOnline() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        statement.bindString(11, value.getPictureURL());
        final int _tmp_3 = value.isFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        statement.bindLong(13, value.getBackgroundId());
        final int _tmp_4 = value.getUserUnlockedByMe() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        statement.bindString(15, value.getEthnicity());
        // isContact is a nullable Boolean, so it maps to three values: null binds SQL NULL, true
        // binds 1 and false binds 0.
        final Integer _tmp_5;
        if (value.isContact() == null) {
          _tmp_5 = null;
        } else {
          // Reached only when isContact is non-null, so unboxing it here cannot throw.
          _tmp_5 = value.isContact() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_5);
        }
      }
    };
    // SharedSQLiteStatement compiles its query once and lends the same statement through acquire
    // and release, so every caller must release it after each use.
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorites WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavoriteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE favorites SET userUnlockedByMe = 1 WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorites";
        return _query;
      }
    };
  }

  /**
   * Empty because every column is converted inline in bind and getAll, so no Room TypeConverter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<FavoriteEntity> favorites,
      final Continuation<? super Unit> $completion) {
    // Runs the callable as suspending work, with the true flag selecting Room's transaction path;
    // $completion is resumed with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list: either all entities are written, or, if any
        // insert throws, endTransaction rolls all of them back. An empty list commits with no
        // change.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteEntity.insert(favorites);
          // Must come before endTransaction; without it, endTransaction discards the writes.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Marks the favorite with the given user id as unlocked by the current user.
  @Override
  public Object deleteFavoriteById(final String favoriteId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the try, and the outer finally
        // releases it even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteById.acquire();
        _stmt.bindString(1, favoriteId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so an id with no matching row completes without
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteFavoriteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There is no argument to bind, because this statement clears every row in favorites.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceAll(final List<FavoriteEntity> favorites,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the FavoriteDao default replaceAll inside one transaction, so its steps
    // commit together, or roll back together if one fails.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FavoriteDao.super.replaceAll(favorites, __cont), $completion);
  }

  @Override
  public Object removeFavorite(final String favoriteId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // favoriteId is bound as the userId to delete, and the release in the outer finally
        // returns the statement for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
        _stmt.bindString(1, favoriteId);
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
          __preparedStmtOfDeleteFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<FavoriteEntity>> getAll() {
    final String _sql = "SELECT * FROM favorites";
    // The query is acquired once when the Flow is built, not per emission, and it has zero bind
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow runs call once on first collection and again each time Room's invalidation tracker
    // sees a change to the favorites table; the true flag wraps each read in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"favorites"}, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is closed in the inner finally, and endTransaction runs in the outer one
          // even if mapping throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name once per query, and getColumnIndexOrThrow fails fast
            // if the table lacks one of them.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
            final int _cursorIndexOfVisited = CursorUtil.getColumnIndexOrThrow(_cursor, "visited");
            final int _cursorIndexOfNewEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "newEntry");
            final int _cursorIndexOfMatchingPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "matchingPoints");
            final int _cursorIndexOfWhatMakesMeSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "whatMakesMeSpecial");
            final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfPictureURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureURL");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfBackgroundId = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundId");
            final int _cursorIndexOfUserUnlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "userUnlockedByMe");
            final int _cursorIndexOfEthnicity = CursorUtil.getColumnIndexOrThrow(_cursor, "ethnicity");
            final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "isContact");
            // Presized to the row count, so an empty table yields an empty list rather than null.
            final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FavoriteEntity _item;
              final String _tmpUserId;
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final int _tmpAge;
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
              final String _tmpGender;
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
              final String _tmpOccupation;
              _tmpOccupation = _cursor.getString(_cursorIndexOfOccupation);
              final boolean _tmpVisited;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfVisited);
              // Any nonzero integer reads as true, so a stored 2 would also map to true.
              _tmpVisited = _tmp != 0;
              final boolean _tmpNewEntry;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfNewEntry);
              _tmpNewEntry = _tmp_1 != 0;
              final int _tmpMatchingPoints;
              _tmpMatchingPoints = _cursor.getInt(_cursorIndexOfMatchingPoints);
              final String _tmpWhatMakesMeSpecial;
              _tmpWhatMakesMeSpecial = _cursor.getString(_cursorIndexOfWhatMakesMeSpecial);
              final boolean _tmpOnline;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
              _tmpOnline = _tmp_2 != 0;
              final String _tmpPictureURL;
              _tmpPictureURL = _cursor.getString(_cursorIndexOfPictureURL);
              final boolean _tmpIsFavorite;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_3 != 0;
              final int _tmpBackgroundId;
              _tmpBackgroundId = _cursor.getInt(_cursorIndexOfBackgroundId);
              final boolean _tmpUserUnlockedByMe;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfUserUnlockedByMe);
              _tmpUserUnlockedByMe = _tmp_4 != 0;
              final String _tmpEthnicity;
              _tmpEthnicity = _cursor.getString(_cursorIndexOfEthnicity);
              final Boolean _tmpIsContact;
              final Integer _tmp_5;
              // Checking isNull first keeps SQL NULL as a null Boolean instead of reading it as an
              // integer; 1 gives true and 0 gives false.
              if (_cursor.isNull(_cursorIndexOfIsContact)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsContact);
              }
              if (_tmp_5 == null) {
                _tmpIsContact = null;
              } else {
                _tmpIsContact = _tmp_5 != 0;
              }
              // The arguments follow the same field order as the insert column list.
              _item = new FavoriteEntity(_tmpUserId,_tmpDisplayName,_tmpAge,_tmpGender,_tmpOccupation,_tmpVisited,_tmpNewEntry,_tmpMatchingPoints,_tmpWhatMakesMeSpecial,_tmpOnline,_tmpPictureURL,_tmpIsFavorite,_tmpBackgroundId,_tmpUserUnlockedByMe,_tmpEthnicity,_tmpIsContact);
              _result.add(_item);
            }
            // Marked successful so that endTransaction ends the read transaction normally instead
            // of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query goes back to Room's pool only when this callable is
        // garbage-collected, because the Flow may re-run it many times.
        _statement.release();
      }
    });
  }
}
