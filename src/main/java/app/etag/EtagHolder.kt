package app.etag

/**
 * A data holder class that is associated with etag functionality
 * @property etagKey the key of the etag value
 * @property etagValue the value of the etag
 * @property cacheMaxAge the maximum age for caching
 * @property responseBody the body of the server response
 */
data class EtagHolder(
    val etagKey: String,
    val cacheMaxAge: Int,
    val etagValue: String,
    val responseBody: String,
)
