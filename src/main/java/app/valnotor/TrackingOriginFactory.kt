/*
 * Wraps the string the injected Mapper produces for a ProfileElementId in an
 * EditProfileElementTrackingOrigin.ValnoTor; nothing else is added.
 */
package app.valnotor

import mapping.Mapper

import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

class TrackingOriginFactory(
    private val mapper: Mapper<ProfileElementId, String>
) {
    fun createTrackingOrigin(profileElementId: ProfileElementId): EditProfileElementTrackingOrigin {
        return EditProfileElementTrackingOrigin.ValnoTor(mapper.map(profileElementId))
    }
}
