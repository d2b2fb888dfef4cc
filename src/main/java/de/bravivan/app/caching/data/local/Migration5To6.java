/*
 * Room migration from 5 to 6 that rebuilds incomingMatchRequests by creating a new table, copying
 * the rows, dropping the old table and renaming the new one. It then runs the
 * IncomingMatchRequestsMigrationSpec post-migrate hook on the result.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import migrationspecs.IncomingMatchRequestsMigrationSpec;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration5To6 extends Migration {
    private final AutoMigrationSpec helper;

    public Migration5To6() {
        super(5, 6);
        this.helper = new IncomingMatchRequestsMigrationSpec();
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // The new table is built beside the old one so rows can be copied before the drop; the
        // INSERT below must name the same ten columns in the same order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_incomingMatchRequests` (`chiffre` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `occupation` TEXT, `previewPictureURL` TEXT, `userUnlockedByMe` INTEGER NOT NULL, `onlineTimestamp` INTEGER NOT NULL, `fallbackGradientId` INTEGER NOT NULL, `contactTimestamp` INTEGER NOT NULL, `removePending` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`chiffre`))");
        db.execSQL("INSERT INTO `_new_incomingMatchRequests` (`chiffre`,`displayName`,`age`,`occupation`,`previewPictureURL`,`userUnlockedByMe`,`onlineTimestamp`,`fallbackGradientId`,`contactTimestamp`,`removePending`) SELECT `chiffre`,`displayName`,`age`,`occupation`,`previewPictureURL`,`userUnlockedByMe`,`onlineTimestamp`,`fallbackGradientId`,`contactTimestamp`,`removePending` FROM `incomingMatchRequests`");
        // Dropping only after the copy keeps the data, and the rename gives the new table the name
        // the rest of the schema uses.
        db.execSQL("DROP TABLE `incomingMatchRequests`");
        db.execSQL("ALTER TABLE `_new_incomingMatchRequests` RENAME TO `incomingMatchRequests`");
        // The hook runs after the rename, so it sees the final incomingMatchRequests table.
        this.helper.onPostMigrate(db);
    }
}
