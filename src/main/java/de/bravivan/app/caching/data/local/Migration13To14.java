package de.bravivan.app.caching.data.local;

import migrations.SchemaMigration;

import sqlite.SqliteDatabase;

/**
 * NOT NULL on an added column needs a default, so existing contacts get 0.
 */
final class Migration13To14 extends SchemaMigration {
    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public void migrate(SqliteDatabase db) {
        db.execSql("ALTER TABLE `contacts` ADD COLUMN `canReclaimUnlock` INTEGER NOT NULL DEFAULT 0");
    }
}
