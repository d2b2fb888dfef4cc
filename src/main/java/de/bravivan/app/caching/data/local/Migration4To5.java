package de.bravivan.app.caching.data.local;

import migrations.SchemaMigration;

import sqlite.SqliteDatabase;

/**
 * Existing rows get 0, as a NOT NULL added column requires a default.
 */
final class Migration4To5 extends SchemaMigration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SqliteDatabase db) {
        db.execSql("ALTER TABLE `incomingMatchRequests` ADD COLUMN `removePending` INTEGER NOT NULL DEFAULT 0");
    }
}
