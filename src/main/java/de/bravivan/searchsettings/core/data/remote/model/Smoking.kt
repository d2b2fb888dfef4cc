/*
 * Serializable smoking categories, encoded by constant name and listed as search-settings filters.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Smoking {
    NONSMOKER,
    IRREGULARSMOKER,
    REGULARSMOKER
}
