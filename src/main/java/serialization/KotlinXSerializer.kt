/*
 * Implements Serializer over a supplied Json, looking up each serializer at runtime from a Java
 * class through that Json's serializersModule.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import serializers.Serializer

class KotlinXSerializer(private val json: Json) : Serializer {

    override fun <T : Any> decode(content: String, cls: Class<T>): T? =
        if (content.isBlank() || content == "null") {
            null
        } else {
            json.decodeFromString(json.getSerializer(cls), content)
        }

    /**
     * Uses the runtime class of data, so a subtype is encoded with its own serializer; the
     * overload below uses the given class instead.
     */
    override fun <T : Any> encode(data: T): String {
        @Suppress("UNCHECKED_CAST")
        val serializer = json.getSerializer(data::class.java) as SerializationStrategy<T>
        return json.encodeToString(serializer, data)
    }

    override fun <T> encode(o: T, cls: Class<T>): String {
        val strategy = json.getSerializer(cls) as SerializationStrategy<T>
        return json.encodeToString(strategy, o)
    }

    private fun <T> Json.getSerializer(clazz: Class<T>): KSerializer<T> =
        this.serializersModule.serializer(clazz) as KSerializer<T>
}
