/*
 * Room maps each property to its named column. uid is the primary key, so one uid names at most
 * one row. The parameter list is kept in a TEXT column.
 */
package de.bravivan.tracking.dwh.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import de.bravivan.tracking.core.model.TrackingParameter

/**
 * A queued DWH event as stored in its table.
 */
@Entity(tableName = DatabaseDwhTrackingEvent.TABLE_NAME)
data class DatabaseDwhTrackingEvent(
    @PrimaryKey
    @ColumnInfo(name = "uid")
    val uid: String,
    @ColumnInfo(name = "attempts")
    val attempts: Int,
    @ColumnInfo(name = "combinedParameters")
    val combinedParameters: List<TrackingParameter>,
) {
    companion object {
        const val TABLE_NAME = "dwh_tracking_event"
    }
}
