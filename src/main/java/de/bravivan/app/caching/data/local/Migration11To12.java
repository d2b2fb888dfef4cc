/*
 * Room migration from schema 11 to 12 that adds three nullable columns to messages: lifestyleId
 * and isSimilarity as INTEGER and insightIdentifier as TEXT. Existing rows get NULL in each.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration11To12 extends Migration {
    public Migration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("ALTER TABLE `messages` ADD COLUMN `lifestyleId` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `messages` ADD COLUMN `isSimilarity` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `messages` ADD COLUMN `insightIdentifier` TEXT DEFAULT NULL");
    }
}
