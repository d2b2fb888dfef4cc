/*
 * Decoding uses the injected Json, so its settings, such as whether unknown keys are allowed,
 * decide which bodies end up as UNKNOWN.
 */
package messenger.downtime.alert

import de.bravivan.core.mapper.Mapper
import de.bravivan.messenger.downtime.data.model.DowntimeInformationResponse
import de.bravivan.messenger.downtime.model.DowntimeType
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Reads the downtime reason from the body of a 503 response; a body without a known reason, or
 * no JSON at all, gives UNKNOWN.
 */
class DowntimeTypeMapper(private val json: Json) : Mapper<String, DowntimeType> {
    override fun map(from: String): DowntimeType =
        try {
            json.decodeFromString(DowntimeInformationResponse.serializer(), from).downtimeReason
                ?: DowntimeType.UNKNOWN
        } catch (e: SerializationException) {
            // Only SerializationException is caught, which in kotlinx.serialization includes
            // malformed JSON; any other exception still reaches the caller.
            DowntimeType.UNKNOWN
        }
}
