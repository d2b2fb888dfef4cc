/*
 * Stores chat rows and contact rows in a Room database and reads them back as chat-contact pairs.
 * Single-table writes are suspend calls sent through CoroutinesRoom.execute. Each one either runs
 * an insertion adapter, or acquires, binds, executes and releases one of the shared prepared
 * statements. The four combined operations wrap the CacheEntryDao default bodies in
 * RoomDatabaseKt.withTransaction, so their steps commit or roll back as one unit. Reads go through
 * a Flow that lists chats newest first and attaches to each chat its contact, fetched by
 * loadContacts in one batched IN query.
 */
package chats.data;

import kotlin.Unit;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import de.bravivan.chats.data.local.model.ChatEntity;
import de.bravivan.chats.data.local.model.ChatWithContactEntity;
import de.bravivan.chats.data.local.model.ContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-style DAO for the chats and contacts tables; every write runs inside its own database
 * transaction. Abstract: the refresh state that CacheEntryDao.updateRefreshState keeps has no table in
 * this DAO's generation (the built graph keeps the chat cache in ChatCacheDao).
 */
public abstract class ChatContactDao implements CacheEntryDao {
    /**
     * Every adapter, shared statement and transaction in this DAO runs on this one database.
     */
    private final RoomDatabase __db;

    /**
     * INSERT OR REPLACE means a new row that clashes with an existing row on a key or unique
     * constraint replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

    private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

    /**
     * The shared statements are compiled once and reused. Callers must acquire one before binding
     * and release it afterwards, or the next caller cannot reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllChats;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteChatByContactId;

    private final SharedSQLiteStatement __preparedStmtOfDeleteContactById;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

    public ChatContactDao(final RoomDatabase __db) {
        this.__db = __db;
        // Parameter indices are 1-based and follow the column list in createQuery. Nullable fields
        // bind SQL NULL, and the outgoing flag is stored as 1 or 0.
        this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `chats` (`contactId`,`lastMessageTimeStamp`,`lastMessageIsOutgoing`,`lastMessageSubject`,`unreadMessagesCount`,`lastInteraction`,`conversationState`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final ChatEntity entity) {
                // contactId is bound with no null branch, unlike the six columns after it.
                statement.bindString(1, entity.getContactId());
                if (entity.getLastMessageTimeStamp() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getLastMessageTimeStamp());
                }
                final int _tmp;
                // true is stored as 1 and false as 0. The readers turn any nonzero value back into
                // true.
                _tmp = entity.getLastMessageIsOutgoing() ? 1 : 0;
                statement.bindLong(3, _tmp);
                if (entity.getLastMessageSubject() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastMessageSubject());
                }
                if (entity.getUnreadMessagesCount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getUnreadMessagesCount());
                }
                if (entity.getLastInteraction() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLastInteraction());
                }
                if (entity.getConversationState() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getConversationState());
                }
            }
        };
        // Eleven parameters in the same order as the column list. userId, name, status and
        // onlineTimestamp have no null branch, and the four flags are stored as 1 or 0.
        this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `contacts` (`userId`,`name`,`status`,`pictureUrl`,`onlineTimestamp`,`lastLoginTimestamp`,`isFavorite`,`scammer`,`scammerType`,`unlocked`,`canReclaimUnlock`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                    final ContactEntity entity) {
                statement.bindString(1, entity.getUserId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getStatus());
                if (entity.getPictureUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPictureUrl());
                }
                statement.bindLong(5, entity.getOnlineTimestamp());
                if (entity.getLastLoginTimestamp() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getLastLoginTimestamp());
                }
                final int _tmp;
                _tmp = entity.isFavorite() ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.getScammer() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                if (entity.getScammerType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getScammerType());
                }
                final int _tmp_2;
                _tmp_2 = entity.getUnlocked() ? 1 : 0;
                statement.bindLong(10, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.getCanReclaimUnlock() ? 1 : 0;
                statement.bindLong(11, _tmp_3);
            }
        };
        this.__preparedStmtOfDeleteAllChats = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chats";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contacts";
                return _query;
            }
        };
        // The single parameter is the contactId to remove. An id with no row deletes nothing and
        // raises no error.
        this.__preparedStmtOfDeleteChatByContactId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM chats WHERE contactId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteContactById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contacts WHERE userId = ?";
                return _query;
            }
        };
        // Parameter 1 is the favorite flag as 1 or 0 and parameter 2 is the userId. An unknown
        // userId updates no rows.
        this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE contacts SET isFavorite = ? WHERE userId = ?";
                return _query;
            }
        };
    }

    /**
     * The whole list is inserted in one transaction, so an exception partway through rolls back
     * every row from this call. An empty list commits an empty transaction.
     */
    @Override
    public Object insertChats(final List<ChatEntity> chats,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If an exception skips setTransactionSuccessful, endTransaction in the finally
                // rolls back instead of committing.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfChatEntity.insert(chats);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Same single-transaction rule as insertChats, applied to the contacts table.
     */
    @Override
    public Object insertContacts(final List<ContactEntity> contacts,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfContactEntity.insert(contacts);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Empties only the chats table; contacts rows stay.
     */
    @Override
    public Object clearChats(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it goes back for reuse even when the delete or the commit throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChats.acquire();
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
                    __preparedStmtOfDeleteAllChats.release(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object clearContacts(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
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
                    __preparedStmtOfDeleteAllContacts.release(_stmt);
                }
            }
        }, arg0);
    }

