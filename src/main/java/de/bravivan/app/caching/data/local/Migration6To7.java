/*
 * Room migration from 6 to 7 that creates the chats table keyed by contactId and the contacts
 * table keyed by userId.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration6To7 extends Migration {
    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`contactId` TEXT NOT NULL, `lastMessageTimeStamp` INTEGER, `lastMessageIsOutgoing` INTEGER NOT NULL, `lastMessageSubject` TEXT, `unreadMessagesCount` INTEGER, PRIMARY KEY(`contactId`))");
        // Later migrations here extend these tables: contacts gains lastLoginTimestamp and
        // canReclaimUnlock, and chats gains lastInteraction and conversationState.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`userId` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `pictureUrl` TEXT, `onlineTimestamp` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `scammer` INTEGER NOT NULL, `scammerType` TEXT, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
    }
}
