/*
 * Lets callers read and write JSON without depending on one library.
 */
package json

/**
 * Turns objects into JSON text and back.
 */
interface JsonSerializer {
    fun <T> fromJson(json: String, cls: Class<T>): T

    fun <T : Any> toJson(value: T): String
}
