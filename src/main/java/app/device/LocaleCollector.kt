/*
 * Reads the default JVM locale rather than the context's configuration, and returns its language,
 * country and full language tag.
 */
package app.device

import android.content.Context
import java.util.Locale

/**
 * Gathers the language and region the device is set to.
 */
internal class LocaleCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "9e0b6d"

    override fun collect(context: Context): Map<String, String?> {
        val locale = Locale.getDefault()
        return mapOf(
            "LANG" to locale.language,
            "CTRY" to locale.country,
            "LOCL" to locale.toLanguageTag(),
        )
    }
}
