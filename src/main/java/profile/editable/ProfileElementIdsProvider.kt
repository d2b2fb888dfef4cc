/*
 * Supplies a default set of three profile element ids through an interface default method, which
 * implementations may override.
 */
package profile.editable

import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

interface ProfileElementIdsProvider {

    fun getDefaultProfileElementIds(): Set<ProfileElementId> {
        return setOf(
            ProfileElementId.MUSICAL_TASTE,
            ProfileElementId.FAVORITE_TV_SHOWS_AND_MOVIES,
            ProfileElementId.FAVORITE_BOOK,
        )
    }
}
