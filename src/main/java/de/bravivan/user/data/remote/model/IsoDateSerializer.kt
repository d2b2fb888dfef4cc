/*
 * Converts between java.util.Date and ISO-8601 text for kotlinx.serialization, going through
 * java.time in both directions.
 */
package de.bravivan.user.data.remote.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.OffsetDateTime
import java.util.Date

/**
 * Dates as ISO-8601 text with an offset, e.g. "2024-05-01T10:15:30Z".
 */
internal object IsoDateSerializer : KSerializer<Date> {
    /**
     * Declared as a string primitive, so formats encode the date as text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("de.bravivan.user.data.remote.model.IsoDate", PrimitiveKind.STRING)

    /**
     * The text must carry an offset: "2024-05-01T10:15:30" without one throws
     * DateTimeParseException. "2024-05-01T12:15:30+02:00" gives the same instant as 10:15:30Z.
     */
    override fun deserialize(decoder: Decoder): Date =
        Date.from(OffsetDateTime.parse(decoder.decodeString()).toInstant())

    /**
     * Instant.toString always writes UTC with Z, so a "+02:00" input comes back as Z at the same
     * instant, with fractional seconds only when present.
     */
    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(value.toInstant().toString())
    }
}
