/*
 * Formats epoch milliseconds as ISO-8601 text with milliseconds and a zone offset.
 */
package app.provider2

import java.text.SimpleDateFormat
import java.util.Locale

@Throws(IllegalArgumentException::class)
fun formatTimestamp(timestamp: Long): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT).format(
        timestamp
    )
