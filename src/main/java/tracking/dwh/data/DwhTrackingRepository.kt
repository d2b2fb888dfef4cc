/*
 * Sits between the local event queue and the remote endpoint. Events are saved with their attempt
 * counts, then read back, updated or deleted locally, and sent to the endpoint in batches. send
 * only maps the API result to success or failure and leaves the local store untouched, so callers
 * must update or delete the batch themselves.
 */
package tracking.dwh.data

import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts
import de.bravivan.tracking.dwh.model.DwhTrackingResult
import network.result.ApiResult

/**
 * Keeps queued DWH events in the local database and sends events to the DWH endpoint.
 */
class DwhTrackingRepository internal constructor(
    private val localDataSource: DwhTrackingEventLocalDataSource,
    private val remoteDataSource: DwhTrackingRemoteDataSource,
) {
    /**
     * The when covers both ApiResult cases, so every response maps to exactly one
     * DwhTrackingResult.
     */
    suspend fun send(events: List<DwhTrackingEvent>): DwhTrackingResult =
        when (remoteDataSource.sendTrackingEvents(events)) {
            is ApiResult.Success -> DwhTrackingResult.Success
            is ApiResult.ApiFailure -> DwhTrackingResult.Failure
        }

    suspend fun save(event: DwhTrackingEventWithAttempts) = localDataSource.addTrackingEvent(event)

    suspend fun getAll(): List<DwhTrackingEventWithAttempts> = localDataSource.getTrackingEvents()

    suspend fun update(events: List<DwhTrackingEventWithAttempts>) = localDataSource.updateTrackingEvents(events)

    /**
     * Events are deleted by uid alone, so their other fields need not match what is stored.
     */
    suspend fun delete(events: List<DwhTrackingEventWithAttempts>) =
        localDataSource.deleteTrackingEvents(events.map { it.uid })
}
