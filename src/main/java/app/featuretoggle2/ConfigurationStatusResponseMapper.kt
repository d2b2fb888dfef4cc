/*
 * Turns one server toggle entry into a domain status, dropping entries it cannot read.
 */
package app.featuretoggle2

import de.bravivan.featuretoggle.data.model.ConfigurationStatusResponse
import de.bravivan.featuretoggle.domain.model.ConfigurationStatus
import mapper.Mapper

/**
 * A status needs a key and a value of exactly "true" or "false"; anything else maps to null.
 */
internal class ConfigurationStatusResponseMapper : Mapper<ConfigurationStatusResponse, ConfigurationStatus?> {
    override fun map(from: ConfigurationStatusResponse): ConfigurationStatus? {
        val key = from.key ?: return null
        // The strict parse is case-sensitive: "true" gives enabled, while "True" or "1" give null
        // and the entry is dropped.
        val isEnabled = from.value?.toBooleanStrictOrNull() ?: return null
        return ConfigurationStatus(key = key, isEnabled = isEnabled)
    }
}
