package serialization

/**
 * Reads and writes JSON text.
 */
interface JsonSerializer {
    /**
     * Null for empty input; throws JsonDeserializationException when the text does not fit cls.
     */
    fun <T : Any> deserialize(json: String, cls: Class<T>): T?

    fun <T : Any> serialize(value: T): String
}
