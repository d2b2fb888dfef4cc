/*
 * Room migration from 12 to 13 that creates the visitors and favorites tables, both keyed by
 * userId, without copying any data.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration12To13 extends Migration {
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets the step pass when the table is already present, but that existing
        // table's columns are then left as they are.
        db.execSQL("CREATE TABLE IF NOT EXISTS `visitors` (`userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` TEXT NOT NULL, `occupation` TEXT NOT NULL, `visited` INTEGER NOT NULL, `newEntry` INTEGER NOT NULL, `matchingPoints` INTEGER NOT NULL, `whatMakesMeSpecial` TEXT NOT NULL, `online` INTEGER NOT NULL, `pictureURL` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `backgroundId` INTEGER NOT NULL, `userUnlockedByMe` INTEGER NOT NULL, `ethnicity` TEXT NOT NULL, `isContact` INTEGER, `obfuscated` INTEGER, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` TEXT NOT NULL, `occupation` TEXT NOT NULL, `visited` INTEGER NOT NULL, `newEntry` INTEGER NOT NULL, `matchingPoints` INTEGER NOT NULL, `whatMakesMeSpecial` TEXT NOT NULL, `online` INTEGER NOT NULL, `pictureURL` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `backgroundId` INTEGER NOT NULL, `userUnlockedByMe` INTEGER NOT NULL, `ethnicity` TEXT NOT NULL, `isContact` INTEGER, PRIMARY KEY(`userId`))");
    }
}
