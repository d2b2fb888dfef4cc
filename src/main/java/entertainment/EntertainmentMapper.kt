/*
 * Asks the resolver for four element ids in a fixed order and keeps that order in the result.
 * mapNotNull drops every id the resolver returns null for, so the list can hold anywhere from four
 * elements down to none.
 */
package entertainment

import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import profile.editable.ProfileElementResolver

/**
 * The own profile's entertainment elements (music, books, films and shows, sports to watch), each
 * as the profile has it or empty from the value catalogue.
 */
class EntertainmentMapper(private val profileElementService: ProfileElementResolver) {
    fun map(profile: DorsaNo): List<ProfileElement> =
        listOf(
            ProfileElementId.MUSICAL_TASTE,
            ProfileElementId.FAVORITE_BOOK,
            ProfileElementId.FAVORITE_TV_SHOWS_AND_MOVIES,
            ProfileElementId.SPORT_LIKE_TO_WATCH,
        ).mapNotNull { profileElementService.getProfileElement(it, profile) }
}
