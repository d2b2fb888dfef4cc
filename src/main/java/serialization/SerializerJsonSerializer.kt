/*
 * Adapts a Serializer to JsonSerializer. Decode failures are converted into the interface's
 * exception, while encoding passes through unchanged.
 */
package serialization

import kotlinx.serialization.SerializationException
import serializers.Serializer

/**
 * JsonSerializer over a Serializer (KotlinXSerializer); parse failures, including a class that has
 * no serializer, come out as JsonDeserializationException.
 */
class SerializerJsonSerializer(private val serializer: Serializer) : JsonSerializer {

    override fun <T : Any> deserialize(json: String, cls: Class<T>): T? =
        try {
            serializer.decode(json, cls)
        } catch (e: SerializationException) {
            throw JsonDeserializationException(e.message, e)
        } catch (e: IllegalArgumentException) {
            throw JsonDeserializationException(e.message, e)
        }

    /**
     * Encoding errors are not wrapped and reach the caller as thrown.
     */
    override fun <T : Any> serialize(value: T): String = serializer.encode(value)
}
