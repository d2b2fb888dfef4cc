package de.bravivan.app.caching.data.local;

import migrations.SchemaMigration;

import sqlite.SqliteDatabase;

/**
 * Existing contacts get NULL for the new timestamp.
 */
final class Migration7To8 extends SchemaMigration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SqliteDatabase db) {
        db.execSql("ALTER TABLE `contacts` ADD COLUMN `lastLoginTimestamp` INTEGER DEFAULT NULL");
    }
}
