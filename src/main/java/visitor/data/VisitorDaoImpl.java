/*
 * Persists and reads visitor rows through Room. Most writes are Kotlin suspend functions run by
 * CoroutinesRoom.execute, and the whole table is exposed as a Flow. The constructor wires one
 * insertion adapter and four shared statements to the single RoomDatabase. Each statement-based
 * write borrows its statement, binds arguments, runs it and hands it back. getAll re-runs its
 * SELECT whenever Room reports a change to the visitors table, so writes made through the other
 * methods reach Flow collectors as new lists. insertInTransaction runs the SettingsDao default
 * body inside one database transaction.
 */
package visitor.data;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Room-style DAO for the visitors table. Every write runs inside a transaction begun with beginTransaction(),
 * committed with setTransactionSuccessful() and ended with endTransaction(). Booleans are stored as 0 or 1 integers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitorDaoImpl implements SettingsDao {
  // The one database that every statement, transaction and the Flow's change tracking go through.
  private final RoomDatabase __db;

  // Turns each VisitorEntity into one INSERT OR REPLACE row; insertAll uses it for whole lists.
  private final EntityInsertionAdapter<VisitorEntity> __insertionAdapterOfVisitorEntity;

  // Each shared statement below belongs to one write method and one fixed SQL text; its parameters
  // are rebound on every use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfMarkUnlockedByMe;

  private final SharedSQLiteStatement __preparedStmtOfSetFavorite;

  // No SQL runs here. The anonymous subclasses only supply SQL text and binding rules for later
  // use.
  public VisitorDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitorEntity = new EntityInsertionAdapter<VisitorEntity>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing unique or primary key deletes
        // the old row and keeps the new one, so reinserting a visitor overwrites it instead of
        // failing. The 17 columns listed must stay in the same order as the bind indices below.
        return "INSERT OR REPLACE INTO `visitors` (`userId`,`displayName`,`age`,`gender`,`occupation`,`visited`,`newEntry`,`matchingPoints`,`whatMakesMeSpecial`,`online`,`pictureURL`,`isFavorite`,`backgroundId`,`userUnlockedByMe`,`ethnicity`,`isContact`,`obfuscated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, VisitorEntity value) {
        // Indices are 1-based and follow the column list in createQuery. For example, age goes to
        // index 3 and isFavorite to index 12.
        statement.bindString(1, value.getUserId());
        statement.bindString(2, value.getDisplayName());
        statement.bindLong(3, value.getAge());
        statement.bindString(4, value.getGender());
        statement.bindString(5, value.getOccupation());
        // Booleans become 1 for true and 0 for false, the form getAll reads back with a nonzero
        // test.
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
        // isContact is nullable. Null is bound as SQL NULL through bindNull, so a missing value stays
        // distinct from false.
        final Integer _tmpIsContact;
        if (value.isContact() == null) {
          _tmpIsContact = null;
        } else {
          _tmpIsContact = value.isContact().booleanValue() ? 1 : 0;
        }
        if (_tmpIsContact == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmpIsContact);
        }
        final Integer _tmpObfuscated;
        if (value.getObfuscated() == null) {
          _tmpObfuscated = null;
        } else {
          _tmpObfuscated = value.getObfuscated().booleanValue() ? 1 : 0;
        }
        if (_tmpObfuscated == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmpObfuscated);
        }
      }
    };
    // Reusable statements are acquired with acquire() and must be returned with release() after use, even when
    // execution throws.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every visitor row is removed and the Flow from getAll then emits
        // an empty list.
        final String _query = "DELETE FROM visitors";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose userId matches the bound value. An id with no row changes nothing
        // and raises no error.
        final String _query = "DELETE FROM visitors WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkUnlockedByMe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only ever sets the flag to 1. Nothing in this class clears it back to 0 except replacing
        // the row through the insertion adapter.
        final String _query = "UPDATE visitors SET userUnlockedByMe = 1 WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are bound in order of appearance: the 0/1 flag first, the userId second.
        final String _query = "UPDATE visitors SET isFavorite = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  // Returns no converter classes, because every column maps to a String, int or Boolean handled
  // inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertInTransaction(final List<VisitorEntity> updatedList,
      final Continuation<? super Unit> arg1) {
    // withTransaction wraps the SettingsDao default implementation. Every DAO call it makes
    // commits together, or rolls back together if it throws, and those calls may suspend inside
    // the transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SettingsDao.super.insertInTransaction(updatedList, __cont), arg1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    // The Continuation parameter and Object return are how a Kotlin suspend function appears from
    // Java. The true flag asks CoroutinesRoom to run the Callable as a transactional write, and
    // the caller resumes with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed before the transaction opens, so the outer finally can hand it back even if
        // beginTransaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored. Deleting from an empty table still commits
            // normally.
            _stmt.executeUpdateDelete();
            // Marks the transaction successful; without this, endTransaction() rolls the deletion back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object insertAll(final List<VisitorEntity> visitors,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wraps the whole list in one transaction, so either every visitor is written or, if any
        // bind or insert throws, none are. An empty list commits without touching the table.
        __db.beginTransaction();
        try {
          // The adapter binds and executes once per element, reusing one prepared statement for
          // the whole list.
          __insertionAdapterOfVisitorEntity.insert(visitors);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always closes the transaction, including when insert throws, so later database work
          // never runs inside a transaction left open.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByUserId(final String userId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        _stmt.bindString(1, userId);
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
          __preparedStmtOfDeleteByUserId.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object markUnlockedByMe(final String userId, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkUnlockedByMe.acquire();
        // Binds the id into the only placeholder. A visitor already unlocked is rewritten with the
        // same 1, leaving its row as it was.
        _stmt.bindString(1, userId);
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
          __preparedStmtOfMarkUnlockedByMe.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object setFavorite(final String userId, final boolean favorite,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
        // Follows the stored 0/1 form: setFavorite(id, true) binds 1 at index 1, then the id at
        // index 2.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindString(2, userId);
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
          __preparedStmtOfSetFavorite.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Flow<List<VisitorEntity>> getAll() {
    // Selects every column, so the name lookups below find each column regardless of the table's
    // column order.
    final String _sql = "SELECT * FROM visitors";
    // The 0 means the query takes no bound arguments. The pooled RoomSQLiteQuery is given back in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable each time the visitors table named here changes, so collectors
    // receive a fresh full list after every write.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"visitors"}, new Callable<List<VisitorEntity>>() {
      @Override
      public List<VisitorEntity> call() throws Exception {
        // Reading inside a transaction gives one consistent view of all rows for this emission.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are resolved by name once, before the loop. A missing column throws
            // instead of letting the loop read the wrong value.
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
            final int _cursorIndexOfObfuscated = CursorUtil.getColumnIndexOrThrow(_cursor, "obfuscated");
            // Presized to the row count. With no rows the loop never runs and an empty list is
            // returned.
            final List<VisitorEntity> _result = new ArrayList<VisitorEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final VisitorEntity _item;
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
              // Any nonzero integer reads as true, so a stored 1 and a stored 5 both give true and
              // only 0 gives false.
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
              // getInt cannot express NULL, so isNull is checked first. NULL maps to a null
              // Boolean, 0 to false and any other number to true, mirroring how bind writes index
              // 16.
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
              final Boolean _tmpObfuscated;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfObfuscated)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfObfuscated);
              }
              if (_tmp_6 == null) {
                _tmpObfuscated = null;
              } else {
                _tmpObfuscated = _tmp_6 != 0;
              }
              // Arguments follow the entity constructor order, which here matches the column order
              // used by the insert.
              _item = new VisitorEntity(_tmpUserId,_tmpDisplayName,_tmpAge,_tmpGender,_tmpOccupation,_tmpVisited,_tmpNewEntry,_tmpMatchingPoints,_tmpWhatMakesMeSpecial,_tmpOnline,_tmpPictureURL,_tmpIsFavorite,_tmpBackgroundId,_tmpUserUnlockedByMe,_tmpEthnicity,_tmpIsContact,_tmpObfuscated);
              _result.add(_item);
            }
            // A read-only transaction is still committed so that endTransaction() ends it cleanly rather than
            // rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor before the transaction ends, because the outer finally runs after
            // this one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the Callable is finalized, since the Flow may re-run
        // the Callable any number of times before then.
        _statement.release();
      }
    });
  }
}
