package de.bravivan.app.caching.data.local;

import migrations.SchemaMigration;

import sqlite.SqliteDatabase;

/**
 * Adds three nullable message columns; rows from version 11 read them as NULL.
 */
final class Migration11To12 extends SchemaMigration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(SqliteDatabase db) {
        db.execSql("ALTER TABLE `messages` ADD COLUMN `lifestyleId` INTEGER DEFAULT NULL");
        db.execSql("ALTER TABLE `messages` ADD COLUMN `isSimilarity` INTEGER DEFAULT NULL");
        db.execSql("ALTER TABLE `messages` ADD COLUMN `insightIdentifier` TEXT DEFAULT NULL");
    }
}
