/*
 * Implements the DWH event DAO on a RoomDatabase. Two adapters prepare the insert and update
 * statements and bind each event's uid, attempts and converted parameter string into them. The
 * read maps cursor rows back through the same converter instance. Every method hands its work to
 * CoroutinesRoom.execute as a Callable, which suspends the caller until the database work ends.
 * The writes run in their own transaction, which commits only if no exception escapes.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import de.bravivan.tracking.core.model.TrackingParameter;
import de.bravivan.tracking.dwh.db.DwhTrackingEventsDatabase;
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DwhTrackingEventDao_Impl implements DwhTrackingEventDao {
  private final RoomDatabase __db;

  // Prepares the insert statement and reuses it for each event passed in.
  private final EntityInsertionAdapter<DwhTrackingEventWithAttempts> __insertAdapterOfDwhTrackingEventWithAttemptsAsDatabaseDwhTrackingEvent;

  // One converter instance is shared by both adapters and getAll, so parameters are written and
  // read back in the same format.
  private final DwhTrackingEventsDatabase.ParameterListConverter __parameterListConverter = new DwhTrackingEventsDatabase.ParameterListConverter();

  private final EntityDeletionOrUpdateAdapter<DwhTrackingEventWithAttempts> __updateAdapterOfDwhTrackingEventWithAttemptsAsDatabaseDwhTrackingEvent;

  public DwhTrackingEventDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDwhTrackingEventWithAttemptsAsDatabaseDwhTrackingEvent = new EntityInsertionAdapter<DwhTrackingEventWithAttempts>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: a row that conflicts on a unique key is replaced by the new one, so the
        // insert does not fail.
        return "INSERT OR REPLACE INTO `dwh_tracking_event` (`uid`,`attempts`,`combinedParameters`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DwhTrackingEventWithAttempts entity) {
        // Placeholders are 1-based and follow the column list: uid is 1, attempts is 2,
        // combinedParameters is 3.
        statement.bindString(1, entity.getUid());
        statement.bindLong(2, entity.getAttempts());
        final String _tmp = __parameterListConverter.formatParameters(entity.getCombinedParameters());
        // A null from the converter is stored as SQL NULL rather than as a string.
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
    this.__updateAdapterOfDwhTrackingEventWithAttemptsAsDatabaseDwhTrackingEvent = new EntityDeletionOrUpdateAdapter<DwhTrackingEventWithAttempts>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a constraint failure stops the statement with an exception. An event whose uid
        // matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `dwh_tracking_event` SET `uid` = ?,`attempts` = ?,`combinedParameters` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DwhTrackingEventWithAttempts entity) {
        statement.bindString(1, entity.getUid());
        statement.bindLong(2, entity.getAttempts());
        final String _tmp = __parameterListConverter.formatParameters(entity.getCombinedParameters());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // The fourth placeholder repeats the uid for the WHERE clause, so each event updates the
        // row that carries its own uid.
        statement.bindString(4, entity.getUid());
      }
    };
  }

  @Override
  public Object insert(final DwhTrackingEventWithAttempts event,
      final Continuation<? super Unit> $completion) {
    // true sends the write to Room's transaction dispatcher, and the caller suspends until the
    // callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in finally commits only when setTransactionSuccessful has run, so an
        // insert that throws is rolled back.
        __db.beginTransaction();
        try {
          __insertAdapterOfDwhTrackingEventWithAttemptsAsDatabaseDwhTrackingEvent.insert(event);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<DwhTrackingEventWithAttempts> events,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the update once per event inside this single transaction, so a
          // failure on any one event rolls back the whole batch.
          __updateAdapterOfDwhTrackingEventWithAttemptsAsDatabaseDwhTrackingEvent.handleMultiple(events);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<DwhTrackingEventWithAttempts>> $completion) {
    final String _sql = "SELECT * FROM dwh_tracking_event";
    // Takes a pooled query object with zero arguments; the release in the finally block below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, run on Room's query dispatcher without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DwhTrackingEventWithAttempts>>() {
      @Override
      @NonNull
      public List<DwhTrackingEventWithAttempts> call() throws Exception {
        // With maybeCopy false, rows are read straight from this cursor, which the finally block
        // closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. If any of the three
          // columns is missing, IllegalArgumentException fails the whole read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "attempts");
          final int _cursorIndexOfCombinedParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "combinedParameters");
          // Sized to the row count, so an empty table gives an empty list and never null.
          final List<DwhTrackingEventWithAttempts> _result = new ArrayList<DwhTrackingEventWithAttempts>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DwhTrackingEventWithAttempts _item;
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            final List<TrackingParameter> _tmpCombinedParameters;
            final String _tmp;
            // A NULL column is handed to parseParameters as null instead of being read as a
            // string.
            if (_cursor.isNull(_cursorIndexOfCombinedParameters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCombinedParameters);
            }
            _tmpCombinedParameters = __parameterListConverter.parseParameters(_tmp);
            _item = new DwhTrackingEventWithAttempts(_tmpUid,_tmpAttempts,_tmpCombinedParameters);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor closes before the query goes back to the pool, even when mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list gets one placeholder per id. For ids a, b and c this builds IN (?,?,?) and
        // binds a to 1, b to 2 and c to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM dwh_tracking_event WHERE uid IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled again on every call, because its placeholder count depends on
        // the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Only the execution runs inside the transaction; compiling and binding happen before it
        // starts.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because the converter is created in this class instead of being supplied to the
    // database from outside.
    return Collections.emptyList();
  }
}
