/*
 * Room migration from 4 to 5 that adds removePending to incomingMatchRequests; existing rows get
 * 0, since a NOT NULL column needs a default.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `incomingMatchRequests` ADD COLUMN `removePending` INTEGER NOT NULL DEFAULT 0");
    }
}
