/*
 * Maps a profile to its header state: the chiffre and each photo's URL, in the profile's photo
 * order.
 */
package dorsano

import de.bravivan.dorsano.core.domain.model.DorsaNo
import displayconfiguration.DisplayConfiguration

/**
 * The own profile's header: the member's chiffre and photos.
 */
class HeaderUiStateFactory {
    fun createHeaderUiState(profile: DorsaNo, displayConfiguration: DisplayConfiguration) =
        HeaderUiState(profile.chiffre, profile.photos.map { it.url })
}

data class HeaderUiState(val chiffre: String, val photoUrls: List<String>)
