package de.bravivan.matchprofile.domain.model

import de.bravivan.contract.matchprofile.domain.model.PictureMitigation

/**
 * A partner photo; mitigation says what unlocks it, null when the server sent no permission.
 */
data class MatchPicture(
    val id: Int,
    val url: String,
    val description: String,
    val realTimePhoto: Boolean = false,
    val mitigation: PictureMitigation? = null,
)
