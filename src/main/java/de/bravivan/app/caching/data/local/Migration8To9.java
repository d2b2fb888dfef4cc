package de.bravivan.app.caching.data.local;

import migrations.SchemaMigration;

import sqlite.SqliteDatabase;

/**
 * Both added chat columns are nullable text, so existing rows read NULL.
 */
final class Migration8To9 extends SchemaMigration {
    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public void migrate(SqliteDatabase db) {
        db.execSql("ALTER TABLE `chats` ADD COLUMN `lastInteraction` TEXT DEFAULT NULL");
        db.execSql("ALTER TABLE `chats` ADD COLUMN `conversationState` TEXT DEFAULT NULL");
    }
}
