/*
 * Writes and reads rows of the outgoing_match_requests table through Room. Each suspending write
 * runs in its own transaction: insertAll, deleteAll and deleteByChiffre. replaceAll runs the
 * interface's default body inside one enclosing transaction. observeRequests returns a Flow that
 * re-runs its query whenever the table changes. The constructor prepares the insert adapter and
 * two reusable delete statements, which the methods share; each statement is acquired and released
 * around a single use.
 */
package local;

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

import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutgoingMatchRequestDao_Impl implements OutgoingMatchRequestDao {
  private final RoomDatabase __db;

  // Binds one entity into the insert statement. With INSERT OR REPLACE, a row that clashes with an
  // existing one on a unique key replaces it instead of failing the insert.
  private final EntityInsertionAdapter<OutgoingMatchRequestEntity> __insertionAdapterOfOutgoingMatchRequestEntity;

  // Compiled once and reused across calls. Acquire and release must pair, and the finally blocks
  // make sure they do even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByChiffre;

  public OutgoingMatchRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutgoingMatchRequestEntity = new EntityInsertionAdapter<OutgoingMatchRequestEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `outgoing_match_requests` (`chiffre`,`displayName`,`age`,`fallbackGradientId`,`previewPictureUrl`,`userUnlockedByMe`,`lastMessageTimestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, OutgoingMatchRequestEntity value) {
        // Placeholders are 1-based and follow the column list above, so reordering the columns
        // means renumbering every bind.
        statement.bindString(1, value.getChiffre());
        statement.bindString(2, value.getDisplayName());
        statement.bindLong(3, value.getAge());
        // A nullable field goes in as SQL NULL; passing a null Integer to bindLong would throw on
        // unboxing.
        if (value.getFallbackGradientId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getFallbackGradientId());
        }
        if (value.getPreviewPictureUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPreviewPictureUrl());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; observeRequests reads
        // any non-zero value back as true.
        statement.bindLong(6, value.getUserUnlockedByMe() ? 1 : 0);
        statement.bindLong(7, value.getLastMessageTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM outgoing_match_requests";
      }
    };
    this.__preparedStmtOfDeleteByChiffre = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM outgoing_match_requests WHERE chiffre = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<OutgoingMatchRequestEntity> requests,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a transactional write on Room's executor, and the
    // coroutine suspends until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All rows go in within one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOutgoingMatchRequestEntity.insert(requests);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
  public Object replaceAll(final List<OutgoingMatchRequestEntity> requests,
      final Continuation<? super Unit> $completion) {
    // The interface's default replaceAll runs inside one withTransaction block. Its steps commit
    // together or not at all, and observers see no in-between state.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OutgoingMatchRequestDao.super.replaceAll(requests, __cont), $completion);
  }

  @Override
  public Object deleteByChiffre(final String chiffre, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChiffre.acquire();
        // The id is bound before the try. A chiffre with no matching row deletes nothing and
        // raises no error.
        _stmt.bindString(1, chiffre);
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
          __preparedStmtOfDeleteByChiffre.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<OutgoingMatchRequestEntity>> observeRequests() {
    // Newest activity comes first: a row with lastMessageTimestamp 200 is listed before one with
    // 100.
    final String _sql = "SELECT * FROM outgoing_match_requests ORDER BY lastMessageTimestamp DESC";
    // Acquired once for the life of the flow and reused by every re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the reads outside a transaction. The table name list makes the flow
    // re-run the query after every change to outgoing_match_requests.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outgoing_match_requests"}, new Callable<List<OutgoingMatchRequestEntity>>() {
      @Override
      public List<OutgoingMatchRequestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of SELECT * does not matter; a missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfChiffre = CursorUtil.getColumnIndexOrThrow(_cursor, "chiffre");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfFallbackGradientId = CursorUtil.getColumnIndexOrThrow(_cursor, "fallbackGradientId");
          final int _cursorIndexOfPreviewPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewPictureUrl");
          final int _cursorIndexOfUserUnlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "userUnlockedByMe");
          final int _cursorIndexOfLastMessageTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimestamp");
          final List<OutgoingMatchRequestEntity> _result = new ArrayList<OutgoingMatchRequestEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Nullable columns are checked with isNull first, so a NULL stays null in the entity
            // instead of becoming a number.
            final Integer _tmpFallbackGradientId = _cursor.isNull(_cursorIndexOfFallbackGradientId) ? null : _cursor.getInt(_cursorIndexOfFallbackGradientId);
            final String _tmpPreviewPictureUrl = _cursor.isNull(_cursorIndexOfPreviewPictureUrl) ? null : _cursor.getString(_cursorIndexOfPreviewPictureUrl);
            _result.add(new OutgoingMatchRequestEntity(
                _cursor.getString(_cursorIndexOfChiffre),
                _cursor.getString(_cursorIndexOfDisplayName),
                _cursor.getInt(_cursorIndexOfAge),
                _tmpFallbackGradientId,
                _tmpPreviewPictureUrl,
                _cursor.getInt(_cursorIndexOfUserUnlockedByMe) != 0,
                _cursor.getLong(_cursorIndexOfLastMessageTimestamp)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives any single emission, so it is released only when the callable
        // itself is collected.
        _statement.release();
      }
    });
  }
}
