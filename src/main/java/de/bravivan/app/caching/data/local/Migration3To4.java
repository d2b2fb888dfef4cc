/*
 * Room migration from 3 to 4 that creates outgoingMatchRequests keyed by chiffre.
 * fallbackGradientId and previewPictureUrl are the only nullable columns, and no data is copied.
 */
package de.bravivan.app.caching.data.local;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration3To4 extends Migration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `outgoingMatchRequests` (`chiffre` TEXT NOT NULL, `displayName` TEXT NOT NULL, `age` INTEGER NOT NULL, `fallbackGradientId` INTEGER, `previewPictureUrl` TEXT, `lastMessageTimestamp` INTEGER NOT NULL, `userUnlockedByMe` INTEGER NOT NULL, PRIMARY KEY(`chiffre`))");
    }
}
