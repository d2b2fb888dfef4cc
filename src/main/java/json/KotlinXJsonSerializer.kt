/*
 * Implements JsonSerializer by looking up a serializer for a Java class at run time.
 */
package json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * kotlinx.serialization backed serializer; the serializers are looked up through the Json's
 * module, so contextual ones registered there are found too.
 */
class KotlinXJsonSerializer(private val json: Json) : JsonSerializer {

    override fun <T> fromJson(json: String, cls: Class<T>): T =
        this.json.decodeFromString(serializerFor(cls), json)

    override fun <T : Any> toJson(value: T): String {
        // Uses the value's run-time class, so a subclass is written with its own serializer rather
        // than with the declared type's serializer.
        @Suppress("UNCHECKED_CAST")
        val serializer = serializerFor(value::class.java) as KSerializer<T>
        return json.encodeToString(serializer, value)
    }

    /**
     * The lookup throws when no serializer is known for the class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> serializerFor(cls: Class<T>): KSerializer<T> =
        json.serializersModule.serializer(cls) as KSerializer<T>
}
