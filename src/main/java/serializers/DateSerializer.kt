/*
 * Encodes a Date as a single long of epoch milliseconds and decodes it back, so a value
 * round-trips exactly to the millisecond.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

/**
 * Dates as epoch milliseconds, the way the message calls send them.
 */
object DateSerializer : KSerializer<Date> {
    /**
     * The LONG kind makes formats such as JSON write a bare number rather than a string or object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("serializers.Date", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeLong(value.time)
    }
}
