/*
 * Wraps the tracking event DAO and catches SQLiteBlobTooBigException on insert and on read, so an
 * oversized row is logged instead of thrown. A failed insert drops that event, and a failed read
 * returns an empty list, so nothing is sent. Delete and update go straight to the DAO.
 */
package tracking.dwh.data

import android.database.sqlite.SQLiteBlobTooBigException
import app.data.CrashLogger
import dao.DwhTrackingEventDao
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts

internal class DwhTrackingEventLocalDataSource(
    private val dwhTrackingEventWithAttemptsDao: DwhTrackingEventDao,
    private val crashManager: CrashLogger
) {
    suspend fun addTrackingEvent(event: DwhTrackingEventWithAttempts) {
        try {
            dwhTrackingEventWithAttemptsDao.insert(event)
        } catch (ex: SQLiteBlobTooBigException) {
            crashManager.logException(ex)
            // Logs the whole event so the oversized payload can be found.
            crashManager.logMessage("DwhTrackingEvent causing SQLiteBlobTooBigException during insert: $event")
        }
    }

    suspend fun getTrackingEvents(): List<DwhTrackingEventWithAttempts> = try {
        dwhTrackingEventWithAttemptsDao.getAll()
    } catch (ex: SQLiteBlobTooBigException) {
        crashManager.logException(ex)
        listOf()
    }

    suspend fun deleteTrackingEvents(ids: List<String>) = dwhTrackingEventWithAttemptsDao.delete(ids)

    suspend fun updateTrackingEvents(events: List<DwhTrackingEventWithAttempts>) = dwhTrackingEventWithAttemptsDao.update(events)
}
