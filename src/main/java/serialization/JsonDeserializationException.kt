package serialization

/**
 * JSON text that could not be read as the requested type.
 */
class JsonDeserializationException(message: String?, cause: Throwable?) : Exception(message, cause)
