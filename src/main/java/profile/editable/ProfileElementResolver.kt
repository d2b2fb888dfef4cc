/*
 * Resolves profile elements by id. It prefers the element already present on the profile and
 * otherwise builds a new one from the value catalogue returned by the use case.
 */
package profile.editable

import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase

class ProfileElementResolver(
    private val getProfileElementValues: GetProfileElementValuesUseCase,
) {

    /**
     * Returns null when the catalogue has no entry for the id. The catalogue is fetched anew on
     * each call.
     */
    private fun createElementFromValue(profileElementId: ProfileElementId) =
        getProfileElementValues().getValueById(profileElementId)?.let { information ->
            ProfileElement(profileElementId, information.type)
        }

    private fun findElementById(profileElementId: ProfileElementId, dorsaNo: DorsaNo) =
        dorsaNo.profileElements.find { profileElementId == it.id }

    /**
     * The result is null only when the profile lacks the id and the catalogue does too.
     */
    fun getProfileElement(id: ProfileElementId, profile: DorsaNo) =
        findElementById(id, profile) ?: createElementFromValue(id)

    /**
     * An unknown id gives an empty topic instead of null.
     */
    fun getTopic(id: ProfileElementId): String =
        getProfileElementValues().getValueById(id)?.topic ?: ""
}
