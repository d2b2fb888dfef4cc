/*
 * Holds the data-and-settings payload: the current search gender code, the codes that may be
 * selected, and optional user data.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.g_2
import com.squareup.moshi.i_2

@i_2(generateAdapter = true)
data class DataAndSettingsResponse(
    @g_2(name = "searchGender") val searchGender: Int,
    @g_2(name = "selectableSearchGender") val selectableSearchGender: List<Int>,
    @g_2(name = "userData") val userData: UserDataResponse?
)
