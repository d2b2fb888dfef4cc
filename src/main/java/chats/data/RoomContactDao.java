/*
 * Implements CacheMetadataDao on Room: getContact looks up the contacts row for a userId and
 * returns it as a Flow of ContactEntity. CoroutinesRoom.createFlow reruns the Callable each time
 * Room reports a change to the contacts table, so the flow emits a fresh value after such changes.
 * Every rerun shares one prepared statement.
 */
package chats.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import de.bravivan.chats.data.local.model.ContactEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import android.database.Cursor;

import kotlinx.coroutines.flow.Flow;

public final class RoomContactDao implements CacheMetadataDao {
    private final RoomDatabase database;

    @java.lang.Override()
    public Flow<ContactEntity> getContact(String userId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM contacts WHERE userId = ?", 1);
        statement.bindString(1, userId);
        // false runs the query outside a transaction; listing only contacts means changes to other
        // tables do not rerun the callable.
        return CoroutinesRoom.createFlow(database, false, new String[]{"contacts"}, new Callable<ContactEntity>() {
            @Override
            public ContactEntity call() throws Exception {
                // Stays null when no row matches, so the flow emits null for an unknown userId.
                ContactEntity entity = null;
                // false skips copying the cursor into memory, and null passes no cancellation
                // signal.
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Column indices are looked up by name on each run; getColumnIndexOrThrow
                    // throws if a column is missing.
                    final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    final int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pictureUrl");
                    final int onlineTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onlineTimestamp");
                    final int lastLoginTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginTimestamp");
                    final int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    final int scammerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scammer");
                    final int scammerTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scammerType");
                    final int unlockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
                    final int canReclaimUnlockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "canReclaimUnlock");
                    // Only the first row is read; any further rows with the same userId are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        final String contactUserId = cursor.getString(userIdIndex);
                        final String name = cursor.getString(nameIndex);
                        final String status = cursor.getString(statusIndex);
                        // Only pictureUrl, lastLoginTimestamp and scammerType are checked with
                        // isNull and may become null; the other columns are read without such a
                        // check.
                        final String pictureUrl = cursor.isNull(pictureUrlIndex) ? null : cursor.getString(pictureUrlIndex);
                        final long onlineTimestamp = cursor.getLong(onlineTimestampIndex);
                        final Long lastLoginTimestamp = cursor.isNull(lastLoginTimestampIndex)
                                ? null : Long.valueOf(cursor.getLong(lastLoginTimestampIndex));
                        // SQLite stores booleans as integers, so any non-zero value maps to true:
                        // 1 becomes true and 0 becomes false.
                        final boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        final boolean scammer = cursor.getInt(scammerIndex) != 0;
                        final String scammerType = cursor.isNull(scammerTypeIndex) ? null : cursor.getString(scammerTypeIndex);
                        final boolean unlocked = cursor.getInt(unlockedIndex) != 0;
                        final boolean canReclaimUnlock = cursor.getInt(canReclaimUnlockIndex) != 0;
                        // Argument order must follow the ContactEntity constructor, since several
                        // parameters share the String or boolean type and would swap without
                        // error.
                        entity = new ContactEntity(contactUserId, name, status, pictureUrl, onlineTimestamp,
                                lastLoginTimestamp, isFavorite, scammer, scammerType, unlocked, canReclaimUnlock);
                    }
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or a read
                    // throws.
                    cursor.close();
                }
                return entity;
            }

            // Returns the pooled query once the callable is garbage-collected.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Returns an empty list, so this DAO requires no type converter classes.
     */
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @java.lang.SuppressWarnings(value = {"unchecked", "deprecation"})
    public RoomContactDao(RoomDatabase database) {
        this.database = database;
    }
}
