/*
 * Body for selectEssex, carrying one search gender code as an Int.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.i_2

@i_2(generateAdapter = true)
data class SelectEssexRequest(
    val searchGender: Int
)
