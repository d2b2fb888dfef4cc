/*
 * SearchSettingsEntity stores one of these, and reads it as both searchMode and activeSearchMode.
 */
package de.bravivan.searchsettings.core.domain.model

/**
 * Whether partners are searched in chosen countries and regions or around a postal code.
 */
enum class SearchMode {
    COUNTRY_AND_REGION,
    DISTANCE,
}
