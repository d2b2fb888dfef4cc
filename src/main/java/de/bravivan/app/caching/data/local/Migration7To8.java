/*
 * Room migration from 7 to 8 that adds a nullable lastLoginTimestamp column to contacts; rows
 * already stored get NULL.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration7To8 extends Migration {
    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `contacts` ADD COLUMN `lastLoginTimestamp` INTEGER DEFAULT NULL");
    }
}
