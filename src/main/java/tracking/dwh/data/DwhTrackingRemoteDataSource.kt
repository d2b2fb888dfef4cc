/*
 * Posts tracking events to the API, turning each event's parameter list into a key-value map; when
 * keys repeat, associate keeps the last value.
 */
package tracking.dwh.data

import de.bravivan.tracking.dwh.api.DwhTrackingApi
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import network.result.ApiResult

internal class DwhTrackingRemoteDataSource(private val dwhTrackingApi: DwhTrackingApi) {
    suspend fun sendTrackingEvents(events: List<DwhTrackingEvent>): ApiResult<Unit, Unit> =
        dwhTrackingApi.postDwhTrackingEvents(events.map { it.parameters.associate { trackingParameter ->
            trackingParameter.key to trackingParameter.value
        } })
}
