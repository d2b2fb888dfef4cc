package de.bravivan.messenger.app.profile.editable.data.model

/** The older own-profile generation's location (not in the tree: written from its JSON adapter). */
data class LocationResponse(
    val zip: String?,
    val region: String?,
    val city: String?,
    val formattedRegion: String?,
    val distanceRangeName: String?,
)
