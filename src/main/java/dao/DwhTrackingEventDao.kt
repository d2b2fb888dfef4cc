/*
 * A Room DAO over the dwh_tracking_event table that inserts one event, reads all of them, updates
 * a batch and deletes by uid.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.bravivan.tracking.dwh.db.DatabaseDwhTrackingEvent
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts

/**
 * Reads and writes the queued DWH events.
 */
@Dao
interface DwhTrackingEventDao {
    /**
     * REPLACE overwrites a conflicting stored row instead of failing the insert.
     */
    @Insert(entity = DatabaseDwhTrackingEvent::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: DwhTrackingEventWithAttempts)

    @Query("SELECT * FROM dwh_tracking_event")
    suspend fun getAll(): List<DwhTrackingEventWithAttempts>

    /**
     * Ids with no stored row are ignored.
     */
    @Query("DELETE FROM dwh_tracking_event WHERE uid IN (:ids)")
    suspend fun delete(ids: List<String>)

    @Update(entity = DatabaseDwhTrackingEvent::class)
    suspend fun update(events: List<DwhTrackingEventWithAttempts>)
}
