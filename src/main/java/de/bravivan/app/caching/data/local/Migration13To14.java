/*
 * Room migration from 13 to 14 that adds canReclaimUnlock to contacts; the NOT NULL column needs
 * DEFAULT 0 so existing rows get a value.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration13To14 extends Migration {
    public Migration13To14() {
        super(13, 14);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `contacts` ADD COLUMN `canReclaimUnlock` INTEGER NOT NULL DEFAULT 0");
    }
}
