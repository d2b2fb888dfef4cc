/*
 * Room migration from 8 to 9 that adds the nullable text columns lastInteraction and
 * conversationState to chats, both NULL for existing rows.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration8To9 extends Migration {
    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `chats` ADD COLUMN `lastInteraction` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `chats` ADD COLUMN `conversationState` TEXT DEFAULT NULL");
    }
}