    /**
     * Binds the id before the transaction opens. The outer finally releases the statement whether
     * the delete commits or fails.
     */
    @Override
    public Object deleteChat(final String contactId,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatByContactId.acquire();
                _stmt.bindString(1, contactId);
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
                    __preparedStmtOfDeleteChatByContactId.release(_stmt);
                }
            }
        }, arg1);
    }

    /**
     * Runs only the contacts DELETE; this statement never touches the chats table.
     */
    @Override
    public Object deleteContact(final String contactId,
            final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactById.acquire();
                _stmt.bindString(1, contactId);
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
                    __preparedStmtOfDeleteContactById.release(_stmt);
                }
            }
        }, arg1);
    }

    /**
     * Example: setFavorite("u1", true, cont) binds 1 and then "u1", running UPDATE contacts SET
     * isFavorite = 1 WHERE userId = 'u1' in its own transaction.
     */
    public Object setFavorite(final String contactId, final boolean isFavorite,
            final Continuation<? super Unit> arg2) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
                final int _tmp = isFavorite ? 1 : 0;
                _stmt.bindLong(1, _tmp);
                _stmt.bindString(2, contactId);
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
                    __preparedStmtOfUpdateFavorite.release(_stmt);
                }
            }
        }, arg2);
    }

    /**
     * withTransaction opens one transaction around the interface's default body. Every call that
     * body makes on this DAO joins it, so the whole sequence commits or rolls back together.
     */
    @Override
    public Object replaceChatsAndContacts(final List<ChatEntity> chats,
            final List<ContactEntity> contacts, final Continuation<? super Unit> arg2) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> replaceChatsAndContactsDefault(chats, contacts, __cont), arg2);
    }

    /**
     * Same wrapping as replaceChatsAndContacts, around the default insert body.
     */
    @Override
    public Object insertChatsAndContacts(final List<ChatEntity> chats,
            final List<ContactEntity> contacts, final Continuation<? super Unit> arg2) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> insertChatsAndContactsDefault(chats, contacts, __cont), arg2);
    }

    /**
     * Same wrapping, around the default body of deleteChatById.
     */
    @Override
    public Object deleteChatById(final String contactId,
            final Continuation<? super Unit> arg1) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> deleteChatByIdDefault(contactId, __cont), arg1);
    }

    /**
     * Same wrapping, around the default body of clearAll.
     */
    @Override
    public Object clearAll(final Continuation<? super Unit> arg0) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> clearAllDefault(__cont), arg0);
    }

    // Run the interface's default implementations inside a transaction
    private Object replaceChatsAndContactsDefault(List chats, List contacts, Continuation continuation) {
        // CacheEntryDao.super reaches the interface's default body directly. Calling
        // replaceChatsAndContacts here would hit this class's override and re-enter
        // withTransaction without end.
        return CacheEntryDao.super.replaceChatsAndContacts(chats, contacts, continuation);
    }

    private Object insertChatsAndContactsDefault(List chats, List contacts, Continuation continuation) {
        // Calls the default body through super for the same reason; the override would recurse.
        return CacheEntryDao.super.insertChatsAndContacts(chats, contacts, continuation);
    }

    private Object deleteChatByIdDefault(String contactId, Continuation continuation) {
        // Calls the default body through super, so the withTransaction override is not entered
        // again.
        return CacheEntryDao.super.deleteChatById(contactId, continuation);
    }

    private Object clearAllDefault(Continuation continuation) {
        // Calls the default body through super for the same no-recursion reason.
        return CacheEntryDao.super.clearAll(continuation);
    }

    /**
     * Returns an empty list because no type converters are used: columns map straight to String,
     * long or Long, int or Integer, and 0/1 booleans.
     */
    public static List<Class<?>> getTypeConverterClasses() {
        return Collections.emptyList();
    }

    /**
     * Fills map values in place. Each key that matches a contacts.userId gets that contact, and
     * keys with no row keep their current value (null when called from getChatsWithContacts). An
     * empty key set returns without running a query.
     */
    private void loadContacts(final ArrayMap<String, ContactEntity> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks to stay within SQLite's bind variable limit
        if (map.size() > 999) {
            // Above 999 keys the map is split into chunks of at most 999, and each chunk comes
            // back through loadContactsUnit. For example, 2500 keys run three queries of 999, 999
            // and 502 parameters.
            RelationUtil.recursiveFetchArrayMap(map, false, (_map) -> loadContactsUnit(_map));
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `userId`,`name`,`status`,`pictureUrl`,`onlineTimestamp`,`lastLoginTimestamp`,`isFavorite`,`scammer`,`scammerType`,`unlocked`,`canReclaimUnlock` FROM `contacts` WHERE `userId` IN (");
        final int _inputSize = __mapKeySet.size();
        // For three keys this builds "... WHERE `userId` IN (?,?,?)" and binds them at indices 1
        // to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the key count, because the IN list is the query's only
        // parameter group.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // The cursor is read directly, without a copy or a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        // The finally closes the cursor on every exit, including the early return below.
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
            // If the result has no userId column, no value is filled and every map entry keeps
            // what it had.
            if (_itemKeyIndex == -1) {
                return;
            }
            // These fixed positions match the SELECT column order above. If that list is
            // reordered, these must change with it.
            final int _cursorIndexOfUserId = 0;
            final int _cursorIndexOfName = 1;
            final int _cursorIndexOfStatus = 2;
            final int _cursorIndexOfPictureUrl = 3;
            final int _cursorIndexOfOnlineTimestamp = 4;
            final int _cursorIndexOfLastLoginTimestamp = 5;
            final int _cursorIndexOfIsFavorite = 6;
            final int _cursorIndexOfScammer = 7;
            final int _cursorIndexOfScammerType = 8;
            final int _cursorIndexOfUnlocked = 9;
            final int _cursorIndexOfCanReclaimUnlock = 10;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Only requested keys are written, so a stray row can never add a new entry to the
                // map.
                if (map.containsKey(_tmpKey)) {
                    final ContactEntity _item_1;
                    final String _tmpUserId;
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpStatus;
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    final String _tmpPictureUrl;
                    if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
                        _tmpPictureUrl = null;
                    } else {
                        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                    }
                    final long _tmpOnlineTimestamp;
                    _tmpOnlineTimestamp = _cursor.getLong(_cursorIndexOfOnlineTimestamp);
                    final Long _tmpLastLoginTimestamp;
                    if (_cursor.isNull(_cursorIndexOfLastLoginTimestamp)) {
                        _tmpLastLoginTimestamp = null;
                    } else {
                        _tmpLastLoginTimestamp = _cursor.getLong(_cursorIndexOfLastLoginTimestamp);
                    }
                    final boolean _tmpIsFavorite;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                    // Any nonzero stored value reads as true, matching the 1/0 written by the
                    // insertion adapter.
                    _tmpIsFavorite = _tmp != 0;
                    final boolean _tmpScammer;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfScammer);
                    _tmpScammer = _tmp_1 != 0;
                    final String _tmpScammerType;
                    if (_cursor.isNull(_cursorIndexOfScammerType)) {
                        _tmpScammerType = null;
                    } else {
                        _tmpScammerType = _cursor.getString(_cursorIndexOfScammerType);
                    }
                    final boolean _tmpUnlocked;
                    final int _tmp_2;
                    _tmp_2 = _cursor.getInt(_cursorIndexOfUnlocked);
                    _tmpUnlocked = _tmp_2 != 0;
                    final boolean _tmpCanReclaimUnlock;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfCanReclaimUnlock);
                    _tmpCanReclaimUnlock = _tmp_3 != 0;
                    // Arguments follow ContactEntity's constructor order, which differs from no
                    // column here but must be kept aligned with it.
                    _item_1 = new ContactEntity(_tmpUserId, _tmpName, _tmpStatus, _tmpPictureUrl, _tmpOnlineTimestamp, _tmpLastLoginTimestamp, _tmpIsFavorite, _tmpScammer, _tmpScammerType, _tmpUnlocked, _tmpCanReclaimUnlock);
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadContacts to the Unit-returning callback that recursiveFetchArrayMap runs for each
     * chunk.
     */
    private Unit loadContactsUnit(final ArrayMap _map) {
        loadContacts(_map);
        return Unit.INSTANCE;
    }

    /**
     * Returns a Flow that runs the Callable when collected and reruns it after any change to the
     * chats or contacts tables, emitting a fresh list each time. The true flag asks for the work
     * to run in a transaction.
     */
    @Override
    public Flow<List<ChatWithContactEntity>> getChatsWithContacts() {
        // SQLite sorts NULL below every value, so under DESC chats with no lastMessageTimeStamp
        // come last. For example, timestamps 300, NULL and 500 list as 500, 300, NULL.
        final String _sql = "SELECT * FROM chats ORDER BY lastMessageTimeStamp DESC";
        // Acquired once and reused for every emission; finalize below releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, true, new String[] {"contacts","chats"}, new Callable<List<ChatWithContactEntity>>() {
            @Override
            public List<ChatWithContactEntity> call() throws Exception {
                // Chats and the contact lookup are read inside one transaction, so both see the
                // same snapshot.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // The OrThrow lookups make a missing column fail the query instead of
                        // reading at index -1.
                        final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
                        final int _cursorIndexOfLastMessageTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTimeStamp");
                        final int _cursorIndexOfLastMessageIsOutgoing = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageIsOutgoing");
                        final int _cursorIndexOfLastMessageSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageSubject");
                        final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessagesCount");
                        final int _cursorIndexOfLastInteraction = CursorUtil.getColumnIndexOrThrow(_cursor, "lastInteraction");
                        final int _cursorIndexOfConversationState = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationState");
                        // Keyed by contactId, so repeated contactIds collapse to one key and each
                        // contact is loaded only once.
                        final ArrayMap<String, ContactEntity> _collectionContact = new ArrayMap<String, ContactEntity>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfContactId);
                            _collectionContact.put(_tmpKey, null);
                        }
                        // Moves back before the first row so the second pass starts at row 0.
                        // Without this the second loop would find no rows.
                        _cursor.moveToPosition(-1);
                        // Replaces each null value with the matching contact where a contacts row
                        // exists.
                        loadContacts(_collectionContact);
                        // Sized to the row count, because each chat row produces exactly one pair.
                        final List<ChatWithContactEntity> _result = new ArrayList<ChatWithContactEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ChatWithContactEntity _item;
                            final ChatEntity _tmpChat;
                            final String _tmpContactId;
                            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                            final Long _tmpLastMessageTimeStamp;
                            if (_cursor.isNull(_cursorIndexOfLastMessageTimeStamp)) {
                                _tmpLastMessageTimeStamp = null;
                            } else {
                                _tmpLastMessageTimeStamp = _cursor.getLong(_cursorIndexOfLastMessageTimeStamp);
                            }
                            final boolean _tmpLastMessageIsOutgoing;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfLastMessageIsOutgoing);
                            _tmpLastMessageIsOutgoing = _tmp != 0;
                            final String _tmpLastMessageSubject;
                            if (_cursor.isNull(_cursorIndexOfLastMessageSubject)) {
                                _tmpLastMessageSubject = null;
                            } else {
                                _tmpLastMessageSubject = _cursor.getString(_cursorIndexOfLastMessageSubject);
                            }
                            final Integer _tmpUnreadMessagesCount;
                            if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
                                _tmpUnreadMessagesCount = null;
                            } else {
                                _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
                            }
                            final String _tmpLastInteraction;
                            if (_cursor.isNull(_cursorIndexOfLastInteraction)) {
                                _tmpLastInteraction = null;
                            } else {
                                _tmpLastInteraction = _cursor.getString(_cursorIndexOfLastInteraction);
                            }
                            final String _tmpConversationState;
                            if (_cursor.isNull(_cursorIndexOfConversationState)) {
                                _tmpConversationState = null;
                            } else {
                                _tmpConversationState = _cursor.getString(_cursorIndexOfConversationState);
                            }
                            _tmpChat = new ChatEntity(_tmpContactId, _tmpLastMessageTimeStamp, _tmpLastMessageIsOutgoing, _tmpLastMessageSubject, _tmpUnreadMessagesCount, _tmpLastInteraction, _tmpConversationState);
                            final ContactEntity _tmpContact;
                            final String _tmpKey_1;
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfContactId);
                            // Null when no contacts row exists for this contactId; the pair is
                            // still added with a null contact.
                            _tmpContact = _collectionContact.get(_tmpKey_1);
                            _item = new ChatWithContactEntity(_tmpChat, _tmpContact);
                            _result.add(_item);
                        }
                        // Marks the read transaction successful, so endTransaction commits rather
                        // than rolls back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Runs when the Callable is garbage collected and returns the shared query to Room's
            // pool.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
