/*
 * Declares one decode and two encode forms, one of which also takes the value's class.
 */
package serializers

/**
 * Converts objects to text and back, in the format of the implementation.
 */
interface Serializer {
    fun <T : Any> decode(content: String, cls: Class<T>): T?

    fun <T : Any> encode(data: T): String

    fun <T> encode(o: T, cls: Class<T>): String
}
