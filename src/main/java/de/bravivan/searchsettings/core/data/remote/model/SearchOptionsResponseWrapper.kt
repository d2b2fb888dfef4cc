/*
 * The top-level object of the options answer, nesting the options under searchOptions.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class SearchOptionsResponseWrapper(
    val searchOptions: SearchOptionsResponse,
)
