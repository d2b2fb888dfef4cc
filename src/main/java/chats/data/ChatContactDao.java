package chats.data;

import Oy.N_2;

import P2.j_2;
import P2.r_2;
import P2.u_2;
import P2.z_2;

import R2.b_2;
import R2.d_2;
import R2.e_2;

import Ty.f_2;

import T2.k_2;

import android.database.Cursor;

import de.bravivan.chats.data.local.model.ChatEntity;
import de.bravivan.chats.data.local.model.ChatWithContactEntity;
import de.bravivan.chats.data.local.model.ContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the chats and contacts tables; every write runs inside its own database
 * transaction.
 */
public final class ChatContactDao implements CacheEntryDao {
    private final r_2 __db;

    private final j_2<ChatEntity> __insertionAdapterOfChatEntity;

    private final j_2<ContactEntity> __insertionAdapterOfContactEntity;

    private final z_2 __preparedStmtOfDeleteAllChats;

    private final z_2 __preparedStmtOfDeleteAllContacts;

    private final z_2 __preparedStmtOfDeleteChatByContactId;

    private final z_2 __preparedStmtOfDeleteContactById;

    private final z_2 __preparedStmtOfUpdateFavorite;

    /**
     * Statements are created once here and reused; the SQL text must match the column bind order
     * in each binder.
     */
    public ChatContactDao(final r_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatEntity = new j_2<ChatEntity>(__db) {
            @Override
            protected String e() {
                // OR REPLACE means a chat with an existing contactId is overwritten whole, not
                // merged.
                return "INSERT OR REPLACE INTO `chats` (`contactId`,`lastMessageTimeStamp`,`lastMessageIsOutgoing`,`lastMessageSubject`,`unreadMessagesCount`,`lastInteraction`,`conversationState`) VALUES (?,?,?,?,?,?,?)";
            }

            // Bind indexes are 1-based and follow the column list above; nullable fields bind SQL
            // NULL rather than a default.
            @Override
            protected void i(final k_2 statement, final ChatEntity entity) {
                statement.t0(1, entity.getContactId());
                if (entity.getLastMessageTimeStamp() == null) {
                    statement.T0(2);
                } else {
                    statement.E0(2, entity.getLastMessageTimeStamp());
                }
                final int _tmp;
                // Booleans are stored as 1 or 0, and read back as nonzero meaning true.
                _tmp = entity.getLastMessageIsOutgoing() ? 1 : 0;
                statement.E0(3, _tmp);
                if (entity.getLastMessageSubject() == null) {
                    statement.T0(4);
                } else {
                    statement.t0(4, entity.getLastMessageSubject());
                }
                if (entity.getUnreadMessagesCount() == null) {
                    statement.T0(5);
                } else {
                    statement.E0(5, entity.getUnreadMessagesCount());
                }
                if (entity.getLastInteraction() == null) {
                    statement.T0(6);
                } else {
                    statement.t0(6, entity.getLastInteraction());
                }
                if (entity.getConversationState() == null) {
                    statement.T0(7);
                } else {
                    statement.t0(7, entity.getConversationState());
                }
            }
        };
        this.__insertionAdapterOfContactEntity = new j_2<ContactEntity>(__db) {
            @Override
            protected String e() {
                // OR REPLACE overwrites the whole contact row, so unset fields in the new entity
                // replace stored values.
                return "INSERT OR REPLACE INTO `contacts` (`userId`,`name`,`status`,`pictureUrl`,`onlineTimestamp`,`lastLoginTimestamp`,`isFavorite`,`scammer`,`scammerType`,`unlocked`,`canReclaimUnlock`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final k_2 statement,
                    final ContactEntity entity) {
                // userId, name and status are bound without a null check, so entities must supply
                // them.
                statement.t0(1, entity.getUserId());
                statement.t0(2, entity.getName());
                statement.t0(3, entity.getStatus());
                if (entity.getPictureUrl() == null) {
                    statement.T0(4);
                } else {
                    statement.t0(4, entity.getPictureUrl());
                }
                statement.E0(5, entity.getOnlineTimestamp());
                if (entity.getLastLoginTimestamp() == null) {
                    statement.T0(6);
                } else {
                    statement.E0(6, entity.getLastLoginTimestamp());
                }
                final int _tmp;
                _tmp = entity.isFavorite() ? 1 : 0;
                statement.E0(7, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.getScammer() ? 1 : 0;
                statement.E0(8, _tmp_1);
                if (entity.getScammerType() == null) {
                    statement.T0(9);
                } else {
                    statement.t0(9, entity.getScammerType());
                }
                final int _tmp_2;
                _tmp_2 = entity.getUnlocked() ? 1 : 0;
                statement.E0(10, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.getCanReclaimUnlock() ? 1 : 0;
                statement.E0(11, _tmp_3);
            }
        };
        this.__preparedStmtOfDeleteAllChats = new z_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM chats";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllContacts = new z_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM contacts";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteChatByContactId = new z_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM chats WHERE contactId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteContactById = new z_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM contacts WHERE userId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFavorite = new z_2(__db) {
            @Override
            public String e() {
                final String _query = "UPDATE contacts SET isFavorite = ? WHERE userId = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertChats(final List<ChatEntity> chats,
            final f_2<? super N_2> arg1) {
        // Passing true runs the block inside a transaction context, suspending via the
        // continuation.
        return androidx.room.a_2.c(__db, true, new Callable<N_2>() {
            @Override
            public N_2 call() throws Exception {
                // Ending the transaction in finally without the success mark rolls back every row
                // if any insert throws.
                __db.e();
                try {
                    __insertionAdapterOfChatEntity.j(chats);
                    __db.E();
                    return N_2.a;
                } finally {
                    __db.i();
                }
            }
        }, arg1);
    }

    @Override
    public Object upsertContacts(final List<ContactEntity> contacts,
            final f_2<? super N_2> arg1) {
        return androidx.room.a_2.c(__db, true, new Callable<N_2>() {
            @Override
            public N_2 call() throws Exception {
                __db.e();
                try {
                    __insertionAdapterOfContactEntity.j(contacts);
                    __db.E();
                    return N_2.a;
                } finally {
                    __db.i();
                }
            }
        }, arg1);
    }

    @Override
    public Object deleteAllChats(final f_2<? super N_2> arg0) {
        return androidx.room.a_2.c(__db, true, new Callable<N_2>() {
            @Override
            public N_2 call() throws Exception {
                // The acquired statement must be released in the outer finally even if the
                // transaction fails, or it cannot be reused.
                final k_2 _stmt = __preparedStmtOfDeleteAllChats.b();
                try {
                    __db.e();
                    try {
                        _stmt.t();
                        __db.E();
                        return N_2.a;
                    } finally {
                        __db.i();
                    }
                } finally {
                    __preparedStmtOfDeleteAllChats.h(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object deleteAllContacts(final f_2<? super N_2> arg0) {
        return androidx.room.a_2.c(__db, true, new Callable<N_2>() {
            @Override
            public N_2 call() throws Exception {
                final k_2 _stmt = __preparedStmtOfDeleteAllContacts.b();
                try {
                    __db.e();
                    try {
                        _stmt.t();
                        __db.E();
                        return N_2.a;
                    } finally {
                        __db.i();
                    }
                } finally {
                    __preparedStmtOfDeleteAllContacts.h(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object deleteChatByContactId(final String contactId,
            final f_2<? super N_2> arg1) {
        return androidx.room.a_2.c(__db, true, new Callable<N_2>() {
            @Override
            public N_2 call() throws Exception {
                final k_2 _stmt = __preparedStmtOfDeleteChatByContactId.b();
                // The id is bound before the transaction begins, so a bind failure still releases
                // the statement.
                _stmt.t0(1, contactId);
                try {
                    __db.e();
                    try {
                        _stmt.t();
                        __db.E();
                        return N_2.a;
                    } finally {
                        __db.i();
                    }
                } finally {
                    __preparedStmtOfDeleteChatByContactId.h(_stmt);
                }
            }
        }, arg1);
    }

    @Override
    public Object deleteContactById(final String contactId,
            final f_2<? super N_2> arg1) {
        return androidx.room.a_2.c(__db, true, new Callable<N_2>() {
            @Override
            public N_2 call() throws Exception {
                final k_2 _stmt = __preparedStmtOfDeleteContactById.b();
                _stmt.t0(1, contactId);
                try {
                    __db.e();
                    try {
                        _stmt.t();
                        __db.E();
                        return N_2.a;
                    } finally {
                        __db.i();
                    }
                } finally {
                    __preparedStmtOfDeleteContactById.h(_stmt);
                }
            }
        }, arg1);
    }

    @Override
    public Object setFavorite(final String contactId, final boolean isFavorite,
            final f_2<? super N_2> arg2) {
        return androidx.room.a_2.c(__db, true, new Callable<N_2>() {
            @Override
            public N_2 call() throws Exception {
                final k_2 _stmt = __preparedStmtOfUpdateFavorite.b();
                // Parameter order follows the SQL text: isFavorite first, then userId.
                final int _tmp = isFavorite ? 1 : 0;
                _stmt.E0(1, _tmp);
                _stmt.t0(2, contactId);
                try {
                    __db.e();
                    try {
                        _stmt.t();
                        __db.E();
                        return N_2.a;
                    } finally {
                        __db.i();
                    }
                } finally {
                    __preparedStmtOfUpdateFavorite.h(_stmt);
                }
            }
        }, arg2);
    }

    @Override
    public Object replaceChatsWithContacts(final List<ChatEntity> chats,
            final List<ContactEntity> contacts, final f_2<? super N_2> arg2) {
        // The interface's default body runs wrapped in one transaction, so its several steps
        // commit or roll back together.
        return androidx.room.f_2.d(__db, (__cont) -> replaceChatsWithContactsDefault(chats, contacts, __cont), arg2);
    }

    @Override
    public Object insertChatsWithContacts(final List<ChatEntity> chats,
            final List<ContactEntity> contacts, final f_2<? super N_2> arg2) {
        return androidx.room.f_2.d(__db, (__cont) -> insertChatsWithContactsDefault(chats, contacts, __cont), arg2);
    }

    @Override
    public Object deleteChatWithContact(final String contactId,
            final f_2<? super N_2> arg1) {
        return androidx.room.f_2.d(__db, (__cont) -> deleteChatWithContactDefault(contactId, __cont), arg1);
    }

    @Override
    public Object deleteAll(final f_2<? super N_2> arg0) {
        return androidx.room.f_2.d(__db, (__cont) -> deleteAllDefault(__cont), arg0);
    }

    // Run the interface's default implementations inside a transaction
    private Object replaceChatsWithContactsDefault(List chats, List contacts, f_2 continuation) {
        return CacheEntryDao.super.replaceChatsWithContacts(chats, contacts, continuation);
    }

    private Object insertChatsWithContactsDefault(List chats, List contacts, f_2 continuation) {
        return CacheEntryDao.super.insertChatsWithContacts(chats, contacts, continuation);
    }

    private Object deleteChatWithContactDefault(String contactId, f_2 continuation) {
        return CacheEntryDao.super.deleteChatWithContact(contactId, continuation);
    }

    private Object deleteAllDefault(f_2 continuation) {
        return CacheEntryDao.super.deleteAll(continuation);
    }

    public static List<Class<?>> getTypeConverterClasses() {
        return Collections.emptyList();
    }

    /**
     * Fills the given map's values with contacts whose userId is a key; keys with no matching row
     * keep their null value.
     */
    private void loadContacts(final s.a_2<String, ContactEntity> map) {
        final Set<String> __mapKeySet = map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in chunks to stay within SQLite's bind variable limit
        if (map.size() > 999) {
            d_2.a(map, false, (_map) -> loadContactsUnit(_map));
            return;
        }
        final StringBuilder _stringBuilder = e_2.b();
        _stringBuilder.append("SELECT `userId`,`name`,`status`,`pictureUrl`,`onlineTimestamp`,`lastLoginTimestamp`,`isFavorite`,`scammer`,`scammerType`,`unlocked`,`canReclaimUnlock` FROM `contacts` WHERE `userId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Appends one placeholder per key, e.g. three keys give "?,?,?".
        e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final u_2 _stmt = u_2.f(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.t0(_argIndex, _item);
            _argIndex++;
        }
        // The query runs without an extra cancellation signal and reads inside the caller's
        // transaction.
        final Cursor _cursor = b_2.c(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = R2.a_2.c(_cursor, "userId");
            // With no userId column nothing can be matched, so the map is left unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed indexes rely on the SELECT listing columns in this order; reorder both
            // together.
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
                // Only keys requested in the map are filled; other rows are skipped.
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
                    _item_1 = new ContactEntity(_tmpUserId, _tmpName, _tmpStatus, _tmpPictureUrl, _tmpOnlineTimestamp, _tmpLastLoginTimestamp, _tmpIsFavorite, _tmpScammer, _tmpScammerType, _tmpUnlocked, _tmpCanReclaimUnlock);
                    map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private N_2 loadContactsUnit(final s.a_2 _map) {
        loadContacts(_map);
        return N_2.a;
    }

    @Override
    public rz.g_2<List<ChatWithContactEntity>> getChatsWithContacts() {
        final String _sql = "SELECT * FROM chats ORDER BY lastMessageTimeStamp DESC";
        final u_2 _statement = u_2.f(_sql, 0);
        return androidx.room.a_2.a(__db, true, new String[] {"contacts","chats"}, new Callable<List<ChatWithContactEntity>>() {
            @Override
            public List<ChatWithContactEntity> call() throws Exception {
                // One transaction spans both reads, so chats and their contacts come from a
                // consistent snapshot.
                __db.e();
                try {
                    final Cursor _cursor = b_2.c(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfContactId = R2.a_2.d(_cursor, "contactId");
                        final int _cursorIndexOfLastMessageTimeStamp = R2.a_2.d(_cursor, "lastMessageTimeStamp");
                        final int _cursorIndexOfLastMessageIsOutgoing = R2.a_2.d(_cursor, "lastMessageIsOutgoing");
                        final int _cursorIndexOfLastMessageSubject = R2.a_2.d(_cursor, "lastMessageSubject");
                        final int _cursorIndexOfUnreadMessagesCount = R2.a_2.d(_cursor, "unreadMessagesCount");
                        final int _cursorIndexOfLastInteraction = R2.a_2.d(_cursor, "lastInteraction");
                        final int _cursorIndexOfConversationState = R2.a_2.d(_cursor, "conversationState");
                        final s.a_2<String, ContactEntity> _collectionContact = new s.a_2<String, ContactEntity>();
                        // First pass gathers distinct contact ids so contacts load in one batched
                        // query instead of per row.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfContactId);
                            _collectionContact.put(_tmpKey, null);
                        }
                        // Rewinds so the second pass starts before the first row.
                        _cursor.moveToPosition(-1);
                        loadContacts(_collectionContact);
                        // The pre-sizing uses the chat row count, which the second pass matches
                        // one entry per row.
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
                            // A chat whose contact row is missing gets a null contact.
                            _tmpContact = _collectionContact.get(_tmpKey_1);
                            _item = new ChatWithContactEntity(_tmpChat, _tmpContact);
                            _result.add(_item);
                        }
                        __db.E();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.i();
                }
            }

            @Override
            protected void finalize() {
                _statement.j();
            }
        });
    }
}
